/*
 * Carries the fields of a contingency recovery screen between the Struts framework and action code
 * as plain properties. Struts fills the form from request parameters through the setters, and the
 * page reads them back through the getters. No method here validates, converts or computes
 * anything. Amounts, dates and keys are all kept as text, so parsing and any rounding happen in
 * the code that reads the form. Only claimPaidStatus is typed, as a Boolean.
 */
package com.htc.iia.purchase.form;

import org.apache.struts.action.ActionForm;

/**
 * Contingency recovery struts context
 */
public class ContingencyRecoveryForm extends ActionForm
{
	/**
	 * The serial version is fixed at zero, so serialized instances are still treated as compatible
	 * after the fields change.
	 */
	private static final long serialVersionUID = 0L;
	/**
	 * Fields ending in SK hold keys as strings. An empty or null value is stored as given, since
	 * the setters do no checking.
	 */
	private String documentHeaderSK;
	private String contingencyPurchaseNumber;
	private String documentDate;
	private String personSK;
	private String employeeSK;
	private String employeeName;
	private String glAccountSK;
	private String status;
	private String total;
	/**
	 * Sanctioned, advance, tax, paid, remitted and balance amounts are plain strings. Nothing here
	 * derives one from another, so balanceAmount is whatever the caller or request sets.
	 */
	private String sanctionedAmount;
	private String advanceAmount;
	private String taxAmount;
	private String totalPaidAmount;
	private String amountRemitted;
	private String claimSettledStatus;
	/**
	 * A Boolean object rather than a primitive, so it stays null until set and getClaimPaidStatus
	 * can return null; unboxing that result without a check throws NullPointerException.
	 */
	private Boolean claimPaidStatus;
	private String screenName;
	/**
	 * Holds the contingency details as one XML string, which the form keeps unparsed.
	 */
	private String contingencyXML;
	private String payPeriodSK;
	private String financeTransactionSK;
	private String companyID;
	/**
	 * The creation and change audit fields are plain strings set by the caller; the form stamps
	 * nothing itself.
	 */
	private String userCreated;
	private String dateCreated;
	private String userModified;
	private String dateModified;
	/**
	 * Named purchaseBy, so the Struts property is purchaseBy and its accessors are getPurchaseBy
	 * and setPurchaseBy.
	 */
	private String purchaseBy;
	private String balanceAmount;
	
	public String getBalanceAmount() 
	{
		return balanceAmount;
	}
	public void setBalanceAmount(String balanceAmount) 
	{
		this.balanceAmount = balanceAmount;
	}
	public String getPersonSK() 
	{
		return personSK;
	}
	
	public void setPersonSK(String personSK) 
	{
		this.personSK = personSK;
	}
	public String getEmployeeSK() {
		return employeeSK;
	}
	public void setEmployeeSK(String employeeSK) {
		this.employeeSK = employeeSK;
	}
	public String getEmployeeName() 
	{
		return employeeName;
	}
	public void setEmployeeName(String employeeName) 
	{
		this.employeeName = employeeName;
	}
	public String getStatus() 
	{
		return status;
	}
	
	public void setStatus(String status) 
	{
		this.status = status;
	}
	
	public String getTotal() 
	{
		return total;
	}
	public void setTotal(String total) 
	{
		this.total = total;
	}
	public String getSanctionedAmount() 
	{
		return sanctionedAmount;
	}
	public void setSanctionedAmount(String sanctionedAmount) 
	{
		this.sanctionedAmount = sanctionedAmount;
	}
	public String getGlAccountSK() 
	{
		return glAccountSK;
	}
	public void setGlAccountSK(String glAccountSK)
	{
		this.glAccountSK = glAccountSK;
	}
	public String getClaimSettledStatus()
	{
		return claimSettledStatus;
	}
	public void setClaimSettledStatus(String claimSettledStatus) 
	{
		this.claimSettledStatus = claimSettledStatus;
	}
	/**
	 * Uses the getX form rather than isX, which the JavaBeans rules require for Struts to find a
	 * Boolean wrapper property.
	 */
	public Boolean getClaimPaidStatus() 
	{
		return claimPaidStatus;
	}
	public void setClaimPaidStatus(Boolean claimPaidStatus) 
	{
		this.claimPaidStatus = claimPaidStatus;
	}
	public String getScreenName() 
	{
		return screenName;
	}
	public void setScreenName(String screenName) 
	{
		this.screenName = screenName;
	}
	public String getPayPeriodSK() 
	{
		return payPeriodSK;
	}
	public void setPayPeriodSK(String payPeriodSK) 
	{
		this.payPeriodSK = payPeriodSK;
	}
	public String getFinanceTransactionSK() 
	{
		return financeTransactionSK;
	}
	public void setFinanceTransactionSK(String financeTransactionSK) 
	{
		this.financeTransactionSK = financeTransactionSK;
	}
	public String getAdvanceAmount() 
	{
		return advanceAmount;
	}
	public void setAdvanceAmount(String advanceAmount)
	{
		this.advanceAmount = advanceAmount;
	}
	public String getTaxAmount() 
	{
		return taxAmount;
	}
	public void setTaxAmount(String taxAmount) 
	{
		this.taxAmount = taxAmount;
	}
	public String getTotalPaidAmount()
	{
		return totalPaidAmount;
	}
	public void setTotalPaidAmount(String totalPaidAmount)
	{
		this.totalPaidAmount = totalPaidAmount;
	}
	public String getAmountRemitted() 
	{
		return amountRemitted;
	}
	public void setAmountRemitted(String amountRemitted) 
	{
		this.amountRemitted = amountRemitted;
	}
	public String getCompanyID()
	{
		return companyID;
	}
	public void setCompanyID(String companyID)
	{
		this.companyID = companyID;
	}
	public String getUserCreated() 
	{
		return userCreated;
	}
	public void setUserCreated(String userCreated) 
	{
		this.userCreated = userCreated;
	}
	public String getDateCreated() 
	{
		return dateCreated;
	}
	public void setDateCreated(String dateCreated)
	{
		this.dateCreated = dateCreated;
	}
	public String getUserModified() 
	{
		return userModified;
	}
	public void setUserModified(String userModified) 
	{
		this.userModified = userModified;
	}
	public String getDateModified() 
	{
		return dateModified;
	}
	public void setDateModified(String dateModified) 
	{
		this.dateModified = dateModified;
	}
	public String getDocumentHeaderSK()
	{
		return documentHeaderSK;
	}
	public void setDocumentHeaderSK(String documentHeaderSK) 
	{
		this.documentHeaderSK = documentHeaderSK;
	}
	public String getContingencyPurchaseNumber()
	{
		return contingencyPurchaseNumber;
	}
	public void setContingencyPurchaseNumber(String contingencyPurchaseNumber)
	{
		this.contingencyPurchaseNumber = contingencyPurchaseNumber;
	}
	public String getContingencyXML() 
	{
		return contingencyXML;
	}
	public void setContingencyXML(String contingencyXML) 
	{
		this.contingencyXML = contingencyXML;
	}
	public String getDocumentDate() 
	{
		return documentDate;
	}
	public void setDocumentDate(String documentDate) 
	{
		this.documentDate = documentDate;
	}
	public String getPurchaseBy()
	{
		return purchaseBy;
	}
	public void setPurchaseBy(String purchaseBy) 
	{
		this.purchaseBy = purchaseBy;
	}
}
