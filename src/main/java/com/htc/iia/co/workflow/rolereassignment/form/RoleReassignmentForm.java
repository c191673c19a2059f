/*
 * Holds the fields of the role reassignment screen as a Struts ActionForm: Struts fills each field
 * by calling the setter whose name matches a request parameter, and the handling action reads the
 * values back through the getters. Every value, including the ones named as keys, is kept as a raw
 * String, and the class overrides neither validate nor reset, so parsing and checks fall to the
 * code that reads the form.
 */
package com.htc.iia.co.workflow.rolereassignment.form;

import org.apache.struts.action.ActionForm;

/**
 * 
 * Form class for Role Reassignment Functionality
 */
public class RoleReassignmentForm extends ActionForm{

	/**
	 * ActionForm is serializable, so a fixed version id keeps serialized instances readable after
	 * compatible changes to this class.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Carries the requested operation; the form only stores it, so the set of accepted values is
	 * decided by whoever reads it.
	 */
	private String hdnCurrentOperation;
	/**
	 * Key fields arrive as text, so a reader converting them to numbers must handle null when the
	 * parameter was never posted and text that is not numeric.
	 */
	private String hdnDocumentTypeSK;
	private String hdnDocumentSubTypeSK;
	private String hdnRoleFromSK;
	private String hdnRoleToSK;
	/**
	 * A single String field, so several selected values can only arrive packed together and must
	 * be split by whoever reads it.
	 */
	private String hdnSelectedSKValues;
	private String txtDocumentType;
	private String txtDocumentSubType;
	private String txtRoleFrom;
	private String txtRoleTo;
	/**
	 * Nothing here limits length or requires a value, so an empty or missing reason reaches the
	 * caller unchanged.
	 */
	private String reasonForReassignment;
	private String documentType;
	private String employeeName;
	/**
	 * Like the other fields, this stays null until a request carries a parameter with the matching
	 * name.
	 */
	private String employeePartySK;
	private String employeeRoleSK;
	private String employeeOrganizationSK;
		
	public String getHdnCurrentOperation() {
		return hdnCurrentOperation;
	}
	
	public void setHdnCurrentOperation(String hdnCurrentOperation) {
		this.hdnCurrentOperation = hdnCurrentOperation;
	}
	
	public String getHdnDocumentTypeSK() {
		return hdnDocumentTypeSK;
	}
	
	public void setHdnDocumentTypeSK(String hdnDocumentTypeSK) {
		this.hdnDocumentTypeSK = hdnDocumentTypeSK;
	}
	
	public String getHdnDocumentSubTypeSK() {
		return hdnDocumentSubTypeSK;
	}
	
	public void setHdnDocumentSubTypeSK(String hdnDocumentSubTypeSK) {
		this.hdnDocumentSubTypeSK = hdnDocumentSubTypeSK;
	}
	
	public String getHdnRoleFromSK() {
		return hdnRoleFromSK;
	}
	
	public void setHdnRoleFromSK(String hdnRoleFromSK) {
		this.hdnRoleFromSK = hdnRoleFromSK;
	}
	
	public String getHdnRoleToSK() {
		return hdnRoleToSK;
	}
	
	public void setHdnRoleToSK(String hdnRoleToSK) {
		this.hdnRoleToSK = hdnRoleToSK;
	}

	public String getHdnSelectedSKValues() {
		return hdnSelectedSKValues;
	}
	
	public void setHdnSelectedSKValues(String hdnSelectedSKValues) {
		this.hdnSelectedSKValues = hdnSelectedSKValues;
	}

	public String getTxtDocumentType() {
		return txtDocumentType;
	}
	
	public void setTxtDocumentType(String txtDocumentType) {
		this.txtDocumentType = txtDocumentType;
	}
	
	public String getTxtDocumentSubType() {
		return txtDocumentSubType;
	}
	
	public void setTxtDocumentSubType(String txtDocumentSubType) {
		this.txtDocumentSubType = txtDocumentSubType;
	}
	
	public String getTxtRoleFrom() {
		return txtRoleFrom;
	}
	
	public void setTxtRoleFrom(String txtRoleFrom) {
		this.txtRoleFrom = txtRoleFrom;
	}
	
	public String getTxtRoleTo() {
		return txtRoleTo;
	}
	
	public void setTxtRoleTo(String txtRoleTo) {
		this.txtRoleTo = txtRoleTo;
	}

	public String getReasonForReassignment() {
		return reasonForReassignment;
	}

	public void setReasonForReassignment(String reasonForReassignment) {
		this.reasonForReassignment = reasonForReassignment;
	}

	public String getDocumentType() {
		return documentType;
	}

	public void setDocumentType(String documentType) {
		this.documentType = documentType;
	}
	

	public String getEmployeeName() {
		return employeeName;
	}

	public void setEmployeeName(String employeeName) {
		this.employeeName = employeeName;
	}

	public String getEmployeePartySK() {
		return employeePartySK;
	}

	public void setEmployeePartySK(String employeePartySK) {
		this.employeePartySK = employeePartySK;
	}

	public String getEmployeeRoleSK() {
		return employeeRoleSK;
	}

	public void setEmployeeRoleSK(String employeeRoleSK) {
		this.employeeRoleSK = employeeRoleSK;
	}

	public String getEmployeeOrganizationSK() {
		return employeeOrganizationSK;
	}

	public void setEmployeeOrganizationSK(String employeeOrganizationSK) {
		this.employeeOrganizationSK = employeeOrganizationSK;
	}
}
