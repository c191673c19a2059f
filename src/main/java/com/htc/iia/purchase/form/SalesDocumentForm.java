/*
 * Carries the fields of a sales document screen between the Struts framework and its actions and
 * pages. Struts populates it through the setters matching request parameter names, and callers
 * read the values with the getters. All fields are Strings, including keys, amounts, rates, flags
 * and XML payloads. The class performs no parsing, validation or calculation, so every value is
 * exactly what was last set. Several fields carry an annotation that only affects compiler
 * warnings; they still have working accessors below.
 */
package com.htc.iia.purchase.form;

import org.apache.struts.action.ActionForm;

public class SalesDocumentForm extends ActionForm {
	
	/**
	 * Fixed serialization identifier required because ActionForm is Serializable. A stored
	 * instance can only be read back while this value stays the same.
	 */
	private static final long serialVersionUID = 0;
	private String partySK;
	/**
	 * The annotation only silences compile-time warnings about this field. At runtime the field is
	 * still read and written through its getter and setter like any other. The same applies to
	 * each annotated field below.
	 */
	@SuppressWarnings("unused")
	private String tenderRequestSK;
	private String salesPersonSK;
	private String contractSK;
	/**
	 * The classification is held both as a key and as a code. The form does not derive either one
	 * from the other.
	 */
	private String documentClassificationSK;
	private String documentClassificationCode;
	private String tenderResponseSK;
	private String documentNumber;
	/**
	 * Payment mode and its description are independent strings; setting the mode leaves the
	 * description untouched.
	 */
	private String paymentMode;
	private String paymentModeDescription;
	private String paymentCurrency;
	private String dispatchMode;
	private String securityDepositType;
	/**
	 * Monetary amounts are stored as text. A value like "1000.50" must be parsed by the reader,
	 * and an empty or non-numeric value is only rejected at that point.
	 */
	private String advanceAmount;
	/**
	 * Holds a single other-cost value, separate from otherCostXML below, which carries an XML
	 * fragment. The two are not kept in step.
	 */
	private String otherCost;
	private String securityDepositAmount;
	private String securityDepositRemarks;
	private String documentHeaderSK; 
	private String title;
	private String fieldStationSK;
	private String status;
	private String departmentSK;
	private String department;
	@SuppressWarnings("unused")
	private String projectSK;
	@SuppressWarnings("unused")
	private String storeCodeSK;
	
	/**
	 * Material and budget details arrive as whole XML fragments in one string each. They are
	 * passed through unparsed.
	 */
	private String materialDetailsXML;
	private String budgetDetailsXML;
	@SuppressWarnings("unused")
	private String documentStatus;
	private String raisedBy; 
	private String documentTypeSK; 
	@SuppressWarnings("unused")
	private String partyType;
	@SuppressWarnings("unused")
	private String isSettled;
	private String remarks;
	@SuppressWarnings("unused")
	private String netValue;
	@SuppressWarnings("unused")
	private String userCreated;
	@SuppressWarnings("unused")
	private String  dateCreated;
	private String documentDate;
	private String documentType;
	/**
	 * Not computed from the advance amount or the purchase order value. It holds whatever value
	 * the request or caller supplied.
	 */
	private String balanceAmount;
	private String salesDocumentBasedOn;
	/**
	 * Base and payment currencies are separate fields. No conversion between them happens here,
	 * even though an exchange rate field exists.
	 */
	private String baseCurrency;
	private String requisitionNumber;
	private String purchaseOrderValue;
	@SuppressWarnings("unused")
	private String otherCostXML;
	@SuppressWarnings("unused")
	private String exchangeRate;
	/**
	 * Another XML fragment kept as plain text. Its content is not interpreted by this class.
	 */
	private String readOnlyXML;
	@SuppressWarnings("unused")
	private String advancePaid;
	
	/**
	 * A flag kept as a String rather than a boolean, so any check on it is a text comparison. A
	 * null value means no setter call has set it.
	 */
	private String isPurchaseAdmin;
	/**
	 * Accessors start directly after the fields, beginning with readOnlyXML. They appear in an
	 * order unrelated to the field declarations.
	 */
	public String getReadOnlyXML() {
		return readOnlyXML;
	}
	public void setReadOnlyXML(String readOnlyXML) {
		this.readOnlyXML = readOnlyXML;
	}
	public String getPartySK() {
		return partySK;
	}
	public void setPartySK(String partySK) {
		this.partySK = partySK;
	}
	/**
	 * Accessor for one of the annotated fields. This pair is how Struts and callers reach it
	 * despite the unused-field annotation.
	 */
	public String getTenderRequestSK() {
		return tenderRequestSK;
	}
	public void setTenderRequestSK(String tenderRequestSK) {
		this.tenderRequestSK = tenderRequestSK;
	}
	public String getSalesPersonSK() {
		return salesPersonSK;
	}
	public void setSalesPersonSK(String salesPersonSK) {
		this.salesPersonSK = salesPersonSK;
	}
	public String getContractSK() {
		return contractSK;
	}
	public void setContractSK(String contractSK) {
		this.contractSK = contractSK;
	}
	public String getDocumentClassificationSK() {
		return documentClassificationSK;
	}
	public void setDocumentClassificationSK(String documentClassificationSK) {
		this.documentClassificationSK = documentClassificationSK;
	}
	public String getTenderResponseSK() {
		return tenderResponseSK;
	}
	public void setTenderResponseSK(String tenderResponseSK) {
		this.tenderResponseSK = tenderResponseSK;
	}
	public String getDocumentNumber() {
		return documentNumber;
	}
	public void setDocumentNumber(String documentNumber) {
		this.documentNumber = documentNumber;
	}
	public String getPaymentMode() {
		return paymentMode;
	}
	public void setPaymentMode(String paymentMode) {
		this.paymentMode = paymentMode;
	}
	public String getPaymentCurrency() {
		return paymentCurrency;
	}
	public void setPaymentCurrency(String paymentCurrency) {
		this.paymentCurrency = paymentCurrency;
	}
	public String getDispatchMode() {
		return dispatchMode;
	}
	public void setDispatchMode(String dispatchMode) {
		this.dispatchMode = dispatchMode;
	}
	public String getSecurityDepositType() {
		return securityDepositType;
	}
	public void setSecurityDepositType(String securityDepositType) {
		this.securityDepositType = securityDepositType;
	}
	public String getAdvanceAmount() {
		return advanceAmount;
	}
	public void setAdvanceAmount(String advanceAmount) {
		this.advanceAmount = advanceAmount;
	}
	public String getSecurityDepositAmount() {
		return securityDepositAmount;
	}
	public void setSecurityDepositAmount(String securityDepositAmount) {
		this.securityDepositAmount = securityDepositAmount;
	}
	public String getSecurityDepositRemarks() {
		return securityDepositRemarks;
	}
	public void setSecurityDepositRemarks(String securityDepositRemarks) {
		this.securityDepositRemarks = securityDepositRemarks;
	}
	public String getDocumentHeaderSK() {
		return documentHeaderSK;
	}
	public void setDocumentHeaderSK(String documentHeaderSK) {
		this.documentHeaderSK = documentHeaderSK;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getFieldStationSK() {
		return fieldStationSK;
	}
	public void setFieldStationSK(String fieldStationSK) {
		this.fieldStationSK = fieldStationSK;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getDepartmentSK() {
		return departmentSK;
	}
	public void setDepartmentSK(String departmentSK) {
		this.departmentSK = departmentSK;
	}
	/**
	 * Project and store code keys are carried only through these accessors. No other code in the
	 * class touches them.
	 */
	public String getProjectSK() {
		return projectSK;
	}
	public void setProjectSK(String projectSK) {
		this.projectSK = projectSK;
	}
	public String getStoreCodeSK() {
		return storeCodeSK;
	}
	public void setStoreCodeSK(String storeCodeSK) {
		this.storeCodeSK = storeCodeSK;
	}
	public String getMaterialDetailsXML() {
		return materialDetailsXML;
	}
	public void setMaterialDetailsXML(String materialDetailsXML) {
		this.materialDetailsXML = materialDetailsXML;
	}
	public String getDocumentStatus() {
		return documentStatus;
	}
	public void setDocumentStatus(String documentStatus) {
		this.documentStatus = documentStatus;
	}
	public String getDocumentTypeSK() {
		return documentTypeSK;
	}
	public void setDocumentTypeSK(String documentTypeSK) {
		this.documentTypeSK = documentTypeSK;
	}
	public String getPartyType() {
		return partyType;
	}
	public void setPartyType(String partyType) {
		this.partyType = partyType;
	}
	public String getIsSettled() {
		return isSettled;
	}
	public void setIsSettled(String isSettled) {
		this.isSettled = isSettled;
	}
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	/**
	 * Returns the net value as text, with no recalculation from amounts or costs.
	 */
	public String getNetValue() {
		return netValue;
	}
	public void setNetValue(String netValue) {
		this.netValue = netValue;
	}
	public String getUserCreated() {
		return userCreated;
	}
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
	public String getDateCreated() {
		return dateCreated;
	}
	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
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
	public String getSalesDocumentBasedOn() {
		return salesDocumentBasedOn;
	}
	public void setSalesDocumentBasedOn(String salesDocumentBasedOn) {
		this.salesDocumentBasedOn = salesDocumentBasedOn;
	}
	public String getRequisitionNumber() {
		return requisitionNumber;
	}
	public void setRequisitionNumber(String requisitionNumber) {
		this.requisitionNumber = requisitionNumber;
	}
	/**
	 * Like the other amounts, the purchase order value is returned exactly as stored.
	 */
	public String getPurchaseOrderValue() {
		return purchaseOrderValue;
	}
	public void setPurchaseOrderValue(String purchaseOrderValue) {
		this.purchaseOrderValue = purchaseOrderValue;
	}
	/**
	 * This value is independent of getOtherCostXML. Updating one leaves the other as it was.
	 */
	public String getOtherCost() {
		return otherCost;
	}
	public void setOtherCost(String otherCost) {
		this.otherCost = otherCost;
	}
	public String getBalanceAmount() {
		return balanceAmount;
	}
	public void setBalanceAmount(String balanceAmount) {
		this.balanceAmount = balanceAmount;
	}
	public String getOtherCostXML() {
		return otherCostXML;
	}
	public void setOtherCostXML(String otherCostXML) {
		this.otherCostXML = otherCostXML;
	}
	public String getRaisedBy() {
		return raisedBy;
	}
	public void setRaisedBy(String raisedBy) {
		this.raisedBy = raisedBy;
	}
	public String getDepartment() {
		return department;
	}
	public void setDepartment(String department) {
		this.department = department;
	}
	public String getPaymentModeDescription() {
		return paymentModeDescription;
	}
	public void setPaymentModeDescription(String paymentModeDescription) {
		this.paymentModeDescription = paymentModeDescription;
	}
	public String getExchangeRate() {
		return exchangeRate;
	}
	public void setExchangeRate(String exchangeRate) {
		this.exchangeRate = exchangeRate;
	}
	/**
	 * Returns the base currency string as stored. Pairing it with the payment currency and
	 * exchange rate is left to the caller.
	 */
	public String getBaseCurrency() {
		return baseCurrency;
	}
	public void setBaseCurrency(String baseCurrency) {
		this.baseCurrency = baseCurrency;
	}
	public String getBudgetDetailsXML() {
		return budgetDetailsXML;
	}
	public void setBudgetDetailsXML(String budgetDetailsXML) {
		this.budgetDetailsXML = budgetDetailsXML;
	}
	public String getDocumentClassificationCode() {
		return documentClassificationCode;
	}
	public void setDocumentClassificationCode(String documentClassificationCode) {
		this.documentClassificationCode = documentClassificationCode;
	}
	public String getAdvancePaid() {
		return advancePaid;
	}
	public void setAdvancePaid(String advancePaid) {
		this.advancePaid = advancePaid;
	}
	/**
	 * Returns the flag text unchanged. Callers decide which string values count as true.
	 */
	public String getIsPurchaseAdmin() {
		return isPurchaseAdmin;
	}
	public void setIsPurchaseAdmin(String isPurchaseAdmin) {
		this.isPurchaseAdmin = isPurchaseAdmin;
	}

}
