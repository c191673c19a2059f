/*
 * Struts form bean for an eligibility entry. The Hdn-prefixed properties carry the record and
 * eligibility-type keys, the creation audit values and the object it belongs to. Amount,
 * percentage and slab XML come from the Txt-prefixed fields and slabXML. Every property is a
 * String, so values arrive exactly as submitted, and no parsing or validation happens here. reset
 * and validate are not overridden, so an instance keeps earlier values for any parameter a later
 * request omits.
 */
package com.htc.iia.payroll.form;

import com.htc.iia.framework.log.Logger;

import org.apache.struts.action.ActionForm;

public class EligibilityForm extends ActionForm {

	private static final long serialVersionUID = 0;

	static final Logger log = Logger.getInstance(EligibilityForm.class);
	private String hdnSk;
	/**
	 * This field is kept separate from hdnSk; no setter derives one from the other.
	 */
	private String hdnEligibilityTypeSk;
	private String hdnDateCreated;
	private String hdnUserCreated;
	private String txtAmount;
	private String companyID;
	private String txtPercentage;
	/**
	 * Slab definitions travel as one XML string, stored here without any parsing or checking.
	 */
	private String slabXML;
	private String hdnObject;
	private String hdnObjectRef;
	// SK
	public String getHdnSk() {
		return hdnSk;
	}

	public void setHdnSk(String hdnSk) {
		this.hdnSk = hdnSk;
	}

	// AMOUNT
	public String getTxtAmount() {
		return txtAmount;
	}

	public void setTxtAmount(String txtAmount) {
		this.txtAmount = txtAmount;
	}

	// PERCENTAGE
	public String getTxtPercentage() {
		return txtPercentage;
	}

	public void setTxtPercentage(String txtPercentage) {
		this.txtPercentage = txtPercentage;
	}

	// SlabXML
	public String getSlabXML() {
		return slabXML;
	}

	public void setSlabXML(String slabXML) {
		this.slabXML = slabXML;
	}

	// Object
	public String getHdnObject() {
		return hdnObject;
	}

	public void setHdnObject(String hdnObject) {
		this.hdnObject = hdnObject;
	}

	// objectRef
	public String getHdnObjectRef() {
		return hdnObjectRef;
	}

	public void setHdnObjectRef(String hdnObjectRef) {
		this.hdnObjectRef = hdnObjectRef;
	}

	public String getHdnEligibilityTypeSk() {
		return hdnEligibilityTypeSk;
	}

	public void setHdnEligibilityTypeSk(String hdnEligibilityTypeSk) {
		this.hdnEligibilityTypeSk = hdnEligibilityTypeSk;
	}

	// dateCreated
	public String getHdnDateCreated() {
		return hdnDateCreated;
	}

	public void setHdnDateCreated(String hdnDateCreated) {
		this.hdnDateCreated = hdnDateCreated;
	}

	// userCreated
	public String getHdnUserCreated() {
		return hdnUserCreated;
	}

	public void setHdnUserCreated(String hdnUserCreated) {
		this.hdnUserCreated = hdnUserCreated;
	}

	// companyID
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
}
