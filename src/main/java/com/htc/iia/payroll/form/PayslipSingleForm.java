/*
 * Struts form bean that carries one employee's payslip for a pay period between a page and its
 * action: keys, day counts, dates, pay amounts, audit fields, approval and stop flags, and one
 * text block of slip details. Setters store values unchanged and getters return them. Day counts
 * and money amounts are strings that the caller must parse, while yes-no states use Boolean
 * wrappers that read null when never set. The default ActionForm reset and validate are inherited,
 * so the bean keeps its last values and rejects no input.
 */
package com.htc.iia.payroll.form;

import org.apache.struts.action.ActionForm;

public class PayslipSingleForm extends ActionForm {

	/**
	 * Serialization identity for the bean, which ActionForm makes Serializable.
	 */
	private static final long serialVersionUID = 0L;
	private String payPeriodSK;
	/**
	 * This key is the only one held as a Long; payPeriodSK and the other keys are strings, so
	 * callers convert differently depending on which key they read.
	 */
	private Long employeeSK;
	private String employeeCode;
	/**
	 * Day counts are kept as text, so a value like "2.5" or an empty string is stored as given and
	 * must be parsed by the reader.
	 */
	private String lopDays;
	private String eligibleDays;
	private String startDate;
	private String endDate;
	private String payPeriodDays;
	private String dateOfJoining;
	/**
	 * A Boolean wrapper with three states: null when never set is distinct from false, and
	 * unboxing a null value in a plain if test throws a NullPointerException.
	 */
	private Boolean forPension;
	private String serviceTypeSk;
	private String roleSk;
	private String gradeSk;
	private String organisationSk;
	/**
	 * The property name follows the spelling as written, businessPartenerSk, so request parameters
	 * and page references must use that exact spelling to reach the setter.
	 */
	private String businessPartenerSk;
	private String employmentStatusSk;
	private String actualPayHeaderSK;
	private String slipNumber;
	private String userCreated;
	private String totalDeductions;
	private String status;
	private String dateCreated;
	private String userModified;
	private String dateModified;
	private String companyID;
	/**
	 * Money values are strings, so "0", "" and null all differ to the reader, and no sum among
	 * gross, deductions and net is computed or checked here.
	 */
	private String lossOfPayAmount;
	private String netPay;
	private String grossPay;
	/**
	 * The approval and stop flags are independent Boolean wrappers; nothing here ties one to
	 * another, so any combination, including null, can be stored.
	 */
	private Boolean approved;
	private String dateGeneration;
	private String transactionStatus;
	private Boolean salaryStop;
	private Boolean stopSalaryApproved;
	private Boolean manuallyUpdated;
	private Boolean paySalaryApproved;
	
	/**
	 * Slip details are kept as one opaque string that this class does not parse or check.
	 */
	private String paySlipDetails;
	
	public String getPayPeriodSK() {
		return payPeriodSK;
	}
	
	public void setPayPeriodSK(String payPeriodSK) {
		this.payPeriodSK = payPeriodSK;
	}
	public Long getEmployeeSK() {
		return employeeSK;
	}
	public void setEmployeeSK(Long employeeSK) {
		this.employeeSK = employeeSK;
	}
	public String getEmployeeCode() {
		return employeeCode;
	}
	public void setEmployeeCode(String employeeCode) {
		this.employeeCode = employeeCode;
	}
	public String getLopDays() {
		return lopDays;
	}
	public void setLopDays(String lopDays) {
		this.lopDays = lopDays;
	}
	public String getEligibleDays() {
		return eligibleDays;
	}
	public void setEligibleDays(String eligibleDays) {
		this.eligibleDays = eligibleDays;
	}
	public String getStartDate() {
		return startDate;
	}
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	public String getEndDate() {
		return endDate;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	public String getPayPeriodDays() {
		return payPeriodDays;
	}
	public void setPayPeriodDays(String payPeriodDays) {
		this.payPeriodDays = payPeriodDays;
	}
	public String getDateOfJoining() {
		return dateOfJoining;
	}
	public void setDateOfJoining(String dateOfJoining) {
		this.dateOfJoining = dateOfJoining;
	}
	/**
	 * JavaBeans introspection recognizes the "is" prefix only for the primitive boolean, so this
	 * Boolean wrapper needs the "get" prefix for the property forPension to be readable.
	 */
	public Boolean getForPension() {
		return forPension;
	}
	public void setForPension(Boolean forPension) {
		this.forPension = forPension;
	}
	public String getServiceTypeSk() {
		return serviceTypeSk;
	}
	public void setServiceTypeSk(String serviceTypeSk) {
		this.serviceTypeSk = serviceTypeSk;
	}
	public String getRoleSk() {
		return roleSk;
	}
	public void setRoleSk(String roleSk) {
		this.roleSk = roleSk;
	}
	public String getGradeSk() {
		return gradeSk;
	}
	public void setGradeSk(String gradeSk) {
		this.gradeSk = gradeSk;
	}
	public String getOrganisationSk() {
		return organisationSk;
	}
	public void setOrganisationSk(String organisationSk) {
		this.organisationSk = organisationSk;
	}
	public String getBusinessPartenerSk() {
		return businessPartenerSk;
	}
	public void setBusinessPartenerSk(String businessPartenerSk) {
		this.businessPartenerSk = businessPartenerSk;
	}
	public String getEmploymentStatusSk() {
		return employmentStatusSk;
	}
	public void setEmploymentStatusSk(String employmentStatusSk) {
		this.employmentStatusSk = employmentStatusSk;
	}
	public String getActualPayHeaderSK() {
		return actualPayHeaderSK;
	}
	public void setActualPayHeaderSK(String actualPayHeaderSK) {
		this.actualPayHeaderSK = actualPayHeaderSK;
	}
	public String getUserCreated() {
		return userCreated;
	}
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
	public String getDateCreated() {
		return dateCreated;
	}
	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}
	public String getUserModified() {
		return userModified;
	}
	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}
	public String getDateModified() {
		return dateModified;
	}
	public void setDateModified(String dateModified) {
		this.dateModified = dateModified;
	}
	public String getCompanyID() {
		return companyID;
	}
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
	
	public String getSlipNumber() {
		return slipNumber;
	}
	public void setSlipNumber(String slipNumber) {
		this.slipNumber = slipNumber;
	}
	public String getTotalDeductions() {
		return totalDeductions;
	}
	public void setTotalDeductions(String totalDeductions) {
		this.totalDeductions = totalDeductions;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getLossOfPayAmount() {
		return lossOfPayAmount;
	}
	public void setLossOfPayAmount(String lossOfPayAmount) {
		this.lossOfPayAmount = lossOfPayAmount;
	}
	public String getNetPay() {
		return netPay;
	}
	public void setNetPay(String netPay) {
		this.netPay = netPay;
	}
	public String getGrossPay() {
		return grossPay;
	}
	public void setGrossPay(String grossPay) {
		this.grossPay = grossPay;
	}	
	/**
	 * The same pattern holds for approved and the flags below: each getter returns the wrapper as
	 * stored, which may be null.
	 */
	public Boolean getApproved() {
		return approved;
	}
	public void setApproved(Boolean approved) {
		this.approved = approved;
	}
	public String getDateGeneration() {
		return dateGeneration;
	}
	public void setDateGeneration(String dateGeneration) {
		this.dateGeneration = dateGeneration;
	}
	public String getTransactionStatus() {
		return transactionStatus;
	}
	public void setTransactionStatus(String transactionStatus) {
		this.transactionStatus = transactionStatus;
	}
	public Boolean getSalaryStop() {
		return salaryStop;
	}
	public void setSalaryStop(Boolean salaryStop) {
		this.salaryStop = salaryStop;
	}
	public Boolean getStopSalaryApproved() {
		return stopSalaryApproved;
	}
	public void setStopSalaryApproved(Boolean stopSalaryApproved) {
		this.stopSalaryApproved = stopSalaryApproved;
	}
	public Boolean getManuallyUpdated() {
		return manuallyUpdated;
	}
	public void setManuallyUpdated(Boolean manuallyUpdated) {
		this.manuallyUpdated = manuallyUpdated;
	}
	public Boolean getPaySalaryApproved() {
		return paySalaryApproved;
	}
	public void setPaySalaryApproved(Boolean paySalaryApproved) {
		this.paySalaryApproved = paySalaryApproved;
	}
	public String getPaySlipDetails() {
		return paySlipDetails;
	}
	public void setPaySlipDetails(String paySlipDetails) {
		this.paySlipDetails = paySlipDetails;
	}
	
	
	

}
