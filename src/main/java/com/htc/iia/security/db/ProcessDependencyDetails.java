/*
 * Maps one row of bap_process_dependency, which records that one process depends on another, with
 * a dependency type, a sequence number, an active flag, remarks and audit columns. Hibernate maps
 * the persisted properties through the getters. The fetchProcessDependencyDetails named query
 * returns plain value arrays, not entities, by joining each row to the BatchProcess it refers to.
 * The code, description and mode properties are transient and only carry values set in memory.
 */
package com.htc.iia.security.db;

import org.hibernate.annotations.Type;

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
 * The process dependency row as maintained on the process dependency screen (see ProcessDependency).
 * The code and description of the process depended on, and the mode, are for the screen only.
 */
@Entity
@Table(name = "bap_process_dependency")
@SequenceGenerator(name = "PROCESS_DEPENDENCY_DETAILS_SQ", sequenceName = "bap_process_dependency_sq", allocationSize = 1)
@NamedQuery(name = "fetchProcessDependencyDetails", query = "select detail.processDependencySk, detail.processSK, detail.processSkRef, detail.dependencyType, detail.sequenceNumber, detail.activeFlag, detail.activeDate, detail.remarks, detail.userCreated, detail.dateCreated, process.processCode, process.description from ProcessDependencyDetails detail, BatchProcess process where detail.processSkRef = process.processSK and detail.processSK = :paramProcessSk order by detail.sequenceNumber")
public class ProcessDependencyDetails implements Serializable {

	/**
	 * Changing this value makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The mapping comes from the annotated getters, so these field names do not reach the
	 * database.
	 */
	private Long processDependencySk;
	private Long processSK;
	private Long processSkRef;
	private String dependencyType;
	private Double sequenceNumber;
	private Boolean activeFlag;
	private Timestamp activeDate;
	private String remarks;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	private String code;
	private String description;
	private String mode;

	@Id
	@Column(name = "process_dependency_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "PROCESS_DEPENDENCY_DETAILS_SQ")
	public Long getProcessDependencySk() {
		return processDependencySk;
	}

	public void setProcessDependencySk(Long processDependencySk) {
		this.processDependencySk = processDependencySk;
	}

	/**
	 * fetchProcessDependencyDetails binds :paramProcessSk to this property. It returns Object[]
	 * rows of 12 values in select order, so processCode is at index 10 and description at 11.
	 * Reordering the select list shifts every index that callers read.
	 */
	@Column(name = "process_sk")
	public Long getProcessSK() {
		return processSK;
	}

	public void setProcessSK(Long processSK) {
		this.processSK = processSK;
	}

	/**
	 * The query joins this property to BatchProcess.processSK as an inner join. A row whose
	 * reference is null or has no matching process is left out of the result.
	 */
	@Column(name = "process_sk_reference")
	public Long getProcessSkRef() {
		return processSkRef;
	}

	public void setProcessSkRef(Long processSkRef) {
		this.processSkRef = processSkRef;
	}

	@Column(name = "dependency_type")
	public String getDependencyType() {
		return dependencyType;
	}

	public void setDependencyType(String dependencyType) {
		this.dependencyType = dependencyType;
	}

	/**
	 * The query orders its rows by this Double ascending. Values such as 1.5 therefore sort
	 * between 1 and 2.
	 */
	@Column(name = "sequence_number")
	public Double getSequenceNumber() {
		return sequenceNumber;
	}

	public void setSequenceNumber(Double sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

	/**
	 * The SwitchType user type converts this Boolean to and from the active_flag column.
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "active_flag")
	public Boolean getActiveFlag() {
		return activeFlag;
	}

	public void setActiveFlag(Boolean activeFlag) {
		this.activeFlag = activeFlag;
	}

	@Column(name = "active_date")
	public Timestamp getActiveDate() {
		return activeDate;
	}

	public void setActiveDate(Timestamp activeDate) {
		this.activeDate = activeDate;
	}

	@Column(name = "remarks")
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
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

	/**
	 * Transient, so the value is null after a load. The named query returns the referenced process
	 * code as a separate array value, and the caller must copy it here.
	 */
	@Transient
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * Transient: it is not stored and is null on loaded instances.
	 */
	@Transient
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Transient
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

}
