/*
 * Maps prl_e_d_type_balance_definition, naming which earning or deduction types keep a running
 * balance and over which dates. The one named query picks the definitions whose date range covers
 * a whole pay period. The four transient properties are not columns, so rows loaded by that query
 * leave them null until the caller fills them in memory, and they are never written back. The
 * mapping annotations sit on the getters, so the provider reads and writes through the accessors.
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

/**
 * Names an earning or deduction type whose balance is carried from period to period, for the
 * dates it applies. The transient amounts and keys carry the rows that the batch process reads
 * from the payslips and the tax declarations for one person.
 */
@Entity
@Table(name = "prl_e_d_type_balance_definition")
@SequenceGenerator(name = "SEQ_E_D_TYPE_BALANCE_DEFINITION", sequenceName = "e_d_type_balance_definition_sq", allocationSize = 1)
@NamedQueries({
		// The definitions in force for the whole pay period.
		@NamedQuery(name = "fetchEDTypeBalanceDefinition", query = "select definition from EDTypeBalanceDefinition definition where definition.dateFrom <= :PayPeriodFromDate and (definition.dateTo is null or definition.dateTo >= :PayPeriodEndDate)") })
public class EDTypeBalanceDefinition implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long edTypeBalanceDefinitionSK;
	private Long edTypeSK;
	private String isApplicable;
	// Inclusive lower bound of the range: the named query keeps a row only if dateFrom is on or
	// before the period's start, so a definition that starts mid-period is skipped for that
	// period.
	private Timestamp dateFrom;
	// Null means open-ended. For a period running from day 1 to day 30, a row ending on day 30 or
	// later, or with no end, qualifies; one ending on day 15 does not.
	private Timestamp dateTo;
	private BigDecimal deductionAmount;
	private Long personSK;
	private Long taxDeclerationTypeSK;
	private Long employeeTaxDeclarationSK;

	public EDTypeBalanceDefinition() {
	}

	// allocationSize 1 makes the provider take one value of e_d_type_balance_definition_sq for
	// each new row instead of reserving a block.
	@Id
	@Column(name = "e_d_type_balance_definition_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_E_D_TYPE_BALANCE_DEFINITION")
	public Long getEDTypeBalanceDefinitionSK() {
		return edTypeBalanceDefinitionSK;
	}

	public void setEDTypeBalanceDefinitionSK(Long edTypeBalanceDefinitionSK) {
		this.edTypeBalanceDefinitionSK = edTypeBalanceDefinitionSK;
	}

	@Column(name = "e_d_type_sk")
	public Long getEDTypeSK() {
		return edTypeSK;
	}

	public void setEDTypeSK(Long edTypeSK) {
		this.edTypeSK = edTypeSK;
	}

	@Column(name = "is_applicable")
	public String getIsApplicable() {
		return isApplicable;
	}

	public void setIsApplicable(String isApplicable) {
		this.isApplicable = isApplicable;
	}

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

	@Transient
	public BigDecimal getDeductionAmount() {
		return deductionAmount;
	}

	public void setDeductionAmount(BigDecimal deductionAmount) {
		this.deductionAmount = deductionAmount;
	}

	@Transient
	public Long getPersonSK() {
		return personSK;
	}

	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}

	@Transient
	public Long getTaxDeclerationTypeSK() {
		return taxDeclerationTypeSK;
	}

	public void setTaxDeclerationTypeSK(Long taxDeclerationTypeSK) {
		this.taxDeclerationTypeSK = taxDeclerationTypeSK;
	}

	@Transient
	public Long getEmployeeTaxDeclarationSK() {
		return employeeTaxDeclarationSK;
	}

	public void setEmployeeTaxDeclarationSK(Long employeeTaxDeclarationSK) {
		this.employeeTaxDeclarationSK = employeeTaxDeclarationSK;
	}

}
