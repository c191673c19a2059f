package com.htc.iia.hrms.form;

import org.apache.struts.action.ActionForm;

/**
 * Form bean for a Struts application.
 */
public class PermissionForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	/** Holds the contactDetails value */
	private String contactDetails;

	/** Holds the director value */
	private String director;

	/** Holds the employeeSK value */
	private String employeeSK;

	/** Holds the fromDate value */
	private String fromDate;

	/** Holds the fromTime value */
	private String fromTime;

	/** Holds the leaveSK value */
	private String leaveSK;

	/** Holds the leaveTypeCode value */
	private String leaveTypeCode;

	/** Holds the leaveTypeDescription value */
	private String leaveTypeDescription;

	/** Holds the noOfHours value */
	private String noOfHours;

	/** Holds the permissionTypeSK value */
	private String permissionTypeSK;

	/** Holds the reason value */
	private String reason;

	/** Holds the toDate value */
	private String toDate;

	/** Holds the toTime value */
	private String toTime;

	public String getContactDetails() {
		return contactDetails;
	}

	public void setContactDetails(String contactDetails) {
		this.contactDetails = contactDetails;
	}

	public String getDirector() {
		return director;
	}

	public void setDirector(String director) {
		this.director = director;
	}

	public String getEmployeeSK() {
		return employeeSK;
	}

	public void setEmployeeSK(String employeeSK) {
		this.employeeSK = employeeSK;
	}

	public String getFromDate() {
		return fromDate;
	}

	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}

	public String getFromTime() {
		return fromTime;
	}

	public void setFromTime(String fromTime) {
		this.fromTime = fromTime;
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

	public String getNoOfHours() {
		return noOfHours;
	}

	public void setNoOfHours(String noOfHours) {
		this.noOfHours = noOfHours;
	}

	public String getPermissionTypeSK() {
		return permissionTypeSK;
	}

	public void setPermissionTypeSK(String permissionTypeSK) {
		this.permissionTypeSK = permissionTypeSK;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getToDate() {
		return toDate;
	}

	public void setToDate(String toDate) {
		this.toDate = toDate;
	}

	public String getToTime() {
		return toTime;
	}

	public void setToTime(String toTime) {
		this.toTime = toTime;
	}
}
