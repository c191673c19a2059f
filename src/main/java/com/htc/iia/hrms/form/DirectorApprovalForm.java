/*
 * Holds the values of a director approval screen as a Struts form bean. Each of its twenty-one
 * instance fields is a String with a plain getter and setter pair, so Struts can fill it from
 * request parameters of the same names and pages can read the values back. No parsing, validation
 * or reset is done here, so every value, including dates and counts, stays exactly as it was set.
 */
package com.htc.iia.hrms.form;

import org.apache.struts.action.ActionForm;

/**
 * Form for director approval.
 */
public class DirectorApprovalForm extends ActionForm {

	/** serialVersionUID */
	private static final long serialVersionUID = 1L;
	/**
	 * period, fromDate and toDate are three separate strings, and nothing here checks that they
	 * agree or that fromDate comes before toDate.
	 */
	private String period;
	private String fromDate;
	private String toDate;
	private String periodFeedbackSK;
	private String periodFeedbackApproverSK;
	private String personSK;
	private String personID;
	private String personName;
	/**
	 * The bean property name follows the getter and setter spelling designatonDescription, so any
	 * request parameter or page reference must use that exact spelling to bind.
	 */
	private String designatonDescription;
	private String approvedDate;
	private String effectiveFrom;
	private String nextDesignation;
	private String grade;
	/**
	 * Held as text rather than as a number, so a non-numeric value is accepted here, and any
	 * conversion, with its failure on bad input, happens wherever the value is read.
	 */
	private String numberOfIncrement;
	private String nextIncrementDate;
	private String remarks;
	/**
	 * status and remarks are free text here, and this class enforces no set of allowed status
	 * values.
	 */
	private String status;
	/**
	 * The previous and current grade and role keys are kept apart from grade and nextDesignation,
	 * and setting one never updates another.
	 */
	private String previousGradeSK;
	private String currentGradeSK;
	private String currentRoleSK;
	private String previousRoleSK;

	/**
	 * Each getter returns null until its matching setter has run, because no field has an
	 * initializer.
	 */
	public String getPeriod() {
		return period;
	}

	public void setPeriod(String period) {
		this.period = period;
	}

	public String getFromDate() {
		return fromDate;
	}

	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}

	public String getToDate() {
		return toDate;
	}

	public void setToDate(String toDate) {
		this.toDate = toDate;
	}

	public String getPeriodFeedbackSK() {
		return periodFeedbackSK;
	}

	public void setPeriodFeedbackSK(String periodFeedbackSK) {
		this.periodFeedbackSK = periodFeedbackSK;
	}

	public String getPeriodFeedbackApproverSK() {
		return periodFeedbackApproverSK;
	}

	public void setPeriodFeedbackApproverSK(String periodFeedbackApproverSK) {
		this.periodFeedbackApproverSK = periodFeedbackApproverSK;
	}

	public String getPersonSK() {
		return personSK;
	}

	public void setPersonSK(String personSK) {
		this.personSK = personSK;
	}

	public String getPersonID() {
		return personID;
	}

	public void setPersonID(String personID) {
		this.personID = personID;
	}

	public String getPersonName() {
		return personName;
	}

	public void setPersonName(String personName) {
		this.personName = personName;
	}

	public String getDesignatonDescription() {
		return designatonDescription;
	}

	public void setDesignatonDescription(String designatonDescription) {
		this.designatonDescription = designatonDescription;
	}

	public String getApprovedDate() {
		return approvedDate;
	}

	public void setApprovedDate(String approvedDate) {
		this.approvedDate = approvedDate;
	}

	public String getEffectiveFrom() {
		return effectiveFrom;
	}

	public void setEffectiveFrom(String effectiveFrom) {
		this.effectiveFrom = effectiveFrom;
	}

	public String getNextDesignation() {
		return nextDesignation;
	}

	public void setNextDesignation(String nextDesignation) {
		this.nextDesignation = nextDesignation;
	}

	public String getGrade() {
		return grade;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public String getNumberOfIncrement() {
		return numberOfIncrement;
	}

	public void setNumberOfIncrement(String numberOfIncrement) {
		this.numberOfIncrement = numberOfIncrement;
	}

	public String getNextIncrementDate() {
		return nextIncrementDate;
	}

	public void setNextIncrementDate(String nextIncrementDate) {
		this.nextIncrementDate = nextIncrementDate;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getPreviousGradeSK() {
		return previousGradeSK;
	}

	public void setPreviousGradeSK(String previousGradeSK) {
		this.previousGradeSK = previousGradeSK;
	}

	public String getCurrentGradeSK() {
		return currentGradeSK;
	}

	public void setCurrentGradeSK(String currentGradeSK) {
		this.currentGradeSK = currentGradeSK;
	}

	public String getCurrentRoleSK() {
		return currentRoleSK;
	}

	public void setCurrentRoleSK(String currentRoleSK) {
		this.currentRoleSK = currentRoleSK;
	}

	public String getPreviousRoleSK() {
		return previousRoleSK;
	}

	public void setPreviousRoleSK(String previousRoleSK) {
		this.previousRoleSK = previousRoleSK;
	}

}
