/*
 * Serializable holder of employee, financial and assessment year, date range, company, tax year,
 * form type and creator values. It only stores and returns them. No field is checked or derived,
 * and each getter returns null until its setter is called.
 */
package com.htc.iia.payroll.ib;

import java.io.Serializable;
import java.sql.Timestamp;

public class IncomeStatementIB implements Serializable{

	private String employeeSk;
	private String employeeID;
	private String financialYear;
	private String assessmentYear;
	/**
	 * The period bounds are java.sql.Timestamp objects kept by reference, so changing a Timestamp
	 * after passing it to the setter changes what the bean holds.
	 */
	private Timestamp dateFrom;
	private Timestamp dateTo;
	private String companyID;
	private String taxYearSK;
	/**
	 * Both the form type text and its key are kept, and the bean does nothing to keep them
	 * consistent.
	 */
	private String formType;
	private String formTypeSK;
	private String userCreated;
	
	public String getEmployeeSk() {
		return employeeSk;
	}
	public void setEmployeeSk(String employeeSk) {
		this.employeeSk = employeeSk;
	}
	public String getEmployeeID() {
		return employeeID;
	}
	public void setEmployeeID(String employeeID) {
		this.employeeID = employeeID;
	}
	public String getFinancialYear() {
		return financialYear;
	}
	public void setFinancialYear(String financialYear) {
		this.financialYear = financialYear;
	}
	public String getAssessmentYear() {
		return assessmentYear;
	}
	public void setAssessmentYear(String assessmentYear) {
		this.assessmentYear = assessmentYear;
	}
	public Timestamp getDateFrom() {
		return dateFrom;
	}
	public void setDateFrom(Timestamp dateFrom) {
		this.dateFrom = dateFrom;
	}
	public Timestamp getDateTo() {
		return dateTo;
	}
	public void setDateTo(Timestamp dateTo) {
		this.dateTo = dateTo;
	}
	public String getCompanyID() {
		return companyID;
	}
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
	public String getTaxYearSK() {
		return taxYearSK;
	}
	public void setTaxYearSK(String taxYearSK) {
		this.taxYearSK = taxYearSK;
	}
	public String getFormType() {
		return formType;
	}
	public void setFormType(String formType) {
		this.formType = formType;
	}
	public String getUserCreated() {
		return userCreated;
	}
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
	public String getFormTypeSK() {
		return formTypeSK;
	}
	public void setFormTypeSK(String formTypeSK) {
		this.formTypeSK = formTypeSK;
	}
	
}
