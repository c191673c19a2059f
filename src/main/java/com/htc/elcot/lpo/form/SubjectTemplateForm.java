/*
 * Carries a subject template's name, description, status and content, plus an entity code and an
 * entity SK, as a Struts ActionForm whose properties Struts fills from matching request
 * parameters.
 */
package com.htc.elcot.lpo.form;

import org.apache.struts.action.ActionForm;

public class SubjectTemplateForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	private String entityCode;

	private String entitySK;

	/**
	 * The six properties have the same names and types as those of SubjectTemplateVO, so a copy by
	 * property name moves all of them. The entity SubjectTemplate has no templateContent,
	 * entityCode or entitySK, so such a copy into it drops those values.
	 */
	private String templateContent;

	private String templateDescription;

	private String templateName;

	private String templateStatus;

	public String getEntityCode() {
		return entityCode;
	}

	public void setEntityCode(String entityCode) {
		this.entityCode = entityCode;
	}

	public String getEntitySK() {
		return entitySK;
	}

	public void setEntitySK(String entitySK) {
		this.entitySK = entitySK;
	}

	public String getTemplateContent() {
		return templateContent;
	}

	public void setTemplateContent(String templateContent) {
		this.templateContent = templateContent;
	}

	public String getTemplateDescription() {
		return templateDescription;
	}

	public void setTemplateDescription(String templateDescription) {
		this.templateDescription = templateDescription;
	}

	public String getTemplateName() {
		return templateName;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}

	public String getTemplateStatus() {
		return templateStatus;
	}

	public void setTemplateStatus(String templateStatus) {
		this.templateStatus = templateStatus;
	}
}
