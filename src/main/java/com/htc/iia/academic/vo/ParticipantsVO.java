/*
 * Holds one participant entry for a course batch: the person's name, designation, department,
 * institute and email, plus the course, course category, batch, schedule code, effective date
 * range and report name. The batch, course and header keys are strings while the person key is a
 * Long, so callers must convert them differently. mailSent is the only primitive field, so it
 * reads false instead of null until it is set.
 */
package com.htc.iia.academic.vo;

import java.io.Serializable;

public class ParticipantsVO implements Serializable {

	/**
	 * Kept fixed so that serialized copies stay readable across builds while the fields are
	 * unchanged.
	 */
	private static final long serialVersionUID = 1L;

	private String batch;

	private String batchSK;

	/**
	 * Spelled comapanyID, and the accessors follow that spelling, so binding by property name must
	 * use it too.
	 */
	private String comapanyID;

	private String course;

	private String courseCategory;

	private String courseSk;

	private String department;

	private String designation;

	/**
	 * The dates of the range are text; this bean checks neither their format nor that the start
	 * comes before the end.
	 */
	private String effectiveFromDate;

	private String effectiveToDate;

	private String emailId;

	private String headerSK;

	private String instituteName;

	/**
	 * A primitive boolean, so a new bean reads false and "not sent" cannot be told apart from
	 * "never set".
	 */
	private boolean mailSent;

	/**
	 * Kept as text with no fixed set of values enforced here.
	 */
	private String optional;

	private String participantName;

	/**
	 * A wrapper Long, unlike the string keys above, so it can be null and must be checked before
	 * unboxing.
	 */
	private Long participantPersonSK;

	private String reportName;

	private String scheduleCode;

	public String getBatch() {
		return batch;
	}

	public void setBatch(String batch) {
		this.batch = batch;
	}

	public String getBatchSK() {
		return batchSK;
	}

	public void setBatchSK(String batchSK) {
		this.batchSK = batchSK;
	}

	public String getComapanyID() {
		return comapanyID;
	}

	public void setComapanyID(String comapanyID) {
		this.comapanyID = comapanyID;
	}

	public String getCourse() {
		return course;
	}

	public void setCourse(String course) {
		this.course = course;
	}

	public String getCourseCategory() {
		return courseCategory;
	}

	public void setCourseCategory(String courseCategory) {
		this.courseCategory = courseCategory;
	}

	public String getCourseSk() {
		return courseSk;
	}

	public void setCourseSk(String courseSk) {
		this.courseSk = courseSk;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public String getDesignation() {
		return designation;
	}

	public void setDesignation(String designation) {
		this.designation = designation;
	}

	public String getEffectiveFromDate() {
		return effectiveFromDate;
	}

	public void setEffectiveFromDate(String effectiveFromDate) {
		this.effectiveFromDate = effectiveFromDate;
	}

	public String getEffectiveToDate() {
		return effectiveToDate;
	}

	public void setEffectiveToDate(String effectiveToDate) {
		this.effectiveToDate = effectiveToDate;
	}

	public String getEmailId() {
		return emailId;
	}

	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}

	public String getHeaderSK() {
		return headerSK;
	}

	public void setHeaderSK(String headerSK) {
		this.headerSK = headerSK;
	}

	public String getInstituteName() {
		return instituteName;
	}

	public void setInstituteName(String instituteName) {
		this.instituteName = instituteName;
	}

	public boolean isMailSent() {
		return mailSent;
	}

	public void setMailSent(boolean mailSent) {
		this.mailSent = mailSent;
	}

	public String getOptional() {
		return optional;
	}

	public void setOptional(String optional) {
		this.optional = optional;
	}

	public String getParticipantName() {
		return participantName;
	}

	public void setParticipantName(String participantName) {
		this.participantName = participantName;
	}

	public Long getParticipantPersonSK() {
		return participantPersonSK;
	}

	public void setParticipantPersonSK(Long participantPersonSK) {
		this.participantPersonSK = participantPersonSK;
	}

	public String getReportName() {
		return reportName;
	}

	public void setReportName(String reportName) {
		this.reportName = reportName;
	}

	public String getScheduleCode() {
		return scheduleCode;
	}

	public void setScheduleCode(String scheduleCode) {
		this.scheduleCode = scheduleCode;
	}
}
