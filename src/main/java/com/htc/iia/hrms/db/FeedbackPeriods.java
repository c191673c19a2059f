/*
 * Maps rows of pma_feedback_periods, whose keys are drawn from bap_feedback_periods_sq. The key
 * and date columns carry an fbp_ prefix that the property names drop. Each row describes a dated
 * period with an appraisal year, category, identifier, type key and free-form status. Access is by
 * property, from the @Id on the getter. The single named query finds periods by the day part of
 * their start timestamp.
 */
package com.htc.iia.hrms.db;

import java.io.Serializable;
import java.sql.Timestamp;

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
 * This class holds the FeedbackPeriods data.
 */
@Entity
@Table(name = "pma_feedback_periods")
@SequenceGenerator(name = "BAP_FEEDBACK_PERIODS_SQ", sequenceName = "bap_feedback_periods_sq", allocationSize = 1)
@NamedQueries({
	// to_char turns the stored start timestamp into text of two-digit day, slash, two-digit month,
	// slash, four-digit year, and compares that text with :feedBackFromDate. The parameter must
	// therefore be a String in exactly that pattern with leading zeros, and any time of day on the
	// stored value is ignored. to_char is passed through to the database, so the query needs a
	// database that provides it.
	@NamedQuery(name = "fetchFeedBackByFromDate", query = "select feedbackPeriods from FeedbackPeriods as feedbackPeriods where to_char(feedbackPeriods.fromDate,'dd/mm/yyyy') = :feedBackFromDate")
})
public class FeedbackPeriods implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Holds the feedbackPeriodSK value */
	private Long feedbackPeriodSK;

	/** Holds the appraisalYear value */
	private Long appraisalYear;

	/** Holds the companyID value */
	private Long companyID;

	/** Holds the dateCreated value */
	private Timestamp dateCreated;

	/** Holds the dateModified value */
	private Timestamp dateModified;

	/** Holds the feedbackCategory value */
	private String feedbackCategory;

	/** Holds the feedbackID value */
	private String feedbackID;

	/** Holds the feedbackTypeSK value */
	private Long feedbackTypeSK;

	/** Holds the fromDate value */
	private Timestamp fromDate;

	/** Holds the status value */
	private String status;

	/** Holds the toDate value */
	private Timestamp toDate;

	/** Holds the userCreated value */
	private String userCreated;

	/** Holds the userModified value */
	private String userModified;

	// The column is fbp_sk, unlike the property name. Queries use the property and native SQL uses
	// the column.
	@Id
	@Column(name = "fbp_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_FEEDBACK_PERIODS_SQ")
	public Long getFeedbackPeriodSK() {
		return feedbackPeriodSK;
	}

	public void setFeedbackPeriodSK(Long feedbackPeriodSK) {
		this.feedbackPeriodSK = feedbackPeriodSK;
	}

	@Column(name = "appraisal_year")
	public Long getAppraisalYear() {
		return appraisalYear;
	}

	public void setAppraisalYear(Long appraisalYear) {
		this.appraisalYear = appraisalYear;
	}

	// companyID is a Long here while the other feedback entities hold it as a String, so values
	// need converting before they are compared or copied across.
	@Column(name = "company_id")
	public Long getCompanyID() {
		return companyID;
	}

	public void setCompanyID(Long companyID) {
		this.companyID = companyID;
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

	@Column(name = "feedback_category")
	public String getFeedbackCategory() {
		return feedbackCategory;
	}

	public void setFeedbackCategory(String feedbackCategory) {
		this.feedbackCategory = feedbackCategory;
	}

	@Column(name = "feedback_id")
	public String getFeedbackID() {
		return feedbackID;
	}

	public void setFeedbackID(String feedbackID) {
		this.feedbackID = feedbackID;
	}

	@Column(name = "feedback_type_sk")
	public Long getFeedbackTypeSK() {
		return feedbackTypeSK;
	}

	public void setFeedbackTypeSK(Long feedbackTypeSK) {
		this.feedbackTypeSK = feedbackTypeSK;
	}

	// The fromDate property maps to fbp_from_date, and the named query refers to fromDate, so
	// renaming this property means editing that query string.
	@Column(name = "fbp_from_date")
	public Timestamp getFromDate() {
		return fromDate;
	}

	public void setFromDate(Timestamp fromDate) {
		this.fromDate = fromDate;
	}

	// A plain string, unlike the Boolean and enum status properties on the other entities. Nothing
	// here restricts its values.
	@Column(name = "status")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Column(name = "fbp_to_date")
	public Timestamp getToDate() {
		return toDate;
	}

	public void setToDate(Timestamp toDate) {
		this.toDate = toDate;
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
}
