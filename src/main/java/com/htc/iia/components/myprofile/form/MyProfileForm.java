/*
 * Struts form bean carrying one profile attribute value as text: its value key, attribute key,
 * party key and value, together with a company identifier and a photo path. Every field is a
 * String behind a plain getter and setter, so any conversion to numeric keys happens wherever the
 * form is read.
 */
package com.htc.iia.components.myprofile.form;

import org.apache.struts.action.ActionForm;

public class MyProfileForm extends ActionForm  {
	
	/**
	 * Kept fixed because ActionForm is Serializable; changing it stops previously serialized forms
	 * from being read back.
	 */
	private static final long serialVersionUID = 7767028953862299043L;
	private String partyAttributeValueSk;
	private String partyAttributeSk;
	private String partySK;
	private String value;
	private String companyID;
	private String photoPath;
	
	public String getPartySK() {
		return partySK;
	}
	
	public void setPartySK(String partySK) {
		this.partySK = partySK;
	}
	
	public String getCompanyID() {
		return companyID;
	}
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
	public String getPartyAttributeValueSk() {
		return partyAttributeValueSk;
	}
	public void setPartyAttributeValueSk(String partyAttributeValueSk) {
		this.partyAttributeValueSk = partyAttributeValueSk;
	}
	public String getPartyAttributeSk() {
		return partyAttributeSk;
	}
	public void setPartyAttributeSk(String partyAttributeSk) {
		this.partyAttributeSk = partyAttributeSk;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public String getPhotoPath() {
		return photoPath;
	}
	public void setPhotoPath(String photoPath) {
		this.photoPath = photoPath;
	}
	
	
	
	
}
