/*
 * Serializable holder of twelve text fields, each with a plain getter and setter. It does no
 * parsing, validation or defaulting, so every field stays null until it is set.
 */
package com.htc.iia.academic.vo;

import java.io.Serializable;

public class AcademicStudentRegistrationVO implements Serializable
{
	/**
	 * A fixed version id keeps earlier serialized instances readable after compatible changes;
	 * changing it makes old streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Keys, level and sequence numbers are kept as String, so ordering by them needs explicit
	 * conversion: compared as text, "10" sorts before "9".
	 */
	private String registerMasterSK;
	private String registerMasterID;
	private String registerMasterDesc;
	/**
	 * The flags isHeading, isLeafIndicator and isMandatory are also strings, and any value,
	 * including null, is accepted; what each value means is left to the code reading them.
	 */
	private String isHeading;
	private String levelNumber;
	private String sequenceNumber;
	private String courseCategorySK;
	private String courseTypeSK;
	private String controlType;
	/**
	 * Kept as text, with no date format enforced here.
	 */
	private String activeDate;
	private String isLeafIndicator;
	private String isMandatory;
	
	
	public String getIsLeafIndicator() {
		return isLeafIndicator;
	}

	public void setIsLeafIndicator(String isLeafIndicator) {
		this.isLeafIndicator = isLeafIndicator;
	}

	public String getRegisterMasterSK() {
		return registerMasterSK;
	}

	public void setRegisterMasterSK(String registerMasterSK) {
		this.registerMasterSK = registerMasterSK;
	}

	public String getRegisterMasterID() {
		return registerMasterID;
	}

	public void setRegisterMasterID(String registerMasterID) {
		this.registerMasterID = registerMasterID;
	}

	public String getRegisterMasterDesc() {
		return registerMasterDesc;
	}

	public void setRegisterMasterDesc(String registerMasterDesc) {
		this.registerMasterDesc = registerMasterDesc;
	}

	public String getIsHeading() {
		return isHeading;
	}

	public void setIsHeading(String isHeading) {
		this.isHeading = isHeading;
	}

	public String getLevelNumber() {
		return levelNumber;
	}

	public void setLevelNumber(String levelNumber) {
		this.levelNumber = levelNumber;
	}

	public String getSequenceNumber() {
		return sequenceNumber;
	}

	public void setSequenceNumber(String sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

	public String getCourseCategorySK() {
		return courseCategorySK;
	}

	public void setCourseCategorySK(String courseCategorySK) {
		this.courseCategorySK = courseCategorySK;
	}

	public String getCourseTypeSK() {
		return courseTypeSK;
	}

	public void setCourseTypeSK(String courseTypeSK) {
		this.courseTypeSK = courseTypeSK;
	}

	public String getControlType() {
		return controlType;
	}

	public void setControlType(String controlType) {
		this.controlType = controlType;
	}

	public String getActiveDate() {
		return activeDate;
	}

	public void setActiveDate(String activeDate) {
		this.activeDate = activeDate;
	}

	public String getIsMandatory() {
		return isMandatory;
	}

	public void setIsMandatory(String isMandatory) {
		this.isMandatory = isMandatory;
	}

	
}
