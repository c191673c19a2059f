/*
 * Maps a row of bap_batch_process describing one scheduled job: its code, the implementing class
 * name, the schedule or triggering event, the last run, a roll-back level, and company and audit
 * columns. Persistent state is mapped through the annotated getters. The execution list and the
 * two counters are marked transient, so they are never read from or written to this table, and
 * every loaded instance starts with an empty list and zero counts. The two named queries fetch one
 * process by its code and all processes in key order.
 */
package com.htc.iia.components.db;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A scheduled batch process. basedOn is FREQUENCY (every frequencyUnit units of frequencyUom: D, M or Y)
 * or EVENT; className names the BatchProcessBase subclass that runs it. The execution records of the
 * current run and the success and error counts travel with the object only; they are saved as
 * ProcessExecution rows.
 */
@Entity
@Table(name = "bap_batch_process")
@SequenceGenerator(name = "BAP_BATCH_PROCESS_SQ", sequenceName = "bap_batch_process_sq", allocationSize = 1)
@NamedQueries( {
	// fetchProcess binds processCode, and the mapping declares no unique constraint on
	// process_code. A caller using getSingleResult would therefore get an exception if two rows
	// shared a code. fetchBatchProcess returns every process ordered by processSK, the
	// sequence-assigned key.
	@NamedQuery(name = "fetchProcess", query = "select process from BatchProcess process where process.processCode = :processCode"),
	@NamedQuery(name = "fetchBatchProcess", query = "select process from BatchProcess process order by process.processSK")
})
public class BatchProcess implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long processSK;
	private String processCode;
	private String description;
	private String className;
	private String basedOn;
	private String frequencyUom;
	// The number of frequencyUom units between runs. For example, 3 with uom M means every three
	// months. It is a Long, so it may be null, such as for EVENT processes that have no period.
	private Long frequencyUnit;
	private String event;
	private Timestamp scheduledTime;
	private Timestamp lastExecutedDate;
	private String lastExecutedObjectValue;
	private String rollBackLevel;
	private Long companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	// The list is initialised empty so that a new or loaded instance can take add calls without a
	// null check. That guarantee lasts only until setProcessExecution is called with null.
	private ArrayList<ProcessExecution> processExecution = new ArrayList<ProcessExecution>();
	// These plain int counters default to 0 and are not persisted. Counts gathered during a run
	// are lost when the object is reloaded unless they have been recorded elsewhere first.
	private int successLog;
	private int errorLog;

	// The provider assigns this key from bap_batch_process_sq on persist, one sequence call per
	// new row.
	@Id
	@Column(name = "process_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_BATCH_PROCESS_SQ")
	public Long getProcessSK() {
		return processSK;
	}

	public void setProcessSK(Long processSK) {
		this.processSK = processSK;
	}

	@Column(name = "process_code")
	public String getProcessCode() {
		return processCode;
	}

	public void setProcessCode(String processCode) {
		this.processCode = processCode;
	}

	@Column(name = "description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Column(name = "class_name")
	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	@Column(name = "based_on")
	public String getBasedOn() {
		return basedOn;
	}

	public void setBasedOn(String basedOn) {
		this.basedOn = basedOn;
	}

	@Column(name = "frequency_uom")
	public String getFrequencyUom() {
		return frequencyUom;
	}

	public void setFrequencyUom(String frequencyUom) {
		this.frequencyUom = frequencyUom;
	}

	@Column(name = "frequency_unit")
	public Long getFrequencyUnit() {
		return frequencyUnit;
	}

	public void setFrequencyUnit(Long frequencyUnit) {
		this.frequencyUnit = frequencyUnit;
	}

	@Column(name = "event")
	public String getEvent() {
		return event;
	}

	public void setEvent(String event) {
		this.event = event;
	}

	@Column(name = "scheduled_time")
	public Timestamp getScheduledTime() {
		return scheduledTime;
	}

	public void setScheduledTime(Timestamp scheduledTime) {
		this.scheduledTime = scheduledTime;
	}

	@Column(name = "last_executed_date")
	public Timestamp getLastExecutedDate() {
		return lastExecutedDate;
	}

	public void setLastExecutedDate(Timestamp lastExecutedDate) {
		this.lastExecutedDate = lastExecutedDate;
	}

	@Column(name = "last_executed_object_value")
	public String getLastExecutedObjectValue() {
		return lastExecutedObjectValue;
	}

	public void setLastExecutedObjectValue(String lastExecutedObjectValue) {
		this.lastExecutedObjectValue = lastExecutedObjectValue;
	}

	@Column(name = "roll_back_level")
	public String getRollBackLevel() {
		return rollBackLevel;
	}

	public void setRollBackLevel(String rollBackLevel) {
		this.rollBackLevel = rollBackLevel;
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

	// Because the class uses property access, @Transient must sit on this getter, not on the
	// field. Without it, the provider would treat the list as a persistent property of
	// bap_batch_process.
	@Transient
	public ArrayList<ProcessExecution> getProcessExecution() {
		return processExecution;
	}

	public void setProcessExecution(ArrayList<ProcessExecution> processExecution) {
		this.processExecution = processExecution;
	}

	// The same applies to both counters. Removing @Transient from either getter would make the
	// provider expect a matching column in the table.
	@Transient
	public int getSuccessLog() {
		return successLog;
	}

	public void setSuccessLog(int successLog) {
		this.successLog = successLog;
	}

	@Transient
	public int getErrorLog() {
		return errorLog;
	}

	public void setErrorLog(int errorLog) {
		this.errorLog = errorLog;
	}

}
