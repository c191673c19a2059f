package com.htc.iia.hrms.form;

import org.apache.struts.action.ActionForm;

/**
 * Form bean for a Struts application.
 */
public class CommitteeForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	/** Holds the activeDate value */
	private String activeDate;

	/** Holds the committeeCode value */
	private String committeeCode;

	/** Holds the committeeProjectSK value */
	private String committeeProjectSK;

	/** Holds the committeePurpose value */
	private String committeePurpose;

	/** Holds the committeeSK value */
	private String committeeSK;

	/** Holds the committeeType value */
	private String committeeType;

	/** Holds the committeeXML value */
	private String committeeXML;

	/** Holds the companyID value */
	private String companyID;

	/** Holds the dateCreated value */
	private String dateCreated;

	/** Holds the description value */
	private String description;

	/** Holds the hdnProcessStatus value */
	private String hdnProcessStatus;

	/** Holds the userCreated value */
	private String userCreated;

	/** Holds the validFrom value */
	private String validFrom;

	/** Holds the validTo value */
	private String validTo;

	public String getActiveDate() {
		return activeDate;
	}

	public void setActiveDate(String activeDate) {
		this.activeDate = activeDate;
	}

	public String getCommitteeCode() {
		return committeeCode;
	}

	public void setCommitteeCode(String committeeCode) {
		this.committeeCode = committeeCode;
	}

	public String getCommitteeProjectSK() {
		return committeeProjectSK;
	}

	public void setCommitteeProjectSK(String committeeProjectSK) {
		this.committeeProjectSK = committeeProjectSK;
	}

	public String getCommitteePurpose() {
		return committeePurpose;
	}

	public void setCommitteePurpose(String committeePurpose) {
		this.committeePurpose = committeePurpose;
	}

	public String getCommitteeSK() {
		return committeeSK;
	}

	public void setCommitteeSK(String committeeSK) {
		this.committeeSK = committeeSK;
	}

	public String getCommitteeType() {
		return committeeType;
	}

	public void setCommitteeType(String committeeType) {
		this.committeeType = committeeType;
	}

	public String getCommitteeXML() {
		return committeeXML;
	}

	public void setCommitteeXML(String committeeXML) {
		this.committeeXML = committeeXML;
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

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getHdnProcessStatus() {
		return hdnProcessStatus;
	}

	public void setHdnProcessStatus(String hdnProcessStatus) {
		this.hdnProcessStatus = hdnProcessStatus;
	}

	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	public String getValidFrom() {
		return validFrom;
	}

	public void setValidFrom(String validFrom) {
		this.validFrom = validFrom;
	}

	public String getValidTo() {
		return validTo;
	}

	public void setValidTo(String validTo) {
		this.validTo = validTo;
	}
}
