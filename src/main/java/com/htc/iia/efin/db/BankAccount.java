/*
 * Maps one row of fin_bank_accounts onto a JavaBean that the persistence provider reads and writes
 * through its getters, because the identifier mapping sits on getBankAccountSK. Keys are drawn one
 * at a time from fin_bank_accounts_seq. The named query BankAccountForGLAccountSQL selects every
 * account whose glAccountSK equals the bound parameter. Three properties are @Transient and are
 * filled and read only by other code: the GL account description, the list of print definitions
 * and the status they were loaded under. The audit fields are plain columns that callers set
 * themselves, since nothing in the class fills them.
 */
package com.htc.iia.efin.db;

import java.io.Serializable;
import java.math.BigDecimal;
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
 * Entity for the fin_bank_accounts table: an account the company holds with a bank, posted through
 * a GL account. The instrument (cheque) print definitions are stored in their own table.
 */
@Entity
@Table(name = "fin_bank_accounts")
@SequenceGenerator(name = "SEQ_FIN_BANK_ACCOUNTS", sequenceName = "fin_bank_accounts_seq", allocationSize = 1)
@NamedQueries({
		// The parameter must be bound under the name glAccountSK with a Long. The result may hold
		// zero, one or several accounts, because nothing here makes gl_account_sk unique.
		@NamedQuery(name = "BankAccountForGLAccountSQL", query = "select bankAccount from BankAccount bankAccount where bankAccount.glAccountSK = :glAccountSK") })
public class BankAccount implements Serializable {

	// Fixed at 1 so serialized copies stay readable after fields change. Raise it only if older
	// serialized copies must be rejected.
	private static final long serialVersionUID = 1L;
	private Long bankAccountSK;
	private String accountNumber;
	private String name;
	private Long bankAccountTypeSK;
	private String partySK;
	private String partyType;
	private String application;
	private Timestamp accountOpeningDate;
	private Long currencySK;
	private Long glAccountSK;
	private String gLAccountDescription;
	private Long gLTypeSK;
	private BigDecimal overDueLimit;
	private String locationID;
	private Long siteSK;
	private String companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	// Starts null because, unlike the lists in GLAccount, it has no initializer, so callers must
	// check for null before iterating.
	private ArrayList<InstrumentPrintDefinition> instrumentPrintDefinition;
	private String instrumentStatus;

	// Placing @Id on the getter selects property access, so every mapping annotation in this class
	// must stay on getters, and one moved onto a field would be ignored. allocationSize 1 makes
	// each insert take its own value from the sequence, which matches a sequence that steps by
	// one.
	@Id
	@Column(name = "bank_account_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_FIN_BANK_ACCOUNTS")
	public Long getBankAccountSK() {
		return bankAccountSK;
	}

	public void setBankAccountSK(Long bankAccountSK) {
		this.bankAccountSK = bankAccountSK;
	}

	@Column(name = "account_no")
	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	@Column(name = "name")
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Column(name = "bank_account_type_sk")
	public Long getBankAccountTypeSK() {
		return bankAccountTypeSK;
	}

	public void setBankAccountTypeSK(Long bankAccountTypeSK) {
		this.bankAccountTypeSK = bankAccountTypeSK;
	}

	@Column(name = "party_sk")
	public String getPartySK() {
		return partySK;
	}

	public void setPartySK(String partySK) {
		this.partySK = partySK;
	}

	@Column(name = "party_type")
	public String getPartyType() {
		return partyType;
	}

	public void setPartyType(String partyType) {
		this.partyType = partyType;
	}

	@Column(name = "application")
	public String getApplication() {
		return application;
	}

	public void setApplication(String application) {
		this.application = application;
	}

	@Column(name = "account_opening_date")
	public Timestamp getAccountOpeningDate() {
		return accountOpeningDate;
	}

	public void setAccountOpeningDate(Timestamp accountOpeningDate) {
		this.accountOpeningDate = accountOpeningDate;
	}

	@Column(name = "currency_sk")
	public Long getCurrencySK() {
		return currencySK;
	}

	public void setCurrencySK(Long currencySK) {
		this.currencySK = currencySK;
	}

	@Column(name = "gl_account_sk")
	public Long getGlAccountSK() {
		return glAccountSK;
	}

	public void setGlAccountSK(Long glAccountSK) {
		this.glAccountSK = glAccountSK;
	}

	// Not a column: the description has to be copied in by whoever loads the account, and a
	// freshly loaded account holds null here.
	@Transient
	public String getGLAccountDescription() {
		return gLAccountDescription;
	}

	public void setGLAccountDescription(String gLAccountDescription) {
		this.gLAccountDescription = gLAccountDescription;
	}

	@Column(name = "gl_type_sk")
	public Long getGLTypeSK() {
		return gLTypeSK;
	}

	public void setGLTypeSK(Long gLTypeSK) {
		this.gLTypeSK = gLTypeSK;
	}

	@Column(name = "over_due_limit")
	public BigDecimal getOverDueLimit() {
		return overDueLimit;
	}

	public void setOverDueLimit(BigDecimal overDueLimit) {
		this.overDueLimit = overDueLimit;
	}

	@Column(name = "location_id")
	public String getLocationID() {
		return locationID;
	}

	public void setLocationID(String locationID) {
		this.locationID = locationID;
	}

	@Column(name = "site_sk")
	public Long getSiteSK() {
		return siteSK;
	}

	public void setSiteSK(Long siteSK) {
		this.siteSK = siteSK;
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

	// Kept out of the table by @Transient, yet still written by Java serialization, because the
	// field itself is not marked with the transient keyword.
	@Transient
	public ArrayList<InstrumentPrintDefinition> getInstrumentPrintDefinition() {
		return instrumentPrintDefinition;
	}

	// Stores the caller's list object itself, so later changes made through either reference are
	// seen by both.
	public void setInstrumentPrintDefinition(ArrayList<InstrumentPrintDefinition> instrumentPrintDefinition) {
		this.instrumentPrintDefinition = instrumentPrintDefinition;
	}

	/**
	 * Status of the print definitions loaded with this account, when they were loaded by status.
	 */
	@Transient
	public String getInstrumentStatus() {
		return instrumentStatus;
	}

	public void setInstrumentStatus(String instrumentStatus) {
		this.instrumentStatus = instrumentStatus;
	}

}
