/*
 * Declares a Struts form bean that adds no fields or methods to ActionForm.
 */
package com.htc.elcot.lpo.form;

import org.apache.struts.action.ActionForm;

public class PersonalRegisterApprovalForm extends ActionForm{

}
