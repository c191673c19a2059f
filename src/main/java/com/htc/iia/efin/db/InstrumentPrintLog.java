/*
 * Maps one row of fin_instrument_print_log, with the tran_account_sk column mapped twice. The
 * eager many-to-one transactionAccount is the only mapping that writes the column. tranAccountSK
 * reads the same column, so queries can filter on the key without a join. To move a log to another
 * account, set transactionAccount, because setting tranAccountSK alone is never saved. Keys come
 * from fin_instrument_print_log_seq one value per insert.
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
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * Entity for the fin_instrument_print_log table: one instrument (cheque, draft) to be printed or
 * printed for a transaction account, with its print and cancellation state. The transaction account
 * is written through the join; tranAccountSK reads the same column.
 */
@Entity
@Table(name = "fin_instrument_print_log")
@SequenceGenerator(name = "SEQ_INSTUMENT_PRINT_LOG", sequenceName = "fin_instrument_print_log_seq", allocationSize = 1)
@NamedQueries({
		// Compares the read-only column property with :paramTranAccountSK, a Long, and returns
		// every log of that account, or an empty list. Each result still loads its transaction
		// account eagerly.
		@NamedQuery(name = "InstrumentPrintLogByTranAccountSQL", query = "select printLog from InstrumentPrintLog printLog where printLog.tranAccountSK = :paramTranAccountSK") })
public class InstrumentPrintLog implements Serializable {

	private static final long serialVersionUID = 1L;
	private Long instrumentPrintLogSK;
	// Owns the writes to tran_account_sk; a null here stores a null column on insert or update.
	private TransactionAccount transactionAccount;
	// In memory it holds whatever was last set or loaded. Hibernate fills it from the column only
	// when the row is read, so right after a new log is persisted it can differ from
	// transactionAccount's key.
	private Long tranAccountSK;
	// A bare key, not an association, so the instrument type is not loaded with the log.
	private Long instrumentTypeSK;
	private String instrumentNumber;
	private Timestamp instrumentDate;
	private String accountNumber;
	private String bank;
	// BigDecimal keeps the exact decimal amount; its scale is whatever the column returns.
	private BigDecimal amount;
	private String partyName;
	private String description;
	private String usageType;
	private String location;
	// Stored through the SwitchType user type (see the getter).
	private Boolean print;
	private String printedBy;
	private Timestamp datePrinted;
	// The two signer fields are independent columns; nothing here requires either one to be
	// filled.
	private String signedBy1;
	private String signedBy2;
	private String status;
	private String companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;

	// @Id on the getter makes the whole entity use property access through these getters.
	@Id
	@Column(name = "instrument_print_log_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_INSTUMENT_PRINT_LOG")
	public Long getInstrumentPrintLogSK() {
		return instrumentPrintLogSK;
	}

	public void setInstrumentPrintLogSK(Long instrumentPrintLogSK) {
		this.instrumentPrintLogSK = instrumentPrintLogSK;
	}

	// EAGER means every load of a log, including each row of the named query, also loads its
	// TransactionAccount.
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "tran_account_sk")
	public TransactionAccount getTransactionAccount() {
		return transactionAccount;
	}

	public void setTransactionAccount(TransactionAccount transactionAccount) {
		this.transactionAccount = transactionAccount;
	}

	// insertable and updatable are false because the join above already maps tran_account_sk;
	// Hibernate refuses a column mapped twice as writable.
	@Column(name = "tran_account_sk", insertable = false, updatable = false)
	public Long getTranAccountSK() {
		return tranAccountSK;
	}

	// The value set here is never written to the database.
	public void setTranAccountSK(Long tranAccountSK) {
		this.tranAccountSK = tranAccountSK;
	}

	@Column(name = "instrument_type_sk")
	public Long getInstrumentTypeSK() {
		return instrumentTypeSK;
	}

	public void setInstrumentTypeSK(Long instrumentTypeSK) {
		this.instrumentTypeSK = instrumentTypeSK;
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

	@Column(name = "account_number")
	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	@Column(name = "bank")
	public String getBank() {
		return bank;
	}

	public void setBank(String bank) {
		this.bank = bank;
	}

	@Column(name = "amount")
	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	@Column(name = "party_name")
	public String getPartyName() {
		return partyName;
	}

	public void setPartyName(String partyName) {
		this.partyName = partyName;
	}

	@Column(name = "description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Column(name = "usage_type")
	public String getUsageType() {
		return usageType;
	}

	public void setUsageType(String usageType) {
		this.usageType = usageType;
	}

	@Column(name = "location")
	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	// The SwitchType user type converts the column value to and from Boolean.
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "print")
	public Boolean getPrint() {
		return print;
	}

	public void setPrint(Boolean print) {
		this.print = print;
	}

	@Column(name = "printed_by")
	public String getPrintedBy() {
		return printedBy;
	}

	public void setPrintedBy(String printedBy) {
		this.printedBy = printedBy;
	}

	@Column(name = "date_printed")
	public Timestamp getDatePrinted() {
		return datePrinted;
	}

	public void setDatePrinted(Timestamp datePrinted) {
		this.datePrinted = datePrinted;
	}

	// Holds the first signer only; the second signer is kept in signed_by2.
	@Column(name = "signed_by1")
	public String getSignedBy1() {
		return signedBy1;
	}

	public void setSignedBy1(String signedBy1) {
		this.signedBy1 = signedBy1;
	}

	@Column(name = "signed_by2")
	public String getSignedBy2() {
		return signedBy2;
	}

	public void setSignedBy2(String signedBy2) {
		this.signedBy2 = signedBy2;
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
