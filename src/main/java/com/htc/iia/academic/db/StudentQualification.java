/*
 * Maps each row of bap_student_qualification to a JPA entity with its mapping on the getters, so
 * the provider reads and writes every property through the accessors. The id comes from
 * bap_student_qualification_sq, one value per insert. findStudentQualificationsByStudentSK returns
 * one student's qualifications, bound by :studentSK, sorted by qualificationSequenceNumber and
 * then by id. mode is the only property with no column, so it never survives a save and reload.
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
 * A qualification of a student (student master, qualification tab).
 */
@Entity
@Table(name = "bap_student_qualification")
@SequenceGenerator(name = "STUDENTQUALIFICATION_SQ", sequenceName = "bap_student_qualification_sq", allocationSize = 1)
@NamedQuery(name = "findStudentQualificationsByStudentSK", query = "select qualification from StudentQualification qualification where qualification.studentSK = :studentSK order by qualification.qualificationSequenceNumber, qualification.qualificationSK")
public class StudentQualification implements Serializable {

	/**
	 * Held at 1 so a stream written before a compatible field change still deserializes. A
	 * differing UID makes Java serialization refuse the stream.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Null until persist, when the provider sets it from the sequence named on the class.
	 */
	private Long qualificationSK;

	private Long studentSK;

	/**
	 * A plain Long column with no JPA association, so nothing here checks that it points at an
	 * existing row or loads that row.
	 */
	private Long qualificationTypeSK;

	private String description;

	private String institute;

	private String university;

	private String qualificationsClass;

	/**
	 * A wrapper, so a null percentage column stays null. No range check is made here, so any value
	 * the caller sets is stored.
	 */
	private Double percentage;

	/**
	 * Kept as text, so comparisons and sorting on it are textual. No check here that it holds a
	 * year.
	 */
	private String yearOfPass;

	private String specialization;

	/**
	 * Primary sort key of the named query. Rows with equal numbers fall back to ascending
	 * qualificationSK. Where null numbers land depends on the database's null ordering.
	 */
	private Long qualificationSequenceNumber;

	private String suffixname;

	private String mode;

	private String companyID;

	private String userCreated;

	private Timestamp dateCreated;

	private String userModified;

	private Timestamp dateModified;

	/**
	 * allocationSize = 1 makes each insert take exactly one value from
	 * bap_student_qualification_sq, with no block of ids reserved ahead in memory.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "STUDENTQUALIFICATION_SQ")
	@Column(name = "qualification_sk")
	public Long getQualificationSK() {
		return qualificationSK;
	}

	public void setQualificationSK(Long qualificationSK) {
		this.qualificationSK = qualificationSK;
	}

	@Column(name = "student_sk")
	public Long getStudentSK() {
		return studentSK;
	}

	public void setStudentSK(Long studentSK) {
		this.studentSK = studentSK;
	}

	@Column(name = "qualification_type_sk")
	public Long getQualificationTypeSK() {
		return qualificationTypeSK;
	}

	public void setQualificationTypeSK(Long qualificationTypeSK) {
		this.qualificationTypeSK = qualificationTypeSK;
	}

	@Column(name = "description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Column(name = "institute")
	public String getInstitute() {
		return institute;
	}

	public void setInstitute(String institute) {
		this.institute = institute;
	}

	@Column(name = "university")
	public String getUniversity() {
		return university;
	}

	public void setUniversity(String university) {
		this.university = university;
	}

	@Column(name = "qualifications_class")
	public String getQualificationsClass() {
		return qualificationsClass;
	}

	public void setQualificationsClass(String qualificationsClass) {
		this.qualificationsClass = qualificationsClass;
	}

	@Column(name = "percentage")
	public Double getPercentage() {
		return percentage;
	}

	public void setPercentage(Double percentage) {
		this.percentage = percentage;
	}

	@Column(name = "year_of_pass")
	public String getYearOfPass() {
		return yearOfPass;
	}

	public void setYearOfPass(String yearOfPass) {
		this.yearOfPass = yearOfPass;
	}

	@Column(name = "specialization")
	public String getSpecialization() {
		return specialization;
	}

	public void setSpecialization(String specialization) {
		this.specialization = specialization;
	}

	/**
	 * The JPQL in the class annotation uses this property name, not the column name, so renaming
	 * the getter means changing the query string too.
	 */
	@Column(name = "qualification_sequence_number")
	public Long getQualificationSequenceNumber() {
		return qualificationSequenceNumber;
	}

	public void setQualificationSequenceNumber(Long qualificationSequenceNumber) {
		this.qualificationSequenceNumber = qualificationSequenceNumber;
	}

	@Column(name = "suffixname")
	public String getSuffixname() {
		return suffixname;
	}

	public void setSuffixname(String suffixname) {
		this.suffixname = suffixname;
	}

	/**
	 * Transient excludes mode from every generated SQL statement. Each loaded instance has it null
	 * until code sets it.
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
	 * No audit value is filled here. Callers set user and date, and null is written as is.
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
