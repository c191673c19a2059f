/*
 * Carries a condition, a date function and a start and end date from a request as a Struts
 * ActionForm. The dates are plain Strings, and nothing here checks their format or that the start
 * comes before the end.
 */
package com.htc.elcot.lpo.form;

import org.apache.struts.action.ActionForm;

public class FilesArchiveForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	private String condition;

	private String dateFunction;

	private String txtEndDate;

	private String txtStartDate;

	public String getCondition() {
		return condition;
	}

	public void setCondition(String condition) {
		this.condition = condition;
	}

	public String getDateFunction() {
		return dateFunction;
	}

	public void setDateFunction(String dateFunction) {
		this.dateFunction = dateFunction;
	}

	public String getTxtEndDate() {
		return txtEndDate;
	}

	public void setTxtEndDate(String txtEndDate) {
		this.txtEndDate = txtEndDate;
	}

	public String getTxtStartDate() {
		return txtStartDate;
	}

	public void setTxtStartDate(String txtStartDate) {
		this.txtStartDate = txtStartDate;
	}
}
