/*
 * Gathers an institute's registration data: name, code, branch, description, category and type
 * keys, contact person, principal, address, phone, fax, email, web site, login, remarks and a
 * process status. City, state and country each appear as a text name, as a Long key and as a
 * separate "other" text field. The bean does not tie these together, so callers decide which one
 * is read. Keys are wrapper Longs and may be null; all other fields are strings with no format
 * checks.
 */
package com.htc.iia.academic.vo;

import java.io.Serializable;

public class InstituteRegistrationVO implements Serializable {

	/**
	 * Kept fixed so that serialized copies stay readable across builds while the fields are
	 * unchanged.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Text name of the city; citySK holds a key separately, and nothing here keeps the two
	 * consistent.
	 */
	private String city;

	private Long citySK;

	/**
	 * The underscore stays in the name, so the accessors are getCompany_id and setCompany_id; any
	 * form or binding by property name must use that exact spelling.
	 */
	private String company_id;

	private String contactPersonDesg;

	private String contactPersonName;

	private String country;

	private Long countrySK;

	/**
	 * The email address is stored as given; no format check is done here.
	 */
	private String emailId;

	private String faxNumber;

	private String instituteBranch;

	private Long instituteCategorySk;

	/**
	 * Institute code as text; this bean enforces no uniqueness or pattern.
	 */
	private String instituteCode;

	private String instituteDescription;

	/**
	 * Institute key, a Long that stays null until a caller sets it.
	 */
	private Long instituteDetailsSK;

	private String instituteName;

	private Long instituteTypeSk;

	/**
	 * Phone and fax numbers are strings, so spaces, dashes and plus signs pass through unchanged.
	 */
	private String landLineNumber;

	private String loginId;

	private String mobileNumber;

	/**
	 * Free-text city kept apart from city and citySK; this bean does not decide which of them
	 * applies.
	 */
	private String otherCity;

	private String otherCountry;

	private String otherState;

	/**
	 * The pin code is text, so leading zeros survive and no length or digit check applies here.
	 */
	private String pinCode;

	private String primaryAddress1;

	private String primaryAddress2;

	private String principalName;

	/**
	 * The underscore stays here as in company_id, so the accessors are getProcess_status and
	 * setProcess_status.
	 */
	private String process_status;

	private String remarks;

	private String state;

	private Long stateSK;

	private String webSite;

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public Long getCitySK() {
		return citySK;
	}

	public void setCitySK(Long citySK) {
		this.citySK = citySK;
	}

	public String getCompany_id() {
		return company_id;
	}

	public void setCompany_id(String company_id) {
		this.company_id = company_id;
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

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public Long getCountrySK() {
		return countrySK;
	}

	public void setCountrySK(Long countrySK) {
		this.countrySK = countrySK;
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

	public String getInstituteBranch() {
		return instituteBranch;
	}

	public void setInstituteBranch(String instituteBranch) {
		this.instituteBranch = instituteBranch;
	}

	public Long getInstituteCategorySk() {
		return instituteCategorySk;
	}

	public void setInstituteCategorySk(Long instituteCategorySk) {
		this.instituteCategorySk = instituteCategorySk;
	}

	public String getInstituteCode() {
		return instituteCode;
	}

	public void setInstituteCode(String instituteCode) {
		this.instituteCode = instituteCode;
	}

	public String getInstituteDescription() {
		return instituteDescription;
	}

	public void setInstituteDescription(String instituteDescription) {
		this.instituteDescription = instituteDescription;
	}

	public Long getInstituteDetailsSK() {
		return instituteDetailsSK;
	}

	public void setInstituteDetailsSK(Long instituteDetailsSK) {
		this.instituteDetailsSK = instituteDetailsSK;
	}

	public String getInstituteName() {
		return instituteName;
	}

	public void setInstituteName(String instituteName) {
		this.instituteName = instituteName;
	}

	public Long getInstituteTypeSk() {
		return instituteTypeSk;
	}

	public void setInstituteTypeSk(Long instituteTypeSk) {
		this.instituteTypeSk = instituteTypeSk;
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

	public String getProcess_status() {
		return process_status;
	}

	public void setProcess_status(String process_status) {
		this.process_status = process_status;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public Long getStateSK() {
		return stateSK;
	}

	public void setStateSK(Long stateSK) {
		this.stateSK = stateSK;
	}

	public String getWebSite() {
		return webSite;
	}

	public void setWebSite(String webSite) {
		this.webSite = webSite;
	}
}
