/*
 * Struts form bean holding one string, fuelUsageDetailxml, which Struts fills from the request
 * parameter of that name.
 */
package com.htc.iia.vehicle.form;

import org.apache.struts.action.ActionForm;

public class FuelUsageForm extends ActionForm{

	private String fuelUsageDetailxml;

	public String getFuelUsageDetailxml() {
		return fuelUsageDetailxml;
	}

	public void setFuelUsageDetailxml(String fuelUsageDetailxml) {
		this.fuelUsageDetailxml = fuelUsageDetailxml;
	}
	
	
	
}
