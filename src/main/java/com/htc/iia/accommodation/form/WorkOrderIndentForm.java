/*
 * Carries the fields of a work order indent page as a Struts form bean. The framework fills it
 * through setters whose names match request parameters, and callers read it back through getters.
 * Every value, including dates, amounts, keys and the job and supplier XML, is kept as unparsed
 * String text, and properties not sent stay null. No method links one field to another. Since
 * reset and validate are not overridden, nothing here clears or checks values between requests.
 */
package com.htc.iia.accommodation.form;

import org.apache.struts.action.ActionForm;

public class WorkOrderIndentForm extends ActionForm 
{
	/**
	 * ActionForm is Serializable, and the fixed UID of 1 ties the serialization check to this
	 * number rather than to the field list.
	 */
	private static final long serialVersionUID = 1L;
	private String command;
	private String indentNumber;
	private String indentRaisedDate;
	private String description;
	private String fieldStation;
	private String requestedBy;
	/**
	 * department, departmentSK and departmentDescription are three separate properties. Nothing
	 * here keeps the name, the key and the description consistent with each other.
	 */
	private String department;
	private String category;
	private String estimatedDate;
	private String purpose;
	private String status;
	private String totalAmount;
	private String requesterSK;
	private String companyID;
	private String departmentSK;
	private String documentHeaderNumberSK;
	/**
	 * jobXML and supplierXML each take whole XML text in one field. Any parsing or checking of
	 * them happens outside this class.
	 */
	private String jobXML;
	private String documentHeaderUserCreated;
	private String documentHeaderDateCreated;
	private String documentTypeSK;
	private String documentStatus;
	private String supplierXML;
	private String baseCurrency;
	private String departmentDescription;
	/**
	 * canExceedBudgetAmount is text, not a boolean, so the meaning of its values rests with the
	 * code that compares them. This class does not compare any amount to a budget.
	 */
	private String canExceedBudgetAmount;
	
	public String getDepartmentDescription() 
	{
		return departmentDescription;
	}
	public void setDepartmentDescription(String departmentDescription) 
	{
		this.departmentDescription = departmentDescription;
	}
	
	public String getCommand() 
	{
		return command;
	}
	public void setCommand(String command) 
	{
		this.command = command;
	}
	public String getIndentNumber() 
	{
		return indentNumber;
	}
	public void setIndentNumber(String indentNumber) 
	{
		this.indentNumber = indentNumber;
	}
	/**
	 * Date text is kept in whatever format the page sends. No parsing or range check happens here,
	 * so estimatedDate may even fall before this date.
	 */
	public String getIndentRaisedDate() 
	{
		return indentRaisedDate;
	}
	public void setIndentRaisedDate(String indentRaisedDate) 
	{
		this.indentRaisedDate = indentRaisedDate;
	}
	public String getDescription() 
	{
		return description;
	}
	public void setDescription(String description) 
	{
		this.description = description;
	}
	public String getFieldStation() 
	{
		return fieldStation;
	}
	public void setFieldStation(String fieldStation) 
	{
		this.fieldStation = fieldStation;
	}
	public String getRequestedBy() 
	{
		return requestedBy;
	}
	public void setRequestedBy(String requestedBy) 
	{
		this.requestedBy = requestedBy;
	}
	public String getDepartment() 
	{
		return department;
	}
	public void setDepartment(String department) 
	{
		this.department = department;
	}
	public String getCategory() 
	{
		return category;
	}
	public void setCategory(String category) 
	{
		this.category = category;
	}
	public String getEstimatedDate() 
	{
		return estimatedDate;
	}
	public void setEstimatedDate(String estimatedDate) 
	{
		this.estimatedDate = estimatedDate;
	}
	public String getPurpose() 
	{
		return purpose;
	}
	public void setPurpose(String purpose) 
	{
		this.purpose = purpose;
	}
	public String getStatus() 
	{
		return status;
	}
	public void setStatus(String status) 
	{
		this.status = status;
	}
	/**
	 * Returns the amount as sent, not a sum over jobXML. The caller must handle null, empty or
	 * non-numeric text.
	 */
	public String getTotalAmount() 
	{
		return totalAmount;
	}
	public void setTotalAmount(String totalAmount) 
	{
		this.totalAmount = totalAmount;
	}
	public String getRequesterSK()
	{
		return requesterSK;
	}
	public void setRequesterSK(String requesterSK) 
	{
		this.requesterSK = requesterSK;
	}
	public String getCompanyID() 
	{
		return companyID;
	}
	public void setCompanyID(String companyID)
	{
		this.companyID = companyID;
	}
	public String getDepartmentSK() {
		return departmentSK;
	}
	public void setDepartmentSK(String departmentSK) {
		this.departmentSK = departmentSK;
	}
	public String getDocumentHeaderNumberSK() {
		return documentHeaderNumberSK;
	}
	public void setDocumentHeaderNumberSK(String documentHeaderNumberSK) {
		this.documentHeaderNumberSK = documentHeaderNumberSK;
	}
	public String getJobXML() {
		return jobXML;
	}
	public void setJobXML(String jobXML) {
		this.jobXML = jobXML;
	}
	public String getDocumentHeaderUserCreated() {
		return documentHeaderUserCreated;
	}
	public void setDocumentHeaderUserCreated(String documentHeaderUserCreated) {
		this.documentHeaderUserCreated = documentHeaderUserCreated;
	}
	public String getDocumentHeaderDateCreated() {
		return documentHeaderDateCreated;
	}
	public void setDocumentHeaderDateCreated(String documentHeaderDateCreated) {
		this.documentHeaderDateCreated = documentHeaderDateCreated;
	}
	public String getDocumentTypeSK() {
		return documentTypeSK;
	}
	public void setDocumentTypeSK(String documentTypeSK) {
		this.documentTypeSK = documentTypeSK;
	}
	public String getDocumentStatus() {
		return documentStatus;
	}
	public void setDocumentStatus(String documentStatus) {
		this.documentStatus = documentStatus;
	}
	public String getSupplierXML() {
		return supplierXML;
	}
	public void setSupplierXML(String supplierXML) {
		this.supplierXML = supplierXML;
	}
	public String getBaseCurrency() {
		return baseCurrency;
	}
	public void setBaseCurrency(String baseCurrency) {
		this.baseCurrency = baseCurrency;
	}
	public String getCanExceedBudgetAmount() {
		return canExceedBudgetAmount;
	}
	public void setCanExceedBudgetAmount(String canExceedBudgetAmount) {
		this.canExceedBudgetAmount = canExceedBudgetAmount;
	}
}
