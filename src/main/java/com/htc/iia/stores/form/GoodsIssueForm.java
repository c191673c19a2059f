/*
 * Holds the fields of one goods issue as plain strings: the store and people involved, indent and
 * project references, a destination store and field station, and XML text for the material lines
 * and a response. Because it extends the Struts ActionForm, the framework can fill each field by
 * calling the setter whose name matches a request parameter. Actions and views then read the
 * values back through the getters. Nothing here checks or converts a value, so any parsing,
 * validation or defaulting falls to the code that uses the form.
 */
package com.htc.iia.stores.form;

import org.apache.struts.action.ActionForm;

/**
 * Struts matches each request parameter to a setter by its JavaBean name. Renaming a getter and
 * setter pair therefore also renames the parameter and the property path a page must use. A field
 * with no matching parameter in the request stays null.
 */
public class GoodsIssueForm extends ActionForm {

	/**
	 * ActionForm is serializable, so a fixed version number keeps a stored instance readable after
	 * the class changes, as long as the field layout stays compatible.
	 */
	private static final long serialVersionUID = -4933994505237338763L;

	/**
	 * Keys are held as String rather than as numbers, so an empty or non-numeric parameter is
	 * stored exactly as sent. Any code that needs a number must parse it and handle null or blank
	 * text itself.
	 */
	private String documentHeaderSK;
	private String indentorSK;
	/**
	 * This is a field separate from documentHeaderSK and refDocSK. Setting one of the three never
	 * changes the others.
	 */
	private String documentHeaderReferenceSK;
	
	private String documentDate;
	private String organizationUnitSK;
	private String locationSK;
	private String projectSK;
	private String receivedByPersonSK;
	private String issuedByPersonSK;
	private String storageLocationCodeSK;
	

	/**
	 * The display values from here on sit beside key fields declared above, for example issuedBy
	 * beside issuedByPersonSK and project beside projectSK. Nothing here keeps a name and its key
	 * in step, so a caller that changes one must set the other.
	 */
	private String goodsIssueNumber;
	/**
	 * date and documentDate are separate fields. Writing one leaves the other unchanged.
	 */
	private String date;
	private String indentNumber;
	private String requestor;
	private String issuedBy;
	private String receivedBy;
	private String issueFrom;
	private String issueNote;
	private String fieldStation;
	private String department;
	private String project;
	private String status;

	private String userCreated;
	private String dateCreated;
	/**
	 * All material lines of the issue travel as one XML string instead of indexed fields, so they
	 * reach the action in a single parameter. Its layout is set by whichever code builds and reads
	 * it.
	 */
	private String materialDetailXML;
	private String indentHeaderSK;
	private String companyID;
	private String issueTypeSK;
	
	/**
	 * The destination is held twice, as a field station and store name plus their keys. Either
	 * part stays null when the request lacks it.
	 */
	private String toFieldStation;
	private String toStore;
	private String toStoreSK;
	private String toFieldStationSK;
	private String issueType;
	private String documentType;
	private String refDocSK;
	/**
	 * This is a second XML string, kept apart from materialDetailXML. Like every field here, it is
	 * only stored and returned.
	 */
	private String responseXML;
	
	
	
	
	/**
	 * This getter sits apart from its setter further down. Both use the same refDocSK field, so
	 * Struts still sees one read-write property.
	 */
	public String getRefDocSK() {
		return refDocSK;
	}

	public String getDocumentHeaderSK() {
		return documentHeaderSK;
	}

	public void setDocumentHeaderSK(String documentHeaderSK) {
		this.documentHeaderSK = documentHeaderSK;
	}

	public String getIndentorSK() {
		return indentorSK;
	}

	public void setIndentorSK(String indentorSK) {
		this.indentorSK = indentorSK;
	}

	public String getDocumentDate() {
		return documentDate;
	}

	public void setDocumentDate(String documentDate) {
		this.documentDate = documentDate;
	}

	public String getOrganizationUnitSK() {
		return organizationUnitSK;
	}

	public void setOrganizationUnitSK(String organizationUnitSK) {
		this.organizationUnitSK = organizationUnitSK;
	}

	public String getLocationSK() {
		return locationSK;
	}

	public void setLocationSK(String locationSK) {
		this.locationSK = locationSK;
	}

	public String getProjectSK() {
		return projectSK;
	}

	public void setProjectSK(String projectSK) {
		this.projectSK = projectSK;
	}

	
	public String getReceivedByPersonSK() {
		return receivedByPersonSK;
	}

	public void setReceivedByPersonSK(String receivedByPersonSK) {
		this.receivedByPersonSK = receivedByPersonSK;
	}

	
	public String getIssuedByPersonSK() {
		return issuedByPersonSK;
	}

	public void setIssuedByPersonSK(String issuedByPersonSK) {
		this.issuedByPersonSK = issuedByPersonSK;
	}

	public String getStorageLocationCodeSK() {
		return storageLocationCodeSK;
	}

	public void setStorageLocationCodeSK(String storageLocationCodeSK) {
		this.storageLocationCodeSK = storageLocationCodeSK;
	}

	public String getGoodsIssueNumber() {
		return goodsIssueNumber;
	}

	public void setGoodsIssueNumber(String goodsIssueNumber) {
		this.goodsIssueNumber = goodsIssueNumber;
	}
	

	
	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getIndentNumber() {
		return indentNumber;
	}

	public void setIndentNumber(String indentNumber) {
		this.indentNumber = indentNumber;
	}

	public String getRequestor() {
		return requestor;
	}

	public void setRequestor(String requestor) {
		this.requestor = requestor;
	}

	public String getIssuedBy() {
		return issuedBy;
	}

	public void setIssuedBy(String issuedBy) {
		this.issuedBy = issuedBy;
	}

	public String getReceivedBy() {
		return receivedBy;
	}

	public void setReceivedBy(String receivedBy) {
		this.receivedBy = receivedBy;
	}

	public String getIssueFrom() {
		return issueFrom;
	}

	public void setIssueFrom(String issueFrom) {
		this.issueFrom = issueFrom;
	}

	public String getIssueNote() {
		return issueNote;
	}

	public void setIssueNote(String issueNote) {
		this.issueNote = issueNote;
	}

	public String getFieldStation() {
		return fieldStation;
	}

	public void setFieldStation(String fieldStation) {
		this.fieldStation = fieldStation;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public String getProject() {
		return project;
	}

	public void setProject(String project) {
		this.project = project;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getDocumentHeaderReferenceSK() {
		return documentHeaderReferenceSK;
	}

	public void setDocumentHeaderReferenceSK(String documentHeaderReferenceSK) {
		this.documentHeaderReferenceSK = documentHeaderReferenceSK;
	}

	/**
	 * @return the userCreated
	 */
	public String getUserCreated() {
		return userCreated;
	}

	/**
	 * @param userCreated the userCreated to set
	 */
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	/**
	 * @return the dateCreated
	 */
	public String getDateCreated() {
		return dateCreated;
	}

	/**
	 * @param dateCreated the dateCreated to set
	 */
	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}

	/**
	 * @return the materialDetailXML
	 */
	public String getMaterialDetailXML() {
		return materialDetailXML;
	}

	/**
	 * @param materialDetailXML the materialDetailXML to set
	 */
	public void setMaterialDetailXML(String materialDetailXML) {
		this.materialDetailXML = materialDetailXML;
	}

	/**
	 * @return the indentHeaderSK
	 */
	public String getIndentHeaderSK() {
		return indentHeaderSK;
	}

	/**
	 * @param indentHeaderSK the indentHeaderSK to set
	 */
	public void setIndentHeaderSK(String indentHeaderSK) {
		this.indentHeaderSK = indentHeaderSK;
	}

	/**
	 * @return the companyID
	 */
	public String getCompanyID() {
		return companyID;
	}

	/**
	 * @param companyID the companyID to set
	 */
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	/**
	 * @return the issueTypeSK
	 */
	public String getIssueTypeSK() {
		return issueTypeSK;
	}

	/**
	 * @param issueTypeSK the issueTypeSK to set
	 */
	public void setIssueTypeSK(String issueTypeSK) {
		this.issueTypeSK = issueTypeSK;
	}

	/**
	 * @return the toFieldStation
	 */
	public String getToFieldStation() {
		return toFieldStation;
	}

	/**
	 * @param toFieldStation the toFieldStation to set
	 */
	public void setToFieldStation(String toFieldStation) {
		this.toFieldStation = toFieldStation;
	}
	
	
	/**
	 * @return the toStore
	 */
	public String getToStore() {
		return toStore;
	}

	/**
	 * @param toStore the toStore to set
	 */
	public void setToStore(String toStore) {
		this.toStore = toStore;
	}

	/**
	 * @param refDocSK the refDocSK to set
	 */
	public void setRefDocSK(String refDocSK) {
		this.refDocSK = refDocSK;
	}

	/**
	 * documentType and issueType are free text alongside issueTypeSK. None is derived from
	 * another.
	 */
	public String getDocumentType() {
		return documentType;
	}

	public void setDocumentType(String documentType) {
		this.documentType = documentType;
	}

	public String getIssueType() {
		return issueType;
	}

	public void setIssueType(String issueType) {
		this.issueType = issueType;
	}

	public String getToStoreSK() {
		return toStoreSK;
	}

	public void setToStoreSK(String toStoreSK) {
		this.toStoreSK = toStoreSK;
	}

	public String getToFieldStationSK() {
		return toFieldStationSK;
	}

	public void setToFieldStationSK(String toFieldStationSK) {
		this.toFieldStationSK = toFieldStationSK;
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
