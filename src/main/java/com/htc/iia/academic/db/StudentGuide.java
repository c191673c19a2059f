/*
 * Maps one row of bap_student_guide, which pairs a student and batch with a supervisor and an old
 * supervisor, an end date, remarks and an active flag. All links are plain key columns with no JPA
 * associations. Only creation audit columns exist, so later changes to a row leave no modification
 * trace in it. The mapping is on the getters.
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

/**
 * A past supervisor of a student, kept when the supervisor changes.
 */
@Entity
@Table(name = "bap_student_guide")
@SequenceGenerator(name = "STUDENTGUIDE_SQ", sequenceName = "bap_student_guide_sq", allocationSize = 1)
public class StudentGuide implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long studentGuideSK;

	private Long studentSK;

	/**
	 * The property name is batchSk with a lowercase k, and JPQL must match that spelling.
	 */
	private Long batchSk;

	private Long supervisorSK;

	/**
	 * supervisorSK and oldSupervisorSK are set independently; nothing here requires them to differ
	 * or to be non-null.
	 */
	private Long oldSupervisorSK;

	/**
	 * Only an end timestamp is stored; this entity has no start date.
	 */
	private Timestamp effectiveTo;

	private String remarks;

	/**
	 * The active flag is a plain string rather than a Boolean or custom type, so it holds whatever
	 * values callers write.
	 */
	private String activeFlag;

	private String companyID;

	private String userCreated;

	private Timestamp dateCreated;

	/**
	 * Null until persist, then set from bap_student_guide_sq through STUDENTGUIDE_SQ, one sequence
	 * value per insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "STUDENTGUIDE_SQ")
	@Column(name = "student_guide_sk")
	public Long getStudentGuideSK() {
		return studentGuideSK;
	}

	public void setStudentGuideSK(Long studentGuideSK) {
		this.studentGuideSK = studentGuideSK;
	}

	@Column(name = "student_sk")
	public Long getStudentSK() {
		return studentSK;
	}

	public void setStudentSK(Long studentSK) {
		this.studentSK = studentSK;
	}

	@Column(name = "batch_sk")
	public Long getBatchSk() {
		return batchSk;
	}

	public void setBatchSk(Long batchSk) {
		this.batchSk = batchSk;
	}

	@Column(name = "supervisor_sk")
	public Long getSupervisorSK() {
		return supervisorSK;
	}

	public void setSupervisorSK(Long supervisorSK) {
		this.supervisorSK = supervisorSK;
	}

	@Column(name = "old_supervisor_sk")
	public Long getOldSupervisorSK() {
		return oldSupervisorSK;
	}

	public void setOldSupervisorSK(Long oldSupervisorSK) {
		this.oldSupervisorSK = oldSupervisorSK;
	}

	@Column(name = "effective_to")
	public Timestamp getEffectiveTo() {
		return effectiveTo;
	}

	public void setEffectiveTo(Timestamp effectiveTo) {
		this.effectiveTo = effectiveTo;
	}

	@Column(name = "remarks")
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	@Column(name = "active_flag")
	public String getActiveFlag() {
		return activeFlag;
	}

	public void setActiveFlag(String activeFlag) {
		this.activeFlag = activeFlag;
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
}
