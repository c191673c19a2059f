package com.htc.iia.hrms.form;

import org.apache.struts.action.ActionForm;

/**
 * Form bean for a Struts application.
 */
public class LoansandAdvancesForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	/** Holds the advance value */
	private String advance;

	/** Holds the bankACNo value */
	private String bankACNo;

	/** Holds the bankSK value */
	private String bankSK;

	/** Holds the basicPay value */
	private String basicPay;

	/** Holds the branchSK value */
	private String branchSK;

	/** Holds the budgetCodeSk value */
	private String budgetCodeSk;

	/** Holds the companyID value */
	private String companyID;

	/** Holds the currentLoanAmount value */
	private String currentLoanAmount;

	/** Holds the dateCreated value */
	private String dateCreated;

	/** Holds the dateModified value */
	private String dateModified;

	/** Holds the effectiveDate value */
	private String effectiveDate;

	/** Holds the eligibleAmount value */
	private String eligibleAmount;

	/** Holds the empSK value */
	private String empSK;

	/** Holds the expectedCost value */
	private String expectedCost;

	/** Holds the installmentAmt value */
	private String installmentAmt;

	/** Holds the interestAmount value */
	private String interestAmount;

	/** Holds the interestRate value */
	private String interestRate;

	/** Holds the lastLoanDate value */
	private String lastLoanDate;

	/** Holds the loanACNo value */
	private String loanACNo;

	/** Holds the loanAmount value */
	private String loanAmount;

	/** Holds the loanAttributes value */
	private String loanAttributes;

	/** Holds the loanClosingRemarks value */
	private String loanClosingRemarks;

	/** Holds the loanProvider value */
	private String loanProvider;

	/** Holds the loanSk value */
	private String loanSk;

	/** Holds the loanTypeSK value */
	private String loanTypeSK;

	/** Holds the noOfInstallments value */
	private String noOfInstallments;

	/** Holds the payTo value */
	private String payTo;

	/** Holds the pfScheme value */
	private String pfScheme;

	/** Holds the previousOutstandingAmt value */
	private String previousOutstandingAmt;

	/** Holds the principleAmount value */
	private String principleAmount;

	/** Holds the processStatus value */
	private String processStatus;

	/** Holds the purpose value */
	private String purpose;

	/** Holds the recover value */
	private String recover;

	/** Holds the requestedAmount value */
	private String requestedAmount;

	/** Holds the sanctionedDate value */
	private String sanctionedDate;

	/** Holds the status value */
	private String status;

	/** Holds the suretyPrsSk value */
	private String suretyPrsSk;

	/** Holds the userCreated value */
	private String userCreated;

	/** Holds the userModified value */
	private String userModified;

	/** Holds the budgetCode value */
	private String budgetCode;

	/** Holds the empName value */
	private String empName;

	public String getAdvance() {
		return advance;
	}

	public void setAdvance(String advance) {
		this.advance = advance;
	}

	public String getBankACNo() {
		return bankACNo;
	}

	public void setBankACNo(String bankACNo) {
		this.bankACNo = bankACNo;
	}

	public String getBankSK() {
		return bankSK;
	}

	public void setBankSK(String bankSK) {
		this.bankSK = bankSK;
	}

	public String getBasicPay() {
		return basicPay;
	}

	public void setBasicPay(String basicPay) {
		this.basicPay = basicPay;
	}

	public String getBranchSK() {
		return branchSK;
	}

	public void setBranchSK(String branchSK) {
		this.branchSK = branchSK;
	}

	public String getBudgetCodeSk() {
		return budgetCodeSk;
	}

	public void setBudgetCodeSk(String budgetCodeSk) {
		this.budgetCodeSk = budgetCodeSk;
	}

	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	public String getCurrentLoanAmount() {
		return currentLoanAmount;
	}

	public void setCurrentLoanAmount(String currentLoanAmount) {
		this.currentLoanAmount = currentLoanAmount;
	}

	public String getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}

	public String getDateModified() {
		return dateModified;
	}

	public void setDateModified(String dateModified) {
		this.dateModified = dateModified;
	}

	public String getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(String effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public String getEligibleAmount() {
		return eligibleAmount;
	}

	public void setEligibleAmount(String eligibleAmount) {
		this.eligibleAmount = eligibleAmount;
	}

	public String getEmpSK() {
		return empSK;
	}

	public void setEmpSK(String empSK) {
		this.empSK = empSK;
	}

	public String getExpectedCost() {
		return expectedCost;
	}

	public void setExpectedCost(String expectedCost) {
		this.expectedCost = expectedCost;
	}

	public String getInstallmentAmt() {
		return installmentAmt;
	}

	public void setInstallmentAmt(String installmentAmt) {
		this.installmentAmt = installmentAmt;
	}

	public String getInterestAmount() {
		return interestAmount;
	}

	public void setInterestAmount(String interestAmount) {
		this.interestAmount = interestAmount;
	}

	public String getInterestRate() {
		return interestRate;
	}

	public void setInterestRate(String interestRate) {
		this.interestRate = interestRate;
	}

	public String getLastLoanDate() {
		return lastLoanDate;
	}

	public void setLastLoanDate(String lastLoanDate) {
		this.lastLoanDate = lastLoanDate;
	}

	public String getLoanACNo() {
		return loanACNo;
	}

	public void setLoanACNo(String loanACNo) {
		this.loanACNo = loanACNo;
	}

	public String getLoanAmount() {
		return loanAmount;
	}

	public void setLoanAmount(String loanAmount) {
		this.loanAmount = loanAmount;
	}

	public String getLoanAttributes() {
		return loanAttributes;
	}

	public void setLoanAttributes(String loanAttributes) {
		this.loanAttributes = loanAttributes;
	}

	public String getLoanClosingRemarks() {
		return loanClosingRemarks;
	}

	public void setLoanClosingRemarks(String loanClosingRemarks) {
		this.loanClosingRemarks = loanClosingRemarks;
	}

	public String getLoanProvider() {
		return loanProvider;
	}

	public void setLoanProvider(String loanProvider) {
		this.loanProvider = loanProvider;
	}

	public String getLoanSk() {
		return loanSk;
	}

	public void setLoanSk(String loanSk) {
		this.loanSk = loanSk;
	}

	public String getLoanTypeSK() {
		return loanTypeSK;
	}

	public void setLoanTypeSK(String loanTypeSK) {
		this.loanTypeSK = loanTypeSK;
	}

	public String getNoOfInstallments() {
		return noOfInstallments;
	}

	public void setNoOfInstallments(String noOfInstallments) {
		this.noOfInstallments = noOfInstallments;
	}

	public String getPayTo() {
		return payTo;
	}

	public void setPayTo(String payTo) {
		this.payTo = payTo;
	}

	public String getPfScheme() {
		return pfScheme;
	}

	public void setPfScheme(String pfScheme) {
		this.pfScheme = pfScheme;
	}

	public String getPreviousOutstandingAmt() {
		return previousOutstandingAmt;
	}

	public void setPreviousOutstandingAmt(String previousOutstandingAmt) {
		this.previousOutstandingAmt = previousOutstandingAmt;
	}

	public String getPrincipleAmount() {
		return principleAmount;
	}

	public void setPrincipleAmount(String principleAmount) {
		this.principleAmount = principleAmount;
	}

	public String getProcessStatus() {
		return processStatus;
	}

	public void setProcessStatus(String processStatus) {
		this.processStatus = processStatus;
	}

	public String getPurpose() {
		return purpose;
	}

	public void setPurpose(String purpose) {
		this.purpose = purpose;
	}

	public String getRecover() {
		return recover;
	}

	public void setRecover(String recover) {
		this.recover = recover;
	}

	public String getRequestedAmount() {
		return requestedAmount;
	}

	public void setRequestedAmount(String requestedAmount) {
		this.requestedAmount = requestedAmount;
	}

	public String getSanctionedDate() {
		return sanctionedDate;
	}

	public void setSanctionedDate(String sanctionedDate) {
		this.sanctionedDate = sanctionedDate;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getSuretyPrsSk() {
		return suretyPrsSk;
	}

	public void setSuretyPrsSk(String suretyPrsSk) {
		this.suretyPrsSk = suretyPrsSk;
	}

	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	public String getBudgetCode() {
		return budgetCode;
	}

	public void setBudgetCode(String budgetCode) {
		this.budgetCode = budgetCode;
	}

	public String getEmpName() {
		return empName;
	}

	public void setEmpName(String empName) {
		this.empName = empName;
	}
}
