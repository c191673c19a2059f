package com.htc.elcot.lpo.form;

import org.apache.struts.action.ActionForm;

public class CallBookForm extends ActionForm{
	 /**
	  * callBookXML is kept as one unparsed String, and no check on its content happens here.
	  */
	 private String callBookXML;

	/**
	 * @return Returns the callBookXML.
	 */
	public String getCallBookXML() {
		return callBookXML;
	}

	/**
	 * @param callBookXML The callBookXML to set.
	 */
	public void setCallBookXML(String callBookXML) {
		this.callBookXML = callBookXML;
	}
}
