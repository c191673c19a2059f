/*
 * Holds the tax and statutory parameters of one setup record as a Struts form bean, so a page can
 * show them and submit them back. Every value is kept as a String, including the numeric and date
 * ones. Struts fills each value through the setter whose name matches a request parameter, and the
 * page and the action read them back through the getters. The form neither parses nor checks
 * anything, so converting the text and rejecting bad input falls to whatever reads these fields.
 */
package com.htc.iia.payroll.form;

import org.apache.struts.action.ActionForm;

/**
 * The inherited reset and validate are not overridden. A field missing from a submitted request
 * therefore keeps whatever it held before, and no value is checked before the action receives the
 * form.
 */
public class TaxParameterForm extends ActionForm{
	
	/**
	 * SerialVersionUID
	 */
	private static final long serialVersionUID = 0L;
	
	private String setupSK;
	/**
	 * Numeric settings from here down are stored exactly as typed: "12.5" stays the string "12.5".
	 * Any range or format rule has to be applied where the text is parsed, not here.
	 */
	private String hrPercentage1;
	private String hrPercentage2;
	private String employeeGPFLimit;
	private String employerGPFPercentage;
	
	private String educationCessRate;
	private String surchargeRate;
	private String surchargeLimit;
	private String pensionContributionPercentage;
	
	private String professionalTaxFrequency;
	
	private String seniorCitizenAgeLimit;
	private String taxExemptionLimit;
	private String payslipLogpath;
	
	private String professionalTaxDeductionFrequency;
	private String professionalTaxDeductionMonth;
	
	private String form24Frequency;
	
	/**
	 * Carried along with the data like any other field; nothing in this class reads it or acts on
	 * it.
	 */
	private String command;
	private String companyID;
	/**
	 * The status and audit values also travel as plain text. The form never sets them itself, so
	 * they hold only what the page or the action put there.
	 */
	private String active;
	private String statusDate;
	private String userCreated;
	private String dateCreated;
	private String userModified;
	private String dateModified;
	/**
	 * Kept as one opaque string; the form never parses it as XML.
	 */
	private String fieldStationTaxXML;
	
	/**
	 * Set only through its setter; nothing here derives it from the other fields.
	 */
	private String resultValue;
	
	private String educationCessTaxLimit; 
	private String educationCessFrequency;
	/**
	 * Like the other date-like fields, this is free text with no format enforced by the form.
	 */
	private String taxDeclarationUntil;
		
	/**
	 * @return the taxDeclarationUntil
	 */
	public String getTaxDeclarationUntil() {
	
		return taxDeclarationUntil;
	}

	/**
	 * @param taxDeclarationUntil the taxDeclarationUntil to set
	 */
	public void setTaxDeclarationUntil(String taxDeclarationUntil) {
	
		this.taxDeclarationUntil = taxDeclarationUntil;
	}

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	public String getSetupSK() {
		return setupSK;
	}

	public void setSetupSK(String setupSK) {
		this.setupSK = setupSK;
	}

	public String getHrPercentage1() {
		return hrPercentage1;
	}

	public void setHrPercentage1(String hrPercentage1) {
		this.hrPercentage1 = hrPercentage1;
	}

	public String getHrPercentage2() {
		return hrPercentage2;
	}

	public void setHrPercentage2(String hrPercentage2) {
		this.hrPercentage2 = hrPercentage2;
	}

	public String getEmployeeGPFLimit() {
		return employeeGPFLimit;
	}

	public void setEmployeeGPFLimit(String employeeGPFLimit) {
		this.employeeGPFLimit = employeeGPFLimit;
	}

	public String getEmployerGPFPercentage() {
		return employerGPFPercentage;
	}

	public void setEmployerGPFPercentage(String employerGPFPercentage) {
		this.employerGPFPercentage = employerGPFPercentage;
	}

	public String getEducationCessRate() {
		return educationCessRate;
	}

	public void setEducationCessRate(String educationCessRate) {
		this.educationCessRate = educationCessRate;
	}

	public String getSurchargeRate() {
		return surchargeRate;
	}

	public void setSurchargeRate(String surchargeRate) {
		this.surchargeRate = surchargeRate;
	}

	public String getSurchargeLimit() {
		return surchargeLimit;
	}

	public void setSurchargeLimit(String surchargeLimit) {
		this.surchargeLimit = surchargeLimit;
	}

	public String getPensionContributionPercentage() {
		return pensionContributionPercentage;
	}

	public void setPensionContributionPercentage(
			String pensionContributionPercentage) {
		this.pensionContributionPercentage = pensionContributionPercentage;
	}

	public String getProfessionalTaxFrequency() {
		return professionalTaxFrequency;
	}

	public void setProfessionalTaxFrequency(String professionalTaxFrequency) {
		this.professionalTaxFrequency = professionalTaxFrequency;
	}

	public String getSeniorCitizenAgeLimit() {
		return seniorCitizenAgeLimit;
	}

	public void setSeniorCitizenAgeLimit(String seniorCitizenAgeLimit) {
		this.seniorCitizenAgeLimit = seniorCitizenAgeLimit;
	}

	public String getTaxExemptionLimit() {
		return taxExemptionLimit;
	}

	public void setTaxExemptionLimit(String taxExemptionLimit) {
		this.taxExemptionLimit = taxExemptionLimit;
	}

	public String getPayslipLogpath() {
		return payslipLogpath;
	}

	public void setPayslipLogpath(String payslipLogpath) {
		this.payslipLogpath = payslipLogpath;
	}

	public String getProfessionalTaxDeductionFrequency() {
		return professionalTaxDeductionFrequency;
	}

	public void setProfessionalTaxDeductionFrequency(
			String professionalTaxDeductionFrequency) {
		this.professionalTaxDeductionFrequency = professionalTaxDeductionFrequency;
	}

	public String getProfessionalTaxDeductionMonth() {
		return professionalTaxDeductionMonth;
	}

	public void setProfessionalTaxDeductionMonth(
			String professionalTaxDeductionMonth) {
		this.professionalTaxDeductionMonth = professionalTaxDeductionMonth;
	}

	public String getForm24Frequency() {
		return form24Frequency;
	}

	public void setForm24Frequency(String form24Frequency) {
		this.form24Frequency = form24Frequency;
	}

	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	public String getActive() {
		return active;
	}

	public void setActive(String active) {
		this.active = active;
	}

	public String getStatusDate() {
		return statusDate;
	}

	public void setStatusDate(String statusDate) {
		this.statusDate = statusDate;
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

	public String getFieldStationTaxXML() {
		return fieldStationTaxXML;
	}

	public void setFieldStationTaxXML(String fieldStationTaxXML) {
		this.fieldStationTaxXML = fieldStationTaxXML;
	}

	public String getResultValue() {
		return resultValue;
	}

	public void setResultValue(String resultValue) {
		this.resultValue = resultValue;
	}

	public String getEducationCessTaxLimit() {
		return educationCessTaxLimit;
	}

	public void setEducationCessTaxLimit(String educationCessTaxLimit) {
		this.educationCessTaxLimit = educationCessTaxLimit;
	}

	public String getEducationCessFrequency() {
		return educationCessFrequency;
	}

	public void setEducationCessFrequency(String educationCessFrequency) {
		this.educationCessFrequency = educationCessFrequency;
	}

	
}
