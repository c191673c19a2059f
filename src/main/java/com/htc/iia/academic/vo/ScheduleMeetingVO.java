/*
 * Describes one scheduled meeting that links a student and a supervisor within a batch and course
 * by Long identifiers, with the date, time and status kept as strings. Each field has a plain
 * getter and setter and starts null, so an unset identifier stays null rather than zero. Because
 * it is Serializable, instances can go through standard Java serialization.
 */
package com.htc.iia.academic.vo;

import java.io.Serializable;

public class ScheduleMeetingVO implements Serializable{
	private static final long serialVersionUID = 1L;
	private Long batchSK;	
	private Long courseSK;
	/**
	 * Spelled with a lowercase "k", so its accessors are getCourseTypeSk and setCourseTypeSk.
	 * Bean-property lookups must use the exact name courseTypeSk.
	 */
	private Long courseTypeSk;
	private Long courseCategorySK;	
	private Long scheduleIdSK;
	private Long studentSK;	
	private Long supervisorSK;
	/**
	 * Date and time are held separately as text, so any combined moment must be built and parsed
	 * by the caller.
	 */
	private String scheduleDate;
	private String scheduleTime;
	private String status;
	
	public Long getStudentSK() {
		return studentSK;
	}
	public void setStudentSK(Long studentSK) {
		this.studentSK = studentSK;
	}
	public Long getSupervisorSK() {
		return supervisorSK;
	}
	public void setSupervisorSK(Long supervisorSK) {
		this.supervisorSK = supervisorSK;
	}
	public String getScheduleDate() {
		return scheduleDate;
	}
	public void setScheduleDate(String scheduleDate) {
		this.scheduleDate = scheduleDate;
	}
	public String getScheduleTime() {
		return scheduleTime;
	}
	public void setScheduleTime(String scheduleTime) {
		this.scheduleTime = scheduleTime;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public Long getBatchSK() {
		return batchSK;
	}
	public void setBatchSK(Long batchSK) {
		this.batchSK = batchSK;
	}
	public Long getCourseSK() {
		return courseSK;
	}
	public void setCourseSK(Long courseSK) {
		this.courseSK = courseSK;
	}
	public Long getCourseTypeSk() {
		return courseTypeSk;
	}
	public void setCourseTypeSk(Long courseTypeSk) {
		this.courseTypeSk = courseTypeSk;
	}
	public Long getCourseCategorySK() {
		return courseCategorySK;
	}
	public void setCourseCategorySK(Long courseCategorySK) {
		this.courseCategorySK = courseCategorySK;
	}
	public Long getScheduleIdSK() {
		return scheduleIdSK;
	}
	public void setScheduleIdSK(Long scheduleIdSK) {
		this.scheduleIdSK = scheduleIdSK;
	}

		
}
