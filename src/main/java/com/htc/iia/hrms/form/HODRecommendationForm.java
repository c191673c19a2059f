/*
 * Holds the data of one feedback recommendation screen as String bean properties, which Struts
 * fills from the request and pages and actions read back. The properties cover the review period,
 * the employee's service details, the feedback record keys and an XML string of feedback details.
 * Each value is stored and returned exactly as given, with no parsing, defaults or checks.
 * validate and reset are inherited unchanged, so a reused instance keeps earlier values until they
 * are overwritten.
 */
package com.htc.iia.hrms.form;

import org.apache.struts.action.ActionForm;

public class HODRecommendationForm extends ActionForm {

/**
 * A fixed ID keeps serialized instances of this Serializable form compatible across recompiles
 * while the value is left alone.
 */
private static final long serialVersionUID = 923663550685899743L;
	
	/**
	 * periodSK, period and the date range are separate fields. Setting periodSK does not fill in
	 * period, fromDate or toDate.
	 */
	private String periodSK;
	private String period;
	private String fromDate;
	private String toDate;
	private String employeeSK;
	private String feedbackDetailSK;
	private String feedbackSK;
	private String employeeID;
	private String employeeName;
	private String designation;
	private String dateOfBirth;
	private String dateOfJoining;
	private String entryPost;
	private String scaleOfPay;
	private String presentPay;
	private String dateOfAppointmentForPresentPost;
	private String department;
	private String presentServiceType;
	private String feedbackTypeSK;
	private String feedbackTypeID;
	/**
	 * The feedback details travel as one string; empty or malformed XML is stored unchanged.
	 */
	private String feedbackDetailsXML;
	private String personFeedbackPeriodSK;
	/**
	 * personFeedbackPeriodSK and this approvers key are separate values; the form keeps no link
	 * between them.
	 */
	private String personFeedbackPeriodApproversSK;
	/**
	 * The form accepts any value for command.
	 */
	private String command;
	private String companyID;
	private String userCreated;
	private String dateCreated;
	
	public String getPeriodSK() {
		return periodSK;
	}
	public void setPeriodSK(String periodSK) {
		this.periodSK = periodSK;
	}
	public String getPeriod() {
		return period;
	}
	public void setPeriod(String period) {
		this.period = period;
	}
	public String getFromDate() {
		return fromDate;
	}
	/**
	 * No date parsing happens here, so fromDate may hold any text, and a fromDate later than
	 * toDate is accepted.
	 */
	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}
	public String getToDate() {
		return toDate;
	}
	public void setToDate(String toDate) {
		this.toDate = toDate;
	}
	public String getEmployeeSK() {
		return employeeSK;
	}
	public void setEmployeeSK(String employeeSK) {
		this.employeeSK = employeeSK;
	}
	public String getFeedbackDetailSK() {
		return feedbackDetailSK;
	}
	public void setFeedbackDetailSK(String feedbackDetailSK) {
		this.feedbackDetailSK = feedbackDetailSK;
	}
	public String getFeedbackSK() {
		return feedbackSK;
	}
	public void setFeedbackSK(String feedbackSK) {
		this.feedbackSK = feedbackSK;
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
	public String getDesignation() {
		return designation;
	}
	public void setDesignation(String designation) {
		this.designation = designation;
	}
	public String getDateOfBirth() {
		return dateOfBirth;
	}
	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}
	public String getDateOfJoining() {
		return dateOfJoining;
	}
	public void setDateOfJoining(String dateOfJoining) {
		this.dateOfJoining = dateOfJoining;
	}
	public String getEntryPost() {
		return entryPost;
	}
	public void setEntryPost(String entryPost) {
		this.entryPost = entryPost;
	}
	public String getScaleOfPay() {
		return scaleOfPay;
	}
	public void setScaleOfPay(String scaleOfPay) {
		this.scaleOfPay = scaleOfPay;
	}
	public String getPresentPay() {
		return presentPay;
	}
	/**
	 * presentPay and scaleOfPay are both text. A pay figure like "45000" is not checked against
	 * the scale.
	 */
	public void setPresentPay(String presentPay) {
		this.presentPay = presentPay;
	}
	public String getDateOfAppointmentForPresentPost() {
		return dateOfAppointmentForPresentPost;
	}
	public void setDateOfAppointmentForPresentPost(
			String dateOfAppointmentForPresentPost) {
		this.dateOfAppointmentForPresentPost = dateOfAppointmentForPresentPost;
	}
	public String getDepartment() {
		return department;
	}
	public void setDepartment(String department) {
		this.department = department;
	}
	public String getPresentServiceType() {
		return presentServiceType;
	}
	public void setPresentServiceType(String presentServiceType) {
		this.presentServiceType = presentServiceType;
	}
	public String getCommand() {
		return command;
	}
	public void setCommand(String command) {
		this.command = command;
	}
	public String getCompanyID() {
		return companyID;
	}
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
	public String getUserCreated() {
		return userCreated;
	}
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
	public String getDateCreated() {
		return dateCreated;
	}
	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}
	public String getFeedbackDetailsXML() {
		return feedbackDetailsXML;
	}
	public void setFeedbackDetailsXML(String feedbackDetailsXML) {
		// Passing null clears the stored XML; no empty document is substituted.
		this.feedbackDetailsXML = feedbackDetailsXML;
	}
	public String getPersonFeedbackPeriodSK() {
		return personFeedbackPeriodSK;
	}
	public void setPersonFeedbackPeriodSK(String personFeedbackPeriodSK) {
		this.personFeedbackPeriodSK = personFeedbackPeriodSK;
	}
	public String getPersonFeedbackPeriodApproversSK() {
		return personFeedbackPeriodApproversSK;
	}
	public void setPersonFeedbackPeriodApproversSK(
			String personFeedbackPeriodApproversSK) {
		this.personFeedbackPeriodApproversSK = personFeedbackPeriodApproversSK;
	}
	public String getFeedbackTypeSK() {
		return feedbackTypeSK;
	}
	public void setFeedbackTypeSK(String feedbackTypeSK) {
		this.feedbackTypeSK = feedbackTypeSK;
	}
	public String getFeedbackTypeID() {
		return feedbackTypeID;
	}
	public void setFeedbackTypeID(String feedbackTypeID) {
		// feedbackTypeID and feedbackTypeSK are set separately, so the form does not stop them
		// from referring to different types.
		this.feedbackTypeID = feedbackTypeID;
	}
	
	
	
}
