/*
 * Holds the common header of a claim as a Struts form bean: keys, claim number and date, employee,
 * budget, status and stage, money amounts, one XML string, and creator and modifier details.
 * Struts fills it by calling the setters whose property names match request parameters, and pages
 * read it back through the getters. Nothing in the class parses, validates or computes a value.
 * Three of the forms shown extend it and add fields for their own kind of claim.
 */
package com.htc.iia.claimsandbills.form;

import org.apache.struts.action.ActionForm;

public class ClaimForm extends ActionForm{

	/**
	 * An explicit serial version means deserialization does not depend on a compiler-computed
	 * hash, which would change whenever fields are added or removed.
	 */
	private static final long serialVersionUID = 0L;
	
	/**
	 * Keys, dates and amounts are all kept as raw Strings, so a blank or unparsable request value
	 * is stored as it arrives. Any numeric or date conversion happens in the code that reads these
	 * properties.
	 */
	private String claimSK;
	private String claimTypeSK;
	private String personSK;
	private String claimNumber;
	private String claimDate;
	private String employeeSK;
	private String employeeName;
	private String glAccountSK;
	private String budgetCode;
	private String budgetDescription;
	private String status;
	private String stage;
	/**
	 * The amount fields are independent strings. Nothing here keeps total, sanctioned, advance,
	 * tax, paid and remitted amounts consistent with each other.
	 */
	private String total;
	private String sanctionedAmount;
	private String advanceAmount;
	private String taxAmount;
	private String totalPaidAmount;
	private String amountRemitted;
	private String claimSettledStatus;
	/**
	 * This is the only non-String property. As a Boolean wrapper it starts null, so readers must
	 * tell "not set" apart from false before unboxing it; unboxing null throws
	 * NullPointerException.
	 */
	private Boolean claimPaidStatus;
	/**
	 * GeneralReimbursementForm redeclares screenName and overrides this pair, so on its instances
	 * this field is left untouched.
	 */
	private String screenName;
	/**
	 * A whole block of claim data carried as a single string, which this class neither builds nor
	 * parses.
	 */
	private String claimXML;
	private String payPeriodSK;
	private String financeTransactionSK;
	private String companyID;
	/**
	 * The audit values are plain strings like everything else, filled in by whoever populates the
	 * form.
	 */
	private String userCreated;
	private String dateCreated;
	private String userModified;
	private String dateModified;
	
	public String getClaimSK() {
		return claimSK;
	}
	public void setClaimSK(String claimSK) {
		this.claimSK = claimSK;
	}
	public String getClaimTypeSK() {
		return claimTypeSK;
	}
	public void setClaimTypeSK(String claimTypeSK) {
		this.claimTypeSK = claimTypeSK;
	}
	public String getPersonSK() {
		return personSK;
	}
	public void setPersonSK(String personSK) {
		this.personSK = personSK;
	}
	public String getClaimNumber() {
		return claimNumber;
	}
	public void setClaimNumber(String claimNumber) {
		this.claimNumber = claimNumber;
	}
	public String getClaimDate() {
		return claimDate;
	}
	public void setClaimDate(String claimDate) {
		this.claimDate = claimDate;
	}
	public String getEmployeeSK() {
		return employeeSK;
	}
	public void setEmployeeSK(String employeeSK) {
		this.employeeSK = employeeSK;
	}
	public String getEmployeeName() {
		return employeeName;
	}
	public void setEmployeeName(String employeeName) {
		this.employeeName = employeeName;
	}
	
	public String getBudgetCode() {
		return budgetCode;
	}
	public void setBudgetCode(String budgetCode) {
		this.budgetCode = budgetCode;
	}
	public String getBudgetDescription() {
		return budgetDescription;
	}
	public void setBudgetDescription(String budgetDescription) {
		this.budgetDescription = budgetDescription;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}	
	public String getTotal() {
		return total;
	}
	public void setTotal(String total) {
		this.total = total;
	}	
	/**
	 * GeneralReimbursementForm overrides this pair with its own field, so for that subclass this
	 * field is never reached through these accessors.
	 */
	public String getSanctionedAmount() {
		return sanctionedAmount;
	}
	public void setSanctionedAmount(String sanctionedAmount) {
		this.sanctionedAmount = sanctionedAmount;
	}
	public String getGlAccountSK() {
		return glAccountSK;
	}
	public void setGlAccountSK(String glAccountSK) {
		this.glAccountSK = glAccountSK;
	}

	public String getClaimSettledStatus() {
		return claimSettledStatus;
	}
	public void setClaimSettledStatus(String claimSettledStatus) {
		this.claimSettledStatus = claimSettledStatus;
	}
	/**
	 * The getter uses "get" rather than "is". JavaBeans introspection accepts "is" only for
	 * primitive boolean, so for a Boolean this getter is what exposes the claimPaidStatus
	 * property.
	 */
	public Boolean getClaimPaidStatus() {
		return claimPaidStatus;
	}
	public void setClaimPaidStatus(Boolean claimPaidStatus) {
		this.claimPaidStatus = claimPaidStatus;
	}
	public String getScreenName() {
		return screenName;
	}
	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}
	public String getClaimXML() {
	    return claimXML;
	}
	public void setClaimXML(String claimXML) {
		this.claimXML = claimXML;
	}
	
	public String getPayPeriodSK() {
		return payPeriodSK;
	}
	public void setPayPeriodSK(String payPeriodSK) {
		this.payPeriodSK = payPeriodSK;
	}
	
	public String getFinanceTransactionSK() {
		return financeTransactionSK;
	}
	public void setFinanceTransactionSK(String financeTransactionSK) {
		this.financeTransactionSK = financeTransactionSK;
	}
	/**
	 * All three subclasses shown redeclare advanceAmount and override this pair, so on their
	 * instances this field is bypassed.
	 */
	public String getAdvanceAmount() {
		return advanceAmount;
	}
	public void setAdvanceAmount(String advanceAmount) {
		this.advanceAmount = advanceAmount;
	}
	public String getTaxAmount() {
		return taxAmount;
	}
	public void setTaxAmount(String taxAmount) {
		this.taxAmount = taxAmount;
	}
	public String getTotalPaidAmount() {
		return totalPaidAmount;
	}
	public void setTotalPaidAmount(String totalPaidAmount) {
		this.totalPaidAmount = totalPaidAmount;
	}
	public String getAmountRemitted() {
		return amountRemitted;
	}
	public void setAmountRemitted(String amountRemitted) {
		this.amountRemitted = amountRemitted;
	}
	/**
	 * JavaBeans lowercases only the first letter here, so the property is named companyID and
	 * request parameters must use that exact case to bind.
	 */
	public String getCompanyID() {
		return companyID;
	}
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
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
	public String getStage() {
		return stage;
	}
	public void setStage(String stage) {
		this.stage = stage;
	}
	
	
}
