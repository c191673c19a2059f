package com.htc.iia.academic.db;

import java.sql.Timestamp;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "bap_student_seminar")
@SequenceGenerator(name = "STUDENTSEMINAR_SQ", sequenceName = "bap_student_seminar_sq", allocationSize = 1)
public class StudentSeminar implements Serializable {

	private static final long serialVersionUID = 1L;

	private Timestamp dateCreated;

	private String dateModified;

	private String mode;

	private Long seminarSK;

	private Long studentSeminarSK;

	private String userCreated;

	private String userModified;

	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "date_modified")
	public String getDateModified() {
		return dateModified;
	}

	public void setDateModified(String dateModified) {
		this.dateModified = dateModified;
	}

	@Column(name = "mode")
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	@Column(name = "seminar_sk")
	public Long getSeminarSK() {
		return seminarSK;
	}

	public void setSeminarSK(Long seminarSK) {
		this.seminarSK = seminarSK;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "STUDENTSEMINAR_SQ")
	@Column(name = "student_seminar_sk")
	public Long getStudentSeminarSK() {
		return studentSeminarSK;
	}

	public void setStudentSeminarSK(Long studentSeminarSK) {
		this.studentSeminarSK = studentSeminarSK;
	}

	@Column(name = "user_created")
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}
}
