/*
 * Maps budget-assignment rows to a JPA entity with property access, keyed one value at a time from
 * bap_document_budget_assignment_seq. It defines two queries: one lists all assignments of a
 * document header in key order, and the other narrows the list to one header and one detail. Rows
 * point to the header, the detail and the budget code only through numeric keys, so none of those
 * rows is loaded with them.
 */
package com.htc.iia.purchase.stores.co.db;

import java.io.Serializable;
import java.math.BigDecimal;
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
import javax.persistence.Transient;

/**
 * The part of a document detail's amount charged to one budget code (table
 * bap_document_budget_assignment). availableAmount is the budget still free when the line was
 * entered and is not stored.
 */
@Entity
@Table(name = "bap_document_budget_assignment")
@SequenceGenerator(name = "SEQ_DOCUMENT_BUDGET_ASSIGNMENT", sequenceName = "bap_document_budget_assignment_seq", allocationSize = 1)
@NamedQueries({
	// fetchDocumentBudgetAssignments takes :paramHeaderSK and orders by key, giving a repeatable
	// list. fetchDocumentBudgetAssignmentsToDelete needs both :paramHeaderSK and :paramDetailSK,
	// has no ORDER BY, and only selects rows, so any removal is left to the caller.
	@NamedQuery(name = "fetchDocumentBudgetAssignments", query = "SELECT documentBudgetAssignment FROM DocumentBudgetAssignment AS documentBudgetAssignment WHERE documentBudgetAssignment.documentHeaderSK = :paramHeaderSK order by documentBudgetAssignment.documentBudgetAssignmentSK"),
	@NamedQuery(name = "fetchDocumentBudgetAssignmentsToDelete", query = "SELECT documentBudgetAssignment FROM DocumentBudgetAssignment AS documentBudgetAssignment WHERE documentBudgetAssignment.documentHeaderSK = :paramHeaderSK and documentBudgetAssignment.documentDetailSK = :paramDetailSK")
})
public class DocumentBudgetAssignment implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long documentBudgetAssignmentSK;
	private Long documentHeaderSK;
	private Long documentDetailSK;
	private Long budgetCodeReference;
	private BigDecimal amount;
	private Long companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	// Has no column: the @Transient on its getter keeps it out of every insert, update and load,
	// so a freshly loaded row holds null here until code sets it; plain Java serialization still
	// carries it because the field is not marked transient.
	private BigDecimal availableAmount;

	@Id
	@Column(name = "document_budget_assignment_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_DOCUMENT_BUDGET_ASSIGNMENT")
	public Long getDocumentBudgetAssignmentSK() {
		return documentBudgetAssignmentSK;
	}

	public void setDocumentBudgetAssignmentSK(Long documentBudgetAssignmentSK) {
		this.documentBudgetAssignmentSK = documentBudgetAssignmentSK;
	}

	@Column(name = "document_header_nbr_sk")
	public Long getDocumentHeaderSK() {
		return documentHeaderSK;
	}

	public void setDocumentHeaderSK(Long documentHeaderSK) {
		this.documentHeaderSK = documentHeaderSK;
	}

	@Column(name = "document_detail_nbr_sk")
	public Long getDocumentDetailSK() {
		return documentDetailSK;
	}

	public void setDocumentDetailSK(Long documentDetailSK) {
		this.documentDetailSK = documentDetailSK;
	}

	// Key of the budget code being charged, held as a bare number in budget_code_sk.
	@Column(name = "budget_code_sk")
	public Long getBudgetCodeReference() {
		return budgetCodeReference;
	}

	public void setBudgetCodeReference(Long budgetCodeReference) {
		this.budgetCodeReference = budgetCodeReference;
	}

	// BigDecimal keeps sums exact: 0.10 added ten times gives 1.00, which a double would not give
	// exactly.
	@Column(name = "amount")
	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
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

	@Transient
	public BigDecimal getAvailableAmount() {
		return availableAmount;
	}

	public void setAvailableAmount(BigDecimal availableAmount) {
		this.availableAmount = availableAmount;
	}
}
