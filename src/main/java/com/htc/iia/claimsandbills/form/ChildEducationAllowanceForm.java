/*
 * Extends ClaimForm with the fields of a child education allowance claim: employee and pay
 * details, travel dates and places, advance and balance amounts, cost allocation keys and three
 * finance-transaction flags. Every value is stored exactly as set and returned unchanged. No
 * amount is computed or checked here, so totals such as balance must be produced by the caller.
 * Travel rows arrive as one XML string. The Boolean flags are both public fields and bean
 * properties, so either route reads and writes the same value.
 */
package com.htc.iia.claimsandbills.form;

public class ChildEducationAllowanceForm extends ClaimForm{

	
	/**
	 * Employee code is text, so leading zeros or letters survive a round trip through the page.
	 */
	private String employeeCode;
	
	private String purpose;
	private String designation;
	/**
	 * Pay and amount fields are Strings; any arithmetic on them needs parsing first, and an empty
	 * or non-numeric value will fail there, not here.
	 */
	private String basicPay;
	private String fromPlace;
	private String toPlace;
	private String fromDate;
	private String toDate;
	private String vehicleAndClassofTravel;
	private String paidBoardingDays;
	private String freeBoardingDays;
	/**
	 * Advance-related amounts here are independent: setting advanceAmount never updates
	 * lessAdvance or balance, so any relation between them is kept by the caller.
	 */
	private String advanceAmount;
	private String advancePaid;
	private String headQuarters;
	private String remarks;
	private String lessAdvance;
	private String balance;
	private String amountRemittedfromSalary;
	/**
	 * modeOfTravel and classOfTravel exist alongside the combined vehicleAndClassofTravel; none of
	 * the three is derived from the others.
	 */
	private String modeOfTravel;
	private String classOfTravel;
	private String siteSK;
	/**
	 * Held as free text; this form does not check it against AdvanceStatusEnum codes or any other
	 * list.
	 */
	private String advancePaidStatus;
	/**
	 * Travel detail rows arrive as one XML string and are replaced whole on each set; no parsing
	 * happens in this class.
	 */
	private String travelDetailsXML;
	
	
	/**
	 * These flags are public as well as exposed through accessors, so code may bypass the getters.
	 * As Boolean wrappers, each starts as null, and unboxing a null flag in an if condition throws
	 * NullPointerException.
	 */
	public Boolean recordExistsInFinanceTransactionForAdvance;
	public Boolean advanceRejectedInFinanceTransaction;
	public Boolean paymentRejectedInFinanceTransaction;
	/**
	 * Project, department and expenditure are kept as key and description pairs; the description
	 * is not looked up from the key here, so both must be set together.
	 */
	private String projectSK;
	private String projectDescription;
	private String departmentSK;
	private String departmentDescription;
	private String expenditureSK;
	private String gradePay;
	/**
	 * eligibleAmount is stored as given and is not compared with the claimed amounts by this form.
	 */
	private String eligibleAmount;
	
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
	public String getAdvanceAmount() {
		return advanceAmount;
	}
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
	
	
	

	/**
	 * Returns the field as is, which may be null, so Boolean.TRUE.equals on the result is the
	 * null-tolerant way to test it.
	 */
	public Boolean getRecordExistsInFinanceTransactionForAdvance() {
		return recordExistsInFinanceTransactionForAdvance;
	}
	public void setRecordExistsInFinanceTransactionForAdvance(Boolean recordExistsInFinanceTransactionForAdvance) {
		this.recordExistsInFinanceTransactionForAdvance = recordExistsInFinanceTransactionForAdvance;
	}
	public Boolean getAdvanceRejectedInFinanceTransaction() {
		return advanceRejectedInFinanceTransaction;
	}
	public void setAdvanceRejectedInFinanceTransaction(Boolean advanceRejectedInFinanceTransaction) {
		this.advanceRejectedInFinanceTransaction = advanceRejectedInFinanceTransaction;
	}
	public Boolean getPaymentRejectedInFinanceTransaction() {
		return paymentRejectedInFinanceTransaction;
	}
	public void setPaymentRejectedInFinanceTransaction(Boolean paymentRejectedInFinanceTransaction) {
		this.paymentRejectedInFinanceTransaction = paymentRejectedInFinanceTransaction;
	}
	
	public String getProjectSK() {
		return projectSK;
	}
	public void setProjectSK(String projectSK) {
		this.projectSK = projectSK;
	}
	public String getProjectDescription() {
		return projectDescription;
	}
	public void setProjectDescription(String projectDescription) {
		this.projectDescription = projectDescription;
	}
	public String getDepartmentSK() {
		return departmentSK;
	}
	public void setDepartmentSK(String departmentSK) {
		this.departmentSK = departmentSK;
	}
	public String getDepartmentDescription() {
		return departmentDescription;
	}
	public void setDepartmentDescription(String departmentDescription) {
		this.departmentDescription = departmentDescription;
	}
	public String getExpenditureSK() {
		return expenditureSK;
	}
	public void setExpenditureSK(String expenditureSK) {
		this.expenditureSK = expenditureSK;
	}
	public String getGradePay() {
		return gradePay;
	}
	public void setGradePay(String gradePay) {
		this.gradePay = gradePay;
	}
	/**
	 * Returns the stored text unchanged, which is null if it was never set.
	 */
	public String getEligibleAmount() {
		return eligibleAmount;
	}
	public void setEligibleAmount(String eligibleAmount) {
		this.eligibleAmount = eligibleAmount;
	}
	
	
	
	
}
