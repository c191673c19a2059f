/*
 * Carries the values of a recruitment vacancy screen as plain strings. Struts fills each property
 * by calling the setter whose JavaBean name matches a request parameter, and later code reads them
 * back through the getters. Nothing here checks, trims or converts a value. A field whose
 * parameter never arrives stays null.
 */
package com.htc.iia.hrms.form;

import org.apache.struts.action.ActionForm;

/**
 * Neither reset nor validate is overridden, so the inherited ActionForm defaults apply: no
 * clearing and no checks.
 */
public class RecruitmentForm extends ActionForm {

	/**
	 * Pins the serialized-form version, since ActionForm is Serializable. Changing it makes
	 * instances written under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = -2410597822309533952L;
	
	/**
	 * Property names come from the getters with the first letter lowered. For example,
	 * getVacancyCodeSK gives vacancyCodeSK and getCompanyID gives companyID, so request parameters
	 * must match that casing.
	 */
	private String vacancyCodeSK;
	private String vacancyCode;
	private String candidateFor;
	private String companyID;
	private String ageLimit;
	private String experience;
	private String statusSK;
	
	private String mode;

	private String personSK;
	private String personName;

	private String status;

	private String vacancyStage;

	public String getVacancyCodeSK() {
		return vacancyCodeSK;
	}

	public void setVacancyCodeSK(String vacancyCodeSK) {
		this.vacancyCodeSK = vacancyCodeSK;
	}

	public String getVacancyCode() {
		return vacancyCode;
	}

	public void setVacancyCode(String vacancyCode) {
		this.vacancyCode = vacancyCode;
	}

	public String getCandidateFor() {
		return candidateFor;
	}

	public void setCandidateFor(String candidateFor) {
		this.candidateFor = candidateFor;
	}

	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	public String getAgeLimit() {
		return ageLimit;
	}

	public void setAgeLimit(String ageLimit) {
		this.ageLimit = ageLimit;
	}

	public String getExperience() {
		return experience;
	}

	public void setExperience(String experience) {
		this.experience = experience;
	}

	public String getStatusSK() {
		return statusSK;
	}

	public void setStatusSK(String statusSK) {
		this.statusSK = statusSK;
	}

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public String getPersonSK() {
		return personSK;
	}

	public void setPersonSK(String personSK) {
		this.personSK = personSK;
	}

	public String getPersonName() {
		return personName;
	}

	public void setPersonName(String personName) {
		this.personName = personName;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getVacancyStage() {
		return vacancyStage;
	}

	public void setVacancyStage(String vacancyStage) {
		this.vacancyStage = vacancyStage;
	}
}
