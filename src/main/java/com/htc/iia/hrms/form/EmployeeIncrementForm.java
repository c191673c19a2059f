package com.htc.iia.hrms.form;

import org.apache.struts.action.ActionForm;

/**
 * EmployeeIncrementForm - form class holding the increment approval history
 * XML.
 */
public class EmployeeIncrementForm extends ActionForm {

	private static final long serialVersionUID = 5494650931079408812L;

	/**
	 * The history is one XML string, returned exactly as set; nothing here parses or escapes it.
	 */
	private String incrementApprovalHistoryXML;

	/**
	 * @return the incrementApprovalHistoryXML
	 */
	public String getIncrementApprovalHistoryXML() {
		return incrementApprovalHistoryXML;
	}

	/**
	 * @param incrementApprovalHistoryXML
	 *            the incrementApprovalHistoryXML to set
	 */
	public void setIncrementApprovalHistoryXML(
			String incrementApprovalHistoryXML) {
		this.incrementApprovalHistoryXML = incrementApprovalHistoryXML;
	}

}
