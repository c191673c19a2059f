package com.htc.iia.hrms.form;

import org.apache.struts.action.ActionForm;

/**
 * Form bean for a Struts application.
 */
public class RecoveryAdjustmentForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	/** Holds the xmlString value */
	private String xmlString;

	public String getXmlString() {
		return xmlString;
	}

	public void setXmlString(String xmlString) {
		this.xmlString = xmlString;
	}
}
