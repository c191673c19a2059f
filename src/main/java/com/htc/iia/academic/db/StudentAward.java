/*
 * Maps one award row of bap_student_award for a student, with name, month and year, sponsor,
 * remarks and status. The named query findAwardsByStudentID lists a student's awards by
 * monthAndYear and then by key, so awards with equal timestamps come out in the order of their
 * generated keys. The getAttachments and getMode getters are transient and only carry values in
 * memory.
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
 * An award won by a student (student master, achievements tab).
 */
@Entity
@Table(name = "bap_student_award")
@SequenceGenerator(name = "STUDENTAWARD_SQ", sequenceName = "bap_student_award_sq", allocationSize = 1)
@NamedQuery(name = "findAwardsByStudentID", query = "select award from StudentAward award where award.studentSK = :studentSK order by award.monthAndYear, award.awardSK")
public class StudentAward implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long awardSK;

	private Long studentSK;

	private String name;

	private Timestamp monthAndYear;

	private String sponsoredBy;

	private String remarks;

	private String attachments;

	private String status;

	private String mode;

	private String companyID;

	private String userCreated;

	private Timestamp dateCreated;

	private String userModified;

	private Timestamp dateModified;

	/**
	 * Null until persist, then taken one value at a time from bap_student_award_sq, since
	 * allocationSize is 1.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "STUDENTAWARD_SQ")
	@Column(name = "award_sk")
	public Long getAwardSK() {
		return awardSK;
	}

	public void setAwardSK(Long awardSK) {
		this.awardSK = awardSK;
	}

	@Column(name = "student_sk")
	public Long getStudentSK() {
		return studentSK;
	}

	public void setStudentSK(Long studentSK) {
		this.studentSK = studentSK;
	}

	@Column(name = "name")
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Stored as a full Timestamp, and the named query sorts on the whole value. For two awards in
	 * the same month, the earlier day sorts first before the key is compared, and a null value
	 * sorts wherever the database places nulls.
	 */
	@Column(name = "month_and_year")
	public Timestamp getMonthAndYear() {
		return monthAndYear;
	}

	public void setMonthAndYear(Timestamp monthAndYear) {
		this.monthAndYear = monthAndYear;
	}

	@Column(name = "sponsored_by")
	public String getSponsoredBy() {
		return sponsoredBy;
	}

	public void setSponsoredBy(String sponsoredBy) {
		this.sponsoredBy = sponsoredBy;
	}

	@Column(name = "remarks")
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	/**
	 * Not mapped to any column, so attachment text set here is not saved with the award.
	 */
	@Transient
	public String getAttachments() {
		return attachments;
	}

	public void setAttachments(String attachments) {
		this.attachments = attachments;
	}

	@Column(name = "status")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Also transient; its value lives only in memory and is null on each freshly loaded award.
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
