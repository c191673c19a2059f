package com.htc.iia.security.form;

import org.apache.struts.action.ActionForm;

public class ProcessDependencyForm extends ActionForm{

	private static final long serialVersionUID = 6052239482958073752L;
	
	private String hdnProcessSK; 
	private String hdnDateCreated;
	private String hdnUserCreated;
	private String companyID;
	private String dependencyXML;
	
	
	/**
	 * @return the dependencyXML
	 */
	public String getDependencyXML() {
		return dependencyXML;
	}

	/**
	 * @param dependencyXML the dependencyXML to set
	 */
	public void setDependencyXML(String dependencyXML) {
		this.dependencyXML = dependencyXML;
	}

	/**
	 * @return the hdnProcessSK
	 */
	public String getHdnProcessSK() {
		return hdnProcessSK;
	}

	/**
	 * @param hdnProcessSK the hdnProcessSK to set
	 */
	public void setHdnProcessSK(String hdnProcessSK) {
		this.hdnProcessSK = hdnProcessSK;
	}

	/**
	 * @return the hdnDateCreated
	 */
	public String getHdnDateCreated() {
		return hdnDateCreated;
	}

	/**
	 * @param hdnDateCreated the hdnDateCreated to set
	 */
	public void setHdnDateCreated(String hdnDateCreated) {
		this.hdnDateCreated = hdnDateCreated;
	}

	/**
	 * @return the hdnUserCreated
	 */
	public String getHdnUserCreated() {
		return hdnUserCreated;
	}

	/**
	 * @param hdnUserCreated the hdnUserCreated to set
	 */
	public void setHdnUserCreated(String hdnUserCreated) {
		this.hdnUserCreated = hdnUserCreated;
	}

	/**
	 * @return the companyID
	 */
	public String getCompanyID() {
		return companyID;
	}

	/**
	 * @param companyID the companyID to set
	 */
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	
}
