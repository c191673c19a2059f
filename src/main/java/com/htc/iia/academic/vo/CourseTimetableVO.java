/*
 * Carries a course timetable as a mutable bean. It holds course code, description, category and
 * specification, and batch code, status, centre key, start and end. It also holds effective from
 * and to, schedule, event category, semester keys, a description, a text field named
 * courseTimetablexml, and created and modified audit fields. Apart from the two Timestamp audit
 * fields every value, keys and dates included, is a String, so the bean neither parses nor
 * validates anything. The class does not implement Serializable, so Java serialization of an
 * instance throws NotSerializableException.
 */
package com.htc.iia.academic.vo;

import java.sql.Timestamp;

public class CourseTimetableVO {
	/**
	 * category, courseCategory and courseCategorySk are three separate fields, as are courseSpecfy
	 * and courseSpecification; setting one never updates another.
	 */
	private String category;
	private String courseCode;
	private String courseSpecfy;
	private String batchDescription;
	/**
	 * Batch start and end dates are plain strings, so comparing them orders by characters, not by
	 * time. A day-first string starting with 02 sorts before one starting with 15 whatever their
	 * months, so parse them before any range check.
	 */
	private String batchStartdate;
	private String batchEnddate;
	/**
	 * Keys here end in Sk and are Strings, unlike the Long SK keys of other beans in this package.
	 * Moving a key between the two needs Long.valueOf, which throws NumberFormatException on null
	 * or non-numeric text.
	 */
	private String courseSk;
	private String courseDescription;
	private String courseSpecification;
	private String courseTypeSk;
	private String courseCategorySk;
	private String batchSk;
	private String batchCode;
	private String batchStatus;
	private String batchCenterSk;
	private String courseCategory;
	private String courseTimetablexml;
	private String eventCategory;
	/**
	 * effectiveFrom and effectiveTo are strings too, and no check here keeps From at or before To.
	 */
	private String effectiveFrom;
	private String effectiveTo;
	private String schedule;
	private String courseSemesterSk;
	private String semesterSk;
	/**
	 * The audit timestamps are mutable java.sql.Timestamp objects shared by reference between this
	 * bean and its callers.
	 */
	private Timestamp dateCreated;
	private String userCreated;
	private String userModified;
	private Timestamp dateModified;
	
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Declared after its accessors; field order in a class has no effect on access.
	 */
	private String description;


	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getCourseCode() {
		return courseCode;
	}

	public void setCourseCode(String courseCode) {
		this.courseCode = courseCode;
	}

	public String getCourseSpecfy() {
		return courseSpecfy;
	}

	public void setCourseSpecfy(String courseSpecfy) {
		this.courseSpecfy = courseSpecfy;
	}

	public String getBatchDescription() {
		return batchDescription;
	}

	public void setBatchDescription(String batchDescription) {
		this.batchDescription = batchDescription;
	}

	public String getBatchStartdate() {
		return batchStartdate;
	}

	public void setBatchStartdate(String batchStartdate) {
		this.batchStartdate = batchStartdate;
	}

	public String getBatchEnddate() {
		return batchEnddate;
	}

	public void setBatchEnddate(String batchEnddate) {
		this.batchEnddate = batchEnddate;
	}

	public String getCourseSk() {
		return courseSk;
	}

	public void setCourseSk(String courseSk) {
		this.courseSk = courseSk;
	}

	public String getCourseDescription() {
		return courseDescription;
	}

	public void setCourseDescription(String courseDescription) {
		this.courseDescription = courseDescription;
	}

	public String getCourseSpecification() {
		return courseSpecification;
	}

	public void setCourseSpecification(String courseSpecification) {
		this.courseSpecification = courseSpecification;
	}

	public String getCourseTypeSk() {
		return courseTypeSk;
	}

	public void setCourseTypeSk(String courseTypeSk) {
		this.courseTypeSk = courseTypeSk;
	}

	public String getCourseCategorySk() {
		return courseCategorySk;
	}

	public void setCourseCategorySk(String courseCategorySk) {
		this.courseCategorySk = courseCategorySk;
	}

	public String getBatchSk() {
		return batchSk;
	}

	public void setBatchSk(String batchSk) {
		this.batchSk = batchSk;
	}

	public String getBatchCode() {
		return batchCode;
	}

	public void setBatchCode(String batchCode) {
		this.batchCode = batchCode;
	}

	public String getBatchStatus() {
		return batchStatus;
	}

	public void setBatchStatus(String batchStatus) {
		this.batchStatus = batchStatus;
	}

	public String getBatchCenterSk() {
		return batchCenterSk;
	}

	public void setBatchCenterSk(String batchCenterSk) {
		this.batchCenterSk = batchCenterSk;
	}

	public String getCourseCategory() {
		return courseCategory;
	}

	public void setCourseCategory(String courseCategory) {
		this.courseCategory = courseCategory;
	}

	public String getCourseTimetablexml() {
		return courseTimetablexml;
	}

	public void setCourseTimetablexml(String courseTimetablexml) {
		this.courseTimetablexml = courseTimetablexml;
	}

	public String getEventCategory() {
		return eventCategory;
	}

	public void setEventCategory(String eventCategory) {
		this.eventCategory = eventCategory;
	}

	public String getEffectiveFrom() {
		return effectiveFrom;
	}

	public void setEffectiveFrom(String effectiveFrom) {
		this.effectiveFrom = effectiveFrom;
	}

	public String getEffectiveTo() {
		return effectiveTo;
	}

	public void setEffectiveTo(String effectiveTo) {
		this.effectiveTo = effectiveTo;
	}

	public String getSchedule() {
		return schedule;
	}

	public void setSchedule(String schedule) {
		this.schedule = schedule;
	}

	public String getCourseSemesterSk() {
		return courseSemesterSk;
	}

	public void setCourseSemesterSk(String courseSemesterSk) {
		this.courseSemesterSk = courseSemesterSk;
	}

	public String getSemesterSk() {
		return semesterSk;
	}

	public void setSemesterSk(String semesterSk) {
		this.semesterSk = semesterSk;
	}


}
