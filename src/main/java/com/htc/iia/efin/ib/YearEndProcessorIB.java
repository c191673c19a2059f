/*
 * Carries a command string together with year, period, company, user and currency values as one
 * serializable bean; every field is a String that reads null until its setter runs, and no method
 * parses or checks anything.
 */
package com.htc.iia.efin.ib;

import java.io.Serializable;

public class YearEndProcessorIB implements Serializable{
	
	private static final long serialVersionUID = 5249896317793248970L;
	private String command;
	
	/**
	 * financialYear, periodSK and currencySK are kept as text, so any numeric parsing happens
	 * outside this class and malformed values are stored as given.
	 */
	private String financialYear; 
	private String periodSK;
	private String companyID;
	private String user;
	private String currencySK;
	
	public String getFinancialYear() {
		return financialYear;
	}
	public void setFinancialYear(String financialYear) {
		this.financialYear = financialYear;
	}
	public String getPeriodSK() {
		return periodSK;
	}
	public void setPeriodSK(String periodSK) {
		this.periodSK = periodSK;
	}
	public String getCompanyID() {
		return companyID;
	}
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
	public String getUser() {
		return user;
	}
	public void setUser(String user) {
		this.user = user;
	}
	public String getCurrencySK() {
		return currencySK;
	}
	public void setCurrencySK(String currencySK) {
		this.currencySK = currencySK;
	}
	public String getCommand() {
		return command;
	}
	public void setCommand(String command) {
		this.command = command;
	}
	
}
