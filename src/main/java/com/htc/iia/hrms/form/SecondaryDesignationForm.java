/*
 * Holds the strings a secondary-designation screen posts for one employee. Struts fills them
 * through setters matched by request parameter name, and the getters hand them on. The
 * designations themselves travel as one XML text in secondaryDesignationXML, which stays unparsed
 * here. command is kept as free text that this class never interprets.
 */
package com.htc.iia.hrms.form;

import org.apache.struts.action.ActionForm;

public class SecondaryDesignationForm extends ActionForm {
	private static final long serialVersionUID = 0L;
	private String employeeSK;
	private String secondaryDesignationXML;
	private String command;
	// security
	private String companyID;


	public String getEmployeeSK() {
		return employeeSK;
	}

	/**
	 * These fields are declared between getEmployeeSK and its setter. They are still ordinary
	 * instance fields, and declaration order has no effect on how properties bind.
	 */
	private String organizationStructureSK;
	private String primaryDesignationSK;
	private String siteSK;
	public void setEmployeeSK(String employeeSK) {
		this.employeeSK = employeeSK;
	}

	public String getSecondaryDesignationXML() {
		return secondaryDesignationXML;
	}

	public void setSecondaryDesignationXML(String secondaryDesignationXML) {
		this.secondaryDesignationXML = secondaryDesignationXML;
	}

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	public String getOrganizationStructureSK() {
		return organizationStructureSK;
	}

	public void setOrganizationStructureSK(String organizationStructureSK) {
		this.organizationStructureSK = organizationStructureSK;
	}

	public String getPrimaryDesignationSK() {
		return primaryDesignationSK;
	}

	public void setPrimaryDesignationSK(String primaryDesignationSK) {
		this.primaryDesignationSK = primaryDesignationSK;
	}

	public String getSiteSK() {
		return siteSK;
	}

	public void setSiteSK(String siteSK) {
		this.siteSK = siteSK;
	}



}
