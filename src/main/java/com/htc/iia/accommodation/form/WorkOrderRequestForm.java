/*
 * Struts form bean that carries a work order request screen's input between the page and its
 * action: identifiers and dates, requester and department, security deposit details, a total
 * amount and several XML-valued fields. Struts populates it by matching request parameter names to
 * these setters, so a field is filled only when the page sends a parameter with exactly that
 * property name. Every property is a String, so numbers, keys and dates arrive unparsed and the
 * action must convert them. A parameter that is not sent leaves its field at its previous value,
 * which is null on a new form instance.
 */
package com.htc.iia.accommodation.form;

import org.apache.struts.action.ActionForm;

public class WorkOrderRequestForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	private String additionalInformationXML;

	private String categorySK;

	private String closingDate;

	/**
	 * command is set from the request like any other field, and nothing here interprets it, so the
	 * action decides what each value does.
	 */
	private String command;

	private String companyID;

	private String completionDate;

	private String dateCreated;

	private String department;

	private String departmentSK;

	private String description;

	/**
	 * documentType and documentTypeSK are separate fields with no link kept between them, so
	 * setting one does not update the other.
	 */
	private String documentType;

	private String documentTypeSK;

	/**
	 * indentNumber and indentNumberSK, like requestNumber/requestNumberSK and
	 * department/departmentSK, pair a display value with a key as two strings that the form never
	 * keeps in step.
	 */
	private String indentNumber;

	private String indentNumberSK;

	/**
	 * jobXML, supplierXML, additionalInformationXML and readonlyXML hold XML as raw strings, and
	 * this class neither parses nor checks them.
	 */
	private String jobXML;

	private String openingDate;

	private String purpose;

	/**
	 * raisedDate, openingDate, closingDate, completionDate and dateCreated are plain text with no
	 * ordering check between them, so a closing date earlier than the opening date is accepted
	 * here as is.
	 */
	private String raisedDate;

	private String readonlyXML;

	private String requestBy;

	private String requestNumber;

	private String requestNumberSK;

	private String requestedBySK;

	/**
	 * securityDepositAmount and totalAmount are text, and converting them to a number such as
	 * BigDecimal is left to the caller; a blank or non-numeric value is accepted here without
	 * complaint.
	 */
	private String securityDepositAmount;

	private String securityDepositRemarks;

	private String securityDepositTypeSK;

	private String supplierXML;

	private String totalAmount;

	private String userCreated;

	public String getAdditionalInformationXML() {
		return additionalInformationXML;
	}

	public void setAdditionalInformationXML(String additionalInformationXML) {
		this.additionalInformationXML = additionalInformationXML;
	}

	public String getCategorySK() {
		return categorySK;
	}

	public void setCategorySK(String categorySK) {
		this.categorySK = categorySK;
	}

	public String getClosingDate() {
		return closingDate;
	}

	public void setClosingDate(String closingDate) {
		this.closingDate = closingDate;
	}

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	public String getCompletionDate() {
		return completionDate;
	}

	public void setCompletionDate(String completionDate) {
		this.completionDate = completionDate;
	}

	public String getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public String getDepartmentSK() {
		return departmentSK;
	}

	public void setDepartmentSK(String departmentSK) {
		this.departmentSK = departmentSK;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDocumentType() {
		return documentType;
	}

	public void setDocumentType(String documentType) {
		this.documentType = documentType;
	}

	public String getDocumentTypeSK() {
		return documentTypeSK;
	}

	public void setDocumentTypeSK(String documentTypeSK) {
		this.documentTypeSK = documentTypeSK;
	}

	public String getIndentNumber() {
		return indentNumber;
	}

	public void setIndentNumber(String indentNumber) {
		this.indentNumber = indentNumber;
	}

	public String getIndentNumberSK() {
		return indentNumberSK;
	}

	public void setIndentNumberSK(String indentNumberSK) {
		this.indentNumberSK = indentNumberSK;
	}

	public String getJobXML() {
		return jobXML;
	}

	public void setJobXML(String jobXML) {
		this.jobXML = jobXML;
	}

	public String getOpeningDate() {
		return openingDate;
	}

	public void setOpeningDate(String openingDate) {
		this.openingDate = openingDate;
	}

	public String getPurpose() {
		return purpose;
	}

	public void setPurpose(String purpose) {
		this.purpose = purpose;
	}

	public String getRaisedDate() {
		return raisedDate;
	}

	public void setRaisedDate(String raisedDate) {
		this.raisedDate = raisedDate;
	}

	public String getReadonlyXML() {
		return readonlyXML;
	}

	public void setReadonlyXML(String readonlyXML) {
		this.readonlyXML = readonlyXML;
	}

	public String getRequestBy() {
		return requestBy;
	}

	public void setRequestBy(String requestBy) {
		this.requestBy = requestBy;
	}

	public String getRequestNumber() {
		return requestNumber;
	}

	public void setRequestNumber(String requestNumber) {
		this.requestNumber = requestNumber;
	}

	public String getRequestNumberSK() {
		return requestNumberSK;
	}

	public void setRequestNumberSK(String requestNumberSK) {
		this.requestNumberSK = requestNumberSK;
	}

	public String getRequestedBySK() {
		return requestedBySK;
	}

	public void setRequestedBySK(String requestedBySK) {
		this.requestedBySK = requestedBySK;
	}

	public String getSecurityDepositAmount() {
		return securityDepositAmount;
	}

	public void setSecurityDepositAmount(String securityDepositAmount) {
		this.securityDepositAmount = securityDepositAmount;
	}

	public String getSecurityDepositRemarks() {
		return securityDepositRemarks;
	}

	public void setSecurityDepositRemarks(String securityDepositRemarks) {
		this.securityDepositRemarks = securityDepositRemarks;
	}

	public String getSecurityDepositTypeSK() {
		return securityDepositTypeSK;
	}

	public void setSecurityDepositTypeSK(String securityDepositTypeSK) {
		this.securityDepositTypeSK = securityDepositTypeSK;
	}

	public String getSupplierXML() {
		return supplierXML;
	}

	public void setSupplierXML(String supplierXML) {
		this.supplierXML = supplierXML;
	}

	public String getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}

	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
}
