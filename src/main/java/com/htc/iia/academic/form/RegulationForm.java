/*
 * Carries one regulation definition between a Struts request and the action code. It holds course
 * keys, a header key, identity and description, semester and duration values, study mode, and the
 * mandatory and elective subject lists. Every property is a String behind a plain getter and
 * setter, so numeric-looking values such as noOfSemester and duration are kept as text and never
 * parsed or range-checked here. Subject lists travel as two separate XML strings that the class
 * stores without reading.
 */
package com.htc.iia.academic.form;

import org.apache.struts.action.ActionForm;

public class RegulationForm extends ActionForm {
	
	/**
	 * This is a fixed serialization version, and keeping it unchanged lets existing serialized
	 * instances of this ActionForm still load.
	 */
	private static final long serialVersionUID = 1L;
	
	private String  courseSK;
	private String  courseTypeSK;
	private String  courseCategorySK;
	private String  headerSK;
	private String  regulationId;
	private String  regulationDescription;
	private String  courseDesciption;
	/**
	 * These are text, not numbers. A value like "8" is stored as the string, and an entry such as
	 * "abc" is accepted just the same.
	 */
	private String  noOfSemester;
	private String  duration;
	/**
	 * extendedDuration is independent of duration, and nothing here requires it to be larger or
	 * even present.
	 */
	private String  extendedDuration;
	private String  studyMode;
	/**
	 * The mandatory and elective lists are held apart, so a subject placed in both XML strings is
	 * kept twice without complaint.
	 */
	private String  mandatorySubjectXml;
	private String  electiveSubjectXml;
	private String  companyID      		;              
	private String  dateCreated    		;              
	private String  userCreated    		;              
	private String  dateModified   		;              
	private String  userModified   		;              
	private String  sortOrder      		;
	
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
	
	public String getNoOfSemester() {
		return noOfSemester;
	}
	
	public void setNoOfSemester(String noOfSemester) {
		this.noOfSemester = noOfSemester;
	}
	
	public String getDuration() {
		return duration;
	}
	
	public void setDuration(String duration) {
		this.duration = duration;
	}
	
	public String getExtendedDuration() {
		return extendedDuration;
	}
	
	public void setExtendedDuration(String extendedDuration) {
		this.extendedDuration = extendedDuration;
	}
	
	public String getStudyMode() {
		return studyMode;
	}
	
	public void setStudyMode(String studyMode) {
		this.studyMode = studyMode;
	}
	
	public String getMandatorySubjectXml() {
		return mandatorySubjectXml;
	}
	
	public void setMandatorySubjectXml(String mandatorySubjectXml) {
		this.mandatorySubjectXml = mandatorySubjectXml;
	}
	
	public String getElectiveSubjectXml() {
		return electiveSubjectXml;
	}
	
	public void setElectiveSubjectXml(String electiveSubjectXml) {
		this.electiveSubjectXml = electiveSubjectXml;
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

	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	/**
	 * The header key's accessors sit at the end of the class, but bean introspection pairs them by
	 * name, so they bind as property headerSK like any other.
	 */
	public String getHeaderSK() {
		return headerSK;
	}

	public void setHeaderSK(String headerSK) {
		this.headerSK = headerSK;
	}
}
