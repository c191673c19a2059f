/*
 * Maps one row of bap_course_batch_semester through JPA, linking a batch (batchSk) to a course
 * semester (courseSemSk) with a status, company and audit fields. Annotations sit on the getters,
 * so the provider uses property access and each column needs its get/set pair. The named query
 * courseBatchSemesterByBatchSk returns all semesters of one batch in the order their keys were
 * issued by bap_course_batch_semester_sq.
 */
package com.htc.iia.academic.db;

import java.io.Serializable;
import java.sql.Timestamp;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * A semester of a batch; the current one has the status CURRENT.
 */
@Entity
@Table(name = "bap_course_batch_semester")
@SequenceGenerator(name = "COURSEBATCHSEMESTER_SQ", sequenceName = "bap_course_batch_semester_sq", allocationSize = 1)
@NamedQuery(name = "courseBatchSemesterByBatchSk", query = "select courseBatchSemester from CourseBatchSemester courseBatchSemester where courseBatchSemester.batchSk = :batchSk order by courseBatchSemester.courseBatchSemSk")
public class CourseBatchSemester implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long courseBatchSemSk;

	private Long batchSk;

	private Long courseSemSk;

	private String status;

	private String companyId;

	private String userCreated;

	private Timestamp dateCreated;

	private String userModified;

	private Timestamp dateModified;

	/**
	 * Null until persist, when one value is drawn from the sequence per insert (allocationSize 1).
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "COURSEBATCHSEMESTER_SQ")
	@Column(name = "course_batch_sem_sk")
	public Long getCourseBatchSemSk() {
		return courseBatchSemSk;
	}

	public void setCourseBatchSemSk(Long courseBatchSemSk) {
		this.courseBatchSemSk = courseBatchSemSk;
	}

	/**
	 * The query refers to this property as batchSk with a lower-case k, following the getter name;
	 * the bound parameter is also "batchSk", unlike "batchSK" in BatchHistory.
	 */
	@Column(name = "batch_sk")
	public Long getBatchSk() {
		return batchSk;
	}

	public void setBatchSk(Long batchSk) {
		this.batchSk = batchSk;
	}

	@Column(name = "course_sem_sk")
	public Long getCourseSemSk() {
		return courseSemSk;
	}

	public void setCourseSemSk(Long courseSemSk) {
		this.courseSemSk = courseSemSk;
	}

	/**
	 * status is a free String, so nothing in this class stops two rows of one batch from holding
	 * the same status or enforces a single current semester per batch.
	 */
	@Column(name = "status")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Column(name = "company_id")
	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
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
