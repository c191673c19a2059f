/*
 * Maps each row of bap_student_seminar to a JPA entity, with mapping on the getters and an id
 * drawn from bap_student_seminar_sq one value per insert. The named query findSeminarsByStudentID
 * binds a parameter named studentSK, not an ID, and returns one student's seminars sorted by
 * monthAndYear and then by seminarSK. mode is transient, and every other property is stored.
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
import javax.persistence.Transient;

/**
 * A seminar or conference attended by a student (student master, achievements tab).
 */
@Entity
@Table(name = "bap_student_seminar")
@SequenceGenerator(name = "STUDENTSEMINAR_SQ", sequenceName = "bap_student_seminar_sq", allocationSize = 1)
@NamedQuery(name = "findSeminarsByStudentID", query = "select seminar from StudentSeminar seminar where seminar.studentSK = :studentSK order by seminar.monthAndYear, seminar.seminarSK")
public class StudentSeminar implements Serializable {

	/**
	 * Fixed at 1 so serialized seminars deserialize after compatible field changes.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Null on a new instance until the provider assigns it during persist.
	 */
	private Long seminarSK;

	private Long studentSK;

	/**
	 * Stored as a Long in seminar_type, with no association and no check here that the value
	 * exists elsewhere.
	 */
	private Long seminarType;

	private String seminartopic;

	/**
	 * A full Timestamp. Nothing here cuts it down to month and year, so any day or time the caller
	 * sets is stored and takes part in the query's sort.
	 */
	private Timestamp monthAndYear;

	private String conductedBy;

	private String remarks;

	/**
	 * Free text with no allowed values checked here.
	 */
	private String status;

	private String mode;

	private String companyID;

	private String userCreated;

	private Timestamp dateCreated;

	private String userModified;

	private Timestamp dateModified;

	/**
	 * allocationSize = 1 means each insert draws its own value from the sequence.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "STUDENTSEMINAR_SQ")
	@Column(name = "seminar_sk")
	public Long getSeminarSK() {
		return seminarSK;
	}

	public void setSeminarSK(Long seminarSK) {
		this.seminarSK = seminarSK;
	}

	@Column(name = "student_sk")
	public Long getStudentSK() {
		return studentSK;
	}

	public void setStudentSK(Long studentSK) {
		this.studentSK = studentSK;
	}

	@Column(name = "seminar_type")
	public Long getSeminarType() {
		return seminarType;
	}

	public void setSeminarType(Long seminarType) {
		this.seminarType = seminarType;
	}

	@Column(name = "seminartopic")
	public String getSeminartopic() {
		return seminartopic;
	}

	public void setSeminartopic(String seminartopic) {
		this.seminartopic = seminartopic;
	}

	/**
	 * Sorted on first by the named query, then by seminarSK, so equal values come back in key
	 * order. Where null values go depends on the database.
	 */
	@Column(name = "month_and_year")
	public Timestamp getMonthAndYear() {
		return monthAndYear;
	}

	public void setMonthAndYear(Timestamp monthAndYear) {
		this.monthAndYear = monthAndYear;
	}

	@Column(name = "conducted_by")
	public String getConductedBy() {
		return conductedBy;
	}

	public void setConductedBy(String conductedBy) {
		this.conductedBy = conductedBy;
	}

	@Column(name = "remarks")
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	@Column(name = "status")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Transient, so it is never written and is null after each load.
	 */
	@Transient
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	/**
	 * The audit values are written as set by the caller, and this class generates none.
	 */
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
