package com.htc.iia.academic.form;

import org.apache.struts.action.ActionForm;

public class AcademicApprovalForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	private Long txtCourseCategorySK;

	public Long getTxtCourseCategorySK() {
		return txtCourseCategorySK;
	}

	public void setTxtCourseCategorySK(Long txtCourseCategorySK) {
		this.txtCourseCategorySK = txtCourseCategorySK;
	}
}
