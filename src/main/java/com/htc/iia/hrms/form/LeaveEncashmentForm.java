/*
 * Holds one leave-encashment entry as a Struts ActionForm. Header data, employee details, amounts,
 * document numbers and an XML text field are filled through setters and read through getters.
 * Every field is a String, and every accessor only stores or returns its field. Nothing here
 * formats amounts, parses dates or XML, or links one field to another.
 */
package com.htc.iia.hrms.form;

import org.apache.struts.action.ActionForm;

public class LeaveEncashmentForm extends ActionForm {
	/**
	 * Fixed so that serialized copies, such as session-held forms, still deserialize after edits
	 * to the class.
	 */
	private static final long serialVersionUID = -374952116976360410L;
	
	private String headerSK;
	private String employeeSK;
	private String encashmentDate;
	private String remarks;
	/**
	 * mode is free text: this class defines no fixed set of values for it and never acts on it.
	 */
	private String mode;
	/**
	 * encashmentXML is kept unparsed, so malformed XML is stored as readily as valid XML.
	 */
	private String encashmentXML;
	private String financeTransactionSK;
	
	private String companyID;
	/**
	 * Because of the header prefix, the request parameters bound here are headerUserCreated and
	 * headerDateCreated, not userCreated and dateCreated.
	 */
	private String headerUserCreated;
	private String headerDateCreated;
	
	private String employeeID;
	private String employeeName;
	private String designation;
	private String department;
	private String payScale;
	private String basic;
	private String status;

	/**
	 * netAmount is not derived from totalAmount and otherDeductions. With a total of "1000" and
	 * deductions of "150", it stays null until a caller sets "850" or any other value.
	 */
	private String totalAmount;
	private String otherDeductions;
	private String netAmount;
	
	/**
	 * documentNumber and hdnDocumentNumber are independent, and setting one leaves the other
	 * unchanged. Code that expects them to match must set both.
	 */
	private String documentNumber;
	private String hdnDocumentNumber;
	
	
	public String getEmployeeSK() {
		return employeeSK;
	}
	public void setEmployeeSK(String employeeSK) {
		this.employeeSK = employeeSK;
	}
	public String getEncashmentDate() {
		return encashmentDate;
	}
	public void setEncashmentDate(String encashmentDate) {
		this.encashmentDate = encashmentDate;
	}
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	public String getEncashmentXML() {
		return encashmentXML;
	}
	public void setEncashmentXML(String encashmentXML) {
		this.encashmentXML = encashmentXML;
	}
	public String getHeaderSK() {
		return headerSK;
	}
	public void setHeaderSK(String headerSK) {
		this.headerSK = headerSK;
	}
	public String getCompanyID() {
		return companyID;
	}
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
	public String getHeaderUserCreated() {
		return headerUserCreated;
	}
	public void setHeaderUserCreated(String headerUserCreated) {
		this.headerUserCreated = headerUserCreated;
	}
	public String getHeaderDateCreated() {
		return headerDateCreated;
	}
	public void setHeaderDateCreated(String headerDateCreated) {
		this.headerDateCreated = headerDateCreated;
	}
	public String getFinanceTransactionSK() {
		return financeTransactionSK;
	}
	public void setFinanceTransactionSK(String financeTransactionSK) {
		this.financeTransactionSK = financeTransactionSK;
	}
	public String getMode() {
		return mode;
	}
	public void setMode(String mode) {
		this.mode = mode;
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
	public String getDesignation() {
		return designation;
	}
	public void setDesignation(String designation) {
		this.designation = designation;
	}
	public String getDepartment() {
		return department;
	}
	public void setDepartment(String department) {
		this.department = department;
	}
	public String getPayScale() {
		return payScale;
	}
	public void setPayScale(String payScale) {
		this.payScale = payScale;
	}
	public String getBasic() {
		return basic;
	}
	public void setBasic(String basic) {
		this.basic = basic;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getTotalAmount() {
		return totalAmount;
	}
	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}
	public String getOtherDeductions() {
		return otherDeductions;
	}
	public void setOtherDeductions(String otherDeductions) {
		this.otherDeductions = otherDeductions;
	}
	public String getNetAmount() {
		return netAmount;
	}
	public void setNetAmount(String netAmount) {
		this.netAmount = netAmount;
	}
	public String getDocumentNumber() {
		return documentNumber;
	}
	public void setDocumentNumber(String documentNumber) {
		this.documentNumber = documentNumber;
	}
	public String getHdnDocumentNumber() {
		return hdnDocumentNumber;
	}
	public void setHdnDocumentNumber(String hdnDocumentNumber) {
		this.hdnDocumentNumber = hdnDocumentNumber;
	}
}
