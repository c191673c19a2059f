/*
 * Holds the request values of the Form 16 screen as a Struts ActionForm filled through its setters
 * by parameter name. All properties are Strings, so keys and dates reach the reader unparsed, and
 * incomeReportXML carries the whole set of lines in one value.
 */
package com.htc.iia.payroll.form;

import org.apache.struts.action.ActionForm;

/**
 * Struts form bean of the Form 16 screen. Keys and dates are held as the text the screen sends.
 */
public class FormSixteenForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	/**
	 * Passed through as sent; this form does not check it.
	 */
	private String command;
	private String formStructureSK;
	/**
	 * Bean property names follow the getters, so these two bind to request parameters named
	 * personsk and taxyearsk in lower case; a parameter spelled personSK would not be bound.
	 */
	private String personsk;
	private String taxyearsk;
	private String fromDate;
	private String toDate;
	/**
	 * The Form 16 lines as XML.
	 */
	private String incomeReportXML;
	private String userCreated;
	private String dateCreated;

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	public String getFormStructureSK() {
		return formStructureSK;
	}

	public void setFormStructureSK(String formStructureSK) {
		this.formStructureSK = formStructureSK;
	}

	public String getPersonsk() {
		return personsk;
	}

	public void setPersonsk(String personsk) {
		this.personsk = personsk;
	}

	public String getTaxyearsk() {
		return taxyearsk;
	}

	public void setTaxyearsk(String taxyearsk) {
		this.taxyearsk = taxyearsk;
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

	public String getIncomeReportXML() {
		return incomeReportXML;
	}

	public void setIncomeReportXML(String incomeReportXML) {
		this.incomeReportXML = incomeReportXML;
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
