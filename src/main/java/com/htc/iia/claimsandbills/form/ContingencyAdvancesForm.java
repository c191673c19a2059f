/*
 * Extends the claim header with the employee, travel, boarding, advance, settlement, project and
 * department details of a claim, all held as strings. It also adds three Boolean flags about
 * finance transactions. Like its parent it is a passive Struts bean: setters receive request
 * values, getters expose them to pages, and no method derives or checks anything. It redeclares
 * advanceAmount, so its accessors shadow the parent's for that property.
 */
package com.htc.iia.claimsandbills.form;

public class ContingencyAdvancesForm extends ClaimForm{

	/**
	 * This constant is separate from ClaimForm's; each serializable class in the hierarchy carries
	 * its own value.
	 */
	private static final long serialVersionUID = 0L;	
	private String employeeCode;
	private String purpose;
	private String designation;
	private String basicPay;

	/**
	 * Places and dates of travel are separate strings. Nothing enforces a date format or that
	 * fromDate comes before toDate.
	 */
	private String fromPlace;
	private String toPlace;
	private String fromDate;
	private String toDate;
	/**
	 * This field is held apart from modeOfTravel and classOfTravel. The three are set
	 * independently and are not kept in step.
	 */
	private String vehicleAndClassofTravel;
	/**
	 * Day counts are text, so any sum or comparison with the travel dates must parse them first.
	 */
	private String paidBoardingDays;
	private String freeBoardingDays;
	/**
	 * Shadows ClaimForm's private advanceAmount. Because the accessors below override the
	 * parent's, Struts and any caller reach only this field on an instance of this class.
	 */
	private String advanceAmount;
	private String advancePaid;
	private String headQuarters;
	private String remarks;
	/**
	 * No arithmetic links lessAdvance, balance and the parent's total; the caller must compute
	 * each one and set it.
	 */
	private String lessAdvance;
	private String balance;
	/**
	 * The lowercase "f" makes the bean property amountRemittedfromSalary, so a request parameter
	 * spelled with a capital F would not bind to it.
	 */
	private String amountRemittedfromSalary;
	private String modeOfTravel;
	private String classOfTravel;
	private String siteSK;
	private String advancePaidStatus;
	/**
	 * Travel legs arrive as a single string, which this class stores without parsing.
	 */
	private String travelDetailsXML;
	/**
	 * These flags are public and also wrapped by accessors, so code may write them directly or
	 * through the setters; both reach the same field. They stay null until assigned, so check for
	 * null before unboxing.
	 */
	public Boolean recordExistsInFinanceTransactionForAdvance;
	public Boolean advanceRejectedInFinanceTransaction;
	public Boolean paymentRejectedInFinanceTransaction;
	
	
	
	/**
	 * Each key and its description are set separately, and nothing ties a description to its key.
	 */
	private String projectSK;
	private String projectDescription;
	private String departmentSK;
	private String departmentDescription;
	private String expenditureSK;
	private String gradePay;
	  
	/**
	 * The getter uses the "get" prefix because the type is the Boolean wrapper, which JavaBeans
	 * does not expose through "is".
	 */
	public Boolean getPaymentRejectedInFinanceTransaction() {
		return paymentRejectedInFinanceTransaction;
	}
	public void setPaymentRejectedInFinanceTransaction(Boolean paymentRejectedInFinanceTransaction) {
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
	/**
	 * Free boarding days have no link to paid boarding days or to the travel dates.
	 */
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

	
	
	
}
