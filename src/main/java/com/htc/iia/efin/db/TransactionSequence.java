/*
 * Each instance maps one fin_tran_sequences row through annotated getters, so the entity uses
 * property access; new rows are keyed from fin_tran_sequences_seq, one value per insert.
 * TransactionSequenceSQL finds the range for one transaction type, year and company.
 * TransactionSequenceByFinancialYearSQL returns every range of a year across all types and
 * companies. The class only holds the bounds; handing out numbers, checking that a number lies
 * within the range and guarding against concurrent use are not done here.
 */
package com.htc.iia.efin.db;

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

/**
 * Entity for the fin_tran_sequences table: the range of numbers a transaction type uses in a year,
 * and the last number given.
 */
@Entity
@Table(name = "fin_tran_sequences")
@SequenceGenerator(name = "SEQ_FIN_TRAN_SEQUENCES", sequenceName = "fin_tran_sequences_seq", allocationSize = 1)
@NamedQueries({
		// companyID is compared as a String, so the bound value must match the stored text
		// exactly, including case and any padding. The year-only query on the next line has no
		// company or type filter, so it returns ranges for every company.
		@NamedQuery(name = "TransactionSequenceSQL", query = "select tranSequence from TransactionSequence tranSequence where tranSequence.transactionTypeSK = :paramTranTypeSK and tranSequence.transactionYear = :paramFinancialYear and tranSequence.companyID = :paramCompanyID"),
		@NamedQuery(name = "TransactionSequenceByFinancialYearSQL", query = "select tranSequence from TransactionSequence tranSequence where tranSequence.transactionYear = :paramFinancialYear") })
public class TransactionSequence implements Serializable {

	private static final long serialVersionUID = 1L;
	// Primary key, filled from the sequence when the range is persisted; it is null before that.
	private Long transactionSequenceSK;
	// Stored in tran_type_sk, the same column name as TransactionType's key, which ties a range to
	// its transaction type. The tie is a plain Long, not a mapped relation.
	private Long transactionTypeSK;
	private Long transactionYear;
	// Nothing here keeps the starting number at or below the ending number, or stops ranges of one
	// type and year from overlapping.
	private Long transactionStartingNumber;
	private Long transactionEndingNumber;
	// Not part of TransactionSequenceSQL, so ranges that differ only by location are all returned
	// by that query.
	private String locationID;
	private String status;
	private String companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;

	@Id
	@Column(name = "transaction_sequence_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_FIN_TRAN_SEQUENCES")
	public Long getTransactionSequenceSK() {
		return transactionSequenceSK;
	}

	public void setTransactionSequenceSK(Long transactionSequenceSK) {
		this.transactionSequenceSK = transactionSequenceSK;
	}

	@Column(name = "tran_type_sk")
	public Long getTransactionTypeSK() {
		return transactionTypeSK;
	}

	public void setTransactionTypeSK(Long transactionTypeSK) {
		this.transactionTypeSK = transactionTypeSK;
	}

	@Column(name = "transaction_year")
	public Long getTransactionYear() {
		return transactionYear;
	}

	public void setTransactionYear(Long transactionYear) {
		this.transactionYear = transactionYear;
	}

	@Column(name = "transaction_starting_number")
	public Long getTransactionStartingNumber() {
		return transactionStartingNumber;
	}

	public void setTransactionStartingNumber(Long transactionStartingNumber) {
		this.transactionStartingNumber = transactionStartingNumber;
	}

	@Column(name = "transaction_ending_number")
	public Long getTransactionEndingNumber() {
		return transactionEndingNumber;
	}

	public void setTransactionEndingNumber(Long transactionEndingNumber) {
		this.transactionEndingNumber = transactionEndingNumber;
	}

	@Column(name = "location_id")
	public String getLocationID() {
		return locationID;
	}

	public void setLocationID(String locationID) {
		this.locationID = locationID;
	}

	@Column(name = "status")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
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
