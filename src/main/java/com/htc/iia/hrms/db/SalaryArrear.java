/*
 * Maps a row of bap_salary_arrear. For one person, pay period and earnings-or-deduction type, it
 * stores an arrear amount alongside current and incremented amounts, a date range and an actual
 * pay header key. Two named queries select rows by actual pay header, one narrowed to a person and
 * the other to a company. Amounts are BigDecimal, and nothing in the class computes, rounds or
 * checks them against each other.
 */
package com.htc.iia.hrms.db;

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
 * This class holds the SalaryArrear data.
 */
@Entity
@Table(name = "bap_salary_arrear")
@SequenceGenerator(name = "BAP_SALARY_ARREAR_SQ", sequenceName = "bap_salary_arrear_sq", allocationSize = 1)
@NamedQueries({
	// FetchSalaryArrearByEdSK filters on actualPayHeaderSK and personSK, not on
	// earningsDeductionsTypeSK, so one call can return rows for several earning and deduction
	// types. fetchByActualPayHeaderSQL is also an entity query, narrowed by companyID instead of
	// person. Both use equality, so a null parameter matches nothing.
	@NamedQuery(name = "FetchSalaryArrearByEdSK", query = "select salaryArrear from SalaryArrear as salaryArrear where salaryArrear.actualPayHeaderSK = :actualPayHeaderSK and salaryArrear.personSK = :personSK"),
	@NamedQuery(name = "fetchByActualPayHeaderSQL", query = "select salaryArrear from SalaryArrear as salaryArrear where salaryArrear.actualPayHeaderSK = :actualPayHeaderSK and salaryArrear.companyID = :companyID")
})
public class SalaryArrear implements Serializable {

	// A fixed version keeps serialized arrears readable after new fields are added.
	private static final long serialVersionUID = 1L;

	/** Holds the arrearSK value */
	private Long arrearSK;

	/** Holds the dateModified value */
	private Timestamp dateModified;

	/** Holds the earningsDeductionsTypeSK value */
	private Long earningsDeductionsTypeSK;

	/** Holds the payPeriodSK value */
	private Long payPeriodSK;

	/** Holds the userModified value */
	private String userModified;

	/** Holds the actualPayHeaderSK value */
	private Long actualPayHeaderSK;

	/** Holds the arrearAmount value */
	private BigDecimal arrearAmount;

	/** Holds the arrearTypeSK value */
	private Long arrearTypeSK;

	/** Holds the companyID value */
	private String companyID;

	/** Holds the currentAmount value */
	private BigDecimal currentAmount;

	/** Holds the dateCreated value */
	private Timestamp dateCreated;

	/** Holds the dateFrom value */
	private Timestamp dateFrom;

	/** Holds the dateTo value */
	private Timestamp dateTo;

	/** Holds the incrementedAmount value */
	private BigDecimal incrementedAmount;

	/** Holds the personSK value */
	private Long personSK;

	/** Holds the userCreated value */
	private String userCreated;

	// Mapping annotations on the getters give property access, so Hibernate loads and saves
	// through these methods. Ids come from bap_salary_arrear_sq, one per insert.
	@Id
	@Column(name = "arrear_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_SALARY_ARREAR_SQ")
	public Long getArrearSK() {
		return arrearSK;
	}

	public void setArrearSK(Long arrearSK) {
		this.arrearSK = arrearSK;
	}

	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	// Neither named query filters on this key.
	@Column(name = "earnings_deductions_type_sk")
	public Long getEarningsDeductionsTypeSK() {
		return earningsDeductionsTypeSK;
	}

	public void setEarningsDeductionsTypeSK(Long earningsDeductionsTypeSK) {
		this.earningsDeductionsTypeSK = earningsDeductionsTypeSK;
	}

	@Column(name = "pay_period_sk")
	public Long getPayPeriodSK() {
		return payPeriodSK;
	}

	public void setPayPeriodSK(Long payPeriodSK) {
		this.payPeriodSK = payPeriodSK;
	}

	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	@Column(name = "actual_pay_header_sk")
	public Long getActualPayHeaderSK() {
		return actualPayHeaderSK;
	}

	public void setActualPayHeaderSK(Long actualPayHeaderSK) {
		this.actualPayHeaderSK = actualPayHeaderSK;
	}

	// BigDecimal holds exact decimal values. The amount is stored as set, and no relation to
	// currentAmount or incrementedAmount is enforced here.
	@Column(name = "arrear_amount")
	public BigDecimal getArrearAmount() {
		return arrearAmount;
	}

	public void setArrearAmount(BigDecimal arrearAmount) {
		this.arrearAmount = arrearAmount;
	}

	@Column(name = "arrear_type_sk")
	public Long getArrearTypeSK() {
		return arrearTypeSK;
	}

	public void setArrearTypeSK(Long arrearTypeSK) {
		this.arrearTypeSK = arrearTypeSK;
	}

	// fetchByActualPayHeaderSQL compares this exactly, so rows saved under a different company id
	// string are not returned.
	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	@Column(name = "current_amount")
	public BigDecimal getCurrentAmount() {
		return currentAmount;
	}

	public void setCurrentAmount(BigDecimal currentAmount) {
		this.currentAmount = currentAmount;
	}

	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	// dateFrom and dateTo are independent columns; nothing here requires dateFrom to come before
	// dateTo.
	@Column(name = "date_from")
	public Timestamp getDateFrom() {
		return dateFrom;
	}

	public void setDateFrom(Timestamp dateFrom) {
		this.dateFrom = dateFrom;
	}

	@Column(name = "date_to")
	public Timestamp getDateTo() {
		return dateTo;
	}

	public void setDateTo(Timestamp dateTo) {
		this.dateTo = dateTo;
	}

	@Column(name = "incremented_amount")
	public BigDecimal getIncrementedAmount() {
		return incrementedAmount;
	}

	public void setIncrementedAmount(BigDecimal incrementedAmount) {
		this.incrementedAmount = incrementedAmount;
	}

	@Column(name = "person_sk")
	public Long getPersonSK() {
		return personSK;
	}

	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}

	@Column(name = "user_created")
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
}
