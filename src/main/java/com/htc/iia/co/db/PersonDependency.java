/*
 * Stores the links from employees to dependents and offers two lookups: an employee's family
 * members, and an employee's nominees of one nomination type, both in key order. The employee is
 * held only as a raw personSK, while the dependent is a mapped DependentPerson. Reading a link
 * therefore gives the dependent's row directly, but the employee's only by key. usageType decides
 * which lookup sees a row, so a link written with any other value is found by neither.
 */
package com.htc.iia.co.db;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Links an employee to a dependent person, mapped to pma_person_dependencies: the relation
 * (personDependencyTypeSK) and whether the row is a family member (usageType "F") or a nominee
 * ("N", with the nomination type, share percentage and guardian). Saving a new link saves a new
 * dependent person with it.
 */
@Entity
@Table(name = "pma_person_dependencies")
@SequenceGenerator(name = "SEQ_PERSON_DEPENDENCY", sequenceName = "person_dependencies_sq", allocationSize = 1)
@NamedQueries( {
		// The parameters are named employeeID and employeeSK, but both are matched against
		// personSK. Ordering by personDependencySK returns links in the order their keys came from
		// the sequence.
		@NamedQuery(name = "findPersonDependentByEmployeeID", query = "select personDependency from PersonDependency personDependency where "
				+ "personDependency.personSK = :employeeID and personDependency.usageType = 'F' order by "
				+ "personDependency.personDependencySK"),
		@NamedQuery(name = "findNomineesByEmployeeIDAndNominationType", query = "select personDependency from PersonDependency personDependency where "
				+ "personDependency.personSK = :employeeSK and personDependency.usageType = 'N' and "
				+ "personDependency.nominationTypeSK = :nominationTypeSK order by "
				+ "personDependency.personDependencySK") })
public class PersonDependency implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long personDependencySK;

	private Long personSK;

	private DependentPerson dependentPerson;

	// A raw key, like nominationTypeSK; neither is mapped as an association, so this class
	// performs no join or check on it.
	private Long personDependencyTypeSK;

	private Long nominationTypeSK;

	private String usageType;

	// Held as Double, so shares are binary floating point and need not add up to exactly 100.
	private Double percentage;

	private String guardian;

	// Maps to the status column even though the property is named active, and it is a String, not
	// a Boolean; JPQL must use the property name active.
	private String active;

	// @Transient, so it is never stored or loaded; it stays null on every entity read from the
	// database until a caller sets it.
	private String mode;

	private String companyID;

	private String userCreated;

	private Timestamp dateCreated;

	private String userModified;

	private Timestamp dateModified;

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_PERSON_DEPENDENCY")
	@Column(name = "person_dependency_sk", nullable = false)
	public Long getPersonDependencySK() {
		return personDependencySK;
	}

	public void setPersonDependencySK(Long personDependencySK) {
		this.personDependencySK = personDependencySK;
	}

	@Column(name = "person_sk")
	public Long getPersonSK() {
		return personSK;
	}

	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}

	// PERSIST and MERGE cascade, but REMOVE does not. Deleting a link leaves its DependentPerson
	// row in place, and merging a detached link also merges edits made to its dependent person.
	@ManyToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE })
	@JoinColumn(name = "dependent_persons_sk")
	public DependentPerson getDependentPerson() {
		return dependentPerson;
	}

	public void setDependentPerson(DependentPerson dependentPerson) {
		this.dependentPerson = dependentPerson;
	}

	@Column(name = "person_dependency_type_sk")
	public Long getPersonDependencyTypeSK() {
		return personDependencyTypeSK;
	}

	public void setPersonDependencyTypeSK(Long personDependencyTypeSK) {
		this.personDependencyTypeSK = personDependencyTypeSK;
	}

	@Column(name = "nomination_type_sk")
	public Long getNominationTypeSK() {
		return nominationTypeSK;
	}

	public void setNominationTypeSK(Long nominationTypeSK) {
		this.nominationTypeSK = nominationTypeSK;
	}

	@Column(name = "usage_type")
	public String getUsageType() {
		return usageType;
	}

	public void setUsageType(String usageType) {
		this.usageType = usageType;
	}

	@Column(name = "percentage")
	public Double getPercentage() {
		return percentage;
	}

	public void setPercentage(Double percentage) {
		this.percentage = percentage;
	}

	@Column(name = "guardian")
	public String getGuardian() {
		return guardian;
	}

	public void setGuardian(String guardian) {
		this.guardian = guardian;
	}

	@Column(name = "status")
	public String getActive() {
		return active;
	}

	public void setActive(String active) {
		this.active = active;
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
