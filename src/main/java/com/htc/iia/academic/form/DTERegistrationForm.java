/*
 * Struts ActionForm for a DTE registration page. It holds course, batch, creator and person
 * values, plus the participant details as one text value, and Struts fills each of them through
 * the matching setter from request parameters. All properties are plain Strings with no
 * validation, defaults or derived values, so an absent parameter leaves its field null.
 */
package com.htc.iia.academic.form;

import org.apache.struts.action.ActionForm;

/**
 * No serialVersionUID is declared, so this Serializable ActionForm gets an id computed from the
 * class shape, and that id changes whenever fields change.
 */
public class DTERegistrationForm extends ActionForm {

	private String txtCourseCategorySk	;
	private String hdnCourseCategorySK	;
	private String hdnCourseSK			;
	private String txtCourseDesc 		;
	private String hdnCourseTypeSK 		; 
	private String hdnCourseTypeDesc 	;

	private String batchSK 				;
	private String batchDesc 			;

	private String dateCreated 			;
	private String userCreated 			;
	private String personSK 			;

	private String hdnActiveFlag		;

	/**
	 * Participant rows arrive together as one string, kept exactly as sent.
	 */
	private String participantDetailXml	;
	/**
	 * The bean property is DTECandidateTypeID, not dTECandidateTypeID, because JavaBeans keeps a
	 * name unchanged when its first two letters are capitals. The request parameter must match
	 * that spelling.
	 */
	private String DTECandidateTypeID;
	
	
	
	public String getDTECandidateTypeID() {
		return DTECandidateTypeID;
	}

	public void setDTECandidateTypeID(String dTECandidateTypeID) {
		DTECandidateTypeID = dTECandidateTypeID;
	}

	public String getParticipantDetailXml() {
		return participantDetailXml;
	}

	public void setParticipantDetailXml(String participantDetailXml) {
		this.participantDetailXml = participantDetailXml;
	}

	public String getTxtCourseDesc() {
		return txtCourseDesc;
	}

	public void setTxtCourseDesc(String txtCourseDesc) {
		this.txtCourseDesc = txtCourseDesc;
	}

	public String getHdnCourseTypeSK() {
		return hdnCourseTypeSK;
	}

	public void setHdnCourseTypeSK(String hdnCourseTypeSK) {
		this.hdnCourseTypeSK = hdnCourseTypeSK;
	}


	public String getHdnCourseTypeDesc() {
		return hdnCourseTypeDesc;
	}

	public void setHdnCourseTypeDesc(String hdnCourseTypeDesc) {
		this.hdnCourseTypeDesc = hdnCourseTypeDesc;
	}

	public String getBatchDesc() {
		return batchDesc;
	}

	public void setBatchDesc(String batchDesc) {
		this.batchDesc = batchDesc;
	}


	public String getTxtCourseCategorySk() {
		return txtCourseCategorySk;
	}

	public void setTxtCourseCategorySk(String txtCourseCategorySk) {
		this.txtCourseCategorySk = txtCourseCategorySk;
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

	public String getBatchSK() {
		return batchSK;
	}

	public void setBatchSK(String batchSK) {
		this.batchSK = batchSK;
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

	public String getPersonSK() {
		return personSK;
	}

	public void setPersonSK(String personSK) {
		this.personSK = personSK;
	}

	public String getHdnActiveFlag() {
		return hdnActiveFlag;
	}

	public void setHdnActiveFlag(String hdnActiveFlag) {
		this.hdnActiveFlag = hdnActiveFlag;
	}






	



}
