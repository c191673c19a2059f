/*
 * An empty Struts form bean that declares no properties of its own.
 */
package com.htc.iia.academic.form;

import org.apache.struts.action.ActionForm;

public class AllowanceDefinitionForm extends ActionForm{

}
