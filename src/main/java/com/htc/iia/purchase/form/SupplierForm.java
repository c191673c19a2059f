/*
 * Holds the supplier master page's posted values for one business partner between the request and
 * the action. Struts fills the bean by calling the setter whose property name matches each request
 * parameter, and the page reads values back through the getters, so each getter and setter pair
 * fixes one parameter name. The fields cover identity, a primary address, a contact address,
 * classification, bank and accounting references, payment terms, and creation audit values. The
 * bean converts, validates and resets nothing, because it overrides neither validate nor reset.
 */
package com.htc.iia.purchase.form;

import org.apache.struts.action.ActionForm;

/**
 * Struts form bean for the supplier master page. Every field is text; the helper copies the
 * partner fields to the business partner through SupplierConstants' field mapping and the bank
 * fields to a BankParameter.
 */
public class SupplierForm extends ActionForm {

	/**
	 * Fixed at 1 so that a serialized form still deserializes after compatible changes to the
	 * class; changing it rejects older serialized forms.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The business partner key is held as text. Any code that turns it into a number must handle
	 * an empty string, which a blank posted field leaves here, and also null when the parameter
	 * was never sent.
	 */
	private String businessPartnerSK;
	private String supplierID;
	private String supplierName;
	private String contactPerson;
	private String designation;
	/**
	 * The primary and contact blocks have the same parts: two address lines; city, state and
	 * country, each both as a name and as a key; pin code; phone; mobile; and fax. Email belongs
	 * only to the primary block.
	 */
	private String primaryAddress1;
	private String primaryAddress2;
	private String primaryCity;
	private String primaryState;
	private String primaryCountry;
	/**
	 * City, state and country are held twice, as names above and as keys here. Nothing in the bean
	 * ties a name to its key, so the two can disagree if the page posts them independently.
	 */
	private String primaryCitySK;
	private String primaryStateSK;
	private String primaryCountrySK;
	private String primaryPinCode;
	private String emailID;
	private String primaryPhoneNumber;
	private String primaryMobileNumber;
	private String primaryFaxNumber;
	/**
	 * The contact address block mirrors the primary block field for field, including the name and
	 * key pairs for city, state and country. Both blocks are populated independently, so filling
	 * one never copies into the other.
	 */
	private String contactAddress1;
	private String contactAddress2;
	private String contactCity;
	private String contactState;
	private String contactCountry;
	private String contactCitySK;
	private String contactStateSK;
	private String contactCountrySK;
	private String contactPinCode;
	private String contactPhoneNumber;
	private String contactMobileNumber;
	private String contactFaxNumber;
	private String status;
	private String supplierType;
	/**
	 * JavaBeans naming derives the property name businessPartnerclassSK, with a lower-case c, from
	 * this getter and setter. That exact spelling is the request parameter and page property name
	 * that Struts matches.
	 */
	private String businessPartnerclassSK;
	private String panNumber;
	private String bankName;
	private String accountNumber;
	/**
	 * The GL account, creditor account, customer-supplier and party account references are text
	 * like every other field here. Each is parsed, if at all, outside this bean.
	 */
	private String glAccountSK;
	private String creditorAccount;
	private String customerSupplierSK;
	private String partyAccountSK;
	private String agingSet;
	private String modeOfPayment;
	/**
	 * The credit limit is text, so a numeric string, an empty value or a malformed entry all reach
	 * the parsing code unchanged. A value typed as 1,50,000.00 is stored exactly as typed,
	 * grouping commas included.
	 */
	private String creditLimit;
	private String currencyOfPayment;
	/**
	 * The creation user and date also arrive as text. The date string keeps whatever format the
	 * page posts, because no parsing happens here.
	 */
	private String userCreated;
	private String dateCreated;

	public String getBusinessPartnerSK() {
		return businessPartnerSK;
	}

	public void setBusinessPartnerSK(String businessPartnerSK) {
		this.businessPartnerSK = businessPartnerSK;
	}

	public String getSupplierID() {
		return supplierID;
	}

	public void setSupplierID(String supplierID) {
		this.supplierID = supplierID;
	}

	public String getSupplierName() {
		return supplierName;
	}

	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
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

	public String getPrimaryAddress1() {
		return primaryAddress1;
	}

	public void setPrimaryAddress1(String primaryAddress1) {
		this.primaryAddress1 = primaryAddress1;
	}

	public String getPrimaryAddress2() {
		return primaryAddress2;
	}

	public void setPrimaryAddress2(String primaryAddress2) {
		this.primaryAddress2 = primaryAddress2;
	}

	public String getPrimaryCity() {
		return primaryCity;
	}

	public void setPrimaryCity(String primaryCity) {
		this.primaryCity = primaryCity;
	}

	public String getPrimaryState() {
		return primaryState;
	}

	public void setPrimaryState(String primaryState) {
		this.primaryState = primaryState;
	}

	public String getPrimaryCountry() {
		return primaryCountry;
	}

	public void setPrimaryCountry(String primaryCountry) {
		this.primaryCountry = primaryCountry;
	}

	public String getPrimaryCitySK() {
		return primaryCitySK;
	}

	public void setPrimaryCitySK(String primaryCitySK) {
		this.primaryCitySK = primaryCitySK;
	}

	public String getPrimaryStateSK() {
		return primaryStateSK;
	}

	public void setPrimaryStateSK(String primaryStateSK) {
		this.primaryStateSK = primaryStateSK;
	}

	public String getPrimaryCountrySK() {
		return primaryCountrySK;
	}

	public void setPrimaryCountrySK(String primaryCountrySK) {
		this.primaryCountrySK = primaryCountrySK;
	}

	public String getPrimaryPinCode() {
		return primaryPinCode;
	}

	public void setPrimaryPinCode(String primaryPinCode) {
		this.primaryPinCode = primaryPinCode;
	}

	public String getEmailID() {
		return emailID;
	}

	public void setEmailID(String emailID) {
		this.emailID = emailID;
	}

	public String getPrimaryPhoneNumber() {
		return primaryPhoneNumber;
	}

	public void setPrimaryPhoneNumber(String primaryPhoneNumber) {
		this.primaryPhoneNumber = primaryPhoneNumber;
	}

	public String getPrimaryMobileNumber() {
		return primaryMobileNumber;
	}

	public void setPrimaryMobileNumber(String primaryMobileNumber) {
		this.primaryMobileNumber = primaryMobileNumber;
	}

	public String getPrimaryFaxNumber() {
		return primaryFaxNumber;
	}

	public void setPrimaryFaxNumber(String primaryFaxNumber) {
		this.primaryFaxNumber = primaryFaxNumber;
	}

	public String getContactAddress1() {
		return contactAddress1;
	}

	public void setContactAddress1(String contactAddress1) {
		this.contactAddress1 = contactAddress1;
	}

	public String getContactAddress2() {
		return contactAddress2;
	}

	public void setContactAddress2(String contactAddress2) {
		this.contactAddress2 = contactAddress2;
	}

	public String getContactCity() {
		return contactCity;
	}

	public void setContactCity(String contactCity) {
		this.contactCity = contactCity;
	}

	public String getContactState() {
		return contactState;
	}

	public void setContactState(String contactState) {
		this.contactState = contactState;
	}

	public String getContactCountry() {
		return contactCountry;
	}

	public void setContactCountry(String contactCountry) {
		this.contactCountry = contactCountry;
	}

	public String getContactCitySK() {
		return contactCitySK;
	}

	public void setContactCitySK(String contactCitySK) {
		this.contactCitySK = contactCitySK;
	}

	public String getContactStateSK() {
		return contactStateSK;
	}

	public void setContactStateSK(String contactStateSK) {
		this.contactStateSK = contactStateSK;
	}

	public String getContactCountrySK() {
		return contactCountrySK;
	}

	public void setContactCountrySK(String contactCountrySK) {
		this.contactCountrySK = contactCountrySK;
	}

	public String getContactPinCode() {
		return contactPinCode;
	}

	public void setContactPinCode(String contactPinCode) {
		this.contactPinCode = contactPinCode;
	}

	public String getContactPhoneNumber() {
		return contactPhoneNumber;
	}

	public void setContactPhoneNumber(String contactPhoneNumber) {
		this.contactPhoneNumber = contactPhoneNumber;
	}

	public String getContactMobileNumber() {
		return contactMobileNumber;
	}

	public void setContactMobileNumber(String contactMobileNumber) {
		this.contactMobileNumber = contactMobileNumber;
	}

	public String getContactFaxNumber() {
		return contactFaxNumber;
	}

	public void setContactFaxNumber(String contactFaxNumber) {
		this.contactFaxNumber = contactFaxNumber;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getSupplierType() {
		return supplierType;
	}

	public void setSupplierType(String supplierType) {
		this.supplierType = supplierType;
	}

	public String getBusinessPartnerclassSK() {
		return businessPartnerclassSK;
	}

	public void setBusinessPartnerclassSK(String businessPartnerclassSK) {
		this.businessPartnerclassSK = businessPartnerclassSK;
	}

	public String getPanNumber() {
		return panNumber;
	}

	public void setPanNumber(String panNumber) {
		this.panNumber = panNumber;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public String getGlAccountSK() {
		return glAccountSK;
	}

	public void setGlAccountSK(String glAccountSK) {
		this.glAccountSK = glAccountSK;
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

	public String getPartyAccountSK() {
		return partyAccountSK;
	}

	public void setPartyAccountSK(String partyAccountSK) {
		this.partyAccountSK = partyAccountSK;
	}

	public String getAgingSet() {
		return agingSet;
	}

	public void setAgingSet(String agingSet) {
		this.agingSet = agingSet;
	}

	public String getModeOfPayment() {
		return modeOfPayment;
	}

	public void setModeOfPayment(String modeOfPayment) {
		this.modeOfPayment = modeOfPayment;
	}

	public String getCreditLimit() {
		return creditLimit;
	}

	public void setCreditLimit(String creditLimit) {
		this.creditLimit = creditLimit;
	}

	public String getCurrencyOfPayment() {
		return currencyOfPayment;
	}

	public void setCurrencyOfPayment(String currencyOfPayment) {
		this.currencyOfPayment = currencyOfPayment;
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
}
