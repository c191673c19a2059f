package com.htc.iia.purchase.form;

import org.apache.struts.action.ActionForm;

/**
 * Struts form bean for the delivery schedule page; it carries the command when the request has
 * no Cmd parameter, the purchase order's key and its lines' delivery schedules.
 */
public class DeliveryScheduleForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	private String command;

	private String documentHeaderSK;

	private String deliveryScheduleXML;

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	public String getDocumentHeaderSK() {
		return documentHeaderSK;
	}

	public void setDocumentHeaderSK(String documentHeaderSK) {
		this.documentHeaderSK = documentHeaderSK;
	}

	public String getDeliveryScheduleXML() {
		return deliveryScheduleXML;
	}

	public void setDeliveryScheduleXML(String deliveryScheduleXML) {
		this.deliveryScheduleXML = deliveryScheduleXML;
	}
}
