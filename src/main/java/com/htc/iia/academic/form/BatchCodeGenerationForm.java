/*
 * Struts form bean holding two submitted text values, a batch details XML string and an institute
 * category key. The setters fill them by parameter name, with no parsing or validation here.
 */
package com.htc.iia.academic.form;

import org.apache.struts.action.ActionForm;

public class BatchCodeGenerationForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	private String batchDetailsXML;

	private String instituteCategorySK;

	public String getBatchDetailsXML() {
		return batchDetailsXML;
	}

	public void setBatchDetailsXML(String batchDetailsXML) {
		this.batchDetailsXML = batchDetailsXML;
	}

	public String getInstituteCategorySK() {
		return instituteCategorySK;
	}

	public void setInstituteCategorySK(String instituteCategorySK) {
		this.instituteCategorySK = instituteCategorySK;
	}
}
