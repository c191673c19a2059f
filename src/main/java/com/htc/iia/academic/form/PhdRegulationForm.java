/*
 * Carries one regulation's header and criteria between a Struts request and the action code as a
 * form bean of text properties. Every property is a String with a getter that returns the field
 * and a setter that overwrites it. There is no conversion or checking, so empty or null input is
 * kept as given. The criteria travel as a single XML string in criteriaXml, which this class
 * stores but never parses.
 */
package com.htc.iia.academic.form;

import org.apache.struts.action.ActionForm;

public class PhdRegulationForm extends ActionForm 
{
/**
 * This is the fixed stream version for the serializable ActionForm, and changing it makes
 * previously serialized instances unreadable.
 */
private static final long serialVersionUID = 1L;
	
	private String  courseSK;
	private String  courseTypeSK;
	private String  courseCategorySK;
	/**
	 * This is bound under the property name regulationHeaderSK. RegulationForm uses headerSK
	 * instead, so a parameter named for one form does not fill the other.
	 */
	private String  regulationHeaderSK;
	private String  regulationId;
	private String  regulationDescription;
	private String  courseDesciption;
	private String  studyMode;
	/**
	 * Holds the XML as raw text, so empty or malformed content is stored unchanged because nothing
	 * here parses it.
	 */
	private String  criteriaXml;
	private String  companyID			;              
	private String  dateCreated			;              
	private String  userCreated		;              
	private String  dateModified		;              
	private String  userModified		;              
	private String  sortOrder			;              
		
	public String getCourseSK() {
		return courseSK;
	}
	public void setCourseSK(String courseSK) {
		this.courseSK = courseSK;
	}
	public String getCourseTypeSK() {
		return courseTypeSK;
	}
	public void setCourseTypeSK(String courseTypeSK) {
		this.courseTypeSK = courseTypeSK;
	}
	public String getCourseCategorySK() {
		return courseCategorySK;
	}
	public void setCourseCategorySK(String courseCategorySK) {
		this.courseCategorySK = courseCategorySK;
	}
	public String getRegulationHeaderSK() {
		return regulationHeaderSK;
	}
	public void setRegulationHeaderSK(String regulationHeaderSK) {
		this.regulationHeaderSK = regulationHeaderSK;
	}
	public String getRegulationId() {
		return regulationId;
	}
	public void setRegulationId(String regulationId) {
		this.regulationId = regulationId;
	}
	public String getRegulationDescription() {
		return regulationDescription;
	}
	public void setRegulationDescription(String regulationDescription) {
		this.regulationDescription = regulationDescription;
	}
	public String getCourseDesciption() {
		return courseDesciption;
	}
	public void setCourseDesciption(String courseDesciption) {
		this.courseDesciption = courseDesciption;
	}
	
	public String getCriteriaXml() {
		return criteriaXml;
	}
	public void setCriteriaXml(String criteriaXml) {
		this.criteriaXml = criteriaXml;
	}
	public String getStudyMode() {
		return studyMode;
	}
	public void setStudyMode(String studyMode) {
		this.studyMode = studyMode;
	}
	public String getCompanyID() {
		return companyID;
	}
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
	public String getDateCreated() {
		return dateCreated;
	}
	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}
	public String getUserCreated() {
		return userCreated;
	}
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
	public String getDateModified() {
		return dateModified;
	}
	public void setDateModified(String dateModified) {
		this.dateModified = dateModified;
	}
	public String getUserModified() {
		return userModified;
	}
	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}
	public String getSortOrder() {
		return sortOrder;
	}
	public void setSortOrder(String sortOrder) {
		this.sortOrder = sortOrder;
	}
	/**
	 * Because it is static, bean introspection does not list it among the form's properties.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	}
