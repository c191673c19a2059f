/*
 * Holds the fields of an organization-structure form as a Struts ActionForm. Struts copies request
 * parameters into it by calling the setter whose name matches each parameter, and pages and
 * actions read the values back through the getters. No value is checked, converted or derived
 * here. Every field except leafIndicator is kept as a String, so keys, dates, numbers and the XML
 * fields arrive as raw text, and any parsing is left to the code that reads them. The class does
 * not override reset or validate, so it adds no clearing or checking of its own.
 */
package com.htc.iia.hrms.form;

import org.apache.struts.action.ActionForm;

/**
 * Form bean for a Struts application.
 */
public class OrganizationStructureForm extends ActionForm {

	/**
	 * ActionForm is Serializable, and a fixed value lets a form stored in a session be
	 * deserialized across builds whose fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	/** Holds the active value */
	private String active;

	/** Holds the dateCreated value */
	private String dateCreated;

	/** Holds the employeeXML value */
	private String employeeXML;

	/** Holds the establishmentDate value */
	private String establishmentDate;

	/** Holds the leafIndicator value */
	private Boolean leafIndicator;

	/** Holds the levelNumber value */
	private String levelNumber;

	/** Holds the organizationID value */
	private String organizationID;

	/** Holds the organizationLabel value */
	private String organizationLabel;

	/** Holds the organizationReferenceSK value */
	private String organizationReferenceSK;

	/** Holds the organizationRoleSK value */
	private String organizationRoleSK;

	/** Holds the organizationSK value */
	private String organizationSK;

	/** Holds the organizationStructureSiteXML value */
	private String organizationStructureSiteXML;

	/** Holds the organizationTypeSK value */
	private String organizationTypeSK;

	/** Holds the payApplicable value */
	private String payApplicable;

	/** Holds the reportingPersonSK value */
	private String reportingPersonSK;

	/** Holds the reportingToSK value */
	private String reportingToSK;

	/** Holds the reportingType value */
	private String reportingType;

	/** Holds the roleSK value */
	private String roleSK;

	/** Holds the sanctionedStrengthXML value */
	private String sanctionedStrengthXML;

	/** Holds the sequenceNumber value */
	private String sequenceNumber;

	/** Holds the siteSK value */
	private String siteSK;

	/** Holds the userCreated value */
	private String userCreated;

	/** Holds the designation value */
	private String designation;

	/** Holds the organizationStructureSiteSK value */
	private String organizationStructureSiteSK;

	/** Holds the reportingTo value */
	private String reportingTo;

	/**
	 * Struts derives each property name from its getter and setter pair, here "active". Renaming
	 * either method changes which request parameter and page property binds to the field.
	 */
	public String getActive() {
		return active;
	}

	public void setActive(String active) {
		this.active = active;
	}

	public String getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}

	/**
	 * The employeeXML value is stored exactly as submitted; nothing here parses it or checks that
	 * it is well-formed XML.
	 */
	public String getEmployeeXML() {
		return employeeXML;
	}

	public void setEmployeeXML(String employeeXML) {
		this.employeeXML = employeeXML;
	}

	public String getEstablishmentDate() {
		return establishmentDate;
	}

	public void setEstablishmentDate(String establishmentDate) {
		this.establishmentDate = establishmentDate;
	}

	/**
	 * The field is a Boolean wrapper, so it stays null until something sets it. A caller that
	 * unboxes it, for example in if (form.getLeafIndicator()), throws a NullPointerException when
	 * the value is null.
	 */
	public Boolean getLeafIndicator() {
		return leafIndicator;
	}

	public void setLeafIndicator(Boolean leafIndicator) {
		this.leafIndicator = leafIndicator;
	}

	/**
	 * The level is stored as text, so comparing two values as Strings misorders them. For example,
	 * "10" sorts before "9", so callers must parse before comparing or sorting.
	 */
	public String getLevelNumber() {
		return levelNumber;
	}

	public void setLevelNumber(String levelNumber) {
		this.levelNumber = levelNumber;
	}

	public String getOrganizationID() {
		return organizationID;
	}

	public void setOrganizationID(String organizationID) {
		this.organizationID = organizationID;
	}

	public String getOrganizationLabel() {
		return organizationLabel;
	}

	public void setOrganizationLabel(String organizationLabel) {
		this.organizationLabel = organizationLabel;
	}

	public String getOrganizationReferenceSK() {
		return organizationReferenceSK;
	}

	public void setOrganizationReferenceSK(String organizationReferenceSK) {
		this.organizationReferenceSK = organizationReferenceSK;
	}

	public String getOrganizationRoleSK() {
		return organizationRoleSK;
	}

	public void setOrganizationRoleSK(String organizationRoleSK) {
		this.organizationRoleSK = organizationRoleSK;
	}

	/**
	 * Like every other SK field here, the key is a String. Long.parseLong on a null or blank value
	 * throws NumberFormatException, so callers must check it before converting.
	 */
	public String getOrganizationSK() {
		return organizationSK;
	}

	public void setOrganizationSK(String organizationSK) {
		this.organizationSK = organizationSK;
	}

	public String getOrganizationStructureSiteXML() {
		return organizationStructureSiteXML;
	}

	public void setOrganizationStructureSiteXML(String organizationStructureSiteXML) {
		this.organizationStructureSiteXML = organizationStructureSiteXML;
	}

	public String getOrganizationTypeSK() {
		return organizationTypeSK;
	}

	public void setOrganizationTypeSK(String organizationTypeSK) {
		this.organizationTypeSK = organizationTypeSK;
	}

	public String getPayApplicable() {
		return payApplicable;
	}

	public void setPayApplicable(String payApplicable) {
		this.payApplicable = payApplicable;
	}

	public String getReportingPersonSK() {
		return reportingPersonSK;
	}

	public void setReportingPersonSK(String reportingPersonSK) {
		this.reportingPersonSK = reportingPersonSK;
	}

	public String getReportingToSK() {
		return reportingToSK;
	}

	public void setReportingToSK(String reportingToSK) {
		this.reportingToSK = reportingToSK;
	}

	public String getReportingType() {
		return reportingType;
	}

	public void setReportingType(String reportingType) {
		this.reportingType = reportingType;
	}

	public String getRoleSK() {
		return roleSK;
	}

	public void setRoleSK(String roleSK) {
		this.roleSK = roleSK;
	}

	public String getSanctionedStrengthXML() {
		return sanctionedStrengthXML;
	}

	public void setSanctionedStrengthXML(String sanctionedStrengthXML) {
		this.sanctionedStrengthXML = sanctionedStrengthXML;
	}

	/**
	 * The sequence number has the same text-ordering issue as levelNumber: "12" compares less than
	 * "3" as a String.
	 */
	public String getSequenceNumber() {
		return sequenceNumber;
	}

	public void setSequenceNumber(String sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

	public String getSiteSK() {
		return siteSK;
	}

	public void setSiteSK(String siteSK) {
		this.siteSK = siteSK;
	}

	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	public String getDesignation() {
		return designation;
	}

	public void setDesignation(String designation) {
		this.designation = designation;
	}

	/**
	 * This key is stored apart from organizationStructureSiteXML. Setting one leaves the other
	 * unchanged, so the caller must keep the two consistent.
	 */
	public String getOrganizationStructureSiteSK() {
		return organizationStructureSiteSK;
	}

	public void setOrganizationStructureSiteSK(String organizationStructureSiteSK) {
		this.organizationStructureSiteSK = organizationStructureSiteSK;
	}

	/**
	 * The reportingTo value is held separately from reportingToSK and reportingPersonSK. None of
	 * these setters updates the others, so a change to one must be mirrored by the caller.
	 */
	public String getReportingTo() {
		return reportingTo;
	}

	public void setReportingTo(String reportingTo) {
		this.reportingTo = reportingTo;
	}
}
