/*
 * Maps one student's attendance status within an attendance header in
 * bap_student_attendance_detail, linked to the header and the student by plain key columns. Two
 * properties, studentName and studentRegistrationNumber, are marked transient: they can be set for
 * display but are neither written on insert or update nor filled when the row is loaded. Because
 * the mapping is on the getters, the @Transient marks must stay on the getters to take effect.
 */
package com.htc.iia.academic.db;

import java.io.Serializable;
import java.sql.Timestamp;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * The attendance of one student in an attendance header (StudentAttendanceHeader).
 */
@Entity
@Table(name = "bap_student_attendance_detail")
@SequenceGenerator(name = "STUDENTATTENDANCEDETAIL_SQ", sequenceName = "bap_student_attendance_detail_sq", allocationSize = 1)
public class StudentAttendanceDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long attendanceDetailSK;

	private Long attendanceHeaderSK;

	private String status;

	private String studentName;

	private String studentRegistrationNumber;

	private Long studentSK;

	private String companyID;

	private String userCreated;

	private Timestamp dateCreated;

	private String userModified;

	private Timestamp dateModified;

	/**
	 * Generated from bap_student_attendance_detail_sq through STUDENTATTENDANCEDETAIL_SQ, one
	 * value per insert, and null until the entity is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "STUDENTATTENDANCEDETAIL_SQ")
	@Column(name = "attendance_detail_sk")
	public Long getAttendanceDetailSK() {
		return attendanceDetailSK;
	}

	public void setAttendanceDetailSK(Long attendanceDetailSK) {
		this.attendanceDetailSK = attendanceDetailSK;
	}

	@Column(name = "attendance_header_sk")
	public Long getAttendanceHeaderSK() {
		return attendanceHeaderSK;
	}

	public void setAttendanceHeaderSK(Long attendanceHeaderSK) {
		this.attendanceHeaderSK = attendanceHeaderSK;
	}

	/**
	 * Status is stored as free text with no check on its values.
	 */
	@Column(name = "status")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Not persisted. After a load this is null until the caller sets it, and a value set here is
	 * lost once the entity is reloaded.
	 */
	@Transient
	public String getStudentName() {
		return studentName;
	}

	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}

	/**
	 * Transient like studentName, so a value set here is not saved.
	 */
	@Transient
	public String getStudentRegistrationNumber() {
		return studentRegistrationNumber;
	}

	public void setStudentRegistrationNumber(String studentRegistrationNumber) {
		this.studentRegistrationNumber = studentRegistrationNumber;
	}

	@Column(name = "student_sk")
	public Long getStudentSK() {
		return studentSK;
	}

	public void setStudentSK(Long studentSK) {
		this.studentSK = studentSK;
	}

	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	@Column(name = "user_created")
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}
}
