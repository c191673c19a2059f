package com.htc.iia.purchase.form;

import org.apache.struts.action.ActionForm;

/**
 * Used to hold contingency purchase page content for struts.
 */
public class ContingencyPurchaseForm extends ActionForm
{

	/**
	 * Struts fills this form from request parameters through the setters, matching each parameter
	 * name to a bean property name. Renaming a getter/setter pair therefore breaks every page
	 * field and request parameter that uses the old name.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Every field is a String, including keys, amounts, dates and flags, so values are held as
	 * submitted text. This class does no parsing or checking, and any field is null until its
	 * setter is called.
	 */
	private String documentHeaderSK;
	private String contingencyPurchaseNumber;
	private String title;
	private String purchasedBy;
	private String partySK;
	/**
	 * date, documentDate and dateCreated are three separate properties. Setting one never changes
	 * the others.
	 */
	private String date;
	/**
	 * The voucher key, number and amount are held independently. Nothing here keeps them
	 * consistent with each other.
	 */
	private String advanceVoucherNumberSK;
	private String advanceVoucherNumber;
	private String advanceVoucherAmount;
	private String fieldStationSK;
	private String fieldStation;
	/**
	 * budgetSK, budgetCodeSK and budgetAssignSK are distinct properties. Nothing here keeps them
	 * in step with budgetCode or budgetCodeDescription.
	 */
	private String budgetSK;
	/**
	 * status and documentStatus are separate properties. Setting one leaves the other unchanged.
	 */
	private String status;
	private String budgetCode;
	private String budgetCodeDescription;
	/**
	 * budgetAmount, actualAmount, netValue, amount and total are unrelated strings here. None is
	 * derived from or checked against the others.
	 */
	private String budgetAmount;
	private String actualAmount;
	private String departmentSK;
	private String departmentCode;
	private String departmentDescription;
	private String projectSK;
	private String projectCode;
	private String projectDescription;
	private String storeCodeSK;
	private String storeCode;
	private String storeCodeDescription;
	/**
	 * materialDetailsXML and materialXML are separate properties. Both hold XML as plain text, and
	 * neither is parsed here.
	 */
	private String materialDetailsXML;
	private String documentStatus;
	/**
	 * documentTypeSK and documentType are set independently. One does not follow from the other in
	 * this form.
	 */
	private String documentTypeSK;
	private String partyType;
	/**
	 * Because the field is named isSettled, its accessors are getIsSettled and setIsSettled. The
	 * bean property is therefore "isSettled", not "settled".
	 */
	private String isSettled;
	private String remarks;
	private String netValue;
	private String userCreated;
	private String dateCreated;
	private String documentDate;
	private String documentType;
	/**
	 * Held as text, not a boolean. Whatever reads it must interpret the string itself; null means
	 * it was never set.
	 */
	private String canExceed;
	private String budgetAssignSK;
	private String financialYear;
	private String referenceNumber;
	private String amount;
	private String partyName;
	private String instrumentType;
	private String instrumentTypeSK;
	private String instrumentNumber;
	private String instrumentDate;
	private String bankName;
	private String purposeGLAccount;
	private String purposeGLAccountSK;
	private String paymentGLAccount;
	private String paymentGLAccountSK;
	private String description;
	private String screenName;
	/**
	 * headerSK and documentHeaderSK are distinct properties. Setting one leaves the other
	 * unchanged.
	 */
	private String headerSK;
	private String moduleType;
	/**
	 * personSK and purchasedBy are separate properties with no link between them here.
	 */
	private String personSK;
	private String budgetCodeSK;
	private String paymentMode;
	private String siteSK;
	private String organisationSK;
	private String total;
	private String transactionGLAccount;
	private String transactionGLAccountSK;
	/**
	 * instrumentTypeCode, instrumentType and instrumentTypeSK are independent. Setting one does
	 * not fill the others.
	 */
	private String instrumentTypeCode;
	private String materialXML;
	private String contingencyPurchaseFor;
	
	
	
	public String getDocumentType() 
	{
		return documentType;
	}
	public void setDocumentType(String documentType) 
	{
		this.documentType = documentType;
	}
	public String getDocumentDate() {
		return documentDate;
	}
	public void setDocumentDate(String documentDate) {
		this.documentDate = documentDate;
	}
	public String getNetValue() 
	{
		return netValue;
	}
	public void setNetValue(String netValue) 
	{
		this.netValue = netValue;
	}
	public String getRemarks()
	{
		return remarks;
	}
	public void setRemarks(String remarks) 
	{
		this.remarks = remarks;
	}
	public String getDocumentStatus() 
	{
		return documentStatus;
	}
	public void setDocumentStatus(String documentStatus)
	{
		this.documentStatus = documentStatus;
	}
	public String getMaterialDetailsXML() 
	{
		return materialDetailsXML;
	}
	public void setMaterialDetailsXML(String materialDetailsXML) 
	{
		this.materialDetailsXML = materialDetailsXML;
	}
	public String getContingencyPurchaseNumber() 
	{
		return contingencyPurchaseNumber;
	}
	public void setContingencyPurchaseNumber(String contingencyPurchaseNumber)
	{
		this.contingencyPurchaseNumber = contingencyPurchaseNumber;
	}
	public String getTitle() 
	{
		return title;
	}
	public void setTitle(String title) 
	{
		this.title = title;
	}
	public String getPurchasedBy() 
	{
		return purchasedBy;
	}
	public void setPurchasedBy(String purchasedBy)
	{
		this.purchasedBy = purchasedBy;
	}
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public String getAdvanceVoucherNumberSK()
	{
		return advanceVoucherNumberSK;
	}
	public void setAdvanceVoucherNumberSK(String advanceVoucherNumberSK)
	{
		this.advanceVoucherNumberSK = advanceVoucherNumberSK;
	}
	public String getAdvanceVoucherNumber() 
	{
		return advanceVoucherNumber;
	}
	public void setAdvanceVoucherNumber(String advanceVoucherNumber) 
	{
		this.advanceVoucherNumber = advanceVoucherNumber;
	}
	public String getAdvanceVoucherAmount() 
	{
		return advanceVoucherAmount;
	}
	public void setAdvanceVoucherAmount(String advanceVoucherAmount)
	{
		this.advanceVoucherAmount = advanceVoucherAmount;
	}
	public String getFieldStationSK() 
	{
		return fieldStationSK;
	}
	public void setFieldStationSK(String fieldStationSK) 
	{
		this.fieldStationSK = fieldStationSK;
	}
	public String getFieldStation() 
	{
		return fieldStation;
	}
	public void setFieldStation(String fieldStation) 
	{
		this.fieldStation = fieldStation;
	}
	public String getBudgetSK() 
	{
		return budgetSK;
	}
	public void setBudgetSK(String budgetSK) 
	{
		this.budgetSK = budgetSK;
	}
	public String getBudgetCode() 
	{
		return budgetCode;
	}
	public void setBudgetCode(String budgetCode) 
	{
		this.budgetCode = budgetCode;
	}
	public String getBudgetCodeDescription() 
	{
		return budgetCodeDescription;
	}
	public void setBudgetCodeDescription(String budgetCodeDescription) 
	{
		this.budgetCodeDescription = budgetCodeDescription;
	}
	public String getDepartmentSK()
	{
		return departmentSK;
	}
	public void setDepartmentSK(String departmentSK)
	{
		this.departmentSK = departmentSK;
	}
	public String getProjectSK()
	{
		return projectSK;
	}
	public void setProjectSK(String projectSK) 
	{
		this.projectSK = projectSK;
	}
	public String getProjectCode() 
	{
		return projectCode;
	}
	public void setProjectCode(String projectCode) 
	{
		this.projectCode = projectCode;
	}
	public String getProjectDescription() 
	{
		return projectDescription;
	}
	public void setProjectDescription(String projectDescription) 
	{
		this.projectDescription = projectDescription;
	}
	public String getStoreCodeSK()
	{
		return storeCodeSK;
	}
	public void setStoreCodeSK(String storeCodeSK) 
	{
		this.storeCodeSK = storeCodeSK;
	}
	public String getStoreCode()
	{
		return storeCode;
	}
	public void setStoreCode(String storeCode) 
	{
		this.storeCode = storeCode;
	}
	public String getStoreCodeDescription() 
	{
		return storeCodeDescription;
	}
	public void setStoreCodeDescription(String storeCodeDescription) 
	{
		this.storeCodeDescription = storeCodeDescription;
	}
	/**
	 * This method is static, so JavaBeans introspection does not treat it as a form property, and
	 * Struts never sets it from a request.
	 */
	public static long getSerialVersionUID() 
	{
		return serialVersionUID;
	}
	public String getDepartmentCode() 
	{
		return departmentCode;
	}
	public void setDepartmentCode(String departmentCode) 
	{
		this.departmentCode = departmentCode;
	}
	public String getDepartmentDescription() 
	{
		return departmentDescription;
	}
	public void setDepartmentDescription(String departmentDescription) 
	{
		this.departmentDescription = departmentDescription;
	}
	public String getDocumentHeaderSK() 
	{
		return documentHeaderSK;
	}
	public void setDocumentHeaderSK(String documentHeaderSK)
	{
		this.documentHeaderSK = documentHeaderSK;
	}
	public String getPartySK() {
		return partySK;
	}
	public void setPartySK(String partySK) 
	{
		this.partySK = partySK;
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
	/**
	 * @return the budgetAmount
	 */
	public String getBudgetAmount() 
	{
		return budgetAmount;
	}
	/**
	 * @param budgetAmount the budgetAmount to set
	 */
	public void setBudgetAmount(String budgetAmount) 
	{
		this.budgetAmount = budgetAmount;
	}
	/**
	 * @return the status
	 */
	public String getStatus()
	{
		return status;
	}
	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) 
	{
		this.status = status;
	}
	/**
	 * @return the canExceed
	 */
	public String getCanExceed()
	{
		return canExceed;
	}
	/**
	 * @param canExceed the canExceed to set
	 */
	public void setCanExceed(String canExceed) 
	{
		this.canExceed = canExceed;
	}
	/**
	 * @return the actualAmount
	 */
	public String getActualAmount() 
	{
		return actualAmount;
	}
	/**
	 * @param actualAmount the actualAmount to set
	 */
	public void setActualAmount(String actualAmount) 
	{
		this.actualAmount = actualAmount;
	}
	/**
	 * @return the budgetAssignSK
	 */
	public String getBudgetAssignSK() 
	{
		return budgetAssignSK;
	}
	/**
	 * @param budgetAssignSK the budgetAssignSK to set
	 */
	public void setBudgetAssignSK(String budgetAssignSK) 
	{
		this.budgetAssignSK = budgetAssignSK;
	}
	/**
	 * @return the financialYear
	 */
	public String getFinancialYear() 
	{
		return financialYear;
	}
	/**
	 * @param financialYear the financialYear to set
	 */
	public void setFinancialYear(String financialYear) 
	{
		this.financialYear = financialYear;
	}
	/**
	 * @return the referenceNumber
	 */
	public String getReferenceNumber()
	{
		return referenceNumber;
	}
	/**
	 * @param referenceNumber the referenceNumber to set
	 */
	public void setReferenceNumber(String referenceNumber)
	{
		this.referenceNumber = referenceNumber;
	}
	/**
	 * @return the amount
	 */
	public String getAmount() 
	{
		return amount;
	}
	/**
	 * @param amount the amount to set
	 */
	public void setAmount(String amount) 
	{
		this.amount = amount;
	}
	/**
	 * @return the partyName
	 */
	public String getPartyName() 
	{
		return partyName;
	}
	/**
	 * @param partyName the partyName to set
	 */
	public void setPartyName(String partyName)
	{
		this.partyName = partyName;
	}
	/**
	 * @return the instrumentType
	 */
	public String getInstrumentType() 
	{
		return instrumentType;
	}
	/**
	 * @param instrumentType the instrumentType to set
	 */
	public void setInstrumentType(String instrumentType) 
	{
		this.instrumentType = instrumentType;
	}
	/**
	 * @return the instrumentTypeSK
	 */
	public String getInstrumentTypeSK()
	{
		return instrumentTypeSK;
	}
	/**
	 * @param instrumentTypeSK the instrumentTypeSK to set
	 */
	public void setInstrumentTypeSK(String instrumentTypeSK) 
	{
		this.instrumentTypeSK = instrumentTypeSK;
	}
	/**
	 * @return the instrumentNumber
	 */
	public String getInstrumentNumber() 
	{
		return instrumentNumber;
	}
	/**
	 * @param instrumentNumber the instrumentNumber to set
	 */
	public void setInstrumentNumber(String instrumentNumber) 
	{
		this.instrumentNumber = instrumentNumber;
	}
	/**
	 * @return the instrumentDate
	 */
	public String getInstrumentDate()
	{
		return instrumentDate;
	}
	/**
	 * @param instrumentDate the instrumentDate to set
	 */
	public void setInstrumentDate(String instrumentDate)
	{
		this.instrumentDate = instrumentDate;
	}
	/**
	 * @return the bankName
	 */
	public String getBankName() 
	{
		return bankName;
	}
	/**
	 * @param bankName the bankName to set
	 */
	public void setBankName(String bankName)
	{
		this.bankName = bankName;
	}
	/**
	 * @return the purposeGLAccount
	 */
	public String getPurposeGLAccount() 
	{
		return purposeGLAccount;
	}
	/**
	 * @param purposeGLAccount the purposeGLAccount to set
	 */
	public void setPurposeGLAccount(String purposeGLAccount) 
	{
		this.purposeGLAccount = purposeGLAccount;
	}
	/**
	 * @return the purposeGLAccountSK
	 */
	public String getPurposeGLAccountSK() 
	{
		return purposeGLAccountSK;
	}
	/**
	 * @param purposeGLAccountSK the purposeGLAccountSK to set
	 */
	public void setPurposeGLAccountSK(String purposeGLAccountSK) 
	{
		this.purposeGLAccountSK = purposeGLAccountSK;
	}
	/**
	 * @return the paymentGLAccount
	 */
	public String getPaymentGLAccount() 
	{
		return paymentGLAccount;
	}
	/**
	 * @param paymentGLAccount the paymentGLAccount to set
	 */
	public void setPaymentGLAccount(String paymentGLAccount) 
	{
		this.paymentGLAccount = paymentGLAccount;
	}
	/**
	 * @return the paymentGLAccountSK
	 */
	public String getPaymentGLAccountSK() 
	{
		return paymentGLAccountSK;
	}
	/**
	 * @param paymentGLAccountSK the paymentGLAccountSK to set
	 */
	public void setPaymentGLAccountSK(String paymentGLAccountSK) 
	{
		this.paymentGLAccountSK = paymentGLAccountSK;
	}
	/**
	 * @return the description
	 */
	public String getDescription() 
	{
		return description;
	}
	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) 
	{
		this.description = description;
	}
	/**
	 * @return the screenName
	 */
	public String getScreenName() 
	{
		return screenName;
	}
	/**
	 * @param screenName the screenName to set
	 */
	public void setScreenName(String screenName) 
	{
		this.screenName = screenName;
	}
	/**
	 * @return the headerSK
	 */
	public String getHeaderSK()
	{
		return headerSK;
	}
	/**
	 * @param headerSK the headerSK to set
	 */
	public void setHeaderSK(String headerSK)
	{
		this.headerSK = headerSK;
	}
	/**
	 * @return the moduleType
	 */
	public String getModuleType()
	{
		return moduleType;
	}
	/**
	 * @param moduleType the moduleType to set
	 */
	public void setModuleType(String moduleType) 
	{
		this.moduleType = moduleType;
	}
	/**
	 * @return the personSK
	 */
	public String getPersonSK() 
	{
		return personSK;
	}
	/**
	 * @param personSK the personSK to set
	 */
	public void setPersonSK(String personSK) 
	{
		this.personSK = personSK;
	}
	/**
	 * @return the budgetCodeSK
	 */
	public String getBudgetCodeSK()
	{
		return budgetCodeSK;
	}
	/**
	 * @param budgetCodeSK the budgetCodeSK to set
	 */
	public void setBudgetCodeSK(String budgetCodeSK)
	{
		this.budgetCodeSK = budgetCodeSK;
	}
	/**
	 * @return the paymentMode
	 */
	public String getPaymentMode()
	{
		return paymentMode;
	}
	/**
	 * @param paymentMode the paymentMode to set
	 */
	public void setPaymentMode(String paymentMode) 
	{
		this.paymentMode = paymentMode;
	}
	/**
	 * @return the siteSK
	 */
	public String getSiteSK()
	{
		return siteSK;
	}
	/**
	 * @param siteSK the siteSK to set
	 */
	public void setSiteSK(String siteSK) 
	{
		this.siteSK = siteSK;
	}
	/**
	 * @return the organisationSK
	 */
	public String getOrganisationSK()
	{
		return organisationSK;
	}
	/**
	 * @param organisationSK the organisationSK to set
	 */
	public void setOrganisationSK(String organisationSK) 
	{
		this.organisationSK = organisationSK;
	}
	/**
	 * @return the total
	 */
	public String getTotal() 
	{
		return total;
	}
	/**
	 * @param total the total to set
	 */
	public void setTotal(String total) 
	{
		this.total = total;
	}
	/**
	 * @return the materialXML
	 */
	public String getMaterialXML() 
	{
		return materialXML;
	}
	/**
	 * @param materialXML the materialXML to set
	 */
	public void setMaterialXML(String materialXML) 
	{
		this.materialXML = materialXML;
	}
	/**
	 * @return the transactionGLAccount
	 */
	public String getTransactionGLAccount() 
	{
		return transactionGLAccount;
	}
	/**
	 * @param transactionGLAccount the transactionGLAccount to set
	 */
	public void setTransactionGLAccount(String transactionGLAccount) 
	{
		this.transactionGLAccount = transactionGLAccount;
	}
	/**
	 * @return the transactionGLAccountSK
	 */
	public String getTransactionGLAccountSK()
	{
		return transactionGLAccountSK;
	}
	/**
	 * @param transactionGLAccountSK the transactionGLAccountSK to set
	 */
	public void setTransactionGLAccountSK(String transactionGLAccountSK) 
	{
		this.transactionGLAccountSK = transactionGLAccountSK;
	}
	/**
	 * @return the instrumentTypeCode
	 */
	public String getInstrumentTypeCode()
	{
		return instrumentTypeCode;
	}
	/**
	 * @param instrumentTypeCode the instrumentTypeCode to set
	 */
	public void setInstrumentTypeCode(String instrumentTypeCode) 
	{
		this.instrumentTypeCode = instrumentTypeCode;
	}
	public String getContingencyPurchaseFor()
	{
		return contingencyPurchaseFor;
	}
	public void setContingencyPurchaseFor(String contingencyPurchaseFor)
	{
		this.contingencyPurchaseFor = contingencyPurchaseFor;
	}
}
