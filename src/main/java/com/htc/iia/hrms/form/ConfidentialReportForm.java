/*
 * Carries one request's data between a Struts page and its action as plain strings. That data is
 * the employee's identity and service details, a feedback period with its from and to dates, keys
 * for the feedback record, its type and its approvers, and the feedback details as one XML string.
 * Struts fills the form by calling each setter whose property name matches a request parameter,
 * and the action reads the getters. Nothing here parses, checks or converts a value. Because reset
 * is not overridden, a form kept in session scope retains earlier values for parameters a later
 * request omits.
 */
package com.htc.iia.hrms.form;

import org.apache.struts.action.ActionForm;

/**
 * Form bean for a Struts application.
 */
public class ConfidentialReportForm extends ActionForm {

	/**
	 * ActionForm is serializable, and a fixed version number keeps a stored form readable after
	 * fields are added or removed.
	 */
	private static final long serialVersionUID = 1L;

	/** Holds the employeeSK value */
	private String employeeSK;

	/** Holds the feedbackDetailsXML value */
	private String feedbackDetailsXML;

	/** Holds the feedbackSK value */
	private String feedbackSK;

	/** Holds the feedbackTypeSK value */
	private String feedbackTypeSK;

	/** Holds the personFeedbackPeriodApproversSK value */
	private String personFeedbackPeriodApproversSK;

	/** Holds the personFeedbackPeriodSK value */
	private String personFeedbackPeriodSK;

	/** Holds the dateOfBirth value */
	private String dateOfBirth;

	/** Holds the dateOfJoining value */
	private String dateOfJoining;

	/** Holds the department value */
	private String department;

	/** Holds the designation value */
	private String designation;

	/** Holds the employeeId value */
	private String employeeId;

	/** Holds the employeeName value */
	private String employeeName;

	/** Holds the feedbackPeriodSK value */
	private String feedbackPeriodSK;

	/** Holds the fromDate value */
	private String fromDate;

	/** Holds the period value */
	private String period;

	/** Holds the presentServiceType value */
	private String presentServiceType;

	/** Holds the toDate value */
	private String toDate;

	/** Holds the dateofAppointmentforthePresentPost value */
	private String dateofAppointmentforthePresentPost;

	/** Holds the entryPost value */
	private String entryPost;

	/** Holds the presentPay value */
	private String presentPay;

	/** Holds the scaleOfPay value */
	private String scaleOfPay;

	/**
	 * Keys arrive as request text and stay text. A non-numeric or empty key is not rejected here;
	 * it only fails wherever it is converted.
	 */
	public String getEmployeeSK() {
		return employeeSK;
	}

	public void setEmployeeSK(String employeeSK) {
		this.employeeSK = employeeSK;
	}

	/**
	 * The XML is kept as one opaque string, neither parsed nor escaped, so its content passes
	 * through unchanged.
	 */
	public String getFeedbackDetailsXML() {
		return feedbackDetailsXML;
	}

	public void setFeedbackDetailsXML(String feedbackDetailsXML) {
		this.feedbackDetailsXML = feedbackDetailsXML;
	}

	public String getFeedbackSK() {
		return feedbackSK;
	}

	public void setFeedbackSK(String feedbackSK) {
		this.feedbackSK = feedbackSK;
	}

	public String getFeedbackTypeSK() {
		return feedbackTypeSK;
	}

	public void setFeedbackTypeSK(String feedbackTypeSK) {
		this.feedbackTypeSK = feedbackTypeSK;
	}

	public String getPersonFeedbackPeriodApproversSK() {
		return personFeedbackPeriodApproversSK;
	}

	public void setPersonFeedbackPeriodApproversSK(String personFeedbackPeriodApproversSK) {
		this.personFeedbackPeriodApproversSK = personFeedbackPeriodApproversSK;
	}

	public String getPersonFeedbackPeriodSK() {
		return personFeedbackPeriodSK;
	}

	public void setPersonFeedbackPeriodSK(String personFeedbackPeriodSK) {
		this.personFeedbackPeriodSK = personFeedbackPeriodSK;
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

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public String getDesignation() {
		return designation;
	}

	public void setDesignation(String designation) {
		this.designation = designation;
	}

	public String getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(String employeeId) {
		this.employeeId = employeeId;
	}

	public String getEmployeeName() {
		return employeeName;
	}

	public void setEmployeeName(String employeeName) {
		this.employeeName = employeeName;
	}

	public String getFeedbackPeriodSK() {
		return feedbackPeriodSK;
	}

	public void setFeedbackPeriodSK(String feedbackPeriodSK) {
		this.feedbackPeriodSK = feedbackPeriodSK;
	}

	/**
	 * Dates are strings in whatever format the page sends. Nothing here checks the format or that
	 * fromDate comes before toDate.
	 */
	public String getFromDate() {
		return fromDate;
	}

	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}

	public String getPeriod() {
		return period;
	}

	public void setPeriod(String period) {
		this.period = period;
	}

	public String getPresentServiceType() {
		return presentServiceType;
	}

	public void setPresentServiceType(String presentServiceType) {
		this.presentServiceType = presentServiceType;
	}

	public String getToDate() {
		return toDate;
	}

	public void setToDate(String toDate) {
		this.toDate = toDate;
	}

	/**
	 * The property name Struts matches is dateofAppointmentforthePresentPost with this exact
	 * casing, so a request parameter cased any other way is ignored.
	 */
	public String getDateofAppointmentforthePresentPost() {
		return dateofAppointmentforthePresentPost;
	}

	public void setDateofAppointmentforthePresentPost(String dateofAppointmentforthePresentPost) {
		this.dateofAppointmentforthePresentPost = dateofAppointmentforthePresentPost;
	}

	public String getEntryPost() {
		return entryPost;
	}

	public void setEntryPost(String entryPost) {
		this.entryPost = entryPost;
	}

	/**
	 * Pay figures are text too. An empty field arrives as an empty string, while a parameter
	 * absent from the request leaves the earlier value, which is null on a new form.
	 */
	public String getPresentPay() {
		return presentPay;
	}

	public void setPresentPay(String presentPay) {
		this.presentPay = presentPay;
	}

	public String getScaleOfPay() {
		return scaleOfPay;
	}

	/**
	 * Like every setter here, it stores the value as given with no trimming, so null and blank
	 * strings reach the action unchanged.
	 */
	public void setScaleOfPay(String scaleOfPay) {
		this.scaleOfPay = scaleOfPay;
	}
}
