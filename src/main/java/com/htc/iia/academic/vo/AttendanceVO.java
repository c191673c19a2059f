package com.htc.iia.academic.vo;

import java.sql.Timestamp;

import java.io.Serializable;

public class AttendanceVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String companyId;

	private Timestamp dateCreated;

	private String status;

	private Long studentAttendanceDetailSk;

	private Long studentSk;

	private String userCreated;

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Long getStudentAttendanceDetailSk() {
		return studentAttendanceDetailSk;
	}

	public void setStudentAttendanceDetailSk(Long studentAttendanceDetailSk) {
		this.studentAttendanceDetailSk = studentAttendanceDetailSk;
	}

	public Long getStudentSk() {
		return studentSk;
	}

	public void setStudentSk(Long studentSk) {
		this.studentSk = studentSk;
	}

	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
}
