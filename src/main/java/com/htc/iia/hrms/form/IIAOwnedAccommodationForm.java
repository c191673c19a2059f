package com.htc.iia.hrms.form;

import org.apache.struts.action.ActionForm;

/**
 * Form bean for a Struts application.
 */
public class IIAOwnedAccommodationForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	/** Holds the accdSK value */
	private Long accdSK;

	/** Holds the accommodationDetails value */
	private String accommodationDetails;

	/** Holds the accommodationType value */
	private String accommodationType;

	/** Holds the businessPartnerSK value */
	private Long businessPartnerSK;

	/** Holds the remarks value */
	private String remarks;

	/** Holds the roomStatus value */
	private String roomStatus;

	public Long getAccdSK() {
		return accdSK;
	}

	public void setAccdSK(Long accdSK) {
		this.accdSK = accdSK;
	}

	public String getAccommodationDetails() {
		return accommodationDetails;
	}

	public void setAccommodationDetails(String accommodationDetails) {
		this.accommodationDetails = accommodationDetails;
	}

	public String getAccommodationType() {
		return accommodationType;
	}

	public void setAccommodationType(String accommodationType) {
		this.accommodationType = accommodationType;
	}

	public Long getBusinessPartnerSK() {
		return businessPartnerSK;
	}

	public void setBusinessPartnerSK(Long businessPartnerSK) {
		this.businessPartnerSK = businessPartnerSK;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getRoomStatus() {
		return roomStatus;
	}

	public void setRoomStatus(String roomStatus) {
		this.roomStatus = roomStatus;
	}
}
