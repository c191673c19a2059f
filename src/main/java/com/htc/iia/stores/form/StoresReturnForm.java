package com.htc.iia.stores.form;

import org.apache.struts.action.ActionForm;

/**
 * Struts fills this bean from request parameters through the public setters, and pages read it
 * through the getters. Property names follow the method names, not the field or parameter names,
 * so renaming a method changes which parameter binds. All values are Strings, so binding never
 * fails on conversion. A parameter that is not sent leaves its field null on a new instance, or
 * unchanged on a reused one.
 */
public class StoresReturnForm extends ActionForm {

	/**
	 * An explicit ID keeps serialized instances readable across field changes. Replacing the value
	 * makes every earlier serialized instance fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private String documentHeaderSK;

	/**
	 * This is a separate key from documentHeaderSK. Setting one never changes the other, and
	 * nothing here checks that they differ.
	 */
	private String documentHeaderReferSK;

	private String departmentSK;

	private String projectSK;

	private String personSK;

	private String storesSK;

	private String productUomSK;

	private String companySK;

	private String receivedBySK;

	/**
	 * storesReturnNumber and documentNumber are independent fields, and so are documentDate and
	 * storesReturnDate. This class never copies one into the other, so each must be set on its
	 * own.
	 */
	private String storesReturnNumber;

	/**
	 * Dates stay as the submitted text. Nothing here parses them or checks their format.
	 */
	private String documentDate;

	private String department;

	private String project;

	private String employeeName;

	private String storeCode;

	private String status;

	private String remarks;

	/**
	 * No allowed values are enforced. Any string the request carries is stored.
	 */
	private String command;

	/**
	 * Held as raw text. This class does no XML parsing or validation.
	 */
	private String sourceXML;

	private String userCreated;

	private String dateCreated;

	private String documentNumber;

	private String storesReturnDate;

	private String receivedBy;

	private String documentTypeSK;

	/**
	 * The fieldStation name and fieldStationSK are stored separately. Changing one leaves the
	 * other as it was. The same holds for receivedBy and receivedBySK, and for department and
	 * departmentSK.
	 */
	private String fieldStation;

	private String fieldStationSK;
	
	/**
	 * This is an ordinary writable property. A request parameter named responseXML sets it just as
	 * sourceXML is set.
	 */
	private String responseXML;

	/**
	 * @return Returns the documentHeaderSK.
	 */
	public String getDocumentHeaderSK() {
		return documentHeaderSK;
	}

	/**
	 * @param newDocumentHeaderSK
	 *            The documentHeaderSK to set.
	 */
	public void setDocumentHeaderSK(String newDocumentHeaderSK) {
		this.documentHeaderSK = newDocumentHeaderSK;
	}

	/**
	 * @return Returns the documentHeaderReferSK.
	 */
	public String getDocumentHeaderReferSK() {
		return documentHeaderReferSK;
	}

	/**
	 * @param newDocumentHeaderReferSK
	 *            The documentHeaderReferSK to set.
	 */
	public void setDocumentHeaderReferSK(String newDocumentHeaderReferSK) {
		this.documentHeaderReferSK = newDocumentHeaderReferSK;
	}

	/**
	 * @return Returns the departmentSK.
	 */
	public String getDepartmentSK() {
		return departmentSK;
	}

	/**
	 * @param newDepartmentSK
	 *            The departmentSK to set.
	 */
	public void setDepartmentSK(String newDepartmentSK) {
		this.departmentSK = newDepartmentSK;
	}

	/**
	 * @return Returns the projectSK.
	 */
	public String getProjectSK() {
		return projectSK;
	}

	/**
	 * @param newProjectSK
	 *            The projectSK to set.
	 */
	public void setProjectSK(String newProjectSK) {
		this.projectSK = newProjectSK;
	}

	/**
	 * @return Returns the personSK.
	 */
	public String getPersonSK() {
		return personSK;
	}

	/**
	 * @param newPersonSK
	 *            The personSK to set.
	 */
	public void setPersonSK(String newPersonSK) {
		this.personSK = newPersonSK;
	}

	/**
	 * @return Returns the storesSK.
	 */
	public String getStoresSK() {
		return storesSK;
	}

	/**
	 * @param newStoresSK
	 *            The storesSK to set.
	 */
	public void setStoresSK(String newStoresSK) {
		this.storesSK = newStoresSK;
	}

	/**
	 * @return Returns the productUomSK.
	 */
	public String getProductUomSK() {
		return productUomSK;
	}

	/**
	 * @param newProductUomSK
	 *            The productUomSK to set.
	 */
	public void setProductUomSK(String newProductUomSK) {
		this.productUomSK = newProductUomSK;
	}

	/**
	 * @return Returns the companySK.
	 */
	public String getCompanySK() {
		return companySK;
	}

	/**
	 * @param newCompanySK
	 *            The companySK to set.
	 */
	public void setCompanySK(String newCompanySK) {
		this.companySK = newCompanySK;
	}

	/**
	 * @return Returns the receivedBySK.
	 */
	public String getReceivedBySK() {
		return receivedBySK;
	}

	/**
	 * @param newReceivedBySK
	 *            The receivedBySK to set.
	 */
	public void setReceivedBySK(String newReceivedBySK) {
		this.receivedBySK = newReceivedBySK;
	}

	/**
	 * @return Returns the storesReturnNumber.
	 */
	public String getStoresReturnNumber() {
		return storesReturnNumber;
	}

	/**
	 * @param newStoresReturnNumber
	 *            The storesReturnNumber to set.
	 */
	public void setStoresReturnNumber(String newStoresReturnNumber) {
		this.storesReturnNumber = newStoresReturnNumber;
	}

	/**
	 * @return Returns the documentDate.
	 */
	public String getDocumentDate() {
		return documentDate;
	}

	/**
	 * @param newDocumentDate
	 *            The documentDate to set.
	 */
	public void setDocumentDate(String newDocumentDate) {
		this.documentDate = newDocumentDate;
	}

	/**
	 * @return Returns the department.
	 */
	public String getDepartment() {
		return department;
	}

	/**
	 * @param newDepartment
	 *            The department to set.
	 */
	public void setDepartment(String newDepartment) {
		this.department = newDepartment;
	}

	/**
	 * @return Returns the project.
	 */
	public String getProject() {
		return project;
	}

	/**
	 * @param newProject
	 *            The project to set.
	 */
	public void setProject(String newProject) {
		this.project = newProject;
	}

	/**
	 * @return Returns the employeeName.
	 */
	public String getEmployeeName() {
		return employeeName;
	}

	/**
	 * @param newEmployeeName
	 *            The employeeName to set.
	 */
	public void setEmployeeName(String newEmployeeName) {
		this.employeeName = newEmployeeName;
	}

	/**
	 * @return Returns the storeCode.
	 */
	public String getStoreCode() {
		return storeCode;
	}

	/**
	 * @param newStoreCode
	 *            The storeCode to set.
	 */
	public void setStoreCode(String newStoreCode) {
		this.storeCode = newStoreCode;
	}

	/**
	 * @return Returns the status.
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @param newStatus
	 *            The status to set.
	 */
	public void setStatus(String newStatus) {
		this.status = newStatus;
	}

	/**
	 * @return Returns the remarks.
	 */
	public String getRemarks() {
		return remarks;
	}

	/**
	 * @param newRemarks
	 *            The remarks to set.
	 */
	public void setRemarks(String newRemarks) {
		this.remarks = newRemarks;
	}

	/**
	 * @return Returns the command.
	 */
	public String getCommand() {
		return command;
	}

	/**
	 * @param newCommand
	 *            The command to set.
	 */
	public void setCommand(String newCommand) {
		this.command = newCommand;
	}

	/**
	 * @return Returns the sourceXML.
	 */
	public String getSourceXML() {
		return sourceXML;
	}

	/**
	 * @param newSourceXML
	 *            The sourceXML to set.
	 */
	public void setSourceXML(String newSourceXML) {
		this.sourceXML = newSourceXML;
	}

	/**
	 * @return Returns the userCreated.
	 */
	public String getUserCreated() {
		return userCreated;
	}

	/**
	 * @param newUserCreated
	 *            The userCreated to set.
	 */
	public void setUserCreated(String newUserCreated) {
		this.userCreated = newUserCreated;
	}

	/**
	 * @return Returns the dateCreated.
	 */
	public String getDateCreated() {
		return dateCreated;
	}

	/**
	 * @param newDateCreated
	 *            The dateCreated to set.
	 */
	public void setDateCreated(String newDateCreated) {
		this.dateCreated = newDateCreated;
	}

	/**
	 * @return Returns the documentNumber.
	 */
	public String getDocumentNumber() {
		return documentNumber;
	}

	/**
	 * @param newDocumentNumber
	 *            The documentNumber to set.
	 */
	public void setDocumentNumber(String newDocumentNumber) {
		this.documentNumber = newDocumentNumber;
	}

	/**
	 * @return Returns the storesReturnDate.
	 */
	public String getStoresReturnDate() {
		return storesReturnDate;
	}

	/**
	 * @param newStoresReturnDate
	 *            The storesReturnDate to set.
	 */
	public void setStoresReturnDate(String newStoresReturnDate) {
		this.storesReturnDate = newStoresReturnDate;
	}

	/**
	 * @return Returns the receivedBy.
	 */
	public String getReceivedBy() {
		return receivedBy;
	}

	/**
	 * @param newReceivedBy
	 *            The receivedBy to set.
	 */
	public void setReceivedBy(String newReceivedBy) {
		this.receivedBy = newReceivedBy;
	}

	/**
	 * @return Returns the documentTypeSK.
	 */
	public String getDocumentTypeSK() {
		return documentTypeSK;
	}

	/**
	 * @param newDocumentTypeSK
	 *            The documentTypeSK to set.
	 */
	public void setDocumentTypeSK(String newDocumentTypeSK) {
		this.documentTypeSK = newDocumentTypeSK;
	}

	/**
	 * @return the fieldStationSK
	 */
	public String getFieldStationSK() {
		return fieldStationSK;
	}

	/**
	 * @param fieldStationSK
	 *            the fieldStationSK to set
	 */
	public void setFieldStationSK(String fieldStationSK) {
		this.fieldStationSK = fieldStationSK;
	}

	/**
	 * @return the fieldStation
	 */
	public String getFieldStation() {
		return fieldStation;
	}

	/**
	 * @param fieldStation
	 *            the fieldStation to set
	 */
	public void setFieldStation(String fieldStation) {
		this.fieldStation = fieldStation;
	}

	/**
	 * @return the responseXML
	 */
	public String getResponseXML() {
		return responseXML;
	}

	/**
	 * @param responseXML the responseXML to set
	 */
	public void setResponseXML(String responseXML) {
		this.responseXML = responseXML;
	}

}
