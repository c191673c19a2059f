/*
 * Holds one row of thesis meeting details: scheduled identifier, supervisor name, date, meeting
 * type and performance. All are strings with plain getters and setters, and the class is
 * Serializable.
 */
package com.htc.iia.academic.vo;

import java.io.Serializable;

public class StudentThesisVO implements Serializable{
	
	private static final long serialVersionUID = 1L;
	/**
	 * The identifier and date are text, so ordering or comparing them by value requires the caller
	 * to parse them first.
	 */
	private String scheduledID;
	private String supervisorName;
	private String scheduledDate;
	private String meetingType;
	private String performance;
	public String getScheduledID() {
		return scheduledID;
	}
	public void setScheduledID(String scheduledID) {
		this.scheduledID = scheduledID;
	}
	public String getSupervisorName() {
		return supervisorName;
	}
	public void setSupervisorName(String supervisorName) {
		this.supervisorName = supervisorName;
	}
	public String getScheduledDate() {
		return scheduledDate;
	}
	public void setScheduledDate(String scheduledDate) {
		this.scheduledDate = scheduledDate;
	}
	public String getMeetingType() {
		return meetingType;
	}
	public void setMeetingType(String meetingType) {
		this.meetingType = meetingType;
	}
	public String getPerformance() {
		return performance;
	}
	public void setPerformance(String performance) {
		this.performance = performance;
	}
	
	

}
