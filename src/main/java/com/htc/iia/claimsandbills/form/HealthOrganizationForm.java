/*
 * Struts form bean for entering or editing a health organization's party record: bank account,
 * account keys, contact and address details, phone numbers, tax identifiers and a status code.
 * Struts fills it from request parameters by matching each parameter name to a setter, and pages
 * read it back through the getters, so every property name is part of the contract with the pages
 * that use it. Every field is a String, so posted values reach the form as text, and conversion to
 * numbers or keys happens wherever the form is consumed.
 */
package com.htc.iia.claimsandbills.form;

import org.apache.struts.action.ActionForm;

public class HealthOrganizationForm extends ActionForm {

	/**
	 * ActionForm is Serializable; the fixed serialVersionUID keeps serialized instances readable
	 * after edits that leave the fields compatible.
	 */
	private static final long serialVersionUID = 1L;

	private String accountNumber;

	private String bankName;

	private String branchName;

	/**
	 * The SK fields hold record keys as text, so code that parses them has to handle null and
	 * blank values.
	 */
	private String businessPartnerSK;

	private String creditorAccount;

	private String customerSupplierSK;

	private String glAccountSK;

	private String partyAccountSK;

	private String code;

	private String name;

	private String contactPerson;

	private String designation;

	private String address;

	private String addressExtension;

	/**
	 * City, state and country are each carried twice, as a text value and as a separate SK value,
	 * and the form does not keep the two in agreement.
	 */
	private String city;

	private String state;

	private String country;

	private String citySK;

	private String stateSK;

	private String countrySK;

	private String zipPostal;

	private String emailAddress;

	private String fax;

	private String landLine;

	private String mobile;

	private String statusCode;

	private String panNumber;

	private String mode;

	private String classSK;

	/**
	 * The bean property name is businessPartnerclassSK, with a lower-case c, taken from the getter
	 * and setter. Request parameters and page tags must use that exact spelling to bind.
	 */
	private String businessPartnerclassSK;

	/**
	 * panNumber and tanNumber are held exactly as entered. This class does no format checks on
	 * them or on any other field, since it does not override validate.
	 */
	private String tanNumber;

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getBranchName() {
		return branchName;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public String getBusinessPartnerSK() {
		return businessPartnerSK;
	}

	public void setBusinessPartnerSK(String businessPartnerSK) {
		this.businessPartnerSK = businessPartnerSK;
	}

	public String getCreditorAccount() {
		return creditorAccount;
	}

	public void setCreditorAccount(String creditorAccount) {
		this.creditorAccount = creditorAccount;
	}

	public String getCustomerSupplierSK() {
		return customerSupplierSK;
	}

	public void setCustomerSupplierSK(String customerSupplierSK) {
		this.customerSupplierSK = customerSupplierSK;
	}

	public String getGlAccountSK() {
		return glAccountSK;
	}

	public void setGlAccountSK(String glAccountSK) {
		this.glAccountSK = glAccountSK;
	}

	public String getPartyAccountSK() {
		return partyAccountSK;
	}

	public void setPartyAccountSK(String partyAccountSK) {
		this.partyAccountSK = partyAccountSK;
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

	public String getContactPerson() {
		return contactPerson;
	}

	public void setContactPerson(String contactPerson) {
		this.contactPerson = contactPerson;
	}

	public String getDesignation() {
		return designation;
	}

	public void setDesignation(String designation) {
		this.designation = designation;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAddressExtension() {
		return addressExtension;
	}

	public void setAddressExtension(String addressExtension) {
		this.addressExtension = addressExtension;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getCitySK() {
		return citySK;
	}

	public void setCitySK(String citySK) {
		this.citySK = citySK;
	}

	public String getStateSK() {
		return stateSK;
	}

	public void setStateSK(String stateSK) {
		this.stateSK = stateSK;
	}

	public String getCountrySK() {
		return countrySK;
	}

	public void setCountrySK(String countrySK) {
		this.countrySK = countrySK;
	}

	public String getZipPostal() {
		return zipPostal;
	}

	public void setZipPostal(String zipPostal) {
		this.zipPostal = zipPostal;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getLandLine() {
		return landLine;
	}

	public void setLandLine(String landLine) {
		this.landLine = landLine;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getPanNumber() {
		return panNumber;
	}

	public void setPanNumber(String panNumber) {
		this.panNumber = panNumber;
	}

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public String getClassSK() {
		return classSK;
	}

	public void setClassSK(String classSK) {
		this.classSK = classSK;
	}

	public String getBusinessPartnerclassSK() {
		return businessPartnerclassSK;
	}

	public void setBusinessPartnerclassSK(String businessPartnerclassSK) {
		this.businessPartnerclassSK = businessPartnerclassSK;
	}

	public String getTanNumber() {
		return tanNumber;
	}

	public void setTanNumber(String tanNumber) {
		this.tanNumber = tanNumber;
	}
}
