/*
 * Carries the values of a leave travel allowance claim as a mutable bean that extends ClaimForm.
 * Every property is a String except three Boolean finance flags. Each accessor only reads or
 * writes its own field, with no parsing, range check or conversion, so amounts and dates come back
 * exactly as they were set and any arithmetic must parse them first. The total accessors override
 * ClaimForm's, so code holding this object as a ClaimForm reads and writes the total field
 * declared here. Calls may come in any order, and an unset property stays null.
 */
package com.htc.iia.claimsandbills.form;

public class LeaveTravelAllowanceForm extends ClaimForm{
	
	/**
	 * Fixed serialization version that stays 0 when fields are added or removed, so
	 * deserialization will not reject a stream written with a different field layout;
	 * compatibility must be judged by hand.
	 */
	private static final long serialVersionUID = 0L;	

	private String employeeCode;
	private String designation;
	private String designationSK;
	private String basicPay;
	/**
	 * The amounts from here down are all text, and nothing in the bean computes balance or lessTax
	 * from the others, so a caller that changes one amount must set the dependent ones itself.
	 */
	private String eligibleAmount;
	private String ltaFor;
	private String placeOfVisit;
	/**
	 * Journey dates are free text with no format or order check, so a return date earlier than the
	 * onward date is stored as given.
	 */
	private String probableOnwardJourneyDate;
	private String probableReturnJourneyDate;
	private String remarks;
	private String advanceIfAny;
	private String tax;
	private String purpose;
	private String total;
	private String lessAdvance;
	private String lessTax;
	private String balance;
	private String ltaValueSelected;
	private String amountToBeRemitted;
	private String currentSystemDate;
	/**
	 * Each of these is kept as one opaque string that the bean neither splits nor validates, so
	 * its layout is fixed only by the code that writes it and the code that reads it.
	 */
	private String travelDetailsData;
	private String peopleTravelledData;
	private String leaveDetails;
	/**
	 * These flags are public and also have accessors, so a direct field write and a setter call
	 * change the same value. As Boolean wrappers they start null, and unboxing one in a condition
	 * before it is set throws NullPointerException.
	 */
	public Boolean recordExistsInFinanceTransactionForAdvance;
	public Boolean advanceRejectedInFinanceTransaction;
	public Boolean paymentRejectedInFinanceTransaction;	
	/**
	 * Public like the flags, so its value can change without going through setLtaXML.
	 */
	public String ltaXML ;
	public String allowanceRequestType;
	
	private String gradePay;
	
	
	/**
	 * Block year and EL encashment values are stored as strings, and encashELDays is not checked
	 * against balanceELDays.
	 */
	private String blockYear;
	private String encashEL;
	private String encashELDays;
	private String elEncashAmount;
	private String balanceELDays;

	
	
	/**
	 * JavaBeans property names come from accessor names. For example, getBalanceELDays maps to the
	 * property balanceELDays, so renaming an accessor renames the property that introspection
	 * sees.
	 */
	public String getBalanceELDays() {
		return balanceELDays;
	}

	public void setBalanceELDays(String balanceELDays) {
		this.balanceELDays = balanceELDays;
	}

	public String getEncashELDays() {
		return encashELDays;
	}

	public void setEncashELDays(String encashELDays) {
		this.encashELDays = encashELDays;
	}

	public String getEncashEL() {
		return encashEL;
	}

	public void setEncashEL(String encashEL) {
		this.encashEL = encashEL;
	}



	public String getEmployeeCode() {
		return employeeCode;
	}

	public void setEmployeeCode(String employeeCode) {
		this.employeeCode = employeeCode;
	}

	public String getDesignation() {
		return designation;
	}

	public void setDesignation(String designation) {
		this.designation = designation;
	}

	public String getDesignationSK() {
		return designationSK;
	}

	public void setDesignationSK(String designationSK) {
		this.designationSK = designationSK;
	}

	public String getBasicPay() {
		return basicPay;
	}

	public void setBasicPay(String basicPay) {
		this.basicPay = basicPay;
	}

	public String getEligibleAmount() {
		return eligibleAmount;
	}

	public void setEligibleAmount(String eligibleAmount) {
		this.eligibleAmount = eligibleAmount;
	}

	public String getLtaFor() {
		return ltaFor;
	}

	public void setLtaFor(String ltaFor) {
		this.ltaFor = ltaFor;
	}

	public String getPlaceOfVisit() {
		return placeOfVisit;
	}

	public void setPlaceOfVisit(String placeOfVisit) {
		this.placeOfVisit = placeOfVisit;
	}

	public String getProbableOnwardJourneyDate() {
		return probableOnwardJourneyDate;
	}

	public void setProbableOnwardJourneyDate(String probableOnwardJourneyDate) {
		this.probableOnwardJourneyDate = probableOnwardJourneyDate;
	}

	public String getProbableReturnJourneyDate() {
		return probableReturnJourneyDate;
	}

	public void setProbableReturnJourneyDate(String probableReturnJourneyDate) {
		this.probableReturnJourneyDate = probableReturnJourneyDate;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
		
	public String getAdvanceIfAny() {
		return advanceIfAny;
	}

	public void setAdvanceIfAny(String advanceIfAny) {
		this.advanceIfAny = advanceIfAny;
	}

	public String getTax() {
		return tax;
	}

	public void setTax(String tax) {
		this.tax = tax;
	}

	public String getPurpose() {
		return purpose;
	}

	public void setPurpose(String purpose) {
		this.purpose = purpose;
	}

	/**
	 * Overrides ClaimForm's getter, so a call through a ClaimForm reference returns this class's
	 * total field.
	 */
	@Override
	public String getTotal() {
		return total;
	}

	/**
	 * Paired override, so a value written through a ClaimForm reference is the same one getTotal
	 * reads back.
	 */
	@Override
	public void setTotal(String total) {
		this.total = total;
	}

	public String getLessAdvance() {
		return lessAdvance;
	}

	public void setLessAdvance(String lessAdvance) {
		this.lessAdvance = lessAdvance;
	}

	public String getLessTax() {
		return lessTax;
	}

	public void setLessTax(String lessTax) {
		this.lessTax = lessTax;
	}

	public String getBalance() {
		return balance;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public String getLtaValueSelected() {
		return ltaValueSelected;
	}

	public void setLtaValueSelected(String ltaValueSelected) {
		this.ltaValueSelected = ltaValueSelected;
	}

	public String getAmountToBeRemitted() {
		return amountToBeRemitted;
	}

	public void setAmountToBeRemitted(String amountToBeRemitted) {
		this.amountToBeRemitted = amountToBeRemitted;
	}

	public String getCurrentSystemDate() {
		return currentSystemDate;
	}

	public void setCurrentSystemDate(String currentSystemDate) {
		this.currentSystemDate = currentSystemDate;
	}

	public String getTravelDetailsData() {
		return travelDetailsData;
	}

	public void setTravelDetailsData(String travelDetailsData) {
		this.travelDetailsData = travelDetailsData;
	}

	public String getPeopleTravelledData() {
		return peopleTravelledData;
	}

	public void setPeopleTravelledData(String peopleTravelledData) {
		this.peopleTravelledData = peopleTravelledData;
	}

	public String getLeaveDetails() {
		return leaveDetails;
	}

	public void setLeaveDetails(String leaveDetails) {
		this.leaveDetails = leaveDetails;
	}

	/**
	 * Because the field is public, the value returned may have been assigned directly rather than
	 * through setLtaXML.
	 */
	public String getLtaXML() {
		return ltaXML;
	}

	public void setLtaXML(String ltaXML) {
		this.ltaXML = ltaXML;
	}

	/**
	 * Returns the wrapper itself, which may be null. Test it with Boolean.TRUE.equals or a null
	 * check rather than auto-unboxing.
	 */
	public Boolean getRecordExistsInFinanceTransactionForAdvance() {
		return recordExistsInFinanceTransactionForAdvance;
	}

	public void setRecordExistsInFinanceTransactionForAdvance(
			Boolean recordExistsInFinanceTransactionForAdvance) {
		this.recordExistsInFinanceTransactionForAdvance = recordExistsInFinanceTransactionForAdvance;
	}

	public Boolean getAdvanceRejectedInFinanceTransaction() {
		return advanceRejectedInFinanceTransaction;
	}

	public void setAdvanceRejectedInFinanceTransaction(
			Boolean advanceRejectedInFinanceTransaction) {
		this.advanceRejectedInFinanceTransaction = advanceRejectedInFinanceTransaction;
	}

	public Boolean getPaymentRejectedInFinanceTransaction() {
		return paymentRejectedInFinanceTransaction;
	}

	public void setPaymentRejectedInFinanceTransaction(
			Boolean paymentRejectedInFinanceTransaction) {
		this.paymentRejectedInFinanceTransaction = paymentRejectedInFinanceTransaction;
	}
	
	/**
	 * allowanceRequestType is a public field, so this pair is not the only path by which it
	 * changes.
	 */
	public String getAllowanceRequestType() {
		return allowanceRequestType;
	}

	public void setAllowanceRequestType(String allowanceRequestType) {
		this.allowanceRequestType = allowanceRequestType;
	}

	public String getGradePay() {
		return gradePay;
	}

	public void setGradePay(String gradePay) {
		this.gradePay = gradePay;
	}

	public String getBlockYear() {
		return blockYear;
	}

	public void setBlockYear(String blockYear) {
		this.blockYear = blockYear;
	}

	/**
	 * The bean name elEncashAmount comes from lowering the first letter of ElEncashAmount in the
	 * accessor name.
	 */
	public String getElEncashAmount() {
		return elEncashAmount;
	}

	public void setElEncashAmount(String elEncashAmount) {
		this.elEncashAmount = elEncashAmount;
	}
}
