/*
 * Struts request form for a person group. Struts fills each String property from the request
 * parameter of the same name through its setter, and employeeXML carries employee data as one XML
 * text.
 */
package com.htc.iia.meeting.form;

import org.apache.struts.action.ActionForm;

public class PersonGroupForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	private String employeeXML;

	private String groupDesc;

	private String groupID;

	private String groupStatus;

	/**
	 * Held as submitted text. PersonGroup stores groupStatusDate as a Timestamp, so the value has
	 * to be parsed before it reaches the entity.
	 */
	private String groupStatusDate;

	public String getEmployeeXML() {
		return employeeXML;
	}

	public void setEmployeeXML(String employeeXML) {
		this.employeeXML = employeeXML;
	}

	public String getGroupDesc() {
		return groupDesc;
	}

	public void setGroupDesc(String groupDesc) {
		this.groupDesc = groupDesc;
	}

	public String getGroupID() {
		return groupID;
	}

	public void setGroupID(String groupID) {
		this.groupID = groupID;
	}

	public String getGroupStatus() {
		return groupStatus;
	}

	public void setGroupStatus(String groupStatus) {
		this.groupStatus = groupStatus;
	}

	public String getGroupStatusDate() {
		return groupStatusDate;
	}

	public void setGroupStatusDate(String groupStatusDate) {
		this.groupStatusDate = groupStatusDate;
	}
}
