package com.htc.iia.hrms.form;

import org.apache.struts.action.ActionForm;

/**
 * Form bean for a Struts application.
 */
public class CareerManagementForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	/** Holds the careerHistorySK value */
	private String careerHistorySK;

	/** Holds the currentDesignationSK value */
	private String currentDesignationSK;

	/** Holds the dateCreated value */
	private String dateCreated;

	/** Holds the effectiveFromDate value */
	private String effectiveFromDate;

	/** Holds the employeeSK value */
	private String employeeSK;

	/** Holds the fieldStation value */
	private String fieldStation;

	/** Holds the gradeSK value */
	private String gradeSK;

	/** Holds the remarks value */
	private String remarks;

	/** Holds the transitionType value */
	private String transitionType;

	/** Holds the userCreated value */
	private String userCreated;

	/** Holds the companyID value */
	private String companyID;

	/** Holds the currentDesignation value */
	private String currentDesignation;

	/** Holds the dateModified value */
	private String dateModified;

	/** Holds the dateOfJoin value */
	private String dateOfJoin;

	/** Holds the grade value */
	private String grade;

	/** Holds the previousDesignation value */
	private String previousDesignation;

	/** Holds the previousDesignationSK value */
	private String previousDesignationSK;

	/** Holds the status value */
	private String status;

	/** Holds the userModified value */
	private String userModified;

	public String getCareerHistorySK() {
		return careerHistorySK;
	}

	public void setCareerHistorySK(String careerHistorySK) {
		this.careerHistorySK = careerHistorySK;
	}

	public String getCurrentDesignationSK() {
		return currentDesignationSK;
	}

	public void setCurrentDesignationSK(String currentDesignationSK) {
		this.currentDesignationSK = currentDesignationSK;
	}

	public String getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}

	public String getEffectiveFromDate() {
		return effectiveFromDate;
	}

	public void setEffectiveFromDate(String effectiveFromDate) {
		this.effectiveFromDate = effectiveFromDate;
	}

	public String getEmployeeSK() {
		return employeeSK;
	}

	public void setEmployeeSK(String employeeSK) {
		this.employeeSK = employeeSK;
	}

	public String getFieldStation() {
		return fieldStation;
	}

	public void setFieldStation(String fieldStation) {
		this.fieldStation = fieldStation;
	}

	public String getGradeSK() {
		return gradeSK;
	}

	public void setGradeSK(String gradeSK) {
		this.gradeSK = gradeSK;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getTransitionType() {
		return transitionType;
	}

	public void setTransitionType(String transitionType) {
		this.transitionType = transitionType;
	}

	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	public String getCurrentDesignation() {
		return currentDesignation;
	}

	public void setCurrentDesignation(String currentDesignation) {
		this.currentDesignation = currentDesignation;
	}

	public String getDateModified() {
		return dateModified;
	}

	public void setDateModified(String dateModified) {
		this.dateModified = dateModified;
	}

	public String getDateOfJoin() {
		return dateOfJoin;
	}

	public void setDateOfJoin(String dateOfJoin) {
		this.dateOfJoin = dateOfJoin;
	}

	public String getGrade() {
		return grade;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public String getPreviousDesignation() {
		return previousDesignation;
	}

	public void setPreviousDesignation(String previousDesignation) {
		this.previousDesignation = previousDesignation;
	}

	public String getPreviousDesignationSK() {
		return previousDesignationSK;
	}

	public void setPreviousDesignationSK(String previousDesignationSK) {
		this.previousDesignationSK = previousDesignationSK;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}
}
