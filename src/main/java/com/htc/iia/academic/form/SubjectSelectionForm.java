/*
 * Struts form bean that carries the keys of a student's subject selection together with company,
 * creation and active-state values. All of them are unconverted strings filled from same-named
 * request parameters.
 */
package com.htc.iia.academic.form;

import org.apache.struts.action.ActionForm;

public class SubjectSelectionForm extends ActionForm {
	
	/**
	 * The getter names end in upper-case SK, so the bean properties are studentSemesterHeaderSK,
	 * regHeaderSK, studentSK and courseSemSK; a request parameter spelled with a lower-case k, as
	 * in the allocation form, would not be bound.
	 */
	private String studentSemesterHeaderSK;
	private String regHeaderSK;
	private String studentSK;
	private String courseSemSK;

	private String hdnCompanyID;
	private String hdnDateCreated;
	private String hdnUserCreated;
	/**
	 * Both active values are free text; nothing here checks that the flag and the date agree.
	 */
	private String hdnActiveDate;
	private String hdnActiveFlag;
	public String getStudentSemesterHeaderSK() {
		return studentSemesterHeaderSK;
	}
	public void setStudentSemesterHeaderSK(String studentSemesterHeaderSK) {
		this.studentSemesterHeaderSK = studentSemesterHeaderSK;
	}
	public String getRegHeaderSK() {
		return regHeaderSK;
	}
	public void setRegHeaderSK(String regHeaderSK) {
		this.regHeaderSK = regHeaderSK;
	}
	public String getStudentSK() {
		return studentSK;
	}
	public void setStudentSK(String studentSK) {
		this.studentSK = studentSK;
	}
	public String getCourseSemSK() {
		return courseSemSK;
	}
	public void setCourseSemSK(String courseSemSK) {
		this.courseSemSK = courseSemSK;
	}
	public String getHdnCompanyID() {
		return hdnCompanyID;
	}
	public void setHdnCompanyID(String hdnCompanyID) {
		this.hdnCompanyID = hdnCompanyID;
	}
	public String getHdnDateCreated() {
		return hdnDateCreated;
	}
	public void setHdnDateCreated(String hdnDateCreated) {
		this.hdnDateCreated = hdnDateCreated;
	}

	public String getHdnUserCreated() {
		return hdnUserCreated;
	}
	public void setHdnUserCreated(String hdnUserCreated) {
		this.hdnUserCreated = hdnUserCreated;
	}
	public String getHdnActiveDate() {
		return hdnActiveDate;
	}
	public void setHdnActiveDate(String hdnActiveDate) {
		this.hdnActiveDate = hdnActiveDate;
	}
	public String getHdnActiveFlag() {
		return hdnActiveFlag;
	}
	public void setHdnActiveFlag(String hdnActiveFlag) {
		this.hdnActiveFlag = hdnActiveFlag;
	}
}
