package com.htc.iia.academic.form;

import org.apache.struts.action.ActionForm;

/**
 * Form bean for attendance entry. No serialVersionUID is declared, so the JVM derives one from the
 * class shape, and any field change alters it for serialized instances.
 */
public class AttendanceForm extends ActionForm {

	/**
	 * Keys, dates and names are all held as String exactly as submitted. This class does no
	 * parsing, trimming or validation, so empty text and null are both possible.
	 */
	private String attendanceSK;

	private String hdnCourseCategorySK;
	private String hdnCourseSK;
	private String hdnCourseSpecializationSK;
	private String hdnCourseSpecializationDesc;
	private String txtCourseDesc;
	private String batchSK;
	/**
	 * txtDate is plain text with no format imposed here.
	 */
	private String txtDate;
	/**
	 * txtFaculty and facultySK are separate properties. Setting one does not update the other.
	 */
	private String txtFaculty;
	
	/**
	 * reset is not overridden. If the form is kept in session scope, a field not resubmitted keeps
	 * its earlier value.
	 */
	private String companyID;
	private String dateCreated;
	private String userCreated;
	private String facultySK;
	private String semesterSK;
	
	
	
	/**
	 * @return the attendanceSK
	 */
	public String getAttendanceSK() {
		return attendanceSK;
	}
	/**
	 * @param attendanceSK the attendanceSK to set
	 */
	public void setAttendanceSK(String attendanceSK) {
		this.attendanceSK = attendanceSK;
	}
	/**
	 * @return the hdnCourseCategorySK
	 */
	public String getHdnCourseCategorySK() {
		return hdnCourseCategorySK;
	}
	/**
	 * @param hdnCourseCategorySK the hdnCourseCategorySK to set
	 */
	public void setHdnCourseCategorySK(String hdnCourseCategorySK) {
		this.hdnCourseCategorySK = hdnCourseCategorySK;
	}
	/**
	 * @return the hdnCourseSK
	 */
	public String getHdnCourseSK() {
		return hdnCourseSK;
	}
	/**
	 * @param hdnCourseSK the hdnCourseSK to set
	 */
	public void setHdnCourseSK(String hdnCourseSK) {
		this.hdnCourseSK = hdnCourseSK;
	}
	/**
	 * @return the hdnCourseSpecializationSK
	 */
	public String getHdnCourseSpecializationSK() {
		return hdnCourseSpecializationSK;
	}
	/**
	 * @param hdnCourseSpecializationSK the hdnCourseSpecializationSK to set
	 */
	public void setHdnCourseSpecializationSK(String hdnCourseSpecializationSK) {
		this.hdnCourseSpecializationSK = hdnCourseSpecializationSK;
	}
	/**
	 * @return the hdnCourseSpecializationDesc
	 */
	public String getHdnCourseSpecializationDesc() {
		return hdnCourseSpecializationDesc;
	}
	/**
	 * @param hdnCourseSpecializationDesc the hdnCourseSpecializationDesc to set
	 */
	public void setHdnCourseSpecializationDesc(String hdnCourseSpecializationDesc) {
		this.hdnCourseSpecializationDesc = hdnCourseSpecializationDesc;
	}
	/**
	 * @return the txtCourseDesc
	 */
	public String getTxtCourseDesc() {
		return txtCourseDesc;
	}
	/**
	 * @param txtCourseDesc the txtCourseDesc to set
	 */
	public void setTxtCourseDesc(String txtCourseDesc) {
		this.txtCourseDesc = txtCourseDesc;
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
	 * @return the txtDate
	 */
	public String getTxtDate() {
		return txtDate;
	}
	/**
	 * @param txtDate the txtDate to set
	 */
	public void setTxtDate(String txtDate) {
		this.txtDate = txtDate;
	}
	/**
	 * @return the txtFaculty
	 */
	public String getTxtFaculty() {
		return txtFaculty;
	}
	/**
	 * @param txtFaculty the txtFaculty to set
	 */
	public void setTxtFaculty(String txtFaculty) {
		this.txtFaculty = txtFaculty;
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
	 * @return the facultySK
	 */
	public String getFacultySK() {
		return facultySK;
	}
	/**
	 * @param facultySK the facultySK to set
	 */
	public void setFacultySK(String facultySK) {
		this.facultySK = facultySK;
	}
	/**
	 * @return the semesterSK
	 */
	public String getSemesterSK() {
		return semesterSK;
	}
	/**
	 * @param semesterSK the semesterSK to set
	 */
	public void setSemesterSK(String semesterSK) {
		this.semesterSK = semesterSK;
	}
	
	
}
