/*
 * Struts form bean that carries one employee's income statement request between page and action:
 * identifying keys, period dates, five amount fields, two report text blocks and several mode
 * flags. Each setter stores the submitted text unchanged and each getter returns it, so every
 * number, date and flag reaches the caller as a string, or as null when the parameter was not
 * sent. The default ActionForm reset and validate are inherited, leaving values in place between
 * uses and accepting any input.
 */
package com.htc.iia.payroll.form;

import org.apache.struts.action.ActionForm;

public class IncomeStatementForm extends ActionForm {
    /**
     * Pins the serialization identity that ActionForm's Serializable contract relies on when a
     * stored instance is read back.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Plain text with no allowed values enforced here; any string, including an empty one, is
     * stored as given.
     */
    private String command;
    private String formStructureSK;
    private String financialYear;
    private String employeeCode;
    /**
     * The lowercase "sk" in this name and in taxyearsk carries into the property names personsk
     * and taxyearsk, so request parameters must match that casing to reach these setters.
     */
    private String personsk;
    private String taxyearsk;
    private String employeeName;
    private String designation;
    private String fromDate;
    private String toDate;
    private String assessmentYear;
    private String userCreated;
    private String dateCreated;
    
    /**
     * Each report block is kept as one string that this class never parses or checks.
     */
    private String incomeReportXML;
    private String sectionReportXML;
    
    /**
     * The amounts are strings, so "1500.00" and an empty value are stored alike, and the reader
     * must parse them and handle blanks. Introspection turns getFrm1bAmount into the property
     * frm1bAmount, keeping the digit and letter as written.
     */
    private String frm1bAmount;
    private String frm1cAmount;
    private String frm4aAmount;
    private String frm16Amount;
    private String frm18bAmount;
    private String newMode;
    
    /**
     * Flags stored as text; no default is set, so each reads null until a request supplies it.
     */
    private String deleteEmpTaxMode;
    private String deleteMode;
    
    private String locationSK;
    private String departmentSK;
    
	public String getDeleteMode() {
		return deleteMode;
	}
	public void setDeleteMode(String deleteMode) {
		this.deleteMode = deleteMode;
	}
	public String getDeleteEmpTaxMode() {
		return deleteEmpTaxMode;
	}
	public void setDeleteEmpTaxMode(String deleteEmpTaxMode) {
		this.deleteEmpTaxMode = deleteEmpTaxMode;
	}
	public String getCommand() {
		return command;
	}
	public void setCommand(String command) {
		this.command = command;
	}
	public String getFinancialYear() {
		return financialYear;
	}
	public void setFinancialYear(String financialYear) {
		this.financialYear = financialYear;
	}
	public String getEmployeeCode() {
		return employeeCode;
	}
	public void setEmployeeCode(String employeeCode) {
		this.employeeCode = employeeCode;
	}
	public String getEmployeeName() {
		return employeeName;
	}
	public void setEmployeeName(String employeeName) {
		this.employeeName = employeeName;
	}
	public String getDesignation() {
		return designation;
	}
	public void setDesignation(String designation) {
		this.designation = designation;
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
	public String getAssessmentYear() {
		return assessmentYear;
	}
	public void setAssessmentYear(String assessmentYear) {
		this.assessmentYear = assessmentYear;
	}
	public String getPersonsk() {
		return personsk;
	}
	public void setPersonsk(String personsk) {
		this.personsk = personsk;
	}
	public String getTaxyearsk() {
		return taxyearsk;
	}
	public void setTaxyearsk(String taxyearsk) {
		this.taxyearsk = taxyearsk;
	}
	public String getFormStructureSK() {
		return formStructureSK;
	}
	public void setFormStructureSK(String formStructureSK) {
		this.formStructureSK = formStructureSK;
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
	public String getIncomeReportXML() {
		return incomeReportXML;
	}
	public void setIncomeReportXML(String incomeReportXML) {
		this.incomeReportXML = incomeReportXML;
	}
	public String getSectionReportXML() {
		return sectionReportXML;
	}
	public void setSectionReportXML(String sectionReportXML) {
		this.sectionReportXML = sectionReportXML;
	}
	public String getFrm1bAmount() {
		return frm1bAmount;
	}
	public void setFrm1bAmount(String frm1bAmount) {
		this.frm1bAmount = frm1bAmount;
	}
	public String getFrm1cAmount() {
		return frm1cAmount;
	}
	public void setFrm1cAmount(String frm1cAmount) {
		this.frm1cAmount = frm1cAmount;
	}
	public String getFrm4aAmount() {
		return frm4aAmount;
	}
	public void setFrm4aAmount(String frm4aAmount) {
		this.frm4aAmount = frm4aAmount;
	}
	public String getFrm16Amount() {
		return frm16Amount;
	}
	public void setFrm16Amount(String frm16Amount) {
		this.frm16Amount = frm16Amount;
	}
	public String getFrm18bAmount() {
		return frm18bAmount;
	}
	public void setFrm18bAmount(String frm18bAmount) {
		this.frm18bAmount = frm18bAmount;
	}
	public String getNewMode() {
		return newMode;
	}
	public void setNewMode(String newMode) {
		this.newMode = newMode;
	}
	public String getLocationSK() {
		return locationSK;
	}
	public void setLocationSK(String locationSK) {
		this.locationSK = locationSK;
	}
	public String getDepartmentSK() {
		return departmentSK;
	}
	public void setDepartmentSK(String departmentSK) {
		this.departmentSK = departmentSK;
	}
	
   
}
