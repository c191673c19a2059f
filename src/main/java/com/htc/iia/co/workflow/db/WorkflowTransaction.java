/*
 * Maps one wf_work_flow_transactions row to a JavaBean with property-access mappings, and the
 * provider assigns workflowTransactionSK from work_flow_transactions_seq on persist.
 * findByWorkflowObjectSK returns every row for one workflow object ordered by that id. That is the
 * order ids were drawn from the sequence when it counts upward, not the order of
 * workflowTransactionDate.
 */
package com.htc.iia.co.workflow.db;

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
 * One action taken on a workflow step (submitted, approved, rejected, ...), mapped to
 * wf_work_flow_transactions: who took it, in which role, when, and the remarks given.
 */
@Entity
@Table(name = "wf_work_flow_transactions")
@SequenceGenerator(name = "SEQ_WORKFLOW_TRANSACTION", sequenceName = "work_flow_transactions_seq", allocationSize = 1)
@NamedQuery(name = "findByWorkflowObjectSK", query = "select workflowTransaction from WorkflowTransaction workflowTransaction where "
		+ "workflowTransaction.workflowObjectSK = :workflowObjectSK order by "
		+ "workflowTransaction.workflowTransactionSK")
public class WorkflowTransaction implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long workflowTransactionSK;

	/**
	 * A plain Long column, not a JPA association, so loading a transaction does not fetch its
	 * workflow object; the named query binds :workflowObjectSK against this property name, so
	 * renaming it breaks the query.
	 */
	private Long workflowObjectSK;

	private Long partySK;

	private Long roleSK;

	private Timestamp workflowTransactionDate;

	private String status;

	private String remarks;

	/**
	 * Typed String here while the other entities shown keep companyID as Long, so comparing values
	 * across them needs a conversion.
	 */
	private String companyID;

	private String userCreated;

	private Timestamp dateCreated;

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_WORKFLOW_TRANSACTION")
	@Column(name = "workflow_transaction_sk", nullable = false)
	public Long getWorkflowTransactionSK() {
		return workflowTransactionSK;
	}

	public void setWorkflowTransactionSK(Long workflowTransactionSK) {
		this.workflowTransactionSK = workflowTransactionSK;
	}

	@Column(name = "workflow_object_sk")
	public Long getWorkflowObjectSK() {
		return workflowObjectSK;
	}

	public void setWorkflowObjectSK(Long workflowObjectSK) {
		this.workflowObjectSK = workflowObjectSK;
	}

	@Column(name = "party_sk")
	public Long getPartySK() {
		return partySK;
	}

	public void setPartySK(Long partySK) {
		this.partySK = partySK;
	}

	@Column(name = "role_sk")
	public Long getRoleSK() {
		return roleSK;
	}

	public void setRoleSK(Long roleSK) {
		this.roleSK = roleSK;
	}

	/**
	 * Kept apart from dateCreated; nothing in this class fills either one, and the named query
	 * does not sort by this date.
	 */
	@Column(name = "workflow_transaction_date")
	public Timestamp getWorkflowTransactionDate() {
		return workflowTransactionDate;
	}

	public void setWorkflowTransactionDate(Timestamp workflowTransactionDate) {
		this.workflowTransactionDate = workflowTransactionDate;
	}

	@Column(name = "status")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Column(name = "remarks")
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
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
}
