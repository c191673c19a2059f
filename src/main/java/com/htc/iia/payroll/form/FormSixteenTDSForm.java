/*
 * Carries the values of one tax-file submission between a web page and the action that handles it,
 * as a Struts form bean. The framework fills its fields from request parameters of the same name
 * through the setters, and callers read them back through the getters. Nearly every value is kept
 * as the raw submitted text, so dates, counts and keys arrive unparsed and any checking or
 * conversion happens in the caller. It inherits the default reset and validate from ActionForm, so
 * each value stays as last set and no input is rejected here.
 */
package com.htc.iia.payroll.form;

import org.apache.struts.action.ActionForm;

public class FormSixteenTDSForm extends ActionForm {
	/**
	 * Fixes the serialization identity of the bean, which ActionForm makes Serializable, so a
	 * stored or session-held instance keeps deserializing as long as the field set stays
	 * compatible.
	 */
	private static final long serialVersionUID = -1669360083142978803L;
	
	/**
	 * Plain text with no allowed set enforced here; whatever the page sends is stored as is, and
	 * the field reads null when the parameter was never supplied.
	 */
	private String mode;
	private String taxYearSK;
	private String taxYearCode;
	private String taxYear;
	private String taxYearDesc;
	private String authorizedPersonSK;
	private String companyID;
	/**
	 * Kept as text in whatever format the page sends; nothing here checks that it parses as a date
	 * or that it comes before toDate.
	 */
	private String fromDate;
	private String toDate;
	
	private String dateCreated;
	private String natureOfPayment;
	private String authorizedPersonID;
	private String authorizedPersonName;
	private String deducteeRecords;
	/**
	 * A wrapper rather than a primitive, so it stays null until set, and the framework converts
	 * the submitted text to a Double before the setter runs.
	 */
	private Double amountPaid;
	private String returnStatementMedia;
	private String noOfComputerMedia;
	/**
	 * Bean introspection derives the property name isExistingTDSAssessee from these accessors, so
	 * the request parameter must carry that whole name.
	 */
	private String isExistingTDSAssessee;
	private String assessingOfficerCode;
	private String userCreated;
	private String taxFileHeaderSK;
	private String quarter;
	private String tanNumber;
	/**
	 * Counts here are strings, so a value such as "3" reaches the caller unparsed and an empty or
	 * non-numeric entry is stored without complaint.
	 */
	private String noOfChallans;
	/**
	 * Same as amountPaid: null until set, and filled only after the framework converts the
	 * submitted text to a Double.
	 */
	private Double taxDeducted;
	private String noOfValidPan;
	private String panApplied;
	
	/**
	 * Holds a whole block of detail data as one string; this class neither parses it nor checks
	 * its size or form.
	 */
	private String taxFileDetailsXML;
	
	private String acknowledgementNumber;
	
	public String getAcknowledgementNumber() {
		return acknowledgementNumber;
	}
	public void setAcknowledgementNumber(String acknowledgementNumber) {
		this.acknowledgementNumber = acknowledgementNumber;
	}
	public String getMode() {
		return mode;
	}
	public void setMode(String mode) {
		this.mode = mode;
	}
	public String getTaxYearSK() {
		return taxYearSK;
	}
	public void setTaxYearSK(String taxYearSK) {
		this.taxYearSK = taxYearSK;
	}
	public String getTaxYearCode() {
		return taxYearCode;
	}
	public void setTaxYearCode(String taxYearCode) {
		this.taxYearCode = taxYearCode;
	}
	
	public String getTaxYear() {
		return taxYear;
	}
	public void setTaxYear(String taxYear) {
		this.taxYear = taxYear;
	}
	public String getTaxYearDesc() {
		return taxYearDesc;
	}
	public void setTaxYearDesc(String taxYearDesc) {
		this.taxYearDesc = taxYearDesc;
	}
	public String getAuthorizedPersonSK() {
		return authorizedPersonSK;
	}
	public void setAuthorizedPersonSK(String authorizedPersonSK) {
		this.authorizedPersonSK = authorizedPersonSK;
	}
	public String getCompanyID() {
		return companyID;
	}
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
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
	public String getDateCreated() {
		return dateCreated;
	}
	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}
	public String getNatureOfPayment() {
		return natureOfPayment;
	}
	public void setNatureOfPayment(String natureOfPayment) {
		this.natureOfPayment = natureOfPayment;
	}
	public String getAuthorizedPersonID() {
		return authorizedPersonID;
	}
	public void setAuthorizedPersonID(String authorizedPersonID) {
		this.authorizedPersonID = authorizedPersonID;
	}
	public String getAuthorizedPersonName() {
		return authorizedPersonName;
	}
	public void setAuthorizedPersonName(String authorizedPersonName) {
		this.authorizedPersonName = authorizedPersonName;
	}
	public String getDeducteeRecords() {
		return deducteeRecords;
	}
	public void setDeducteeRecords(String deducteeRecords) {
		this.deducteeRecords = deducteeRecords;
	}
	public Double getAmountPaid() {
		return amountPaid;
	}
	public void setAmountPaid(Double amountPaid) {
		this.amountPaid = amountPaid;
	}
	public String getReturnStatementMedia() {
		return returnStatementMedia;
	}
	public void setReturnStatementMedia(String returnStatementMedia) {
		this.returnStatementMedia = returnStatementMedia;
	}
	public String getNoOfComputerMedia() {
		return noOfComputerMedia;
	}
	public void setNoOfComputerMedia(String noOfComputerMedia) {
		this.noOfComputerMedia = noOfComputerMedia;
	}
	/**
	 * Because the field is a String, the "is" in the name is not read as a boolean prefix;
	 * introspection pairs this getter with the setter below under the property
	 * isExistingTDSAssessee rather than existingTDSAssessee.
	 */
	public String getIsExistingTDSAssessee() {
		return isExistingTDSAssessee;
	}
	public void setIsExistingTDSAssessee(String isExistingTDSAssessee) {
		this.isExistingTDSAssessee = isExistingTDSAssessee;
	}
	public String getAssessingOfficerCode() {
		return assessingOfficerCode;
	}
	public void setAssessingOfficerCode(String assessingOfficerCode) {
		this.assessingOfficerCode = assessingOfficerCode;
	}
	public String getUserCreated() {
		return userCreated;
	}
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
	public String getTaxFileHeaderSK() {
		return taxFileHeaderSK;
	}
	public void setTaxFileHeaderSK(String taxFileHeaderSK) {
		this.taxFileHeaderSK = taxFileHeaderSK;
	}
	public String getQuarter() {
		return quarter;
	}
	public void setQuarter(String quarter) {
		this.quarter = quarter;
	}
	public String getTanNumber() {
		return tanNumber;
	}
	public void setTanNumber(String tanNumber) {
		this.tanNumber = tanNumber;
	}
	public String getNoOfChallans() {
		return noOfChallans;
	}
	public void setNoOfChallans(String noOfChallans) {
		this.noOfChallans = noOfChallans;
	}
	public Double getTaxDeducted() {
		return taxDeducted;
	}
	public void setTaxDeducted(Double taxDeducted) {
		this.taxDeducted = taxDeducted;
	}
	public String getNoOfValidPan() {
		return noOfValidPan;
	}
	public void setNoOfValidPan(String noOfValidPan) {
		this.noOfValidPan = noOfValidPan;
	}
	public String getPanApplied() {
		return panApplied;
	}
	public void setPanApplied(String panApplied) {
		this.panApplied = panApplied;
	}
	public String getTaxFileDetailsXML() {
		return taxFileDetailsXML;
	}
	public void setTaxFileDetailsXML(String taxFileDetailsXML) {
		this.taxFileDetailsXML = taxFileDetailsXML;
	}
	
	
}
