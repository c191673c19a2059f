/*
 * Each instance maps one fin_tds_remittance_detail row through annotated getters, so the entity
 * uses property access; new rows are keyed from fin_tds_remittance_detail_seq, one value per
 * insert. The findByRemittanceHeader query reads the details of one header together by matching
 * remittanceHeaderSK. The header is not a mapped association here. Bank and branch are each stored
 * twice, once as a key and once as name text in its own column, and nothing in this class keeps
 * each pair in step. The mode field is also outside the mapping, so it is null after any load.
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
import javax.persistence.Transient;

/**
 * Entity for the fin_tds_remittance_detail table: one payment under a TDS remittance header, the
 * tax deducted from it and the challan it was remitted with. The voucher numbers are looked up for
 * display and not persisted.
 */
@Entity
@Table(name = "fin_tds_remittance_detail")
@SequenceGenerator(name = "SEQ_FIN_TDS_REMITTANCE_DETAIL", sequenceName = "fin_tds_remittance_detail_seq", allocationSize = 1)
@NamedQueries({
		// Returns an empty list rather than an error when a header has no details. The row order
		// is unspecified, because the query has no order by.
		@NamedQuery(name = "findByRemittanceHeader", query = "select remittanceDetail from TDSRemittanceDetail remittanceDetail where remittanceDetail.remittanceHeaderSK = :remittanceHeaderSK") })
public class TDSRemittanceDetail implements Serializable {

	private static final long serialVersionUID = 1L;
	// Primary key, filled from the sequence when the detail is persisted; it is null before that.
	private Long remittanceDetailSK;
	private Long remittanceHeaderSK;
	private Long transactionSK;
	private Long transactionSKReference;
	private Timestamp payDate;
	// Amount, tax and taxRate are stored as given. No method here derives tax from amount and
	// rate, so a caller that changes one of them has to set the others itself.
	private BigDecimal amount;
	private BigDecimal tax;
	private BigDecimal taxRate;
	private Timestamp remittedDate;
	// Kept as text, so leading zeros and letters in the number are preserved as entered.
	private String challanNumber;
	private Long bankSK;
	// Name text saved next to bankSK. Setting bankSK alone leaves this column holding the previous
	// name; the same holds for bankBranch and branchSK.
	private String bankName;
	private Long branchSK;
	private String bankBranch;
	private String companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	// Null on a loaded row until a caller sets it, because @Transient leaves it out of both
	// loading and saving.
	private String transactionNumber;
	private String transactionReferenceNumber;
	private String mode;

	@Id
	@Column(name = "remittance_detail_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_FIN_TDS_REMITTANCE_DETAIL")
	public Long getRemittanceDetailSK() {
		return remittanceDetailSK;
	}

	public void setRemittanceDetailSK(Long remittanceDetailSK) {
		this.remittanceDetailSK = remittanceDetailSK;
	}

	// A plain Long key; the named query filters on this property by its accessor name,
	// remittanceHeaderSK.
	@Column(name = "remittance_header_sk")
	public Long getRemittanceHeaderSK() {
		return remittanceHeaderSK;
	}

	public void setRemittanceHeaderSK(Long remittanceHeaderSK) {
		this.remittanceHeaderSK = remittanceHeaderSK;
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

	// A java.sql.Timestamp, so it carries the time of day down to nanoseconds; comparing it with a
	// date-only value requires handling the time part.
	@Column(name = "pay_date")
	public Timestamp getPayDate() {
		return payDate;
	}

	public void setPayDate(Timestamp payDate) {
		this.payDate = payDate;
	}

	@Column(name = "amount")
	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	@Column(name = "tax")
	public BigDecimal getTax() {
		return tax;
	}

	public void setTax(BigDecimal tax) {
		this.tax = tax;
	}

	@Column(name = "tax_rate")
	public BigDecimal getTaxRate() {
		return taxRate;
	}

	public void setTaxRate(BigDecimal taxRate) {
		this.taxRate = taxRate;
	}

	@Column(name = "remitted_date")
	public Timestamp getRemittedDate() {
		return remittedDate;
	}

	public void setRemittedDate(Timestamp remittedDate) {
		this.remittedDate = remittedDate;
	}

	@Column(name = "challan_number")
	public String getChallanNumber() {
		return challanNumber;
	}

	public void setChallanNumber(String challanNumber) {
		this.challanNumber = challanNumber;
	}

	@Column(name = "bank_sk")
	public Long getBankSK() {
		return bankSK;
	}

	public void setBankSK(Long bankSK) {
		this.bankSK = bankSK;
	}

	@Column(name = "bank_name")
	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	@Column(name = "branch_sk")
	public Long getBranchSK() {
		return branchSK;
	}

	public void setBranchSK(Long branchSK) {
		this.branchSK = branchSK;
	}

	@Column(name = "bank_branch")
	public String getBankBranch() {
		return bankBranch;
	}

	public void setBankBranch(String bankBranch) {
		this.bankBranch = bankBranch;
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

	@Transient
	public String getTransactionNumber() {
		return transactionNumber;
	}

	public void setTransactionNumber(String transactionNumber) {
		this.transactionNumber = transactionNumber;
	}

	@Transient
	public String getTransactionReferenceNumber() {
		return transactionReferenceNumber;
	}

	public void setTransactionReferenceNumber(String transactionReferenceNumber) {
		this.transactionReferenceNumber = transactionReferenceNumber;
	}

	/**
	 * Row action from the screen: "Create", "Delete" or an update.
	 */
	@Transient
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

}
