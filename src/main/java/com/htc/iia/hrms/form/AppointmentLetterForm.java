/*
 * Declares a Struts form bean with no properties of its own.
 */
package com.htc.iia.hrms.form;

import org.apache.struts.action.ActionForm;

public class AppointmentLetterForm extends ActionForm {

}
