/*
 * Holds the request values of the Form 5A screen as a Struts ActionForm, which Struts fills
 * through the setters by matching parameter names to property names. Because every property is a
 * String, binding never needs a type conversion. Whoever reads the form must parse the keys,
 * amounts and dates and handle empty or malformed text.
 */
package com.htc.iia.payroll.form;

import org.apache.struts.action.ActionForm;

/**
 * Struts form bean of the Form 5A (professional tax challan) screen. Keys, amounts and dates are
 * held as the text the screen sends.
 */
public class Form5AForm extends ActionForm {

	/**
	 * Fixed at 1L; changing it breaks deserializing instances written under the old value.
	 */
	private static final long serialVersionUID = 1L;

	private String form5AHeaderSK;
	private String fieldStationSK;
	private String payPeriodSK;
	private String challanChequeNumber;
	/**
	 * Kept as text in whatever format the screen posts; no parsing or validation happens in this
	 * form.
	 */
	private String challanChequeDate;
	private String bankName;
	private String authorizedBy;
	/**
	 * The three amounts are independent strings. grandTotal is stored as sent and is not derived
	 * here from total and simpleInterest, so any consistency check has to happen where the form is
	 * read.
	 */
	private String total;
	private String simpleInterest;
	private String grandTotal;
	private String companyName;
	private String address;
	/**
	 * The Form 5A detail rows as XML.
	 */
	private String taxDetailsXML;
	/**
	 * The audit values also arrive as request text; this form does not fill them itself.
	 */
	private String userCreated;
	private String dateCreated;

	public String getForm5AHeaderSK() {
		return form5AHeaderSK;
	}

	public void setForm5AHeaderSK(String form5AHeaderSK) {
		this.form5AHeaderSK = form5AHeaderSK;
	}

	public String getFieldStationSK() {
		return fieldStationSK;
	}

	public void setFieldStationSK(String fieldStationSK) {
		this.fieldStationSK = fieldStationSK;
	}

	public String getPayPeriodSK() {
		return payPeriodSK;
	}

	public void setPayPeriodSK(String payPeriodSK) {
		this.payPeriodSK = payPeriodSK;
	}

	public String getChallanChequeNumber() {
		return challanChequeNumber;
	}

	public void setChallanChequeNumber(String challanChequeNumber) {
		this.challanChequeNumber = challanChequeNumber;
	}

	public String getChallanChequeDate() {
		return challanChequeDate;
	}

	public void setChallanChequeDate(String challanChequeDate) {
		this.challanChequeDate = challanChequeDate;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getAuthorizedBy() {
		return authorizedBy;
	}

	public void setAuthorizedBy(String authorizedBy) {
		this.authorizedBy = authorizedBy;
	}

	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	public String getSimpleInterest() {
		return simpleInterest;
	}

	public void setSimpleInterest(String simpleInterest) {
		this.simpleInterest = simpleInterest;
	}

	public String getGrandTotal() {
		return grandTotal;
	}

	public void setGrandTotal(String grandTotal) {
		this.grandTotal = grandTotal;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getTaxDetailsXML() {
		return taxDetailsXML;
	}

	public void setTaxDetailsXML(String taxDetailsXML) {
		this.taxDetailsXML = taxDetailsXML;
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
