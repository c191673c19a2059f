/*
 * Maps one general ledger account row from fin_gl_accounts, with keys taken one at a time from
 * fin_gl_accounts_seq. Besides the columns, the entity carries @Transient data filled by other
 * code: the control type code, a sub-ledger XML string, and two lists of sub-ledgers and bank
 * accounts that start empty and grow through addSubLedger and addBankAccount. Two named queries
 * select accounts either by GL type key or by a set of account keys. Four Boolean flags go through
 * the SwitchType user type.
 */
package com.htc.iia.efin.db;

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

import org.hibernate.annotations.Type;

/**
 * Entity for the fin_gl_accounts table: one general ledger account under a GL type. Sub-ledgers and
 * bank accounts are stored in their own tables against gl_account_sk; the lists held here are not
 * persisted with the account.
 */
@Entity
@Table(name = "fin_gl_accounts")
@SequenceGenerator(name = "SEQ_FIN_GL_ACCOUNTS", sequenceName = "fin_gl_accounts_seq", allocationSize = 1)
@NamedQueries({
		// setParameter must use the name glTypeSk exactly, with a lower-case k, even though the
		// property is glTypeSK. GLAccountsByGLAccountSKsSQL binds a collection of Long keys for
		// its in list and returns only the accounts found, in no set order, since neither query
		// has an order by.
		@NamedQuery(name = "GLAccountsByGLTypeSKSQL", query = "select glAccount from GLAccount glAccount where glAccount.glTypeSK = :glTypeSk"),
		@NamedQuery(name = "GLAccountsByGLAccountSKsSQL", query = "select glAccount from GLAccount glAccount where glAccount.glAccountSK in (:glAccountSK)") })
public class GLAccount implements Serializable {

	// Java serialization writes the lists and the XML string too, because @Transient does not mark
	// the fields with the transient keyword.
	private static final long serialVersionUID = 1L;
	private Long glAccountSK;
	private String code;
	private String description;
	private Long glTypeSK;
	private Long glControlTypeSK;
	// Not read from the table, so callers must fill it from the control type that glControlTypeSK
	// refers to.
	private String glControlTypeCode;
	private String accountType;
	private Boolean canExceed;
	private Boolean userPostingAllowed;
	private Boolean costCentreRequired;
	private Boolean periodInitialize;
	private String remarks;
	private String status;
	private Timestamp statusDate;
	private String companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	// Held only in memory, and this class neither parses it into subLedgers nor builds it from
	// them.
	private String subLedgerAsXML;
	// Initialised here so the add methods below can append straight away. Passing null to
	// setSubLedgers would undo that and make addSubLedger throw NullPointerException.
	private ArrayList<SubLedger> subLedgers = new ArrayList<SubLedger>();
	private ArrayList<BankAccount> bankAccount = new ArrayList<BankAccount>();

	// Property access follows from @Id on the getter, so mapping annotations belong on getters.
	@Id
	@Column(name = "gl_account_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_FIN_GL_ACCOUNTS")
	public Long getGlAccountSK() {
		return glAccountSK;
	}

	public void setGlAccountSK(Long glAccountSK) {
		this.glAccountSK = glAccountSK;
	}

	@Column(name = "code")
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	@Column(name = "description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Column(name = "gl_type_sk")
	public Long getGlTypeSK() {
		return glTypeSK;
	}

	public void setGlTypeSK(Long glTypeSK) {
		this.glTypeSK = glTypeSK;
	}

	@Column(name = "gl_control_type_sk")
	public Long getGlControlTypeSK() {
		return glControlTypeSK;
	}

	public void setGlControlTypeSK(Long glControlTypeSK) {
		this.glControlTypeSK = glControlTypeSK;
	}

	@Transient
	public String getGlControlTypeCode() {
		return glControlTypeCode;
	}

	public void setGlControlTypeCode(String glControlTypeCode) {
		this.glControlTypeCode = glControlTypeCode;
	}

	@Column(name = "account_type")
	public String getAccountType() {
		return accountType;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	// Each of the four flags needs this @Type, because without it Hibernate would apply its
	// standard Boolean mapping instead of the user type's stored form.
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "can_exceed")
	public Boolean getCanExceed() {
		return canExceed;
	}

	public void setCanExceed(Boolean canExceed) {
		this.canExceed = canExceed;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "user_posting_allowed")
	public Boolean getUserPostingAllowed() {
		return userPostingAllowed;
	}

	public void setUserPostingAllowed(Boolean userPostingAllowed) {
		this.userPostingAllowed = userPostingAllowed;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "cost_centre_required")
	public Boolean isCostCentreRequired() {
		return costCentreRequired;
	}

	public void setCostCentreRequired(Boolean costCentreRequired) {
		this.costCentreRequired = costCentreRequired;
	}

	/**
	 * True when the account opens every new year at zero instead of carrying its closing balance.
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "period_initialize")
	public Boolean isPeriodInitialize() {
		return periodInitialize;
	}

	public void setPeriodInitialize(Boolean periodInitialize) {
		this.periodInitialize = periodInitialize;
	}

	@Column(name = "remarks")
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	@Column(name = "status")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Column(name = "status_date")
	public Timestamp getStatusDate() {
		return statusDate;
	}

	public void setStatusDate(Timestamp statusDate) {
		this.statusDate = statusDate;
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
	public String getSubLedgerAsXML() {
		return subLedgerAsXML;
	}

	public void setSubLedgerAsXML(String subLedgerAsXML) {
		this.subLedgerAsXML = subLedgerAsXML;
	}

	/**
	 * Starts empty, so callers can test and add without setting it first.
	 */
	@Transient
	public ArrayList<SubLedger> getSubLedgers() {
		return subLedgers;
	}

	// Keeps the caller's list object rather than a copy, so later changes on either side are
	// shared.
	public void setSubLedgers(ArrayList<SubLedger> subLedgers) {
		this.subLedgers = subLedgers;
	}

	// There is no setter, so the list changes only through addBankAccount or through the returned
	// list, which is the field itself.
	@Transient
	public ArrayList<BankAccount> getBankAccount() {
		return bankAccount;
	}

	/**
	 * Adds a sub-ledger to the list held with this account. The sub-ledger is not saved by this.
	 */
	public void addSubLedger(SubLedger subLedger) {
		// Appends without checking for duplicates or null, so adding the same sub-ledger twice
		// leaves two entries.
		subLedgers.add(subLedger);
	}

	/**
	 * Adds a bank account to the list held with this account. The bank account is not saved by
	 * this.
	 */
	public void addBankAccount(BankAccount bankAccount) {
		// this is needed because the parameter of the same name shadows the list field, and the
		// BankAccount parameter has no add method.
		this.bankAccount.add(bankAccount);
	}

}
