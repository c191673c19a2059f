/*
 * Carries one leave-balance row as a Struts ActionForm: the framework fills it through the
 * setters, and pages read it through the getters. Every field is a String, and every accessor only
 * stores or returns its field. Balances, day counts, the year and the encash amount are therefore
 * kept as submitted text, with no parsing or range check.
 */
package com.htc.iia.hrms.form;

import org.apache.struts.action.ActionForm;

public class LeaveBalanceForm extends ActionForm{
	
	/**
	 * Fixed so that serialized copies stay readable after edits to the class. Changing it breaks
	 * deserialization of copies stored earlier.
	 */
	private static final long serialVersionUID = -2850008186777855771L;
	private String leaveBalanceSK;
	/**
	 * oldBalance, currentBalance and leaveAvailed are stored independently. Setting leaveAvailed
	 * does not recompute currentBalance, so whoever fills the form must keep the three consistent.
	 */
	private String oldBalance;
	private String currentBalance;
	private String leaveTypeSK;
	private String leaveTypeDescription;
	private String leaveAvailed;
	private String year;
	private String personSK;
	private String employeeID;
	private String employeeName;
	/**
	 * eligibleDays and eligibleDaysByPolicy are separate values, and maximumCarryForwardDays does
	 * not cap carryForwardDays here. A form holding 40 carry-forward days against a maximum of 30
	 * is accepted as it is.
	 */
	private String eligibleDays;
	private String eligibleDaysByPolicy;
	private String carryForwardDays;
	private String maximumCarryForwardDays;
	private String finalEncashAmount;
	private String leavePolicySK;
	
	
	/**
	 * The creation and modification fields change only through their setters, so a fresh instance
	 * reports null for each until they are filled.
	 */
	private String companyID;
	private String userCreated;
	private String dateCreated;
	private String userModified;
	private String dateModified;
	public String getLeaveBalanceSK() {
		return leaveBalanceSK;
	}
	public void setLeaveBalanceSK(String leaveBalanceSK) {
		this.leaveBalanceSK = leaveBalanceSK;
	}
	public String getOldBalance() {
		return oldBalance;
	}
	public void setOldBalance(String oldBalance) {
		this.oldBalance = oldBalance;
	}
	public String getCurrentBalance() {
		return currentBalance;
	}
	public void setCurrentBalance(String currentBalance) {
		this.currentBalance = currentBalance;
	}
	public String getLeaveTypeSK() {
		return leaveTypeSK;
	}
	public void setLeaveTypeSK(String leaveTypeSK) {
		this.leaveTypeSK = leaveTypeSK;
	}
	public String getPersonSK() {
		return personSK;
	}
	public void setPersonSK(String personSK) {
		this.personSK = personSK;
	}
	public String getFinalEncashAmount() {
		return finalEncashAmount;
	}
	public void setFinalEncashAmount(String finalEncashAmount) {
		this.finalEncashAmount = finalEncashAmount;
	}
	public String getCompanyID() {
		return companyID;
	}
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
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
	public String getEmployeeID() {
		return employeeID;
	}
	public void setEmployeeID(String employeeID) {
		this.employeeID = employeeID;
	}
	public String getEmployeeName() {
		return employeeName;
	}
	public void setEmployeeName(String employeeName) {
		this.employeeName = employeeName;
	}
	public String getEligibleDays() {
		return eligibleDays;
	}
	public void setEligibleDays(String eligibleDays) {
		this.eligibleDays = eligibleDays;
	}
	public String getLeaveTypeDescription() {
		return leaveTypeDescription;
	}
	public void setLeaveTypeDescription(String leaveTypeDescription) {
		this.leaveTypeDescription = leaveTypeDescription;
	}
	public String getLeaveAvailed() {
		return leaveAvailed;
	}
	public void setLeaveAvailed(String leaveAvailed) {
		this.leaveAvailed = leaveAvailed;
	}
	public String getYear() {
		return year;
	}
	public void setYear(String year) {
		this.year = year;
	}
	public String getCarryForwardDays() {
		return carryForwardDays;
	}
	public void setCarryForwardDays(String carryForwardDays) {
		this.carryForwardDays = carryForwardDays;
	}
	public String getLeavePolicySK() {
		return leavePolicySK;
	}
	public void setLeavePolicySK(String leavePolicySK) {
		this.leavePolicySK = leavePolicySK;
	}
	public String getEligibleDaysByPolicy() {
		return eligibleDaysByPolicy;
	}
	public void setEligibleDaysByPolicy(String eligibleDaysByPolicy) {
		this.eligibleDaysByPolicy = eligibleDaysByPolicy;
	}
	/**
	 * As with every getter here, this returns null until set. If an empty string was set, it
	 * returns that empty string unchanged.
	 */
	public String getMaximumCarryForwardDays() {
		return maximumCarryForwardDays;
	}
	public void setMaximumCarryForwardDays(String maximumCarryForwardDays) {
		this.maximumCarryForwardDays = maximumCarryForwardDays;
	}
}
