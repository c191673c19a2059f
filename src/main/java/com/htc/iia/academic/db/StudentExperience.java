/*
 * Maps one earlier employment of a student in bap_student_experience, with organisation, dates,
 * designation and a pension flag. The named query findStudentExperiencesByStudentSK lists a
 * student's entries by fromDate and then by key. The pension flag passes through the custom
 * Hibernate type SwitchType between the Boolean property and the column. The mode property is
 * transient, so it lives only in memory.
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
import org.hibernate.annotations.Type;

/**
 * An earlier employment of a student (student master, experience tab).
 */
@Entity
@Table(name = "bap_student_experience")
@SequenceGenerator(name = "STUDENTEXPERIENCE_SQ", sequenceName = "bap_student_experience_sq", allocationSize = 1)
@NamedQuery(name = "findStudentExperiencesByStudentSK", query = "select experience from StudentExperience experience where experience.studentSK = :studentSK order by experience.fromDate, experience.experienceSK")
public class StudentExperience implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long experienceSK;

	private Long studentSK;

	private String organizationName;

	private Timestamp fromDate;

	private Timestamp toDate;

	private String designation;

	/**
	 * A Boolean wrapper, so it can be null as well as true or false.
	 */
	private Boolean eligibleForPension;

	private String mode;

	private String companyID;

	private String userCreated;

	private Timestamp dateCreated;

	private String userModified;

	private Timestamp dateModified;

	/**
	 * The key is null until persist, then drawn one value at a time from
	 * bap_student_experience_sq.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "STUDENTEXPERIENCE_SQ")
	@Column(name = "experience_sk")
	public Long getExperienceSK() {
		return experienceSK;
	}

	public void setExperienceSK(Long experienceSK) {
		this.experienceSK = experienceSK;
	}

	/**
	 * Plain key of the student. The named query filters on it, so rows with a null student key
	 * never appear in its results.
	 */
	@Column(name = "student_sk")
	public Long getStudentSK() {
		return studentSK;
	}

	public void setStudentSK(Long studentSK) {
		this.studentSK = studentSK;
	}

	@Column(name = "organization_name")
	public String getOrganizationName() {
		return organizationName;
	}

	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}

	/**
	 * fromDate drives the named query's order. toDate is not checked against it, and either may be
	 * null.
	 */
	@Column(name = "from_date")
	public Timestamp getFromDate() {
		return fromDate;
	}

	public void setFromDate(Timestamp fromDate) {
		this.fromDate = fromDate;
	}

	@Column(name = "to_date")
	public Timestamp getToDate() {
		return toDate;
	}

	public void setToDate(Timestamp toDate) {
		this.toDate = toDate;
	}

	@Column(name = "designation")
	public String getDesignation() {
		return designation;
	}

	public void setDesignation(String designation) {
		this.designation = designation;
	}

	/**
	 * The column value is converted by com.htc.iia.domain.usertype.SwitchType rather than by
	 * standard Boolean mapping, so the stored form depends on that type.
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "eligible_for_pension")
	public Boolean getEligibleForPension() {
		return eligibleForPension;
	}

	public void setEligibleForPension(Boolean eligibleForPension) {
		this.eligibleForPension = eligibleForPension;
	}

	/**
	 * Transient, so a mode set here is not saved and is null after a load.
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
