/*
 * Struts form bean carrying one text request value, a course category key, which Struts fills
 * through the setter by matching the parameter name.
 */
package com.htc.iia.academic.form;

import org.apache.struts.action.ActionForm;

public class AcademicApprovalForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	private String txtCourseCategorySK;

	public String getTxtCourseCategorySK() {
		return txtCourseCategorySK;
	}

	public void setTxtCourseCategorySK(String txtCourseCategorySK) {
		this.txtCourseCategorySK = txtCourseCategorySK;
	}
}
