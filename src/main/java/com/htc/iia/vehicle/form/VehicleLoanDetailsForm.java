/*
 * Struts form bean for vehicle loan details. Struts fills its private string fields through the
 * public setters from matching request parameters, and the values are read back through the
 * getters. Amounts, counts, rates and dates are all kept as unparsed text. Related values, such as
 * the paid and total installment counts or the outstanding balance, are stored independently, with
 * no arithmetic or consistency check in this class.
 */
package com.htc.iia.vehicle.form;

import org.apache.struts.action.ActionForm;

public class VehicleLoanDetailsForm  extends ActionForm {
	
	
	/**
	 * Explicit serialization version; changing it makes earlier serialized instances unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private String loanDetailsSK;
	
	
	/**
	 * Holds the bank as given, alongside bankSK below; the two are set separately and nothing
	 * links them.
	 */
	private String bank;

	private String branch;

	private String loanNumberSK;

	/**
	 * loanAmount, installmentAmount and interestAmount are strings, so a value such as "1,000" or
	 * an empty value is stored as is and must be parsed before any arithmetic.
	 */
	private String loanAmount;

	private String masterSK;

	/**
	 * noOfPaidInstallments, noOfInstallments and totalNoOfInstallements are three separate fields,
	 * so setting one, say to "12", leaves the other two unchanged.
	 */
	private String noOfPaidInstallments;

	private String noOfInstallments;

	private String installmentAmount;

	private String interestRate;

	/**
	 * The property name is installementDate, as spelled in the accessors, so request parameters
	 * must use that spelling to bind.
	 */
	private String installementDate;

	private String bankAccountNumber;

	/**
	 * Not derived from loanAmount or the installment fields; it holds whatever text was set.
	 */
	private String outBalance;

	private String status;

	/**
	 * status and processStatus are separate properties, and setting one does not touch the other.
	 */
	private String processStatus;

	private String userCreated;

	private String dateCreated;

	private String vehicleNumber;

	private String bankSK;

	private String branchSK;

	private String companyID;
	
	private String interestAmount;
	
	/**
	 * Free text, with no length limit enforced here.
	 */
	private String loanClosingRemarks;
	
	/**
	 * The property name totalNoOfInstallements follows the accessor spelling, which request
	 * parameters must match to bind.
	 */
	private String totalNoOfInstallements;

	public String getVehicleNumber() {
		return vehicleNumber;
	}

	public void setVehicleNumber(String vehicleNumber) {
		this.vehicleNumber = vehicleNumber;
	}

	public String getBankSK() {
		return bankSK;
	}

	public void setBankSK(String bankSK) {
		this.bankSK = bankSK;
	}

	public String getBranchSK() {
		return branchSK;
	}

	public void setBranchSK(String branchSK) {
		this.branchSK = branchSK;
	}

	

	

	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	public String getLoanDetailsSK() {
		return loanDetailsSK;
	}

	public void setLoanDetailsSK(String loanDetailsSK) {
		this.loanDetailsSK = loanDetailsSK;
	}

	public String getBank() {
		return bank;
	}

	public void setBank(String bank) {
		this.bank = bank;
	}

	public String getBranch() {
		return branch;
	}

	public void setBranch(String branch) {
		this.branch = branch;
	}

	public String getLoanNumberSK() {
		return loanNumberSK;
	}

	public void setLoanNumberSK(String loanNumberSK) {
		this.loanNumberSK = loanNumberSK;
	}

	public String getLoanAmount() {
		return loanAmount;
	}

	public void setLoanAmount(String loanAmount) {
		this.loanAmount = loanAmount;
	}

	public String getMasterSK() {
		return masterSK;
	}

	public void setMasterSK(String masterSK) {
		this.masterSK = masterSK;
	}

	public String getNoOfPaidInstallments() {
		return noOfPaidInstallments;
	}

	public void setNoOfPaidInstallments(String noOfPaidInstallments) {
		this.noOfPaidInstallments = noOfPaidInstallments;
	}

	public String getNoOfInstallments() {
		return noOfInstallments;
	}

	public void setNoOfInstallments(String noOfInstallments) {
		this.noOfInstallments = noOfInstallments;
	}

	public String getInstallmentAmount() {
		return installmentAmount;
	}

	public void setInstallmentAmount(String installmentAmount) {
		this.installmentAmount = installmentAmount;
	}

	public String getInterestRate() {
		return interestRate;
	}

	public void setInterestRate(String interestRate) {
		this.interestRate = interestRate;
	}

	public String getInstallementDate() {
		return installementDate;
	}

	public void setInstallementDate(String installementDate) {
		this.installementDate = installementDate;
	}

	public String getBankAccountNumber() {
		return bankAccountNumber;
	}

	public void setBankAccountNumber(String bankAccountNumber) {
		this.bankAccountNumber = bankAccountNumber;
	}

	public String getOutBalance() {
		return outBalance;
	}

	public void setOutBalance(String outBalance) {
		this.outBalance = outBalance;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getProcessStatus() {
		return processStatus;
	}

	public void setProcessStatus(String processStatus) {
		this.processStatus = processStatus;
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

	public String getInterestAmount() {
		return interestAmount;
	}

	public void setInterestAmount(String interestAmount) {
		this.interestAmount = interestAmount;
	}

	public String getTotalNoOfInstallements() {
		return totalNoOfInstallements;
	}

	public void setTotalNoOfInstallements(String totalNoOfInstallements) {
		this.totalNoOfInstallements = totalNoOfInstallements;
	}

	public String getLoanClosingRemarks() {
		return loanClosingRemarks;
	}

	public void setLoanClosingRemarks(String loanClosingRemarks) {
		this.loanClosingRemarks = loanClosingRemarks;
	}
	
	
	
	
	
	
	
	
	
	
}
