package com.htc.iia.academic.form;

import org.apache.struts.action.ActionForm;
import java.sql.Timestamp;

public class StudentClaimForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	private String claimNumber;

	private String companyID;

	private Timestamp dateCreated;

	private String dateModified;

	private Long hdnBatchSK;

	private Timestamp hdnClaimDate;

	private String hdnClaimDetailXml;

	private Long hdnClaimSK;

	private Long hdnCourseSK;

	private Long hdnCourseTypeSK;

	private Long hdnTempAdvSK;

	private String isAmountPaid;

	private String remarks;

	private Long txtClaimTypeSK;

	private Long txtCourseCategorySk;

	private Long txtSchemeSK;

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

	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	public String getDateModified() {
		return dateModified;
	}

	public void setDateModified(String dateModified) {
		this.dateModified = dateModified;
	}

	public Long getHdnBatchSK() {
		return hdnBatchSK;
	}

	public void setHdnBatchSK(Long hdnBatchSK) {
		this.hdnBatchSK = hdnBatchSK;
	}

	public Timestamp getHdnClaimDate() {
		return hdnClaimDate;
	}

	public void setHdnClaimDate(Timestamp hdnClaimDate) {
		this.hdnClaimDate = hdnClaimDate;
	}

	public String getHdnClaimDetailXml() {
		return hdnClaimDetailXml;
	}

	public void setHdnClaimDetailXml(String hdnClaimDetailXml) {
		this.hdnClaimDetailXml = hdnClaimDetailXml;
	}

	public Long getHdnClaimSK() {
		return hdnClaimSK;
	}

	public void setHdnClaimSK(Long hdnClaimSK) {
		this.hdnClaimSK = hdnClaimSK;
	}

	public Long getHdnCourseSK() {
		return hdnCourseSK;
	}

	public void setHdnCourseSK(Long hdnCourseSK) {
		this.hdnCourseSK = hdnCourseSK;
	}

	public Long getHdnCourseTypeSK() {
		return hdnCourseTypeSK;
	}

	public void setHdnCourseTypeSK(Long hdnCourseTypeSK) {
		this.hdnCourseTypeSK = hdnCourseTypeSK;
	}

	public Long getHdnTempAdvSK() {
		return hdnTempAdvSK;
	}

	public void setHdnTempAdvSK(Long hdnTempAdvSK) {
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

	public Long getTxtClaimTypeSK() {
		return txtClaimTypeSK;
	}

	public void setTxtClaimTypeSK(Long txtClaimTypeSK) {
		this.txtClaimTypeSK = txtClaimTypeSK;
	}

	public Long getTxtCourseCategorySk() {
		return txtCourseCategorySk;
	}

	public void setTxtCourseCategorySk(Long txtCourseCategorySk) {
		this.txtCourseCategorySk = txtCourseCategorySk;
	}

	public Long getTxtSchemeSK() {
		return txtSchemeSK;
	}

	public void setTxtSchemeSK(Long txtSchemeSK) {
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
