/*
 * Holds the fields of a purchase-order amendment screen for the Struts framework. Struts fills an
 * instance by calling each setter whose property name matches a request parameter, and actions and
 * pages read the values back through the getters. Every field is a String: keys, dates, rates,
 * amounts, counts and whole XML fragments are all kept as text. Nothing in the class parses,
 * checks or links one field to another. Any conversion or cross-field rule belongs to the code
 * that reads the form.
 */
package com.htc.iia.purchase.form;

import org.apache.struts.action.ActionForm;

public class PurchaseOrderAmendmentForm extends ActionForm{
	
	/**
	 * ActionForm is Serializable, so this fixed value is what Java serialization compares when it
	 * reads back a stored instance. Changing it makes previously serialized forms unreadable.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The key and the readable number of the purchase order are stored separately. Setting one
	 * never updates the other, so a caller must keep the two consistent.
	 */
	private String purchaseOrderNumberSK;
	private String amendmentNumberSK;
	private String amendmentNumber;
	private String purchaseOrderNumber;
	/**
	 * Dates are kept exactly as submitted, with no parsing or format check here. A reader must
	 * parse whatever pattern the page sends.
	 */
	private String amendmentDate;
	/**
	 * Held as text, so a value such as "1.25" stays a string until a caller converts it. A
	 * non-numeric or empty value is accepted here and fails only when parsed.
	 */
	private String exchangeRate;
	private String paymentCurrencySK;
	private String paymentCurrency; 
	private String purchaseAuthorizedTo;
	private String reasonForChange;
	/**
	 * Each XML field carries a whole XML fragment as one string. The form neither parses nor
	 * validates it, so malformed markup passes through unchanged.
	 */
	private String otherCostXML;
	private String additionalInformationXML;
	private String amendedBy ;
	
	private String documentDetailXML;
	private String deliveryScheduleXML;
	private String salesPersonSK;
	private String departmentSK;
	private String department;
	private String raisedBy;
	
	private String documentDate;
	private String approvedDate;
	private String amendedDate;
	
	private String fieldStationSK;
	private String documentType;
	private String documentTypeSK;
	private String documentStatus;
	
	/**
	 * The net value is stored as given, not derived from the price or cost fields.
	 */
	private String netValue;

	/**
	 * These two fields form a lower and upper bound of a range, as do the foreign unit price pair
	 * below. Nothing enforces From not exceeding To, so "500" and "100" are kept as they are.
	 */
	private String totalPriceFrom;
	private String totalPriceTo;

	private String responseXML;
	private String totalForeignUnitPriceFrom;
	private String totalForeignUnitPriceTo;
	private String documentClassificationType;
	/**
	 * Kept as text like the other numbers, so incrementing it requires parsing first.
	 */
	private String amendmentCount;
	
	

	/**
	 * Each accessor pair follows JavaBeans naming, which is what lets Struts map a parameter such
	 * as purchaseOrderNumberSK to setPurchaseOrderNumberSK. Renaming a field's accessors breaks
	 * that binding and any page expression using the old property name.
	 */
	public String getPurchaseOrderNumberSK() {
		return purchaseOrderNumberSK;
	}
	public void setPurchaseOrderNumberSK(String purchaseOrderNumberSK) {
		this.purchaseOrderNumberSK = purchaseOrderNumberSK;
	}
	
	public String getPurchaseAuthorizedTo() {
		return purchaseAuthorizedTo;
	}
	public void setPurchaseAuthorizedTo(String purchaseAuthorizedTo) {
		this.purchaseAuthorizedTo = purchaseAuthorizedTo;
	}
	public String getReasonForChange() {
		return reasonForChange;
	}
	public void setReasonForChange(String reasonForChange) {
		this.reasonForChange = reasonForChange;
	}
	public String getOtherCostXML() {
		return otherCostXML;
	}
	public void setOtherCostXML(String otherCostXML) {
		this.otherCostXML = otherCostXML;
	}
	
	
	
	public String getDocumentDetailXML() {
		return documentDetailXML;
	}
	public void setDocumentDetailXML(String documentDetailXML) {
		this.documentDetailXML = documentDetailXML;
	}
	
	public String getAmendmentNumberSK() {
		return amendmentNumberSK;
	}
	public void setAmendmentNumberSK(String amendmentNumberSK) {
		this.amendmentNumberSK = amendmentNumberSK;
	}
	public String getAmendmentDate() {
		return amendmentDate;
	}
	public void setAmendmentDate(String amendmentDate) {
		this.amendmentDate = amendmentDate;
	}
	public String getExchangeRate() {
		return exchangeRate;
	}
	public void setExchangeRate(String exchangeRate) {
		this.exchangeRate = exchangeRate;
	}
	public String getPaymentCurrencySK() {
		return paymentCurrencySK;
	}
	public void setPaymentCurrencySK(String paymentCurrencySK) {
		this.paymentCurrencySK = paymentCurrencySK;
	}
	public String getAmendmentNumber() {
		return amendmentNumber;
	}
	public void setAmendmentNumber(String amendmentNumber) {
		this.amendmentNumber = amendmentNumber;
	}
	public String getPaymentCurrency() {
		return paymentCurrency;
	}
	public void setPaymentCurrency(String paymentCurrency) {
		this.paymentCurrency = paymentCurrency;
	}
	public String getSalesPersonSK() {
		return salesPersonSK;
	}
	public void setSalesPersonSK(String salesPersonSK) {
		this.salesPersonSK = salesPersonSK;
	}
	public String getDepartmentSK() {
		return departmentSK;
	}
	public void setDepartmentSK(String departmentSK) {
		this.departmentSK = departmentSK;
	}
	public String getDepartment() {
		return department;
	}
	public void setDepartment(String department) {
		this.department = department;
	}
	public String getRaisedBy() {
		return raisedBy;
	}
	public void setRaisedBy(String raisedBy) {
		this.raisedBy = raisedBy;
	}
	public String getDocumentDate() {
		return documentDate;
	}
	public void setDocumentDate(String documentDate) {
		this.documentDate = documentDate;
	}
	
	public String getFieldStationSK() {
		return fieldStationSK;
	}
	public void setFieldStationSK(String fieldStationSK) {
		this.fieldStationSK = fieldStationSK;
	}
	public String getDocumentType() {
		return documentType;
	}
	public void setDocumentType(String documentType) {
		this.documentType = documentType;
	}
	public String getDocumentTypeSK() {
		return documentTypeSK;
	}
	public void setDocumentTypeSK(String documentTypeSK) {
		this.documentTypeSK = documentTypeSK;
	}
	public String getDocumentStatus() {
		return documentStatus;
	}
	public void setDocumentStatus(String documentStatus) {
		this.documentStatus = documentStatus;
	}
	public String getDeliveryScheduleXML() {
		return deliveryScheduleXML;
	}
	public void setDeliveryScheduleXML(String deliveryScheduleXML) {
		this.deliveryScheduleXML = deliveryScheduleXML;
	}
	public String getPurchaseOrderNumber() {
		return purchaseOrderNumber;
	}
	public void setPurchaseOrderNumber(String purchaseOrderNumber) {
		this.purchaseOrderNumber = purchaseOrderNumber;
	}
	public String getApprovedDate() {
		return approvedDate;
	}
	public void setApprovedDate(String approvedDate) {
		this.approvedDate = approvedDate;
	}
	public String getAmendedDate() {
		return amendedDate;
	}
	public void setAmendedDate(String amendedDate) {
		this.amendedDate = amendedDate;
	}
	public String getAdditionalInformationXML() {
		return additionalInformationXML;
	}
	public void setAdditionalInformationXML(String additionalInformationXML) {
		this.additionalInformationXML = additionalInformationXML;
	}
	public String getNetValue() {
		return netValue;
	}
	public void setNetValue(String netValue) {
		this.netValue = netValue;
	}
	public String getAmendedBy() {
		return amendedBy;
	}
	public void setAmendedBy(String amendedBy) {
		this.amendedBy = amendedBy;
	}
	/**
	 * The To accessors come before the From ones here. Their order has no effect, because binding
	 * goes by property name.
	 */
	public String getTotalPriceTo() {
		return totalPriceTo;
	}
	public void setTotalPriceTo(String totalPriceTo) {
		this.totalPriceTo = totalPriceTo;
	}
	public String getTotalPriceFrom() {
		return totalPriceFrom;
	}
	public void setTotalPriceFrom(String totalPriceFrom) {
		this.totalPriceFrom = totalPriceFrom;
	}
	
	public String getTotalForeignUnitPriceTo() {
		return totalForeignUnitPriceTo;
	}
	public void setTotalForeignUnitPriceTo(String totalForeignUnitPriceTo) {
		this.totalForeignUnitPriceTo = totalForeignUnitPriceTo;
	}
	public String getTotalForeignUnitPriceFrom() {
		return totalForeignUnitPriceFrom;
	}
	public void setTotalForeignUnitPriceFrom(String totalForeignUnitPriceFrom) {
		this.totalForeignUnitPriceFrom = totalForeignUnitPriceFrom;
	}
	public String getResponseXML() {
		return responseXML;
	}
	public void setResponseXML(String responseXML) {
		this.responseXML = responseXML;
	}
	public String getDocumentClassificationType() {
		return documentClassificationType;
	}
	public void setDocumentClassificationType(String documentClassificationType) {
		this.documentClassificationType = documentClassificationType;
	}
	/**
	 * Returns the count exactly as last set, or null if no setter call has happened on this
	 * instance.
	 */
	public String getAmendmentCount() {
		return amendmentCount;
	}
	public void setAmendmentCount(String amendmentCount) {
		this.amendmentCount = amendmentCount;
	}
	
	


}
