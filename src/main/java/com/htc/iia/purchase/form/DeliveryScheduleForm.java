package com.htc.iia.purchase.form;

import org.apache.struts.action.ActionForm;

/**
 * Struts form bean for the delivery schedule page; it carries the command when the request has
 * no Cmd parameter.
 */
public class DeliveryScheduleForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	private String command;

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}
}
