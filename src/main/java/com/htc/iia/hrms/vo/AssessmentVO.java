/*
 * Carries one assessment record's values as plain strings, with a matching getter and setter for
 * each field and no other logic. Every value, including dates, counts and references, is held as
 * text, so nothing here parses, formats or validates it. Any string, including null or empty, is
 * accepted, and each setter simply overwrites its field, so the last call wins. The class is
 * Serializable, so instances can be written out and read back wherever Java serialization is used.
 */
package com.htc.iia.hrms.vo;

import java.io.Serializable;

public class AssessmentVO implements Serializable {

	/**
	 * Fixed at 1L. Changing it makes instances serialized under the old value fail to deserialize
	 * with an InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * No constructor or initializer assigns any field, so every getter on a fresh instance returns
	 * null until its setter has been called.
	 */
	private String period;
	/**
	 * Dates are kept in whatever text format the caller supplies. Nothing here checks that either
	 * one parses as a date or that fromDate comes before toDate.
	 */
	private String fromDate;
	private String toDate;
	/**
	 * Reference values are stored as strings rather than numbers. Callers must convert them before
	 * doing numeric comparison or lookup, and a non-numeric value is not rejected here.
	 */
	private String periodFeedbackSK;
	private String periodFeedbackApproverSK;
	private String personSK;
	private String personID;
	private String personName;
	private String designatonDescription;
	private String approvedDate;
	private String effectiveFrom;
	private String nextDesignation;
	private String grade;
	/**
	 * The count is stored as a string, so "2" and "02" are different values here. Any arithmetic
	 * needs an explicit parse by the caller.
	 */
	private String numberOfIncrement;
	private String nextIncrementDate;
	private String remarks;
	private String status;
	/**
	 * Each previous and current pair is two independent fields. Setting one never copies into or
	 * checks the other, so keeping them consistent is up to the caller.
	 */
	private String previousGradeSK;
	private String currentGradeSK;
	private String currentRoleSK;
	private String previousRoleSK;
	private String feedbackSK;
	private String fieldStation;
	private String orgStructSK;
	private String feedBackTypeSK;
	private String feedBackTypeID;
	/**
	 * Creation and modification stamps are plain strings set by the caller. No setter fills them
	 * in automatically, so a record stays unstamped unless the caller sets them.
	 */
	private String userCreated;
	private String dateCreated;
	/**
	 * These are separate fields from userCreated and dateCreated, so setting one pair leaves the
	 * other unchanged.
	 */
	private String approverUserCreated;
	private String approverDateCreated;
	private String userModified;
	private String dateModified;
	private String companyID;
	/**
	 * No fixed set of allowed values is enforced; any string is stored as given.
	 */
	private String mode;
	
	/**
	 * fieldStationSK is a separate field from fieldStation. Setting either one does not update the
	 * other.
	 */
	private String fieldStationSK;
	private String departmentSK;

	public String getPeriod() {
		return period;
	}

	public void setPeriod(String period) {
		this.period = period;
	}

	public String getFromDate() {
		return fromDate;
	}

	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}

	public String getToDate() {
		return toDate;
	}

	public void setToDate(String toDate) {
		this.toDate = toDate;
	}

	public String getPeriodFeedbackSK() {
		return periodFeedbackSK;
	}

	public void setPeriodFeedbackSK(String periodFeedbackSK) {
		this.periodFeedbackSK = periodFeedbackSK;
	}

	public String getPeriodFeedbackApproverSK() {
		return periodFeedbackApproverSK;
	}

	public void setPeriodFeedbackApproverSK(String periodFeedbackApproverSK) {
		this.periodFeedbackApproverSK = periodFeedbackApproverSK;
	}

	public String getPersonSK() {
		return personSK;
	}

	public void setPersonSK(String personSK) {
		this.personSK = personSK;
	}

	public String getPersonID() {
		return personID;
	}

	public void setPersonID(String personID) {
		this.personID = personID;
	}

	public String getPersonName() {
		return personName;
	}

	public void setPersonName(String personName) {
		this.personName = personName;
	}

	public String getDesignatonDescription() {
		return designatonDescription;
	}

	public void setDesignatonDescription(String designatonDescription) {
		this.designatonDescription = designatonDescription;
	}

	public String getApprovedDate() {
		return approvedDate;
	}

	public void setApprovedDate(String approvedDate) {
		this.approvedDate = approvedDate;
	}

	public String getEffectiveFrom() {
		return effectiveFrom;
	}

	public void setEffectiveFrom(String effectiveFrom) {
		this.effectiveFrom = effectiveFrom;
	}

	public String getNextDesignation() {
		return nextDesignation;
	}

	public void setNextDesignation(String nextDesignation) {
		this.nextDesignation = nextDesignation;
	}

	public String getGrade() {
		return grade;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public String getNumberOfIncrement() {
		return numberOfIncrement;
	}

	public void setNumberOfIncrement(String numberOfIncrement) {
		this.numberOfIncrement = numberOfIncrement;
	}

	public String getNextIncrementDate() {
		return nextIncrementDate;
	}

	public void setNextIncrementDate(String nextIncrementDate) {
		this.nextIncrementDate = nextIncrementDate;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getPreviousGradeSK() {
		return previousGradeSK;
	}

	public void setPreviousGradeSK(String previousGradeSK) {
		this.previousGradeSK = previousGradeSK;
	}

	public String getCurrentGradeSK() {
		return currentGradeSK;
	}

	public void setCurrentGradeSK(String currentGradeSK) {
		this.currentGradeSK = currentGradeSK;
	}

	public String getCurrentRoleSK() {
		return currentRoleSK;
	}

	public void setCurrentRoleSK(String currentRoleSK) {
		this.currentRoleSK = currentRoleSK;
	}

	public String getPreviousRoleSK() {
		return previousRoleSK;
	}

	public void setPreviousRoleSK(String previousRoleSK) {
		this.previousRoleSK = previousRoleSK;
	}

	public String getFeedbackSK() {
		return feedbackSK;
	}

	public void setFeedbackSK(String feedbackSK) {
		this.feedbackSK = feedbackSK;
	}

	public String getFieldStation() {
		return fieldStation;
	}

	public void setFieldStation(String fieldStation) {
		this.fieldStation = fieldStation;
	}

	public String getOrgStructSK() {
		return orgStructSK;
	}

	public void setOrgStructSK(String orgStructSK) {
		this.orgStructSK = orgStructSK;
	}

	public String getFeedBackTypeSK() {
		return feedBackTypeSK;
	}

	public void setFeedBackTypeSK(String feedBackTypeSK) {
		this.feedBackTypeSK = feedBackTypeSK;
	}

	public String getFeedBackTypeID() {
		return feedBackTypeID;
	}

	public void setFeedBackTypeID(String feedBackTypeID) {
		this.feedBackTypeID = feedBackTypeID;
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

	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	public String getDateModified() {
		return dateModified;
	}

	public void setDateModified(String dateModified) {
		this.dateModified = dateModified;
	}

	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	public String getApproverUserCreated() {
		return approverUserCreated;
	}

	public void setApproverUserCreated(String approverUserCreated) {
		this.approverUserCreated = approverUserCreated;
	}

	public String getApproverDateCreated() {
		return approverDateCreated;
	}

	public void setApproverDateCreated(String approverDateCreated) {
		this.approverDateCreated = approverDateCreated;
	}
	
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public String getFieldStationSK() {
		return fieldStationSK;
	}

	public void setFieldStationSK(String fieldStationSK) {
		this.fieldStationSK = fieldStationSK;
	}

	public String getDepartmentSK() {
		return departmentSK;
	}

	public void setDepartmentSK(String departmentSK) {
		this.departmentSK = departmentSK;
	}
}
