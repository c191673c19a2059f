/*
 * Struts form bean for defining fees. It carries the chosen course, specialization, batch and
 * semester, the from and to dates, the payment mode, the gender, study mode, nationality and
 * station filters, creator details, and the fee lines as text. Struts fills every field through
 * its setter from the request parameter matching its property name, and the action reads the
 * values back through the getters. All values stay as Strings exactly as submitted, so parsing
 * dates, numbers and the fee text is left to the reader, and an absent parameter leaves its field
 * null.
 */
package com.htc.iia.academic.form;

import org.apache.struts.action.ActionForm;

public class FeeDefinitionForm extends ActionForm {

	/**
	 * A fixed id for the Serializable ActionForm, so adding or removing fields does not change it.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The property name is feeDefinintionSK, spelled as here, so the request parameter and any
	 * caller must use exactly that spelling to reach it.
	 */
	private String feeDefinintionSK;
	private String hdnCourseCategorySK;
	private String hdnCourseSK;
	private String hdnCourseSpecializationSK;
	private String hdnCourseSpecializationDesc;
	private String txtAllowanceFeeCategorySk;
	private String txtCourseDesc 		;

	private String batchSK 				;
	/**
	 * Dates are kept as raw text, and nothing here checks their format or that the from date
	 * precedes the to date.
	 */
	private String txtFromDate			;
	private String txtToDate 			;

	private String taReason ;
	
	private String businessPartnerSK;
	private String companyID;
	private String dateCreated;
	private String userCreated;
	private String status;
	private String personSK;
	private String purchaseDate;

	/**
	 * feeDetailXml and feeDefinitionXML are two distinct properties whose suffixes differ in case.
	 * Property lookup is case-sensitive, so a parameter named feeDetailXML or feeDefinitionXml
	 * would reach neither field.
	 */
	private String feeDetailXml;
	
	private String feeDefinitionNumber;
	
	private String feeDefinitionXML;
	
	private String semesterSK;
	
	
	/**
	 * The payment mode is stored as sent, and no allowed values are enforced here.
	 */
	private String txtModeOfPayment;
	
	
	public String getTxtModeOfPayment() {
		return txtModeOfPayment;
	}
	public void setTxtModeOfPayment(String txtModeOfPayment) {
		this.txtModeOfPayment = txtModeOfPayment;
	}

	public String getFeeDefinitionXML() {
		return feeDefinitionXML;
	}
	public void setFeeDefinitionXML(String feeDefinitionXML) {
		this.feeDefinitionXML = feeDefinitionXML;
	}
	public String getFeeDefinitionNumber() {
		return feeDefinitionNumber;
	}
	public void setFeeDefinitionNumber(String feeDefinitionNumber) {
		this.feeDefinitionNumber = feeDefinitionNumber;
	}
	public String getHdnCourseCategorySK() {
		return hdnCourseCategorySK;
	}
	public void setHdnCourseCategorySK(String hdnCourseCategorySK) {
		this.hdnCourseCategorySK = hdnCourseCategorySK;
	}
	public String getHdnCourseSK() {
		return hdnCourseSK;
	}
	public void setHdnCourseSK(String hdnCourseSK) {
		this.hdnCourseSK = hdnCourseSK;
	}
	public String getHdnCourseSpecializationSK() {
		return hdnCourseSpecializationSK;
	}
	public void setHdnCourseSpecializationSK(String hdnCourseSpecializationSK) {
		this.hdnCourseSpecializationSK = hdnCourseSpecializationSK;
	}
	public String getHdnCourseSpecializationDesc() {
		return hdnCourseSpecializationDesc;
	}
	public void setHdnCourseSpecializationDesc(String hdnCourseSpecializationDesc) {
		this.hdnCourseSpecializationDesc = hdnCourseSpecializationDesc;
	}
	public String getTxtCourseDesc() {
		return txtCourseDesc;
	}
	public void setTxtCourseDesc(String txtCourseDesc) {
		this.txtCourseDesc = txtCourseDesc;
	}
	public String getBatchSK() {
		return batchSK;
	}
	public void setBatchSK(String batchSK) {
		this.batchSK = batchSK;
	}
	public String getTxtFromDate() {
		return txtFromDate;
	}
	public void setTxtFromDate(String txtFromDate) {
		this.txtFromDate = txtFromDate;
	}
	public String getTxtToDate() {
		return txtToDate;
	}
	public void setTxtToDate(String txtToDate) {
		this.txtToDate = txtToDate;
	}
	public String getTaReason() {
		return taReason;
	}
	public void setTaReason(String taReason) {
		this.taReason = taReason;
	}
	public String getBusinessPartnerSK() {
		return businessPartnerSK;
	}
	public void setBusinessPartnerSK(String businessPartnerSK) {
		this.businessPartnerSK = businessPartnerSK;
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
	public String getUserCreated() {
		return userCreated;
	}
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getPersonSK() {
		return personSK;
	}
	public void setPersonSK(String personSK) {
		this.personSK = personSK;
	}
	public String getPurchaseDate() {
		return purchaseDate;
	}
	public void setPurchaseDate(String purchaseDate) {
		this.purchaseDate = purchaseDate;
	}
	public String getFeeDetailXml() {
		return feeDetailXml;
	}
	public void setFeeDetailXml(String feeDetailXml) {
		this.feeDetailXml = feeDetailXml;
	}
	public String getFeeDefinintionSK() {
		return feeDefinintionSK;
	}
	public void setFeeDefinintionSK(String feeDefinintionSK) {
		this.feeDefinintionSK = feeDefinintionSK;
	}
	public String getTxtAllowanceFeeCategorySk() {
		return txtAllowanceFeeCategorySk;
	}
	public void setTxtAllowanceFeeCategorySk(String txtAllowanceFeeCategorySk) {
		this.txtAllowanceFeeCategorySk = txtAllowanceFeeCategorySk;
	}
	public String getSemesterSK() {
		return semesterSK;
	}
	public void setSemesterSK(String semesterSK) {
		this.semesterSK = semesterSK;
	}
	
	/**
	 * These fields are declared after the accessors above but behave like the rest, since
	 * declaration order has no effect on how Struts fills the bean.
	 */
	private String hdnGender;
	
	private String txtModeOfStudy;
	
	private String txtNationality;
	/**
	 * Like the other SK values, this is a String rather than a number, so no numeric conversion
	 * happens when Struts fills it.
	 */
	private String txtStationSK;
	
	
	public String getHdnGender() {
		return hdnGender;
	}
	public void setHdnGender(String hdnGender) {
		this.hdnGender = hdnGender;
	}
	public String getTxtModeOfStudy() {
		return txtModeOfStudy;
	}
	public void setTxtModeOfStudy(String txtModeOfStudy) {
		this.txtModeOfStudy = txtModeOfStudy;
	}
	public String getTxtNationality() {
		return txtNationality;
	}
	public void setTxtNationality(String txtNationality) {
		this.txtNationality = txtNationality;
	}

	
	public String getTxtStationSK() {
		return txtStationSK;
	}
	public void setTxtStationSK(String txtStationSK) {
		this.txtStationSK = txtStationSK;
	}




}
