package com.htc.iia.purchase.form;

import org.apache.struts.action.ActionForm;

/**
 * Properties bind to request parameters of the same bean name. The inherited reset and validate
 * apply, so no field is cleared or checked here.
 */
public class PaymentTermsForm extends ActionForm{
	
	/**
	 * Objects serialized under this value can be read back only while it stays unchanged.
	 */
	private static final long serialVersionUID = 7152649434217435564L;
	private String userCreated;
	/**
	 * The XML is kept as raw text, so malformed content is stored as given.
	 */
	private String responseXML;
	private String dateCreated;
	private String headerSK;
	private String orderType;
	/**
	 * Both coordination keys are plain strings. No lookup or numeric check happens in this form.
	 */
	private String coordinationItemTypeSK;
	private String coordinationItemClassificationSK;
	private String templateType;
	private String entityName;
	/**
	 * The template body is stored exactly as submitted, with no escaping or trimming.
	 */
	private String templateContent; 
	private String description;
	/**
	 * personToSend and personSK are set independently, and nothing keeps them pointing at the same
	 * person.
	 */
	private String personToSend;
	private String personSK;
	/**
	 * Any mode string is accepted. Its meaning is decided by the code that reads it.
	 */
	private String mode;
	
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
	 * @return the headerSK
	 */
	public String getHeaderSK() {
		return headerSK;
	}
	/**
	 * @param headerSK the headerSK to set
	 */
	public void setHeaderSK(String headerSK) {
		this.headerSK = headerSK;
	}
	/**
	 * @return the orderType
	 */
	public String getOrderType() {
		return orderType;
	}
	/**
	 * @param orderType the orderType to set
	 */
	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}
	
	/**
	 * @return the templateType
	 */
	public String getTemplateType() {
		return templateType;
	}
	/**
	 * @param templateType the templateType to set
	 */
	public void setTemplateType(String templateType) {
		this.templateType = templateType;
	}
	/**
	 * @return the entityName
	 */
	public String getEntityName() {
		return entityName;
	}
	/**
	 * @param entityName the entityName to set
	 */
	public void setEntityName(String entityName) {
		this.entityName = entityName;
	}
	/**
	 * @return the templateContent
	 */
	public String getTemplateContent() {
		return templateContent;
	}
	/**
	 * @param templateContent the templateContent to set
	 */
	public void setTemplateContent(String templateContent) {
		this.templateContent = templateContent;
	}
	/**
	 * @return the mode
	 */
	public String getMode() {
		return mode;
	}
	/**
	 * @param mode the mode to set
	 */
	public void setMode(String mode) {
		this.mode = mode;
	}
	
	/**
	 * @return the personToSend
	 */
	public String getPersonToSend() {
		return personToSend;
	}
	/**
	 * @param personToSend the personToSend to set
	 */
	public void setPersonToSend(String personToSend) {
		this.personToSend = personToSend;
	}
	/**
	 * @return the personSK
	 */
	public String getPersonSK() {
		return personSK;
	}
	/**
	 * @param personSK the personSK to set
	 */
	public void setPersonSK(String personSK) {
		this.personSK = personSK;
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
	 * @return Returns the coordinationItemTypeSK.
	 */
	public String getCoordinationItemTypeSK() {
		return coordinationItemTypeSK;
	}
	/**
	 * @param coordinationItemTypeSK The coordinationItemTypeSK to set.
	 */
	public void setCoordinationItemTypeSK(String coordinationItemTypeSK) {
		this.coordinationItemTypeSK = coordinationItemTypeSK;
	}
	/**
	 * @return Returns the coordinationItemClassificationSK.
	 */
	public String getCoordinationItemClassificationSK() {
		return coordinationItemClassificationSK;
	}
	/**
	 * @param coordinationItemClassificationSK The coordinationItemClassificationSK to set.
	 */
	public void setCoordinationItemClassificationSK(String coordinationItemClassificationSK) {
		this.coordinationItemClassificationSK = coordinationItemClassificationSK;
	}
	/**
	 * @return Returns the responseXML.
	 */
	public String getResponseXML() {
		return responseXML;
	}
	/**
	 * @param responseXML The responseXML to set.
	 */
	public void setResponseXML(String responseXML) {
		this.responseXML = responseXML;
	}
}
