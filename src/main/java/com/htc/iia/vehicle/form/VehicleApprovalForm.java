/*
 * Struts form bean that adds no fields or methods to ActionForm.
 */
package com.htc.iia.vehicle.form;

import org.apache.struts.action.ActionForm;

public class VehicleApprovalForm extends ActionForm {
}
