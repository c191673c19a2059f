/*
 * Holds the values of a temporary advance request. It has the same employee, travel, amount and
 * finance-flag properties as the salary advance form, plus gradePay, courseSk with its
 * description, an advanceFor value and a student details XML string. Each property is a private
 * field whose getter and setter store and return values unchanged. No method parses, validates or
 * links one field to another. All values arrive as Strings, including amounts and dates, so any
 * arithmetic or comparison happens in callers.
 */
package com.htc.iia.claimsandbills.form;

public class TemporaryAdvanceForm extends ClaimForm{

	/**
	 * The serial version is fixed at zero and does not change with the field list. A serialized
	 * copy taken before basicPay or the course fields existed still matches, and those fields come
	 * back null.
	 */
	private static final long serialVersionUID = 0L;
	private String employeeCode;
	private String purpose;
	private String designation;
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
	 * Nothing here computes balance from advanceAmount and lessAdvance. Each keeps the last string
	 * set, so, for example, "1000", "400" and "0" can sit side by side unchanged.
	 */
	private String lessAdvance;
	private String balance;
	private String amountRemittedfromSalary;
	private String modeOfTravel;
	private String classOfTravel;
	private String siteSK;
	private String advancePaidStatus;
	/**
	 * travelDetailsXML holds the travel data as one unparsed XML string. It is independent of
	 * studentDetailXML further down.
	 */
	private String travelDetailsXML;
	
	/**
	 * These flags are public and also have accessors, so they can be changed without going through
	 * a setter. As boxed Booleans they start as null, and unboxing one before it is set throws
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
	 * Overrides the parent's accessor, so calls made through a ClaimForm reference read this
	 * class's advanceAmount field.
	 */
	@Override
	public String getAdvanceAmount() {
		return advanceAmount;
	}
	/**
	 * Stores the string unchanged. A value of "" or null is kept as is and returned by the next
	 * getAdvanceAmount call.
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
	 * The project and department keys are held apart from their descriptions. Setting one leaves
	 * the other untouched, so callers must set both.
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
	/**
	 * basicPay is declared after the project accessors, but declaration order has no effect on
	 * behaviour. gradePay sits beside it, and the two are never combined in this class.
	 */
	private String basicPay;
	private String gradePay;
	private String courseSk;
	private String courseDescription;
	/**
	 * advanceFor is a free String. No method restricts it to particular values or ties it to
	 * courseSk.
	 */
	private String advanceFor;
	/**
	 * The student details are held as one XML string, stored and returned without parsing. It is
	 * set and read independently of travelDetailsXML.
	 */
	private String studentDetailXML;
	public String getBasicPay() {
		return basicPay;
	}
	public void setBasicPay(String basicPay) {
		this.basicPay = basicPay;
	}
	public String getGradePay() {
		return gradePay;
	}
	public void setGradePay(String gradePay) {
		this.gradePay = gradePay;
	}
	public String getCourseSk() {
		return courseSk;
	}
	public void setCourseSk(String courseSk) {
		this.courseSk = courseSk;
	}
	public String getCourseDescription() {
		return courseDescription;
	}
	public void setCourseDescription(String courseDescription) {
		this.courseDescription = courseDescription;
	}
	public String getAdvanceFor() {
		return advanceFor;
	}
	public void setAdvanceFor(String advanceFor) {
		this.advanceFor = advanceFor;
	}
	public String getStudentDetailXML() {
		return studentDetailXML;
	}
	public void setStudentDetailXML(String studentDetailXML) {
		this.studentDetailXML = studentDetailXML;
	}
}
