/*
 * Maps a row of bap_feedback_additional_detail that attaches up to four free-text values and a
 * creation and modification stamp to one feedback detail. The row names its parent only through
 * the numeric feedbackDetailSK. Its own key comes from a dedicated sequence on persist, and the
 * @Id on the getter makes the mapping use property access. Because the parent is a raw key, a
 * FeedbackDetail must be persisted first so that its generated key exists to be copied here. The
 * mode property travels with the object in memory but is never stored.
 */
package com.htc.iia.hrms.db;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * This class holds the FeedbackAdditionalDetail data.
 */
@Entity
@Table(name = "bap_feedback_additional_detail")
@SequenceGenerator(name = "BAP_FEEDBACK_ADDITIONAL_DETAIL_SQ", sequenceName = "bap_feedback_additional_detail_sq", allocationSize = 1)
public class FeedbackAdditionalDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Holds the additionalDetailsSK value */
	private Long additionalDetailsSK;

	/** Holds the dateCreated value */
	private Timestamp dateCreated;

	/** Holds the dateModified value */
	private Timestamp dateModified;

	/** Holds the mode value */
	private String mode;

	/** Holds the userCreated value */
	private String userCreated;

	/** Holds the userModified value */
	private String userModified;

	/** Holds the feedbackDetailSK value */
	private Long feedbackDetailSK;

	/** Holds the userDefined1 value */
	private String userDefined1;

	/** Holds the userDefined2 value */
	private String userDefined2;

	/** Holds the userDefined3 value */
	private String userDefined3;

	/** Holds the userDefined4 value */
	private String userDefined4;

	/**
	 * Drawn from bap_feedback_additional_detail_sq one value per insert, and null on a new
	 * instance until it is persisted.
	 */
	@Id
	@Column(name = "additional_details_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_FEEDBACK_ADDITIONAL_DETAIL_SQ")
	public Long getAdditionalDetailsSK() {
		return additionalDetailsSK;
	}

	public void setAdditionalDetailsSK(Long additionalDetailsSK) {
		this.additionalDetailsSK = additionalDetailsSK;
	}

	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	@Transient
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	@Column(name = "user_created")
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	/**
	 * A plain column with no join mapping. The provider neither checks that the referenced detail
	 * exists nor removes these rows when it is deleted, so any such rule rests on the database
	 * schema.
	 */
	@Column(name = "feedback_detail_sk")
	public Long getFeedbackDetailSK() {
		return feedbackDetailSK;
	}

	public void setFeedbackDetailSK(Long feedbackDetailSK) {
		this.feedbackDetailSK = feedbackDetailSK;
	}

	/**
	 * The four userDefined columns are untyped strings. Nothing here gives them meaning or caps
	 * their length, so only the column sizes limit them.
	 */
	@Column(name = "user_defined1")
	public String getUserDefined1() {
		return userDefined1;
	}

	public void setUserDefined1(String userDefined1) {
		this.userDefined1 = userDefined1;
	}

	@Column(name = "user_defined2")
	public String getUserDefined2() {
		return userDefined2;
	}

	public void setUserDefined2(String userDefined2) {
		this.userDefined2 = userDefined2;
	}

	@Column(name = "user_defined3")
	public String getUserDefined3() {
		return userDefined3;
	}

	public void setUserDefined3(String userDefined3) {
		this.userDefined3 = userDefined3;
	}

	@Column(name = "user_defined4")
	public String getUserDefined4() {
		return userDefined4;
	}

	public void setUserDefined4(String userDefined4) {
		this.userDefined4 = userDefined4;
	}
}
