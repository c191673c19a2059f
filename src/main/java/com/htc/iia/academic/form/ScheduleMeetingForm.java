/*
 * Holds meeting and assessment schedule data for a Struts form: two XML payloads, batch, course
 * and schedule keys, meeting type, the selected tab and a from/to date range, all as Strings with
 * plain accessors.
 */
package com.htc.iia.academic.form;

import org.apache.struts.action.ActionForm;

public class ScheduleMeetingForm extends ActionForm {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Both payloads are raw XML text, and nothing here parses them or checks that they agree.
	 */
	private String	meetingXML;
	private String	assessmentXML;
	private String	batchSK;
	private String	courseSK;
	/**
	 * The property is courseTypeSk with a lower-case k, while the keys around it end in SK.
	 * Request parameter names must match this case exactly to be bound.
	 */
	private String	courseTypeSk;
	private String	courseCategorySK;
	private String	selectedTab;
	/**
	 * scheduleIdSK and scheduleId are separate properties, and setting one leaves the other
	 * untouched.
	 */
	private String	scheduleIdSK;
	private String	scheduleId;
	private String	meetingType;
	private String	companyID;
	/**
	 * The range is two free strings, and nothing here parses them or checks that fromDate comes
	 * before toDate.
	 */
	private String fromDate;
	private String toDate;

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

	public String getMeetingXML() {
		return meetingXML;
	}

	public void setMeetingXML(String meetingXML) {
		this.meetingXML = meetingXML;
	}

	public String getAssessmentXML() {
		return assessmentXML;
	}

	public void setAssessmentXML(String assessmentXML) {
		this.assessmentXML = assessmentXML;
	}

	public String getBatchSK() {
		return batchSK;
	}

	public void setBatchSK(String batchSK) {
		this.batchSK = batchSK;
	}

	public String getCourseSK() {
		return courseSK;
	}

	public void setCourseSK(String courseSK) {
		this.courseSK = courseSK;
	}

	public String getCourseTypeSk() {
		return courseTypeSk;
	}

	public void setCourseTypeSk(String courseTypeSk) {
		this.courseTypeSk = courseTypeSk;
	}

	public String getCourseCategorySK() {
		return courseCategorySK;
	}

	public void setCourseCategorySK(String courseCategorySK) {
		this.courseCategorySK = courseCategorySK;
	}

	public String getSelectedTab() {
		return selectedTab;
	}

	public void setSelectedTab(String selectedTab) {
		this.selectedTab = selectedTab;
	}

	public String getScheduleIdSK() {
		return scheduleIdSK;
	}

	public void setScheduleIdSK(String scheduleIdSK) {
		this.scheduleIdSK = scheduleIdSK;
	}

	public String getScheduleId() {
		return scheduleId;
	}

	public void setScheduleId(String scheduleId) {
		this.scheduleId = scheduleId;
	}

	public String getMeetingType() {
		return meetingType;
	}

	public void setMeetingType(String meetingType) {
		this.meetingType = meetingType;
	}

	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
}
