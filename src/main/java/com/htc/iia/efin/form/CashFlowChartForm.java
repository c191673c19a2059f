/*
 * Holds the selections for a cash flow chart: a year, an account number with its hidden key and
 * type, a cash type, a start and end date and a lower year, which Struts fills through the
 * setters.
 */
package com.htc.iia.efin.form;

import org.apache.struts.action.ActionForm;

public class CashFlowChartForm extends ActionForm {

	private static final long serialVersionUID = 0L;
	
	private String cmbYear;
	private String txtAccountNo;
	/**
	 * The only field that is not a String, so Struts converts the request text to Long when it
	 * sets this one, while every other value, the dates and years included, is stored exactly as
	 * given.
	 */
	private Long hdnAccountCodeSK;
	private String hdnAccountType;
	private String cashType;
	private String startDate;
	private String endDate;
	private String lowerYear;
	
	public String getCashType() {
		return cashType;
	}
	public void setCashType(String cashType) {
		this.cashType = cashType;
	}
	public String getCmbYear() {
		return cmbYear;
	}
	public void setCmbYear(String cmbYear) {
		this.cmbYear = cmbYear;
	}
	public String getTxtAccountNo() {
		return txtAccountNo;
	}
	public void setTxtAccountNo(String txtAccountNo) {
		this.txtAccountNo = txtAccountNo;
	}
	public Long getHdnAccountCodeSK() {
		return hdnAccountCodeSK;
	}
	public void setHdnAccountCodeSK(Long hdnAccountCodeSK) {
		this.hdnAccountCodeSK = hdnAccountCodeSK;
	}
	public String getHdnAccountType() {
		return hdnAccountType;
	}
	public void setHdnAccountType(String hdnAccountType) {
		this.hdnAccountType = hdnAccountType;
	}
	public String getStartDate() {
		return startDate;
	}
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	public String getEndDate() {
		return endDate;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	public String getLowerYear() {
		return lowerYear;
	}
	public void setLowerYear(String lowerYear) {
		this.lowerYear = lowerYear;
	}
	
	
}
