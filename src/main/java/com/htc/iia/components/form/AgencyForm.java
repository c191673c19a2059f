/*
 * Carries an agency's details between a Struts page and its action: identity fields, a primary
 * address block, a contact address block, status fields and a company ID. Each address block pairs
 * Long keys for country, state and city with their text names. Struts fills the properties through
 * the setters by matching request parameter names to property names, and the action reads them
 * back through the getters. No value is validated or derived here, so each field holds what was
 * last set, or null.
 */
package com.htc.iia.components.form;

import org.apache.struts.action.ActionForm;

public class AgencyForm extends ActionForm{

	/**
	 * Pinned because ActionForm is serializable, so a stored form can still be read back after
	 * compatible changes to this class.
	 */
	private static final long serialVersionUID = 4655569984203698122L;
	/**
	 * Held as a Long object, so an unset key reads as null rather than zero.
	 */
	private Long businessPartnerSK;
	private String agencyCode;
	private String agencyName;
	/**
	 * The primary and contact blocks each pair a Long key with a String name for country, state
	 * and city. Nothing here keeps a key and its name in step, so callers must set both.
	 */
	private Long primaryCountrySK;
	private Long primaryStateSK;
	private Long primaryCitySK;
	private String primaryAddress;
	private String primaryAddressExtension;
	private String primaryCountry;
	private String primaryState;
	private String primaryCity;
	private String primaryZipPostal;
	private String primaryEmailAddress;
	private String primaryLandLine;
	private String primaryMobile;
	private String primaryFax;
	/**
	 * Kept as a String, not a boolean, so whatever text the request sends is stored as is.
	 */
	private String chkPrimaryAddress;
	private Long contactCountrySK;
	private Long contactStateSK;
	private Long contactCitySK;
	private String contactAddress;
	private String contactAddressExtension;
	private String contactCountry;
	private String contactState;
	private String contactCity;
	private String contactZipPostal;
	private String contactEmailAddress;
	private String contactLandLine;
	private String contactMobile;
	private String contactFax;
	/**
	 * chkStatus and statusCode are independent fields; setting one never changes the other.
	 */
	private String chkStatus;
	private String statusCode;
	private Long companyID;
	
	
	public Long getBusinessPartnerSK() {
		return businessPartnerSK;
	}


	/**
	 * Accepts null, and the form does no range or format check on this or any other key.
	 */
	public void setBusinessPartnerSK(Long businessPartnerSK) {
		this.businessPartnerSK = businessPartnerSK;
	}


	public String getAgencyCode() {
		return agencyCode;
	}


	/**
	 * The bound property is agencyCode, because the JavaBeans name comes from the method name. The
	 * parameter name code has no effect on binding.
	 */
	public void setAgencyCode(String code) {
		this.agencyCode = code;
	}


	public String getAgencyName() {
		return agencyName;
	}


	/**
	 * As with setAgencyCode, the property name comes from the method, not from the parameter.
	 */
	public void setAgencyName(String name) {
		this.agencyName = name;
	}


	public Long getPrimaryCountrySK() {
		return primaryCountrySK;
	}


	public void setPrimaryCountrySK(Long primaryCountrySK) {
		this.primaryCountrySK = primaryCountrySK;
	}


	public Long getPrimaryStateSK() {
		return primaryStateSK;
	}


	public void setPrimaryStateSK(Long primaryStateSK) {
		this.primaryStateSK = primaryStateSK;
	}


	public Long getPrimaryCitySK() {
		return primaryCitySK;
	}


	public void setPrimaryCitySK(Long primaryCitySK) {
		this.primaryCitySK = primaryCitySK;
	}


	public String getPrimaryAddress() {
		return primaryAddress;
	}


	public void setPrimaryAddress(String primaryAddress) {
		this.primaryAddress = primaryAddress;
	}


	public String getPrimaryAddressExtension() {
		return primaryAddressExtension;
	}


	public void setPrimaryAddressExtension(String primaryAddressExtension) {
		this.primaryAddressExtension = primaryAddressExtension;
	}


	public String getPrimaryCity() {
		return primaryCity;
	}


	public void setPrimaryCity(String primaryCity) {
		this.primaryCity = primaryCity;
	}


	public String getPrimaryCountry() {
		return primaryCountry;
	}


	public void setPrimaryCountry(String primaryCountry) {
		this.primaryCountry = primaryCountry;
	}


	public String getPrimaryState() {
		return primaryState;
	}


	public void setPrimaryState(String primaryState) {
		this.primaryState = primaryState;
	}


	public String getPrimaryZipPostal() {
		return primaryZipPostal;
	}


	public void setPrimaryZipPostal(String primaryZipPostal) {
		this.primaryZipPostal = primaryZipPostal;
	}


	public String getPrimaryEmailAddress() {
		return primaryEmailAddress;
	}


	public void setPrimaryEmailAddress(String primaryEmailAddress) {
		this.primaryEmailAddress = primaryEmailAddress;
	}


	public String getPrimaryFax() {
		return primaryFax;
	}


	public void setPrimaryFax(String primaryFax) {
		this.primaryFax = primaryFax;
	}


	public String getPrimaryLandLine() {
		return primaryLandLine;
	}


	public void setPrimaryLandLine(String primaryLandLine) {
		this.primaryLandLine = primaryLandLine;
	}


	public String getPrimaryMobile() {
		return primaryMobile;
	}


	public void setPrimaryMobile(String primaryMobile) {
		this.primaryMobile = primaryMobile;
	}

	public String getChkStatus() {
		return chkStatus;
	}


	public void setChkStatus(String chkStatus) {
		this.chkStatus = chkStatus;
	}
	/**
	 * Contact accessors mirror the primary ones one for one. Each block has its own fields, so
	 * copying primary details into the contact block must be done by the caller.
	 */
	public Long getContactCountrySK() {
		return contactCountrySK;
	}


	public void setContactCountrySK(Long contactCountrySK) {
		this.contactCountrySK = contactCountrySK;
	}


	public Long getContactStateSK() {
		return contactStateSK;
	}


	public void setContactStateSK(Long contactStateSK) {
		this.contactStateSK = contactStateSK;
	}


	public Long getContactCitySK() {
		return contactCitySK;
	}


	public void setContactCitySK(Long contactCitySK) {
		this.contactCitySK = contactCitySK;
	}


	public String getContactAddress() {
		return contactAddress;
	}


	public void setContactAddress(String contactAddress) {
		this.contactAddress = contactAddress;
	}


	public String getContactAddressExtension() {
		return contactAddressExtension;
	}


	public void setContactAddressExtension(String contactAddressExtension) {
		this.contactAddressExtension = contactAddressExtension;
	}


	public String getContactCity() {
		return contactCity;
	}


	public void setContactCity(String contactCity) {
		this.contactCity = contactCity;
	}


	public String getContactCountry() {
		return contactCountry;
	}


	public void setContactCountry(String contactCountry) {
		this.contactCountry = contactCountry;
	}


	public String getContactState() {
		return contactState;
	}


	public void setContactState(String contactState) {
		this.contactState = contactState;
	}


	public String getContactZipPostal() {
		return contactZipPostal;
	}


	public void setContactZipPostal(String contactZipPostal) {
		this.contactZipPostal = contactZipPostal;
	}


	public String getContactEmailAddress() {
		return contactEmailAddress;
	}


	public void setContactEmailAddress(String contactEmailAddress) {
		this.contactEmailAddress = contactEmailAddress;
	}


	public String getContactFax() {
		return contactFax;
	}


	public void setContactFax(String contactFax) {
		this.contactFax = contactFax;
	}


	public String getContactLandLine() {
		return contactLandLine;
	}


	public void setContactLandLine(String contactLandLine) {
		this.contactLandLine = contactLandLine;
	}


	public String getContactMobile() {
		return contactMobile;
	}


	public void setContactMobile(String contactMobile) {
		this.contactMobile = contactMobile;
	}


	/**
	 * Returns the raw text last set. The form itself never reads it to copy or clear either
	 * address block.
	 */
	public String getChkPrimaryAddress() {
		return chkPrimaryAddress;
	}


	public void setChkPrimaryAddress(String chkPrimaryAddress) {
		this.chkPrimaryAddress = chkPrimaryAddress;
	}


	/**
	 * Returns whatever code was set, unchecked against any status enum.
	 */
	public String getStatusCode() {
		return statusCode;
	}


	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public Long getCompanyID() {
		return companyID;
	}

	/**
	 * Accepts null, which leaves the company unset.
	 */
	public void setCompanyID(Long companyID) {
		this.companyID = companyID;
	}
}
