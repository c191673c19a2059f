/*
 * Struts form bean for a subject record. Each request parameter whose name matches a property,
 * such as hdnSk, txtCode or chkStatus, is copied in through its setter, and the action reads the
 * values back through the getters. Every field is a String stored exactly as received, with no
 * conversion or validation, so dates, status values and sort orders must be parsed by whoever
 * reads them.
 */
package com.htc.iia.academic.form;

import org.apache.struts.action.ActionForm;

public class SubjectForm extends ActionForm {
	
	private String hdnSk;
	private String txtCode;
	private String hdnPaperTypeSk;
	private String hdnCourseCategorySk;
	private String hdnCourseTypeSk;
	/**
	 * A String rather than a boolean, so it holds whatever text the request sent; when the
	 * parameter is missing the setter is not called, and because reset is not overridden a reused
	 * instance keeps its earlier value.
	 */
	private String chkStatus;
	/**
	 * Kept as unparsed text; no date format is enforced here.
	 */
	private String txtStatusDate;
	private String txtDescription;	
	private String hdnCompanyID;
	private String hdnDateCreated;
	private String hdnUserCreated;
	private String hdnDateModified;
	private String hdnUserModified;	
	/**
	 * Text, not a number, so comparing two sort orders as strings puts "10" before "9"; convert
	 * them before ordering.
	 */
	private String txtSortOrder;
	private String txtTopicCategory;
	
	
	public String getTxtTopicCategory() {
		return txtTopicCategory;
	}
	public void setTxtTopicCategory(String txtTopicCategory) {
		this.txtTopicCategory = txtTopicCategory;
	}
	public String getTxtSortOrder() {
		return txtSortOrder;
	}
	public void setTxtSortOrder(String txtSortOrder) {
		this.txtSortOrder = txtSortOrder;
	}
	public String getHdnSk() {
		return hdnSk;
	}
	public void setHdnSk(String hdnSk) {
		this.hdnSk = hdnSk;
	}
	public String getTxtCode() {
		return txtCode;
	}
	public void setTxtCode(String txtCode) {
		this.txtCode = txtCode;
	}
	public String getHdnPaperTypeSk() {
		return hdnPaperTypeSk;
	}
	public void setHdnPaperTypeSk(String hdnPaperTypeSk) {
		this.hdnPaperTypeSk = hdnPaperTypeSk;
	}
	public String getHdnCourseCategorySk() {
		return hdnCourseCategorySk;
	}
	public void setHdnCourseCategorySk(String hdnCourseCategorySk) {
		this.hdnCourseCategorySk = hdnCourseCategorySk;
	}
	public String getHdnCourseTypeSk() {
		return hdnCourseTypeSk;
	}
	public void setHdnCourseTypeSk(String hdnCourseTypeSk) {
		this.hdnCourseTypeSk = hdnCourseTypeSk;
	}
	public String getChkStatus() {
		return chkStatus;
	}
	public void setChkStatus(String chkStatus) {
		this.chkStatus = chkStatus;
	}
	public String getTxtStatusDate() {
		return txtStatusDate;
	}
	public void setTxtStatusDate(String txtStatusDate) {
		this.txtStatusDate = txtStatusDate;
	}
	public String getTxtDescription() {
		return txtDescription;
	}
	public void setTxtDescription(String txtDescription) {
		this.txtDescription = txtDescription;
	}
	public String getHdnCompanyID() {
		return hdnCompanyID;
	}
	public void setHdnCompanyID(String hdnCompanyID) {
		this.hdnCompanyID = hdnCompanyID;
	}
	public String getHdnDateCreated() {
		return hdnDateCreated;
	}
	public void setHdnDateCreated(String hdnDateCreated) {
		this.hdnDateCreated = hdnDateCreated;
	}
	public String getHdnUserCreated() {
		return hdnUserCreated;
	}
	public void setHdnUserCreated(String hdnUserCreated) {
		this.hdnUserCreated = hdnUserCreated;
	}
	public String getHdnDateModified() {
		return hdnDateModified;
	}
	public void setHdnDateModified(String hdnDateModified) {
		this.hdnDateModified = hdnDateModified;
	}
	public String getHdnUserModified() {
		return hdnUserModified;
	}
	public void setHdnUserModified(String hdnUserModified) {
		this.hdnUserModified = hdnUserModified;
	}

}
