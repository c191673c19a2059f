/*
 * Holds one person's recruitment result, status, marks, waiting list number and reporting date,
 * plus who created and last modified the record and when, using plain get/set pairs with no checks
 * or defaults.
 */
package com.htc.iia.hrms.vo;

import java.io.Serializable;
import java.sql.Timestamp;

public class RecruitmentVO implements Serializable {

	private static final long serialVersionUID = 1L;
	private Long personSK;
	private String status;
	/**
	 * marks is a Double, so null means no marks set, and unboxing it to a double would throw
	 * NullPointerException.
	 */
	private Double marks;
	/**
	 * Waiting list number and reporting date are Strings, so any ordering or date parsing is left
	 * to the caller.
	 */
	private String waitingListNumber;
	private String reportingDate;
	/**
	 * Audit fields are never filled automatically; callers must set both the user and the
	 * Timestamp for creation and for modification.
	 */
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	
	
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public Long getPersonSK() {
		return personSK;
	}
	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}
	public Double getMarks() {
		return marks;
	}
	public void setMarks(Double marks) {
		this.marks = marks;
	}
	public String getWaitingListNumber() {
		return waitingListNumber;
	}
	public void setWaitingListNumber(String waitingListNumber) {
		this.waitingListNumber = waitingListNumber;
	}
	public String getReportingDate() {
		return reportingDate;
	}
	public void setReportingDate(String reportingDate) {
		this.reportingDate = reportingDate;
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
	public String getUserCreated() {
		return userCreated;
	}
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
	public Timestamp getDateCreated() {
		return dateCreated;
	}
	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}
	
	
}
