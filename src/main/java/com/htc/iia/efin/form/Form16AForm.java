/*
 * Carries the fields of a Form16A screen between a Struts request and the action that handles it,
 * all as strings. Struts fills it by calling the setter whose name matches each request parameter,
 * and the action and page read it back through the getters. No field is checked, trimmed or
 * converted here, so parsing numbers and dates falls to the code that reads them.
 */
package com.htc.iia.efin.form;

import org.apache.struts.action.ActionForm;

public class Form16AForm extends ActionForm {

	/**
	 * ActionForm is Serializable, and a fixed id keeps stored or session-held instances readable
	 * after the class changes.
	 */
	private static final long serialVersionUID = -4594570878253507771L;
	/**
	 * Key fields ending in SK are strings, not numbers, so an empty or non-numeric value passes
	 * through unchanged.
	 */
	private String remittanceHeaderSK;
	private String natureOfPayment;
	private String payPeriodSK;
	private String payPeriod;
	/**
	 * fromDate and toDate keep whatever text the request sent, with no format or order between
	 * them enforced.
	 */
	private String fromDate;
	private String toDate;
	private String payPeriodDescription;
	/**
	 * partySK, partyCode and partyName are set independently, so nothing here keeps a key and its
	 * code or name in step; the same holds for the tax year, authorized person, designation and
	 * pay period groups.
	 */
	private String partySK;
	private String partyCode;
	private String partyName;
	private String taxYearSK;
	private String taxYearDescription;
	private String authorizedPersonSK;
	private String authorizedPersonID;
	private String authorizedPersonName;
	private String designationSK;
	private String designationDescription;
	/**
	 * Kept as one opaque string that nothing here parses or checks as XML.
	 */
	private String paymentDetailsXML;
	private String companyID;
	/**
	 * command and mode are free text; this form accepts any value and leaves their meaning to the
	 * caller.
	 */
	private String command;
	private String mode;
	/**
	 * userCreated and dateCreated are filled like any other field, from the request or by the
	 * caller, and the form never stamps them itself.
	 */
	private String userCreated;
	private String dateCreated;

	public String getRemittanceHeaderSK() {
		return remittanceHeaderSK;
	}

	/**
	 * Like every setter here, it stores the argument as is, null included.
	 */
	public void setRemittanceHeaderSK(String remittanceHeaderSK) {
		this.remittanceHeaderSK = remittanceHeaderSK;
	}

	public String getNatureOfPayment() {
		return natureOfPayment;
	}

	public void setNatureOfPayment(String natureOfPayment) {
		this.natureOfPayment = natureOfPayment;
	}

	public String getPayPeriodSK() {
		return payPeriodSK;
	}

	public void setPayPeriodSK(String payPeriodSK) {
		this.payPeriodSK = payPeriodSK;
	}

	public String getPayPeriod() {
		return payPeriod;
	}

	public void setPayPeriod(String payPeriod) {
		this.payPeriod = payPeriod;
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

	public String getPayPeriodDescription() {
		return payPeriodDescription;
	}

	public void setPayPeriodDescription(String payPeriodDescription) {
		this.payPeriodDescription = payPeriodDescription;
	}

	public String getPartySK() {
		return partySK;
	}

	public void setPartySK(String partySK) {
		this.partySK = partySK;
	}

	public String getPartyCode() {
		return partyCode;
	}

	public void setPartyCode(String partyCode) {
		this.partyCode = partyCode;
	}

	public String getPartyName() {
		return partyName;
	}

	public void setPartyName(String partyName) {
		this.partyName = partyName;
	}

	public String getTaxYearSK() {
		return taxYearSK;
	}

	public void setTaxYearSK(String taxYearSK) {
		this.taxYearSK = taxYearSK;
	}

	public String getTaxYearDescription() {
		return taxYearDescription;
	}

	public void setTaxYearDescription(String taxYearDescription) {
		this.taxYearDescription = taxYearDescription;
	}

	public String getAuthorizedPersonSK() {
		return authorizedPersonSK;
	}

	public void setAuthorizedPersonSK(String authorizedPersonSK) {
		this.authorizedPersonSK = authorizedPersonSK;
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

	public String getDesignationSK() {
		return designationSK;
	}

	public void setDesignationSK(String designationSK) {
		this.designationSK = designationSK;
	}

	public String getDesignationDescription() {
		return designationDescription;
	}

	public void setDesignationDescription(String designationDescription) {
		this.designationDescription = designationDescription;
	}

	public String getPaymentDetailsXML() {
		return paymentDetailsXML;
	}

	public void setPaymentDetailsXML(String paymentDetailsXML) {
		this.paymentDetailsXML = paymentDetailsXML;
	}

	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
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

}
