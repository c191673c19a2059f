/*
 * Maps one row of pma_emp_joining_form to a JPA entity through annotated getters, recording a
 * person's submission against a leave record identified by leaveSK. The single named query
 * getJoiningFormRecords returns every form for one leaveSK, so the forms tied to a given leave are
 * read together. Keys come from the emp_joining_form_sq sequence one value at a time, status goes
 * through a custom Hibernate type, and equality is object identity because equals and hashCode are
 * not overridden.
 */
package com.htc.iia.co.db;

import com.htc.iia.co.enums.HRMSProcessStatusEnum;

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

import org.hibernate.annotations.Type;

/**
 * The persistent class for the pma_emp_joining_form database table
 */

@Entity
@Table(name = "pma_emp_joining_form")
@SequenceGenerator(name = "EMP_JOINING_FORM_SQ", sequenceName = "emp_joining_form_sq", allocationSize = 1)
@NamedQueries(value = {
		@NamedQuery(name = "getJoiningFormRecords", query = "SELECT joiningForm FROM JoiningForm AS joiningForm "
				+ "WHERE joiningForm.leaveSK = :leaveSK") })
public class JoiningForm implements Serializable {

	// Primary key, null until persisted and then filled from emp_joining_form_sq.
	private Long joiningFormSK;
	private Long personSK;
	private Timestamp submissionDate;
	// Mapped to empjf_from_session and nullable, unlike the day count and dates around it.
	private String sessionValue;
	private Long leaveSK;
	// A Double so that fractional day counts such as 1.5 can be stored; the column is non-null, so
	// a value must be set before saving.
	private Double noOfDays;
	private Long leaveTypeSK;
	// Stored through the custom type HRMSProcessStatusType rather than a plain enum mapping, so
	// how the enum becomes a column value depends on that type; the column is non-null.
	private HRMSProcessStatusEnum status;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	// A Long here, so company keys for this table are bound as numbers.
	private Long companyID;
	private String remarks;

	// allocationSize = 1 on the sequence generator means each insert takes exactly one value from
	// emp_joining_form_sq.
	@Id
	@Column(name = "empjf_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "EMP_JOINING_FORM_SQ")
	public Long getJoiningFormSK() {
		return joiningFormSK;
	}

	public void setJoiningFormSK(Long joiningFormSK) {
		this.joiningFormSK = joiningFormSK;
	}

	@Column(name = "empjf_prs_sk", nullable = false)
	public Long getPersonSK() {
		return personSK;
	}

	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}

	@Column(name = "empjf_submission_date", nullable = false)
	public Timestamp getSubmissionDate() {
		return submissionDate;
	}

	public void setSubmissionDate(Timestamp submissionDate) {
		this.submissionDate = submissionDate;
	}

	@Column(name = "empjf_from_session")
	public String getSessionValue() {
		return sessionValue;
	}

	public void setSessionValue(String sessionValue) {
		this.sessionValue = sessionValue;
	}

	// Non-null and the only filter of getJoiningFormRecords, which may return several forms for
	// one leave; a form saved with the wrong leaveSK never shows up for its leave.
	@Column(name = "empjf_lve_sk", nullable = false)
	public Long getLeaveSK() {
		return leaveSK;
	}

	public void setLeaveSK(Long leaveSK) {
		this.leaveSK = leaveSK;
	}

	@Column(name = "empjf_no_of_days", nullable = false)
	public Double getNoOfDays() {
		return noOfDays;
	}

	public void setNoOfDays(Double noOfDays) {
		this.noOfDays = noOfDays;
	}

	@Column(name = "empjf_lvt_sk", nullable = false)
	public Long getLeaveTypeSK() {
		return leaveTypeSK;
	}

	public void setLeaveTypeSK(Long leaveTypeSK) {
		this.leaveTypeSK = leaveTypeSK;
	}

	/**
	 * @return the status
	 */
	@Type(type = "com.htc.iia.co.usertype.HRMSProcessStatusType")
	@Column(name = "empjf_status", nullable = false)
	public HRMSProcessStatusEnum getStatus() {
		return status;
	}

	/**
	 * @param status
	 *            the status to set
	 */
	public void setStatus(HRMSProcessStatusEnum status) {
		this.status = status;
	}

	/**
	 * @return the userCreated
	 */
	@Column(name = "empjf_user_created", nullable = false)
	public String getUserCreated() {
		return userCreated;
	}

	/**
	 * @param userCreated
	 *            the userCreated to set
	 */
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	/**
	 * @return the dateCreated
	 */
	@Column(name = "empjf_date_created", nullable = false)
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	/**
	 * @param dateCreated
	 *            the dateCreated to set
	 */
	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	/**
	 * @return the userModified
	 */
	@Column(name = "empjf_user_modified")
	public String getUserModified() {
		return userModified;
	}

	/**
	 * @param userModified
	 *            the userModified to set
	 */
	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	/**
	 * @return the dateModified
	 */
	@Column(name = "empjf_date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	/**
	 * @param dateModified
	 *            the dateModified to set
	 */
	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	/**
	 * @return the companyID
	 */
	@Column(name = "empjf_company_id", nullable = false)
	public Long getCompanyID() {
		return companyID;
	}

	/**
	 * @param companyID
	 *            the companyID to set
	 */
	public void setCompanyID(Long companyID) {
		this.companyID = companyID;
	}

	// Optional free text; empjf_remarks has no not-null constraint and is not used by the named
	// query.
	@Column(name = "empjf_remarks")
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

}
