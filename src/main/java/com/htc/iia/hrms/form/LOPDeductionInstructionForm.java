package com.htc.iia.hrms.form;

import org.apache.struts.action.ActionForm;

/**
 * Carries the whole LOP detail list as one XML string, which is not parsed here.
 */
public class LOPDeductionInstructionForm extends ActionForm {
	private static final long serialVersionUID = 640005568375226578L;
	
	public String lopDetailXML;

	/**
	 * @return Returns the lopDetailXML.
	 */
	public String getLopDetailXML() {
		return lopDetailXML;
	}

	/**
	 * @param lopDetailXML The lopDetailXML to set.
	 */
	public void setLopDetailXML(String lopDetailXML) {
		this.lopDetailXML = lopDetailXML;
	}



}
