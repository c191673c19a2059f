package com.htc.iia.hrms.form;

import org.apache.struts.action.ActionForm;

/**
 * Form bean for a Struts application.
 */
public class HRMSApprovalForm extends ActionForm {

	private static final long serialVersionUID = 1L;


}
