package com.htc.iia.stores.form;

import org.apache.struts.action.ActionForm;

/**
 * Struts fills this bean from request parameters through the public setters, and pages read it
 * through the getters. The bean property names come from the method names, so renaming a getter or
 * setter changes which parameter binds. All properties are Strings, so binding never fails on type
 * conversion. An absent parameter leaves its field unchanged: null on a new instance, or the old
 * value if the instance is reused.
 */
public class StoresInwardForm extends ActionForm {

	/**
	 * An explicit ID keeps earlier serialized instances readable after fields change. Altering it
	 * makes them fail to deserialize.
	 */
	private static final long serialVersionUID = 469154275954449534L;

	/**
	 * Each key field and its display counterpart are separate values, for example receivedBySK and
	 * receivedBy, or gatePassSK and gatePassNumber. Setting one never updates the other, and
	 * nothing here keeps them consistent.
	 */
	private String storesInwardHeaderSK;

	private String gatePassSK;

	private String goodsIssueSK;

	private String goodsIssueTypeSK;

	private String departmentSK;

	private String projectSK;

	private String receivedStoresSK;

	private String receivedFieldStationSK;

	private String receivedBySK;

	private String empVendorSK;

	private String status;

	/**
	 * Kept as raw text. No XML parsing or validation happens in this bean.
	 */
	private String sourceXML;

	private String userCreated;

	private String dateCreated;

	/**
	 * Any string is accepted. No set of allowed values is enforced here.
	 */
	private String command;

	private String documentTypeSK;

	private String companySK;

	private String storesInwardNumber;

	private String documentDate;

	private String gatePassNumber;

	/**
	 * Dates are carried as the submitted text. This class neither parses nor checks their format.
	 */
	private String gatePassIssuedDate;

	private String goodsIssueNumber;

	private String goodsIssueType;

	private String receivedBy;

	private String empVendorName;

	private String receivedFieldStation;

	private String receivedStore;

	private String department;

	private String remarks;

	private String project;

	/**
	 * This is a normal writable property. A request parameter named responseXML sets it exactly as
	 * sourceXML is set.
	 */
	private String responseXML;
	
	/**
	 * Like every property here, this one can be set by a request parameter of the same name. Its
	 * value is whatever the request or the calling code last supplied. This class does not derive
	 * it from the session.
	 */
	private String loginPersonSK;

	/**
	 * @return Returns the storesInwardHeaderSK.
	 */
	public String getStoresInwardHeaderSK() {
		return storesInwardHeaderSK;
	}

	/**
	 * @param storesInwardHeaderSK
	 *            The storesInwardHeaderSK to set.
	 */
	public void setStoresInwardHeaderSK(String storesInwardHeaderSK) {
		this.storesInwardHeaderSK = storesInwardHeaderSK;
	}

	/**
	 * @return Returns the gatePassSK.
	 */
	public String getGatePassSK() {
		return gatePassSK;
	}

	/**
	 * @param gatePassSK
	 *            The gatePassSK to set.
	 */
	public void setGatePassSK(String gatePassSK) {
		this.gatePassSK = gatePassSK;
	}

	/**
	 * @return Returns the goodsIssueSK.
	 */
	public String getGoodsIssueSK() {
		return goodsIssueSK;
	}

	/**
	 * @param goodsIssueSK
	 *            The goodsIssueSK to set.
	 */
	public void setGoodsIssueSK(String goodsIssueSK) {
		this.goodsIssueSK = goodsIssueSK;
	}

	/**
	 * @return Returns the goodsIssueTypeSK.
	 */
	public String getGoodsIssueTypeSK() {
		return goodsIssueTypeSK;
	}

	/**
	 * @param goodsIssueTypeSK
	 *            The goodsIssueTypeSK to set.
	 */
	public void setGoodsIssueTypeSK(String goodsIssueTypeSK) {
		this.goodsIssueTypeSK = goodsIssueTypeSK;
	}

	/**
	 * @return Returns the departmentSK.
	 */
	public String getDepartmentSK() {
		return departmentSK;
	}

	/**
	 * @param departmentSK
	 *            The departmentSK to set.
	 */
	public void setDepartmentSK(String departmentSK) {
		this.departmentSK = departmentSK;
	}

	/**
	 * @return Returns the projectSK.
	 */
	public String getProjectSK() {
		return projectSK;
	}

	/**
	 * @param projectSK
	 *            The projectSK to set.
	 */
	public void setProjectSK(String projectSK) {
		this.projectSK = projectSK;
	}

	/**
	 * @return Returns the receivedStoresSK.
	 */
	public String getReceivedStoresSK() {
		return receivedStoresSK;
	}

	/**
	 * @param receivedStoresSK
	 *            The receivedStoresSK to set.
	 */
	public void setReceivedStoresSK(String receivedStoresSK) {
		this.receivedStoresSK = receivedStoresSK;
	}

	/**
	 * @return Returns the receivedFieldStationSK.
	 */
	public String getReceivedFieldStationSK() {
		return receivedFieldStationSK;
	}

	/**
	 * @param receivedFieldStationSK
	 *            The receivedFieldStationSK to set.
	 */
	public void setReceivedFieldStationSK(String receivedFieldStationSK) {
		this.receivedFieldStationSK = receivedFieldStationSK;
	}

	/**
	 * @return Returns the receivedBySK.
	 */
	public String getReceivedBySK() {
		return receivedBySK;
	}

	/**
	 * @param receivedBySK
	 *            The receivedBySK to set.
	 */
	public void setReceivedBySK(String receivedBySK) {
		this.receivedBySK = receivedBySK;
	}

	/**
	 * @return Returns the empVendorSK.
	 */
	public String getEmpVendorSK() {
		return empVendorSK;
	}

	/**
	 * @param empVendorSK
	 *            The empVendorSK to set.
	 */
	public void setEmpVendorSK(String empVendorSK) {
		this.empVendorSK = empVendorSK;
	}

	/**
	 * @return Returns the status.
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @param status
	 *            The status to set.
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * @return Returns the sourceXML.
	 */
	public String getSourceXML() {
		return sourceXML;
	}

	/**
	 * @param sourceXML
	 *            The sourceXML to set.
	 */
	public void setSourceXML(String sourceXML) {
		this.sourceXML = sourceXML;
	}

	/**
	 * @return Returns the userCreated.
	 */
	public String getUserCreated() {
		return userCreated;
	}

	/**
	 * @param userCreated
	 *            The userCreated to set.
	 */
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	/**
	 * @return Returns the dateCreated.
	 */
	public String getDateCreated() {
		return dateCreated;
	}

	/**
	 * @param dateCreated
	 *            The dateCreated to set.
	 */
	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}

	/**
	 * @return Returns the command.
	 */
	public String getCommand() {
		return command;
	}

	/**
	 * @param command
	 *            The command to set.
	 */
	public void setCommand(String command) {
		this.command = command;
	}

	/**
	 * @return Returns the documentTypeSK.
	 */
	public String getDocumentTypeSK() {
		return documentTypeSK;
	}

	/**
	 * @param documentTypeSK
	 *            The documentTypeSK to set.
	 */
	public void setDocumentTypeSK(String documentTypeSK) {
		this.documentTypeSK = documentTypeSK;
	}

	/**
	 * @return Returns the companySK.
	 */
	public String getCompanySK() {
		return companySK;
	}

	/**
	 * @param companySK
	 *            The companySK to set.
	 */
	public void setCompanySK(String companySK) {
		this.companySK = companySK;
	}

	/**
	 * @return Returns the storesInwardNumber.
	 */
	public String getStoresInwardNumber() {
		return storesInwardNumber;
	}

	/**
	 * @param storesInwardNumber
	 *            The storesInwardNumber to set.
	 */
	public void setStoresInwardNumber(String storesInwardNumber) {
		this.storesInwardNumber = storesInwardNumber;
	}

	/**
	 * @return Returns the documentDate.
	 */
	public String getDocumentDate() {
		return documentDate;
	}

	/**
	 * @param documentDate
	 *            The documentDate to set.
	 */
	public void setDocumentDate(String documentDate) {
		this.documentDate = documentDate;
	}

	/**
	 * @return Returns the gatePassNumber.
	 */
	public String getGatePassNumber() {
		return gatePassNumber;
	}

	/**
	 * @param gatePassNumber
	 *            The gatePassNumber to set.
	 */
	public void setGatePassNumber(String gatePassNumber) {
		this.gatePassNumber = gatePassNumber;
	}

	/**
	 * @return Returns the gatePassIssuedDate.
	 */
	public String getGatePassIssuedDate() {
		return gatePassIssuedDate;
	}

	/**
	 * @param gatePassIssuedDate
	 *            The gatePassIssuedDate to set.
	 */
	public void setGatePassIssuedDate(String gatePassIssuedDate) {
		this.gatePassIssuedDate = gatePassIssuedDate;
	}

	/**
	 * @return Returns the goodsIssueNumber.
	 */
	public String getGoodsIssueNumber() {
		return goodsIssueNumber;
	}

	/**
	 * @param goodsIssueNumber
	 *            The goodsIssueNumber to set.
	 */
	public void setGoodsIssueNumber(String goodsIssueNumber) {
		this.goodsIssueNumber = goodsIssueNumber;
	}

	/**
	 * @return Returns the goodsIssueType.
	 */
	public String getGoodsIssueType() {
		return goodsIssueType;
	}

	/**
	 * @param goodsIssueType
	 *            The goodsIssueType to set.
	 */
	public void setGoodsIssueType(String goodsIssueType) {
		this.goodsIssueType = goodsIssueType;
	}

	/**
	 * @return Returns the receivedBy.
	 */
	public String getReceivedBy() {
		return receivedBy;
	}

	/**
	 * @param receivedBy
	 *            The receivedBy to set.
	 */
	public void setReceivedBy(String receivedBy) {
		this.receivedBy = receivedBy;
	}

	/**
	 * @return Returns the empVendorName.
	 */
	public String getEmpVendorName() {
		return empVendorName;
	}

	/**
	 * @param empVendorName
	 *            The empVendorName to set.
	 */
	public void setEmpVendorName(String empVendorName) {
		this.empVendorName = empVendorName;
	}

	/**
	 * @return Returns the receivedFieldStation.
	 */
	public String getReceivedFieldStation() {
		return receivedFieldStation;
	}

	/**
	 * @param receivedFieldStation
	 *            The receivedFieldStation to set.
	 */
	public void setReceivedFieldStation(String receivedFieldStation) {
		this.receivedFieldStation = receivedFieldStation;
	}

	/**
	 * @return Returns the receivedStore.
	 */
	public String getReceivedStore() {
		return receivedStore;
	}

	/**
	 * @param receivedStore
	 *            The receivedStore to set.
	 */
	public void setReceivedStore(String receivedStore) {
		this.receivedStore = receivedStore;
	}

	/**
	 * @return Returns the department.
	 */
	public String getDepartment() {
		return department;
	}

	/**
	 * @param department
	 *            The department to set.
	 */
	public void setDepartment(String department) {
		this.department = department;
	}

	/**
	 * @return Returns the remarks.
	 */
	public String getRemarks() {
		return remarks;
	}

	/**
	 * @param remarks
	 *            The remarks to set.
	 */
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	/**
	 * @return Returns the project.
	 */
	public String getProject() {
		return project;
	}

	/**
	 * @param project
	 *            The project to set.
	 */
	public void setProject(String project) {
		this.project = project;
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

	/**
	 * @return the loginPersonSK
	 */
	public String getLoginPersonSK() {
		return loginPersonSK;
	}

	/**
	 * @param loginPersonSK the loginPersonSK to set
	 */
	public void setLoginPersonSK(String loginPersonSK) {
		this.loginPersonSK = loginPersonSK;
	}
	
}
