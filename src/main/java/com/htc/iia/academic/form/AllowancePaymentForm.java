/*
 * Holds the values a Struts request submits for an allowance payment screen, all as strings:
 * course category, course, specialization, batch, institute and candidate keys, some descriptions,
 * a batch status and one XML payload. Struts fills each property through its public setter by
 * matching request parameter names, and actions read the values back through the getters. Nothing
 * here validates, trims or converts input, so each field stays null until a matching parameter
 * arrives.
 */
package com.htc.iia.academic.form;

import org.apache.struts.action.ActionForm;

public class AllowancePaymentForm extends ActionForm {
	/**
	 * Fixed serialization version, because ActionForm instances are serializable and can be kept
	 * in session scope.
	 */
	private static final long serialVersionUID = 1L;
	private String hdnCourseCategorySK;
	private String hdnCourseSK;
	private String txtCourseDesc;
	private String hdnCourseSpecializationSK;
	private String hdnCourseSpecializationDesc;
	private String hdnBatchSK;
	private String txtBatchDesc;
	
	/**
	 * A whole block of payment data travels as one XML string rather than as separate indexed
	 * properties, and this form stores it unparsed.
	 */
	private String allowancePaymentXml;
	private String hdnBatchStatus;
	/**
	 * The property is spelled with a lower-case k, and its getter and setter use the same
	 * spelling, so the request parameter must match it exactly.
	 */
	private String hdnInstituteSk;
	private String candidateSK;	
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
	public String getTxtCourseDesc() {
		return txtCourseDesc;
	}
	public void setTxtCourseDesc(String txtCourseDesc) {
		this.txtCourseDesc = txtCourseDesc;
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
	public String getHdnBatchSK() {
		return hdnBatchSK;
	}
	public void setHdnBatchSK(String hdnBatchSK) {
		this.hdnBatchSK = hdnBatchSK;
	}
	public String getTxtBatchDesc() {
		return txtBatchDesc;
	}
	public void setTxtBatchDesc(String txtBatchDesc) {
		this.txtBatchDesc = txtBatchDesc;
	}
	public String getHdnInstituteSk() {
		return hdnInstituteSk;
	}
	public void setHdnInstituteSk(String hdnInstituteSk) {
		this.hdnInstituteSk = hdnInstituteSk;
	}
	public String getCandidateSK() {
		return candidateSK;
	}
	public void setCandidateSK(String candidateSK) {
		this.candidateSK = candidateSK;
	}
	public String getAllowancePaymentXml() {
		return allowancePaymentXml;
	}
	public void setBatchDetailsXml(String allowancePaymentXml) {
		this.allowancePaymentXml = allowancePaymentXml;
	}
	public String getHdnBatchStatus() {
		return hdnBatchStatus;
	}
	public void setHdnBatchStatus(String hdnBatchStatus) {
		this.hdnBatchStatus = hdnBatchStatus;
	}		
}
