/*
 * Declares no properties; it only fills a Struts form-bean slot.
 */
package com.htc.iia.claimsandbills.form;

import org.apache.struts.action.ActionForm;

public class ClaimsApprovalForm extends ActionForm{
}
