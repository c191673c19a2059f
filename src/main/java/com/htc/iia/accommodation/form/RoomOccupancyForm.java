/*
 * Struts form bean holding an accommodation type key and a from/to date pair, filled by Struts
 * through the setters whose names match request parameters. Every property is a String, so no type
 * conversion happens and dates stay in whatever text format the page submits.
 */
package com.htc.iia.accommodation.form;

import org.apache.struts.action.ActionForm;

public class RoomOccupancyForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	private String accommodationTypeSK;

	private String txtFromDate;

	private String txtToDate;

	public String getAccommodationTypeSK() {
		return accommodationTypeSK;
	}

	public void setAccommodationTypeSK(String accommodationTypeSK) {
		this.accommodationTypeSK = accommodationTypeSK;
	}

	public String getTxtFromDate() {
		return txtFromDate;
	}

	public void setTxtFromDate(String txtFromDate) {
		this.txtFromDate = txtFromDate;
	}

	public String getTxtToDate() {
		return txtToDate;
	}

	public void setTxtToDate(String txtToDate) {
		this.txtToDate = txtToDate;
	}
}
