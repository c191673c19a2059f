/*
 * Maps one row of bap_hba_computation: a set of figures for one employee, referenced by empSK. The
 * figures cover eligibility, cost ceiling, principal, interest and gratuity amounts with their
 * installment counts and per-installment values, plus repaying-capacity amounts. The entity does
 * no arithmetic, and every figure is stored exactly as a caller sets it. Any relation among them
 * is therefore kept only by the code that fills them. Mapping is by property access from the @Id
 * on the getter, and the key comes from bap_hba_computation_sq one value per insert.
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
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * This class holds the HBAComputation data.
 */
@Entity
@Table(name = "bap_hba_computation")
@SequenceGenerator(name = "BAP_HBA_COMPUTATION_SQ", sequenceName = "bap_hba_computation_sq", allocationSize = 1)
public class HBAComputation implements Serializable {

	/**
	 * Fixed at 1, so serialized instances still deserialize after a compatible field change, with
	 * missing fields left null.
	 */
	private static final long serialVersionUID = 1L;

	/** Holds the hbaComputationSk value */
	private Long hbaComputationSk;

	/** Holds the advanceAdmissibleAmount value */
	private BigDecimal advanceAdmissibleAmount;

	/** Holds the advanceInterestTotalAmount value */
	private BigDecimal advanceInterestTotalAmount;

	/** Holds the companyID value */
	private String companyID;

	/** Holds the costCeiling value */
	private BigDecimal costCeiling;

	/** Holds the dateModified value */
	private Timestamp dateModified;

	/** Holds the effectiveDate value */
	private Timestamp effectiveDate;

	/** Holds the eligibleAmount value */
	private BigDecimal eligibleAmount;

	/** Holds the empSK value */
	private Long empSK;

	/** Holds the gratuityAmount value */
	private BigDecimal gratuityAmount;

	/** Holds the gratuityEMI value */
	private BigDecimal gratuityEMI;

	/** Holds the gratuityInstallments value */
	private Long gratuityInstallments;

	/** Holds the interestAmount value */
	private BigDecimal interestAmount;

	/** Holds the interestEMI value */
	private BigDecimal interestEMI;

	/** Holds the interestInstallments value */
	private Long interestInstallments;

	/** Holds the interestThereonAmount value */
	private BigDecimal interestThereonAmount;

	/** Holds the noOfInstallments value */
	private Long noOfInstallments;

	/** Holds the principalAmount value */
	private BigDecimal principalAmount;

	/** Holds the principalEMI value */
	private BigDecimal principalEMI;

	/** Holds the principalInstallments value */
	private Long principalInstallments;

	/** Holds the rateOfInterest value */
	private BigDecimal rateOfInterest;

	/** Holds the repayingCapacityAmount value */
	private BigDecimal repayingCapacityAmount;

	/** Holds the repayingCapacityDCRGAmount value */
	private BigDecimal repayingCapacityDCRGAmount;

	/** Holds the repayingCapacityTotalAmount value */
	private BigDecimal repayingCapacityTotalAmount;

	/** Holds the totalRecoveryAmount value */
	private BigDecimal totalRecoveryAmount;

	/** Holds the userModified value */
	private String userModified;

	/** Holds the dateCreated value */
	private Timestamp dateCreated;

	/** Holds the userCreated value */
	private String userCreated;

	/**
	 * The property is spelled hbaComputationSk with a lowercase k, and JPQL or criteria queries
	 * must use that exact spelling. The key is null until the entity is persisted.
	 */
	@Id
	@Column(name = "hba_computation_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_HBA_COMPUTATION_SQ")
	public Long getHbaComputationSk() {
		return hbaComputationSk;
	}

	public void setHbaComputationSk(Long hbaComputationSk) {
		this.hbaComputationSk = hbaComputationSk;
	}

	/**
	 * No precision or scale is declared on any amount, so each column's own definition decides how
	 * many decimals are kept when a BigDecimal is saved.
	 */
	@Column(name = "advance_admissible_amount")
	public BigDecimal getAdvanceAdmissibleAmount() {
		return advanceAdmissibleAmount;
	}

	public void setAdvanceAdmissibleAmount(BigDecimal advanceAdmissibleAmount) {
		this.advanceAdmissibleAmount = advanceAdmissibleAmount;
	}

	@Column(name = "advance_interest_total_amount")
	public BigDecimal getAdvanceInterestTotalAmount() {
		return advanceInterestTotalAmount;
	}

	public void setAdvanceInterestTotalAmount(BigDecimal advanceInterestTotalAmount) {
		this.advanceInterestTotalAmount = advanceInterestTotalAmount;
	}

	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	@Column(name = "cost_ceiling")
	public BigDecimal getCostCeiling() {
		return costCeiling;
	}

	public void setCostCeiling(BigDecimal costCeiling) {
		this.costCeiling = costCeiling;
	}

	/**
	 * Nothing in this entity updates dateModified or userModified on change; they hold whatever
	 * was last set.
	 */
	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	/**
	 * No constraint here ties effectiveDate to the created or modified stamps. Being a Timestamp,
	 * it keeps a time of day along with the date.
	 */
	@Column(name = "effective_date")
	public Timestamp getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Timestamp effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	@Column(name = "eligible_amount")
	public BigDecimal getEligibleAmount() {
		return eligibleAmount;
	}

	public void setEligibleAmount(BigDecimal eligibleAmount) {
		this.eligibleAmount = eligibleAmount;
	}

	/**
	 * The employee key is a plain Long with no association or uniqueness. Several computations can
	 * exist for one employee, and readers must choose which row applies.
	 */
	@Column(name = "emp_sk")
	public Long getEmpSK() {
		return empSK;
	}

	public void setEmpSK(Long empSK) {
		this.empSK = empSK;
	}

	@Column(name = "gratuity_amount")
	public BigDecimal getGratuityAmount() {
		return gratuityAmount;
	}

	public void setGratuityAmount(BigDecimal gratuityAmount) {
		this.gratuityAmount = gratuityAmount;
	}

	/**
	 * gratuityEMI, gratuityInstallments and gratuityAmount are separate columns, and setting one
	 * never updates the others.
	 */
	@Column(name = "gratuity_emi")
	public BigDecimal getGratuityEMI() {
		return gratuityEMI;
	}

	public void setGratuityEMI(BigDecimal gratuityEMI) {
		this.gratuityEMI = gratuityEMI;
	}

	/**
	 * Installment counts are Long while amounts are BigDecimal. Dividing an amount by a count
	 * needs BigDecimal.valueOf on the count and an explicit rounding mode or scale, because
	 * BigDecimal.divide throws ArithmeticException on a non-terminating quotient such as 1000
	 * divided by 3.
	 */
	@Column(name = "gratuity_installments")
	public Long getGratuityInstallments() {
		return gratuityInstallments;
	}

	public void setGratuityInstallments(Long gratuityInstallments) {
		this.gratuityInstallments = gratuityInstallments;
	}

	@Column(name = "interest_amount")
	public BigDecimal getInterestAmount() {
		return interestAmount;
	}

	public void setInterestAmount(BigDecimal interestAmount) {
		this.interestAmount = interestAmount;
	}

	/**
	 * As with gratuity, interestEMI, interestInstallments and interestAmount are stored
	 * independently of each other.
	 */
	@Column(name = "interest_emi")
	public BigDecimal getInterestEMI() {
		return interestEMI;
	}

	public void setInterestEMI(BigDecimal interestEMI) {
		this.interestEMI = interestEMI;
	}

	@Column(name = "interest_installments")
	public Long getInterestInstallments() {
		return interestInstallments;
	}

	public void setInterestInstallments(Long interestInstallments) {
		this.interestInstallments = interestInstallments;
	}

	/**
	 * interestThereonAmount is a column of its own, separate from interestAmount and
	 * advanceInterestTotalAmount; no total is recomputed here.
	 */
	@Column(name = "interest_thereon_amount")
	public BigDecimal getInterestThereonAmount() {
		return interestThereonAmount;
	}

	public void setInterestThereonAmount(BigDecimal interestThereonAmount) {
		this.interestThereonAmount = interestThereonAmount;
	}

	/**
	 * noOfInstallments is a column of its own. No code here keeps it equal to
	 * principalInstallments, interestInstallments, gratuityInstallments or their sum.
	 */
	@Column(name = "no_of_installments")
	public Long getNoOfInstallments() {
		return noOfInstallments;
	}

	public void setNoOfInstallments(Long noOfInstallments) {
		this.noOfInstallments = noOfInstallments;
	}

	@Column(name = "principal_amount")
	public BigDecimal getPrincipalAmount() {
		return principalAmount;
	}

	public void setPrincipalAmount(BigDecimal principalAmount) {
		this.principalAmount = principalAmount;
	}

	@Column(name = "principal_emi")
	public BigDecimal getPrincipalEMI() {
		return principalEMI;
	}

	public void setPrincipalEMI(BigDecimal principalEMI) {
		this.principalEMI = principalEMI;
	}

	@Column(name = "principal_installments")
	public Long getPrincipalInstallments() {
		return principalInstallments;
	}

	public void setPrincipalInstallments(Long principalInstallments) {
		this.principalInstallments = principalInstallments;
	}

	/**
	 * No unit or range is enforced on the rate; it is stored as given.
	 */
	@Column(name = "rate_of_interest")
	public BigDecimal getRateOfInterest() {
		return rateOfInterest;
	}

	public void setRateOfInterest(BigDecimal rateOfInterest) {
		this.rateOfInterest = rateOfInterest;
	}

	@Column(name = "repaying_capacity_amount")
	public BigDecimal getRepayingCapacityAmount() {
		return repayingCapacityAmount;
	}

	public void setRepayingCapacityAmount(BigDecimal repayingCapacityAmount) {
		this.repayingCapacityAmount = repayingCapacityAmount;
	}

	/**
	 * This amount, repayingCapacityAmount and repayingCapacityTotalAmount are independent columns,
	 * and the total is not recalculated from the other two.
	 */
	@Column(name = "repaying_capacity_dcrg_amount")
	public BigDecimal getRepayingCapacityDCRGAmount() {
		return repayingCapacityDCRGAmount;
	}

	public void setRepayingCapacityDCRGAmount(BigDecimal repayingCapacityDCRGAmount) {
		this.repayingCapacityDCRGAmount = repayingCapacityDCRGAmount;
	}

	@Column(name = "repaying_capacity_total_amount")
	public BigDecimal getRepayingCapacityTotalAmount() {
		return repayingCapacityTotalAmount;
	}

	public void setRepayingCapacityTotalAmount(BigDecimal repayingCapacityTotalAmount) {
		this.repayingCapacityTotalAmount = repayingCapacityTotalAmount;
	}

	/**
	 * Stored as set and never derived here from the principal, interest or gratuity amounts.
	 */
	@Column(name = "total_recovery_amount")
	public BigDecimal getTotalRecoveryAmount() {
		return totalRecoveryAmount;
	}

	public void setTotalRecoveryAmount(BigDecimal totalRecoveryAmount) {
		this.totalRecoveryAmount = totalRecoveryAmount;
	}

	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	/**
	 * dateCreated and userCreated are filled by no listener, so they stay null on insert unless a
	 * caller sets them.
	 */
	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "user_created")
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
}
