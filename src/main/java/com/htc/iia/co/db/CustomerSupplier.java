/*
 * Maps one row of bap_customer_supplier, keyed by a sequence and tied to its party only by the
 * partySK and partyType columns. The named query BankCustomerSupplierSQL needs both :paramPartySK
 * and :paramPartyType bound and returns every row matching that pair. Nothing in the mapping
 * limits the pair to one row, so a caller expecting a single result relies on the data. The credit
 * limit is a BigDecimal, while several term fields are held as free strings.
 */
package com.htc.iia.co.db;

import java.io.Serializable;
import java.math.BigDecimal;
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
 * The customer or supplier account terms of a business partner (a bank, supplier, contractor or
 * health organization), mapped to bap_customer_supplier.
 */
@Entity
@Table(name = "bap_customer_supplier")
@SequenceGenerator(name = "SEQ_CUSTOMER_SUPPLIER", sequenceName = "bap_customer_supplier_sq", allocationSize = 1)
@NamedQuery(name = "BankCustomerSupplierSQL", query = "select customerSupplier from CustomerSupplier customerSupplier where "
		+ "customerSupplier.partySK = :paramPartySK and customerSupplier.partyType = "
		+ ":paramPartyType")
public class CustomerSupplier implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long customerSupplierSK;

	/**
	 * partySK is read together with partyType. The named query matches on both, so a row with the
	 * right key but another type is not found.
	 */
	private Long partySK;

	private String partyType;

	/**
	 * customerSupplier is a free string column; the mapping applies no set of allowed values.
	 */
	private String customerSupplier;

	/**
	 * accountNumber, bankName and branch are text with no format rule in the mapping. Because the
	 * account number is kept as a string, it retains any leading zeros.
	 */
	private String accountNumber;

	private String bankName;

	private String branch;

	private String billing;

	private String glDefinition;

	/**
	 * openingBalanceBroughtForward and overdueInterest are stored as text, not numbers, so any
	 * arithmetic on them needs parsing by the caller.
	 */
	private String openingBalanceBroughtForward;

	private String overdueInterest;

	/**
	 * agingSetTypeSK, instrumentTypeSK and currencySK are plain keys of other rows, not JPA
	 * relations, so nothing is loaded or checked through them.
	 */
	private Long agingSetTypeSK;

	private BigDecimal creditLimit;

	private Long instrumentTypeSK;

	private Long currencySK;

	private String companyID;

	private String userCreated;

	private Timestamp dateCreated;

	private String userModified;

	private Timestamp dateModified;

	/**
	 * Drawn from bap_customer_supplier_sq on persist, with one sequence call per insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_CUSTOMER_SUPPLIER")
	@Column(name = "customer_supplier_sk", nullable = false)
	public Long getCustomerSupplierSK() {
		return customerSupplierSK;
	}

	public void setCustomerSupplierSK(Long customerSupplierSK) {
		this.customerSupplierSK = customerSupplierSK;
	}

	@Column(name = "party_sk")
	public Long getPartySK() {
		return partySK;
	}

	public void setPartySK(Long partySK) {
		this.partySK = partySK;
	}

	@Column(name = "party_type")
	public String getPartyType() {
		return partyType;
	}

	public void setPartyType(String partyType) {
		this.partyType = partyType;
	}

	@Column(name = "customer_supplier")
	public String getCustomerSupplier() {
		return customerSupplier;
	}

	public void setCustomerSupplier(String customerSupplier) {
		this.customerSupplier = customerSupplier;
	}

	@Column(name = "account_number")
	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	@Column(name = "bank_name")
	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	@Column(name = "branch")
	public String getBranch() {
		return branch;
	}

	public void setBranch(String branch) {
		this.branch = branch;
	}

	@Column(name = "billing")
	public String getBilling() {
		return billing;
	}

	public void setBilling(String billing) {
		this.billing = billing;
	}

	@Column(name = "gl_definition")
	public String getGlDefinition() {
		return glDefinition;
	}

	public void setGlDefinition(String glDefinition) {
		this.glDefinition = glDefinition;
	}

	@Column(name = "opening_balance_brought_forward")
	public String getOpeningBalanceBroughtForward() {
		return openingBalanceBroughtForward;
	}

	public void setOpeningBalanceBroughtForward(String openingBalanceBroughtForward) {
		this.openingBalanceBroughtForward = openingBalanceBroughtForward;
	}

	@Column(name = "overdue_interest")
	public String getOverdueInterest() {
		return overdueInterest;
	}

	public void setOverdueInterest(String overdueInterest) {
		this.overdueInterest = overdueInterest;
	}

	@Column(name = "aging_set_type_sk")
	public Long getAgingSetTypeSK() {
		return agingSetTypeSK;
	}

	public void setAgingSetTypeSK(Long agingSetTypeSK) {
		this.agingSetTypeSK = agingSetTypeSK;
	}

	@Column(name = "credit_limit")
	public BigDecimal getCreditLimit() {
		return creditLimit;
	}

	public void setCreditLimit(BigDecimal creditLimit) {
		this.creditLimit = creditLimit;
	}

	@Column(name = "instrument_type_sk")
	public Long getInstrumentTypeSK() {
		return instrumentTypeSK;
	}

	public void setInstrumentTypeSK(Long instrumentTypeSK) {
		this.instrumentTypeSK = instrumentTypeSK;
	}

	@Column(name = "currency_sk")
	public Long getCurrencySK() {
		return currencySK;
	}

	public void setCurrencySK(Long currencySK) {
		this.currencySK = currencySK;
	}

	/**
	 * companyID and the four audit fields are ordinary columns. Nothing here fills them, so the
	 * saving code must set them.
	 */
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
