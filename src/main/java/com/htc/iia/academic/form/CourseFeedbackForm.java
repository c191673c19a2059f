package com.htc.iia.academic.form;

import org.apache.struts.action.ActionForm;

/**
 * Course feedback form. Every field, keys and dates included, is a String stored as submitted,
 * with no conversion or validation here.
 */
public class CourseFeedbackForm extends ActionForm
{

	
	
	
	/**
	 * A fixed serialVersionUID keeps serialized instances compatible across recompiles while the
	 * fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	
	
	private String courseSK;
	private String coursecategorySK;
	private String category;
	private String courseTypeSK;
	private String batchSK;
	private String studentSK;
	private String registerNo;
	private String studentName;
	private String gender;
	private String designation;
	private String experi;
	/**
	 * feedbackDate is plain text, with no date format imposed by this class.
	 */
	private String feedbackDate;
	
	/**
	 * feedbackStatusFlag has no fixed set of values in this class. It is independent of
	 * feedbackSK, so setting one leaves the other as it was.
	 */
	private String feedbackStatusFlag;
	private String feedbackSK;
	
	/**
	 * The full feedback travels as one XML string, kept unchanged. Nothing here checks that it is
	 * well formed or non-empty.
	 */
	private String feedbackXML;
	
	private String companyID;
	private String userCreated;
	private String dateCreated;
	
	
	
	/**
	 * @return the feedbackXML
	 */
	public String getFeedbackXML() {
		return feedbackXML;
	}
	/**
	 * @param feedbackXML the feedbackXML to set
	 */
	public void setFeedbackXML(String feedbackXML) {
		this.feedbackXML = feedbackXML;
	}
	/**
	 * @return the feedbackSK
	 */
	public String getFeedbackSK() {
		return feedbackSK;
	}
	/**
	 * @param feedbackSK the feedbackSK to set
	 */
	public void setFeedbackSK(String feedbackSK) {
		this.feedbackSK = feedbackSK;
	}
	/**
	 * @return the feedbackStatusFlag
	 */
	public String getFeedbackStatusFlag() {
		return feedbackStatusFlag;
	}
	/**
	 * @param feedbackStatusFlag the feedbackStatusFlag to set
	 */
	public void setFeedbackStatusFlag(String feedbackStatusFlag) {
		this.feedbackStatusFlag = feedbackStatusFlag;
	}
	/**
	 * @return the courseSK
	 */
	public String getCourseSK() {
		return courseSK;
	}
	/**
	 * @param courseSK the courseSK to set
	 */
	public void setCourseSK(String courseSK) {
		this.courseSK = courseSK;
	}
	/**
	 * @return the coursecategorySK
	 */
	public String getCoursecategorySK() {
		return coursecategorySK;
	}
	/**
	 * @param coursecategorySK the coursecategorySK to set
	 */
	public void setCoursecategorySK(String coursecategorySK) {
		this.coursecategorySK = coursecategorySK;
	}
	/**
	 * @return the category
	 */
	public String getCategory() {
		return category;
	}
	/**
	 * @param category the category to set
	 */
	public void setCategory(String category) {
		this.category = category;
	}
	/**
	 * @return the courseTypeSK
	 */
	public String getCourseTypeSK() {
		return courseTypeSK;
	}
	/**
	 * @param courseTypeSK the courseTypeSK to set
	 */
	public void setCourseTypeSK(String courseTypeSK) {
		this.courseTypeSK = courseTypeSK;
	}
	/**
	 * @return the batchSK
	 */
	public String getBatchSK() {
		return batchSK;
	}
	/**
	 * @param batchSK the batchSK to set
	 */
	public void setBatchSK(String batchSK) {
		this.batchSK = batchSK;
	}
	/**
	 * @return the registerNo
	 */
	public String getRegisterNo() {
		return registerNo;
	}
	/**
	 * @param registerNo the registerNo to set
	 */
	public void setRegisterNo(String registerNo) {
		this.registerNo = registerNo;
	}
	/**
	 * @return the studentName
	 */
	public String getStudentName() {
		return studentName;
	}
	/**
	 * @param studentName the studentName to set
	 */
	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}
	/**
	 * @return the gender
	 */
	public String getGender() {
		return gender;
	}
	/**
	 * @param gender the gender to set
	 */
	public void setGender(String gender) {
		this.gender = gender;
	}
	/**
	 * @return the designation
	 */
	public String getDesignation() {
		return designation;
	}
	/**
	 * @param designation the designation to set
	 */
	public void setDesignation(String designation) {
		this.designation = designation;
	}
	/**
	 * @return the experi
	 */
	public String getExperi() {
		return experi;
	}
	/**
	 * @param experi the experi to set
	 */
	public void setExperi(String experi) {
		this.experi = experi;
	}
	/**
	 * @return the feedbackDate
	 */
	public String getFeedbackDate() {
		return feedbackDate;
	}
	/**
	 * @param feedbackDate the feedbackDate to set
	 */
	public void setFeedbackDate(String feedbackDate) {
		this.feedbackDate = feedbackDate;
	}
	
	/**
	 * @return the companyID
	 */
	public String getCompanyID() {
		return companyID;
	}
	/**
	 * @param companyID the companyID to set
	 */
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
	/**
	 * @return the userCreated
	 */
	public String getUserCreated() {
		return userCreated;
	}
	/**
	 * @param userCreated the userCreated to set
	 */
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
	/**
	 * @return the dateCreated
	 */
	public String getDateCreated() {
		return dateCreated;
	}
	/**
	 * @param dateCreated the dateCreated to set
	 */
	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}
	/**
	 * Static, so introspection skips it and the request cannot set it. It returns the primitive
	 * long, whereas BatchForm's version returns a boxed Long.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	/**
	 * studentSK binds like any other property. It is separate from registerNo and studentName, and
	 * setting one leaves the others unchanged.
	 */
	public String getStudentSK() {
		return studentSK;
	}
	public void setStudentSK(String studentSK) {
		this.studentSK = studentSK;
	}
	
	
}
