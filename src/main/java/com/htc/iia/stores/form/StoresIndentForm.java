package com.htc.iia.stores.form;

import org.apache.struts.action.ActionForm;

/**
 * Struts fills this bean from request parameters through the public setters, and pages read it
 * through the getters. Property names come from the method names, so renaming a getter or setter
 * silently stops the matching parameter from binding. Getter and setter must both keep the String
 * type, or introspection no longer treats them as one property. Every value stays a String, so
 * binding never fails on conversion. A missing parameter leaves its field null on a new instance,
 * or with its old value if the same instance is reused.
 */
public class StoresIndentForm extends ActionForm {

	/**
	 * Fixed so that serialized instances survive added or removed fields. Changing it makes
	 * previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = -6156240035239952657L;

	private String documentHeaderSK;

	private String departmentSK;

	private String projectSK;

	private String personSK;

	private String storesSK;

	/**
	 * The from and to locations are independent fields. Nothing here requires toStoresSK or
	 * toSiteSK to differ from storesSK or siteSK, or to be present at all.
	 */
	private String toStoresSK;

	private String siteSK;

	private String toSiteSK;

	private String status;

	/**
	 * Kept as the submitted text. This class neither parses nor validates the XML.
	 */
	private String sourceXML;

	private String userCreated;

	private String dateCreated;

	/**
	 * No set of allowed values is enforced here. Any string the request carries is stored.
	 */
	private String command;

	private String documentTypeSK;

	private String companySK;

	private String storesIndentNumber;

	/**
	 * Dates are held as plain text in whatever format was submitted. Nothing here parses or checks
	 * them.
	 */
	private String documentDate;

	private String raisedFieldStation;

	private String toFieldStation;

	private String raisedStore;

	private String toStore;

	private String raisedDepartment;

	private String remarks;

	private String project;

	private String raisedBy;

	private String indentFor;
	
	/**
	 * This is an ordinary writable property like the others. A request parameter named responseXML
	 * will set it just as it sets sourceXML.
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
		// The setter parameters use a "new" prefix, but that does not matter to binding. Only the
		// method name decides the property name.
		this.documentHeaderSK = newDocumentHeaderSK;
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
	 * @return Returns the toStoresSK.
	 */
	public String getToStoresSK() {
		return toStoresSK;
	}

	/**
	 * @param toStoresSK
	 *            The toStoresSK to set.
	 */
	public void setToStoresSK(String toStoresSK) {
		this.toStoresSK = toStoresSK;
	}

	/**
	 * @param newStoresSK
	 *            The storesSK to set.
	 */
	public void setStoresSK(String newStoresSK) {
		// This setter sits apart from its getter. Introspection pairs them by name, not by
		// position, so storesSK still binds as one property.
		this.storesSK = newStoresSK;
	}

	/**
	 * @return Returns the siteSK.
	 */
	public String getSiteSK() {
		return siteSK;
	}

	/**
	 * @param newSiteSK
	 *            The siteSK to set.
	 */
	public void setSiteSK(String newSiteSK) {
		this.siteSK = newSiteSK;
	}

	/**
	 * @return Returns the toSiteSK.
	 */
	public String getToSiteSK() {
		return toSiteSK;
	}

	/**
	 * @param toSiteSK
	 *            The toSiteSK to set.
	 */
	public void setToSiteSK(String toSiteSK) {
		this.toSiteSK = toSiteSK;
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
	 * @return Returns the storesIndentNumber.
	 */
	public String getStoresIndentNumber() {
		return storesIndentNumber;
	}

	/**
	 * @param newStoresIndentNumber
	 *            The storesIndentNumber to set.
	 */
	public void setStoresIndentNumber(String newStoresIndentNumber) {
		this.storesIndentNumber = newStoresIndentNumber;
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
	 * @return Returns the raisedFieldStation.
	 */
	public String getRaisedFieldStation() {
		return raisedFieldStation;
	}

	/**
	 * @param newRaisedFieldStation
	 *            The raisedFieldStation to set.
	 */
	public void setRaisedFieldStation(String newRaisedFieldStation) {
		this.raisedFieldStation = newRaisedFieldStation;
	}

	/**
	 * @return Returns the toFieldStation.
	 */
	public String getToFieldStation() {
		return toFieldStation;
	}

	/**
	 * @param toFieldStation
	 *            The toFieldStation to set.
	 */
	public void setToFieldStation(String toFieldStation) {
		this.toFieldStation = toFieldStation;
	}

	/**
	 * @return Returns the raisedStore.
	 */
	public String getRaisedStore() {
		return raisedStore;
	}

	/**
	 * @param newRaisedStore
	 *            The raisedStore to set.
	 */
	public void setRaisedStore(String newRaisedStore) {
		this.raisedStore = newRaisedStore;
	}

	/**
	 * @return Returns the toStore.
	 */
	public String getToStore() {
		return toStore;
	}

	/**
	 * @param toStore
	 *            The toStore to set.
	 */
	public void setToStore(String toStore) {
		this.toStore = toStore;
	}

	/**
	 * @return Returns the raisedDepartment.
	 */
	public String getRaisedDepartment() {
		return raisedDepartment;
	}

	/**
	 * @param newRaisedDepartment
	 *            The raisedDepartment to set.
	 */
	public void setRaisedDepartment(String newRaisedDepartment) {
		this.raisedDepartment = newRaisedDepartment;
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
	 * @return Returns the raisedBy.
	 */
	public String getRaisedBy() {
		return raisedBy;
	}

	/**
	 * @param newRaisedBy
	 *            The raisedBy to set.
	 */
	public void setRaisedBy(String newRaisedBy) {
		this.raisedBy = newRaisedBy;
	}

	/**
	 * @return the indentFor
	 */
	public String getIndentFor() {
		return indentFor;
	}

	/**
	 * @param indentFor
	 *            the indentFor to set
	 */
	public void setIndentFor(String indentFor) {
		this.indentFor = indentFor;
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
