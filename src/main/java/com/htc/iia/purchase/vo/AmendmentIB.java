/*
 * Holds one order's header for the amendment screen as a mutable serializable bean: each field is
 * set and read only through its paired getter and setter, and no method computes, checks or
 * converts a value. Nearly every value, dates and amounts included, is kept as text, so any
 * parsing, formatting or arithmetic happens in the code that fills or reads the object. Nothing
 * ties fields together, so callers must keep related pairs consistent themselves, such as a code
 * and its description, and may set them in any order.
 */
package com.htc.iia.purchase.vo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The header of a purchase or work order as shown on the amendment screen: the order's values as
 * display text, the next amendment number and the amended order number built from it.
 */
public class AmendmentIB implements Serializable {

	/**
	 * Fixed at 1 so Java serialization accepts streams written by earlier builds of this class;
	 * adding or removing fields stays compatible, but changing a field's type is not a compatible
	 * change and old streams will then fail to read.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The only numeric field; being a Long wrapper, it stays null until set, and unboxing it while
	 * unset throws NullPointerException.
	 */
	private Long amendmentNumber;
	/**
	 * A raw ArrayList with no element type, so the compiler checks nothing about what goes in and
	 * readers must cast each element; serializing this object also serializes every element, so a
	 * non-serializable element makes that fail with NotSerializableException.
	 */
	private ArrayList budgetDetails;
	/**
	 * These three flags are Boolean wrappers with three states: null until set, then true or
	 * false; a plain if test on an unset flag throws NullPointerException on unboxing, while
	 * Boolean.TRUE.equals(flag) reads it as false.
	 */
	private Boolean isAnyAttachementsFound;
	private Boolean isAnyJustificationsFound;
	private Boolean isAutoApproved;
	/**
	 * Keys, numbers and dates from here on are plain text, so comparing two of them as strings
	 * orders by characters, not by value: "9" sorts after "10", and "2/1" after "10/1".
	 */
	private String documentHeaderNumberSK;
	private String documentNumber;
	private String documentDate;
	private String documentType;
	private String documentTypeSK;
	private String documentStatus;
	private String documentClassification;
	private String projectSK;
	private String projectCode;
	private String projectDescription;
	private String departmentCode;
	private String departmentDescription;
	private String purchaseOrderRaisedBy;
	private String supplierCode;
	private String supplierName;
	private String supplierAddress;
	private String supplierCity;
	private String supplierState;
	private String supplierCountry;
	private String supplierPhone;
	private String postalCode;
	/**
	 * The amendment fields sit beside the order's own fields, so validToDate and
	 * amendedValidToDate, or documentNumber and amendedPONbr, hold separate values and setting one
	 * never changes the other.
	 */
	private String amendmentStatus;
	private String amendmentRemarks;
	private String amendmentType;
	private String amendmentDate;
	private String amendedBy;
	private String amendedBySK;
	private String amendedByName;
	private String amendedPONbr;
	private String amendedValidToDate;
	private String approvedDate;
	private String approvalHistory;
	private String baseCurrency;
	private String currencySK;
	private String currencyDescription;
	/**
	 * exchangeRate, netValue and otherCostNetvalue are text, so a caller combining them must parse
	 * first; "100" + "5" concatenates to "1005" rather than adding to 105.
	 */
	private String exchangeRate;
	private String netValue;
	private String otherCostNetvalue;
	private String orderBase;
	private String saveMode;
	private String tenderRequestSK;
	private String tenderRequestNumber;
	private String tenderTitle;
	private String validToDate;

	public Long getAmendmentNumber() {
		return amendmentNumber;
	}

	public void setAmendmentNumber(Long amendmentNumber) {
		this.amendmentNumber = amendmentNumber;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes a caller makes to it show in this
	 * object and in every other holder of the same list.
	 */
	public ArrayList getBudgetDetails() {
		return budgetDetails;
	}

	/**
	 * Keeps the caller's list by reference; passing null makes the getter return null, so readers
	 * must check before iterating.
	 */
	public void setBudgetDetails(ArrayList budgetDetails) {
		this.budgetDetails = budgetDetails;
	}

	/**
	 * Bean introspection derives the property name isAnyAttachementsFound from this getter,
	 * spelling included, so any binding or expression that reads it by name must use exactly that
	 * name.
	 */
	public Boolean getIsAnyAttachementsFound() {
		return isAnyAttachementsFound;
	}

	public void setIsAnyAttachementsFound(Boolean isAnyAttachementsFound) {
		this.isAnyAttachementsFound = isAnyAttachementsFound;
	}

	public Boolean getIsAnyJustificationsFound() {
		return isAnyJustificationsFound;
	}

	public void setIsAnyJustificationsFound(Boolean isAnyJustificationsFound) {
		this.isAnyJustificationsFound = isAnyJustificationsFound;
	}

	/**
	 * Returns the wrapper as stored, so callers get null, not false, when the flag was never set.
	 */
	public Boolean getIsAutoApproved() {
		return isAutoApproved;
	}

	public void setIsAutoApproved(Boolean isAutoApproved) {
		this.isAutoApproved = isAutoApproved;
	}

	public String getDocumentHeaderNumberSK() {
		return documentHeaderNumberSK;
	}

	public void setDocumentHeaderNumberSK(String documentHeaderNumberSK) {
		this.documentHeaderNumberSK = documentHeaderNumberSK;
	}

	public String getDocumentNumber() {
		return documentNumber;
	}

	public void setDocumentNumber(String documentNumber) {
		this.documentNumber = documentNumber;
	}

	public String getDocumentDate() {
		return documentDate;
	}

	public void setDocumentDate(String documentDate) {
		this.documentDate = documentDate;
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

	public String getDocumentClassification() {
		return documentClassification;
	}

	public void setDocumentClassification(String documentClassification) {
		this.documentClassification = documentClassification;
	}

	public String getProjectSK() {
		return projectSK;
	}

	public void setProjectSK(String projectSK) {
		this.projectSK = projectSK;
	}

	public String getProjectCode() {
		return projectCode;
	}

	public void setProjectCode(String projectCode) {
		this.projectCode = projectCode;
	}

	public String getProjectDescription() {
		return projectDescription;
	}

	public void setProjectDescription(String projectDescription) {
		this.projectDescription = projectDescription;
	}

	public String getDepartmentCode() {
		return departmentCode;
	}

	public void setDepartmentCode(String departmentCode) {
		this.departmentCode = departmentCode;
	}

	public String getDepartmentDescription() {
		return departmentDescription;
	}

	public void setDepartmentDescription(String departmentDescription) {
		this.departmentDescription = departmentDescription;
	}

	public String getPurchaseOrderRaisedBy() {
		return purchaseOrderRaisedBy;
	}

	public void setPurchaseOrderRaisedBy(String purchaseOrderRaisedBy) {
		this.purchaseOrderRaisedBy = purchaseOrderRaisedBy;
	}

	public String getSupplierCode() {
		return supplierCode;
	}

	public void setSupplierCode(String supplierCode) {
		this.supplierCode = supplierCode;
	}

	public String getSupplierName() {
		return supplierName;
	}

	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}

	public String getSupplierAddress() {
		return supplierAddress;
	}

	public void setSupplierAddress(String supplierAddress) {
		this.supplierAddress = supplierAddress;
	}

	public String getSupplierCity() {
		return supplierCity;
	}

	public void setSupplierCity(String supplierCity) {
		this.supplierCity = supplierCity;
	}

	public String getSupplierState() {
		return supplierState;
	}

	public void setSupplierState(String supplierState) {
		this.supplierState = supplierState;
	}

	public String getSupplierCountry() {
		return supplierCountry;
	}

	public void setSupplierCountry(String supplierCountry) {
		this.supplierCountry = supplierCountry;
	}

	public String getSupplierPhone() {
		return supplierPhone;
	}

	public void setSupplierPhone(String supplierPhone) {
		this.supplierPhone = supplierPhone;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	public String getAmendmentStatus() {
		return amendmentStatus;
	}

	public void setAmendmentStatus(String amendmentStatus) {
		this.amendmentStatus = amendmentStatus;
	}

	public String getAmendmentRemarks() {
		return amendmentRemarks;
	}

	public void setAmendmentRemarks(String amendmentRemarks) {
		this.amendmentRemarks = amendmentRemarks;
	}

	public String getAmendmentType() {
		return amendmentType;
	}

	public void setAmendmentType(String amendmentType) {
		this.amendmentType = amendmentType;
	}

	public String getAmendmentDate() {
		return amendmentDate;
	}

	public void setAmendmentDate(String amendmentDate) {
		this.amendmentDate = amendmentDate;
	}

	public String getAmendedBy() {
		return amendedBy;
	}

	public void setAmendedBy(String amendedBy) {
		this.amendedBy = amendedBy;
	}

	public String getAmendedBySK() {
		return amendedBySK;
	}

	public void setAmendedBySK(String amendedBySK) {
		this.amendedBySK = amendedBySK;
	}

	public String getAmendedByName() {
		return amendedByName;
	}

	public void setAmendedByName(String amendedByName) {
		this.amendedByName = amendedByName;
	}

	public String getAmendedPONbr() {
		return amendedPONbr;
	}

	public void setAmendedPONbr(String amendedPONbr) {
		this.amendedPONbr = amendedPONbr;
	}

	public String getAmendedValidToDate() {
		return amendedValidToDate;
	}

	public void setAmendedValidToDate(String amendedValidToDate) {
		this.amendedValidToDate = amendedValidToDate;
	}

	public String getApprovedDate() {
		return approvedDate;
	}

	public void setApprovedDate(String approvedDate) {
		this.approvedDate = approvedDate;
	}

	public String getApprovalHistory() {
		return approvalHistory;
	}

	public void setApprovalHistory(String approvalHistory) {
		this.approvalHistory = approvalHistory;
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

	public String getCurrencyDescription() {
		return currencyDescription;
	}

	public void setCurrencyDescription(String currencyDescription) {
		this.currencyDescription = currencyDescription;
	}

	public String getExchangeRate() {
		return exchangeRate;
	}

	public void setExchangeRate(String exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	public String getNetValue() {
		return netValue;
	}

	public void setNetValue(String netValue) {
		this.netValue = netValue;
	}

	public String getOtherCostNetvalue() {
		return otherCostNetvalue;
	}

	public void setOtherCostNetvalue(String otherCostNetvalue) {
		this.otherCostNetvalue = otherCostNetvalue;
	}

	public String getOrderBase() {
		return orderBase;
	}

	public void setOrderBase(String orderBase) {
		this.orderBase = orderBase;
	}

	public String getSaveMode() {
		return saveMode;
	}

	public void setSaveMode(String saveMode) {
		this.saveMode = saveMode;
	}

	public String getTenderRequestSK() {
		return tenderRequestSK;
	}

	public void setTenderRequestSK(String tenderRequestSK) {
		this.tenderRequestSK = tenderRequestSK;
	}

	public String getTenderRequestNumber() {
		return tenderRequestNumber;
	}

	public void setTenderRequestNumber(String tenderRequestNumber) {
		this.tenderRequestNumber = tenderRequestNumber;
	}

	public String getTenderTitle() {
		return tenderTitle;
	}

	public void setTenderTitle(String tenderTitle) {
		this.tenderTitle = tenderTitle;
	}

	public String getValidToDate() {
		return validToDate;
	}

	public void setValidToDate(String validToDate) {
		this.validToDate = validToDate;
	}
}
