package com.htc.iia.academic.db;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;
import java.sql.Timestamp;

@Entity
@Table(name = "bap_student_guide")
@SequenceGenerator(name = "STUDENTGUIDE_SQ", sequenceName = "bap_student_guide_sq", allocationSize = 1)
public class StudentGuide implements Serializable {

	private static final long serialVersionUID = 1L;

	private String activeFlag;

	private String companyID;

	private Timestamp dateCreated;

	private Timestamp effectiveTo;

	private Long oldSupervisorSK;

	private Long studentGuideSK;

	private Long studentSK;

	private Long supervisorSK;

	private String userCreated;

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

	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "effective_to")
	public Timestamp getEffectiveTo() {
		return effectiveTo;
	}

	public void setEffectiveTo(Timestamp effectiveTo) {
		this.effectiveTo = effectiveTo;
	}

	@Column(name = "old_supervisor_sk")
	public Long getOldSupervisorSK() {
		return oldSupervisorSK;
	}

	public void setOldSupervisorSK(Long oldSupervisorSK) {
		this.oldSupervisorSK = oldSupervisorSK;
	}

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

	@Column(name = "supervisor_sk")
	public Long getSupervisorSK() {
		return supervisorSK;
	}

	public void setSupervisorSK(Long supervisorSK) {
		this.supervisorSK = supervisorSK;
	}

	@Column(name = "user_created")
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
}
