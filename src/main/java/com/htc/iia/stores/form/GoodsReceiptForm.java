/*
 * Holds the fields of a goods receipt screen as a Struts 1 form bean. Struts fills it by calling
 * the setter whose JavaBean property name matches each request parameter, then passes it to an
 * action, which reads the values back through the getters. A JSP can read the same properties to
 * render the page. Every property is a String, so dates, amounts and keys are kept as the raw
 * submitted text, and any conversion or checking happens outside this class. There is no validate
 * or reset override, so the ActionForm defaults apply.
 */
package com.htc.iia.stores.form;

import org.apache.struts.action.ActionForm;

public class GoodsReceiptForm extends ActionForm {
	
	/**
	 * ActionForm is Serializable, so an instance held in a session can be written out and read
	 * back. This identifier must match between the class that writes it and the class that reads
	 * it.
	 */
	private static final long serialVersionUID = 0l;
	
	/*
	 * variable for goodsNumber
	 */
	private String goodsReceiptNumber;
	
	/**
	 * Stored as unparsed text with no date format enforced, so any string the request supplies is
	 * kept, including an empty one.
	 */
	private String activeDate;
	
	
	/*
	 * variable for SUpplierID
	 */
	private String supplierID;
	/*
	 * variable for ChallanNumber
	 */
	
	private String challanNumber;
	
	/*
	 * variable for purchaseOrderNumber
	 */
	private String orderNumber;
	
	/*
	 * variable for ReceiptDate
	 */
	private String receiptDate;
	
	/*
	 * variable for FieldStation
	 */
	private String fieldStation;
	
	/**
	 * variable for receivedBy
	 */
	private String receivedBy;
	
	/**
	 * variable for StoreCode
	 */
	private String storeCode;
	
	
	/**
	 * variable for Remarks
	 */
	private String remarks;
	
	/*
	 * variable for SupplierName
	 */
	private String supplierName;
	
	/**
	 * The key-style fields from here down sit beside display fields such as supplierName and
	 * fieldStation. Each is set on its own, and nothing in this class keeps a key and its display
	 * text in step.
	 */
	private String vendorBusinessPartnerSK;
	
	private String documentHeaderNbrSK;
	
	
	private String refDocumentType;
	
	private String fieldStationID;
	
	private String fieldStationSK;
	
	private String departmentSK;
	
	private String projectSK;
	
	private String projectID;
	
	private String baseDocDate;
	
	private String receivedByBusinessPartnerSK;
	
	private String storeSK;

	private String documentHeaderSK;
	
	private String documentTypeSK;
	
	/**
	 * The accessors end in a lowercase k, so the bean property name is hdnGoodsDocumentTypeSk and
	 * a page field must use that exact casing to be populated. It is a separate property from
	 * documentTypeSK.
	 */
	private String hdnGoodsDocumentTypeSk;
	
	private String status;
	
	private String purchaseOrderTitle;
	
	private String statusActiveInActive;
	
	/**
	 * Kept as text, so any arithmetic needs the caller to parse it first. An empty or non-numeric
	 * string is stored without complaint.
	 */
	private String goodsValue;
	
	/**
	 * Holds an XML string whole; this class neither parses nor checks it.
	 */
	private String responseXML;
	
	/**
	 * The indentor id and name are stored independently, and setting one leaves the other
	 * unchanged.
	 */
	private String indentorsId;
	
	private String indentorsName;
	
	/**
	 * Each setter from here on stores the reference it is given, null included, and the matching
	 * getter returns it unchanged. A property never set reads back as null.
	 */
	public String getGoodsValue() {
		return goodsValue;
	}
	public void setGoodsValue(String goodsValue) {
		this.goodsValue = goodsValue;
	}
	public String getGoodsReceiptNumber() {
		return goodsReceiptNumber;
	}
	public void setGoodsReceiptNumber(String goodsReceiptNumber) {
		this.goodsReceiptNumber = goodsReceiptNumber;
	}
	public String getActiveDate() {
		return activeDate;
	}
	public void setActiveDate(String activeDate) {
		this.activeDate = activeDate;
	}
	public String getSupplierID() {
		return supplierID;
	}
	public void setSupplierID(String supplierID) {
		this.supplierID = supplierID;
	}
	public String getChallanNumber() {
		return challanNumber;
	}
	public void setChallanNumber(String challanNumber) {
		this.challanNumber = challanNumber;
	}
	public String getOrderNumber() {
		return orderNumber;
	}
	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}
	public String getReceiptDate() {
		return receiptDate;
	}
	public void setReceiptDate(String receiptDate) {
		this.receiptDate = receiptDate;
	}
	public String getFieldStation() {
		return fieldStation;
	}
	public void setFieldStation(String fieldStation) {
		this.fieldStation = fieldStation;
	}
	public String getReceivedBy() {
		return receivedBy;
	}
	public void setReceivedBy(String receivedBy) {
		this.receivedBy = receivedBy;
	}
	public String getStoreCode() {
		return storeCode;
	}
	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	public String getSupplierName() {
		return supplierName;
	}
	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}
	public String getVendorBusinessPartnerSK() {
		return vendorBusinessPartnerSK;
	}
	public void setVendorBusinessPartnerSK(String vendorBusinessPartnerSK) {
		this.vendorBusinessPartnerSK = vendorBusinessPartnerSK;
	}
	public String getDocumentHeaderNbrSK() {
		return documentHeaderNbrSK;
	}
	public void setDocumentHeaderNbrSK(String documentHeaderNbrSK) {
		this.documentHeaderNbrSK = documentHeaderNbrSK;
	}
	public String getRefDocumentType() {
		return refDocumentType;
	}
	public void setRefDocumentType(String refDocumentType) {
		this.refDocumentType = refDocumentType;
	}
	public String getFieldStationID() {
		return fieldStationID;
	}
	public void setFieldStationID(String fieldStationID) {
		this.fieldStationID = fieldStationID;
	}
	
	public String getFieldStationSK() {
		return fieldStationSK;
	}
	public void setFieldStationSK(String fieldStationSK) {
		this.fieldStationSK = fieldStationSK;
	}
	public String getDepartmentSK() {
		return departmentSK;
	}
	public void setDepartmentSK(String departmentSK) {
		this.departmentSK = departmentSK;
	}
	public String getProjectSK() {
		return projectSK;
	}
	public void setProjectSK(String projectSK) {
		this.projectSK = projectSK;
	}
	public String getProjectID() {
		return projectID;
	}
	public void setProjectID(String projectID) {
		this.projectID = projectID;
	}
	
	public String getBaseDocDate() {
		return baseDocDate;
	}
	public void setBaseDocDate(String baseDocDate) {
		this.baseDocDate = baseDocDate;
	}
	public String getReceivedByBusinessPartnerSK() {
		return receivedByBusinessPartnerSK;
	}
	public void setReceivedByBusinessPartnerSK(String receivedByBusinessPartnerSK) {
		this.receivedByBusinessPartnerSK = receivedByBusinessPartnerSK;
	}
	public String getStoreSK() {
		return storeSK;
	}
	public void setStoreSK(String storeSK) {
		this.storeSK = storeSK;
	}
	public String getDocumentHeaderSK() {
		return documentHeaderSK;
	}
	public void setDocumentHeaderSK(String documentHeaderSK) {
		this.documentHeaderSK = documentHeaderSK;
	}
	public String getDocumentTypeSK() {
		return documentTypeSK;
	}
	public void setDocumentTypeSK(String documentTypeSK) {
		this.documentTypeSK = documentTypeSK;
	}
	/**
	 * The getter and setter names fix the property name that Struts and JSP tags use; the field
	 * name itself plays no part in binding.
	 */
	public String getHdnGoodsDocumentTypeSk() {
		return hdnGoodsDocumentTypeSk;
	}
	public void setHdnGoodsDocumentTypeSk(String hdnGoodsDocumentTypeSk) {
		this.hdnGoodsDocumentTypeSk = hdnGoodsDocumentTypeSk;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getPurchaseOrderTitle() {
		return purchaseOrderTitle;
	}
	public void setPurchaseOrderTitle(String purchaseOrderTitle) {
		this.purchaseOrderTitle = purchaseOrderTitle;
	}
	public String getStatusActiveInActive() {
		return statusActiveInActive;
	}
	public void setStatusActiveInActive(String statusActiveInActive) {
		this.statusActiveInActive = statusActiveInActive;
	}
	public String getResponseXML() {
		return responseXML;
	}
	public void setResponseXML(String responseXML) {
		this.responseXML = responseXML;
	}
	/**
	 * Like the rest, these two accessors only store and return the values and do not depend on
	 * each other or on any other property.
	 */
	public String getIndentorsId() {
		return indentorsId;
	}
	public void setIndentorsId(String indentorsId) {
		this.indentorsId = indentorsId;
	}
	public String getIndentorsName() {
		return indentorsName;
	}
	public void setIndentorsName(String indentorsName) {
		this.indentorsName = indentorsName;
	}
	
	

}
