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
 * This is domain class maintains the certificate issue record issued by the Institute.
 */
@Entity
@Table(name = "edu_student_certificate_status")
@SequenceGenerator(name = "STUDENT_CERTIFICATE_STATUS_SEQ", sequenceName = "edu_student_certificate_status_seq", allocationSize = 1)
public class StudentCertificateStatus implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable after compatible field changes.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * variable declaration starts.
	 */
	private Long studentCertificateSk;
	private Long courseCertificateSk;
	private Long studentSk;
	private Timestamp certificateIssuedDate;
	private String certificateIssuedBy;
	/**
	 * This is a primitive char, so it can never be null. If it is never set it keeps the char
	 * default of zero, and that value is what gets written to the not-null column.
	 */
	private char certificateIsDuplicate;
	private String grade;
	/**
	 * The property is spelled resullt while the column is result. Queries written against the
	 * entity must use resullt.
	 */
	private String resullt;
	private String certificateIssueStatus;
	private String remarks;
	/**
	 * These property names keep their underscores, for example company_id. Entity queries must use
	 * them exactly as written.
	 */
	private String company_id;
	private String user_created;
	private Timestamp date_created;
	private String user_modified;
	private Timestamp date_modified;

	/**
	 * Method to get student_certificate SK
	 * 
	 * @return studentCertificate SK.
	 */
	@Id
	@Column(name = "student_certificate_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "STUDENT_CERTIFICATE_STATUS_SEQ")
	public Long getStudentCertificateSk() {
		// This is null until persisted. It is then filled from edu_student_certificate_status_seq,
		// one sequence call per insert since allocationSize is 1.
		return studentCertificateSk;
	}

	/**
	 * Method to set student_certificate SK.
	 * 
	 * @param studentCertificateSk
	 */
	public void setStudentCertificateSk(Long studentCertificateSk) {
		this.studentCertificateSk = studentCertificateSk;
	}

	/**
	 * Method to get course_certificate SK.
	 * 
	 * @return CourseCertificateSk
	 */
	@Column(name = "course_certificate_sk", nullable = false)
	public Long getCourseCertificateSk() {
		// The column is declared not null. Set this before persisting, as with the other nullable
		// = false properties.
		return courseCertificateSk;
	}

	/**
	 * Method to set course_certificate SK.
	 * 
	 * @param courseCertificateSk
	 */
	public void setCourseCertificateSk(Long courseCertificateSk) {
		this.courseCertificateSk = courseCertificateSk;
	}

	/**
	 * Method to get student SK.
	 * 
	 * @return studentSK
	 */
	@Column(name = "student_sk", nullable = false)
	public Long getStudentSk() {
		return studentSk;
	}

	/**
	 * Method to set student SK.
	 * 
	 * @param studentSk
	 */
	public void setStudentSk(Long studentSk) {
		this.studentSk = studentSk;
	}

	/**
	 *
	 * @return certificateIssuedDate
	 */
	@Column(name = "certificate_issued_date", nullable = false)
	public Timestamp getCertificateIssuedDate() {
		return certificateIssuedDate;
	}

	/**
	 * Method to set certificateIssuedDate
	 * 
	 * @param certificateIssuedDate
	 */
	public void setCertificateIssuedDate(Timestamp certificateIssuedDate) {
		this.certificateIssuedDate = certificateIssuedDate;
	}

	/**
	 * Method to get certificateIssuedBy
	 * 
	 * @return certificateIssuedBy
	 */
	@Column(name = "certificate_issued_by")
	public String getCertificateIssuedBy() {
		return certificateIssuedBy;
	}

	/**
	 * Method to set certificateIssuedBy
	 * 
	 * @param certificateIssuedBy
	 */
	public void setCertificateIssuedBy(String certificateIssuedBy) {
		this.certificateIssuedBy = certificateIssuedBy;
	}

	/**
	 * Method to get certificateIsDuplicate status.
	 * 
	 * @return certificateIsDuplicate.
	 */
	@Column(name = "certificate_is_duplicate", nullable = false)
	public char getCertificateIsDuplicate() {
		return certificateIsDuplicate;
	}

	/**
	 * Method to set certificateIsDuplicate status
	 * 
	 * @param certificateIsDuplicate
	 */
	public void setCertificateIsDuplicate(char certificateIsDuplicate) {
		this.certificateIsDuplicate = certificateIsDuplicate;
	}

	/**
	 * Method to get grade value.
	 * 
	 * @return grade.
	 */
	@Column(name = "grade")
	public String getGrade() {
		return grade;
	}

	/**
	 * Method to set grade value.
	 * 
	 * @param grade
	 */
	public void setGrade(String grade) {
		this.grade = grade;
	}

	/**
	 * Method to get the results details.
	 * 
	 * @return resullt
	 */
	@Column(name = "result")
	public String getResullt() {
		return resullt;
	}

	/**
	 * Method to set the result details.
	 * 
	 * @param resullt
	 */
	public void setResullt(String resullt) {
		this.resullt = resullt;
	}

	/**
	 * Method to get the certificate issued status.
	 * 
	 * @return certificateIssueStatus.
	 */
	@Column(name = "certificate_issue_status")
	public String getCertificateIssueStatus() {
		return certificateIssueStatus;
	}

	/**
	 * Method to set the certificateIssuedStatus details.
	 * 
	 * @param certificateIssueStatus
	 */
	public void setCertificateIssueStatus(String certificateIssueStatus) {
		this.certificateIssueStatus = certificateIssueStatus;
	}

	/**
	 * method to get the remarks details.
	 * 
	 * @return remarks
	 */
	@Column(name = "remarks")
	public String getRemarks() {
		return remarks;
	}

	/**
	 * method to set the remarks details.
	 * 
	 * @param remarks
	 */
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	/**
	 * Method to get the company id.
	 * 
	 * @return company_id.
	 */
	@Column(name = "company_id", nullable = false)
	public String getCompany_id() {
		return company_id;
	}

	/**
	 * Method to set company id.
	 * 
	 * @param company_id
	 */
	public void setCompany_id(String company_id) {
		this.company_id = company_id;
	}

	/**
	 * method to get user details who created.
	 * 
	 * @return user_created
	 */
	@Column(name = "user_created", nullable = false)
	public String getUser_created() {
		return user_created;
	}

	/**
	 * Method to set user_created
	 * 
	 * @param user_created
	 */
	public void setUser_created(String user_created) {
		this.user_created = user_created;
	}

	/**
	 * Method to get date created.
	 * 
	 * @return date_created.
	 */
	@Column(name = "date_created", nullable = false)
	public Timestamp getDate_created() {
		return date_created;
	}

	/**
	 * Method to set date_created.
	 * 
	 * @param date_created
	 */
	public void setDate_created(Timestamp date_created) {
		this.date_created = date_created;
	}

	/**
	 * method to get the user details who modified.
	 * 
	 * @return user_modified.
	 */
	@Column(name = "user_modified")
	public String getUser_modified() {
		return user_modified;
	}

	/**
	 * method to set the user_modified.
	 * 
	 * @param user_modified
	 */
	public void setUser_modified(String user_modified) {
		this.user_modified = user_modified;
	}

	/**
	 * Method to get the modified date.
	 * 
	 * @return date_modified.
	 */
	@Column(name = "date_modified")
	public Timestamp getDate_modified() {
		return date_modified;
	}

	/**
	 * method to set date_modified.
	 * 
	 * @param date_modified
	 */
	public void setDate_modified(Timestamp date_modified) {
		this.date_modified = date_modified;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Only the id feeds the hash. Every unsaved instance hashes to 31 (31 * 1 + 0), and the
		// value changes once an id is assigned. An instance placed in a hash set before persisting
		// will not be found there afterwards.
		result = prime * result + ((studentCertificateSk == null) ? 0 : studentCertificateSk.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// The check uses getClass() rather than instanceof. An instance of any subclass, including
		// a generated proxy subclass, is therefore never equal to a plain instance.
		if (getClass() != obj.getClass())
			return false;
		final StudentCertificateStatus other = (StudentCertificateStatus) obj;
		// Two unsaved instances, both with null ids, count as equal even if every other field
		// differs.
		if (studentCertificateSk == null) {
			if (other.studentCertificateSk != null)
				return false;
		} else if (!studentCertificateSk.equals(other.studentCertificateSk))
			return false;
		return true;
	}
}
