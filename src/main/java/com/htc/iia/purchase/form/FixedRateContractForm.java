package com.htc.iia.purchase.form;

import org.apache.struts.action.ActionForm;

/**
 * Each property binds to the request parameter of the same bean name. Neither reset nor validate
 * is overridden, so nothing is cleared before population and no errors are raised here.
 */
public class FixedRateContractForm extends ActionForm {
	/**
	 * Objects serialized under this value can be read back only while it stays unchanged.
	 */
	private static final long serialVersionUID = 1L;
	private String contractNumber;
	private String title;
	/**
	 * Both dates are held as raw text. No parsing or ordering check happens here, so a toDate
	 * earlier than fromDate is not rejected by this form.
	 */
	private String fromDate;
	private String toDate;
	private String  tenderResponseNumber;
	private String fieldStation;
	private String remarks;
	/**
	 * The SK properties are plain text like the rest. An empty or non-numeric key passes
	 * population without error.
	 */
	private String tenderResponseNumberSK;	
	private String tenderResponseDate;
	private String referenceDocumentHeaderSK;	
	/**
	 * Any text the request carries is accepted, so deciding what a command value means is left to
	 * the code that reads it.
	 */
	private String command;
	private String partySK;
	private String documentHeaderNumberSK;	
	private String documentDate;	
	private String businessPartnerType;
	/**
	 * The XML is kept as one unparsed string, so malformed markup is stored as given.
	 */
	private String  materialXML;
	private String baseCurrency;
	/**
	 * This is held as a String rather than a number, so text such as "1,5" or an empty value binds
	 * without any conversion error.
	 */
	private String exchangeRate;
	private String currencyType;
	private String statusCode;
	/**
	 * Like the other dates, this is kept exactly as submitted, with no format enforced.
	 */
	private String commercialEvaluationStartDate;	
	private String companyID;	
	private String documentHeaderUserCreated;
	private String documentHeaderDateCreated;	
	/**
	 * This is unparsed XML text, the same as materialXML.
	 */
	private String fixedRateContractXML;
	private String approvalStatus; 
	private String afterApproval;
	
	/**
	 * Struts creates forms by reflection through a public no-arg constructor. This one must stay
	 * public if other constructors are added.
	 */
	public FixedRateContractForm() {
	} 
	

	/**
	 * @return Returns the contractNumber.
	 */
	public String getContractNumber() {
		return contractNumber;
	}
	/**
	 * @param contractNumber The contractNumber to set.
	 */
	public void setContractNumber(String contractNumber) {
		this.contractNumber = contractNumber;
	}
	/**
	 * @return Returns the title.
	 */
	public String getTitle() {
		return title;
	}
	/**
	 * @param title The title to set.
	 */
	public void setTitle(String title) {
		this.title = title;
	}
	/**
	 * @return Returns the fromDate.
	 */
	public String getFromDate() {
		return fromDate;
	}
	/**
	 * @param fromDate The fromDate to set.
	 */
	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}
	/**
	 * @return Returns the toDate.
	 */
	public String getToDate() {
		return toDate;
	}
	/**
	 * @param toDate The toDate to set.
	 */
	public void setToDate(String toDate) {
		this.toDate = toDate;
	}
	/**
	 * @return Returns the tenderResponseNumber.
	 */
	public String getTenderResponseNumber() {
		return tenderResponseNumber;
	}
	/**
	 * @param tenderResponseNumber The tenderResponseNumber to set.
	 */
	public void setTenderResponseNumber(String tenderResponseNumber) {
		this.tenderResponseNumber = tenderResponseNumber;
	}
	/**
	 * @return Returns the fieldStation.
	 */
	public String getFieldStation() {
		return fieldStation;
	}
	/**
	 * @param fieldStation The fieldStation to set.
	 */
	public void setFieldStation(String fieldStation) {
		this.fieldStation = fieldStation;
	}
	/**
	 * @return Returns the remarks.
	 */
	public String getRemarks() {
		return remarks;
	}
	/**
	 * @param remarks The remarks to set.
	 */
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	/**
	 * @return Returns the tenderResponseNumberSK.
	 */
	public String getTenderResponseNumberSK() {
		return tenderResponseNumberSK;
	}
	/**
	 * @param tenderResponseNumberSK The tenderResponseNumberSK to set.
	 */
	public void setTenderResponseNumberSK(String tenderResponseNumberSK) {
		this.tenderResponseNumberSK = tenderResponseNumberSK;
	}
	/**
	 * @return Returns the referenceDocumentHeaderSK.
	 */
	public String getReferenceDocumentHeaderSK() {
		return referenceDocumentHeaderSK;
	}
	/**
	 * @param referenceDocumentHeaderSK The referenceDocumentHeaderSK to set.
	 */
	public void setReferenceDocumentHeaderSK(String referenceDocumentHeaderSK) {
		this.referenceDocumentHeaderSK = referenceDocumentHeaderSK;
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
	 * @return the partySK
	 */
	public String getPartySK() {
		return partySK;
	}
	/**
	 * @param partySK the partySK to set
	 */
	public void setPartySK(String partySK) {
		this.partySK = partySK;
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
	 * @return the documentDate
	 */
	public String getDocumentDate() {
		return documentDate;
	}
	/**
	 * @param documentDate the documentDate to set
	 */
	public void setDocumentDate(String documentDate) {
		this.documentDate = documentDate;
	}
	/**
	 * @return the businessPartnerType
	 */
	public String getBusinessPartnerType() {
		return businessPartnerType;
	}
	/**
	 * @param businessPartnerType the businessPartnerType to set
	 */
	public void setBusinessPartnerType(String businessPartnerType) {
		this.businessPartnerType = businessPartnerType;
	}
	/**
	 * @return the tenderResponseDate
	 */
	public String getTenderResponseDate() {
		return tenderResponseDate;
	}
	/**
	 * @param tenderResponseDate the tenderResponseDate to set
	 */
	public void setTenderResponseDate(String tenderResponseDate) {
		this.tenderResponseDate = tenderResponseDate;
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
	 * @return the statusCode
	 */
	public String getStatusCode() {
		return statusCode;
	}
	/**
	 * @param statusCode the statusCode to set
	 */
	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}  
	/**
	 * @return the commercialEvaluationStartDate
	 */
	public String getCommercialEvaluationStartDate() {
		return commercialEvaluationStartDate;
	}
	/**
	 * @param commercialEvaluationStartDate the commercialEvaluationStartDate to set
	 */
	public void setCommercialEvaluationStartDate(
			String commercialEvaluationStartDate) {
		this.commercialEvaluationStartDate = commercialEvaluationStartDate;
	}
	/**
	 * @return the fixedRateContractXML
	 */
	public String getFixedRateContractXML() {
		return fixedRateContractXML;
	}
	/**
	 * @param fixedRateContractXML the fixedRateContractXML to set
	 */
	public void setFixedRateContractXML(String fixedRateContractXML) {
		this.fixedRateContractXML = fixedRateContractXML;
	}

	/**
	 * @return approvalStatus
	 */
		
		public String getApprovalStatus() {
			return approvalStatus;
		}
		/**
		 * @param approvalStatus
		 */
		public void setApprovalStatus(String approvalStatus) {
			this.approvalStatus = approvalStatus;
		}
		


		/**
		 * The property is "afterApproval". It has no Javadoc, but it binds like every other
		 * property.
		 */
		public String getAfterApproval() {
			return afterApproval;
		}


		public void setAfterApproval(String afterApproval) {
			this.afterApproval = afterApproval;
		} 

}
