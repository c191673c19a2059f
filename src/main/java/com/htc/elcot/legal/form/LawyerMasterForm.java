/*
 * Carries the input of a lawyer record between a web form and the code that handles it, as a
 * Struts ActionForm. Struts fills each property through its setter from the request parameter of
 * the same name, and later code reads it back through the getter. The form holds two address
 * groups, contact and primary, side by side with payment, bank and account details, and each group
 * keeps a display value and an SK value for city, district and state. All properties but three are
 * Strings, and no method checks, converts or links any of them.
 */
package com.htc.elcot.legal.form;

import org.apache.struts.action.ActionForm;

/**
 * Neither reset nor validate is overridden, so the inherited ActionForm versions apply. No
 * property is cleared before a request fills the form, no input is rejected here, and a value
 * stays until a setter replaces it.
 */
public class LawyerMasterForm extends ActionForm {

	/**
	 * ActionForm is Serializable, so the form can be written out and read back. The fixed value
	 * keeps copies written before a compatible change readable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Held as text like most fields, so a number submitted with leading zeros keeps them exactly
	 * as sent.
	 */
	private String accountNumber;

	private String agingSet;

	private String bankName;

	private String businessPartnerSK;

	private String businessPartnerclassSK;

	/**
	 * Starts the contact group. Its place fields come in pairs, such as contactCity and
	 * contactCitySK, and this class never copies a value from this group to the primary one.
	 */
	private String contactAddress1;

	private String contactAddress2;

	private String contactCity;

	/**
	 * Kept apart from contactCity: setting one leaves the other as it was, so whoever fills the
	 * form has to set both for them to agree. The same holds for the district and state pairs.
	 */
	private String contactCitySK;

	private String contactDistrict;

	private String contactDistrictSK;

	private String contactFaxNumber;

	private String contactMobileNumber;

	private String contactPhoneNumber;

	private String contactPinCode;

	private String contactState;

	private String contactStateSK;

	private String contactWebsite;

	/**
	 * Stored as the submitted text. An empty or non-numeric value passes through unchanged, so the
	 * reader must parse it and handle that case.
	 */
	private String creditLimit;

	private String creditorAccount;

	private String currencyOfPayment;

	private String customerSupplierSK;

	/**
	 * A String with no format enforced, so any date text the request carries is kept as is.
	 */
	private String dateCreated;

	private String emailID;

	private String glAccountSK;

	/**
	 * A property in its own right beside lawyerType. The same holds for hdnStatus, hdnagingSet,
	 * hdncurrencyOfPayment and hdnmodeOfPayment against status, agingSet, currencyOfPayment and
	 * modeOfPayment, and nothing here copies between the two members of a pair.
	 */
	private String hdnLawyerType;

	private String lawyerType;

	private String contactPerson;

	private String designation;

	private String hdnStatus;

	private String hdnagingSet;

	private String hdncurrencyOfPayment;

	private String hdnmodeOfPayment;

	private String lawyerID;

	private String lawyerName;

	/**
	 * One of three Long properties, with levelNumber and sequenceNumber. Unlike the Strings, a
	 * request value has to be turned into a number before this setter is called, and null stays
	 * distinct from zero.
	 */
	private Long lawyer_sel_sk;

	private String leafIndicator;

	private Long levelNumber;

	private String modeOfPayment;

	private String panNumber;

	private String partyAccountSK;

	/**
	 * Starts the primary group, which repeats the contact group's address, city, district, state,
	 * pin code, phone, mobile, fax and website fields under its own names.
	 */
	private String primaryAddress1;

	private String primaryAddress2;

	private String primaryCity;

	private String primaryCitySK;

	private String primaryDistrict;

	private String primaryDistrictSK;

	private String primaryFaxNumber;

	private String primaryMobileNumber;

	private String primaryPhoneNumber;

	private String primaryPinCode;

	private String primaryState;

	private String primaryStateSK;

	private String primaryWebsite;

	private String remarks;

	private String rtgsNumber;

	private Long sequenceNumber;

	private String status;

	private String userCreated;

	/**
	 * Each getter hands back its field as stored, which is null until the matching setter has run.
	 */
	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public String getAgingSet() {
		return agingSet;
	}

	public void setAgingSet(String agingSet) {
		this.agingSet = agingSet;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getBusinessPartnerSK() {
		return businessPartnerSK;
	}

	public void setBusinessPartnerSK(String businessPartnerSK) {
		this.businessPartnerSK = businessPartnerSK;
	}

	/**
	 * The lower-case c makes the bean property name businessPartnerclassSK, so a request parameter
	 * or tag named businessPartnerClassSK would not reach this field.
	 */
	public String getBusinessPartnerclassSK() {
		return businessPartnerclassSK;
	}

	public void setBusinessPartnerclassSK(String businessPartnerclassSK) {
		this.businessPartnerclassSK = businessPartnerclassSK;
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

	public String getContactCitySK() {
		return contactCitySK;
	}

	public void setContactCitySK(String contactCitySK) {
		this.contactCitySK = contactCitySK;
	}

	public String getContactDistrict() {
		return contactDistrict;
	}

	public void setContactDistrict(String contactDistrict) {
		this.contactDistrict = contactDistrict;
	}

	public String getContactDistrictSK() {
		return contactDistrictSK;
	}

	public void setContactDistrictSK(String contactDistrictSK) {
		this.contactDistrictSK = contactDistrictSK;
	}

	public String getContactFaxNumber() {
		return contactFaxNumber;
	}

	public void setContactFaxNumber(String contactFaxNumber) {
		this.contactFaxNumber = contactFaxNumber;
	}

	public String getContactMobileNumber() {
		return contactMobileNumber;
	}

	public void setContactMobileNumber(String contactMobileNumber) {
		this.contactMobileNumber = contactMobileNumber;
	}

	public String getContactPhoneNumber() {
		return contactPhoneNumber;
	}

	public void setContactPhoneNumber(String contactPhoneNumber) {
		this.contactPhoneNumber = contactPhoneNumber;
	}

	public String getContactPinCode() {
		return contactPinCode;
	}

	public void setContactPinCode(String contactPinCode) {
		this.contactPinCode = contactPinCode;
	}

	public String getContactState() {
		return contactState;
	}

	public void setContactState(String contactState) {
		this.contactState = contactState;
	}

	public String getContactStateSK() {
		return contactStateSK;
	}

	public void setContactStateSK(String contactStateSK) {
		this.contactStateSK = contactStateSK;
	}

	public String getContactWebsite() {
		return contactWebsite;
	}

	public void setContactWebsite(String contactWebsite) {
		this.contactWebsite = contactWebsite;
	}

	public String getCreditLimit() {
		return creditLimit;
	}

	public void setCreditLimit(String creditLimit) {
		this.creditLimit = creditLimit;
	}

	public String getCreditorAccount() {
		return creditorAccount;
	}

	public void setCreditorAccount(String creditorAccount) {
		this.creditorAccount = creditorAccount;
	}

	public String getCurrencyOfPayment() {
		return currencyOfPayment;
	}

	public void setCurrencyOfPayment(String currencyOfPayment) {
		this.currencyOfPayment = currencyOfPayment;
	}

	public String getCustomerSupplierSK() {
		return customerSupplierSK;
	}

	public void setCustomerSupplierSK(String customerSupplierSK) {
		this.customerSupplierSK = customerSupplierSK;
	}

	public String getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}

	/**
	 * JavaBeans naming turns EmailID into the property emailID, which is the name a form field
	 * must use.
	 */
	public String getEmailID() {
		return emailID;
	}

	public void setEmailID(String emailID) {
		this.emailID = emailID;
	}

	public String getGlAccountSK() {
		return glAccountSK;
	}

	public void setGlAccountSK(String glAccountSK) {
		this.glAccountSK = glAccountSK;
	}

	public String getHdnLawyerType() {
		return hdnLawyerType;
	}

	public void setHdnLawyerType(String hdnLawyerType) {
		this.hdnLawyerType = hdnLawyerType;
	}

	public String getHdnStatus() {
		return hdnStatus;
	}

	public void setHdnStatus(String hdnStatus) {
		this.hdnStatus = hdnStatus;
	}

	/**
	 * The property name is hdnagingSet, with a lower-case a; hdnAgingSet would name a different
	 * property that does not exist.
	 */
	public String getHdnagingSet() {
		return hdnagingSet;
	}

	public void setHdnagingSet(String hdnagingSet) {
		this.hdnagingSet = hdnagingSet;
	}

	public String getHdncurrencyOfPayment() {
		return hdncurrencyOfPayment;
	}

	public void setHdncurrencyOfPayment(String hdncurrencyOfPayment) {
		this.hdncurrencyOfPayment = hdncurrencyOfPayment;
	}

	public String getHdnmodeOfPayment() {
		return hdnmodeOfPayment;
	}

	public void setHdnmodeOfPayment(String hdnmodeOfPayment) {
		this.hdnmodeOfPayment = hdnmodeOfPayment;
	}

	public String getLawyerID() {
		return lawyerID;
	}

	public void setLawyerID(String lawyerID) {
		this.lawyerID = lawyerID;
	}

	public String getLawyerName() {
		return lawyerName;
	}

	public void setLawyerName(String lawyerName) {
		this.lawyerName = lawyerName;
	}

	/**
	 * Decapitalizing Lawyer_sel_sk gives the property name lawyer_sel_sk, with its underscores
	 * kept, so that is the exact parameter name that fills it.
	 */
	public Long getLawyer_sel_sk() {
		return lawyer_sel_sk;
	}

	/**
	 * Accepts null, and the getter then returns null unchanged.
	 */
	public void setLawyer_sel_sk(Long lawyer_sel_sk) {
		this.lawyer_sel_sk = lawyer_sel_sk;
	}

	public String getLeafIndicator() {
		return leafIndicator;
	}

	public void setLeafIndicator(String leafIndicator) {
		this.leafIndicator = leafIndicator;
	}

	public Long getLevelNumber() {
		return levelNumber;
	}

	public void setLevelNumber(Long levelNumber) {
		this.levelNumber = levelNumber;
	}

	public String getModeOfPayment() {
		return modeOfPayment;
	}

	public void setModeOfPayment(String modeOfPayment) {
		this.modeOfPayment = modeOfPayment;
	}

	public String getPanNumber() {
		return panNumber;
	}

	public void setPanNumber(String panNumber) {
		this.panNumber = panNumber;
	}

	public String getPartyAccountSK() {
		return partyAccountSK;
	}

	public void setPartyAccountSK(String partyAccountSK) {
		this.partyAccountSK = partyAccountSK;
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

	public String getPrimaryCitySK() {
		return primaryCitySK;
	}

	public void setPrimaryCitySK(String primaryCitySK) {
		this.primaryCitySK = primaryCitySK;
	}

	public String getPrimaryDistrict() {
		return primaryDistrict;
	}

	public void setPrimaryDistrict(String primaryDistrict) {
		this.primaryDistrict = primaryDistrict;
	}

	public String getPrimaryDistrictSK() {
		return primaryDistrictSK;
	}

	public void setPrimaryDistrictSK(String primaryDistrictSK) {
		this.primaryDistrictSK = primaryDistrictSK;
	}

	public String getPrimaryFaxNumber() {
		return primaryFaxNumber;
	}

	public void setPrimaryFaxNumber(String primaryFaxNumber) {
		this.primaryFaxNumber = primaryFaxNumber;
	}

	public String getPrimaryMobileNumber() {
		return primaryMobileNumber;
	}

	public void setPrimaryMobileNumber(String primaryMobileNumber) {
		this.primaryMobileNumber = primaryMobileNumber;
	}

	public String getPrimaryPhoneNumber() {
		return primaryPhoneNumber;
	}

	public void setPrimaryPhoneNumber(String primaryPhoneNumber) {
		this.primaryPhoneNumber = primaryPhoneNumber;
	}

	public String getPrimaryPinCode() {
		return primaryPinCode;
	}

	public void setPrimaryPinCode(String primaryPinCode) {
		this.primaryPinCode = primaryPinCode;
	}

	public String getPrimaryState() {
		return primaryState;
	}

	public void setPrimaryState(String primaryState) {
		this.primaryState = primaryState;
	}

	public String getPrimaryStateSK() {
		return primaryStateSK;
	}

	public void setPrimaryStateSK(String primaryStateSK) {
		this.primaryStateSK = primaryStateSK;
	}

	public String getPrimaryWebsite() {
		return primaryWebsite;
	}

	public void setPrimaryWebsite(String primaryWebsite) {
		this.primaryWebsite = primaryWebsite;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getRtgsNumber() {
		return rtgsNumber;
	}

	public void setRtgsNumber(String rtgsNumber) {
		this.rtgsNumber = rtgsNumber;
	}

	public Long getSequenceNumber() {
		return sequenceNumber;
	}

	public void setSequenceNumber(Long sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	/**
	 * The accessors for lawyerType, contactPerson and designation come after the rest, out of
	 * field order. JavaBeans matches getters and setters by name, so the order has no effect.
	 */
	public String getLawyerType() {
		return lawyerType;
	}

	public void setLawyerType(String lawyerType) {
		this.lawyerType = lawyerType;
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
}
