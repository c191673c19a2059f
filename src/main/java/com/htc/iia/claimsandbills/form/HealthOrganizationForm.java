package com.htc.iia.claimsandbills.form;

import org.apache.struts.action.ActionForm;

public class HealthOrganizationForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	private String accountNumber;

	private String bankName;

	private String branchName;

	private String businessPartnerSK;

	private String creditorAccount;

	private String customerSupplierSK;

	private String glAccountSK;

	private String partyAccountSK;

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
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

	public String getBusinessPartnerSK() {
		return businessPartnerSK;
	}

	public void setBusinessPartnerSK(String businessPartnerSK) {
		this.businessPartnerSK = businessPartnerSK;
	}

	public String getCreditorAccount() {
		return creditorAccount;
	}

	public void setCreditorAccount(String creditorAccount) {
		this.creditorAccount = creditorAccount;
	}

	public String getCustomerSupplierSK() {
		return customerSupplierSK;
	}

	public void setCustomerSupplierSK(String customerSupplierSK) {
		this.customerSupplierSK = customerSupplierSK;
	}

	public String getGlAccountSK() {
		return glAccountSK;
	}

	public void setGlAccountSK(String glAccountSK) {
		this.glAccountSK = glAccountSK;
	}

	public String getPartyAccountSK() {
		return partyAccountSK;
	}

	public void setPartyAccountSK(String partyAccountSK) {
		this.partyAccountSK = partyAccountSK;
	}
}
