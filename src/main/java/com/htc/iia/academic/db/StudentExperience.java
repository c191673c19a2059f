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
@Table(name = "bap_student_experience")
@SequenceGenerator(name = "STUDENTEXPERIENCE_SQ", sequenceName = "bap_student_experience_sq", allocationSize = 1)
public class StudentExperience implements Serializable {

	private static final long serialVersionUID = 1L;

	private Timestamp dateCreated;

	private String dateModified;

	private Long experienceSK;

	private String mode;

	private Long studentExperienceSK;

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

	@Column(name = "experience_sk")
	public Long getExperienceSK() {
		return experienceSK;
	}

	public void setExperienceSK(Long experienceSK) {
		this.experienceSK = experienceSK;
	}

	@Column(name = "mode")
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "STUDENTEXPERIENCE_SQ")
	@Column(name = "student_experience_sk")
	public Long getStudentExperienceSK() {
		return studentExperienceSK;
	}

	public void setStudentExperienceSK(Long studentExperienceSK) {
		this.studentExperienceSK = studentExperienceSK;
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
