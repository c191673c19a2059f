/*
 * Each instance maps one fin_tran_dependencies row through annotated getters, so the entity uses
 * property access; new rows are keyed from fin_tran_dependencies_seq, one value per insert.
 * TransactionDependencySQL finds the rows for an exact pair of transaction and referenced
 * transaction under one dependency type. TransactionDependencyFromTranSK finds every row that
 * points at a given referenced transaction, whatever its own transaction or type. Both sides of
 * the link are plain Long keys, so loading a row loads neither transaction.
 */
package com.htc.iia.efin.db;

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

/**
 * Entity for the fin_tran_dependencies table: a link from a transaction to an earlier one it
 * settles or depends on, with the amount concerned.
 */
@Entity
@Table(name = "fin_tran_dependencies")
@SequenceGenerator(name = "SEQ_TRAN_DEPENDENCY", sequenceName = "fin_tran_dependencies_seq", allocationSize = 1)
@NamedQueries({
		// All three parameters must be bound to real values. A null makes its equality test
		// unknown in SQL, so the query then returns no rows instead of ignoring that filter. The
		// query on the next line filters only on transactionSKReference, so it lists every row
		// that refers to the given transaction.
		@NamedQuery(name = "TransactionDependencySQL", query = "select dependency from TransactionDependency dependency where dependency.transactionSK = :paramTransactionSK and dependency.transactionSKReference = :paramTransactionRefSK and dependency.transactionDependencyTypeSK = :paramTranDependencyTypeSK"),
		@NamedQuery(name = "TransactionDependencyFromTranSK", query = "select dependency from TransactionDependency dependency where dependency.transactionSKReference = :paramTransactionRefSK") })
public class TransactionDependency implements Serializable {

	private static final long serialVersionUID = 1L;
	// Primary key, filled from the sequence when the dependency is persisted; it is null before
	// that.
	private Long transactionDependencySK;
	// Part of the exact match in TransactionDependencySQL, so the same pair of transactions can
	// carry separate rows for different dependency types.
	private Long transactionDependencyTypeSK;
	// transactionSK is the transaction that holds the link, and transactionSKReference is the one
	// it points at; the two named queries read them that way. Swapping them when saving would make
	// TransactionDependencyFromTranSK list the wrong rows.
	private Long transactionSK;
	private Long transactionSKReference;
	private Long debitCreditType;
	private BigDecimal amountLocal;
	private String companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;

	@Id
	@Column(name = "transaction_dependency_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_TRAN_DEPENDENCY")
	public Long getTransactionDependencySK() {
		return transactionDependencySK;
	}

	public void setTransactionDependencySK(Long transactionDependencySK) {
		this.transactionDependencySK = transactionDependencySK;
	}

	@Column(name = "transaction_dependency_type_sk")
	public Long getTransactionDependencyTypeSK() {
		return transactionDependencyTypeSK;
	}

	public void setTransactionDependencyTypeSK(Long transactionDependencyTypeSK) {
		this.transactionDependencyTypeSK = transactionDependencyTypeSK;
	}

	@Column(name = "transaction_sk")
	public Long getTransactionSK() {
		return transactionSK;
	}

	public void setTransactionSK(Long transactionSK) {
		this.transactionSK = transactionSK;
	}

	@Column(name = "transaction_sk_reference")
	public Long getTransactionSKReference() {
		return transactionSKReference;
	}

	public void setTransactionSKReference(Long transactionSKReference) {
		this.transactionSKReference = transactionSKReference;
	}

	@Column(name = "drcr_type")
	public Long getDebitCreditType() {
		return debitCreditType;
	}

	public void setDebitCreditType(Long debitCreditType) {
		this.debitCreditType = debitCreditType;
	}

	@Column(name = "amount_local")
	public BigDecimal getAmountLocal() {
		return amountLocal;
	}

	public void setAmountLocal(BigDecimal amountLocal) {
		this.amountLocal = amountLocal;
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
