/*
 * Struts form bean carrying a faculty allocation request: the course, batch, course type, category
 * and term selections, the creator's company, user and date, and the allocation rows as one
 * string. All values are Strings filled through setters from matching request parameters, without
 * conversion or checks.
 */
package com.htc.iia.academic.form;

import org.apache.struts.action.ActionForm;

/**
 * No serialVersionUID is declared, so the id of this Serializable ActionForm is computed from the
 * class shape and shifts when fields change.
 */
public class FacultyAllocationForm  extends ActionForm {

	private String facultySubSK;
	
	private String courseSK;
	
	private String batchSK;
	
	private String category;
	
	
	private String companyID;
		
	private String userCreated;
	
	private String dateCreated;
	
	/**
	 * The property name ends in upper-case XML, so the request parameter must be exactly
	 * facultyAllocationXML.
	 */
	private String facultyAllocationXML;
	
	private String courseTypeSK;
	
	private String term;

	
	
	public String getCourseTypeSK() {
		return courseTypeSK;
	}

	public void setCourseTypeSK(String courseTypeSK) {
		this.courseTypeSK = courseTypeSK;
	}

	public String getFacultySubSK() {
		return facultySubSK;
	}

	public void setFacultySubSK(String facultySubSK) {
		this.facultySubSK = facultySubSK;
	}

	public String getCourseSK() {
		return courseSK;
	}

	public void setCourseSK(String courseSK) {
		this.courseSK = courseSK;
	}

	public String getBatchSK() {
		return batchSK;
	}

	public void setBatchSK(String batchSK) {
		this.batchSK = batchSK;
	}

	public String getFacultyAllocationXML() {
		return facultyAllocationXML;
	}

	public void setFacultyAllocationXML(String facultyAllocationXML) {
		this.facultyAllocationXML = facultyAllocationXML;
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

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getTerm() {
		return term;
	}

	public void setTerm(String term) {
		this.term = term;
	}

	
	
}
