/*
 * Empty Struts form bean that adds no properties to ActionForm.
 */
package com.htc.iia.hrms.form;

import org.apache.struts.action.ActionForm;

public class EmployeeIncrementOptionForm extends ActionForm{

	private static final long serialVersionUID = 5494650931079408812L;

}
