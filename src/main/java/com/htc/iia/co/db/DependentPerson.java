/*
 * Maps one row of pma_dependent_persons, with a sequence key and personal, medical-card and
 * photograph details. No column in this class refers to an employee. employed and dependent go
 * through the SwitchType user type, while the status column is held as a plain String under the
 * property name active.
 */
package com.htc.iia.co.db;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * A family member or nominee of an employee, mapped to pma_dependent_persons. How the person is
 * related to the employee is held by PersonDependency. active is "ACTIVE" or "INACTIVE".
 */
@Entity
@Table(name = "pma_dependent_persons")
@SequenceGenerator(name = "SEQ_DEPENDENT_PERSON", sequenceName = "dependent_persons_sq", allocationSize = 1)
public class DependentPerson implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long dependentPersonsSK;

	private String dependentPersonsName;

	private Timestamp dateOfBirth;

	private String qualification;

	private String bloodGroup;

	private Boolean employed;

	private Boolean dependent;

	private String medicalCardNumber;

	private Timestamp cardLastIssuedDate;

	private String photographPath;

	private String active;

	private String companyID;

	private String userCreated;

	private Timestamp dateCreated;

	private String userModified;

	private Timestamp dateModified;

	/**
	 * The key is drawn from dependent_persons_sq when the entity is persisted, with one sequence
	 * call per insert. It stays null before that.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_DEPENDENT_PERSON")
	@Column(name = "dependent_persons_sk", nullable = false)
	public Long getDependentPersonsSK() {
		return dependentPersonsSK;
	}

	public void setDependentPersonsSK(Long dependentPersonsSK) {
		this.dependentPersonsSK = dependentPersonsSK;
	}

	@Column(name = "dependent_persons_name")
	public String getDependentPersonsName() {
		return dependentPersonsName;
	}

	public void setDependentPersonsName(String dependentPersonsName) {
		this.dependentPersonsName = dependentPersonsName;
	}

	/**
	 * dateOfBirth is a full Timestamp, so any time part set by the caller is stored with it.
	 */
	@Column(name = "date_of_birth")
	public Timestamp getDateOfBirth() {
		return dateOfBirth;
	}

	public void setDateOfBirth(Timestamp dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	@Column(name = "qualification")
	public String getQualification() {
		return qualification;
	}

	public void setQualification(String qualification) {
		this.qualification = qualification;
	}

	@Column(name = "blood_group")
	public String getBloodGroup() {
		return bloodGroup;
	}

	public void setBloodGroup(String bloodGroup) {
		this.bloodGroup = bloodGroup;
	}

	/**
	 * employed and dependent are Boolean properties whose column form is chosen by the SwitchType
	 * user type, not by the default Boolean mapping.
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "employed")
	public Boolean getEmployed() {
		return employed;
	}

	public void setEmployed(Boolean employed) {
		this.employed = employed;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "dependent")
	public Boolean getDependent() {
		return dependent;
	}

	public void setDependent(Boolean dependent) {
		this.dependent = dependent;
	}

	@Column(name = "medical_card_number")
	public String getMedicalCardNumber() {
		return medicalCardNumber;
	}

	public void setMedicalCardNumber(String medicalCardNumber) {
		this.medicalCardNumber = medicalCardNumber;
	}

	/**
	 * cardLastIssuedDate is stored as given and is not tied to medicalCardNumber. Replacing the
	 * card number leaves the date unchanged unless the caller sets it.
	 */
	@Column(name = "card_last_issued_date")
	public Timestamp getCardLastIssuedDate() {
		return cardLastIssuedDate;
	}

	public void setCardLastIssuedDate(Timestamp cardLastIssuedDate) {
		this.cardLastIssuedDate = cardLastIssuedDate;
	}

	/**
	 * photographPath stores only a path string; the image itself is not held in this row.
	 */
	@Column(name = "photograph_path")
	public String getPhotographPath() {
		return photographPath;
	}

	public void setPhotographPath(String photographPath) {
		this.photographPath = photographPath;
	}

	@Column(name = "status")
	public String getActive() {
		return active;
	}

	public void setActive(String active) {
		this.active = active;
	}

	/**
	 * companyID and the audit columns are not filled by the entity; the saving code sets them.
	 */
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
