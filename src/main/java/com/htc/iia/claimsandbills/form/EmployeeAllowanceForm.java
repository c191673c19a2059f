/*
 * Holds the same employee, travel, advance, finance-flag, project and department fields as
 * ContingencyAdvancesForm, plus eligibleAmount and seminarType, on top of the claim header. It
 * extends ClaimForm directly, so those shared fields are separate declarations, and a change to
 * one class does not carry over to the other. Like the other forms it is a passive Struts bean.
 * Each private field has a get/set pair, and nothing is computed or validated.
 */
package com.htc.iia.claimsandbills.form;

/**
 * No serialVersionUID is declared here, so the serial version is computed from the class structure
 * and changes whenever fields or methods change.
 */
public class EmployeeAllowanceForm extends  ClaimForm{

	private String employeeCode;
	private String purpose;
	private String designation;
	private String basicPay;

	private String fromPlace;
	private String toPlace;
	/**
	 * Dates are raw strings with no enforced format and no check that fromDate comes before
	 * toDate.
	 */
	private String fromDate;
	private String toDate;
	/**
	 * The lowercase "o" gives the bean property vehicleAndClassofTravel, and request parameter
	 * names must match that spelling. This field is set independently of modeOfTravel and
	 * classOfTravel.
	 */
	private String vehicleAndClassofTravel;
	private String paidBoardingDays;
	private String freeBoardingDays;
	/**
	 * Shadows ClaimForm's private advanceAmount. The overriding accessors send every read and
	 * write on this class to this field.
	 */
	private String advanceAmount;
	private String advancePaid;
	private String headQuarters;
	private String remarks;
	/**
	 * lessAdvance and balance are stored as given; no code derives them from advanceAmount or the
	 * parent's total.
	 */
	private String lessAdvance;
	private String balance;
	/**
	 * The lowercase "f" fixes the property name as amountRemittedfromSalary for request binding.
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
	 * These flags are public and also have accessors, so direct writes and setter calls change the
	 * same value. They start null, so check for null before unboxing.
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
	 * Stored independently of advanceAmount and balance; there is no check that a claimed or
	 * advanced amount stays within it.
	 */
	private String eligibleAmount;
	  /**
	   * A free-form string with no fixed set of allowed values enforced here.
	   */
	  private String seminarType;
	  
	  
	  
		/**
		 * The accessors for seminarType come first but work like every other pair: a plain store
		 * and read with no conversion.
		 */
		public String getSeminarType() {
			return seminarType;
		}
		public void setSeminarType(String seminarType) {
			this.seminarType = seminarType;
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
	 * These getters use "get" because the fields are Boolean wrappers, which JavaBeans does not
	 * expose through "is".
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
	 * The eligible amount comes back exactly as it was set, as text; callers parse it before
	 * comparing it with other amounts.
	 */
	public String getEligibleAmount() {
		return eligibleAmount;
	}
	public void setEligibleAmount(String eligibleAmount) {
		this.eligibleAmount = eligibleAmount;
	}

	
	
	
}
