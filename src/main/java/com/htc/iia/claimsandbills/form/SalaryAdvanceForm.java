/*
 * Holds the values of a salary advance request as plain properties: employee details, travel
 * places and dates, boarding days, amounts, and keys for site, project, department and
 * expenditure, plus three finance-transaction flags. Each value is kept in a private field and
 * stored and returned unchanged by its getter and setter pair. Nothing here parses, validates or
 * computes a value. Amounts and dates are Strings, so any caller that needs numbers or dates must
 * parse them itself. Travel details are carried as one XML string rather than as separate rows.
 */
package com.htc.iia.claimsandbills.form;

public class SalaryAdvanceForm extends ClaimForm{

	/**
	 * The serial version is fixed at zero, so it does not change when fields are added or removed.
	 * A serialized copy made with another field layout still matches, and any field missing from
	 * that copy is left null.
	 */
	private static final long serialVersionUID = 0L;
	private String employeeCode;
	private String purpose;
	private String designation;
	/**
	 * Pay and amount values are kept as Strings. A setter given "5,000" or "" stores exactly that
	 * text, and no field is checked against any other.
	 */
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
	 * lessAdvance and balance are independent fields. Nothing here derives balance from
	 * advanceAmount minus lessAdvance, so each holds whatever string was last set.
	 */
	private String lessAdvance;
	private String balance;
	private String amountRemittedfromSalary;
	private String modeOfTravel;
	private String classOfTravel;
	private String siteSK;
	private String advancePaidStatus;
	/**
	 * Holds the travel details as one XML string. It is neither parsed nor checked for
	 * well-formedness in this class.
	 */
	private String travelDetailsXML;

	/**
	 * These three flags are public as well as having accessors, so code may set them directly. As
	 * boxed Booleans they start as null, and unboxing one in a condition before it is set throws
	 * NullPointerException.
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
	 * Overrides the parent's accessor, so reads made through a ClaimForm reference return this
	 * class's own advanceAmount field.
	 */
	@Override
	public String getAdvanceAmount() {
		return advanceAmount;
	}
	/**
	 * Stores the value exactly as given. For example, setting "2500.00" means a later
	 * getAdvanceAmount call returns "2500.00", with no trimming or number formatting.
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
	/**
	 * Project and department each have a key field and a description field, held separately.
	 * Setting a key does not update its description, or the other way round.
	 */
	private String projectSK;	
	private String projectDescription;
	private String departmentSK;	
	private String departmentDescription;
	private String expenditureSK;	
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
	
	
}
