/*
 * Maps prl_e_d_type_period_balance, where each row is one person's balance for one earning or
 * deduction type in one pay period, holding the member and company sides with the period's
 * movements and an execution flag. The class only stores values: no total, interest or closing
 * figure is computed here, so callers must set each amount themselves. Every BigDecimal is null
 * until it is set or loaded from a null column. The named queries look rows up by person, pay
 * period, tax year and type, or by the execution flag, and several sort by payPeriodSK descending
 * so the first result carries the highest period key.
 */
package com.htc.iia.payroll.db;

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

import org.hibernate.annotations.Type;

/**
 * The balance of a balance-carrying earning or deduction type (provident fund) of a person for one
 * pay period: opening balance, the movements of the period and the closing balance.
 */
@Entity
@Table(name = "prl_e_d_type_period_balance")
@SequenceGenerator(name = "SEQ_E_D_TYPE_PERIOD_BALANCE", sequenceName = "e_d_type_period_balance_sq", allocationSize = 1)
@NamedQueries({
		// HQL names the properties derived from the getters, not the fields: getEDTypeSK gives
		// EDTypeSK and getPayPeriodSK gives payPeriodSK, so renaming an accessor breaks these
		// queries when Hibernate compiles them. fetchEDTypePeriodBalance and
		// fetchEDTypePeriodBalanceForInsertion fix person, type and period, the latter also the
		// tax year; fetchEDTypePeriodBalanceForSuperAnnuation has no type filter and returns the
		// person's row of every type for that period.
		@NamedQuery(name = "fetchEDTypePeriodBalance", query = "select periodBalance from EDTypePeriodBalance periodBalance where periodBalance.personSK = :personSK and periodBalance.payPeriodSK = :PayPeriodSK and periodBalance.EDTypeSK = :edTypeSK"),
		@NamedQuery(name = "fetchEDTypePeriodBalanceForRetiredOrLeave", query = "select periodBalance from EDTypePeriodBalance periodBalance where periodBalance.personSK = :personSK order by periodBalance.payPeriodSK desc"),
		@NamedQuery(name = "fetchEDTypePeriodBalanceForSuperAnnuation", query = "select periodBalance from EDTypePeriodBalance periodBalance where periodBalance.personSK = :personSK and periodBalance.payPeriodSK = :PayPeriodSK"),
		@NamedQuery(name = "fetchEDTypePeriodBalanceForTaxYear", query = "select periodBalance from EDTypePeriodBalance periodBalance where periodBalance.personSK = :personSK and periodBalance.taxYearSK = :taxYearSK and periodBalance.EDTypeSK = :edTypeSK order by periodBalance.payPeriodSK desc"),
		@NamedQuery(name = "fetchEDTypePeriodBalanceForInsertion", query = "select periodBalance from EDTypePeriodBalance periodBalance where periodBalance.personSK = :personSK and periodBalance.taxYearSK = :taxYearSK and periodBalance.EDTypeSK = :edTypeSK and periodBalance.payPeriodSK = :PayPeriodSK"),
		// The latest executed period balance of the person first.
		@NamedQuery(name = "fetchEmployeePFBalance", query = "select periodBalance from EDTypePeriodBalance periodBalance where periodBalance.personSK = :personSK and periodBalance.isExecuted = 'Y' order by periodBalance.payPeriodSK desc"),
		// The person's balance not yet executed: the one of the period after the last executed one (PF Updation's next-period row).
		@NamedQuery(name = "fetchCOPeriodBalance", query = "select periodBalance from EDTypePeriodBalance periodBalance where periodBalance.personSK = :personSK and periodBalance.isExecuted = :isExecuted"),
		// The latest period balance of the person first, executed or not.
		@NamedQuery(name = "fetchEmployeeLastPFBalance", query = "select periodBalance from EDTypePeriodBalance periodBalance where periodBalance.personSK = :personSK order by periodBalance.payPeriodSK desc") })
public class EDTypePeriodBalance implements Serializable {

	// Fixed so that instances serialized by one build still deserialize in another while the field
	// layout stays compatible.
	private static final long serialVersionUID = 1L;

	private Long edTypePeriodBalanceSK;
	private Long tempPeriodBalanceSK;
	private Long personSK;
	private Long edTypeSK;
	private Long payPeriodSK;
	// Only fetchEDTypePeriodBalanceForTaxYear and fetchEDTypePeriodBalanceForInsertion filter on
	// it; the other lookups span tax years, so fetchEmployeePFBalance can return a row from an
	// earlier tax year.
	private Long taxYearSK;
	// Member side of the balance; the company side is kept apart in companyOpeningBalance,
	// companyContribution and companyClosingBalance.
	private BigDecimal openingBalance;
	private BigDecimal subscription;
	private BigDecimal advance;
	private BigDecimal refunds;
	private BigDecimal withDrawal;
	private BigDecimal bonus;
	// Stored as given: neither totalAmount nor closingBalance is derived from the movement columns
	// in this class, so whoever changes a movement must recompute them too.
	private BigDecimal totalAmount;
	private BigDecimal interestBasedOn;
	private BigDecimal interestAmount;
	private BigDecimal closingBalance;
	private BigDecimal companyOpeningBalance;
	private BigDecimal companyContribution;
	private BigDecimal companyClosingBalance;
	// Mapped with the SwitchType user type, which converts between this Boolean and the
	// is_executed column; fetchEmployeePFBalance compares the property with the literal 'Y' and
	// fetchCOPeriodBalance with a bound parameter, so both depend on that conversion.
	private Boolean isExecuted;
	private String remarks;
	private String status;
	private Long companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;

	public EDTypePeriodBalance() {
	}

	// allocationSize 1 draws one value of e_d_type_period_balance_sq per inserted row.
	@Id
	@Column(name = "e_d_type_period_balance_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_E_D_TYPE_PERIOD_BALANCE")
	public Long getEDTypePeriodBalanceSK() {
		return edTypePeriodBalanceSK;
	}

	public void setEDTypePeriodBalanceSK(Long edTypePeriodBalanceSK) {
		this.edTypePeriodBalanceSK = edTypePeriodBalanceSK;
	}

	// Key of the stored row that a screen row edits (PFUpdationConstants mapping).
	@Transient
	public Long getTempPeriodBalanceSK() {
		return tempPeriodBalanceSK;
	}

	public void setTempPeriodBalanceSK(Long tempPeriodBalanceSK) {
		this.tempPeriodBalanceSK = tempPeriodBalanceSK;
	}

	// Every named query filters on this key, so each lookup is scoped to one person.
	@Column(name = "prs_sk")
	public Long getPersonSK() {
		return personSK;
	}

	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}

	@Column(name = "e_d_type_sk")
	public Long getEDTypeSK() {
		return edTypeSK;
	}

	public void setEDTypeSK(Long edTypeSK) {
		this.edTypeSK = edTypeSK;
	}

	@Column(name = "pay_period_sk")
	public Long getPayPeriodSK() {
		return payPeriodSK;
	}

	public void setPayPeriodSK(Long payPeriodSK) {
		this.payPeriodSK = payPeriodSK;
	}

	@Column(name = "tax_year_sk")
	public Long getTaxYearSK() {
		return taxYearSK;
	}

	public void setTaxYearSK(Long taxYearSK) {
		this.taxYearSK = taxYearSK;
	}

	@Column(name = "opening_balance")
	public BigDecimal getOpeningBalance() {
		return openingBalance;
	}

	public void setOpeningBalance(BigDecimal openingBalance) {
		this.openingBalance = openingBalance;
	}

	@Column(name = "subscription")
	public BigDecimal getSubscription() {
		return subscription;
	}

	public void setSubscription(BigDecimal subscription) {
		this.subscription = subscription;
	}

	@Column(name = "advance")
	public BigDecimal getAdvance() {
		return advance;
	}

	public void setAdvance(BigDecimal advance) {
		this.advance = advance;
	}

	@Column(name = "refunds")
	public BigDecimal getRefunds() {
		return refunds;
	}

	public void setRefunds(BigDecimal refunds) {
		this.refunds = refunds;
	}

	// The property is withDrawal while the column is withdrawal; HQL must use the property
	// spelling.
	@Column(name = "withdrawal")
	public BigDecimal getWithDrawal() {
		return withDrawal;
	}

	public void setWithDrawal(BigDecimal withDrawal) {
		this.withDrawal = withDrawal;
	}

	@Column(name = "bonus")
	public BigDecimal getBonus() {
		return bonus;
	}

	public void setBonus(BigDecimal bonus) {
		this.bonus = bonus;
	}

	@Column(name = "total_amount")
	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	@Column(name = "interest_based_on")
	public BigDecimal getInterestBasedOn() {
		return interestBasedOn;
	}

	public void setInterestBasedOn(BigDecimal interestBasedOn) {
		this.interestBasedOn = interestBasedOn;
	}

	@Column(name = "interest_amount")
	public BigDecimal getInterestAmount() {
		return interestAmount;
	}

	public void setInterestAmount(BigDecimal interestAmount) {
		this.interestAmount = interestAmount;
	}

	@Column(name = "closing_balance")
	public BigDecimal getClosingBalance() {
		return closingBalance;
	}

	public void setClosingBalance(BigDecimal closingBalance) {
		this.closingBalance = closingBalance;
	}

	@Column(name = "company_opening_balance")
	public BigDecimal getCompanyOpeningBalance() {
		return companyOpeningBalance;
	}

	public void setCompanyOpeningBalance(BigDecimal companyOpeningBalance) {
		this.companyOpeningBalance = companyOpeningBalance;
	}

	@Column(name = "company_contribution")
	public BigDecimal getCompanyContribution() {
		return companyContribution;
	}

	public void setCompanyContribution(BigDecimal companyContribution) {
		this.companyContribution = companyContribution;
	}

	@Column(name = "company_closing_balance")
	public BigDecimal getCompanyClosingBalance() {
		return companyClosingBalance;
	}

	public void setCompanyClosingBalance(BigDecimal companyClosingBalance) {
		this.companyClosingBalance = companyClosingBalance;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "is_executed")
	public Boolean getIsExecuted() {
		return isExecuted;
	}

	public void setIsExecuted(Boolean isExecuted) {
		this.isExecuted = isExecuted;
	}

	// Free-text columns; no named query filters on remarks or status.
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

	// Plain column with no relation mapping; no named query filters on it.
	@Column(name = "company_id")
	public Long getCompanyID() {
		return companyID;
	}

	public void setCompanyID(Long companyID) {
		this.companyID = companyID;
	}

	// The audit columns are plain values; nothing in this class stamps them, so the saving code
	// must set the creator, the modifier and their times.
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
