/*
 * An empty Struts form bean that declares no fields or behaviour of its own.
 */
package com.htc.iia.efin.report.etdsform26a.form;

import org.apache.struts.action.ActionForm;

public class ETDSForm26AForm extends ActionForm {
	
}
