/*
 * Carries the header fields of an invoice between a Struts 1 request and the action that handles
 * it. Struts fills the properties from request parameters through the matching setters, the action
 * reads them via the getters, and a JSP can render them back. Line details, other costs and
 * document links travel as whole XML strings in materialDetailsXML, otherCostXML and
 * documentDependencyXML, next to scalar fields for currency, exchange rate, totals and rounding.
 * All values are Strings, so numbers and dates stay as submitted, and parsing, arithmetic and
 * validation happen outside this class.
 */
package com.htc.iia.stores.form;

import org.apache.struts.action.ActionForm;

public class InvoiceForm extends ActionForm {

	/**
	 * Serialization identifier for this Serializable form. Instances stored in a session
	 * deserialize only while the reading class carries the same value.
	 */
	private static final long	serialVersionUID	= -2029825010463259402L;

	private String				documentHeaderSK;

	private String				documentTypeSK;

	private String				invoiceNumber;

	private String				invoiceDate;

	private String				purchaseOrderSK;

	private String				purchaseOrder;

	private String				invoicedBySK;

	private String				invoicedBy;

	private String				supplierInvoiceNumber;

	private String				supplierInvoiceDate;

	private String				remarks;

	private String				documentType;

	private String				processStatus;

	private String				companyID;

	/**
	 * The created and modified user and date are ordinary settable properties. Nothing in this
	 * class fills them; they hold only what a caller or request sets.
	 */
	private String				userCreated;

	private String				dateCreated;

	private String				userModified;

	private String				dateModified;

	/**
	 * Line details as one XML string, stored unparsed. Whatever structure it has is decided by the
	 * code that writes and reads it.
	 */
	private String				materialDetailsXML;

	private String				documentDependencyXML;

	private String				documentDependencyTypeSK;

	/**
	 * Held independently of totalOtherCost; this class never recomputes that total from the XML.
	 */
	private String				otherCostXML;

	private String				hdnPriceTypeSK;

	private String				invoiceIsFor;

	private String				documentFor;

	private String				currencyType;

	/**
	 * The rate is kept as text, so any currency conversion must first parse it and the amount it
	 * applies to.
	 */
	private String				exchangeRate;

	private String				baseCurrency;

	private String				currencySK;
	
	private String				invoiceClassificationType;

	private String				totalOtherCost;

	private String				totalInvoiceAmount;
	
	private String				responseXML;
	
	/**
	 * A text value with no link to the totals fields; setting it changes nothing else.
	 */
	private String				currentGoodsValue;
	
	/**
	 * The rounding settings are only stored here. No rounding is applied to totalInvoiceAmount or
	 * any other amount by this class.
	 */
	private String				roundTo;

	private String				roundOffFlag;

	
	
	
	
	
	/**
	 * These accessors come before the older ones in source order. Struts binding goes by property
	 * name, so method order has no effect.
	 */
	public String getRoundTo() {
		return roundTo;
	}

	public void setRoundTo(String roundTo) {
		this.roundTo = roundTo;
	}

	public String getRoundOffFlag() {
		return roundOffFlag;
	}

	public void setRoundOffFlag(String roundOffFlag) {
		this.roundOffFlag = roundOffFlag;
	}

	public String getCurrentGoodsValue() {
		return currentGoodsValue;
	}

	public void setCurrentGoodsValue(String currentGoodsValue) {
		this.currentGoodsValue = currentGoodsValue;
	}

	/**
	 * The this. prefix used in these accessors is only style; they behave exactly like the
	 * unprefixed ones above.
	 */
	public String getDocumentHeaderSK() {
		return this.documentHeaderSK;
	}

	public void setDocumentHeaderSK(String documentHeaderSK) {
		this.documentHeaderSK = documentHeaderSK;
	}

	public String getInvoiceNumber() {
		return this.invoiceNumber;
	}

	public void setInvoiceNumber(String invoiceNumber) {
		this.invoiceNumber = invoiceNumber;
	}

	public String getDocumentTypeSK() {
		return this.documentTypeSK;
	}

	public void setDocumentTypeSK(String documentTypeSK) {
		this.documentTypeSK = documentTypeSK;
	}

	public String getInvoiceDate() {
		return this.invoiceDate;
	}

	public void setInvoiceDate(String invoiceDate) {
		this.invoiceDate = invoiceDate;
	}

	public String getPurchaseOrderSK() {
		return this.purchaseOrderSK;
	}

	public void setPurchaseOrderSK(String purchaseOrderSK) {
		this.purchaseOrderSK = purchaseOrderSK;
	}

	public String getPurchaseOrder() {
		return this.purchaseOrder;
	}

	public void setPurchaseOrder(String purchaseOrder) {
		this.purchaseOrder = purchaseOrder;
	}

	public String getInvoicedBySK() {
		return this.invoicedBySK;
	}

	public void setInvoicedBySK(String invoicedBySK) {
		this.invoicedBySK = invoicedBySK;
	}

	public String getInvoicedBy() {
		return this.invoicedBy;
	}

	public void setInvoicedBy(String invoicedBy) {
		this.invoicedBy = invoicedBy;
	}

	public String getSupplierInvoiceNumber() {
		return this.supplierInvoiceNumber;
	}

	public void setSupplierInvoiceNumber(String supplierInvoiceNumber) {
		this.supplierInvoiceNumber = supplierInvoiceNumber;
	}

	public String getSupplierInvoiceDate() {
		return this.supplierInvoiceDate;
	}

	public void setSupplierInvoiceDate(String supplierInvoiceDate) {
		this.supplierInvoiceDate = supplierInvoiceDate;
	}

	public String getRemarks() {
		return this.remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getDocumentType() {
		return this.documentType;
	}

	public void setDocumentType(String documentType) {
		this.documentType = documentType;
	}

	public String getProcessStatus() {
		return this.processStatus;
	}

	public void setProcessStatus(String processStatus) {
		this.processStatus = processStatus;
	}

	public String getMaterialDetailsXML() {
		return this.materialDetailsXML;
	}

	public void setMaterialDetailsXML(String materialDetailsXML) {
		this.materialDetailsXML = materialDetailsXML;
	}

	public String getCompanyID() {
		return this.companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	public String getUserCreated() {
		return this.userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	public String getDateCreated() {
		return this.dateCreated;
	}

	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}

	public String getUserModified() {
		return this.userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	public String getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(String dateModified) {
		this.dateModified = dateModified;
	}

	public String getDocumentDependencyXML() {
		return this.documentDependencyXML;
	}

	public void setDocumentDependencyXML(String documentDependencyXML) {
		this.documentDependencyXML = documentDependencyXML;
	}

	public String getDocumentDependencyTypeSK() {
		return this.documentDependencyTypeSK;
	}

	public void setDocumentDependencyTypeSK(String documentDependencyTypeSK) {
		this.documentDependencyTypeSK = documentDependencyTypeSK;
	}

	public String getOtherCostXML() {
		return this.otherCostXML;
	}

	public void setOtherCostXML(String otherCostXML) {
		this.otherCostXML = otherCostXML;
	}

	/**
	 * The property name derived from these accessors is hdnPriceTypeSK, and a page field must use
	 * that casing to be bound.
	 */
	public String getHdnPriceTypeSK() {
		return this.hdnPriceTypeSK;
	}

	public void setHdnPriceTypeSK(String hdnPriceTypeSK) {
		this.hdnPriceTypeSK = hdnPriceTypeSK;
	}

	public String getInvoiceIsFor() {
		return invoiceIsFor;
	}

	public void setInvoiceIsFor(String invoiceIsFor) {
		this.invoiceIsFor = invoiceIsFor;
	}

	public String getDocumentFor() {
		return documentFor;
	}

	public void setDocumentFor(String documentFor) {
		this.documentFor = documentFor;
	}

	public String getInvoiceClassificationType() {
		return invoiceClassificationType;
	}

	public void setInvoiceClassificationType(String invoiceClassificationType) {
		this.invoiceClassificationType = invoiceClassificationType;
	}

	public String getCurrencyType() {
		return currencyType;
	}

	public void setCurrencyType(String currencyType) {
		this.currencyType = currencyType;
	}

	public String getExchangeRate() {
		return exchangeRate;
	}

	public void setExchangeRate(String exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	public String getBaseCurrency() {
		return baseCurrency;
	}

	public void setBaseCurrency(String baseCurrency) {
		this.baseCurrency = baseCurrency;
	}

	public String getCurrencySK() {
		return currencySK;
	}

	public void setCurrencySK(String currencySK) {
		this.currencySK = currencySK;
	}

	/**
	 * totalInvoiceAmount and totalOtherCost are separate strings. Setting one leaves the other as
	 * it was, and neither is checked against the XML contents.
	 */
	public String getTotalInvoiceAmount() {
		return totalInvoiceAmount;
	}

	public void setTotalInvoiceAmount(String totalInvoiceAmount) {
		this.totalInvoiceAmount = totalInvoiceAmount;
	}

	public String getTotalOtherCost() {
		return totalOtherCost;
	}

	public void setTotalOtherCost(String totalOtherCost) {
		this.totalOtherCost = totalOtherCost;
	}

	/**
	 * Returns whatever XML string was last set, or null if none was.
	 */
	public String getResponseXML() {
		return responseXML;
	}

	public void setResponseXML(String responseXML) {
		this.responseXML = responseXML;
	}



}
