/*
 * Maps the pma_qualifications table to a JPA entity with property access, one row per
 * qualification held by the person whose key is in personSK. The named query
 * findQualificationsByEmployeeID loads a person's rows in a fixed order. Keys come from
 * qualifications_sq one value per insert, and mode, being transient, is never written to or read
 * from the table.
 */
package com.htc.iia.co.db;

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
 * An educational qualification of a person (employee or candidate), mapped to pma_qualifications.
 * mode ("create", "update", "delete") tells the save what to do with a row sent from the screen.
 */
@Entity
@Table(name = "pma_qualifications")
@SequenceGenerator(name = "SEQ_QUALIFICATION", sequenceName = "qualifications_sq", allocationSize = 1)
@NamedQuery(name = "findQualificationsByEmployeeID", query = "select qualification from Qualification qualification where qualification.personSK = "
		+ ":personSK order by qualification.qualificationSequenceNumber, "
		+ "qualification.qualificationSK")
public class Qualification implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long qualificationSK;

	/**
	 * The :personSK parameter of findQualificationsByEmployeeID is matched against this column,
	 * whatever the query's name suggests.
	 */
	private Long personSK;

	/**
	 * A bare key of the qualification type with no mapped relation, so the type row is not loaded
	 * with the qualification.
	 */
	private Long qualificationTypeSK;

	private String description;

	private String institute;

	private String qualificationsClass;

	/**
	 * The percentage and the three subject marks are nullable Double wrappers, so an unfilled
	 * value stays null rather than becoming 0.0.
	 */
	private Double percentage;

	/**
	 * Kept as text, so no year range or format is checked in this class.
	 */
	private String yearOfPass;

	private String specialization;

	/**
	 * First sort key of findQualificationsByEmployeeID. Rows with equal numbers fall back to
	 * qualificationSK, so two rows numbered 1 with keys 12 and 15 come back as 12 then 15, giving
	 * the same order on every load.
	 */
	private Long qualificationSequenceNumber;

	/**
	 * The getter maps this through the custom Hibernate type SwitchType, so the column value is
	 * converted by that type rather than stored as a standard boolean, and queries that compare
	 * this property go through the same conversion.
	 */
	private Boolean printable;

	private Double subject1Mark;

	private Double subject2Mark;

	private Double subject3Mark;

	/**
	 * Transient, so the provider skips it on insert, update and load, and a freshly loaded
	 * qualification has mode null until a caller sets it.
	 */
	private String mode;

	/**
	 * companyID is a String in this entity, and the audit fields below are plain columns that
	 * nothing in this class fills.
	 */
	private String companyID;

	private String userCreated;

	private Timestamp dateCreated;

	private String userModified;

	private Timestamp dateModified;

	/**
	 * One sequence value is taken per insert (allocationSize = 1), and the key is assigned at
	 * persist; it also breaks ties in the named query's ordering.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_QUALIFICATION")
	@Column(name = "qualification_sk", nullable = false)
	public Long getQualificationSK() {
		return qualificationSK;
	}

	public void setQualificationSK(Long qualificationSK) {
		this.qualificationSK = qualificationSK;
	}

	@Column(name = "person_sk")
	public Long getPersonSK() {
		return personSK;
	}

	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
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

	@Column(name = "qualification_sequence_number")
	public Long getQualificationSequenceNumber() {
		return qualificationSequenceNumber;
	}

	public void setQualificationSequenceNumber(Long qualificationSequenceNumber) {
		this.qualificationSequenceNumber = qualificationSequenceNumber;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "printable")
	public Boolean getPrintable() {
		return printable;
	}

	public void setPrintable(Boolean printable) {
		this.printable = printable;
	}

	@Column(name = "subject1_mark")
	public Double getSubject1Mark() {
		return subject1Mark;
	}

	public void setSubject1Mark(Double subject1Mark) {
		this.subject1Mark = subject1Mark;
	}

	@Column(name = "subject2_mark")
	public Double getSubject2Mark() {
		return subject2Mark;
	}

	public void setSubject2Mark(Double subject2Mark) {
		this.subject2Mark = subject2Mark;
	}

	@Column(name = "subject3_mark")
	public Double getSubject3Mark() {
		return subject3Mark;
	}

	public void setSubject3Mark(Double subject3Mark) {
		this.subject3Mark = subject3Mark;
	}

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
