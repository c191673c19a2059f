/*
 * Carries one employee's details alongside a feedback record, its detail rows and label strings,
 * through plain get/set pairs with no logic of its own. Nothing is validated or defaulted, so
 * every field stays null until a caller sets it. The period is held both as a numeric year and as
 * fromDate/toDate timestamps. Because it implements Serializable, writing an instance succeeds
 * only if the Feedback, each FeedbackDetail and the lists it holds at that moment are serializable
 * too.
 */
package com.htc.iia.hrms.vo;

import com.htc.iia.hrms.db.Feedback;
import com.htc.iia.hrms.db.FeedbackDetail;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;

public class HODRecommendationVO implements Serializable{
	
	/**
	 * Fixed stream identifier; changing it makes instances serialized earlier fail to deserialize
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = -8176265085737959420L;
	/**
	 * year is a Long, so an unset year is null rather than 0, and unboxing it into a long would
	 * throw NullPointerException.
	 */
	private Long year;
	private Timestamp fromDate;
	private Timestamp toDate;
	/**
	 * The Sk/SK keys here are Strings, while loginUserSK is a Long, so callers must convert when
	 * moving keys between this class and Long-keyed ones.
	 */
	private String personFeedbackPeriodSk;
	private String feedbackPeriodSk;
	private String feedbackTypeSk;
	private String personSK;
	private String employeeID;
	private String employeeName;
	private String designation;
	/**
	 * Birth, joining and appointment dates are kept as Strings, unlike fromDate and toDate, so
	 * their format is whatever the caller put in.
	 */
	private String dateOFBirth;
	private String dateOFJoining;
	/**
	 * Capitalized field name; its setter assigns it without this. because the parameter is the
	 * lower-case scaleOfPay, so the two never clash.
	 */
	private String ScaleOfPay;
	private Double presentPay;
	private String entryPost;
	private String dateOfAppointmentForPresentPost;
	private String department;
	private String presentServiceType;
	private Feedback feedback;
	/**
	 * Declared as ArrayList rather than List, so the setters accept only ArrayList instances.
	 */
	private ArrayList<FeedbackDetail> feedbackDetails;
	private ArrayList<String> labels;
	private Long loginUserSK;
	private String person;
	private String companyID;
	private String feedbackSK;
	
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
	public String getScaleOfPay() {
		return ScaleOfPay;
	}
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
	public Feedback getFeedback() {
		return feedback;
	}
	public void setFeedback(Feedback feedback) {
		this.feedback = feedback;
	}
	/**
	 * Returns the stored list itself, so adding to or removing from it changes this object's
	 * contents; the same holds for getLabels.
	 */
	public ArrayList<FeedbackDetail> getFeedbackDetails() {
		return feedbackDetails;
	}
	/**
	 * Keeps the caller's list reference rather than a copy, and accepts null.
	 */
	public void setFeedbackDetails(ArrayList<FeedbackDetail> feedbackDetails) {
		this.feedbackDetails = feedbackDetails;
	}
	public ArrayList<String> getLabels() {
		return labels;
	}
	public void setLabels(ArrayList<String> labels) {
		this.labels = labels;
	}
	public String getFeedbackTypeSk() {
		return feedbackTypeSk;
	}
	public void setFeedbackTypeSk(String feedbackTypeSk) {
		this.feedbackTypeSk = feedbackTypeSk;
	}
	public Long getLoginUserSK() {
		return loginUserSK;
	}
	public void setLoginUserSK(Long loginUserSK) {
		this.loginUserSK = loginUserSK;
	}
	public String getPerson() {
		return person;
	}
	public void setPerson(String person) {
		this.person = person;
	}
	public String getFeedbackSK() {
		return feedbackSK;
	}
	public void setFeedbackSK(String feedbackSK) {
		this.feedbackSK = feedbackSK;
	}
	public String getCompanyID() {
		return companyID;
	}
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
}
