/*
 * Maps one line of a bank statement from fin_bank_statement, with keys taken one at a time from
 * fin_bank_statement_seq. Unlike the other entities in this package, it links to its BankAccount
 * through a many-to-one association on bank_account_sk instead of holding the key as a number. The
 * association is fetched eagerly, so reading a statement also reads its account, while that
 * account's @Transient fields stay empty. The transactionCreated flag goes through the SwitchType
 * user type, like the flags in BankDeposit.
 */
package com.htc.iia.efin.db;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * Entity for the fin_bank_statement table: one line of a statement received from the bank, used to
 * reconcile the company's transactions.
 */
@Entity
@Table(name = "fin_bank_statement")
@SequenceGenerator(name = "SEQ_FIN_BANK_STATEMENT", sequenceName = "fin_bank_statement_seq", allocationSize = 1)
public class BankStatement implements Serializable {

	private static final long serialVersionUID = 1L;
	private Long bankStatementSK;
	/**
	 * Holds the whole account rather than its key. To link a statement, set a BankAccount whose
	 * bankAccountSK is filled, because the join column is written from that entity's identifier.
	 */
	private BankAccount bankAccount;
	private Timestamp transactionDate;
	private String instrumentNumber;
	private Timestamp instrumentDate;
	private Long instrumentTypeSK;
	/**
	 * A Long code stored in drcr_type rather than a Boolean or an enum, so any number is accepted
	 * here, and the values in use are fixed only by the code that sets and reads it.
	 */
	private Long debitCreditType;
	/**
	 * BigDecimal keeps the exact decimal amount. Compare amounts with compareTo rather than
	 * equals, because equals also compares scale, so 2.0 and 2.00 are not equal.
	 */
	private BigDecimal amountLocal;
	private String partyName;
	private String chequeRealised;
	private Boolean transactionCreated;
	private String companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;

	@Id
	@Column(name = "bank_statement_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_FIN_BANK_STATEMENT")
	public Long getBankStatementSK() {
		return bankStatementSK;
	}

	public void setBankStatementSK(Long bankStatementSK) {
		this.bankStatementSK = bankStatementSK;
	}

	/**
	 * With FetchType.EAGER, every load of a statement, including each row of a list query, brings
	 * its account with it. Switching to LAZY would require an open session whenever getBankAccount
	 * is first called.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "bank_account_sk")
	public BankAccount getBankAccount() {
		return bankAccount;
	}

	public void setBankAccount(BankAccount bankAccount) {
		this.bankAccount = bankAccount;
	}

	@Column(name = "transaction_date")
	public Timestamp getTransactionDate() {
		return transactionDate;
	}

	public void setTransactionDate(Timestamp transactionDate) {
		this.transactionDate = transactionDate;
	}

	@Column(name = "instrument_number")
	public String getInstrumentNumber() {
		return instrumentNumber;
	}

	public void setInstrumentNumber(String instrumentNumber) {
		this.instrumentNumber = instrumentNumber;
	}

	@Column(name = "instrument_date")
	public Timestamp getInstrumentDate() {
		return instrumentDate;
	}

	public void setInstrumentDate(Timestamp instrumentDate) {
		this.instrumentDate = instrumentDate;
	}

	@Column(name = "instrument_type_sk")
	public Long getInstrumentTypeSK() {
		return instrumentTypeSK;
	}

	public void setInstrumentTypeSK(Long instrumentTypeSK) {
		this.instrumentTypeSK = instrumentTypeSK;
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

	@Column(name = "party_name")
	public String getPartyName() {
		return partyName;
	}

	public void setPartyName(String partyName) {
		this.partyName = partyName;
	}

	@Column(name = "cheque_realised")
	public String getChequeRealised() {
		return chequeRealised;
	}

	public void setChequeRealised(String chequeRealised) {
		this.chequeRealised = chequeRealised;
	}

	/**
	 * Converted by the SwitchType user type named here, as in BankDeposit, and not by the standard
	 * Boolean mapping.
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "transaction_created")
	public Boolean getTransactionCreated() {
		return transactionCreated;
	}

	public void setTransactionCreated(Boolean transactionCreated) {
		this.transactionCreated = transactionCreated;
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

}
