package com.htc.iia.purchase.form;

import org.apache.struts.action.ActionForm;

/**
 * Struts fills these String properties from request parameters whose names match the bean property
 * names, so renaming a getter or setter stops that field from binding.
 */
public class EditTemplateForm extends ActionForm {
	/**
	 * Objects serialized under this value can be read back only while it stays unchanged.
	 */
	private static final long serialVersionUID = -6301587884278628741L;
	private String entityCode;
	private String entitySK;
	/**
	 * A parameter missing from the request leaves the field at its previous value, null on a new
	 * form.
	 */
	private String templateContent; 
	private String entityDescription;
	
	/**
	 * @return Returns the entityCode.
	 */
	public String getEntityCode() {
		return entityCode;
	}
	/**
	 * @param entityCode The entityCode to set.
	 */
	public void setEntityCode(String entityCode) {
		this.entityCode = entityCode;
	}
	/**
	 * @return Returns the entitySK.
	 */
	public String getEntitySK() {
		return entitySK;
	}
	/**
	 * @param entitySK The entitySK to set.
	 */
	public void setEntitySK(String entitySK) {
		this.entitySK = entitySK;
	}
	/**
	 * @return Returns the templateContent.
	 */
	public String getTemplateContent() {
		return templateContent;
	}
	/**
	 * @param templateContent The templateContent to set.
	 */
	public void setTemplateContent(String templateContent) {
		this.templateContent = templateContent;
	}
	/**
	 * @return the entityDescription
	 */
	public String getEntityDescription() {
		return entityDescription;
	}
	/**
	 * @param entityDescription the entityDescription to set
	 */
	public void setEntityDescription(String entityDescription) {
		this.entityDescription = entityDescription;
	}
}
