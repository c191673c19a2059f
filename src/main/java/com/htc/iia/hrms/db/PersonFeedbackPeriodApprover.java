/*
 * Maps one row of bap_person_feedback_period_approver to a JPA entity whose state sits in plain
 * fields and is reached through getter and setter pairs. Its one named query finds rows by
 * feedback period key and stage text. The status property is converted by a Hibernate user type
 * rather than by default enum handling. Department, group, person and role keys are bare Long
 * values with no mapped associations, so nothing here loads or checks the rows they point to.
 */
package com.htc.iia.hrms.db;

import com.htc.iia.hrms.enums.ProcessPrerequisiteStatusEnum;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * This class holds the PersonFeedbackPeriodApprover data.
 */
@Entity
@Table(name = "bap_person_feedback_period_approver")
@SequenceGenerator(name = "BAP_PERSON_FEEDBACK_PERIOD_APPROVER_SQ", sequenceName = "bap_person_feedback_period_approver_sq", allocationSize = 1)
@NamedQueries({
	// The query names entity properties, not columns, so the bound parameters
	// personFeedbackPeriodsSK and stage must match these getters. Stage is compared by exact
	// string equality, so a difference in case or spacing hides a row. The query can return any
	// number of rows, including none.
	@NamedQuery(name = "findDirector", query = "select approver from PersonFeedbackPeriodApprover as approver where approver.personFeedbackPeriodsSK = :personFeedbackPeriodsSK and approver.stage = :stage")
})
public class PersonFeedbackPeriodApprover implements Serializable {

	// An explicit version keeps the serialized form stable when fields are added; a stream written
	// before a new field existed reads back with that field null.
	private static final long serialVersionUID = 1L;

	/** Holds the personFeedbackPeriodApproverSK value */
	private Long personFeedbackPeriodApproverSK;

	/** Holds the companyID value */
	private String companyID;

	/** Holds the dateCreated value */
	private Timestamp dateCreated;

	/** Holds the dateModified value */
	private Timestamp dateModified;

	/** Holds the departmentSK value */
	private Long departmentSK;

	/** Holds the effectiveFrom value */
	private Timestamp effectiveFrom;

	/** Holds the fieldStationSK value */
	private Long fieldStationSK;

	/** Holds the nextAssessDate value */
	private Timestamp nextAssessDate;

	/** Holds the numberOfIncrement value */
	private Long numberOfIncrement;

	/** Holds the personFeedbackPeriodsSK value */
	private Long personFeedbackPeriodsSK;

	/** Holds the personGroupsSK value */
	private Long personGroupsSK;

	/** Holds the personSK value */
	private Long personSK;

	/** Holds the remarks value */
	private String remarks;

	/** Holds the stage value */
	private String stage;

	/** Holds the status value */
	private ProcessPrerequisiteStatusEnum status;

	/** Holds the userCreated value */
	private String userCreated;

	/** Holds the userModified value */
	private String userModified;

	/** Holds the approvedDate value */
	private Timestamp approvedDate;

	/** Holds the roleSK value */
	private Long roleSK;

	// Putting @Id on the getter makes the whole entity use property access. Hibernate calls the
	// setters when loading a row and the getters when flushing, so any logic added to these
	// accessors runs on every load and save.
	@Id
	@Column(name = "person_feedback_period_approver_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_PERSON_FEEDBACK_PERIOD_APPROVER_SQ")
	public Long getPersonFeedbackPeriodApproverSK() {
		return personFeedbackPeriodApproverSK;
	}

	// Left null on a new instance. Because allocationSize is 1, Hibernate fetches one value from
	// bap_person_feedback_period_approver_sq for each insert and stores it through this setter.
	public void setPersonFeedbackPeriodApproverSK(Long personFeedbackPeriodApproverSK) {
		this.personFeedbackPeriodApproverSK = personFeedbackPeriodApproverSK;
	}

	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	@Column(name = "department_sk")
	public Long getDepartmentSK() {
		return departmentSK;
	}

	public void setDepartmentSK(Long departmentSK) {
		this.departmentSK = departmentSK;
	}

	@Column(name = "effective_from")
	public Timestamp getEffectiveFrom() {
		return effectiveFrom;
	}

	public void setEffectiveFrom(Timestamp effectiveFrom) {
		this.effectiveFrom = effectiveFrom;
	}

	@Column(name = "field_station_sk")
	public Long getFieldStationSK() {
		return fieldStationSK;
	}

	public void setFieldStationSK(Long fieldStationSK) {
		this.fieldStationSK = fieldStationSK;
	}

	@Column(name = "next_assess_date")
	public Timestamp getNextAssessDate() {
		return nextAssessDate;
	}

	public void setNextAssessDate(Timestamp nextAssessDate) {
		this.nextAssessDate = nextAssessDate;
	}

	@Column(name = "number_of_increment")
	public Long getNumberOfIncrement() {
		return numberOfIncrement;
	}

	public void setNumberOfIncrement(Long numberOfIncrement) {
		this.numberOfIncrement = numberOfIncrement;
	}

	// This entity spells the property personFeedbackPeriodsSK, while ProcessPrerequisite spells it
	// personFeedBackPeriodsSK; each query must use its own entity's spelling.
	@Column(name = "person_feedback_periods_sk")
	public Long getPersonFeedbackPeriodsSK() {
		return personFeedbackPeriodsSK;
	}

	public void setPersonFeedbackPeriodsSK(Long personFeedbackPeriodsSK) {
		this.personFeedbackPeriodsSK = personFeedbackPeriodsSK;
	}

	@Column(name = "person_groups_sk")
	public Long getPersonGroupsSK() {
		return personGroupsSK;
	}

	public void setPersonGroupsSK(Long personGroupsSK) {
		this.personGroupsSK = personGroupsSK;
	}

	@Column(name = "person_sk")
	public Long getPersonSK() {
		return personSK;
	}

	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}

	@Column(name = "remarks")
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	@Column(name = "stage")
	public String getStage() {
		return stage;
	}

	public void setStage(String stage) {
		this.stage = stage;
	}

	// Hibernate hands the status column to the named user type class for conversion to and from
	// ProcessPrerequisiteStatusEnum. ProcessPrerequisite maps its status with the same type, so
	// both tables share one stored form.
	@Type(type = "com.htc.iia.hrms.usertype.ProcessPrerequisiteStatusType")
	@Column(name = "status")
	public ProcessPrerequisiteStatusEnum getStatus() {
		return status;
	}

	public void setStatus(ProcessPrerequisiteStatusEnum status) {
		this.status = status;
	}

	@Column(name = "user_created")
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	// approvedDate is a separate column; nothing in this class sets it when status changes.
	@Column(name = "approved_date")
	public Timestamp getApprovedDate() {
		return approvedDate;
	}

	public void setApprovedDate(Timestamp approvedDate) {
		this.approvedDate = approvedDate;
	}

	@Column(name = "role_sk")
	public Long getRoleSK() {
		return roleSK;
	}

	public void setRoleSK(Long roleSK) {
		this.roleSK = roleSK;
	}
}
