/*
 * Maps one training row of pma_employee_training, reached through annotated getters because @Id
 * sits on a getter. The named query findTrainingsByEmployeeID returns one person's trainings
 * ordered by fromDate. The transient trainingTypeDescription and mode are never loaded, so calling
 * code must fill them. The active flag is stored through a custom Hibernate type, and the audit
 * columns keep whatever the caller sets.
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
 * A training attended by an employee, mapped to pma_employee_trainings. trainingTypeDescription is
 * filled from the training type when the trainings are read and is not stored.
 */
@Entity
@Table(name = "pma_employee_training")
@SequenceGenerator(name = "SEQ_EMPLOYEE_TRAINING", sequenceName = "employee_training_sq", allocationSize = 1)
@NamedQuery(name = "findTrainingsByEmployeeID", query = "select training from EmployeeTraining training where training.personSK = :personSK "
		+ "order by training.fromDate")
public class EmployeeTraining implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long employeeTrainingSK;

	private Long personSK;

	private Long trainingTypeSK;

	private String trainingTypeDescription;

	private String description;

	private Timestamp fromDate;

	private Timestamp toDate;

	private Boolean active;

	private String mode;

	private String companyID;

	private String userCreated;

	private Timestamp dateCreated;

	private String userModified;

	private Timestamp dateModified;

	/**
	 * The key is null before persist and comes from employee_training_sq at insert, with one
	 * sequence call per row since allocationSize is 1.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_EMPLOYEE_TRAINING")
	@Column(name = "employee_training_sk", nullable = false)
	public Long getEmployeeTrainingSK() {
		return employeeTrainingSK;
	}

	public void setEmployeeTrainingSK(Long employeeTrainingSK) {
		this.employeeTrainingSK = employeeTrainingSK;
	}

	/**
	 * personSK is the value that :personSK in findTrainingsByEmployeeID is compared with. It has
	 * no join, so nothing here checks that the person exists.
	 */
	@Column(name = "person_sk")
	public Long getPersonSK() {
		return personSK;
	}

	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}

	@Column(name = "training_type_sk")
	public Long getTrainingTypeSK() {
		return trainingTypeSK;
	}

	public void setTrainingTypeSK(Long trainingTypeSK) {
		this.trainingTypeSK = trainingTypeSK;
	}

	/**
	 * This is not a column, so a loaded training has it null, and setting it never changes the
	 * row.
	 */
	@Transient
	public String getTrainingTypeDescription() {
		return trainingTypeDescription;
	}

	public void setTrainingTypeDescription(String trainingTypeDescription) {
		this.trainingTypeDescription = trainingTypeDescription;
	}

	@Column(name = "description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * fromDate drives the query order, and rows with a null fromDate sort first or last wherever
	 * the database places nulls.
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

	/**
	 * active maps to status_flag through SwitchStatus, a different custom type from the SwitchType
	 * used for flags in other entities, so copying a mapping from another flag must keep this type
	 * name.
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchStatus")
	@Column(name = "status_flag")
	public Boolean getActive() {
		return active;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}

	@Transient
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	/**
	 * companyID is a String here, and the audit columns are plain values stored as set.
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
