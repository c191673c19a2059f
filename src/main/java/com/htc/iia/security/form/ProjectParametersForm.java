package com.htc.iia.security.form;

import org.apache.struts.action.ActionForm;

/**
 * Form of the project parameters screen.
 */
public class ProjectParametersForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	private String command;
	private String parameterSK;
	private String parameterID;
	private String parameterValue;
	private String module;
	private String screen;
	private String isBAP;
	private String projectParametersXML;

	/**
	 * @return the command
	 */
	public String getCommand() {
		return command;
	}

	/**
	 * @param command the command to set
	 */
	public void setCommand(String command) {
		this.command = command;
	}

	/**
	 * @return the parameterSK
	 */
	public String getParameterSK() {
		return parameterSK;
	}

	/**
	 * @param parameterSK the parameterSK to set
	 */
	public void setParameterSK(String parameterSK) {
		this.parameterSK = parameterSK;
	}

	/**
	 * @return the parameterID
	 */
	public String getParameterID() {
		return parameterID;
	}

	/**
	 * @param parameterID the parameterID to set
	 */
	public void setParameterID(String parameterID) {
		this.parameterID = parameterID;
	}

	/**
	 * @return the parameterValue
	 */
	public String getParameterValue() {
		return parameterValue;
	}

	/**
	 * @param parameterValue the parameterValue to set
	 */
	public void setParameterValue(String parameterValue) {
		this.parameterValue = parameterValue;
	}

	/**
	 * @return the module
	 */
	public String getModule() {
		return module;
	}

	/**
	 * @param module the module to set
	 */
	public void setModule(String module) {
		this.module = module;
	}

	/**
	 * @return the screen
	 */
	public String getScreen() {
		return screen;
	}

	/**
	 * @param screen the screen to set
	 */
	public void setScreen(String screen) {
		this.screen = screen;
	}

	/**
	 * @return the isBAP
	 */
	public String getIsBAP() {
		return isBAP;
	}

	/**
	 * @param isBAP the isBAP to set
	 */
	public void setIsBAP(String isBAP) {
		this.isBAP = isBAP;
	}

	/**
	 * @return the projectParametersXML
	 */
	public String getProjectParametersXML() {
		return projectParametersXML;
	}

	/**
	 * @param projectParametersXML the projectParametersXML to set
	 */
	public void setProjectParametersXML(String projectParametersXML) {
		this.projectParametersXML = projectParametersXML;
	}

}
