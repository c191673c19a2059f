/*
 * Maps a row of bap_feedback_detail, one entry within a feedback record. The row is tied to its
 * parent by feedbackSK and carries masterSK, ratingSK and a remark, all stored as plain values
 * with no associations. The key comes from bap_feedback_detail_sq on persist, and its @Id getter
 * puts the whole mapping on property access. feedbackDescription is kept in memory only.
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
 * This class holds the FeedbackDetail data.
 */
@Entity
@Table(name = "bap_feedback_detail")
@SequenceGenerator(name = "BAP_FEEDBACK_DETAIL_SQ", sequenceName = "bap_feedback_detail_sq", allocationSize = 1)
public class FeedbackDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Holds the feedbackDetailSK value */
	private Long feedbackDetailSK;

	/** Holds the dateCreated value */
	private Timestamp dateCreated;

	/** Holds the dateModified value */
	private Timestamp dateModified;

	/** Holds the masterSK value */
	private Long masterSK;

	/** Holds the remark value */
	private String remark;

	/** Holds the userCreated value */
	private String userCreated;

	/** Holds the userModified value */
	private String userModified;

	/** Holds the feedbackDescription value */
	private String feedbackDescription;

	/** Holds the feedbackSK value */
	private Long feedbackSK;

	/** Holds the ratingSK value */
	private Long ratingSK;

	/**
	 * Null until the row is persisted. FeedbackAdditionalDetail rows point here through their
	 * feedbackDetailSK, so this key must exist before they can be linked.
	 */
	@Id
	@Column(name = "feedback_detail_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_FEEDBACK_DETAIL_SQ")
	public Long getFeedbackDetailSK() {
		return feedbackDetailSK;
	}

	public void setFeedbackDetailSK(Long feedbackDetailSK) {
		this.feedbackDetailSK = feedbackDetailSK;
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

	@Column(name = "master_sk")
	public Long getMasterSK() {
		return masterSK;
	}

	public void setMasterSK(Long masterSK) {
		this.masterSK = masterSK;
	}

	@Column(name = "remark")
	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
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
	 * Not persisted, so a loaded instance has a null description until something sets it, and
	 * setting it never changes the database.
	 */
	@Transient
	public String getFeedbackDescription() {
		return feedbackDescription;
	}

	public void setFeedbackDescription(String feedbackDescription) {
		this.feedbackDescription = feedbackDescription;
	}

	/**
	 * Stores the parent Feedback key as a number only. Loading a detail never loads its Feedback,
	 * and deleting a Feedback touches nothing here through this mapping.
	 */
	@Column(name = "feedback_sk")
	public Long getFeedbackSK() {
		return feedbackSK;
	}

	public void setFeedbackSK(Long feedbackSK) {
		this.feedbackSK = feedbackSK;
	}

	@Column(name = "rating_sk")
	public Long getRatingSK() {
		return ratingSK;
	}

	public void setRatingSK(Long ratingSK) {
		this.ratingSK = ratingSK;
	}
}
