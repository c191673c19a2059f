/*
 * Holds the fields of a purchase return document for a Struts 1 request. Struts populates the
 * properties from request parameters by calling the setter that matches each parameter name, and
 * the handling action or a JSP reads them back through the getters. Key-style fields such as
 * supplierSK, storeCodeSK and projectSK sit beside display text such as supplierName, storeCode
 * and project. Supplier address details, totals and purchase order references are also held here.
 * Return line data travels as one XML string in purchaseReturnXML, and responseXML carries an XML
 * reply string. Every property is a String, so no conversion or validation happens here, and
 * ActionForm's default validate and reset apply.
 */
package com.htc.iia.stores.form;

import org.apache.struts.action.ActionForm;

public class PurchaseReturnForm extends ActionForm {

	/**
	 * Fixed serialization identifier. A session-stored instance can be read back only by a class
	 * with the same value.
	 */
	private static final long	serialVersionUID	= 7287014120408325590l;

	private String				documentNbrSK;

	private String				documentDate;

	private String				purchaseOrderNbr;

	/**
	 * netValue and totalAmount are separate strings; this class never derives one from the other.
	 */
	private String				netValue;

	private String				documentStatus;

	private String				companyID;

	private String				remarks;

	private String				fieldStationSK;

	private String				supplierSK;

	private String				storeCodeSK;

	private String				projectSK;

	private String				departmentSK;

	private String				documentHeaderSK;

	private String				rejectionNoteNbr;

	/**
	 * The creation user and date of the document header are plain properties that hold only what a
	 * caller sets.
	 */
	private String				documentHeaderUserCreated;

	private String				documentHeaderDateCreated;

	private String				documentType;

	private String				returnDate;

	private String				department;

	private String				fieldStation;

	private String				project;

	private String				storeCode;

	/**
	 * The supplier contact fields are stored as text supplied by the caller or request. Nothing
	 * here looks them up from supplierSK or keeps them in step with it.
	 */
	private String				supplierAddress;

	private String				supplierCity;

	private String				supplierCountry;

	private String				supplierName;

	private String				supplierPhone;

	private String				supplierState;

	private String				totalAmount;
	
	private String				documentTypeSK;
	
	private String				documentDependencySK;
	
	private String				documentDependencyTypeSK;

	private String				purchaseOrderApprovedDate;

	/**
	 * Carries the return line data as a single XML string, stored without parsing.
	 */
	private String				purchaseReturnXML;

	private String				responseXML;

	public String getDocumentNbrSK() {
		return this.documentNbrSK;
	}

	public void setDocumentNbrSK(String documentNbrSK) {
		this.documentNbrSK = documentNbrSK;
	}

	public String getDocumentDate() {
		return this.documentDate;
	}

	public void setDocumentDate(String documentDate) {
		this.documentDate = documentDate;
	}

	public String getPurchaseOrderNbr() {
		return this.purchaseOrderNbr;
	}

	public void setPurchaseOrderNbr(String purchaseOrderNbr) {
		this.purchaseOrderNbr = purchaseOrderNbr;
	}

	public String getNetValue() {
		return this.netValue;
	}

	public void setNetValue(String netValue) {
		this.netValue = netValue;
	}

	public String getDocumentStatus() {
		return this.documentStatus;
	}

	public void setDocumentStatus(String documentStatus) {
		this.documentStatus = documentStatus;
	}

	public String getCompanyID() {
		return this.companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	/**
	 * These accessors use a lowercase p, but JavaBean introspection still derives the property
	 * name purchaseReturnXML, so page fields bind under that name. Renaming them to the usual
	 * capital P keeps the same property name, but Java code calling getpurchaseReturnXML or
	 * setpurchaseReturnXML directly would need the new names.
	 */
	public String getpurchaseReturnXML() {
		return this.purchaseReturnXML;
	}

	public void setpurchaseReturnXML(String purchaseReturnXML) {
		this.purchaseReturnXML = purchaseReturnXML;
	}

	public String getRemarks() {
		return this.remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getFieldStationSK() {
		return this.fieldStationSK;
	}

	public void setFieldStationSK(String fieldStationSK) {
		this.fieldStationSK = fieldStationSK;
	}

	public String getSupplierSK() {
		return this.supplierSK;
	}

	public void setSupplierSK(String supplierSK) {
		this.supplierSK = supplierSK;
	}

	/**
	 * The store key property is storeCodeSK, while the display property is storeCode. A page must
	 * bind each one separately.
	 */
	public String getStoreCodeSK() {
		return this.storeCodeSK;
	}

	public void setStoreCodeSK(String storeCodeSK) {
		this.storeCodeSK = storeCodeSK;
	}

	public String getProjectSK() {
		return this.projectSK;
	}

	public void setProjectSK(String projectSK) {
		this.projectSK = projectSK;
	}

	public String getDepartmentSK() {
		return this.departmentSK;
	}

	public void setDepartmentSK(String departmentSK) {
		this.departmentSK = departmentSK;
	}

	public String getDocumentHeaderSK() {
		return this.documentHeaderSK;
	}

	public void setDocumentHeaderSK(String documentHeaderSK) {
		this.documentHeaderSK = documentHeaderSK;
	}

	public String getRejectionNoteNbr() {
		return this.rejectionNoteNbr;
	}

	public void setRejectionNoteNbr(String rejectionNoteNbr) {
		this.rejectionNoteNbr = rejectionNoteNbr;
	}

	public String getDocumentHeaderUserCreated() {
		return this.documentHeaderUserCreated;
	}

	public void setDocumentHeaderUserCreated(String documentHeaderUserCreated) {
		this.documentHeaderUserCreated = documentHeaderUserCreated;
	}

	public String getDocumentHeaderDateCreated() {
		return this.documentHeaderDateCreated;
	}

	public void setDocumentHeaderDateCreated(String documentHeaderDateCreated) {
		this.documentHeaderDateCreated = documentHeaderDateCreated;
	}

	public String getDocumentType() {
		return this.documentType;
	}

	public void setDocumentType(String documentType) {
		this.documentType = documentType;
	}

	public String getReturnDate() {
		return this.returnDate;
	}

	public void setReturnDate(String returnDate) {
		this.returnDate = returnDate;
	}

	public String getDepartment() {
		return this.department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public String getFieldStation() {
		return this.fieldStation;
	}

	public void setFieldStation(String fieldStation) {
		this.fieldStation = fieldStation;
	}

	public String getProject() {
		return this.project;
	}

	public void setProject(String project) {
		this.project = project;
	}

	public String getStoreCode() {
		return this.storeCode;
	}

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

	public String getSupplierAddress() {
		return this.supplierAddress;
	}

	public void setSupplierAddress(String supplierAddress) {
		this.supplierAddress = supplierAddress;
	}

	public String getSupplierCity() {
		return this.supplierCity;
	}

	public void setSupplierCity(String supplierCity) {
		this.supplierCity = supplierCity;
	}

	public String getSupplierCountry() {
		return this.supplierCountry;
	}

	public void setSupplierCountry(String supplierCountry) {
		this.supplierCountry = supplierCountry;
	}

	public String getSupplierName() {
		return this.supplierName;
	}

	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}

	public String getSupplierPhone() {
		return this.supplierPhone;
	}

	public void setSupplierPhone(String supplierPhone) {
		this.supplierPhone = supplierPhone;
	}

	public String getSupplierState() {
		return this.supplierState;
	}

	public void setSupplierState(String supplierState) {
		this.supplierState = supplierState;
	}

	public String getTotalAmount() {
		return this.totalAmount;
	}

	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}

	public String getDocumentTypeSK() {
		return this.documentTypeSK;
	}

	public void setDocumentTypeSK(String documentTypeSK) {
		this.documentTypeSK = documentTypeSK;
	}

	/**
	 * The dependency key and dependency type key are independent properties, and neither is
	 * derived from documentTypeSK.
	 */
	public String getDocumentDependencySK() {
		return this.documentDependencySK;
	}

	public void setDocumentDependencySK(String documentDependencySK) {
		this.documentDependencySK = documentDependencySK;
	}

	public String getDocumentDependencyTypeSK() {
		return this.documentDependencyTypeSK;
	}

	public void setDocumentDependencyTypeSK(String documentDependencyTypeSK) {
		this.documentDependencyTypeSK = documentDependencyTypeSK;
	}

	/**
	 * The approval date is returned as the same text that was set, with no date parsing or
	 * formatting.
	 */
	public String getPurchaseOrderApprovedDate() {
		return this.purchaseOrderApprovedDate;
	}

	public void setPurchaseOrderApprovedDate(String purchaseOrderApprovedDate) {
		this.purchaseOrderApprovedDate = purchaseOrderApprovedDate;
	}
	/**
	 * These last accessors read and write the field without the this. prefix, which behaves the
	 * same as the others. They return null until a value is set.
	 */
	public String getResponseXML() {
		return responseXML;
	}


	public void setResponseXML(String responseXML) {
		this.responseXML = responseXML;
	}
}
