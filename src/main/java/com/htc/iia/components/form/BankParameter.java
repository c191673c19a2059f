/*
 * Holds bank and account details for one party as a serializable bean of plain String properties.
 * Values are set and read through matching getters and setters, with no validation or conversion.
 */
package com.htc.iia.components.form;

import java.io.Serializable;

/**
 * Implements Serializable so instances can be written with standard Java serialization.
 * serialVersionUID is pinned to zero to keep the stream identity stable across compatible changes.
 */
public class BankParameter	implements Serializable {
	private static final long serialVersionUID = 0L;

	private String bankName;
	private String branchName;
	private String creditorAccount;
	private String accountNumber;
	/**
	 * The keys glAccountSK, customerSupplierSK, partyAccountSK and partySK are Strings. Callers
	 * must parse them before any numeric use, and an empty string stays distinct from null.
	 */
	private String glAccountSK;
	private String customerSupplierSK;
	private String partyAccountSK;
	private String partySK;
	/**
	 * creditLimit is also text, and no arithmetic or range check happens here. A value such as
	 * "1,000.50" is stored exactly as given.
	 */
	private String creditLimit;
	private String modeOfPayment;
	private String currencyOfPayment;
	private String agingSet;
	/**
	 * glAccountDescription is stored apart from glAccountSK and is never looked up or updated from
	 * it.
	 */
	private String glAccountDescription;
	
	public String getPartySK() {
		return partySK;
	}
	public void setPartySK(String partySK) {
		this.partySK = partySK;
	}
	public String getBankName() {
		return bankName;
	}
	public void setBankName(String bankName) {
		this.bankName = bankName;
	}
	public String getBranchName() {
		return branchName;
	}
	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}
	public String getCreditorAccount() {
		return creditorAccount;
	}
	public void setCreditorAccount(String creditorAccount) {
		this.creditorAccount = creditorAccount;
	}
	public String getAccountNumber() {
		return accountNumber;
	}
	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}
	public String getGlAccountSK() {
		return glAccountSK;
	}
	public void setGlAccountSK(String glAccountSK) {
		this.glAccountSK = glAccountSK;
	}
	public String getCustomerSupplierSK() {
		return customerSupplierSK;
	}
	public void setCustomerSupplierSK(String customerSupplierSK) {
		this.customerSupplierSK = customerSupplierSK;
	}
	public String getPartyAccountSK() {
		return partyAccountSK;
	}
	public void setPartyAccountSK(String partyAccountSK) {
		this.partyAccountSK = partyAccountSK;
	}
	public String getCreditLimit() {
		return creditLimit;
	}
	public void setCreditLimit(String creditLimit) {
		this.creditLimit = creditLimit;
	}
	public String getModeOfPayment() {
		return modeOfPayment;
	}
	public void setModeOfPayment(String modeOfPayment) {
		this.modeOfPayment = modeOfPayment;
	}
	public String getCurrencyOfPayment() {
		return currencyOfPayment;
	}
	public void setCurrencyOfPayment(String currencyOfPayment) {
		this.currencyOfPayment = currencyOfPayment;
	}
	public String getAgingSet() {
		return agingSet;
	}
	public void setAgingSet(String agingSet) {
		this.agingSet = agingSet;
	}
	public String getGlAccountDescription() {
		return glAccountDescription;
	}
	public void setGlAccountDescription(String glAccountDescription) {
		this.glAccountDescription = glAccountDescription;
	}
}
