/*
 * Holds a claim's values as a mutable bean extending ClaimForm. These cover employee and pay
 * details, a journey between two places with dates, mode and class of travel, boarding-day counts,
 * advance and balance amounts, and project, department and expenditure values. Every property is a
 * String except three Boolean finance flags, and each accessor only reads or writes its own field
 * without parsing or checks. The advance-amount accessors override ClaimForm's, so access through
 * a ClaimForm reference uses the field declared here. Unset properties stay null, and calls may
 * come in any order.
 */
package com.htc.iia.claimsandbills.form;

public class PermanentSettlementForm extends ClaimForm{

	/**
	 * Fixed serialization version, left unchanged when fields change, so old streams still
	 * deserialize and new fields get default values.
	 */
	private static final long serialVersionUID = 0L;
	
	private String employeeCode;
	private String purpose;
	private String designation;
	private String basicPay;
	
	/**
	 * Places and dates are independent strings, with no check that toDate follows fromDate or that
	 * the two places differ.
	 */
	private String fromPlace ;
	private String toPlace;
	private String fromDate; //from date
	private String toDate; //to date	
	/**
	 * This combined value sits beside the separate modeOfTravel and classOfTravel fields, and
	 * nothing keeps them in step.
	 */
	private String vehicleAndClassofTravel;
	/**
	 * Day counts are text, so adding them needs parsing, and an empty or non-numeric value is
	 * stored without complaint.
	 */
	private String paidBoardingDays;
	private String freeBoardingDays;
	/**
	 * advanceAmount, advancePaid, advancePaidStatus, lessAdvance and balance are separate fields,
	 * and setting one never updates another.
	 */
	private String advanceAmount;
	private String advancePaid;
	/**
	 * The field name is capitalized, but the bean property is still availableAmount because
	 * JavaBeans names come from getAvailableAmount and setAvailableAmount. It is distinct from
	 * availableBalance.
	 */
	private String AvailableAmount;
	private String headQuarters;
	private String remarks;
	private String lessAdvance;
	private String balance;
	private String amountRemittedfromSalary;
	private String modeOfTravel;
	private String classOfTravel;
	private String siteSK;
	private String advancePaidStatus;
	/**
	 * Kept as one string and neither parsed nor validated here.
	 */
	private String travelDetailsXML ;
	/**
	 * Public Boolean flags with accessors. Each is null until set, and unboxing an unset flag
	 * throws NullPointerException.
	 */
	public Boolean recordExistsInFinanceTransactionForAdvance;
	public Boolean advanceRejectedInFinanceTransaction;
	public Boolean paymentRejectedInFinanceTransaction;
	
	/**
	 * Descriptions are stored beside their keys, and nothing ties a description to the key it sits
	 * next to.
	 */
	private String projectSK;
	private String projectDescription;
	private String departmentSK;
	private String departmentDescription;
	private String expenditureSK;
	private String gradePay;
	/**
	 * These accessors use availableBalance before its declaration, which Java allows in a class
	 * body, so the order is only layout.
	 */
	public String getAvailableBalance() {
		return availableBalance;
	}

	public void setAvailableBalance(String availableBalance) {
		this.availableBalance = availableBalance;
	}

	/**
	 * Separate from AvailableAmount; a value set in one is never visible through the other.
	 */
	private String availableBalance;
	
	/**
	 * May return null, so compare with Boolean.TRUE.equals or check for null before use.
	 */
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
	 * Overrides ClaimForm's getter, so a ClaimForm reference reads this class's advanceAmount
	 * field.
	 */
	@Override
	public String getAdvanceAmount() {
		return advanceAmount;
	}

	/**
	 * Paired override, so writes made through ClaimForm land in the same field getAdvanceAmount
	 * reads.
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

	/**
	 * The property name keeps the lowercase f in amountRemittedfromSalary, and bean introspection
	 * matches only that exact spelling.
	 */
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

	/**
	 * Reads the capitalized AvailableAmount field behind the availableAmount property.
	 */
	public String getAvailableAmount() {
		return AvailableAmount;
	}

	/**
	 * The parameter differs from the field only in case, so the bare assignment reaches the field
	 * without this. If the parameter were renamed to AvailableAmount, the line would assign the
	 * parameter to itself and the field would stay unchanged.
	 */
	public void setAvailableAmount(String availableAmount) {
		AvailableAmount = availableAmount;
	}	
	
}
