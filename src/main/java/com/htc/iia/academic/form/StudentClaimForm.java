/*
 * Holds the text of one student claim submission for Struts: request parameters reach the fields
 * through setters with matching property names, and action code reads them through getters. Fields
 * are Strings with no conversion or checking. Because reset and validate are inherited unchanged,
 * absent parameters leave earlier values in place on a reused instance.
 */
package com.htc.iia.academic.form;

import org.apache.struts.action.ActionForm;

public class StudentClaimForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	private String claimNumber;

	/**
	 * The getter getCompanyID gives the property name companyID, keeping both final capitals, so
	 * only a parameter spelled exactly companyID sets this field.
	 */
	private String companyID;

	private String dateCreated;

	private String dateModified;

	private String hdnBatchSK;

	private String hdnClaimDate;

	/**
	 * Kept as one raw String; nothing in this class parses it or checks that it is well-formed, so
	 * any structure inside it is only interpreted by whatever reads it.
	 */
	private String hdnClaimDetailXml;

	private String hdnClaimSK;

	private String hdnCourseSK;

	private String hdnCourseTypeSK;

	private String hdnTempAdvSK;

	/**
	 * The accessors getIsAmountPaid and setIsAmountPaid give the property name isAmountPaid, so
	 * the parameter must carry the is prefix; the field is a String, so a submitted true is kept
	 * as the text "true", not a boolean.
	 */
	private String isAmountPaid;

	private String remarks;

	private String txtClaimTypeSK;

	private String txtCourseCategorySk;

	private String txtSchemeSK;

	private String userCreated;

	private String userModified;

	public String getClaimNumber() {
		return claimNumber;
	}

	public void setClaimNumber(String claimNumber) {
		this.claimNumber = claimNumber;
	}

	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	public String getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}

	public String getDateModified() {
		return dateModified;
	}

	public void setDateModified(String dateModified) {
		this.dateModified = dateModified;
	}

	public String getHdnBatchSK() {
		return hdnBatchSK;
	}

	public void setHdnBatchSK(String hdnBatchSK) {
		this.hdnBatchSK = hdnBatchSK;
	}

	public String getHdnClaimDate() {
		return hdnClaimDate;
	}

	public void setHdnClaimDate(String hdnClaimDate) {
		this.hdnClaimDate = hdnClaimDate;
	}

	public String getHdnClaimDetailXml() {
		return hdnClaimDetailXml;
	}

	public void setHdnClaimDetailXml(String hdnClaimDetailXml) {
		this.hdnClaimDetailXml = hdnClaimDetailXml;
	}

	public String getHdnClaimSK() {
		return hdnClaimSK;
	}

	public void setHdnClaimSK(String hdnClaimSK) {
		this.hdnClaimSK = hdnClaimSK;
	}

	public String getHdnCourseSK() {
		return hdnCourseSK;
	}

	public void setHdnCourseSK(String hdnCourseSK) {
		this.hdnCourseSK = hdnCourseSK;
	}

	public String getHdnCourseTypeSK() {
		return hdnCourseTypeSK;
	}

	public void setHdnCourseTypeSK(String hdnCourseTypeSK) {
		this.hdnCourseTypeSK = hdnCourseTypeSK;
	}

	public String getHdnTempAdvSK() {
		return hdnTempAdvSK;
	}

	public void setHdnTempAdvSK(String hdnTempAdvSK) {
		this.hdnTempAdvSK = hdnTempAdvSK;
	}

	public String getIsAmountPaid() {
		return isAmountPaid;
	}

	public void setIsAmountPaid(String isAmountPaid) {
		this.isAmountPaid = isAmountPaid;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getTxtClaimTypeSK() {
		return txtClaimTypeSK;
	}

	public void setTxtClaimTypeSK(String txtClaimTypeSK) {
		this.txtClaimTypeSK = txtClaimTypeSK;
	}

	public String getTxtCourseCategorySk() {
		return txtCourseCategorySk;
	}

	public void setTxtCourseCategorySk(String txtCourseCategorySk) {
		this.txtCourseCategorySk = txtCourseCategorySk;
	}

	public String getTxtSchemeSK() {
		return txtSchemeSK;
	}

	public void setTxtSchemeSK(String txtSchemeSK) {
		this.txtSchemeSK = txtSchemeSK;
	}

	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}
}
