/*
 * Carries the data of a technical self-assessment feedback screen as strings. This covers
 * identifiers for the feedback, its type, its period and the employee; the employee's service
 * particulars; audit values; and two XML texts for publications and feedback details. Struts sets
 * each property through the setter that matches a request parameter name, and other code reads
 * them through the getters. Nothing is parsed, converted or validated here, and no field has a
 * default, so any field not sent stays null.
 */
package com.htc.iia.hrms.form;

import org.apache.struts.action.ActionForm;

/**
 * Because reset is not overridden, an instance that Struts reuses, for example in session scope,
 * keeps old values in every field the next request does not send.
 */
public class SelfAssessmentTechnicalForm extends ActionForm {
	/**
	 * An explicit value means adding or removing fields does not by itself change the
	 * serialization version.
	 */
	private static final long serialVersionUID = 0L;
	private String feedbackSK;
	private String feedbackTypeSK;
	// security
	private String companyID;

	/**
	 * period, fromDate and toDate are kept exactly as entered. Nothing here checks their format or
	 * that fromDate comes before toDate.
	 */
	private String period;
	private String fromDate;
	private String toDate;
	private String employeeSK;
	private String feedbackDetailSK;

	private String employeeId;
	private String employeeName;
	private String designation;
	private String dateOfBirth;
	private String dateOfJoining;
	private String entryPost;
	private String scaleOfPay;
	private String presentPay;
	private String feedbackUserCreated;
	private String feedbackDateCreated;

	private String command;
	private String dateofAppointmentforthePresentPost;
	
	//publications
	private String publicationXML;
	/**
	 * Like publicationXML, this holds XML as one unparsed string. Whoever reads it must parse it
	 * and must cope with null when nothing was posted.
	 */
	private String feedbackDetailsXML;
	

	/**
	 * These period identifiers and the initiated and status values are plain strings. This class
	 * assigns them no fixed set of values.
	 */
	private String personFeedbackPeriodSK;
	private String feedbackPeriodSK;
	private String feedbackInitiated;
	private String status;
	
	private String feedbackPeriodInitiated;
	
	

	//invalid feedback user
	private String invalidUser;
	
	//Getters and Setters
	public String getPeriod() {
		return period;
	}

	/**
	 * Accessor pairs are not in field order, but each pair still forms one bean property named
	 * after the getter, for example getFeedbackPeriodSK gives feedbackPeriodSK.
	 */
	public String getFeedbackPeriodSK() {
		return feedbackPeriodSK;
	}
	public void setFeedbackPeriodSK(String feedbackPeriodSK) {
		this.feedbackPeriodSK = feedbackPeriodSK;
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

	public void setPresentPay(String presentPay) {
		this.presentPay = presentPay;
	}

	/**
	 * The property name is dateofAppointmentforthePresentPost, with lower-case "of", "for" and
	 * "the". A request parameter must use exactly that spelling to reach the setter;
	 * dateOfAppointmentForThePresentPost would not bind.
	 */
	public String getDateofAppointmentforthePresentPost() {
		return dateofAppointmentforthePresentPost;
	}

	public void setDateofAppointmentforthePresentPost(
			String dateofAppointmentforthePresentPost) {
		this.dateofAppointmentforthePresentPost = dateofAppointmentforthePresentPost;
	}

	/**
	 * The property is companyID, because only the first letter of CompanyID is lowered.
	 */
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	public String getFeedbackSK() {
		return feedbackSK;
	}

	public void setFeedbackSK(String feedbackSK) {
		this.feedbackSK = feedbackSK;
	}
	
	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}
	public String getPublicationXML() {
		return publicationXML;
	}

	public void setPublicationXML(String publicationXML) {
		this.publicationXML = publicationXML;
	}

	public String getFeedbackDetailSK() {
		return feedbackDetailSK;
	}

	public void setFeedbackDetailSK(String feedbackDetailSK) {
		this.feedbackDetailSK = feedbackDetailSK;
	}

	public String getFeedbackDateCreated() {
		return feedbackDateCreated;
	}

	public void setFeedbackDateCreated(String feedbackDateCreated) {
		this.feedbackDateCreated = feedbackDateCreated;
	}

	public String getFeedbackDetailsXML() {
		return feedbackDetailsXML;
	}

	public void setFeedbackDetailsXML(String feedbackDetailsXML) {
		this.feedbackDetailsXML = feedbackDetailsXML;
	}

	public String getEmployeeSK() {
		return employeeSK;
	}

	public void setEmployeeSK(String employeeSK) {
		this.employeeSK = employeeSK;
	}

	public String getFeedbackTypeSK() {
		return feedbackTypeSK;
	}

	public void setFeedbackTypeSK(String feedbackTypeSK) {
		this.feedbackTypeSK = feedbackTypeSK;
	}

	public String getPersonFeedbackPeriodSK() {
		return personFeedbackPeriodSK;
	}

	public void setPersonFeedbackPeriodSK(String personFeedbackPeriodSK) {
		this.personFeedbackPeriodSK = personFeedbackPeriodSK;
	}

	public String getInvalidUser() {
		return invalidUser;
	}

	public void setInvalidUser(String invalidUser) {
		this.invalidUser = invalidUser;
	}

	public String getFeedbackInitiated() {
		return feedbackInitiated;
	}

	public void setFeedbackInitiated(String feedbackInitiated) {
		this.feedbackInitiated = feedbackInitiated;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getFeedbackPeriodInitiated() {
		return feedbackPeriodInitiated;
	}

	public void setFeedbackPeriodInitiated(String feedbackPeriodInitiated) {
		this.feedbackPeriodInitiated = feedbackPeriodInitiated;
	}

	public String getFeedbackUserCreated() {
		return feedbackUserCreated;
	}

	public void setFeedbackUserCreated(String feedbackUserCreated) {
		this.feedbackUserCreated = feedbackUserCreated;
	}

	

	
	
}
