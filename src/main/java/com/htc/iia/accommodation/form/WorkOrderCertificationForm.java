/*
 * Holds the values of a work order certification page as a Struts form bean. The framework fills
 * each property through its setter, from the request parameter with the matching name, and actions
 * or pages read the values back through the getters. Every property is a plain String, including
 * amounts, dates, keys and XML text, so nothing here parses, converts or checks a value. A
 * property missing from the request stays null. No method reads, copies or derives one field from
 * another.
 */
package com.htc.iia.accommodation.form;

import org.apache.struts.action.ActionForm;

/**
 * Neither reset nor validate is overridden, so ActionForm's own behaviour applies. If this bean is
 * kept in session scope, values from an earlier submit stay in place until a later request or
 * caller overwrites them.
 */
public class WorkOrderCertificationForm extends ActionForm 
{
	/**
	 * ActionForm is Serializable, and this fixed UID of 0 is the number the serialization check
	 * compares. Because it is not computed from the field list, adding or removing fields does not
	 * by itself break reading back older serialized instances.
	 */
	private static final long serialVersionUID = 0L;
	/**
	 * The txt and hnd versions of certificate number, request number, response number, raised-by,
	 * department and certified-by are separate properties. Nothing here keeps each pair in step,
	 * so code that needs both values must set both.
	 */
	private String txtCertificateNumber;
	private String hndCertificateNumber;
	private String txtCertificateDate;
	private String txtWorkOrderRequestNumber;
	private String hndWorkOrderRequestNumber;
	private String txtWorkOrderResponseNumber;
	private String hndWorkOrderResponseNumber;
	private String txtContractCategorySK;
	private String hndRaisedBy;
	private String txtRaisedBy;
	private String hndDepartment;
	private String txtDepartment;
	private String txtStatus;
	private String hndCertifiedBy;
	private String txtCertifiedBy;
	private String txtRemark;
	private String supplierCode;
	private String supplierAddress;
	private String supplierCity;
	private String supplierState;
	private String supplierCountry;
	private String supplierPhone;
	private String txtTitle;
	/**
	 * txtworkOrderValue and txtadvanceAmount keep a lower-case letter after the prefix, and their
	 * request parameters and page properties must be spelled the same way. For example, a
	 * parameter named txtWorkOrderValue has no matching setter, so it is ignored rather than
	 * reaching setTxtworkOrderValue.
	 */
	private String txtworkOrderValue;
	private String txtTotalOtherCost;
	private String txtNetWorkOrderValue;
	private String txtadvanceAmount;
	private String txtBalance;
	/**
	 * Job, budget, supplier, other-cost and read-only details each arrive as whole XML text in a
	 * single String field. This class neither parses nor checks them, so any structure is checked,
	 * if at all, only by the code that reads them.
	 */
	private String jobDetailsXML;
	private String budgetDetailsXML;
	private String documentStatus;
	/**
	 * These document-level fields sit beside page fields with similar names, such as raisedBy
	 * beside txtRaisedBy and hndRaisedBy, and remarks beside txtRemark. Each holds its own value
	 * independently.
	 */
	private String raisedBy;
	private String documentTypeSK;
	private String partyType;
	private String isSettled;
	private String remarks;
	private String jobXML;
	private String userModified;
	private String dateModified;
	private String totalAmount;
	private String supplierXML;
	private String netValue;
	private String userCreated;
	private String dateCreated;
	private String documentDate;
	private String documentType;
	private String balanceAmount;
	private String salesDocumentBasedOn;
	private String baseCurrency;
	private String requisitionNumber;
	private String purchaseOrderValue;
	private String otherCostXML;
	private String exchangeRate;
	private String readOnlyXML;
	private String advancePaid;
	/**
	 * isAdmin and isSettled are Strings, not booleans, so their accessors use the get prefix and
	 * the bean property names keep the "is". For example, getIsAdmin maps to the property isAdmin,
	 * not admin. What counts as true depends on how callers compare the text.
	 */
	private String isAdmin;
	private String companyID;
	private String command;
	private String bpSK;
	private String hndContractorSK;
	private String headerType;
	
	/**
	 * Each getter and setter pair below defines one bean property, named from the method with its
	 * first letter lowered. For example, setTxtCertificateNumber serves the parameter
	 * txtCertificateNumber. Renaming a method therefore renames the parameter and the page
	 * property that bind to it.
	 */
	public String getCommand()
	{
		return command;
	}
	/**
	 * Stores the value as given, including null or empty text. No value is checked against a list
	 * of commands here.
	 */
	public void setCommand(String command)
	{
		this.command = command;
	}
	public String getTxtCertificateNumber() 
	{
		return txtCertificateNumber;
	}
	public void setTxtCertificateNumber(String txtCertificateNumber) {
		this.txtCertificateNumber = txtCertificateNumber;
	}
	public String getTxtCertificateDate() {
		return txtCertificateDate;
	}
	public void setTxtCertificateDate(String txtCertificateDate) {
		this.txtCertificateDate = txtCertificateDate;
	}
	public String getTxtWorkOrderRequestNumber() {
		return txtWorkOrderRequestNumber;
	}
	public void setTxtWorkOrderRequestNumber(String txtWorkOrderRequestNumber) {
		this.txtWorkOrderRequestNumber = txtWorkOrderRequestNumber;
	}
	public String getTxtWorkOrderResponseNumber()
	{
		return txtWorkOrderResponseNumber;
	}
	
	public void setTxtWorkOrderResponseNumber(String txtWorkOrderResponseNumber)
	{
		this.txtWorkOrderResponseNumber = txtWorkOrderResponseNumber;
	}
	public String getTxtContractCategorySK()
	{
		return txtContractCategorySK;
	}
	public void setTxtContractCategorySK(String txtContractCategorySK)
	{
		this.txtContractCategorySK = txtContractCategorySK;
	}
	public String getHndRaisedBy() 
	{
		return hndRaisedBy;
	}
	public void setHndRaisedBy(String hndRaisedBy) 
	{
		this.hndRaisedBy = hndRaisedBy;
	}
	public String getTxtRaisedBy() 
	{
		return txtRaisedBy;
	}
	public void setTxtRaisedBy(String txtRaisedBy) 
	{
		this.txtRaisedBy = txtRaisedBy;
	}
	public String getHndDepartment() 
	{
		return hndDepartment;
	}
	public void setHndDepartment(String hndDepartment) 
	{
		this.hndDepartment = hndDepartment;
	}
	public String getTxtDepartment() {
		return txtDepartment;
	}
	
	public void setTxtDepartment(String txtDepartment) 
	{
		this.txtDepartment = txtDepartment;
	}
	public String getTxtStatus() 
	{
		return txtStatus;
	}
	public void setTxtStatus(String txtStatus) 
	{
		this.txtStatus = txtStatus;
	}
	public String getHndCertifiedBy() 
	{
		return hndCertifiedBy;
	}
	public void setHndCertifiedBy(String hndCertifiedBy) 
	{
		this.hndCertifiedBy = hndCertifiedBy;
	}
	public String getTxtCertifiedBy() 
	{
		return txtCertifiedBy;
	}
	public void setTxtCertifiedBy(String txtCertifiedBy) 
	{
		this.txtCertifiedBy = txtCertifiedBy;
	}
	public String getTxtRemark() 
	{
		return txtRemark;
	}
	public void setTxtRemark(String txtRemark) 
	{
		this.txtRemark = txtRemark;
	}
	public String getSupplierCode() 
	{
		return supplierCode;
	}
	public void setSupplierCode(String supplierCode) 
	{
		this.supplierCode = supplierCode;
	}
	public String getSupplierAddress() 
	{
		return supplierAddress;
	}
	public void setSupplierAddress(String supplierAddress) 
	{
		this.supplierAddress = supplierAddress;
	}
	public String getSupplierCity() 
	{
		return supplierCity;
	}
	public void setSupplierCity(String supplierCity) 
	{
		this.supplierCity = supplierCity;
	}
	public String getSupplierState() 
	{
		return supplierState;
	}
	public void setSupplierState(String supplierState) 
	{
		this.supplierState = supplierState;
	}
	public String getSupplierCountry() 
	{
		return supplierCountry;
	}
	public void setSupplierCountry(String supplierCountry) 
	{
		this.supplierCountry = supplierCountry;
	}
	public String getSupplierPhone() 
	{
		return supplierPhone;
	}
	public void setSupplierPhone(String supplierPhone) 
	{
		this.supplierPhone = supplierPhone;
	}
	public String getTxtTitle() 
	{
		return txtTitle;
	}
	public void setTxtTitle(String txtTitle) 
	{
		this.txtTitle = txtTitle;
	}
	/**
	 * Returns unparsed text, so a caller doing arithmetic must convert it and handle null, empty
	 * or non-numeric input itself.
	 */
	public String getTxtworkOrderValue() 
	{
		return txtworkOrderValue;
	}
	public void setTxtworkOrderValue(String txtworkOrderValue) 
	{
		this.txtworkOrderValue = txtworkOrderValue;
	}
	public String getTxtTotalOtherCost() 
	{
		return txtTotalOtherCost;
	}
	public void setTxtTotalOtherCost(String txtTotalOtherCost) 
	{
		this.txtTotalOtherCost = txtTotalOtherCost;
	}
	public String getTxtNetWorkOrderValue() 
	{
		return txtNetWorkOrderValue;
	}
	public void setTxtNetWorkOrderValue(String txtNetWorkOrderValue) 
	{
		this.txtNetWorkOrderValue = txtNetWorkOrderValue;
	}
	public String getTxtadvanceAmount() 
	{
		return txtadvanceAmount;
	}
	public void setTxtadvanceAmount(String txtadvanceAmount) 
	{
		this.txtadvanceAmount = txtadvanceAmount;
	}
	public String getTxtBalance() 
	{
		return txtBalance;
	}
	/**
	 * Stores the balance as sent. Nothing here derives it from the net value and advance amount,
	 * so it can disagree with them.
	 */
	public void setTxtBalance(String txtBalance) 
	{
		this.txtBalance = txtBalance;
	}
	public String getJobDetailsXML() 
	{
		return jobDetailsXML;
	}
	public void setJobDetailsXML(String jobDetailsXML) 
	{
		this.jobDetailsXML = jobDetailsXML;
	}
	public String getBudgetDetailsXML() 
	{
		return budgetDetailsXML;
	}
	public void setBudgetDetailsXML(String budgetDetailsXML) 
	{
		this.budgetDetailsXML = budgetDetailsXML;
	}
	public String getDocumentStatus() 
	{
		return documentStatus;
	}
	public void setDocumentStatus(String documentStatus) 
	{
		this.documentStatus = documentStatus;
	}
	public String getRaisedBy() 
	{
		return raisedBy;
	}
	public void setRaisedBy(String raisedBy) 
	{
		this.raisedBy = raisedBy;
	}
	public String getDocumentTypeSK() 
	{
		return documentTypeSK;
	}
	public void setDocumentTypeSK(String documentTypeSK) 
	{
		this.documentTypeSK = documentTypeSK;
	}
	public String getPartyType() 
	{
		return partyType;
	}
	public void setPartyType(String partyType) 
	{
		this.partyType = partyType;
	}
	public String getIsSettled() 
	{
		return isSettled;
	}
	public void setIsSettled(String isSettled) 
	{
		this.isSettled = isSettled;
	}
	public String getRemarks()
	{
		return remarks;
	}
	public void setRemarks(String remarks) 
	{
		this.remarks = remarks;
	}
	
	public String getNetValue() 
	{
		return netValue;
	}
	public void setNetValue(String netValue) 
	{
		this.netValue = netValue;
	}
	public String getUserCreated() 
	{
		return userCreated;
	}
	public void setUserCreated(String userCreated) 
	{
		this.userCreated = userCreated;
	}
	public String getDateCreated() 
	{
		return dateCreated;
	}
	public void setDateCreated(String dateCreated)
	{
		this.dateCreated = dateCreated;
	}
	public String getDocumentDate()
	{
		return documentDate;
	}
	public void setDocumentDate(String documentDate) 
	{
		this.documentDate = documentDate;
	}
	public String getDocumentType() 
	{
		return documentType;
	}
	public void setDocumentType(String documentType) 
	{
		this.documentType = documentType;
	}
	public String getBalanceAmount() 
	{
		return balanceAmount;
	}
	public void setBalanceAmount(String balanceAmount) 
	{
		this.balanceAmount = balanceAmount;
	}
	public String getSalesDocumentBasedOn() 
	{
		return salesDocumentBasedOn;
	}
	public void setSalesDocumentBasedOn(String salesDocumentBasedOn) 
	{
		this.salesDocumentBasedOn = salesDocumentBasedOn;
	}
	public String getBaseCurrency() 
	{
		return baseCurrency;
	}
	public void setBaseCurrency(String baseCurrency)
	{
		this.baseCurrency = baseCurrency;
	}
	public String getRequisitionNumber() 
	{
		return requisitionNumber;
	}
	public void setRequisitionNumber(String requisitionNumber) 
	{
		this.requisitionNumber = requisitionNumber;
	}
	
	public String getPurchaseOrderValue() 
	{
		return purchaseOrderValue;
	}
	public void setPurchaseOrderValue(String purchaseOrderValue) 
	{
		this.purchaseOrderValue = purchaseOrderValue;
	}
	public String getOtherCostXML() 
	{
		return otherCostXML;
	}
	public void setOtherCostXML(String otherCostXML) 
	{
		this.otherCostXML = otherCostXML;
	}
	/**
	 * Kept as text, and this class applies no rate to any amount.
	 */
	public String getExchangeRate()
	{
		return exchangeRate;
	}
	public void setExchangeRate(String exchangeRate) 
	{
		this.exchangeRate = exchangeRate;
	}
	public String getReadOnlyXML() 
	{
		return readOnlyXML;
	}
	public void setReadOnlyXML(String readOnlyXML) 
	{
		this.readOnlyXML = readOnlyXML;
	}
	
	public String getAdvancePaid() 
	{
		return advancePaid;
	}
	public void setAdvancePaid(String advancePaid) 
	{
		this.advancePaid = advancePaid;
	}
	
	public String getIsAdmin() {
		return isAdmin;
	}
	public void setIsAdmin(String isAdmin) {
		this.isAdmin = isAdmin;
	}
	
	
	public String getHndWorkOrderRequestNumber() {
		return hndWorkOrderRequestNumber;
	}
	public void setHndWorkOrderRequestNumber(String hndWorkOrderRequestNumber) {
		this.hndWorkOrderRequestNumber = hndWorkOrderRequestNumber;
	}
	
	public String getHndWorkOrderResponseNumber() {
		return hndWorkOrderResponseNumber;
	}
	public void setHndWorkOrderResponseNumber(String hndWorkOrderResponseNumber) {
		this.hndWorkOrderResponseNumber = hndWorkOrderResponseNumber;
	}
	public String getCompanyID() {
		return companyID;
	}
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
	public String getHndCertificateNumber() {
		return hndCertificateNumber;
	}
	public void setHndCertificateNumber(String hndCertificateNumber) {
		this.hndCertificateNumber = hndCertificateNumber;
	}
	public String getJobXML() {
		return jobXML;
	}
	public void setJobXML(String jobXML) {
		this.jobXML = jobXML;
	}
	public String getUserModified() {
		return userModified;
	}
	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}
	public String getDateModified() {
		return dateModified;
	}
	public void setDateModified(String dateModified) {
		this.dateModified = dateModified;
	}
	public String getTotalAmount() {
		return totalAmount;
	}
	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}
	public String getSupplierXML() {
		return supplierXML;
	}
	public void setSupplierXML(String supplierXML) {
		this.supplierXML = supplierXML;
	}
	/**
	 * bpSK starts with two lower-case letters, so its property name is exactly bpSK, both from
	 * getBpSK and from setBpSK.
	 */
	public String getBpSK() {
		return bpSK;
	}
	public void setBpSK(String bpSK) {
		this.bpSK = bpSK;
	}
	public String getHndContractorSK() {
		return hndContractorSK;
	}
	public void setHndContractorSK(String hndContractorSK) {
		this.hndContractorSK = hndContractorSK;
	}
	public String getHeaderType() {
		return headerType;
	}
	public void setHeaderType(String headerType) {
		this.headerType = headerType;
	}
    
}
