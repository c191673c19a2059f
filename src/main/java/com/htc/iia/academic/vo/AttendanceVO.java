/*
 * Holds one posted attendance row as plain strings and does no parsing or checking of its own.
 * Every field starts null until a setter fills it, so callers must convert the keys and the date
 * themselves.
 */
package com.htc.iia.academic.vo;

import java.io.Serializable;

/**
 * One student row of the attendance screen, as posted (all values as text).
 */
public class AttendanceVO implements Serializable {

	/**
	 * Kept fixed so that serialized copies of this bean stay readable across builds while its
	 * fields are unchanged.
	 */
	private static final long serialVersionUID = 1L;

	private String studentAttendanceDetailSk;

	private String studentSk;

	private String status;

	private String companyId;

	private String userCreated;

	/**
	 * The creation date travels as text, so its format is whatever the sender used; nothing here
	 * checks it.
	 */
	private String dateCreated;

	public String getStudentAttendanceDetailSk() {
		return studentAttendanceDetailSk;
	}

	public void setStudentAttendanceDetailSk(String studentAttendanceDetailSk) {
		this.studentAttendanceDetailSk = studentAttendanceDetailSk;
	}

	public String getStudentSk() {
		return studentSk;
	}

	public void setStudentSk(String studentSk) {
		this.studentSk = studentSk;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	public String getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}
}
