package com.htc.iia.hrms.form;

import org.apache.struts.action.ActionForm;

/**
 * Form bean for a Struts application.
 */
public class EmployeeJoiningForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	/** Holds the applicationDate value */
	private String applicationDate;

	/** Holds the dateCreated value */
	private String dateCreated;

	/** Holds the employeeSK value */
	private String employeeSK;

	/** Holds the joiningFormSK value */
	private String joiningFormSK;

	/** Holds the leaveSK value */
	private String leaveSK;

	/** Holds the leaveTypeSK value */
	private String leaveTypeSK;

	/** Holds the noOfDays value */
	private String noOfDays;

	/** Holds the remarks value */
	private String remarks;

	/** Holds the sessionValue value */
	private String sessionValue;

	/** Holds the status value */
	private String status;

	/** Holds the userCreated value */
	private String userCreated;

	public String getApplicationDate() {
		return applicationDate;
	}

	public void setApplicationDate(String applicationDate) {
		this.applicationDate = applicationDate;
	}

	public String getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}

	public String getEmployeeSK() {
		return employeeSK;
	}

	public void setEmployeeSK(String employeeSK) {
		this.employeeSK = employeeSK;
	}

	public String getJoiningFormSK() {
		return joiningFormSK;
	}

	public void setJoiningFormSK(String joiningFormSK) {
		this.joiningFormSK = joiningFormSK;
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

	public String getNoOfDays() {
		return noOfDays;
	}

	public void setNoOfDays(String noOfDays) {
		this.noOfDays = noOfDays;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getSessionValue() {
		return sessionValue;
	}

	public void setSessionValue(String sessionValue) {
		this.sessionValue = sessionValue;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
}
