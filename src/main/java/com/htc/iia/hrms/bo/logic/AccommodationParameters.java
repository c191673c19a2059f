package com.htc.iia.hrms.bo.logic;

import java.io.Serializable;

/**
 * This class stores accommodation parameters.
 * 
 */
public class AccommodationParameters implements Serializable {

	/**
	 * Keep this fixed so serialized instances stay readable after compatible edits. Change it only
	 * when old serialized forms must be rejected.
	 */
	private static final long serialVersionUID = -5449144624301193724L;

	/**
	 * This is a boxed Long, so an unset key is null rather than 0. Check it before unboxing.
	 */
	private Long businessPartnerSK;

	/**
	 * This is held as a String, while businessPartnerSK and the charge keys are Long. Convert it
	 * where a numeric key is expected.
	 */
	private String accommodationSK;

	private String accommodationTypeSk;

	/**
	 * Contract dates are kept as text with no parsing or range check. The format, and start before
	 * end, are up to whoever sets them.
	 */
	private String contractStartDate;

	private String contractEndDate;

	private String bankName;

	private String branchName;

	private String accountNumber;

	/**
	 * Amounts are nullable Double, so null means not given. Binary floating point can carry
	 * rounding error when amounts are summed.
	 */
	private Double advanceAmount;

	private Double monthlyRent;

	/**
	 * Audit user names are never filled in automatically here.
	 */
	private String userCreated;

	private String userModified;

	private Long chargeTypesSK;

	private Long accommodationChargesMonthlyRentSK;

	private Long accommodationChargesAdvanceAmtSK;

	/**
	 * status and statusSK are independent fields, so setting one leaves the other unchanged.
	 */
	private String status;

	private String remarks;

	private String statusSK;

	/**
	 * This is also held as a String, unlike the Long keys above.
	 */
	private String financeTransationSK;

	/**
	 * @return the accommodationSK
	 */
	public String getAccommodationSK() {
		return accommodationSK;
	}

	/**
	 * @param accommodationSK
	 *            the accommodationSK to set
	 */
	public void setAccommodationSK(String accommodationSK) {
		// Every setter stores the value exactly as given, with no validation, trimming or
		// defaulting.
		this.accommodationSK = accommodationSK;
	}

	/**
	 * @return the accommodationTypeSk
	 */
	public String getAccommodationTypeSk() {
		return accommodationTypeSk;
	}

	/**
	 * @param accommodationTypeSk
	 *            the accommodationTypeSk to set
	 */
	public void setAccommodationTypeSk(String accommodationTypeSk) {
		this.accommodationTypeSk = accommodationTypeSk;
	}

	/**
	 * @return the contractStartDate
	 */
	public String getContractStartDate() {
		return contractStartDate;
	}

	/**
	 * @param contractStartDate
	 *            the contractStartDate to set
	 */
	public void setContractStartDate(String contractStartDate) {
		this.contractStartDate = contractStartDate;
	}

	/**
	 * @return the contractEndDate
	 */
	public String getContractEndDate() {
		return contractEndDate;
	}

	/**
	 * @param contractEndDate
	 *            the contractEndDate to set
	 */
	public void setContractEndDate(String contractEndDate) {
		this.contractEndDate = contractEndDate;
	}

	/**
	 * @return the bankName
	 */
	public String getBankName() {
		return bankName;
	}

	/**
	 * @param bankName
	 *            the bankName to set
	 */
	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	/**
	 * @return the branchName
	 */
	public String getBranchName() {
		return branchName;
	}

	/**
	 * @param branchName
	 *            the branchName to set
	 */
	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	/**
	 * @return the accountNumber
	 */
	public String getAccountNumber() {
		return accountNumber;
	}

	/**
	 * @param accountNumber
	 *            the accountNumber to set
	 */
	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	/**
	 * @return the advanceAmount
	 */
	public Double getAdvanceAmount() {
		return advanceAmount;
	}

	/**
	 * @param advanceAmount
	 *            the advanceAmount to set
	 */
	public void setAdvanceAmount(Double advanceAmount) {
		this.advanceAmount = advanceAmount;
	}

	/**
	 * @return the userCreated
	 */
	public String getUserCreated() {
		return userCreated;
	}

	/**
	 * @param userCreated
	 *            the userCreated to set
	 */
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	/**
	 * @return the monthlyRent
	 */
	public Double getMonthlyRent() {
		return monthlyRent;
	}

	/**
	 * @param monthlyRent
	 *            the monthlyRent to set
	 */
	public void setMonthlyRent(Double monthlyRent) {
		this.monthlyRent = monthlyRent;
	}

	/**
	 * @return the userModified
	 */
	public String getUserModified() {
		return userModified;
	}

	/**
	 * @param userModified
	 *            the userModified to set
	 */
	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	/**
	 * @return the chargeTypesSK
	 */
	public Long getChargeTypesSK() {
		return chargeTypesSK;
	}

	/**
	 * @param chargeTypesSK
	 *            the chargeTypesSK to set
	 */
	public void setChargeTypesSK(Long chargeTypesSK) {
		this.chargeTypesSK = chargeTypesSK;
	}

	/**
	 * @return the accommodationChargesMonthlyRentSK
	 */
	public Long getAccommodationChargesMonthlyRentSK() {
		return accommodationChargesMonthlyRentSK;
	}

	/**
	 * @param accommodationChargesMonthlyRentSK
	 *            the accommodationChargesMonthlyRentSK to set
	 */
	public void setAccommodationChargesMonthlyRentSK(Long accommodationChargesMonthlyRentSK) {
		this.accommodationChargesMonthlyRentSK = accommodationChargesMonthlyRentSK;
	}

	/**
	 * @return the accommodationChargesAdvanceAmtSK
	 */
	public Long getAccommodationChargesAdvanceAmtSK() {
		return accommodationChargesAdvanceAmtSK;
	}

	/**
	 * @param accommodationChargesAdvanceAmtSK
	 *            the accommodationChargesAdvanceAmtSK to set
	 */
	public void setAccommodationChargesAdvanceAmtSK(Long accommodationChargesAdvanceAmtSK) {
		this.accommodationChargesAdvanceAmtSK = accommodationChargesAdvanceAmtSK;
	}

	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @param status
	 *            the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * @return the remarks
	 */
	public String getRemarks() {
		return remarks;
	}

	/**
	 * @param remarks
	 *            the remarks to set
	 */
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	/**
	 * @return the statusSK
	 */
	public String getStatusSK() {
		return statusSK;
	}

	/**
	 * @param statusSK
	 *            the statusSK to set
	 */
	public void setStatusSK(String statusSK) {
		this.statusSK = statusSK;
	}

	/**
	 * @return the businessPartnerSK
	 */
	public Long getBusinessPartnerSK() {
		return businessPartnerSK;
	}

	/**
	 * @param businessPartnerSK
	 *            the businessPartnerSK to set
	 */
	public void setBusinessPartnerSK(Long businessPartnerSK) {
		this.businessPartnerSK = businessPartnerSK;
	}

	/**
	 * @return the financeTransationSK
	 */
	public String getFinanceTransationSK() {
		return financeTransationSK;
	}

	/**
	 * @param financeTransationSK
	 *            the financeTransationSK to set
	 */
	public void setFinanceTransationSK(String financeTransationSK) {
		this.financeTransationSK = financeTransationSK;
	}

}
