/*
 * Maps rows of bap_feedback_type, each pairing a key from bap_feedback_type_sq with a company
 * identifier and a type code. The named query finds a type by its code.
 */
package com.htc.iia.hrms.db;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * This class holds the FeedbackType data.
 */
@Entity
@Table(name = "bap_feedback_type")
@SequenceGenerator(name = "BAP_FEEDBACK_TYPE_SQ", sequenceName = "bap_feedback_type_sq", allocationSize = 1)
@NamedQueries({
	// Matches on feedbackTypeID alone, not companyID. If two companies share a code, both rows
	// come back, so a single-result call would fail.
	@NamedQuery(name = "findByFeedbackTypeID", query = "select feedbackType from FeedbackType as feedbackType where feedbackType.feedbackTypeID = :feedbackTypeID")
})
public class FeedbackType implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Holds the feedbackTypeSK value */
	private Long feedbackTypeSK;

	/** Holds the companyID value */
	private String companyID;

	/** Holds the feedbackTypeID value */
	private String feedbackTypeID;

	// Feedback and FeedbackPeriods store this generated value in their own feedbackTypeSK columns,
	// with no association enforcing the link.
	@Id
	@Column(name = "feedback_type_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_FEEDBACK_TYPE_SQ")
	public Long getFeedbackTypeSK() {
		return feedbackTypeSK;
	}

	public void setFeedbackTypeSK(Long feedbackTypeSK) {
		this.feedbackTypeSK = feedbackTypeSK;
	}

	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	@Column(name = "feedback_type_id")
	public String getFeedbackTypeID() {
		return feedbackTypeID;
	}

	public void setFeedbackTypeID(String feedbackTypeID) {
		this.feedbackTypeID = feedbackTypeID;
	}
}
