package com.htc.iia.hrms.form;

import org.apache.struts.action.ActionForm;

/**
 * Form bean for a Struts application.
 */
public class VacationLeaveForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	/** Holds the contactDetails value */
	private String contactDetails;

	/** Holds the dateCreated value */
	private String dateCreated;

	/** Holds the dateOfSubmission value */
	private String dateOfSubmission;

	/** Holds the director value */
	private String director;

	/** Holds the fromDate value */
	private String fromDate;

	/** Holds the leaveSK value */
	private String leaveSK;

	/** Holds the leaveTypeSK value */
	private String leaveTypeSK;

	/** Holds the noOfVacationDays value */
	private String noOfVacationDays;

	/** Holds the noOfWorkingDays value */
	private String noOfWorkingDays;

	/** Holds the personSK value */
	private String personSK;

	/** Holds the remarks value */
	private String remarks;

	/** Holds the remarksForWorking value */
	private String remarksForWorking;

	/** Holds the status value */
	private String status;

	/** Holds the toDate value */
	private String toDate;

	/** Holds the userCreated value */
	private String userCreated;

	/** Holds the workingDaysCheckBox value */
	private String workingDaysCheckBox;

	/** Holds the companyID value */
	private String companyID;

	public String getContactDetails() {
		return contactDetails;
	}

	public void setContactDetails(String contactDetails) {
		this.contactDetails = contactDetails;
	}

	public String getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}

	public String getDateOfSubmission() {
		return dateOfSubmission;
	}

	public void setDateOfSubmission(String dateOfSubmission) {
		this.dateOfSubmission = dateOfSubmission;
	}

	public String getDirector() {
		return director;
	}

	public void setDirector(String director) {
		this.director = director;
	}

	public String getFromDate() {
		return fromDate;
	}

	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}

	public String getLeaveSK() {
		return leaveSK;
	}

	public void setLeaveSK(String leaveSK) {
		this.leaveSK = leaveSK;
	}

	public String getLeaveTypeSK() {
		return leaveTypeSK;
	}

	public void setLeaveTypeSK(String leaveTypeSK) {
		this.leaveTypeSK = leaveTypeSK;
	}

	public String getNoOfVacationDays() {
		return noOfVacationDays;
	}

	public void setNoOfVacationDays(String noOfVacationDays) {
		this.noOfVacationDays = noOfVacationDays;
	}

	public String getNoOfWorkingDays() {
		return noOfWorkingDays;
	}

	public void setNoOfWorkingDays(String noOfWorkingDays) {
		this.noOfWorkingDays = noOfWorkingDays;
	}

	public String getPersonSK() {
		return personSK;
	}

	public void setPersonSK(String personSK) {
		this.personSK = personSK;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getRemarksForWorking() {
		return remarksForWorking;
	}

	public void setRemarksForWorking(String remarksForWorking) {
		this.remarksForWorking = remarksForWorking;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getToDate() {
		return toDate;
	}

	public void setToDate(String toDate) {
		this.toDate = toDate;
	}

	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	public String getWorkingDaysCheckBox() {
		return workingDaysCheckBox;
	}

	public void setWorkingDaysCheckBox(String workingDaysCheckBox) {
		this.workingDaysCheckBox = workingDaysCheckBox;
	}

	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
}
