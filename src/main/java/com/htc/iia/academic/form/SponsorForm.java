/*
 * Holds one business partner record for a Struts form: its key, code and name, a primary address
 * block, a contact address block, and status and company values. The two blocks mirror each other
 * member for member. Each has country, state and city keys, display names and Other texts, street
 * lines, postal code, email, landline, mobile and fax. Every property is a String behind a getter
 * that returns the field and a setter that overwrites it. Copying one block into the other, or
 * reconciling keys with names, is left to callers of these accessors.
 */
package com.htc.iia.academic.form;

import org.apache.struts.action.ActionForm;

public class SponsorForm extends ActionForm {
	
	/**
	 * This is the fixed serialization version for this ActionForm. While it stays the same,
	 * serialized instances remain readable after the class is rebuilt, and changing it makes them
	 * fail to load.
	 */
	private static final long serialVersionUID = 4655569984203698122L;
	
	/**
	 * businessPartnerSK, code and name identify the record. They are stored as text with no check
	 * that they are present or unique.
	 */
	private String	businessPartnerSK	;
	private String	code				;
	private String	name				;
	/**
	 * For each of country, state and city, the block keeps three independent values: the key, the
	 * display name and an Other text. Setting one does not clear or update the other two, so a
	 * form can carry a key and an Other value at the same time.
	 */
	private String	primaryCountrySK	;
	private String	primaryStateSK		;
	private String	primaryCitySK		;
	private String	primaryAddress		;
	private String	primaryAddressExtension;
	private String	primaryCountry		;
	private String	primaryState		;
	private String	primaryCity			;
	private String  primaryCountryOther	;
	private String	primaryStateOther	;
	private String	primaryCityOther	;
	/**
	 * Contact details are free text, and no email, phone or postal format is checked here.
	 */
	private String	primaryZipPostal	;
	private String	primaryEmailAddress ;
	private String	primaryLandLine		;
	private String	primaryMobile		;
	private String	primaryFax			;
	/**
	 * chkPrimaryAddress is one String flag with no effect inside this class, and setting it copies
	 * nothing between the primary and contact blocks.
	 */
	private String  chkPrimaryAddress	;
	/**
	 * The contact block has the same sixteen members as the primary block. A member added to one
	 * block is missing from the other unless it is added there too.
	 */
	private String	contactCountrySK	;
	private String	contactStateSK		;
	private String	contactCitySK		;
	private String	contactAddress		;
	private String	contactAddressExtension;
	private String	contactCountry		;
	private String	contactState		;
	private String	contactCity			;
	private String  contactCountryOther	;
	private String	contactStateOther	;
	private String	contactCityOther	;
	private String	contactZipPostal	;
	private String	contactEmailAddress ;
	private String	contactLandLine		;
	private String	contactMobile		;
	private String	contactFax			;
	/**
	 * chkStatus and statusCode are separate properties, and setting one does not change the other.
	 */
	private String	chkStatus			;     		           
	private String	statusCode			;              
	private String	companyID			;
	public String getBusinessPartnerSK() {
		return businessPartnerSK;
	}
	public void setBusinessPartnerSK(String businessPartnerSK) {
		this.businessPartnerSK = businessPartnerSK;
	}
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	
	public String getPrimaryCountrySK() {
		return primaryCountrySK;
	}
	public void setPrimaryCountrySK(String primaryCountrySK) {
		this.primaryCountrySK = primaryCountrySK;
	}
	public String getPrimaryStateSK() {
		return primaryStateSK;
	}
	public void setPrimaryStateSK(String primaryStateSK) {
		this.primaryStateSK = primaryStateSK;
	}
	public String getPrimaryCitySK() {
		return primaryCitySK;
	}
	public void setPrimaryCitySK(String primaryCitySK) {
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
	/**
	 * Accessor order differs from field order, for example primaryCity comes before
	 * primaryCountry. Bean introspection pairs getters and setters by name, so the order has no
	 * effect on binding.
	 */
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
	public String getContactCountrySK() {
		return contactCountrySK;
	}
	public void setContactCountrySK(String contactCountrySK) {
		this.contactCountrySK = contactCountrySK;
	}
	public String getContactStateSK() {
		return contactStateSK;
	}
	public void setContactStateSK(String contactStateSK) {
		this.contactStateSK = contactStateSK;
	}
	public String getContactCitySK() {
		return contactCitySK;
	}
	public void setContactCitySK(String contactCitySK) {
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
	 * Returns the raw string as set, or null if no setter call has stored one.
	 */
	public String getChkPrimaryAddress() {
		return chkPrimaryAddress;
	}
	
	public void setChkPrimaryAddress(String chkPrimaryAddress) {
		this.chkPrimaryAddress = chkPrimaryAddress;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	/**
	 * companyID keeps a capital ID, so the bound property name is companyID, not companyId.
	 */
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
	/**
	 * The Other accessors come last in the class but bind by property name like the rest, for
	 * example primaryCountryOther from a request parameter of that name.
	 */
	public String getPrimaryCountryOther() {
		return primaryCountryOther;
	}
	public void setPrimaryCountryOther(String primaryCountryOther) {
		this.primaryCountryOther = primaryCountryOther;
	}
	public String getPrimaryStateOther() {
		return primaryStateOther;
	}
	public void setPrimaryStateOther(String primaryStateOther) {
		this.primaryStateOther = primaryStateOther;
	}
	public String getPrimaryCityOther() {
		return primaryCityOther;
	}
	public void setPrimaryCityOther(String primaryCityOther) {
		this.primaryCityOther = primaryCityOther;
	}
	public String getContactCountryOther() {
		return contactCountryOther;
	}
	public void setContactCountryOther(String contactCountryOther) {
		this.contactCountryOther = contactCountryOther;
	}
	public String getContactStateOther() {
		return contactStateOther;
	}
	public void setContactStateOther(String contactStateOther) {
		this.contactStateOther = contactStateOther;
	}
	public String getContactCityOther() {
		return contactCityOther;
	}
	public void setContactCityOther(String contactCityOther) {
		this.contactCityOther = contactCityOther;
	}
	
}
