/*
 * Carries the fields of one screen as plain String properties, which Struts fills through the
 * setters when a request is bound to the form and which action or view code later reads back
 * through the getters. No getter or setter converts, trims or checks a value, so what the request
 * sends is exactly what callers receive. A property never sent stays null. The fields share no
 * state and need no order of calls.
 */
package com.htc.iia.stores.form;

import java.io.Serializable;

import org.apache.struts.action.ActionForm;

/**
 * Instances are created and populated by the Struts request processor, which matches each request
 * parameter name to a setter by JavaBeans property name, so renaming a getter or setter changes
 * which parameter fills it.
 */
public class SatisfactoryCertificateForm extends ActionForm implements
		Serializable {

	/**
	 * Fixed so that a serialized instance, for example one held in a session, can still be read
	 * after fields are added or removed; changing the number makes such stored copies unreadable.
	 */
	private static final long serialVersionUID = 8081292091232564275L;

	/**
	 * Every SK field is kept as text, so a numeric key arrives unparsed and a blank parameter is
	 * stored as an empty string rather than null.
	 */
	private String satisfactoryCertificateSK;

	private String supplierSK;

	private String indentorSK;

	private String goodsReceiptSK;

	private String purchaseOrderSK;
	
	/**
	 * Held as one opaque string; nothing in this class parses it or checks that it is well formed
	 * XML.
	 */
	private String materialXML;

	private String companyID;
	
	private String command;
	
	private String inspectionReportNumber;
	
	private String inspectedBy;
	
	private String goodsReceiptNumber;
	
	/**
	 * Date fields are plain strings in whatever format the page submits, so comparing or sorting
	 * them needs parsing elsewhere.
	 */
	private String documentDate;
	
	private String purchaseOrderNumber;
	
	private String supplierName;
	
	private String purchaseOrderDate;
	
	private String indentor;
	
	private String purpose;
	
	private String status;
	
	private String documentHeaderUserCreated;
	
	private String documentHeaderDateCreated;

	/**
	 * Because the getter name's first two letters after "get" are both capitals, JavaBeans
	 * introspection keeps the property name as "GRNDate", not "gRNDate", and the request parameter
	 * must match that spelling.
	 */
	private String GRNDate;

	private String locationSK;

	private String organizationUnitSK;

	private String productSK;

	/**
	 * As with GRNDate, getIRNRemarks maps to the property "IRNRemarks", so a parameter named
	 * "irnRemarks" would not be bound.
	 */
	private String IRNRemarks;
	
	public String getIRNRemarks() {
		return IRNRemarks;
	}

	/**
	 * The parameter name differs from the field, so the unqualified assignment reaches the field
	 * without needing this.
	 */
	public void setIRNRemarks(String remarks) {
		IRNRemarks = remarks;
	}

	public String getLocationSK() {
		return locationSK;
	}

	public void setLocationSK(String locationSK) {
		this.locationSK = locationSK;
	}

	public String getOrganizationUnitSK() {
		return organizationUnitSK;
	}

	public void setOrganizationUnitSK(String organizationUnitSK) {
		this.organizationUnitSK = organizationUnitSK;
	}

	public String getProductSK() {
		return productSK;
	}

	public void setProductSK(String productSK) {
		this.productSK = productSK;
	}

	public String getGRNDate() {
		return GRNDate;
	}

	/**
	 * Same pattern as setIRNRemarks: the parameter name date does not shadow GRNDate, so plain
	 * assignment sets the field.
	 */
	public void setGRNDate(String date) {
		GRNDate = date;
	}

	public String getSatisfactoryCertificateSK() {
		return satisfactoryCertificateSK;
	}

	public void setSatisfactoryCertificateSK(String satisfactoryCertificateSK) {
		this.satisfactoryCertificateSK = satisfactoryCertificateSK;
	}

	public String getSupplierSK() {
		return supplierSK;
	}

	public void setSupplierSK(String supplierSK) {
		this.supplierSK = supplierSK;
	}

	public String getIndentorSK() {
		return indentorSK;
	}

	public void setIndentorSK(String indentorSK) {
		this.indentorSK = indentorSK;
	}

	public String getGoodsReceiptSK() {
		return goodsReceiptSK;
	}

	public void setGoodsReceiptSK(String goodsReceiptSK) {
		this.goodsReceiptSK = goodsReceiptSK;
	}

	public String getPurchaseOrderSK() {
		return purchaseOrderSK;
	}

	public void setPurchaseOrderSK(String purchaseOrderSK) {
		this.purchaseOrderSK = purchaseOrderSK;
	}

	public String getMaterialXML() {
		return materialXML;
	}

	public void setMaterialXML(String materialXML) {
		this.materialXML = materialXML;
	}

	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	public String getInspectionReportNumber() {
		return inspectionReportNumber;
	}

	public void setInspectionReportNumber(String inspectionReportNumber) {
		this.inspectionReportNumber = inspectionReportNumber;
	}

	public String getInspectedBy() {
		return inspectedBy;
	}

	public void setInspectedBy(String inspectedBy) {
		this.inspectedBy = inspectedBy;
	}

	public String getGoodsReceiptNumber() {
		return goodsReceiptNumber;
	}

	public void setGoodsReceiptNumber(String goodsReceiptNumber) {
		this.goodsReceiptNumber = goodsReceiptNumber;
	}

	public String getDocumentDate() {
		return documentDate;
	}

	public void setDocumentDate(String documentDate) {
		this.documentDate = documentDate;
	}

	public String getPurchaseOrderNumber() {
		return purchaseOrderNumber;
	}

	public void setPurchaseOrderNumber(String purchaseOrderNumber) {
		this.purchaseOrderNumber = purchaseOrderNumber;
	}

	public String getSupplierName() {
		return supplierName;
	}

	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}

	public String getPurchaseOrderDate() {
		return purchaseOrderDate;
	}

	public void setPurchaseOrderDate(String purchaseOrderDate) {
		this.purchaseOrderDate = purchaseOrderDate;
	}

	public String getIndentor() {
		return indentor;
	}

	public void setIndentor(String indentor) {
		this.indentor = indentor;
	}

	public String getPurpose() {
		return purpose;
	}

	public void setPurpose(String purpose) {
		this.purpose = purpose;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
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

}
