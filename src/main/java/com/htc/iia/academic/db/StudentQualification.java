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
@Table(name = "bap_student_qualification")
@SequenceGenerator(name = "STUDENTQUALIFICATION_SQ", sequenceName = "bap_student_qualification_sq", allocationSize = 1)
public class StudentQualification implements Serializable {

	private static final long serialVersionUID = 1L;

	private Timestamp dateCreated;

	private String dateModified;

	private String mode;

	private Long qualificationSK;

	private Long qualificationTypeSK;

	private Long studentQualificationSK;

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

	@Column(name = "qualification_sk")
	public Long getQualificationSK() {
		return qualificationSK;
	}

	public void setQualificationSK(Long qualificationSK) {
		this.qualificationSK = qualificationSK;
	}

	@Column(name = "qualification_type_sk")
	public Long getQualificationTypeSK() {
		return qualificationTypeSK;
	}

	public void setQualificationTypeSK(Long qualificationTypeSK) {
		this.qualificationTypeSK = qualificationTypeSK;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "STUDENTQUALIFICATION_SQ")
	@Column(name = "student_qualification_sk")
	public Long getStudentQualificationSK() {
		return studentQualificationSK;
	}

	public void setStudentQualificationSK(Long studentQualificationSK) {
		this.studentQualificationSK = studentQualificationSK;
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
