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

	/** Holds the code value (the accommodation partner's, copied by IIAOwnedAccommodationConstants) */
	private String code;

	/** Holds the description value (the accommodation partner's, copied by IIAOwnedAccommodationConstants) */
	private String description;

	/** Holds the accommodationAddress value (the accommodation partner's, copied by IIAOwnedAccommodationConstants) */
	private String accommodationAddress;

	/** Holds the accommodationAddressExtension value (the accommodation partner's, copied by IIAOwnedAccommodationConstants) */
	private String accommodationAddressExtension;

	/** Holds the accommodationCountrySK value (the accommodation partner's, copied by IIAOwnedAccommodationConstants) */
	private String accommodationCountrySK;

	/** Holds the accommodationCountry value (the accommodation partner's, copied by IIAOwnedAccommodationConstants) */
	private String accommodationCountry;

	/** Holds the accommodationStateSK value (the accommodation partner's, copied by IIAOwnedAccommodationConstants) */
	private String accommodationStateSK;

	/** Holds the accommodationState value (the accommodation partner's, copied by IIAOwnedAccommodationConstants) */
	private String accommodationState;

	/** Holds the accommodationCitySK value (the accommodation partner's, copied by IIAOwnedAccommodationConstants) */
	private String accommodationCitySK;

	/** Holds the accommodationCity value (the accommodation partner's, copied by IIAOwnedAccommodationConstants) */
	private String accommodationCity;

	/** Holds the accommodationPostal value (the accommodation partner's, copied by IIAOwnedAccommodationConstants) */
	private String accommodationPostal;

	/** Holds the accommodationLandLine value (the accommodation partner's, copied by IIAOwnedAccommodationConstants) */
	private String accommodationLandLine;

	/** Holds the accommodationMobile value (the accommodation partner's, copied by IIAOwnedAccommodationConstants) */
	private String accommodationMobile;

	/** Holds the accommodationFax value (the accommodation partner's, copied by IIAOwnedAccommodationConstants) */
	private String accommodationFax;

	/** Holds the accommodationEmail value (the accommodation partner's, copied by IIAOwnedAccommodationConstants) */
	private String accommodationEmail;

	/** Holds the incharge value (the accommodation partner's, copied by IIAOwnedAccommodationConstants) */
	private String incharge;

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
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getAccommodationAddress() {
		return accommodationAddress;
	}

	public void setAccommodationAddress(String accommodationAddress) {
		this.accommodationAddress = accommodationAddress;
	}

	public String getAccommodationAddressExtension() {
		return accommodationAddressExtension;
	}

	public void setAccommodationAddressExtension(String accommodationAddressExtension) {
		this.accommodationAddressExtension = accommodationAddressExtension;
	}

	public String getAccommodationCountrySK() {
		return accommodationCountrySK;
	}

	public void setAccommodationCountrySK(String accommodationCountrySK) {
		this.accommodationCountrySK = accommodationCountrySK;
	}

	public String getAccommodationCountry() {
		return accommodationCountry;
	}

	public void setAccommodationCountry(String accommodationCountry) {
		this.accommodationCountry = accommodationCountry;
	}

	public String getAccommodationStateSK() {
		return accommodationStateSK;
	}

	public void setAccommodationStateSK(String accommodationStateSK) {
		this.accommodationStateSK = accommodationStateSK;
	}

	public String getAccommodationState() {
		return accommodationState;
	}

	public void setAccommodationState(String accommodationState) {
		this.accommodationState = accommodationState;
	}

	public String getAccommodationCitySK() {
		return accommodationCitySK;
	}

	public void setAccommodationCitySK(String accommodationCitySK) {
		this.accommodationCitySK = accommodationCitySK;
	}

	public String getAccommodationCity() {
		return accommodationCity;
	}

	public void setAccommodationCity(String accommodationCity) {
		this.accommodationCity = accommodationCity;
	}

	public String getAccommodationPostal() {
		return accommodationPostal;
	}

	public void setAccommodationPostal(String accommodationPostal) {
		this.accommodationPostal = accommodationPostal;
	}

	public String getAccommodationLandLine() {
		return accommodationLandLine;
	}

	public void setAccommodationLandLine(String accommodationLandLine) {
		this.accommodationLandLine = accommodationLandLine;
	}

	public String getAccommodationMobile() {
		return accommodationMobile;
	}

	public void setAccommodationMobile(String accommodationMobile) {
		this.accommodationMobile = accommodationMobile;
	}

	public String getAccommodationFax() {
		return accommodationFax;
	}

	public void setAccommodationFax(String accommodationFax) {
		this.accommodationFax = accommodationFax;
	}

	public String getAccommodationEmail() {
		return accommodationEmail;
	}

	public void setAccommodationEmail(String accommodationEmail) {
		this.accommodationEmail = accommodationEmail;
	}

	public String getIncharge() {
		return incharge;
	}

	public void setIncharge(String incharge) {
		this.incharge = incharge;
	}
}
