/*
 * Maps one row of bap_exam_result_detail through JPA, holding one mark for a student (studentSK)
 * in a subject (subjectSK) under an exam result header (examResultHeaderSK), with company and
 * audit fields. Annotations on the getters give property access, and no named query is declared
 * here.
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
 * The mark of a student in one subject of an uploaded exam result (ExamResultHeader).
 */
@Entity
@Table(name = "bap_exam_result_detail")
@SequenceGenerator(name = "EXAMRESULTDETAIL_SQ", sequenceName = "bap_exam_result_detail_sq", allocationSize = 1)
public class ExamResultDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long examResultDetailSK;

	private Long examResultHeaderSK;

	private Double mark;

	private Long studentSK;

	private Long subjectSK;

	private String companyID;

	private String userCreated;

	private Timestamp dateCreated;

	private String userModified;

	private Timestamp dateModified;

	/**
	 * Null until persist, when allocationSize 1 draws one value from bap_exam_result_detail_sq per
	 * insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "EXAMRESULTDETAIL_SQ")
	@Column(name = "exam_result_detail_sk")
	public Long getExamResultDetailSK() {
		return examResultDetailSK;
	}

	public void setExamResultDetailSK(Long examResultDetailSK) {
		this.examResultDetailSK = examResultDetailSK;
	}

	/**
	 * Stored as a plain key column, not a relationship, so loading a detail does not load its
	 * header, and nothing here prevents two rows for the same header, student and subject.
	 */
	@Column(name = "exam_result_header_sk")
	public Long getExamResultHeaderSK() {
		return examResultHeaderSK;
	}

	public void setExamResultHeaderSK(Long examResultHeaderSK) {
		this.examResultHeaderSK = examResultHeaderSK;
	}

	/**
	 * mark is a Double: null means no mark, and unboxing it throws NullPointerException; as binary
	 * floating point, 0.1 plus 0.2 gives 0.30000000000000004, so totals or pass checks need
	 * rounding or a tolerance.
	 */
	@Column(name = "mark")
	public Double getMark() {
		return mark;
	}

	public void setMark(Double mark) {
		this.mark = mark;
	}

	@Column(name = "student_sk")
	public Long getStudentSK() {
		return studentSK;
	}

	public void setStudentSK(Long studentSK) {
		this.studentSK = studentSK;
	}

	@Column(name = "subject_sk")
	public Long getSubjectSK() {
		return subjectSK;
	}

	public void setSubjectSK(Long subjectSK) {
		this.subjectSK = subjectSK;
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
