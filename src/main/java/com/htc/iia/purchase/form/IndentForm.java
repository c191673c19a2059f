package com.htc.iia.purchase.form;

import org.apache.struts.action.ActionForm;

/**
 * 
 * indent form
 */
public class IndentForm extends ActionForm {
	
	/**
	 * Objects serialized under this value can be read back only while it stays unchanged.
	 */
	private static final long serialVersionUID = -8425722328837020766L;
	/**
	 * Every property is a String filled from the request parameter of the same bean name. A
	 * parameter that is absent leaves the field untouched, so it is null on a new instance. The
	 * inherited reset does nothing, so values are never cleared here before population.
	 */
	private String indentNumber;
	private String documentStatus; 
	private String requester;
	/**
	 * The date is kept as submitted text. No format or range is checked in this form.
	 */
	private String indentRaisedDate;
	private String description; 
	private String requisitionFor;
	private String fieldStation;
	private String budgetCode;
	private String budgetCodeDescription;
	private String departmentCode;
	private String departmentDescription;
	private String projectCode; 
	private String projectDescription;
	private String specificPurpose;
	private String status;
	/**
	 * Any value is accepted. What it selects is decided by whoever reads it.
	 */
	private String command;
	private String requesterSK;
	private String companyID;
	/**
	 * glTypeSk and budgetCodeSk end in lower-case "Sk", while departmentSK, projectSK and the
	 * other keys end in "SK". Parameter names must match each spelling exactly, or the value
	 * silently fails to bind.
	 */
	private String glTypeSk;
	private String budgetCodeSk;
	private String departmentSK;
	private String projectSK;
	private String documentHeaderNumberSK;
	/**
	 * The XML properties hold unparsed text. Note that historyXml is spelled "Xml" but materialXML
	 * and supplierXML use "XML", and binding is case-sensitive.
	 */
	private String materialXML;
	private String documentHeaderUserCreated;
	private String documentHeaderDateCreated;
	private String documentTypeSK;
	/**
	 * totalAmount, amount, foreignAmount and exchangeRate are independent strings. Nothing here
	 * keeps amount, foreignAmount and exchangeRate consistent, and non-numeric text binds without
	 * error.
	 */
	private String totalAmount;
	private String transportMode;
	private String currencyType;
	private String amount;
	private String foreignAmount;
	private String exchangeRate;
	private String baseCurrency;
	/**
	 * The flag is a String, not a boolean, so any text binds. How "true", "Y" or an empty value is
	 * read is decided elsewhere.
	 */
	private String canExceedBudgetAmount;
	private String budgetAssignSK;
	private String historyXml;
	private String supplierXML;
	/**
	 * This flag is also free text, with no allowed values enforced.
	 */
	private String proprietaryFlag;
	
	
	/**
	 * @return the supplierXML
	 */
	public String getSupplierXML() {
		return supplierXML;
	}

	/**
	 * @param supplierXML the supplierXML to set
	 */
	public void setSupplierXML(String supplierXML) {
		this.supplierXML = supplierXML;
	}

	/**
	 * @return Returns the indentNumber.
	 */
	public String getIndentNumber() {
		return indentNumber;
	}
	
	/**
	 * @param indentNumber The indentNumber to set.
	 */
	public void setIndentNumber(String indentNumber) {
		this.indentNumber = indentNumber;
	}
	
	/**
	 * @return the requester
	 */
	public String getRequester() {
		return requester;
	}
	
	/**
	 * @param requester the requester to set
	 */
	public void setRequester(String requester) {
		this.requester = requester;
	}
	
	/**
	 * @return the indentRaisedDate
	 */
	public String getIndentRaisedDate() {
		return indentRaisedDate;
	}
	
	/**
	 * @param indentRaisedDate the indentRaisedDate to set
	 */
	public void setIndentRaisedDate(String indentRaisedDate) {
		this.indentRaisedDate = indentRaisedDate;
	}
	
	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}
	
	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}
	
	/**
	 * @return the requisitionFor
	 */
	public String getRequisitionFor() {
		return requisitionFor;
	}
	
	/**
	 * @param requisitionFor the requisitionFor to set
	 */
	public void setRequisitionFor(String requisitionFor) {
		this.requisitionFor = requisitionFor;
	}
	
	/**
	 * @return the fieldStation
	 */
	public String getFieldStation() {
		return fieldStation;
	}
	
	/**
	 * @param fieldStation the fieldStation to set
	 */
	public void setFieldStation(String fieldStation) {
		this.fieldStation = fieldStation;
	}
	
	/**
	 * @return the budgetCode
	 */
	public String getBudgetCode() {
		return budgetCode;
	}
	
	/**
	 * @param budgetCode the budgetCode to set
	 */
	public void setBudgetCode(String budgetCode) {
		this.budgetCode = budgetCode;
	}
	
	/**
	 * @return the budgetCodeDescription
	 */
	public String getBudgetCodeDescription() {
		return budgetCodeDescription;
	}
	
	/**
	 * @param budgetCodeDescription the budgetCodeDescription to set
	 */
	public void setBudgetCodeDescription(String budgetCodeDescription) {
		this.budgetCodeDescription = budgetCodeDescription;
	}
	
	/**
	 * @return the departmentCode
	 */
	public String getDepartmentCode() {
		return departmentCode;
	}
	
	/**
	 * @param departmentCode the departmentCode to set
	 */
	public void setDepartmentCode(String departmentCode) {
		this.departmentCode = departmentCode;
	}
	
	/**
	 * @return the departmentDescription
	 */
	public String getDepartmentDescription() {
		return departmentDescription;
	}
	
	/**
	 * @param departmentDescription the departmentDescription to set
	 */
	public void setDepartmentDescription(String departmentDescription) {
		this.departmentDescription = departmentDescription;
	}
	
	/**
	 * @return the projectCode
	 */
	public String getProjectCode() {
		return projectCode;
	}
	
	/**
	 * @param projectCode the projectCode to set
	 */
	public void setProjectCode(String projectCode) {
		this.projectCode = projectCode;
	}
	
	/**
	 * @return the projectDescription
	 */
	public String getProjectDescription() {
		return projectDescription;
	}
	
	/**
	 * @param projectDescription the projectDescription to set
	 */
	public void setProjectDescription(String projectDescription) {
		this.projectDescription = projectDescription;
	}
	
	/**
	 * @return the specificPurpose
	 */
	public String getSpecificPurpose() {
		return specificPurpose;
	}
	
	/**
	 * @param specificPurpose the specificPurpose to set
	 */
	public void setSpecificPurpose(String specificPurpose) {
		this.specificPurpose = specificPurpose;
	}
	
	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}
	
	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	
	/**
	 * @return the command
	 */
	public String getCommand() {
		return command;
	}
	
	/**
	 * @param command the command to set
	 */
	public void setCommand(String command) {
		this.command = command;
	}
	
	/**
	 * @return the requesterSK
	 */
	public String getRequesterSK() {
		return requesterSK;
	}
	
	/**
	 * @param requesterSK the requesterSK to set
	 */
	public void setRequesterSK(String requesterSK) {
		this.requesterSK = requesterSK;
	}
	
	/**
	 * @return the companyID
	 */
	public String getCompanyID() {
		return companyID;
	}
	
	/**
	 * @param companyID the companyID to set
	 */
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
	
	/**
	 * @return the glTypeSk
	 */
	public String getGlTypeSk() {
		return glTypeSk;
	}
	
	/**
	 * @param glTypeSk the glTypeSk to set
	 */
	public void setGlTypeSk(String glTypeSk) {
		this.glTypeSk = glTypeSk;
	}
	
	/**
	 * @return the budgetCodeSk
	 */
	public String getBudgetCodeSk() {
		return budgetCodeSk;
	}
	
	/**
	 * @param budgetCodeSk the budgetCodeSk to set
	 */
	public void setBudgetCodeSk(String budgetCodeSk) {
		this.budgetCodeSk = budgetCodeSk;
	}
	
	/**
	 * @return the departmentSK
	 */
	public String getDepartmentSK() {
		return departmentSK;
	}
	
	/**
	 * @param departmentSK the departmentSK to set
	 */
	public void setDepartmentSK(String departmentSK) {
		this.departmentSK = departmentSK;
	}
	
	/**
	 * @return the projectSK
	 */
	public String getProjectSK() {
		return projectSK;
	}
	
	/**
	 * @param projectSK the projectSK to set
	 */
	public void setProjectSK(String projectSK) {
		this.projectSK = projectSK;
	}

	/**
	 * @return the materialXML
	 */
	public String getMaterialXML() {
		return materialXML;
	} 
	
	/**
	 * @param materialXML the materialXML to set
	 */
	public void setMaterialXML(String materialXML) {
		this.materialXML = materialXML;
	}

	/**
	 * @return the documentHeaderNumberSK
	 */
	public String getDocumentHeaderNumberSK() {
		return documentHeaderNumberSK;
	}

	/**
	 * @param documentHeaderNumberSK the documentHeaderNumberSK to set
	 */
	public void setDocumentHeaderNumberSK(String documentHeaderNumberSK) {
		this.documentHeaderNumberSK = documentHeaderNumberSK;
	}

	/**
	 * @return the documentHeaderUserCreated
	 */
	public String getDocumentHeaderUserCreated() {
		return documentHeaderUserCreated;
	}

	/**
	 * @param documentHeaderUserCreated the documentHeaderUserCreated to set
	 */
	public void setDocumentHeaderUserCreated(String documentHeaderUserCreated) {
		this.documentHeaderUserCreated = documentHeaderUserCreated;
	}

	/**
	 * @return the documentHeaderDateCreated
	 */
	public String getDocumentHeaderDateCreated() {
		return documentHeaderDateCreated;
	}

	/**
	 * @param documentHeaderDateCreated the documentHeaderDateCreated to set
	 */
	public void setDocumentHeaderDateCreated(String documentHeaderDateCreated) {
		this.documentHeaderDateCreated = documentHeaderDateCreated;
	}  
	/**
	 * @return the documentTypeSK
	 */
	public String getDocumentTypeSK() {
		return documentTypeSK;
	}
	/**
	 * @param documentTypeSK the documentTypeSK to set
	 */
	public void setDocumentTypeSK(String documentTypeSK) {
		this.documentTypeSK = documentTypeSK;
	}

	/**
	 * @return the documentStatus
	 */
	public String getDocumentStatus() {
		return documentStatus;
	}

	/**
	 * @param documentStatus the documentStatus to set
	 */
	public void setDocumentStatus(String documentStatus) {
		this.documentStatus = documentStatus;
	}

	/**
	 * @return the totalAmount
	 */
	public String getTotalAmount() {
		return totalAmount;
	}

	/**
	 * @param totalAmount the totalAmount to set
	 */
	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}

	/**
	 * @return the transportMode
	 */
	public String getTransportMode() {
		return transportMode;
	}
	
	/**
	 * @param transportMode the transportMode to set
	 */
	public void setTransportMode(String transportMode) {
		this.transportMode = transportMode;
	}
	
	/**
	 * @return the canExceedBudgetAmount
	 */
	public String getCanExceedBudgetAmount() {
		return canExceedBudgetAmount;
	}
	
	/**
	 * @param canExceedBudgetAmount the canExceedBudgetAmount to set
	 */
	public void setCanExceedBudgetAmount(String canExceedBudgetAmount) {
		this.canExceedBudgetAmount = canExceedBudgetAmount;
	}
	
	
	/**
	 * @return the currencyType
	 */
	public String getCurrencyType() {
		return currencyType;
	}
	
	/**
	 * @param currencyType the currencyType to set
	 */
	public void setCurrencyType(String currencyType) {
		this.currencyType = currencyType;
	}

	/**
	 * @return the amount
	 */
	public String getAmount() {
		return amount;
	}

	/**
	 * @param amount the amount to set
	 */
	public void setAmount(String amount) {
		this.amount = amount;
	}

	/**
	 * @return the foreignAmount
	 */
	public String getForeignAmount() {
		return foreignAmount;
	}

	/**
	 * @param foreignAmount the foreignAmount to set
	 */
	public void setForeignAmount(String foreignAmount) {
		this.foreignAmount = foreignAmount;
	}

	/**
	 * @return the exchangeRate
	 */
	public String getExchangeRate() {
		return exchangeRate;
	}
	
	/**
	 * @param exchangeRate the exchangeRate to set
	 */
	public void setExchangeRate(String exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	/**
	 * @return the budgetAssignSK
	 */
	public String getBudgetAssignSK() {
		return budgetAssignSK;
	}

	/**
	 * @param budgetAssignSK the budgetAssignSK to set
	 */
	public void setBudgetAssignSK(String budgetAssignSK) {
		this.budgetAssignSK = budgetAssignSK;
	}

	/**
	 * @return the baseCurrency
	 */
	public String getBaseCurrency() {
		return baseCurrency;
	}

	/**
	 * @param baseCurrency the baseCurrency to set
	 */
	public void setBaseCurrency(String baseCurrency) {
		this.baseCurrency = baseCurrency;
	} 
	
	/**
	 * @return the historyXml
	 */
	public String getHistoryXml() {
		return historyXml;
	}

	/**
	 * @param historyXml the historyXml to set
	 */
	public void setHistoryXml(String historyXml) {
		this.historyXml = historyXml;
	} 
	
	/**
	 * @return the proprietaryFlag
	 */
	public String getProprietaryFlag() {
		return proprietaryFlag;
	}

	/**
	 * @param proprietaryFlag the proprietaryFlag to set
	 */
	public void setProprietaryFlag(String proprietaryFlag) {
		this.proprietaryFlag = proprietaryFlag;
	}
	
}
