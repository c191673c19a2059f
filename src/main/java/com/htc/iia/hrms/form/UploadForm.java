/*
 * Carries an employee ID, a command string and one uploaded file. Struts binds a multipart part
 * named theFile to setTheFile as a FormFile.
 */
package com.htc.iia.hrms.form;

import org.apache.struts.action.ActionForm;
import org.apache.struts.upload.FormFile;

public class UploadForm extends ActionForm {
	private static final long serialVersionUID = -5298336425756375854L;
	private String employeeID;
	private String command;
	/**
	 * Stays null if the request carries no part named theFile.
	 */
	private FormFile theFile;

	public String getEmployeeID() {
		return employeeID;
	}

	public void setEmployeeID(String employeeID) {
		this.employeeID = employeeID;
	}

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	public FormFile getTheFile() {
		return theFile;
	}

	public void setTheFile(FormFile theFile) {
		this.theFile = theFile;
	}

}
