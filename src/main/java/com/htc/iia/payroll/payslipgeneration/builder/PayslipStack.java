/*
 * Holds the working state of one employee's payslip calculation as a mutable, serializable set of
 * values. These cover earnings and deduction lines, loss-of-pay and eligible-day counts, tax-year
 * and professional-tax settings, tax declarations and exemptions, and loan, claim and remittance
 * deductions. Each get/set pair reads or writes one field directly, so whatever builds the payslip
 * fills the instance in and reads it back, and later reads see only what earlier setters stored.
 * Nothing here is validated, and apart from the pay header and remittance map, every field stays
 * null until its setter runs.
 */
package com.htc.iia.payroll.payslipgeneration.builder;

import com.htc.iia.co.db.EarningsAndDeductions;
import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.EmployeeTaxDeclaration;
import com.htc.iia.co.db.SalaryDetail;
import com.htc.iia.payroll.db.ActualPayHeader;
import com.htc.iia.payroll.db.SystemSetup;
import com.htc.iia.payroll.db.TaxParameterSite;
import com.htc.iia.payroll.db.TaxYear;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * As a Serializable class, every non-transient field's runtime value must itself be serializable,
 * or writing an instance throws NotSerializableException; the lists, maps and sets passed to the
 * setters must be serializable too.
 */
public class PayslipStack implements Serializable {

	/**
	 * Changing this value makes instances serialized earlier fail to read back with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 6516142029279652887L;

	/**
	 * The getter returns this same list object, so adding to or removing from the returned list
	 * changes the stack's state directly; it is null until setEarnings runs.
	 */
	private ArrayList<SalaryDetail> earnings;

	private ArrayList<SalaryDetail> deductions;

	private BigDecimal lopDeductionAmount;
	/**
	 * The day counts are boxed Doubles that start null, and arithmetic that unboxes them before
	 * they are set throws NullPointerException.
	 */
	private Double payPeriodDays;
	private Double lopDays;
	private Double eligibleDays;
	/**
	 * Boolean flags such as this one, taxApplicable, seniorCitizen and hasAccomadation have three
	 * states: null until set, then true or false; a test like if (flag) on an unset value throws
	 * NullPointerException.
	 */
	private Boolean eligibleDaysModified;
	private ActualPayHeader actualPayHeader;
	private TaxYear taxYear;
	private Boolean hasAccomadation;
	private Employee employee;
	private SystemSetup systemSetup;
	private BigDecimal profTaxAmount;
	private Boolean seniorCitizen;
	private Integer profTaxDeductionFreq;
	private TaxParameterSite taxParameterSite;
	private BigDecimal hraExcemptionAmount;
	private BigDecimal basicAmount;

	/**
	 * Written by setNumberOfPayperiods, whose parameter is named remainingPayperiods, and kept
	 * exactly as given.
	 */
	private Long numberOfPayperiods;

	private BigDecimal homeloanPrincipal;
	private BigDecimal homeloanInterest;

	private Boolean taxApplicable;
	private BigDecimal taxPaidAmount;
	// Actual taxable amount after all exemptions
	private BigDecimal actualTaxableAmount;  
	/**
	 * Keyed by Long, so putting an entry under an existing key replaces the earlier one, whereas
	 * claimDeductions is a list and keeps duplicates.
	 */
	private HashMap<Long, EarningsAndDeductions> loanDeductions;
	private ArrayList<EarningsAndDeductions> claimDeductions;

	/**
	 * Only the pay header and the remittance map are non-null on a new instance, so
	 * getActualPayHeader can be used at once while other getters return null until set.
	 */
	public PayslipStack() {
		this.actualPayHeader = new ActualPayHeader();

		remittanceMap = new HashMap<Long, EarningsAndDeductions>();
	}

	/**
	 * Field initializers run before the constructor body, so this map is created first and then
	 * replaced by the constructor's own empty map; either way a new instance starts with an empty,
	 * non-null remittance map.
	 */
	private Map<Long, EarningsAndDeductions> remittanceMap = new HashMap<Long, EarningsAndDeductions>();

	/**
	 * With no access modifier, classes in the same package can read or replace this set directly
	 * without using its accessors.
	 */
	Set<ActualPayHeader> actualPayHeaders;

	private TaxYear profTaxYear;
	private BigDecimal declaredAmount;
	/**
	 * For the capitalized fields here and below, the setters assign without this because the
	 * parameters differ in case; renaming a parameter to match its field would turn the assignment
	 * into a self-assignment that drops the value.
	 */
	private Timestamp SalaryEffectiveDate;

	private BigDecimal OtherTaxableIncome;

	private ArrayList<EmployeeTaxDeclaration> employeeTaxDeclarations;

	private BigDecimal taxExemptedAmount;

	private BigDecimal actualProfTaxDeduction;

	public BigDecimal getTaxExemptedAmount() {
		return taxExemptedAmount;
	}

	public void setTaxExemptedAmount(BigDecimal taxExemptedAmount) {
		this.taxExemptedAmount = taxExemptedAmount;
	}

	public Boolean getTaxApplicable() {
		return taxApplicable;
	}

	public void setTaxApplicable(Boolean taxApplicable) {
		this.taxApplicable = taxApplicable;
	}

	public BigDecimal getHomeloanPrincipal() {
		return homeloanPrincipal;
	}

	public void setHomeloanPrincipal(BigDecimal homeloanPrincipal) {
		this.homeloanPrincipal = homeloanPrincipal;
	}

	

	public BigDecimal getBasicAmount() {
		return basicAmount;
	}

	public void setBasicAmount(BigDecimal basicAmount) {
		this.basicAmount = basicAmount;
	}

	public BigDecimal getHraExcemptionAmount() {
		return hraExcemptionAmount;
	}

	public void setHraExcemptionAmount(BigDecimal hraExcemptionAmount) {
		this.hraExcemptionAmount = hraExcemptionAmount;
	}

	public TaxParameterSite getTaxParameterSite() {
		return taxParameterSite;
	}

	public void setTaxParameterSite(TaxParameterSite taxParameterSite) {
		this.taxParameterSite = taxParameterSite;
	}

	public Integer getProfTaxDeductionFreq() {
		return profTaxDeductionFreq;
	}

	public void setProfTaxDeductionFreq(Integer profTaxDeductionFreq) {
		this.profTaxDeductionFreq = profTaxDeductionFreq;
	}

	public Boolean getSeniorCitizen() {
		return seniorCitizen;
	}

	public void setSeniorCitizen(Boolean seniorCitizen) {
		this.seniorCitizen = seniorCitizen;
	}

	public BigDecimal getProfTaxAmount() {
		return profTaxAmount;
	}

	public void setProfTaxAmount(BigDecimal profTaxAmount) {
		this.profTaxAmount = profTaxAmount;
	}

	public SystemSetup getSystemSetup() {
		return systemSetup;
	}

	public void setSystemSetup(SystemSetup systemSetup) {
		this.systemSetup = systemSetup;
	}

	public ActualPayHeader getActualPayHeader() {
		return actualPayHeader;
	}

	public void setActualPayHeader(ActualPayHeader actualPayHeader) {
		this.actualPayHeader = actualPayHeader;
	}

	public Double getLopDays() {
		return lopDays;
	}

	public void setLopDays(Double lopDays) {
		this.lopDays = lopDays;
	}

	public ArrayList<SalaryDetail> getEarnings() {
		return earnings;
	}

	public void setEarnings(ArrayList<SalaryDetail> earnings) {
		this.earnings = earnings;
	}

	public ArrayList<SalaryDetail> getDeductions() {
		return deductions;
	}

	public void setDeductions(ArrayList<SalaryDetail> deductions) {
		this.deductions = deductions;
	}

	public BigDecimal getLopDeductionAmount() {
		return lopDeductionAmount;
	}

	/**
	 * The parameter named deductionAmount is stored in lopDeductionAmount.
	 */
	public void setLopDeductionAmount(BigDecimal deductionAmount) {
		this.lopDeductionAmount = deductionAmount;
	}

	public Double getEligibleDays() {
		return eligibleDays;
	}

	public void setEligibleDays(Double eligibleDays) {
		this.eligibleDays = eligibleDays;
	}

	public Double getPayPeriodDays() {
		return payPeriodDays;
	}

	public void setPayPeriodDays(Double payPeriodDays) {
		this.payPeriodDays = payPeriodDays;
	}

	public BigDecimal getMonthlyEarnings(String code) {
		return new BigDecimal(0);
	}

	public BigDecimal getDailyEarnings(String code) {
		return new BigDecimal(0);
		
	}

	public void updateMonthlyEarnings(String code, BigDecimal amount) {
	}

	public TaxYear getTaxYear() {
		return taxYear;
	}

	public void setTaxYear(TaxYear taxYear) {
		this.taxYear = taxYear;
	}

	public Boolean getHasAccomadation() {
		return hasAccomadation;
	}

	public void setHasAccomadation(Boolean hasAccomadation) {
		this.hasAccomadation = hasAccomadation;
	}

	public Employee getEmployee() {
		return employee;
	}

	public void setEmployee(Employee employee) {
		this.employee = employee;
	}

	public Long getNumberOfPayperiods() {
		return numberOfPayperiods;
	}

	public void setNumberOfPayperiods(Long remainingPayperiods) {
		this.numberOfPayperiods = remainingPayperiods;
	}

	public BigDecimal getTaxPaidAmount() {
		return taxPaidAmount;
	}

	public void setTaxPaidAmount(BigDecimal taxPaidAmount) {
		this.taxPaidAmount = taxPaidAmount;
	}

	public BigDecimal getActualTaxableAmount() {
		return actualTaxableAmount;
	}

	public void setActualTaxableAmount(BigDecimal actualTaxableAmount) {
		this.actualTaxableAmount = actualTaxableAmount;
	}

	public Map<Long, EarningsAndDeductions> getRemittanceMap() {
		return remittanceMap;
	}

	/**
	 * Stores the given map reference itself, so later changes made through the caller's reference
	 * show up here; passing null replaces the constructor's empty map, after which
	 * getRemittanceMap returns null.
	 */
	public void setRemittanceMap(Map<Long, EarningsAndDeductions> loanMap) {
		this.remittanceMap = loanMap;
	}

	public HashMap<Long, EarningsAndDeductions> getLoanDeductions() {
		return loanDeductions;
	}

	public void setLoanDeductions(HashMap<Long, EarningsAndDeductions> loanDeductions) {
		this.loanDeductions = loanDeductions;
	}

	public ArrayList<EarningsAndDeductions> getClaimDeductions() {
		return claimDeductions;
	}

	public void setClaimDeductions(ArrayList<EarningsAndDeductions> claimDeductions) {
		this.claimDeductions = claimDeductions;
	}

	public Boolean getEligibleDaysModified() {
		return eligibleDaysModified;
	}

	public void setEligibleDaysModified(Boolean eligibleDaysModified) {
		this.eligibleDaysModified = eligibleDaysModified;
	}

	public TaxYear getProfTaxYear() {
		return profTaxYear;
	}

	public void setProfTaxYear(TaxYear profTaxYear) {
		this.profTaxYear = profTaxYear;
	}

	public BigDecimal getDeclaredAmount() {
		return declaredAmount;
	}

	public void setDeclaredAmount(BigDecimal declaredAmount) {
		this.declaredAmount = declaredAmount;
	}

	public BigDecimal getHomeloanInterest() {
		return homeloanInterest;
	}

	public void setHomeloanInterest(BigDecimal homeloanInterest) {
		this.homeloanInterest = homeloanInterest;
	}

	public BigDecimal getOtherTaxableIncome() {
		return OtherTaxableIncome;
	}

	public void setOtherTaxableIncome(BigDecimal otherTaxableIncome) {
		OtherTaxableIncome = otherTaxableIncome;
	}

	public Set<ActualPayHeader> getActualPayHeaders() {
		return actualPayHeaders;
	}

	public void setActualPayHeaders(Set<ActualPayHeader> actualPayHeaders) {
		this.actualPayHeaders = actualPayHeaders;
	}

	public Timestamp getSalaryEffectiveDate() {
		return SalaryEffectiveDate;
	}

	public void setSalaryEffectiveDate(Timestamp salaryEffectiveDate) {
		SalaryEffectiveDate = salaryEffectiveDate;
	}

	public ArrayList<EmployeeTaxDeclaration> getEmployeeTaxDeclarations() {
		return employeeTaxDeclarations;
	}

	public void setEmployeeTaxDeclarations(ArrayList<EmployeeTaxDeclaration> employeeTaxDeclarations) {
		this.employeeTaxDeclarations = employeeTaxDeclarations;
	}

	public BigDecimal getActualProfTaxDeduction() {
		return actualProfTaxDeduction;
	}

	public void setActualProfTaxDeduction(BigDecimal actualProfTaxDeduction) {
		this.actualProfTaxDeduction = actualProfTaxDeduction;
	}

	
}
