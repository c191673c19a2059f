/*
 * Carries the inputs and results of one advance computation between a Struts page and its action
 * as String properties, each with a plain getter and setter. The figures come in groups:
 * eligibility limits, repaying capacity, and principal, interest and gratuity recovery, each with
 * an amount, an EMI and an installment count. None is calculated or cross-checked here, so totals
 * such as repayingCapacityTotalAmount or totalRecoveryAmount hold whatever was last set. validate
 * and reset are inherited unchanged, and a property missing from the request stays null on a new
 * instance.
 */
package com.htc.iia.hrms.form;

import org.apache.struts.action.ActionForm;

public class HBAComputationForm extends ActionForm {
	
	/**
	 * The getter is getHbaComputationSk, so the bean property and request parameter are
	 * hbaComputationSk with a lower-case k, unlike the SK spelling in empSK.
	 */
	private String hbaComputationSk;
	private String empSK;
	private String companyID;
	private String empName;
	/**
	 * rateOfInterest is kept as typed, so "7.5" is not turned into 0.075 or any other number here.
	 * Its accessors sit at the end of the class.
	 */
	private String rateOfInterest;
	private String eligibleAmount;
	private String costCeiling;
	/**
	 * noOfInstallments is distinct from the per-component installment counts below. The form does
	 * not check that they add up or agree.
	 */
	private String noOfInstallments;
	private String effectiveDate;
	private String repayingCapacityAmount;
	private String repayingCapacityDCRGAmount;
	/**
	 * This total is not computed from the two fields above. For example, setting those to "100"
	 * and "50" leaves this field null until its own setter is called.
	 */
	private String repayingCapacityTotalAmount;
	private String advanceAdmissibleAmount;
	private String interestThereonAmount;
	private String advanceInterestTotalAmount;
	/**
	 * Even with principalAmount "120000" and principalInstallments "120", principalEMI holds
	 * whatever it was set to, not 1000; the same applies to the interest and gratuity groups.
	 */
	private String principalAmount;
	private String principalEMI;
	private String principalInstallments;
	private String interestAmount;
	private String interestEMI;
	private String interestInstallments;
	private String gratuityAmount;
	private String gratuityEMI;
	private String gratuityInstallments;
	/**
	 * totalRecoveryAmount is not summed from the principal, interest and gratuity amounts; it is
	 * set on its own.
	 */
	private String totalRecoveryAmount;
	private String userCreated;
	private String dateCreated;
	private String userModified;
	private String dateModified;
	/**
	 * message is a free-text property set like any other; the form never fills it itself.
	 */
	private String message;
	public String getHbaComputationSk() {
		return hbaComputationSk;
	}
	public void setHbaComputationSk(String hbaComputationSk) {
		this.hbaComputationSk = hbaComputationSk;
	}
	public String getEmpSK() {
		return empSK;
	}
	public void setEmpSK(String empSK) {
		this.empSK = empSK;
	}
	public String getCompanyID() {
		return companyID;
	}
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
	public String getEmpName() {
		return empName;
	}
	public void setEmpName(String empName) {
		this.empName = empName;
	}
	public String getEligibleAmount() {
		return eligibleAmount;
	}
	public void setEligibleAmount(String eligibleAmount) {
		this.eligibleAmount = eligibleAmount;
	}
	public String getCostCeiling() {
		return costCeiling;
	}
	public void setCostCeiling(String costCeiling) {
		this.costCeiling = costCeiling;
	}
	public String getNoOfInstallments() {
		return noOfInstallments;
	}
	public void setNoOfInstallments(String noOfInstallments) {
		// The count is stored as text, so "0" or "-5" is accepted; no check that it is positive is
		// made here.
		this.noOfInstallments = noOfInstallments;
	}
	public String getEffectiveDate() {
		return effectiveDate;
	}
	public void setEffectiveDate(String effectiveDate) {
		this.effectiveDate = effectiveDate;
	}
	public String getRepayingCapacityAmount() {
		return repayingCapacityAmount;
	}
	public void setRepayingCapacityAmount(String repayingCapacityAmount) {
		this.repayingCapacityAmount = repayingCapacityAmount;
	}
	public String getRepayingCapacityDCRGAmount() {
		return repayingCapacityDCRGAmount;
	}
	public void setRepayingCapacityDCRGAmount(String repayingCapacityDCRGAmount) {
		this.repayingCapacityDCRGAmount = repayingCapacityDCRGAmount;
	}
	public String getRepayingCapacityTotalAmount() {
		return repayingCapacityTotalAmount;
	}
	public void setRepayingCapacityTotalAmount(String repayingCapacityTotalAmount) {
		this.repayingCapacityTotalAmount = repayingCapacityTotalAmount;
	}
	public String getAdvanceAdmissibleAmount() {
		return advanceAdmissibleAmount;
	}
	public void setAdvanceAdmissibleAmount(String advanceAdmissibleAmount) {
		this.advanceAdmissibleAmount = advanceAdmissibleAmount;
	}
	public String getInterestThereonAmount() {
		return interestThereonAmount;
	}
	public void setInterestThereonAmount(String interestThereonAmount) {
		this.interestThereonAmount = interestThereonAmount;
	}
	public String getAdvanceInterestTotalAmount() {
		return advanceInterestTotalAmount;
	}
	public void setAdvanceInterestTotalAmount(String advanceInterestTotalAmount) {
		this.advanceInterestTotalAmount = advanceInterestTotalAmount;
	}
	public String getPrincipalAmount() {
		return principalAmount;
	}
	public void setPrincipalAmount(String principalAmount) {
		this.principalAmount = principalAmount;
	}
	public String getPrincipalEMI() {
		return principalEMI;
	}
	public void setPrincipalEMI(String principalEMI) {
		this.principalEMI = principalEMI;
	}
	public String getPrincipalInstallments() {
		return principalInstallments;
	}
	public void setPrincipalInstallments(String principalInstallments) {
		this.principalInstallments = principalInstallments;
	}
	public String getInterestAmount() {
		return interestAmount;
	}
	public void setInterestAmount(String interestAmount) {
		this.interestAmount = interestAmount;
	}
	public String getInterestEMI() {
		return interestEMI;
	}
	public void setInterestEMI(String interestEMI) {
		this.interestEMI = interestEMI;
	}
	public String getInterestInstallments() {
		return interestInstallments;
	}
	public void setInterestInstallments(String interestInstallments) {
		this.interestInstallments = interestInstallments;
	}
	public String getGratuityAmount() {
		return gratuityAmount;
	}
	public void setGratuityAmount(String gratuityAmount) {
		this.gratuityAmount = gratuityAmount;
	}
	public String getGratuityEMI() {
		return gratuityEMI;
	}
	public void setGratuityEMI(String gratuityEMI) {
		this.gratuityEMI = gratuityEMI;
	}
	public String getGratuityInstallments() {
		return gratuityInstallments;
	}
	public void setGratuityInstallments(String gratuityInstallments) {
		this.gratuityInstallments = gratuityInstallments;
	}
	public String getTotalRecoveryAmount() {
		return totalRecoveryAmount;
	}
	public void setTotalRecoveryAmount(String totalRecoveryAmount) {
		this.totalRecoveryAmount = totalRecoveryAmount;
	}
	public String getUserCreated() {
		return userCreated;
	}
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
	public String getDateCreated() {
		return dateCreated;
	}
	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}
	public String getUserModified() {
		return userModified;
	}
	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}
	public String getDateModified() {
		return dateModified;
	}
	public void setDateModified(String dateModified) {
		this.dateModified = dateModified;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public String getRateOfInterest() {
		return rateOfInterest;
	}
	public void setRateOfInterest(String rateOfInterest) {
		// Struts binds this setter through the rateOfInterest property name, so the form field
		// must use exactly that spelling.
		this.rateOfInterest = rateOfInterest;
	}
}
