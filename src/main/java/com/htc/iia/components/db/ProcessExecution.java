/*
 * Maps one row of bap_process_execution as a JPA entity: a record of a process run with its date,
 * status, error details, the object and key the row concerns, and party, period and company
 * references. Mapping annotations on the getters give property access, and each insert takes one
 * key from the sequence. Only creation audit columns exist, so a row keeps no trace of later
 * changes. The named query finds rows for one object name in one status.
 */
package com.htc.iia.components.db;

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

/**
 * One log record of a batch process run: its status (SUCCESS, FAILED, ...), and for a failure the
 * error type and text and the object (with its key) the failure concerns.
 */
@Entity
@Table(name = "bap_process_execution")
@SequenceGenerator(name = "BAP_PROCESS_EXECUTION_SQ", sequenceName = "bap_process_execution_sq", allocationSize = 1)
@NamedQuery(name = "FetchFailedProcess", query = "select execution from ProcessExecution execution where execution.object = :objectName and execution.status = :processExecutionStatus")
public class ProcessExecution implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long processExecutionSK;
	private Long processSK;
	/**
	 * executionDate and dateCreated are separate columns; nothing in the entity sets either, so
	 * the caller must fill both.
	 */
	private Timestamp executionDate;
	/**
	 * Compared by exact string equality in FetchFailedProcess; despite the query name, any status
	 * passed as :processExecutionStatus is matched, not only failures.
	 */
	private String status;
	private String errorType;
	private String errorText;
	/**
	 * object holds a name matched against :objectName, and objectRef holds a key within that
	 * object; the query does not filter on objectRef, so it returns rows for every key of the
	 * named object.
	 */
	private String object;
	private Long objectRef;
	private Long partySK;
	private Long periodSK;
	private String remarks;
	/**
	 * Maps to company_id, unlike the company_sk column used by MyProfileAttributeValue.
	 */
	private Long companyID;
	private String userCreated;
	private Timestamp dateCreated;

	@Id
	@Column(name = "process_execution_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_PROCESS_EXECUTION_SQ")
	public Long getProcessExecutionSK() {
		return processExecutionSK;
	}

	public void setProcessExecutionSK(Long processExecutionSK) {
		this.processExecutionSK = processExecutionSK;
	}

	@Column(name = "process_sk")
	public Long getProcessSK() {
		return processSK;
	}

	public void setProcessSK(Long processSK) {
		this.processSK = processSK;
	}

	@Column(name = "execution_date")
	public Timestamp getExecutionDate() {
		return executionDate;
	}

	public void setExecutionDate(Timestamp executionDate) {
		this.executionDate = executionDate;
	}

	@Column(name = "status")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Column(name = "error_type")
	public String getErrorType() {
		return errorType;
	}

	public void setErrorType(String errorType) {
		this.errorType = errorType;
	}

	@Column(name = "error_text")
	public String getErrorText() {
		return errorText;
	}

	public void setErrorText(String errorText) {
		this.errorText = errorText;
	}

	@Column(name = "object")
	public String getObject() {
		return object;
	}

	public void setObject(String object) {
		this.object = object;
	}

	@Column(name = "object_ref")
	public Long getObjectRef() {
		return objectRef;
	}

	public void setObjectRef(Long objectRef) {
		this.objectRef = objectRef;
	}

	@Column(name = "party_sk")
	public Long getPartySK() {
		return partySK;
	}

	public void setPartySK(Long partySK) {
		this.partySK = partySK;
	}

	@Column(name = "period_sk")
	public Long getPeriodSK() {
		return periodSK;
	}

	public void setPeriodSK(Long periodSK) {
		this.periodSK = periodSK;
	}

	@Column(name = "remarks")
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	@Column(name = "company_id")
	public Long getCompanyID() {
		return companyID;
	}

	public void setCompanyID(Long companyID) {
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

}
