/*
 * Maps one row of fin_balances using property access through the annotated getters. The class
 * computes nothing; it only carries the columns. BalanceForPeriodSKSQL lists the balances of one
 * period, and CumulativeBalanceForYearEndCloseSQL finds the balances of one GL account in
 * whichever period is flagged 'CO' in Period.currentPeriod. Keys come from fin_balances_seq one
 * value at a time.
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
 * Entity for the fin_balances table: the opening, current and cumulative balance of a GL account
 * (optionally of a sub-ledger, bank account or party) for one period.
 */
@Entity
@Table(name = "fin_balances")
@SequenceGenerator(name = "SEQ_FIN_BALANCES", sequenceName = "fin_balances_seq", allocationSize = 1)
@NamedQueries({
		// The first query has no filter on account, sub-ledger, party or company, so it returns
		// every row of the period. The second query joins Period by comparing keys rather than
		// through a mapped association, which is why Balance has no Period field. If no period
		// carries 'CO' it returns nothing, and if several do it returns the account's rows for
		// each of them.
		@NamedQuery(name = "BalanceForPeriodSKSQL", query = "select balance from Balance balance where balance.periodSK = :paramPeriodSK"),
		@NamedQuery(name = "CumulativeBalanceForYearEndCloseSQL", query = "select balance from Balance balance, Period period where balance.periodSK = period.periodSK and period.currentPeriod = 'CO' and balance.glAccountSK = :glAccountSK") })
public class Balance implements Serializable {

	private static final long serialVersionUID = 1L;
	private Long balanceSK;
	private Long periodSK;
	private Long glAccountSK;
	// These are wrapper types, so each of these dimensions can be null when the balance is not
	// kept at that level.
	private Long subLedgerSK;
	private Long bankAccountSK;
	private Long customerSupplierSK;
	// This key is held as text, unlike the Long keys beside it, so any query on party_sk compares
	// it as a string.
	private String partySK;
	private String partyType;
	private String application;
	private Long profitCenterSK;
	private String locationID;
	// The amounts are BigDecimal values carrying the scale read from the column. Compare them with
	// compareTo, because equals also compares scale: for example, 10.0 and 10.00 are not equal.
	private BigDecimal budget;
	private BigDecimal openingBalance;
	private BigDecimal currentBalance;
	private BigDecimal cumulative;
	// This is text here, whereas NumberGeneratorHeader keeps companyID as a Long, so values passed
	// between the two need converting.
	private String companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;

	// The key comes from fin_balances_seq. With allocationSize 1, each inserted balance draws
	// exactly one sequence value.
	@Id
	@Column(name = "balance_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_FIN_BALANCES")
	public Long getBalanceSK() {
		return balanceSK;
	}

	public void setBalanceSK(Long balanceSK) {
		this.balanceSK = balanceSK;
	}

	@Column(name = "period_sk")
	public Long getPeriodSK() {
		return periodSK;
	}

	public void setPeriodSK(Long periodSK) {
		this.periodSK = periodSK;
	}

	@Column(name = "gl_account_sk")
	public Long getGlAccountSK() {
		return glAccountSK;
	}

	public void setGlAccountSK(Long glAccountSK) {
		this.glAccountSK = glAccountSK;
	}

	@Column(name = "sub_ledger_sk")
	public Long getSubLedgerSK() {
		return subLedgerSK;
	}

	public void setSubLedgerSK(Long subLedgerSK) {
		this.subLedgerSK = subLedgerSK;
	}

	@Column(name = "bank_account_sk")
	public Long getBankAccountSK() {
		return bankAccountSK;
	}

	public void setBankAccountSK(Long bankAccountSK) {
		this.bankAccountSK = bankAccountSK;
	}

	// The column is cust_supp_sk, but JPQL queries must use the property name customerSupplierSK.
	@Column(name = "cust_supp_sk")
	public Long getCustomerSupplierSK() {
		return customerSupplierSK;
	}

	public void setCustomerSupplierSK(Long customerSupplierSK) {
		this.customerSupplierSK = customerSupplierSK;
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

	@Column(name = "profit_center_sk")
	public Long getProfitCenterSK() {
		return profitCenterSK;
	}

	public void setProfitCenterSK(Long profitCenterSK) {
		this.profitCenterSK = profitCenterSK;
	}

	@Column(name = "location_id")
	public String getLocationID() {
		return locationID;
	}

	public void setLocationID(String locationID) {
		this.locationID = locationID;
	}

	@Column(name = "budget")
	public BigDecimal getBudget() {
		return budget;
	}

	public void setBudget(BigDecimal budget) {
		this.budget = budget;
	}

	@Column(name = "opening_balance")
	public BigDecimal getOpeningBalance() {
		return openingBalance;
	}

	public void setOpeningBalance(BigDecimal openingBalance) {
		this.openingBalance = openingBalance;
	}

	@Column(name = "current_balance")
	public BigDecimal getCurrentBalance() {
		return currentBalance;
	}

	public void setCurrentBalance(BigDecimal currentBalance) {
		this.currentBalance = currentBalance;
	}

	@Column(name = "cumulative")
	public BigDecimal getCumulative() {
		return cumulative;
	}

	public void setCumulative(BigDecimal cumulative) {
		this.cumulative = cumulative;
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
