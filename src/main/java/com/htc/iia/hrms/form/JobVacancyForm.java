/*
 * Holds the fields of one job vacancy as a Struts ActionForm. The framework fills it from request
 * parameters through the setters, and pages read it back through the getters. Every field is a
 * String, and every accessor only stores or returns its field, so nothing here parses, trims,
 * defaults or cross-checks a value. Vacancy details, stage and role fields, the paired screening
 * and selection committee fields and two XML text fields all travel together in one instance.
 * Neither reset nor validate is overridden, so the inherited ActionForm versions apply.
 */
package com.htc.iia.hrms.form;

import org.apache.struts.action.ActionForm;

public class JobVacancyForm extends ActionForm {
		
	/**
	 * ActionForm is Serializable, and a fixed value keeps copies stored earlier, such as
	 * session-held forms, readable after edits to the class. Changing it makes those copies fail
	 * to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -6669513050373623140L;
	/**
	 * Fields start as null, so a getter returns null until its setter has run. Struts binds by the
	 * JavaBeans property name taken from the accessor names: setVacancySK maps to the parameter
	 * vacancySK, so renaming a pair breaks binding from the page.
	 */
	private String vacancySK;
	private String vacancyID;
	private String vacancyType;
	private String designation;
	/**
	 * totalVacancy, ageLimit, tenure and extendedNumberOfMonths keep whatever text was submitted.
	 * A value of "12" and a value of "twelve" are both stored unchanged, so any conversion to
	 * numbers must happen where they are read.
	 */
	private String totalVacancy;
	private String description;
	private String qualification;
	private String lastDateOfSubmission;
	private String ageLimit;
	private String tenure;
	private String extendedNumberOfMonths;
	private String status;
	private String emoluments;
	/**
	 * processStatusInit and processStatusClosed are separate fields. Setting one changes neither
	 * the other nor status, so the three can hold any combination.
	 */
	private String processStatusInit;
	private String processStatusClosed;
	private String companyID;
	private String userCreated;
	private String dateCreated;
	private String designationSK;
	private String designationID;
	private String placeOfPosting; 
	/**
	 * quotaXML and jobVacancyXML carry XML as plain strings that nothing here parses or checks, so
	 * malformed text is held until something else reads it.
	 */
	private String quotaXML;
	private String vacancyYear;
	private String nextAssignedRole;
	private String vacancyStage;
	/**
	 * Screening and selection fields come in matching sets: committee SK, group type, group SK,
	 * code and description. No member ties a code to its SK or description, so callers must set
	 * each set consistently.
	 */
	private String selectionCommitteeSK;
	private String screeningCommitteeSK;
	private String personGroupTypeScreening;
	private String personGroupTypeSelection;
	private String personGroupSelectionSK;
	private String personGroupScreeningSK;
	private String personGroupSelectionCode;
	private String personGroupScreeningCode;
	private String personGroupScreeningDescription;
	private String personGroupSelectionDescription;
	private String jobVacancyXML;
	
	
	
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
	public String getVacancyType() {
		return vacancyType;
	}
	public void setVacancyType(String vacancyType) {
		this.vacancyType = vacancyType;
	}
	public String getDesignation() {
		return designation;
	}
	public void setDesignation(String designation) {
		this.designation = designation;
	}
	public String getTotalVacancy() {
		return totalVacancy;
	}
	public void setTotalVacancy(String totalVacancy) {
		this.totalVacancy = totalVacancy;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getQualification() {
		return qualification;
	}
	public void setQualification(String qualification) {
		this.qualification = qualification;
	}
	public String getLastDateOfSubmission() {
		return lastDateOfSubmission;
	}
	public void setLastDateOfSubmission(String lastDateOfSubmission) {
		this.lastDateOfSubmission = lastDateOfSubmission;
	}
	public String getAgeLimit() {
		return ageLimit;
	}
	public void setAgeLimit(String ageLimit) {
		this.ageLimit = ageLimit;
	}
	public String getTenure() {
		return tenure;
	}
	public void setTenure(String tenure) {
		this.tenure = tenure;
	}
	public String getExtendedNumberOfMonths() {
		return extendedNumberOfMonths;
	}
	public void setExtendedNumberOfMonths(String extendedNumberOfMonths) {
		this.extendedNumberOfMonths = extendedNumberOfMonths;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getEmoluments() {
		return emoluments;
	}
	public void setEmoluments(String emoluments) {
		this.emoluments = emoluments;
	}
	
	public String getCompanyID() {
		return companyID;
	}
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
	public String getUserCreated() {
		return userCreated;
	}
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
	public String getDateCreated() {
		return dateCreated;
	}
	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}
	
	public String getDesignationSK() {
		return designationSK;
	}
	public void setDesignationSK(String designationSK) {
		this.designationSK = designationSK;
	}
	
	public String getDesignationID() {
		return designationID;
	}
	public void setDesignationID(String designationID) {
		this.designationID = designationID;
	}
	/**
	 * @return placeOfPosting - String.
	 */
	public String getPlaceOfPosting() {
		return placeOfPosting;
	}
	
	/**
	 * The placeOfPosting getter and setter are split around this pair. JavaBeans introspection
	 * matches accessors by name, not position, so they still form one property.
	 */
	public String getProcessStatusInit() {
		return processStatusInit;
	}
	public void setProcessStatusInit(String processStatusInit) {
		this.processStatusInit = processStatusInit;
	}
	/**
	 * @param placeOfPosting - String
	 */
	public void setPlaceOfPosting(String placeOfPosting) {
		this.placeOfPosting = placeOfPosting;
	}
	/**
	 * @return quotaXML - String.
	 */
	public String getQuotaXML() {
		return quotaXML;
	}
	/**
	 * @param quotaXML - String.
	 */
	public void setQuotaXML(String quotaXML) {
		this.quotaXML = quotaXML;
	}
	public String getProcessStatusClosed() {
		return processStatusClosed;
	}
	public void setProcessStatusClosed(String processStatusClosed) {
		this.processStatusClosed = processStatusClosed;
	}
	public String getVacancyYear() {
		return vacancyYear;
	}
	public void setVacancyYear(String vacancyYear) {
		this.vacancyYear = vacancyYear;
	}
	public String getNextAssignedRole() {
		return nextAssignedRole;
	}
	public void setNextAssignedRole(String nextAssignedRole) {
		this.nextAssignedRole = nextAssignedRole;
	}
	public String getVacancyStage() {
		return vacancyStage;
	}
	public void setVacancyStage(String vacancyStage) {
		this.vacancyStage = vacancyStage;
	}
	public String getJobVacancyXML() {
		return jobVacancyXML;
	}
	public void setJobVacancyXML(String jobVacancyXML) {
		this.jobVacancyXML = jobVacancyXML;
	}
	public String getSelectionCommitteeSK() {
		return selectionCommitteeSK;
	}
	public void setSelectionCommitteeSK(String selectionCommitteeSK) {
		this.selectionCommitteeSK = selectionCommitteeSK;
	}
	public String getScreeningCommitteeSK() {
		return screeningCommitteeSK;
	}
	public void setScreeningCommitteeSK(String screeningCommitteeSK) {
		this.screeningCommitteeSK = screeningCommitteeSK;
	}
	public String getPersonGroupTypeScreening() {
		return personGroupTypeScreening;
	}
	public void setPersonGroupTypeScreening(String personGroupTypeScreening) {
		this.personGroupTypeScreening = personGroupTypeScreening;
	}
	public String getPersonGroupTypeSelection() {
		return personGroupTypeSelection;
	}
	public void setPersonGroupTypeSelection(String personGroupTypeSelection) {
		this.personGroupTypeSelection = personGroupTypeSelection;
	}
	/**
	 * The accessor pairs from here on follow the same store-and-return pattern, and each getter
	 * returns exactly what was last passed in, including null.
	 */
	public String getPersonGroupSelectionSK() {
		return personGroupSelectionSK;
	}
	public void setPersonGroupSelectionSK(String personGroupSelectionSK) {
		this.personGroupSelectionSK = personGroupSelectionSK;
	}
	public String getPersonGroupScreeningSK() {
		return personGroupScreeningSK;
	}
	public void setPersonGroupScreeningSK(String personGroupScreeningSK) {
		this.personGroupScreeningSK = personGroupScreeningSK;
	}
	public String getPersonGroupSelectionCode() {
		return personGroupSelectionCode;
	}
	public void setPersonGroupSelectionCode(String personGroupSelectionCode) {
		this.personGroupSelectionCode = personGroupSelectionCode;
	}
	public String getPersonGroupScreeningCode() {
		return personGroupScreeningCode;
	}
	public void setPersonGroupScreeningCode(String personGroupScreeningCode) {
		this.personGroupScreeningCode = personGroupScreeningCode;
	}
	public String getPersonGroupScreeningDescription() {
		return personGroupScreeningDescription;
	}
	public void setPersonGroupScreeningDescription(
			String personGroupScreeningDescription) {
		this.personGroupScreeningDescription = personGroupScreeningDescription;
	}
	/**
	 * A new field needs both a getter and a setter with matching names before Struts can fill it
	 * and pages can read it.
	 */
	public String getPersonGroupSelectionDescription() {
		return personGroupSelectionDescription;
	}
	public void setPersonGroupSelectionDescription(
			String personGroupSelectionDescription) {
		this.personGroupSelectionDescription = personGroupSelectionDescription;
	}

}
