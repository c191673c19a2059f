/*
 * Struts form bean with no fields or validation of its own.
 */
package com.htc.iia.framework.mail.form;

import org.apache.struts.action.ActionForm;

public class MailForm extends ActionForm{
	public MailForm()
	{}
}
