/*
 * Carries a telephone expense bill: pay period, location and company identifiers, bill date, total
 * amount, and header and detail data as XML strings. It extends the Struts ActionForm, so Struts
 * fills it by calling the setters whose names match request parameters. Renaming a getter and
 * setter pair therefore changes which parameter it binds to. Every value is a String, stored and
 * returned unchanged.
 */
package com.htc.iia.claimsandbills.form;

import org.apache.struts.action.ActionForm;

public class TelephoneExpensesForm  extends ActionForm {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Each hdn field is a separate String. No setter cross-checks one against another, and a field
	 * that is never set stays null.
	 */
	private String hdnCompanyID;
	private String hdnLocationSK;
	private String hdnPayPeriodSK;
	private String phoneExpensesHeaderSK;
	private String payPeriodCode;
	private String billDate;
	private String location;
	/**
	 * totalExpenseAmt is stored as given. It is not summed from the rows in expenseDetailsXML, so
	 * the two can disagree.
	 */
	private String totalExpenseAmt;
	private String expenseHeaderXML;
	private String expenseDetailsXML;
	
	

	public String getHdnCompanyID() {
		return hdnCompanyID;
	}
	public void setHdnCompanyID(String hdnCompanyID) {
		this.hdnCompanyID = hdnCompanyID;
	}
	public String getHdnLocationSK() {
		return hdnLocationSK;
	}
	public void setHdnLocationSK(String hdnLocationSK) {
		this.hdnLocationSK = hdnLocationSK;
	}
	public String getHdnPayPeriodSK() {
		return hdnPayPeriodSK;
	}
	public void setHdnPayPeriodSK(String hdnPayPeriodSK) {
		this.hdnPayPeriodSK = hdnPayPeriodSK;
	}
	public String getPayPeriodCode() {
		return payPeriodCode;
	}
	public void setPayPeriodCode(String payPeriodCode) {
		this.payPeriodCode = payPeriodCode;
	}
	public String getBillDate() {
		return billDate;
	}
	public void setBillDate(String billDate) {
		this.billDate = billDate;
	}
	public String getLocation() {
		return location;
	}
	public void setLocation(String location) {
		this.location = location;
	}
	public String getExpenseHeaderXML() {
		return expenseHeaderXML;
	}
	public void setExpenseHeaderXML(String expenseHeaderXML) {
		this.expenseHeaderXML = expenseHeaderXML;
	}
	public String getExpenseDetailsXML() {
		return expenseDetailsXML;
	}
	public void setExpenseDetailsXML(String expenseDetailsXML) {
		this.expenseDetailsXML = expenseDetailsXML;
	}
	public String getTotalExpenseAmt() {
		return totalExpenseAmt;
	}
	public void setTotalExpenseAmt(String totalExpenseAmt) {
		this.totalExpenseAmt = totalExpenseAmt;
	}
	public String getPhoneExpensesHeaderSK() {
		return phoneExpensesHeaderSK;
	}
	public void setPhoneExpensesHeaderSK(String phoneExpensesHeaderSK) {
		this.phoneExpensesHeaderSK = phoneExpensesHeaderSK;
	}

}
