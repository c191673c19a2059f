/*
 * Carries the details of one recruitment step as a serializable bean. It holds the document, the
 * vacancy's key, ID, owner and type, the stage, the candidate status, the logged-in user and the
 * company. Every field is a String, including the keys, so callers convert them as needed. Each
 * getter and setter reads or writes a single field, with no checks.
 */
package com.htc.iia.hrms.ib;

import java.io.Serializable;

public class RecruitmentIB implements Serializable{

	/**
	 * Version Id
	 */
	private static final long serialVersionUID = 5761186229332402796L;
	
	/**
	 * Held as a String here, while AssessmentIB holds its document key as a Long.
	 */
	private String documentSK;
	private String screenName;
	private String loginUserID;
	/**
	 * vacancySK and vacancyID are kept as separate fields, so code must not treat one as the
	 * other.
	 */
	private String vacancySK;
	private String vacancyID;
	private String vacancyOwner;
	/**
	 * The stage and the candidate status are stored side by side and are not checked against each
	 * other.
	 */
	private String stage;
	private String candidateStatus;
	private String vacancyType;
	private String companyID;
	
	
	public String getDocumentSK() {
		return documentSK;
	}
	public void setDocumentSK(String documentSK) {
		this.documentSK = documentSK;
	}
	public String getScreenName() {
		return screenName;
	}
	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}
	public String getLoginUserID() {
		return loginUserID;
	}
	public void setLoginUserID(String loginUserID) {
		this.loginUserID = loginUserID;
	}
	public String getVacancySK() {
		return vacancySK;
	}
	public void setVacancySK(String vacancySK) {
		this.vacancySK = vacancySK;
	}
	public String getVacancyID() {
		return vacancyID;
	}
	public void setVacancyID(String vacancyID) {
		this.vacancyID = vacancyID;
	}
	public String getVacancyOwner() {
		return vacancyOwner;
	}
	public void setVacancyOwner(String vacancyOwner) {
		this.vacancyOwner = vacancyOwner;
	}
	public String getStage() {
		return stage;
	}
	public void setStage(String stage) {
		this.stage = stage;
	}
	public String getCandidateStatus() {
		return candidateStatus;
	}
	public void setCandidateStatus(String candidateStatus) {
		this.candidateStatus = candidateStatus;
	}
	public String getCompanyID() {
		return companyID;
	}
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
	public String getVacancyType() {
		return vacancyType;
	}
	public void setVacancyType(String vacancyType) {
		this.vacancyType = vacancyType;
	}
}
