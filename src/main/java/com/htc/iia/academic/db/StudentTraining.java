/*
 * Maps each row of bap_student_training to a JPA entity, reading and writing through annotated
 * getters. The id property is employeeTrainingSK, drawn from bap_student_training_sq. The named
 * query lists one student's trainings by fromDate and then by that id. The active flag is stored
 * in status_flag through a Hibernate user type instead of the default Boolean mapping.
 * trainingTypeDescription and mode live only in memory.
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
 * A training attended by a student (student master, training tab).
 */
@Entity
@Table(name = "bap_student_training")
@SequenceGenerator(name = "STUDENTTRAINING_SQ", sequenceName = "bap_student_training_sq", allocationSize = 1)
@NamedQuery(name = "findStudentTrainingsByStudentSK", query = "select training from StudentTraining training where training.studentSK = :studentSK order by training.fromDate, training.employeeTrainingSK")
public class StudentTraining implements Serializable {

	/**
	 * Fixed at 1 so serialized trainings stay readable after compatible field changes.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * This entity's id, in spite of its name. The named query uses it as the tie-breaker, and the
	 * JPQL names properties, so renaming the getter means changing the query too.
	 */
	private Long employeeTrainingSK;

	private Long studentSK;

	private Long trainingTypeSK;

	/**
	 * Held in memory only, beside the stored trainingTypeSK. It is null after each load until code
	 * fills it.
	 */
	private String trainingTypeDescription;

	private String description;

	/**
	 * No check here that toDate falls on or after fromDate, and either one may be null.
	 */
	private Timestamp fromDate;

	private Timestamp toDate;

	/**
	 * The conversion between this Boolean and the status_flag value is done by the user type named
	 * on the getter, not by this class.
	 */
	private Boolean active;

	private String mode;

	private String companyID;

	private String userCreated;

	private Timestamp dateCreated;

	private String userModified;

	private Timestamp dateModified;

	/**
	 * allocationSize = 1 draws one sequence value per inserted training.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "STUDENTTRAINING_SQ")
	@Column(name = "employee_training_sk")
	public Long getEmployeeTrainingSK() {
		return employeeTrainingSK;
	}

	public void setEmployeeTrainingSK(Long employeeTrainingSK) {
		this.employeeTrainingSK = employeeTrainingSK;
	}

	@Column(name = "student_sk")
	public Long getStudentSK() {
		return studentSK;
	}

	public void setStudentSK(Long studentSK) {
		this.studentSK = studentSK;
	}

	@Column(name = "training_type_sk")
	public Long getTrainingTypeSK() {
		return trainingTypeSK;
	}

	public void setTrainingTypeSK(Long trainingTypeSK) {
		this.trainingTypeSK = trainingTypeSK;
	}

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
	 * First sort key of findStudentTrainingsByStudentSK. Equal dates fall back to ascending
	 * employeeTrainingSK, and null dates land wherever the database orders nulls.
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

	@Type(type = "com.htc.iia.domain.usertype.SwitchStatus")
	@Column(name = "status_flag")
	public Boolean getActive() {
		return active;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}

	/**
	 * Transient keeps mode out of every SQL statement.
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
	 * The audit values are written as the caller sets them, null included.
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
