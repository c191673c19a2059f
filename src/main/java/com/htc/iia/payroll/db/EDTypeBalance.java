/*
 * Maps prl_e_d_type_balance rows to a JPA entity with property access. The first named query
 * expects to find a row by person, earning or deduction type, and tax year. Each money column is a
 * BigDecimal set by callers, and the class computes nothing, so a closing balance is whatever was
 * stored. The named queries read by person, optionally narrowed to one tax year and type, and new
 * rows take their id from e_d_type_balance_sq.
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

/**
 * The yearly balance of a balance-carrying earning or deduction type (provident fund) of a person
 * for one tax year.
 */
@Entity
@Table(name = "prl_e_d_type_balance")
@SequenceGenerator(name = "SEQ_E_D_TYPE_BALANCE", sequenceName = "e_d_type_balance_sq", allocationSize = 1)
@NamedQueries({
		// The query names the property EDTypeSK because property access derives the name from
		// getEDTypeSK. JavaBeans naming keeps the capitals when the first two letters are upper
		// case, so balance.edTypeSK would not resolve. The parameter :edTypeSK is a separate name
		// that callers bind. Run through getSingleResult, this query throws when no row or more
		// than one row matches.
		@NamedQuery(name = "fetchEDTypeBalanceForTaxYear", query = "select balance from EDTypeBalance balance where balance.personSK = :personSK and balance.taxYearSK = :taxYearSK and balance.EDTypeSK = :edTypeSK"),
		@NamedQuery(name = "fetchEDTypeBalance", query = "select balance from EDTypeBalance balance where balance.personSK = :personSK"),
		// The balance of the latest tax year of the person first.
		@NamedQuery(name = "fetchEmployeePFBalanceForSettlement", query = "select balance from EDTypeBalance balance where balance.personSK = :personSK order by balance.taxYearSK desc") })
public class EDTypeBalance implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long edTypeBalanceSK;
	private Long personSK;
	private Long edTypeSK;
	private Long taxYearSK;
	// BigDecimal.equals compares scale as well as value, so 100.0 and 100.00 are unequal; compare
	// money with compareTo instead. Check for null first, since unset columns read back as null.
	private BigDecimal openingBalance;
	private BigDecimal deposit;
	private BigDecimal totalAmount;
	private BigDecimal bonus;
	private BigDecimal withDrawal;
	private BigDecimal companyContribution;
	private BigDecimal interestAmount;
	private BigDecimal closingBalance;
	private String remarks;
	private String status;
	private String companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;

	// Kept for JPA, which builds instances through a no-argument constructor when it loads rows.
	public EDTypeBalance() {
	}

	// Leave the id null on new rows. Persist then takes the next value of e_d_type_balance_sq, one
	// per insert because allocationSize is 1.
	@Id
	@Column(name = "e_d_type_balance_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_E_D_TYPE_BALANCE")
	public Long getEDTypeBalanceSK() {
		return edTypeBalanceSK;
	}

	public void setEDTypeBalanceSK(Long edTypeBalanceSK) {
		this.edTypeBalanceSK = edTypeBalanceSK;
	}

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

	@Column(name = "deposit")
	public BigDecimal getDeposit() {
		return deposit;
	}

	public void setDeposit(BigDecimal deposit) {
		this.deposit = deposit;
	}

	@Column(name = "total_amount")
	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	@Column(name = "bonus")
	public BigDecimal getBonus() {
		return bonus;
	}

	public void setBonus(BigDecimal bonus) {
		this.bonus = bonus;
	}

	@Column(name = "withdrawal")
	public BigDecimal getWithDrawal() {
		return withDrawal;
	}

	public void setWithDrawal(BigDecimal withDrawal) {
		this.withDrawal = withDrawal;
	}

	@Column(name = "company_contribution")
	public BigDecimal getCompanyContribution() {
		return companyContribution;
	}

	public void setCompanyContribution(BigDecimal companyContribution) {
		this.companyContribution = companyContribution;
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
