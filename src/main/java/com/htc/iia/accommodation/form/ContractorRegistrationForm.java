/*
 * Holds a contractor registration submitted through Struts. The framework fills each field from
 * the request parameter whose name matches the property given by a getter/setter pair, and the
 * handling action reads the values back through the getters. Every value is kept as a String, so
 * dates, keys and numbers arrive as raw text and are not parsed or checked here. Besides flat
 * fields for names, addresses and audit data, several properties carry whole sections of the form
 * as single XML strings. No method does more than store or return its field.
 */
package com.htc.iia.accommodation.form;

import org.apache.struts.action.ActionForm;

/**
 * Contractor Registration Form to record the details about the contractor.
 */
public class ContractorRegistrationForm extends ActionForm {

	private static final long serialVersionUID = -8787022162416821939L;
	
	/**
	 * Key fields ending in SK are plain text like every other field. On a new instance, a field
	 * whose parameter was never sent stays null.
	 */
	private String classSK;
	private String businessPartnerSK;
	/**
	 * The name is split into prefix, first and last name; no combined full name is built here.
	 */
	private String prefix;
	private String firstName;
	private String contractorID;

	private String lastName;

	private String photoPath;

	/**
	 * Kept apart from contactPinCode; the two are set independently and nothing here copies one
	 * into the other.
	 */
	private String zipcode;

	/**
	 * These location names form a set separate from the permanent* names and from the contact*
	 * fields; no code here keeps the three sets consistent.
	 */
	private String countryName;
	private String stateName;

	private String cityName;
	/**
	 * Permanent location names are held as names only, with no matching SK fields.
	 */
	private String permanentCityName;

	private String permanentStateName;
	private String permanentCountryName;
	
	private String contactFax;

	private String contactAddressLine1;
	private String contactAddressLine2;

	/**
	 * Each contact location level (country, state, district, city) has both an SK field and a name
	 * field. They are set independently, so a page that sends only one leaves the other null or
	 * unchanged.
	 */
	private String contactCountrySK;
	private String contactCountry;
	private String contactStateSK;
	private String contactState;

	private String contactDistrictSK;
	private String contactDistrict;

	private String contactCitySK;
	private String contactCity;

	/**
	 * Pin code, telephone, mobile and email are free text, and no format check is made in this
	 * form.
	 */
	private String contactPinCode;
	private String contactTelephoneNumber;
	private String contactMobileNumber;
	private String contactEmailID;
	private String valueChange;
	
	/**
	 * Audit fields are ordinary properties, so they are filled from request parameters of the same
	 * name, just like the other fields.
	 */
	private String userCreated;
	/**
	 * Dates stay as text in whatever format the page sends, and no conversion happens here.
	 */
	private String dateCreated;
	private String dateModified;
	private String userModified;
	
	/**
	 * Free text; it is not checked against any fixed list in this class.
	 */
	private String supplierType;
	
	
	/**
	 * Each XML field carries one section of the form as a single string. This class neither builds
	 * nor parses that content, so its structure is set by whatever writes and reads it.
	 */
	private String workExperienceXML;
	private String personDetailsXML;
	private String permanentEmployeeXML;
	private String workForceXML;
	private String workShopXML;
	private String contractorXML;
	private String specializationXML;
	
	/**
	 * Struts takes the property name from the accessor pair: getClassSK/setClassSK give "classSK".
	 * Renaming an accessor therefore changes the parameter name the page must use.
	 */
	public String getClassSK() {
		return classSK;
	}
	public void setClassSK(String classSK) {
		this.classSK = classSK;
	}
	public String getSpecializationXML() {
		return specializationXML;
	}
	public void setSpecializationXML(String specializationXML) {
		this.specializationXML = specializationXML;
	}
	public String getContractorXML() {
		return contractorXML;
	}
	public void setContractorXML(String contractorXML) {
		this.contractorXML = contractorXML;
	}
	public String getBusinessPartnerSK() {
		return businessPartnerSK;
	}
	public void setBusinessPartnerSK(String businessPartnerSK) {
		this.businessPartnerSK = businessPartnerSK;
	}
	public String getPhotoPath() {
		return photoPath;
	}
	public void setPhotoPath(String photoPath) {
		this.photoPath = photoPath;
	}
	
	/**
	 * The property is "zipcode", all lower case after the first letter, so a parameter "zipCode"
	 * would not bind to it.
	 */
	public String getZipcode() {
		return zipcode;
	}
	public void setZipcode(String zipcode) {
		this.zipcode = zipcode;
	}
	public String getCountryName() {
		return countryName;
	}
	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}
	public String getStateName() {
		return stateName;
	}
	public void setStateName(String stateName) {
		this.stateName = stateName;
	}
	public String getCityName() {
		return cityName;
	}
	public void setCityName(String cityName) {
		this.cityName = cityName;
	}
	public String getPermanentCityName() {
		return permanentCityName;
	}
	public void setPermanentCityName(String permanentCityName) {
		this.permanentCityName = permanentCityName;
	}
	public String getPermanentStateName() {
		return permanentStateName;
	}
	public void setPermanentStateName(String permanentStateName) {
		this.permanentStateName = permanentStateName;
	}
	public String getPermanentCountryName() {
		return permanentCountryName;
	}
	public void setPermanentCountryName(String permanentCountryName) {
		this.permanentCountryName = permanentCountryName;
	}
	public String getContactFax() {
		return contactFax;
	}
	public void setContactFax(String contactFax) {
		this.contactFax = contactFax;
	}
	public String getContactAddressLine1() {
		return contactAddressLine1;
	}
	public void setContactAddressLine1(String contactAddressLine1) {
		this.contactAddressLine1 = contactAddressLine1;
	}
	public String getContactAddressLine2() {
		return contactAddressLine2;
	}
	public void setContactAddressLine2(String contactAddressLine2) {
		this.contactAddressLine2 = contactAddressLine2;
	}
	public String getContactCountrySK() {
		return contactCountrySK;
	}
	public void setContactCountrySK(String contactCountrySK) {
		this.contactCountrySK = contactCountrySK;
	}
	public String getContactCountry() {
		return contactCountry;
	}
	public void setContactCountry(String contactCountry) {
		this.contactCountry = contactCountry;
	}
	public String getContactStateSK() {
		return contactStateSK;
	}
	public void setContactStateSK(String contactStateSK) {
		this.contactStateSK = contactStateSK;
	}
	public String getContactState() {
		return contactState;
	}
	public void setContactState(String contactState) {
		this.contactState = contactState;
	}
	public String getContactDistrictSK() {
		return contactDistrictSK;
	}
	public void setContactDistrictSK(String contactDistrictSK) {
		this.contactDistrictSK = contactDistrictSK;
	}
	public String getContactDistrict() {
		return contactDistrict;
	}
	public void setContactDistrict(String contactDistrict) {
		this.contactDistrict = contactDistrict;
	}
	public String getContactCitySK() {
		return contactCitySK;
	}
	public void setContactCitySK(String contactCitySK) {
		this.contactCitySK = contactCitySK;
	}
	public String getContactCity() {
		return contactCity;
	}
	public void setContactCity(String contactCity) {
		this.contactCity = contactCity;
	}
	public String getContactPinCode() {
		return contactPinCode;
	}
	public void setContactPinCode(String contactPinCode) {
		this.contactPinCode = contactPinCode;
	}
	public String getContactTelephoneNumber() {
		return contactTelephoneNumber;
	}
	public void setContactTelephoneNumber(String contactTelephoneNumber) {
		this.contactTelephoneNumber = contactTelephoneNumber;
	}
	public String getContactMobileNumber() {
		return contactMobileNumber;
	}
	public void setContactMobileNumber(String contactMobileNumber) {
		this.contactMobileNumber = contactMobileNumber;
	}
	
	public String getContactEmailID() {
		return contactEmailID;
	}
	public void setContactEmailID(String contactEmailID) {
		this.contactEmailID = contactEmailID;
	}
	public String getValueChange() {
		return valueChange;
	}
	public void setValueChange(String valueChange) {
		this.valueChange = valueChange;
	}
	public String getUserCreated() {
		return userCreated;
	}
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
	public String getDateCreated() {
		return dateCreated;
	}
	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}
	public String getDateModified() {
		return dateModified;
	}
	public void setDateModified(String dateModified) {
		this.dateModified = dateModified;
	}
	public String getUserModified() {
		return userModified;
	}
	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}
	public String getWorkExperienceXML() {
		return workExperienceXML;
	}
	public void setWorkExperienceXML(String workExperienceXML) {
		this.workExperienceXML = workExperienceXML;
	}
	public String getPersonDetailsXML() {
		return personDetailsXML;
	}
	public void setPersonDetailsXML(String personDetailsXML) {
		this.personDetailsXML = personDetailsXML;
	}
	public String getPermanentEmployeeXML() {
		return permanentEmployeeXML;
	}
	public void setPermanentEmployeeXML(String permanentEmployeeXML) {
		this.permanentEmployeeXML = permanentEmployeeXML;
	}
	public String getWorkForceXML() {
		return workForceXML;
	}
	public void setWorkForceXML(String workForceXML) {
		this.workForceXML = workForceXML;
	}
	public String getWorkShopXML() {
		return workShopXML;
	}
	public void setWorkShopXML(String workShopXML) {
		this.workShopXML = workShopXML;
	}
	public String getPrefix() {
		return prefix;
	}
	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}
	public String getFirstName() {
		return firstName;
	}
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	public String getLastName() {
		return lastName;
	}
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
	public String getSupplierType() {
		return supplierType;
	}
	public void setSupplierType(String supplierType) {
		this.supplierType = supplierType;
	}
	
	
	/**
	 * Declared among the accessors rather than with the other fields, but it is bound like any
	 * other property.
	 */
	private String dynamicTableSK;
	public String getDynamicTableSK() {
		return dynamicTableSK;
	}
	public void setDynamicTableSK(String dynamicTableSK) {
		this.dynamicTableSK = dynamicTableSK;
	}
	/**
	 * The field is declared near the top and its accessors at the end; member order has no effect
	 * on binding.
	 */
	public String getContractorID() {
		return contractorID;
	}
	public void setContractorID(String contractorID) {
		this.contractorID = contractorID;
	}

}
