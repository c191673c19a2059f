/*
 * Holds the request values of the employee tax declaration screen as a Struts ActionForm. Struts
 * fills it through the setters by matching request parameter names to property names, so renaming
 * a getter/setter pair breaks that binding. The person and tax year keys are typed Long, while the
 * dates and both XML payloads stay as strings.
 */
package com.htc.iia.payroll.form;

import org.apache.struts.action.ActionForm;

/**
 * Struts form bean of the employee tax declaration screen.
 */
public class EmployeeTaxDeclarationForm extends ActionForm {

	/**
	 * Fixed at 1L; changing it breaks deserializing instances written under the old value.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Carried as sent by the screen; this form neither checks it nor gives it a default.
	 */
	private String command;
	private Long personSK;
	private Long taxYearSK;
	/**
	 * Both dates stay as raw text, and this class does not fix their format.
	 */
	private String dateFrom;
	private String dateTo;
	/**
	 * "true" when the declaration is that of a pensioner.
	 */
	private String forPension;
	/**
	 * The declaration rows as XML.
	 */
	private String sourceXML;
	/**
	 * The other income rows as XML.
	 */
	private String otherIncomeXML;

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	public Long getPersonSK() {
		return personSK;
	}

	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}

	public Long getTaxYearSK() {
		return taxYearSK;
	}

	public void setTaxYearSK(Long taxYearSK) {
		this.taxYearSK = taxYearSK;
	}

	public String getDateFrom() {
		return dateFrom;
	}

	public void setDateFrom(String dateFrom) {
		this.dateFrom = dateFrom;
	}

	public String getDateTo() {
		return dateTo;
	}

	public void setDateTo(String dateTo) {
		this.dateTo = dateTo;
	}

	public String getForPension() {
		return forPension;
	}

	public void setForPension(String forPension) {
		this.forPension = forPension;
	}

	public String getSourceXML() {
		return sourceXML;
	}

	public void setSourceXML(String sourceXML) {
		this.sourceXML = sourceXML;
	}

	public String getOtherIncomeXML() {
		return otherIncomeXML;
	}

	public void setOtherIncomeXML(String otherIncomeXML) {
		this.otherIncomeXML = otherIncomeXML;
	}

}
