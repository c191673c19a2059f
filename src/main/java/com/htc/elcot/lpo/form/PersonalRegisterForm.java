/*
 * Holds the values of one personal-register request as they pass between a Struts view and its
 * action. Struts fills each property by calling the public setter whose name matches a request
 * parameter, and the action and the view read the values back through the getters. Every property
 * is a String except the uploaded file, so keys, dates and flags arrive unparsed, and any
 * conversion or checking happens in the code that reads them. No reset or validate is overridden,
 * and each accessor only stores or returns its field.
 */
package com.htc.elcot.lpo.form;

import org.apache.struts.action.ActionForm;
import org.apache.struts.upload.FormFile;

@SuppressWarnings("serial")
public class PersonalRegisterForm extends ActionForm {
	/**
	 * Fixes the version number of the serialized form, since ActionForm is Serializable.
	 */
	private static final long serialVersionUID = 1L;
	//Properties
	private String command;
	/**
	 * The key fields are text, and nothing here checks that they are numeric. A parameter absent
	 * from the request leaves its field at the previous value, which is null on a new form.
	 */
	private String companyID;
	private String employeeSK;
	private String departmentSK;
	private String orgsSK;
	private String roleSK;
	/**
	 * The field starts with a capital letter, but Struts binds through the accessor names, so the
	 * bean property and request parameter are personalRegisterSK.
	 */
	private String PersonalRegisterSK;
	private String personSK;
	private String approverPrsSK;
	private String approverRoleSK;
	private String approverOrgsSK;
	private String status;
	private String processStatus;
	/**
	 * Kept as raw text; no XML parsing happens in this form, so whatever the request posts reaches
	 * the reader unchanged.
	 */
	private String hdnReassignXML;
	private String employeeID;
	private String employeeName;
	private String designation;
	private String department;
	/**
	 * This date and the other date fields stay as the strings the request sent; their format is
	 * set by the view and by whatever parses them.
	 */
	private String fromDate;
	private String toDate;
	private String expDate;
	private String actualDate;
	private String assignDepartment;
	private String sectionByDepartment;	
	private String employeeByDepartment;
	private String section;
	private String remarks;
	private String approvalRemarks;
	private String approveDate;
	/**
	 * A flag held as a String rather than a boolean, so binding does no conversion and any posted
	 * text is stored as sent.
	 */
	private String rereviewRequired;
	private String nextReviewDate;
	private String requestedDate;
	/**
	 * The only non-String property. Struts sets it only for a multipart request that includes this
	 * field; otherwise it keeps its initial null.
	 */
	private FormFile uploadedFile;
	private String notesSK;
	private String attsSK;
	private String parentFolderPath;
	/**
	 * Ends in a lowercase k, unlike the other SK fields, so the property and request parameter
	 * name is notesEntityValueSk with exactly that case.
	 */
	private String notesEntityValueSk;
	private String resubmissionDate; 
	private String documentSK;
	private String responseXML;
	/**
	 * Returns the stored reference as is, with no copying, trimming or null check. Null means
	 * nothing was set or null was set.
	 */
	public String getResponseXML() {
		return responseXML;
	}

	public void setResponseXML(String responseXML) {
		this.responseXML = responseXML;
	}
	/**
	 * @return the uploadedFile
	 */
	public FormFile getUploadedFile() {
		// Returns the same FormFile object Struts supplied, so every caller shares its contents.
		return uploadedFile;
	}

	/**
	 * @param uploadedFile the uploadedFile to set
	 */
	public void setUploadedFile(FormFile uploadedFile) {
		this.uploadedFile = uploadedFile;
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

	public String getPersonalRegisterSK() {
		return PersonalRegisterSK;
	}

	public void setPersonalRegisterSK(String personalRegisterSK) {
		// Needs no "this." because the parameter name differs from the field name in the case of
		// its first letter.
		PersonalRegisterSK = personalRegisterSK;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
	
	

	/**
	 * @return the processStatus
	 */
	public String getProcessStatus() {
		return processStatus;
	}

	/**
	 * @param processStatus the processStatus to set
	 */
	public void setProcessStatus(String processStatus) {
		this.processStatus = processStatus;
	}

	public String getEmployeeSK() {
		return employeeSK;
	}

	public void setEmployeeSK(String employeeSK) {
		this.employeeSK = employeeSK;
	}

	/**
	 * @return the hdnReassignXML
	 */
	public String getHdnReassignXML() {
		return hdnReassignXML;
	}

	/**
	 * @param hdnReassignXML the hdnReassignXML to set
	 */
	public void setHdnReassignXML(String hdnReassignXML) {
		this.hdnReassignXML = hdnReassignXML;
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
	
	
	
	public String getAssignDepartment() {
		return assignDepartment;
	}

	public void setAssignDepartment(String assignDepartment) {
		this.assignDepartment = assignDepartment;
	}

	public String getSectionByDepartment() {
		return sectionByDepartment;
	}

	public void setSectionByDepartment(String sectionByDepartment) {
		this.sectionByDepartment = sectionByDepartment;
	}
	
	
	public String getEmployeeByDepartment() {
		return employeeByDepartment;
	}

	public void setEmployeeByDepartment(String employeeByDepartment) {
		this.employeeByDepartment = employeeByDepartment;
	}
	public String getSection() {
		return section;
	}

	public void setSection(String section) {
		this.section = section;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	
	

	/**
	 * @return the departmentSK
	 */
	public String getDepartmentSK() {
		return departmentSK;
	}

	/**
	 * @param departmentSK the departmentSK to set
	 */
	public void setDepartmentSK(String departmentSK) {
		this.departmentSK = departmentSK;
	}

	/**
	 * @return the orgsSK
	 */
	public String getOrgsSK() {
		return orgsSK;
	}

	/**
	 * @param orgsSK the orgsSK to set
	 */
	public void setOrgsSK(String orgsSK) {
		this.orgsSK = orgsSK;
	}

	/**
	 * @return the roleSK
	 */
	public String getRoleSK() {
		return roleSK;
	}

	/**
	 * @param roleSK the roleSK to set
	 */
	public void setRoleSK(String roleSK) {
		this.roleSK = roleSK;
	}

	public String getApproverPrsSK() {
		return approverPrsSK;
	}

	public void setApproverPrsSK(String approverPrsSK) {
		this.approverPrsSK = approverPrsSK;
	}

	public String getApproverRoleSK() {
		return approverRoleSK;
	}

	public void setApproverRoleSK(String approverRoleSK) {
		this.approverRoleSK = approverRoleSK;
	}

	public String getApproverOrgsSK() {
		return approverOrgsSK;
	}

	public void setApproverOrgsSK(String approverOrgsSK) {
		this.approverOrgsSK = approverOrgsSK;
	}

	public String getRequestedDate() {
		return requestedDate;
	}

	public void setRequestedDate(String requestedDate) {
		this.requestedDate = requestedDate;
	}

	public String getNotesSK() {
		return notesSK;
	}

	public void setNotesSK(String notesSK) {
		this.notesSK = notesSK;
	}
	public String getNotesEntityValueSk() {
		return notesEntityValueSk;
	}

	public void setNotesEntityValueSk(String notesEntityValueSk) {
		this.notesEntityValueSk = notesEntityValueSk;
	}

	public String getAttsSK() {
		return attsSK;
	}

	public void setAttsSK(String attsSK) {
		this.attsSK = attsSK;
	}

	public String getParentFolderPath() {
		return parentFolderPath;
	}

	public void setParentFolderPath(String parentFolderPath) {
		this.parentFolderPath = parentFolderPath;
	}

	public String getPersonSK() {
		return personSK;
	}

	public void setPersonSK(String personSK) {
		this.personSK = personSK;
	}

	public String getExpDate() {
		return expDate;
	}

	public void setExpDate(String expDate) {
		this.expDate = expDate;
	}

	public String getActualDate() {
		return actualDate;
	}

	public void setActualDate(String actualDate) {
		this.actualDate = actualDate;
	}

	public String getResubmissionDate() {
		return resubmissionDate;
	}

	public void setResubmissionDate(String resubmissionDate) {
		this.resubmissionDate = resubmissionDate;
	}

	public String getDocumentSK() {
		return documentSK;
	}

	public void setDocumentSK(String documentSK) {
		this.documentSK = documentSK;
	}

	public String getApprovalRemarks() {
		return approvalRemarks;
	}

	public void setApprovalRemarks(String approvalRemarks) {
		this.approvalRemarks = approvalRemarks;
	}

	public String getApproveDate() {
		return approveDate;
	}

	public void setApproveDate(String approveDate) {
		this.approveDate = approveDate;
	}

	public String getRereviewRequired() {
		return rereviewRequired;
	}

	public void setRereviewRequired(String rereviewRequired) {
		this.rereviewRequired = rereviewRequired;
	}

	public String getNextReviewDate() {
		return nextReviewDate;
	}

	public void setNextReviewDate(String nextReviewDate) {
		// Like every setter here, it overwrites the previous value without comparing it with other
		// dates, so this form does not enforce an order such as fromDate before toDate.
		this.nextReviewDate = nextReviewDate;
	}
	
}
