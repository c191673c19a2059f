/*
 * Empty Struts form bean that adds no fields or methods to ActionForm.
 */
package com.htc.iia.purchase.form;

import org.apache.struts.action.ActionForm;

public class LimitedTenderEnquiryCoveringLetterForm extends ActionForm {
}
