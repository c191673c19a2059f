/*
 * Maps a row of bap_process_prerequisite, which pairs a process type key and a feedback period key
 * with a status, an object label and a numeric object reference. The one named query fetches rows
 * by both keys. Status uses the same Hibernate user type as PersonFeedbackPeriodApprover. State is
 * exposed through accessor pairs, and foreign keys are held as plain Long values.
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
 * This class holds the ProcessPrerequisite data.
 */
@Entity
@Table(name = "bap_process_prerequisite")
@SequenceGenerator(name = "BAP_PROCESS_PREREQUISITE_SQ", sequenceName = "bap_process_prerequisite_sq", allocationSize = 1)
@NamedQueries({
	// Both conditions use equality on entity properties. Callers bind personFeedBackPeriodsSK,
	// with a capital B to match this entity's getter, and processTypesSK. A null bound value
	// matches no row, because SQL equality with null is never true. Several rows may come back for
	// one pair of keys.
	@NamedQuery(name = "findProcessPrerequisiteByProcessTypeSKAndPersonFeedBackPeriodsSK", query = "select processPrerequisite from ProcessPrerequisite as processPrerequisite where processPrerequisite.personFeedBackPeriodsSK = :personFeedBackPeriodsSK and processPrerequisite.processTypesSK = :processTypesSK")
})
public class ProcessPrerequisite implements Serializable {

	// Fixed at 1 so that existing serialized instances can still be read after fields change;
	// removed fields are ignored and new ones come back null.
	private static final long serialVersionUID = 1L;

	/** Holds the processPrerequisiteSK value */
	private Long processPrerequisiteSK;

	/** Holds the companyID value */
	private String companyID;

	/** Holds the dateCreated value */
	private Timestamp dateCreated;

	/** Holds the dateModified value */
	private Timestamp dateModified;

	/** Holds the object value */
	private String object;

	/** Holds the processTypesSK value */
	private Long processTypesSK;

	/** Holds the status value */
	private ProcessPrerequisiteStatusEnum status;

	/** Holds the userCreated value */
	private String userCreated;

	/** Holds the userModified value */
	private String userModified;

	/** Holds the objectReference value */
	private Long objectReference;

	/** Holds the personFeedBackPeriodsSK value */
	private Long personFeedBackPeriodsSK;

	// The annotations sit on getters, which puts Hibernate on property access for every column.
	// Ids come from bap_process_prerequisite_sq, one value per insert, because allocationSize is
	// 1.
	@Id
	@Column(name = "process_prerequisite_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_PROCESS_PREREQUISITE_SQ")
	public Long getProcessPrerequisiteSK() {
		return processPrerequisiteSK;
	}

	public void setProcessPrerequisiteSK(Long processPrerequisiteSK) {
		this.processPrerequisiteSK = processPrerequisiteSK;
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

	// object and objectReference are kept as separate text and number columns; nothing here ties
	// the reference to a table or checks it against the label.
	@Column(name = "object")
	public String getObject() {
		return object;
	}

	public void setObject(String object) {
		this.object = object;
	}

	@Column(name = "process_types_sk")
	public Long getProcessTypesSK() {
		return processTypesSK;
	}

	public void setProcessTypesSK(Long processTypesSK) {
		this.processTypesSK = processTypesSK;
	}

	// The enum is not mapped with JPA's own enum handling; the named user type class decides what
	// is written to the status column.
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

	@Column(name = "object_reference")
	public Long getObjectReference() {
		return objectReference;
	}

	public void setObjectReference(Long objectReference) {
		this.objectReference = objectReference;
	}

	@Column(name = "person_feed_back_periods_sk")
	public Long getPersonFeedBackPeriodsSK() {
		return personFeedBackPeriodsSK;
	}

	public void setPersonFeedBackPeriodsSK(Long personFeedBackPeriodsSK) {
		this.personFeedBackPeriodsSK = personFeedBackPeriodsSK;
	}
}
