package com.htc.iia.hrms.form;

import org.apache.struts.action.ActionForm;

/**
 * Form bean for a Struts application.
 */
public class HiredAccommodationForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	/** Holds the accommodation's code (HiredAccommodationConstants maps it to the business partner) */
	private String code;

	/** Holds the accommodation's name (HiredAccommodationConstants maps it to the business partner) */
	private String description;

	/** Holds the owner's name (HiredAccommodationConstants maps it to the business partner) */
	private String ownerName;

	/** Holds the accommodation's address (HiredAccommodationConstants maps it to the business partner) */
	private String accommodationAddress;

	/** Holds the owner's address (HiredAccommodationConstants maps it to the business partner) */
	private String ownersAddress;

	/** Holds the accommodationChargesAdvanceAmtSK value */
	private Long accommodationChargesAdvanceAmtSK;

	/** Holds the accommodationChargesMonthlyRentSK value */
	private Long accommodationChargesMonthlyRentSK;

	/** Holds the accommodationSK value */
	private Long accommodationSK;

	/** Holds the accommodationTypeSK value */
	private Long accommodationTypeSK;

	/** Holds the accountNumber value */
	private String accountNumber;

	/** Holds the advanceAmount value */
	private Double advanceAmount;

	/** Holds the bankName value */
	private String bankName;

	/** Holds the branchName value */
	private String branchName;

	/** Holds the businessPartnerSK value */
	private Long businessPartnerSK;

	/** Holds the contractEndDate value */
	private String contractEndDate;

	/** Holds the contractStartDate value */
	private String contractStartDate;

	/** Holds the monthlyRent value */
	private Double monthlyRent;

	/** Holds the remarks value */
	private String remarks;

	/** Holds the status value */
	private String status;

	public Long getAccommodationChargesAdvanceAmtSK() {
		return accommodationChargesAdvanceAmtSK;
	}

	public void setAccommodationChargesAdvanceAmtSK(Long accommodationChargesAdvanceAmtSK) {
		this.accommodationChargesAdvanceAmtSK = accommodationChargesAdvanceAmtSK;
	}

	public Long getAccommodationChargesMonthlyRentSK() {
		return accommodationChargesMonthlyRentSK;
	}

	public void setAccommodationChargesMonthlyRentSK(Long accommodationChargesMonthlyRentSK) {
		this.accommodationChargesMonthlyRentSK = accommodationChargesMonthlyRentSK;
	}

	public Long getAccommodationSK() {
		return accommodationSK;
	}

	public void setAccommodationSK(Long accommodationSK) {
		this.accommodationSK = accommodationSK;
	}

	public Long getAccommodationTypeSK() {
		return accommodationTypeSK;
	}

	public void setAccommodationTypeSK(Long accommodationTypeSK) {
		this.accommodationTypeSK = accommodationTypeSK;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public Double getAdvanceAmount() {
		return advanceAmount;
	}

	public void setAdvanceAmount(Double advanceAmount) {
		this.advanceAmount = advanceAmount;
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

	public Long getBusinessPartnerSK() {
		return businessPartnerSK;
	}

	public void setBusinessPartnerSK(Long businessPartnerSK) {
		this.businessPartnerSK = businessPartnerSK;
	}

	public String getContractEndDate() {
		return contractEndDate;
	}

	public void setContractEndDate(String contractEndDate) {
		this.contractEndDate = contractEndDate;
	}

	public String getContractStartDate() {
		return contractStartDate;
	}

	public void setContractStartDate(String contractStartDate) {
		this.contractStartDate = contractStartDate;
	}

	public Double getMonthlyRent() {
		return monthlyRent;
	}

	public void setMonthlyRent(Double monthlyRent) {
		this.monthlyRent = monthlyRent;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}

	public String getAccommodationAddress() {
		return accommodationAddress;
	}

	public void setAccommodationAddress(String accommodationAddress) {
		this.accommodationAddress = accommodationAddress;
	}

	public String getOwnersAddress() {
		return ownersAddress;
	}

	public void setOwnersAddress(String ownersAddress) {
		this.ownersAddress = ownersAddress;
	}
}
