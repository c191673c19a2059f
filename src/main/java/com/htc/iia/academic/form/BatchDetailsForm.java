/*
 * Holds the string values posted from a batch details screen: course category, course,
 * specialization and batch keys with their descriptions, plus a batch status, a category and one
 * XML payload of batch details. Struts populates each property by request parameter name through
 * the setters, and actions read the values back through the getters. No field is checked or
 * converted, so any property without a matching parameter stays null.
 */
package com.htc.iia.academic.form;

import org.apache.struts.action.ActionForm;

public class BatchDetailsForm extends ActionForm{
	/**
	 * Fixed serialization version for the serializable form.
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
	 * The whole batch-detail set travels as one XML string, which this form leaves unparsed.
	 */
	private String batchDetailsXml;
	private String hdnBatchStatus;
	/**
	 * Plain category value, separate from hdnCourseCategorySK, whose accessors come first in the
	 * class.
	 */
	private String category;
	
	
	
	public String getCategory() {
		return category;
	}
	public void setCategory(String category) {
		this.category = category;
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
	public String getBatchDetailsXml() {
		return batchDetailsXml;
	}
	public void setBatchDetailsXml(String batchDetailsXml) {
		this.batchDetailsXml = batchDetailsXml;
	}
	public String getHdnBatchStatus() {
		return hdnBatchStatus;
	}
	public void setHdnBatchStatus(String hdnBatchStatus) {
		this.hdnBatchStatus = hdnBatchStatus;
	}
	
		
}
