package com.htc.iia.stores.form;

import org.apache.struts.action.ActionForm;

/**
 * Struts form bean for an audit of stores. ActionForm is serializable, but this class declares no
 * serialVersionUID, so the runtime derives one from the class shape. Any change to the fields then
 * stops older serialized instances from being read back. Neither validate nor reset is overridden,
 * so any submitted text is accepted, and a reused instance keeps earlier values for parameters a
 * request leaves out.
 */
public class AuditStoresForm extends ActionForm{
	
	
	private String auditNumber;
	/**
	 * Held as the raw submitted string; no format or range is checked and nothing converts it to a
	 * date type.
	 */
	private String auditDate;
	/**
	 * This key is a Long, unlike the other keys here and unlike documentHeaderSK in the sibling
	 * forms. A submitted value therefore goes through the bean library's number conversion instead
	 * of being kept as typed. For a blank or non-numeric parameter, the stored result depends on
	 * the converter settings, not on the input.
	 */
	private Long documentHeaderSK;
	private String command;
	private String employeeSK;
	
	private String auditBy;
	private String title;
	private String fieldStation;
	/**
	 * storeToBeAuditedSK and storeToBeAuditedCode are separate properties, and nothing in this
	 * form keeps them in agreement.
	 */
	private String storeToBeAuditedSK;
	private String storeToBeAuditedCode;
	private String storeDescription;
	private String status;
	private String remarks;
	private String userCreated;
	private String dateCreated;
	/**
	 * Request parameters and page tags bind through the accessor names, so they must use this
	 * exact spelling. Renaming the accessors alone, without every page and caller, breaks that
	 * binding.
	 */
	private String materailSourceData;
	private String documentTypeSK;
	private String materialCode;
	private String description;
	private String productUomSK;
	/**
	 * Adjustment lines travel as one XML string. This form neither parses nor checks it, so an
	 * empty or malformed document is stored as is.
	 */
	private String adjustmentMaterialsXML;
	private String responseXML;
	
	
	/**
	 * @return the materailSourceData
	 */
	public String getMaterailSourceData() {
		return materailSourceData;
	}
	/**
	 * @param materailSourceData the materailSourceData to set
	 */
	public void setMaterailSourceData(String materailSourceData) {
		this.materailSourceData = materailSourceData;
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
	 * @return the auditNumber
	 */
	public String getAuditNumber() {
		return auditNumber;
	}

	/**
	 * @param auditNumber the auditNumber to set
	 */
	public void setAuditNumber(String auditNumber) {
		this.auditNumber = auditNumber;
	}

	/**
	 * @return the auditDate
	 */
	public String getAuditDate() {
		return auditDate;
	}

	/**
	 * @param auditDate the auditDate to set
	 */
	public void setAuditDate(String auditDate) {
		this.auditDate = auditDate;
	}

	/**
	 * @return the auditBy
	 */
	public String getAuditBy() {
		return auditBy;
	}

	/**
	 * @param auditBy the auditBy to set
	 */
	public void setAuditBy(String auditBy) {
		this.auditBy = auditBy;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @param title the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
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
	 * @return the storeToBeAuditedCode
	 */
	public String getStoreToBeAuditedCode() {
		return storeToBeAuditedCode;
	}
	/**
	 * @param storeToBeAuditedCode the storeToBeAuditedCode to set
	 */
	public void setStoreToBeAuditedCode(String storeToBeAuditedCode) {
		this.storeToBeAuditedCode = storeToBeAuditedCode;
	}
	/**
	 * @return the storeDescription
	 */
	public String getStoreDescription() {
		return storeDescription;
	}

	/**
	 * @param storeDescription the storeDescription to set
	 */
	public void setStoreDescription(String storeDescription) {
		this.storeDescription = storeDescription;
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
	 * @return the remarks
	 */
	public String getRemarks() {
		return remarks;
	}

	/**
	 * @param remarks the remarks to set
	 */
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	
	/**
	 * @return the userCreated
	 */
	public String getUserCreated() {
		return userCreated;
	}

	/**
	 * @param userCreated the userCreated to set
	 */
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	

	/**
	 * @return the dateCreated
	 */
	public String getDateCreated() {
		return dateCreated;
	}

	/**
	 * @param dateCreated the dateCreated to set
	 */
	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}

	/**
	 * @return the storeToBeAuditedSK
	 */
	public String getStoreToBeAuditedSK() {
		return storeToBeAuditedSK;
	}

	/**
	 * @param storeToBeAuditedSK the storeToBeAuditedSK to set
	 */
	public void setStoreToBeAuditedSK(String storeToBeAuditedSK) {
		this.storeToBeAuditedSK = storeToBeAuditedSK;
	}
	/**
	 * @return the documentHeaderSK
	 */
	public Long getDocumentHeaderSK() {
		return documentHeaderSK;
	}
	/**
	 * @param documentHeaderSK the documentHeaderSK to set
	 */
	public void setDocumentHeaderSK(Long documentHeaderSK) {
		this.documentHeaderSK = documentHeaderSK;
	}
	/**
	 * @return the employeeSK
	 */
	public String getEmployeeSK() {
		return employeeSK;
	}
	/**
	 * @param employeeSK the employeeSK to set
	 */
	public void setEmployeeSK(String employeeSK) {
		this.employeeSK = employeeSK;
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
	 * @return the materialCode
	 */
	public String getMaterialCode() {
		return materialCode;
	}
	/**
	 * @param materialCode the materialCode to set
	 */
	public void setMaterialCode(String materialCode) {
		this.materialCode = materialCode;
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
	 * @return the productUomSK
	 */
	public String getProductUomSK() {
		return productUomSK;
	}
	/**
	 * @param productUomSK the productUomSK to set
	 */
	public void setProductUomSK(String productUomSK) {
		this.productUomSK = productUomSK;
	}
	/**
	 * @return the adjustmentMaterialsXML
	 */
	public String getAdjustmentMaterialsXML() {
		return adjustmentMaterialsXML;
	}
	/**
	 * @param adjustmentMaterialsXML the adjustmentMaterialsXML to set
	 */
	public void setAdjustmentMaterialsXML(String adjustmentMaterialsXML) {
		this.adjustmentMaterialsXML = adjustmentMaterialsXML;
	}
	/**
	 * @return the responseXML
	 */
	public String getResponseXML() {
		return responseXML;
	}
	/**
	 * @param responseXML the responseXML to set
	 */
	public void setResponseXML(String responseXML) {
		this.responseXML = responseXML;
	}
	
}
