/*
 * Carries a student's name, number, key and status as strings for an attendance list. It has no
 * logic, and the key stays text, so callers must parse it before using it as a number.
 */
package com.htc.iia.academic.vo;

import java.io.Serializable;

public class StudentAttendanceVO implements Serializable {

	/**
	 * Kept fixed so that serialized copies stay readable across builds while the fields are
	 * unchanged.
	 */
	private static final long serialVersionUID = 1L;

	private String studentName;

	private String studentNumber;

	private String studentSK;

	private String studentStatus;

	public String getStudentName() {
		return studentName;
	}

	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}

	public String getStudentNumber() {
		return studentNumber;
	}

	public void setStudentNumber(String studentNumber) {
		this.studentNumber = studentNumber;
	}

	public String getStudentSK() {
		return studentSK;
	}

	public void setStudentSK(String studentSK) {
		this.studentSK = studentSK;
	}

	public String getStudentStatus() {
		return studentStatus;
	}

	public void setStudentStatus(String studentStatus) {
		this.studentStatus = studentStatus;
	}
}
