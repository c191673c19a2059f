/*
 * Carries one institute registration submission as plain text between the web request and the
 * action code in a Struts application. Struts copies each request parameter into the setter whose
 * JavaBean property name matches it exactly, then passes the filled form to an action that reads
 * the values back through the getters. Every field is a String, and no method here converts, trims
 * or checks anything, so keys, numbers and dates stay exactly as they were submitted. Because
 * reset and validate are inherited unchanged from ActionForm, no field is cleared between requests
 * and the form itself reports no errors.
 */
package com.htc.iia.academic.form;


import org.apache.struts.action.ActionForm;

public class InstituteRegistrationForm extends ActionForm {

	/**
	 * ActionForm is Serializable, so this fixed version number lets a stored or session-held
	 * instance be read back after the class is recompiled, as long as the field set stays
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;

	private String branchName;

	/**
	 * Bound to the request parameter citySK, because the getter name getCitySK gives its property
	 * name by lower-casing only the first letter; countrySK and stateSK follow the same rule.
	 */
	private String citySK;

	private String companyId;

	private String contactPersonDesg;

	private String contactPersonName;

	private String countrySK;

	/**
	 * Held as text like every other field, so no date format is enforced, and nothing here fills
	 * it in automatically; it stays null unless the request or later code sets it.
	 */
	private String dateCreated;

	private String emailId;

	private String faxNumber;

	/**
	 * The property keeps the spelling instituteCategorySk with a lower-case k, so a parameter
	 * named instituteCategorySK finds no setter and is skipped, leaving this field null;
	 * instituteTypeSk is spelled the same way.
	 */
	private String instituteCategorySk;

	private String instituteDescription;

	private String instituteName;

	private String instituteTypeSk;

	/**
	 * Underscores survive JavaBean naming, so getInstitute_dtls_sk and setInstitute_dtls_sk bind
	 * this field to a parameter named institute_dtls_sk; for example, institute_dtls_sk=12 in the
	 * request ends up here as the string "12".
	 */
	private String institute_dtls_sk;

	private String landLineNumber;

	private String loginId;

	private String mobileNumber;

	private String otherCity;

	private String otherCountry;

	private String otherState;

	private String pinCode;

	private String primaryAddress1;

	private String primaryAddress2;

	private String principalName;

	private String stateSK;

	private String website;

	public String getBranchName() {
		return branchName;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public String getCitySK() {
		return citySK;
	}

	public void setCitySK(String citySK) {
		this.citySK = citySK;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public String getContactPersonDesg() {
		return contactPersonDesg;
	}

	public void setContactPersonDesg(String contactPersonDesg) {
		this.contactPersonDesg = contactPersonDesg;
	}

	public String getContactPersonName() {
		return contactPersonName;
	}

	public void setContactPersonName(String contactPersonName) {
		this.contactPersonName = contactPersonName;
	}

	public String getCountrySK() {
		return countrySK;
	}

	public void setCountrySK(String countrySK) {
		this.countrySK = countrySK;
	}

	public String getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}

	public String getEmailId() {
		return emailId;
	}

	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}

	public String getFaxNumber() {
		return faxNumber;
	}

	public void setFaxNumber(String faxNumber) {
		this.faxNumber = faxNumber;
	}

	public String getInstituteCategorySk() {
		return instituteCategorySk;
	}

	public void setInstituteCategorySk(String instituteCategorySk) {
		this.instituteCategorySk = instituteCategorySk;
	}

	public String getInstituteDescription() {
		return instituteDescription;
	}

	public void setInstituteDescription(String instituteDescription) {
		this.instituteDescription = instituteDescription;
	}

	public String getInstituteName() {
		return instituteName;
	}

	public void setInstituteName(String instituteName) {
		this.instituteName = instituteName;
	}

	public String getInstituteTypeSk() {
		return instituteTypeSk;
	}

	public void setInstituteTypeSk(String instituteTypeSk) {
		this.instituteTypeSk = instituteTypeSk;
	}

	public String getInstitute_dtls_sk() {
		return institute_dtls_sk;
	}

	public void setInstitute_dtls_sk(String institute_dtls_sk) {
		this.institute_dtls_sk = institute_dtls_sk;
	}

	public String getLandLineNumber() {
		return landLineNumber;
	}

	public void setLandLineNumber(String landLineNumber) {
		this.landLineNumber = landLineNumber;
	}

	public String getLoginId() {
		return loginId;
	}

	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public String getOtherCity() {
		return otherCity;
	}

	public void setOtherCity(String otherCity) {
		this.otherCity = otherCity;
	}

	public String getOtherCountry() {
		return otherCountry;
	}

	public void setOtherCountry(String otherCountry) {
		this.otherCountry = otherCountry;
	}

	public String getOtherState() {
		return otherState;
	}

	public void setOtherState(String otherState) {
		this.otherState = otherState;
	}

	public String getPinCode() {
		return pinCode;
	}

	public void setPinCode(String pinCode) {
		this.pinCode = pinCode;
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

	public String getPrincipalName() {
		return principalName;
	}

	public void setPrincipalName(String principalName) {
		this.principalName = principalName;
	}

	public String getStateSK() {
		return stateSK;
	}

	public void setStateSK(String stateSK) {
		this.stateSK = stateSK;
	}

	public String getWebsite() {
		return website;
	}

	public void setWebsite(String website) {
		this.website = website;
	}
}
