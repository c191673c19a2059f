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
@Table(name = "bap_trainingkit")
@SequenceGenerator(name = "TRAININGKIT_SQ", sequenceName = "bap_trainingkit_sq", allocationSize = 1)
public class Trainingkit implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long batchSK;

	private Long courseBatchTrainingKitSK;

	private Timestamp dateCreated;

	private String dateModified;

	private String mode;

	private String tempUsage;

	private Long trainingkitSK;

	private String usageType;

	private String userCreated;

	private String userModified;

	@Column(name = "batch_sk")
	public Long getBatchSK() {
		return batchSK;
	}

	public void setBatchSK(Long batchSK) {
		this.batchSK = batchSK;
	}

	@Column(name = "course_batch_training_kit_sk")
	public Long getCourseBatchTrainingKitSK() {
		return courseBatchTrainingKitSK;
	}

	public void setCourseBatchTrainingKitSK(Long courseBatchTrainingKitSK) {
		this.courseBatchTrainingKitSK = courseBatchTrainingKitSK;
	}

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

	@Column(name = "temp_usage")
	public String getTempUsage() {
		return tempUsage;
	}

	public void setTempUsage(String tempUsage) {
		this.tempUsage = tempUsage;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "TRAININGKIT_SQ")
	@Column(name = "trainingkit_sk")
	public Long getTrainingkitSK() {
		return trainingkitSK;
	}

	public void setTrainingkitSK(Long trainingkitSK) {
		this.trainingkitSK = trainingkitSK;
	}

	@Column(name = "usage_type")
	public String getUsageType() {
		return usageType;
	}

	public void setUsageType(String usageType) {
		this.usageType = usageType;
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
