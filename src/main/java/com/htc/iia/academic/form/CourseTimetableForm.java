/*
 * Holds the request data of a course timetable page as a Struts ActionForm. Struts fills each
 * field through its public setter from the request parameter whose name matches the bean property,
 * and the action reads the values back through the getters. Every value, dates and keys included,
 * is kept as the raw String the client sent, with no parsing or checking here, so conversion and
 * validation fall to the code that reads the form. The timetable itself travels as one text value
 * in courseTimetableXml, beside the course, batch and event selections, and toString renders most
 * fields in one string.
 */
package com.htc.iia.academic.form;

import org.apache.struts.action.ActionForm;

public class CourseTimetableForm extends ActionForm {

	/**
	 * ActionForm is Serializable, so fixing the id at 1 stops it from being recomputed from the
	 * class shape when fields are added or removed.
	 */
	private static final long serialVersionUID = 1L;

	private String txtCategory;
	private String txtCourseCode;
	private String txtCourseSpecfy;
	private String txtBatchDescription;

	/**
	 * Start and end dates arrive as unparsed strings, and nothing here checks their format or that
	 * the start comes before the end.
	 */
	private String hdnStartdate;
	private String hdnEnddate;

	private String hdnCourseSk;
	private String hdnCourseDescription;
	private String hdnCourseSpecification;
	private String hdnCourseTypeSk;
	private String hdnCourseCategorySk;
	private String hdnBatchSk;
	private String hdnBatchCode;
	private String hdnBatchStatus;
	private String hdnBatchCenterSk;


	private String hdnCourseCategory;
	/**
	 * Carries the whole timetable as a single text value, stored exactly as submitted, so the
	 * reader must cope with empty or malformed text.
	 */
	private String courseTimetableXml;

	private String txtEventCategory;
	private String txtEffectiveFrom;
	private String txtEffectiveTo;
	private String txtSchedule;
	/**
	 * Struts matches the getter and setter names, not the field names, so despite the capital
	 * letter the bean property is courseSemesterSk and the request parameter must use that
	 * spelling.
	 */
	private String CourseSemesterSk;
	private String SemesterSk;
	/**
	 * desc has accessors but is not written out by toString.
	 */
	private String desc;


	public String getDesc() {
		return desc;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	public String getCourseTimetableXml() {
		return courseTimetableXml;
	}
	public void setCourseTimetableXml(String courseTimetableXml) {
		this.courseTimetableXml = courseTimetableXml;
	}
	public String getTxtEventCategory() {
		return txtEventCategory;
	}
	public void setTxtEventCategory(String txtEventCategory) {
		this.txtEventCategory = txtEventCategory;
	}
	public String getTxtEffectiveFrom() {
		return txtEffectiveFrom;
	}
	public void setTxtEffectiveFrom(String txtEffectiveFrom) {
		this.txtEffectiveFrom = txtEffectiveFrom;
	}
	public String getTxtEffectiveTo() {
		return txtEffectiveTo;
	}
	public void setTxtEffectiveTo(String txtEffectiveTo) {
		this.txtEffectiveTo = txtEffectiveTo;
	}
	public String getTxtSchedule() {
		return txtSchedule;
	}
	public void setTxtSchedule(String txtSchedule) {
		this.txtSchedule = txtSchedule;
	}
	public String getCourseSemesterSk() {
		return CourseSemesterSk;
	}
	/**
	 * The parameter differs from the field only in the case of its first letter, so the plain
	 * assignment reaches the field without this.
	 */
	public void setCourseSemesterSk(String courseSemesterSk) {
		CourseSemesterSk = courseSemesterSk;
	}
	public String getSemesterSk() {
		return SemesterSk;
	}
	public void setSemesterSk(String semesterSk) {
		SemesterSk = semesterSk;
	}
	public String getTxtCategory() {
		return txtCategory;
	}
	public void setTxtCategory(String txtCategory) {
		this.txtCategory = txtCategory;
	}
	public String getTxtCourseCode() {
		return txtCourseCode;
	}
	public void setTxtCourseCode(String txtCourseCode) {
		this.txtCourseCode = txtCourseCode;
	}
	public String getTxtCourseSpecfy() {
		return txtCourseSpecfy;
	}
	public void setTxtCourseSpecfy(String txtCourseSpecfy) {
		this.txtCourseSpecfy = txtCourseSpecfy;
	}
	public String getTxtBatchDescription() {
		return txtBatchDescription;
	}
	public void setTxtBatchDescription(String txtBatchDescription) {
		this.txtBatchDescription = txtBatchDescription;
	}
	public String getHdnCourseCategory() {
		return hdnCourseCategory;
	}
	public void setHdnCourseCategory(String hdnCourseCategory) {
		this.hdnCourseCategory = hdnCourseCategory;
	}
	public String getHdnCourseSk() {
		return hdnCourseSk;
	}
	public void setHdnCourseSk(String hdnCourseSk) {
		this.hdnCourseSk = hdnCourseSk;
	}
	public String getHdnCourseDescription() {
		return hdnCourseDescription;
	}
	public void setHdnCourseDescription(String hdnCourseDescription) {
		this.hdnCourseDescription = hdnCourseDescription;
	}
	public String getHdnCourseSpecification() {
		return hdnCourseSpecification;
	}
	public void setHdnCourseSpecification(String hdnCourseSpecification) {
		this.hdnCourseSpecification = hdnCourseSpecification;
	}
	public String getHdnCourseTypeSk() {
		return hdnCourseTypeSk;
	}
	public void setHdnCourseTypeSk(String hdnCourseTypeSk) {
		this.hdnCourseTypeSk = hdnCourseTypeSk;
	}
	public String getHdnCourseCategorySk() {
		return hdnCourseCategorySk;
	}
	public void setHdnCourseCategorySk(String hdnCourseCategorySk) {
		this.hdnCourseCategorySk = hdnCourseCategorySk;
	}
	public String getHdnBatchSk() {
		return hdnBatchSk;
	}
	public void setHdnBatchSk(String hdnBatchSk) {
		this.hdnBatchSk = hdnBatchSk;
	}
	public String getHdnBatchCode() {
		return hdnBatchCode;
	}
	public void setHdnBatchCode(String hdnBatchCode) {
		this.hdnBatchCode = hdnBatchCode;
	}
	public String getHdnBatchStatus() {
		return hdnBatchStatus;
	}
	public void setHdnBatchStatus(String hdnBatchStatus) {
		this.hdnBatchStatus = hdnBatchStatus;
	}
	public String getHdnBatchCenterSk() {
		return hdnBatchCenterSk;
	}
	public void setHdnBatchCenterSk(String hdnBatchCenterSk) {
		this.hdnBatchCenterSk = hdnBatchCenterSk;
	}
	public String getHdnStartdate() {
		return hdnStartdate;
	}
	public void setHdnStartdate(String hdnStartdate) {
		this.hdnStartdate = hdnStartdate;
	}
	public String getHdnEnddate() {
		return hdnEnddate;
	}
	public void setHdnEnddate(String hdnEnddate) {
		this.hdnEnddate = hdnEnddate;
	}
	@Override
	public String toString() {
		// The string is built by concatenating a hand-kept list, so a new field appears only if it
		// is added here, and null fields print as the text null. Labels are literal text, so
		// hdnStartdate, for example, prints under hdnstartdate.
		return "CourseTimetableForm [txtCategory=" + txtCategory
		+ ", txtCourseCode=" + txtCourseCode + ", txtCourseSpecfy="
		+ txtCourseSpecfy + ", txtBatchDescription="
		+ txtBatchDescription + ", hdnstartdate=" + hdnStartdate
		+ ", hdnenddate=" + hdnEnddate + ", hdnCourseSk="
		+ hdnCourseSk + ", hdnCourseDescription="
		+ hdnCourseDescription + ", hdnCourseSpecification="
		+ hdnCourseSpecification + ", hdnCourseTypeSk=" + hdnCourseTypeSk
		+ ", hdnCourseCategorySk=" + hdnCourseCategorySk + ", hdnBatchSk="
		+ hdnBatchSk + ", hdnBatchCode=" + hdnBatchCode
		+ ", hdnBatchStatus=" + hdnBatchStatus + ", hdnBatchCenterSk="
		+ hdnBatchCenterSk + ", hdnCourseCategory=" + hdnCourseCategory
		+ ", CourseTimetablexml=" + courseTimetableXml
		+ ", txtEventCategory=" + txtEventCategory
		+ ", txtEffectiveFrom=" + txtEffectiveFrom
		+ ", txtEffectiveTo=" + txtEffectiveTo
		+ ", txtSchedule=" + txtSchedule
		+ ", CourseSemesterSk=" + CourseSemesterSk
		+ ", SemesterSk=" + SemesterSk + "]";
	}




}
