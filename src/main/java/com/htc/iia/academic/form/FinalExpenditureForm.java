/*
 * Empty Struts form bean that adds nothing to ActionForm.
 */
package com.htc.iia.academic.form;

import org.apache.struts.action.ActionForm;

public class FinalExpenditureForm  extends ActionForm {
	
	
}
