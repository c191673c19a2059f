package com.htc.iia.hrms.form;

import org.apache.struts.action.ActionForm;

/**
 * Form bean for a Struts application.
 */
public class OptionAvailingForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	/** Holds the availedIncrement value */
	private String availedIncrement;

	public String getAvailedIncrement() {
		return availedIncrement;
	}

	public void setAvailedIncrement(String availedIncrement) {
		this.availedIncrement = availedIncrement;
	}
}
