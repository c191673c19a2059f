/*
 * Maps one row of fin_bank_deposits onto a bean whose getters carry the column mappings, with keys
 * taken one at a time from fin_bank_deposits_seq. The deposit refers to its bank account,
 * instrument type and transaction by key values only, so no related entity is loaded with it. The
 * named query BankDepositBankAccountSQL returns all deposits recorded against one bank account
 * key. The two Boolean flags are converted by the custom Hibernate user type named in their @Type
 * annotations.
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

import org.hibernate.annotations.Type;

/**
 * Entity for the fin_bank_deposits table: a deposit of instruments into a bank account, with its
 * deposit slip and the transaction created for it.
 */
@Entity
@Table(name = "fin_bank_deposits")
@SequenceGenerator(name = "SEQ_FIN_BANK_DEPOSITS", sequenceName = "fin_bank_deposits_seq", allocationSize = 1)
@NamedQueries({
		// Bind the parameter as bankAccountSK with a Long, because it is compared with the numeric
		// bankAccountSK property and not with a BankAccount entity. A key with no deposits gives
		// an empty list.
		@NamedQuery(name = "BankDepositBankAccountSQL", query = "select bankDeposit from BankDeposit bankDeposit where bankDeposit.bankAccountSK = :bankAccountSK") })
public class BankDeposit implements Serializable {

	private static final long serialVersionUID = 1L;
	private Long bankDepositSK;
	// A plain key taken from BankAccount.getBankAccountSK rather than a mapped association.
	// Loading a deposit therefore does not load the account, and the query above can compare the
	// value directly.
	private Long bankAccountSK;
	private Long instrumentTypeSK;
	private Long transactionSK;
	private Boolean depositSlip;
	private String depositSlipNumber;
	private Boolean transactionCreated;
	private String status;
	private String companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;

	// Property access follows from @Id on this getter, so any new column must be mapped on its
	// getter, not on the field.
	@Id
	@Column(name = "bank_deposit_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_FIN_BANK_DEPOSITS")
	public Long getBankDepositSK() {
		return bankDepositSK;
	}

	public void setBankDepositSK(Long bankDepositSK) {
		this.bankDepositSK = bankDepositSK;
	}

	@Column(name = "bank_account_sk")
	public Long getBankAccountSK() {
		return bankAccountSK;
	}

	public void setBankAccountSK(Long bankAccountSK) {
		this.bankAccountSK = bankAccountSK;
	}

	@Column(name = "instrument_type_sk")
	public Long getInstrumentTypeSK() {
		return instrumentTypeSK;
	}

	public void setInstrumentTypeSK(Long instrumentTypeSK) {
		this.instrumentTypeSK = instrumentTypeSK;
	}

	@Column(name = "transaction_sk")
	public Long getTransactionSK() {
		return transactionSK;
	}

	public void setTransactionSK(Long transactionSK) {
		this.transactionSK = transactionSK;
	}

	// The column value is converted by the SwitchType user type rather than by Hibernate's
	// standard Boolean mapping, so the stored form is whatever that type writes.
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "deposit_slip")
	public Boolean getDepositSlip() {
		return depositSlip;
	}

	public void setDepositSlip(Boolean depositSlip) {
		this.depositSlip = depositSlip;
	}

	@Column(name = "deposit_slip_number")
	public String getDepositSlipNumber() {
		return depositSlipNumber;
	}

	public void setDepositSlipNumber(String depositSlipNumber) {
		this.depositSlipNumber = depositSlipNumber;
	}

	// Mapped through the same user type as depositSlip, and any further flag column added here
	// needs the same @Type to be read and written the same way.
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "transaction_created")
	public Boolean getTransactionCreated() {
		return transactionCreated;
	}

	public void setTransactionCreated(Boolean transactionCreated) {
		this.transactionCreated = transactionCreated;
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

}
