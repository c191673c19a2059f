/*
 * Maps one row of bap_feedback to a JPA entity whose key comes from the bap_feedback_sq sequence.
 * The @Id sits on a getter, so the provider reads and writes state through the getter and setter
 * pairs rather than the fields. Every mapping annotation therefore belongs on a getter, and each
 * setter must store exactly what its getter returns. Periods, people and feedback types are held
 * as plain Long keys, not associations, so loading a feedback row loads nothing else and nothing
 * cascades. The named query selects feedback rows by period key and subject person key.
 */
package com.htc.iia.hrms.db;

import com.htc.iia.co.enums.HRMSProcessStatusEnum;

import java.io.Serializable;
import java.math.BigDecimal;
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

import org.hibernate.annotations.Type;

/**
 * This class holds the Feedback data.
 */
@Entity
@Table(name = "bap_feedback")
@SequenceGenerator(name = "BAP_FEEDBACK_SQ", sequenceName = "bap_feedback_sq", allocationSize = 1)
@NamedQueries({
	// Both :personFeedbackPeriodSK and :raisedForPersonSK must be bound as Long values. The query
	// refers to property names, not column names, so renaming either property means editing this
	// string. The result is a list because nothing in this mapping makes the pair unique. A null
	// binding matches no rows, because SQL equality with null never holds.
	@NamedQuery(name = "findFeedbackByPeriodAndEmployeeSK", query = "select feedback from Feedback as feedback where feedback.personFeedbackPeriodSK = :personFeedbackPeriodSK and feedback.raisedForPersonSK = :raisedForPersonSK")
})
public class Feedback implements Serializable {

	// Fixed at 1, so instances serialized before a compatible field change still deserialize, with
	// fields missing from the stream left null.
	private static final long serialVersionUID = 1L;

	/** Holds the feedbackSK value */
	private Long feedbackSK;

	/** Holds the dateCreated value */
	private Timestamp dateCreated;

	/** Holds the entryPost value */
	private String entryPost;

	/** Holds the feedbackTypeSK value */
	private Long feedbackTypeSK;

	/** Holds the fromDate value */
	private Timestamp fromDate;

	/** Holds the payScale value */
	private String payScale;

	/** Holds the personFeedbackPeriodSK value */
	private Long personFeedbackPeriodSK;

	/** Holds the presentPay value */
	private BigDecimal presentPay;

	/** Holds the presentPostAppointmentDate value */
	private Timestamp presentPostAppointmentDate;

	/** Holds the raisedForPersonSK value */
	private Long raisedForPersonSK;

	/** Holds the toDate value */
	private Timestamp toDate;

	/** Holds the userCreated value */
	private String userCreated;

	/** Holds the year value */
	private Long year;

	/** Holds the companyID value */
	private String companyID;

	/** Holds the completed value */
	private Boolean completed;

	/** Holds the dateModified value */
	private Timestamp dateModified;

	/** Holds the givenDate value */
	private Timestamp givenDate;

	/** Holds the manualCalculation value */
	private Boolean manualCalculation;

	/** Holds the raisedByPersonSK value */
	private Long raisedByPersonSK;

	/** Holds the recommend value */
	private Boolean recommend;

	/** Holds the status value */
	private HRMSProcessStatusEnum status;

	/** Holds the userModified value */
	private String userModified;

	// The key is drawn from bap_feedback_sq when the entity is persisted and is null on a new
	// instance until then. With allocationSize 1, each insert takes exactly one sequence value
	// instead of reserving a block on the client.
	@Id
	@Column(name = "feedback_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_FEEDBACK_SQ")
	public Long getFeedbackSK() {
		return feedbackSK;
	}

	// Used by the provider both when it assigns the generated key and when it loads a row.
	public void setFeedbackSK(Long feedbackSK) {
		this.feedbackSK = feedbackSK;
	}

	// No listener or auditing annotation fills the created and modified stamps or user names, so
	// they hold only what a caller sets before saving.
	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "entry_post")
	public String getEntryPost() {
		return entryPost;
	}

	public void setEntryPost(String entryPost) {
		this.entryPost = entryPost;
	}

	@Column(name = "feedback_type_sk")
	public Long getFeedbackTypeSK() {
		return feedbackTypeSK;
	}

	public void setFeedbackTypeSK(Long feedbackTypeSK) {
		this.feedbackTypeSK = feedbackTypeSK;
	}

	@Column(name = "from_date")
	public Timestamp getFromDate() {
		return fromDate;
	}

	public void setFromDate(Timestamp fromDate) {
		this.fromDate = fromDate;
	}

	@Column(name = "pay_scale")
	public String getPayScale() {
		return payScale;
	}

	public void setPayScale(String payScale) {
		this.payScale = payScale;
	}

	@Column(name = "person_feedback_period_sk")
	public Long getPersonFeedbackPeriodSK() {
		return personFeedbackPeriodSK;
	}

	public void setPersonFeedbackPeriodSK(Long personFeedbackPeriodSK) {
		this.personFeedbackPeriodSK = personFeedbackPeriodSK;
	}

	// BigDecimal keeps the amount exact in memory. No precision or scale is declared, so the
	// column definition decides how many decimals survive a save.
	@Column(name = "present_pay")
	public BigDecimal getPresentPay() {
		return presentPay;
	}

	public void setPresentPay(BigDecimal presentPay) {
		this.presentPay = presentPay;
	}

	@Column(name = "present_post_appointment_date")
	public Timestamp getPresentPostAppointmentDate() {
		return presentPostAppointmentDate;
	}

	public void setPresentPostAppointmentDate(Timestamp presentPostAppointmentDate) {
		this.presentPostAppointmentDate = presentPostAppointmentDate;
	}

	@Column(name = "raised_for_person_sk")
	public Long getRaisedForPersonSK() {
		return raisedForPersonSK;
	}

	public void setRaisedForPersonSK(Long raisedForPersonSK) {
		this.raisedForPersonSK = raisedForPersonSK;
	}

	@Column(name = "to_date")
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

	@Column(name = "year")
	public Long getYear() {
		return year;
	}

	public void setYear(Long year) {
		this.year = year;
	}

	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	// Converted through the SwitchType user type instead of the provider's default Boolean
	// mapping, so the stored form of the column is whatever that type defines.
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "completed")
	public Boolean getCompleted() {
		return completed;
	}

	public void setCompleted(Boolean completed) {
		this.completed = completed;
	}

	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	@Column(name = "given_date")
	public Timestamp getGivenDate() {
		return givenDate;
	}

	public void setGivenDate(Timestamp givenDate) {
		this.givenDate = givenDate;
	}

	// Uses the same SwitchType conversion as completed.
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "manual_calculation")
	public Boolean getManualCalculation() {
		return manualCalculation;
	}

	public void setManualCalculation(Boolean manualCalculation) {
		this.manualCalculation = manualCalculation;
	}

	@Column(name = "raised_by_person_sk")
	public Long getRaisedByPersonSK() {
		return raisedByPersonSK;
	}

	public void setRaisedByPersonSK(Long raisedByPersonSK) {
		this.raisedByPersonSK = raisedByPersonSK;
	}

	// Uses the same SwitchType conversion as completed.
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "recommend")
	public Boolean getRecommend() {
		return recommend;
	}

	public void setRecommend(Boolean recommend) {
		this.recommend = recommend;
	}

	// The enum is converted by HRMSProcessStatusType, not by @Enumerated. Whether renaming or
	// reordering HRMSProcessStatusEnum constants changes what is stored depends on that type's
	// mapping.
	@Type(type = "com.htc.iia.co.usertype.HRMSProcessStatusType")
	@Column(name = "status")
	public HRMSProcessStatusEnum getStatus() {
		return status;
	}

	public void setStatus(HRMSProcessStatusEnum status) {
		this.status = status;
	}

	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}
}
