package com.htc.iia.hrms.form;

import org.apache.struts.action.ActionForm;

/**
 * Form bean for a Struts application.
 */
public class LeaveForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	/** Holds the contactDetail value */
	private String contactDetail;

	/** Holds the dateCreated value */
	private String dateCreated;

	/** Holds the dateOfSubmission value */
	private String dateOfSubmission;

	/** Holds the description value */
	private String description;

	/** Holds the director value */
	private String director;

	/** Holds the fromDate value */
	private String fromDate;

	/** Holds the leaveMedicalCertificateAttached value */
	private String leaveMedicalCertificateAttached;

	/** Holds the leaveSK value */
	private String leaveSK;

	/** Holds the leaveTypeCode value */
	private String leaveTypeCode;

	/** Holds the leaveTypeDescription value */
	private String leaveTypeDescription;

	/** Holds the leaveTypeSK value */
	private String leaveTypeSK;

	/** Holds the noOfDays value */
	private String noOfDays;

	/** Holds the personSK value */
	private String personSK;

	/** Holds the sessionValue value */
	private String sessionValue;

	/** Holds the toDate value */
	private String toDate;

	/** Holds the userCreated value */
	private String userCreated;

	/** Holds the approved value */
	private String approved;

	/** Holds the companyID value */
	private String companyID;

	/** Holds the dateModified value */
	private String dateModified;

	/** Holds the employeeID value */
	private String employeeID;

	/** Holds the employeeName value */
	private String employeeName;

	/** Holds the nextAssignedRole value */
	private String nextAssignedRole;

	/** Holds the nilBalance value */
	private String nilBalance;

	/** Holds the status value */
	private String status;

	/** Holds the systemGenerated value */
	private String systemGenerated;

	/** Holds the userModified value */
	private String userModified;

	public String getContactDetail() {
		return contactDetail;
	}

	public void setContactDetail(String contactDetail) {
		this.contactDetail = contactDetail;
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

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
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

	public String getLeaveMedicalCertificateAttached() {
		return leaveMedicalCertificateAttached;
	}

	public void setLeaveMedicalCertificateAttached(String leaveMedicalCertificateAttached) {
		this.leaveMedicalCertificateAttached = leaveMedicalCertificateAttached;
	}

	public String getLeaveSK() {
		return leaveSK;
	}

	public void setLeaveSK(String leaveSK) {
		this.leaveSK = leaveSK;
	}

	public String getLeaveTypeCode() {
		return leaveTypeCode;
	}

	public void setLeaveTypeCode(String leaveTypeCode) {
		this.leaveTypeCode = leaveTypeCode;
	}

	public String getLeaveTypeDescription() {
		return leaveTypeDescription;
	}

	public void setLeaveTypeDescription(String leaveTypeDescription) {
		this.leaveTypeDescription = leaveTypeDescription;
	}

	public String getLeaveTypeSK() {
		return leaveTypeSK;
	}

	public void setLeaveTypeSK(String leaveTypeSK) {
		this.leaveTypeSK = leaveTypeSK;
	}

	public String getNoOfDays() {
		return noOfDays;
	}

	public void setNoOfDays(String noOfDays) {
		this.noOfDays = noOfDays;
	}

	public String getPersonSK() {
		return personSK;
	}

	public void setPersonSK(String personSK) {
		this.personSK = personSK;
	}

	public String getSessionValue() {
		return sessionValue;
	}

	public void setSessionValue(String sessionValue) {
		this.sessionValue = sessionValue;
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

	public String getApproved() {
		return approved;
	}

	public void setApproved(String approved) {
		this.approved = approved;
	}

	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	public String getDateModified() {
		return dateModified;
	}

	public void setDateModified(String dateModified) {
		this.dateModified = dateModified;
	}

	public String getEmployeeID() {
		return employeeID;
	}

	public void setEmployeeID(String employeeID) {
		this.employeeID = employeeID;
	}

	public String getEmployeeName() {
		return employeeName;
	}

	public void setEmployeeName(String employeeName) {
		this.employeeName = employeeName;
	}

	public String getNextAssignedRole() {
		return nextAssignedRole;
	}

	public void setNextAssignedRole(String nextAssignedRole) {
		this.nextAssignedRole = nextAssignedRole;
	}

	public String getNilBalance() {
		return nilBalance;
	}

	public void setNilBalance(String nilBalance) {
		this.nilBalance = nilBalance;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getSystemGenerated() {
		return systemGenerated;
	}

	public void setSystemGenerated(String systemGenerated) {
		this.systemGenerated = systemGenerated;
	}

	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}
}
