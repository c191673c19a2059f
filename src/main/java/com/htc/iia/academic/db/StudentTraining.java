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
@Table(name = "bap_student_training")
@SequenceGenerator(name = "STUDENTTRAINING_SQ", sequenceName = "bap_student_training_sq", allocationSize = 1)
public class StudentTraining implements Serializable {

	private static final long serialVersionUID = 1L;

	private Timestamp dateCreated;

	private String dateModified;

	private Long employeeTrainingSK;

	private String mode;

	private Long studentTrainingSK;

	private String trainingTypeDescription;

	private Long trainingTypeSK;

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

	@Column(name = "employee_training_sk")
	public Long getEmployeeTrainingSK() {
		return employeeTrainingSK;
	}

	public void setEmployeeTrainingSK(Long employeeTrainingSK) {
		this.employeeTrainingSK = employeeTrainingSK;
	}

	@Column(name = "mode")
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "STUDENTTRAINING_SQ")
	@Column(name = "student_training_sk")
	public Long getStudentTrainingSK() {
		return studentTrainingSK;
	}

	public void setStudentTrainingSK(Long studentTrainingSK) {
		this.studentTrainingSK = studentTrainingSK;
	}

	@Column(name = "training_type_description")
	public String getTrainingTypeDescription() {
		return trainingTypeDescription;
	}

	public void setTrainingTypeDescription(String trainingTypeDescription) {
		this.trainingTypeDescription = trainingTypeDescription;
	}

	@Column(name = "training_type_sk")
	public Long getTrainingTypeSK() {
		return trainingTypeSK;
	}

	public void setTrainingTypeSK(Long trainingTypeSK) {
		this.trainingTypeSK = trainingTypeSK;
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
