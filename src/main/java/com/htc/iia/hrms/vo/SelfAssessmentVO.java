/*
 * Holds a feedback record with its detail and additional-detail lists, the employee particulars
 * shown beside it, and the keys, flags and date range that identify a feedback period. The object
 * is a serializable bean with no behaviour of its own. Each instance field is read and written
 * only through its own getter and setter pair, with no validation, defaults or copying, so every
 * field starts as null. Lists are shared by reference with whoever sets them.
 */
package com.htc.iia.hrms.vo;

import com.htc.iia.hrms.db.Feedback;
import com.htc.iia.hrms.db.FeedbackAdditionalDetail;
import com.htc.iia.hrms.db.FeedbackDetail;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;

public class SelfAssessmentVO implements Serializable
{
	/**
	 * Fixed at 1 so the serialized form keeps the same version id when fields are added or
	 * removed. Fields missing from an older stream come back as null rather than failing the read.
	 */
	private static final long serialVersionUID = 1L;


	/**
	 * Serializing this object works only if the held Feedback and the elements of each list are
	 * themselves serializable; otherwise writing it throws NotSerializableException.
	 */
	private Feedback feedback;
    private ArrayList<FeedbackDetail> feedbackDetails;
    private ArrayList<FeedbackAdditionalDetail> feedbackAdditionalDetails;
    /**
     * Raw ArrayList, so any element type can be stored and callers must cast what they read back.
     */
    private ArrayList labels;
    private String employeeID;
    private String employeeName;
    private String designation;
    /**
     * Dates of birth and joining are kept as text in whatever format the caller supplies; nothing
     * here parses or checks them, unlike fromDate and toDate.
     */
    private String dateOFBirth;
    private String dateOFJoining;
    /**
     * Capitalised field name, so its setter assigns it without "this." because the parameter name
     * differs in case.
     */
    private String ScaleOfPay;
    /**
     * A boxed Double, so an unset pay reads as null, and unboxing it in arithmetic would throw
     * NullPointerException.
     */
    private Double presentPay;
    private String entryPost;
    private String DateOfAppointmentForThePresentPost;
    private String selectedMode;

    private String status;

    private String personFeedbackPeriodSk;
    private String feedbackPeriodSk;
    private String personSK;
    private String feedbackTypeSK;
    private String validUser;
    private Long loginUserSK;
    private Long year;
  /**
   * Timestamps keep nanosecond precision and are serializable, so the period bounds survive
   * serialization intact.
   */
  private Timestamp fromDate;
  private Timestamp toDate;
  private String department;
  private String presentServiceType;
  private String personFeedbackPeriodApproversSK;
  private String notInitiatedPeriod;
  private String feedbackSK;

    private String feedbackInitiated;

	private String mode;
    
	
	private String person; 

	

	public String getMode() {
		return mode;
	}
	public void setMode(String mode) {
		this.mode = mode;
	}
	
	public Feedback getFeedback() {
		return feedback;
	}
	public void setFeedback(Feedback feedback) {
		this.feedback = feedback;
	}
	/**
	 * Returns the stored list itself, so adding to or removing from the result changes this
	 * object's contents.
	 */
	public ArrayList<FeedbackDetail> getFeedbackDetails() {
		return feedbackDetails;
	}
	/**
	 * Stores the caller's list reference; later changes the caller makes to that list show through
	 * this getter too.
	 */
	public void setFeedbackDetails(ArrayList<FeedbackDetail> feedbackDetails) {
		this.feedbackDetails = feedbackDetails;
	}
    public ArrayList<FeedbackAdditionalDetail> getFeedbackAdditionalDetails() {
		return feedbackAdditionalDetails;
	}
	public void setFeedbackAdditionalDetails(
			ArrayList<FeedbackAdditionalDetail> feedbackAdditionalDetails) {
		this.feedbackAdditionalDetails = feedbackAdditionalDetails;
	}
	public ArrayList getLabels() {
		return labels;
	}
	public void setLabels(ArrayList labels) {
		this.labels = labels;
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
	public String getDateOFBirth() {
		return dateOFBirth;
	}
	public void setDateOFBirth(String dateOFBirth) {
		this.dateOFBirth = dateOFBirth;
	}
	public String getDateOFJoining() {
		return dateOFJoining;
	}
	public void setDateOFJoining(String dateOFJoining) {
		this.dateOFJoining = dateOFJoining;
	}
	public String getSelectedMode() {
		return selectedMode;
	}
	public void setSelectedMode(String selectedMode) {
		this.selectedMode = selectedMode;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getValidUser() {
		return validUser;
	}
	public void setValidUser(String validUser) {
		this.validUser = validUser;
	}
	public String getPersonFeedbackPeriodSk() {
		return personFeedbackPeriodSk;
	}
	public void setPersonFeedbackPeriodSk(String personFeedbackPeriodSk) {
		this.personFeedbackPeriodSk = personFeedbackPeriodSk;
	}
	public String getFeedbackPeriodSk() {
		return feedbackPeriodSk;
	}
	public void setFeedbackPeriodSk(String feedbackPeriodSk) {
		this.feedbackPeriodSk = feedbackPeriodSk;
	}
	public String getPersonSK() {
		return personSK;
	}
	public void setPersonSK(String personSK) {
		this.personSK = personSK;
	}
	public String getFeedbackTypeSK() {
		return feedbackTypeSK;
	}
	public void setFeedbackTypeSK(String feedbackTypeSK) {
		this.feedbackTypeSK = feedbackTypeSK;
	}
	public String getScaleOfPay() {
		return ScaleOfPay;
	}
	/**
	 * The parameter is lower-case scaleOfPay and the field is ScaleOfPay, so the plain assignment
	 * reaches the field without needing "this.".
	 */
	public void setScaleOfPay(String scaleOfPay) {
		ScaleOfPay = scaleOfPay;
	}
	public Double getPresentPay() {
		return presentPay;
	}
	public void setPresentPay(Double presentPay) {
		this.presentPay = presentPay;
	}
	public String getEntryPost() {
		return entryPost;
	}
	public void setEntryPost(String entryPost) {
		this.entryPost = entryPost;
	}
	public String getDateOfAppointmentForThePresentPost() {
		return DateOfAppointmentForThePresentPost;
	}
	public void setDateOfAppointmentForThePresentPost(
			String dateOfAppointmentForThePresentPost) {
		// Same case-only difference as setScaleOfPay: the capitalised field is set from the
		// lower-case parameter.
		DateOfAppointmentForThePresentPost = dateOfAppointmentForThePresentPost;
	}
	public Long getYear() {
		return year;
	}
	public void setYear(Long year) {
		this.year = year;
	}
	public Timestamp getFromDate() {
		return fromDate;
	}
	public void setFromDate(Timestamp fromDate) {
		this.fromDate = fromDate;
	}
	public Timestamp getToDate() {
		return toDate;
	}
	public void setToDate(Timestamp toDate) {
		this.toDate = toDate;
	}
	public String getFeedbackInitiated() {
		return feedbackInitiated;
	}
	public void setFeedbackInitiated(String feedbackInitiated) {
		this.feedbackInitiated = feedbackInitiated;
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
	public String getNotInitiatedPeriod() {
		return notInitiatedPeriod;
	}
	public void setNotInitiatedPeriod(String notInitiatedPeriod) {
		this.notInitiatedPeriod = notInitiatedPeriod;
	}
	public String getPerson() {
		return person;
	}
	public void setPerson(String person) {
		this.person = person;
	}
	public String getPersonFeedbackPeriodApproversSK() {
		return personFeedbackPeriodApproversSK;
	}
	public void setPersonFeedbackPeriodApproversSK(
			String personFeedbackPeriodApproversSK) {
		this.personFeedbackPeriodApproversSK = personFeedbackPeriodApproversSK;
	}
	public Long getLoginUserSK() {
		return loginUserSK;
	}
	public void setLoginUserSK(Long loginUserSK) {
		this.loginUserSK = loginUserSK;
	}
	public String getFeedbackSK() {
		return feedbackSK;
	}
	public void setFeedbackSK(String feedbackSK) {
		this.feedbackSK = feedbackSK;
	}
	
}
