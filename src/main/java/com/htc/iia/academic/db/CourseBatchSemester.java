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
@Table(name = "bap_course_batch_semester")
@SequenceGenerator(name = "COURSEBATCHSEMESTER_SQ", sequenceName = "bap_course_batch_semester_sq", allocationSize = 1)
public class CourseBatchSemester implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long batchSk;

	private String companyId;

	private Long courseBatchSemSk;

	private Long courseBatchSemesterSK;

	private Long courseSemSk;

	private Timestamp dateCreated;

	private Timestamp dateModified;

	private String status;

	private String userCreated;

	private String userModified;

	@Column(name = "batch_sk")
	public Long getBatchSk() {
		return batchSk;
	}

	public void setBatchSk(Long batchSk) {
		this.batchSk = batchSk;
	}

	@Column(name = "company_id")
	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	@Column(name = "course_batch_sem_sk")
	public Long getCourseBatchSemSk() {
		return courseBatchSemSk;
	}

	public void setCourseBatchSemSk(Long courseBatchSemSk) {
		this.courseBatchSemSk = courseBatchSemSk;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "COURSEBATCHSEMESTER_SQ")
	@Column(name = "course_batch_semester_sk")
	public Long getCourseBatchSemesterSK() {
		return courseBatchSemesterSK;
	}

	public void setCourseBatchSemesterSK(Long courseBatchSemesterSK) {
		this.courseBatchSemesterSK = courseBatchSemesterSK;
	}

	@Column(name = "course_sem_sk")
	public Long getCourseSemSk() {
		return courseSemSk;
	}

	public void setCourseSemSk(Long courseSemSk) {
		this.courseSemSk = courseSemSk;
	}

	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	@Column(name = "status")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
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
