/*
 * Holds the values of a travel allowance claim. It has the employee, travel, boarding, amount and
 * finance-flag properties shared with the advance forms, plus gradePay, a search details XML
 * string, an approval-link flag and settlement remarks. Each property is a private or public field
 * with a plain getter and setter that store and return values unchanged. No method parses dates or
 * amounts, checks one field against another, or reads the XML strings.
 */
package com.htc.iia.claimsandbills.form;

public class TravelAllowanceForm extends ClaimForm{

	/**
	 * The serial version is fixed at zero, so adding fields such as settlementRemarks leaves it
	 * unchanged. Older serialized copies still load, with any missing field left null.
	 */
	private static final long serialVersionUID = 0L;
	private String employeeCode;
	private String purpose;
	private String designation;
	private String basicPay;
	private String fromPlace;
	private String toPlace;
	private String fromDate;
	private String toDate;
	private String vehicleAndClassofTravel;
	private String paidBoardingDays;
	private String freeBoardingDays;
	private String advanceAmount;
	private String advancePaid;
	private String headQuarters;
	private String remarks;
	/**
	 * lessAdvance, balance and amountRemittedfromSalary are separate Strings. Nothing here derives
	 * one from the others, so each holds only what a setter last put in.
	 */
	private String lessAdvance;
	private String balance;
	private String amountRemittedfromSalary;
	private String modeOfTravel;
	private String classOfTravel;
	private String siteSK;
	private String advancePaidStatus;
	/**
	 * travelDetailsXML is kept as raw XML text and is never parsed or validated by this class.
	 */
	private String travelDetailsXML;
	
	/**
	 * These public boxed flags can be written directly or through their setters. They start as
	 * null, not false, so unboxing one before it is set throws NullPointerException.
	 */
	public Boolean recordExistsInFinanceTransactionForAdvance;
	public Boolean advanceRejectedInFinanceTransaction;
	public Boolean paymentRejectedInFinanceTransaction;

	public Boolean getPaymentRejectedInFinanceTransaction() {
		return paymentRejectedInFinanceTransaction;
	}
	public void setPaymentRejectedInFinanceTransaction(
			Boolean paymentRejectedInFinanceTransaction) {
		this.paymentRejectedInFinanceTransaction = paymentRejectedInFinanceTransaction;
	}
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
	public String getEmployeeCode() {
		return employeeCode;
	}
	public void setEmployeeCode(String employeeCode) {
		this.employeeCode = employeeCode;
	}
	public String getPurpose() {
		return purpose;
	}
	public void setPurpose(String purpose) {
		this.purpose = purpose;
	}
	public String getDesignation() {
		return designation;
	}
	public void setDesignation(String designation) {
		this.designation = designation;
	}
	public String getBasicPay() {
		return basicPay;
	}
	public void setBasicPay(String basicPay) {
		this.basicPay = basicPay;
	}
	public String getFromPlace() {
		return fromPlace;
	}
	public void setFromPlace(String fromPlace) {
		this.fromPlace = fromPlace;
	}
	public String getToPlace() {
		return toPlace;
	}
	public void setToPlace(String toPlace) {
		this.toPlace = toPlace;
	}
	public String getFromDate() {
		return fromDate;
	}
	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}
	public String getToDate() {
		return toDate;
	}
	public void setToDate(String toDate) {
		this.toDate = toDate;
	}
	public String getVehicleAndClassofTravel() {
		return vehicleAndClassofTravel;
	}
	public void setVehicleAndClassofTravel(String vehicleAndClassofTravel) {
		this.vehicleAndClassofTravel = vehicleAndClassofTravel;
	}
	public String getPaidBoardingDays() {
		return paidBoardingDays;
	}
	public void setPaidBoardingDays(String paidBoardingDays) {
		this.paidBoardingDays = paidBoardingDays;
	}
	public String getFreeBoardingDays() {
		return freeBoardingDays;
	}
	public void setFreeBoardingDays(String freeBoardingDays) {
		this.freeBoardingDays = freeBoardingDays;
	}
	/**
	 * Overrides the parent's accessor, so reads made through a ClaimForm reference reach this
	 * class's advanceAmount field.
	 */
	@Override
	public String getAdvanceAmount() {
		return advanceAmount;
	}
	/**
	 * Stores the string as given. For example, "1500" set here is returned as "1500", with no
	 * numeric check or formatting.
	 */
	@Override
	public void setAdvanceAmount(String advanceAmount) {
		this.advanceAmount = advanceAmount;
	}
	public String getAdvancePaid() {
		return advancePaid;
	}
	public void setAdvancePaid(String advancePaid) {
		this.advancePaid = advancePaid;
	}
	public String getHeadQuarters() {
		return headQuarters;
	}
	public void setHeadQuarters(String headQuarters) {
		this.headQuarters = headQuarters;
	}
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	public String getLessAdvance() {
		return lessAdvance;
	}
	public void setLessAdvance(String lessAdvance) {
		this.lessAdvance = lessAdvance;
	}
	public String getBalance() {
		return balance;
	}
	public void setBalance(String balance) {
		this.balance = balance;
	}
	public String getAmountRemittedfromSalary() {
		return amountRemittedfromSalary;
	}
	public void setAmountRemittedfromSalary(String amountRemittedfromSalary) {
		this.amountRemittedfromSalary = amountRemittedfromSalary;
	}
	public String getModeOfTravel() {
		return modeOfTravel;
	}
	public void setModeOfTravel(String modeOfTravel) {
		this.modeOfTravel = modeOfTravel;
	}
	public String getClassOfTravel() {
		return classOfTravel;
	}
	public void setClassOfTravel(String classOfTravel) {
		this.classOfTravel = classOfTravel;
	}
	public String getSiteSK() {
		return siteSK;
	}
	public void setSiteSK(String siteSK) {
		this.siteSK = siteSK;
	}
	public String getAdvancePaidStatus() {
		return advancePaidStatus;
	}
	public void setAdvancePaidStatus(String advancePaidStatus) {
		this.advancePaidStatus = advancePaidStatus;
	}
	public String getTravelDetailsXML() {
		return travelDetailsXML;
	}
	public void setTravelDetailsXML(String travelDetailsXML) {
		this.travelDetailsXML = travelDetailsXML;
	}
	
	private String gradePay;
	/**
	 * searchDetailsXML is another unparsed XML string. It is held apart from travelDetailsXML, and
	 * changing one leaves the other as it was.
	 */
	private String searchDetailsXML;
	/**
	 * As a boxed Boolean this starts as null rather than false. Its getter uses the get prefix,
	 * which gives a JavaBeans property named isLinkFromApproval.
	 */
	private Boolean isLinkFromApproval;
	/**
	 * settlementRemarks is separate from remarks. Setting one leaves the other unchanged.
	 */
	private String settlementRemarks;
	
	public String getGradePay() {
		return gradePay;
	}
	public void setGradePay(String gradePay) {
		this.gradePay = gradePay;
	}
	public String getSearchDetailsXML() {
		return searchDetailsXML;
	}
	public void setSearchDetailsXML(String searchDetailsXML) {
		this.searchDetailsXML = searchDetailsXML;
	}
	public Boolean getIsLinkFromApproval() {
		return isLinkFromApproval;
	}
	public void setIsLinkFromApproval(Boolean isLinkFromApproval) {
		this.isLinkFromApproval = isLinkFromApproval;
	}
	
	public String getSettlementRemarks() {
		return settlementRemarks;
	}
	public void setSettlementRemarks(String settlementRemarks) {
		this.settlementRemarks = settlementRemarks;
	}
	
}
