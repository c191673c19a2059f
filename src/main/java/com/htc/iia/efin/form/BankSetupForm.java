/*
 * Holds the fields of one bank record: bank code, name and BSR number, a party with a primary and
 * a contact address block, and status, mode and company values. Struts fills the bean by matching
 * request parameter names to property names and calling the setters, and readers use the getters,
 * so each field is a plain get/set pair with no conversion or checking of its own. The primary and
 * contact blocks mirror each other, but their key fields are not typed alike, so code copying one
 * block into the other must convert between String and Long.
 */
package com.htc.iia.efin.form;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class BankSetupForm extends ActionForm {

	/**
	 * ActionForm implements Serializable, and this fixed value, rather than one computed from the
	 * class shape, decides which serialized instances count as matching this class.
	 */
	private static final long serialVersionUID = 1L;
	private String bankCode;
	private String bankName;
	/**
	 * The field starts with capitals, so the JavaBeans rule that leaves a name unchanged when its
	 * first two letters are upper case names the property BSRNumber, not bSRNumber; a request
	 * parameter must use that exact spelling to reach setBSRNumber.
	 */
	private String BSRNumber;
	
	private String partySK;
	private String partyType;
	private String primaryAddress;
	private String primaryAddressExtension;
	/**
	 * Held as Long, while primaryCountrySK is a String; Struts converts the request text to Long
	 * before calling setPrimaryAddressSK.
	 */
	private Long primaryAddressSK;
	private String primaryCountry;
	private String primaryCountrySK;
	private String primaryState;
	private Long primaryStateSK;
	private String primaryCity;
	private Long primaryCitySK;
	private String primaryZipOrPostalCode;
	private String primaryEmail;
	private String primaryLandline;
	private String primaryMobile;
	private String primaryFax;
	
	/**
	 * The contact block has the same shape as the primary block except that it has no e-mail
	 * field, and each contact value is set from its own parameter.
	 */
	private String contactAddress;
	private String contactAddressExtension;
	/**
	 * A String here, although primaryAddressSK is Long; contactCountrySK is the reverse, Long
	 * where primaryCountrySK is a String.
	 */
	private String contactAddressSK;
	private String contactCountry;
	private Long contactCountrySK;
	private String contactState;
	private Long contactStateSK;
	private String contactCity;
	private Long contactCitySK;
	private String contactZipOrPostalCode;
	private String contactLandline;
	private String contactMobile;
	private String contactFax;
	/**
	 * Kept as raw text rather than a boolean; this class only stores the value and never copies
	 * the primary block into the contact block itself.
	 */
	private String copyPrimary;
	/**
	 * status and statusCode are separate fields with their own accessors, so setting one leaves
	 * the other unchanged.
	 */
	private String status;
	private String statusCode;
	private String operationMode;
	private String companyID;
	private String exceptionData;
	private String branchDetails;


	/**
	 * Only delegates to ActionForm.reset, which does nothing by default, so no field is cleared
	 * here; a property keeps its earlier value unless the next request sends a parameter for it.
	 */
	public void reset(ActionMapping actionMapping,
			HttpServletRequest httpServletRequest) {
		super.reset(actionMapping, httpServletRequest);
	}

	public String getBankCode() {
		return bankCode;
	}
	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}
	public String getBankName() {
		return bankName;
	}
	public void setBankName(String bankName) {
		this.bankName = bankName;
	}
	public String getBSRNumber() {
		return BSRNumber;
	}
	/**
	 * The parameter is named differently, but the value is assigned to BSRNumber, and the property
	 * name that Struts matches comes from the accessor names, not from this parameter.
	 */
	public void setBSRNumber(String number) {
		BSRNumber = number;
	}
public String getPartySK() {
		return partySK;
	}

	public void setPartySK(String partySK) {
		this.partySK = partySK;
	}

	public String getPartyType() {
		return partyType;
	}

	public void setPartyType(String partyType) {
		this.partyType = partyType;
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

	public Long getPrimaryAddressSK() {
		return primaryAddressSK;
	}

	public void setPrimaryAddressSK(Long primaryAddressSK) {
		this.primaryAddressSK = primaryAddressSK;
	}

	public String getPrimaryCountry() {
		return primaryCountry;
	}

	public void setPrimaryCountry(String primaryCountry) {
		this.primaryCountry = primaryCountry;
	}

	/**
	 * The getter and setter are both String, matching the field; JavaBeans joins a get/set pair
	 * into one writable property only when their types agree, so changing this field to Long means
	 * changing both accessors.
	 */
	public String getPrimaryCountrySK() {
		return primaryCountrySK;
	}

	public void setPrimaryCountrySK(String primaryCountrySK) {
		this.primaryCountrySK = primaryCountrySK;
	}

	public String getPrimaryState() {
		return primaryState;
	}

	public void setPrimaryState(String primaryState) {
		this.primaryState = primaryState;
	}

	public Long getPrimaryStateSK() {
		return primaryStateSK;
	}

	public void setPrimaryStateSK(Long primaryStateSK) {
		this.primaryStateSK = primaryStateSK;
	}

	public String getPrimaryCity() {
		return primaryCity;
	}

	public void setPrimaryCity(String primaryCity) {
		this.primaryCity = primaryCity;
	}

	public Long getPrimaryCitySK() {
		return primaryCitySK;
	}

	public void setPrimaryCitySK(Long primaryCitySK) {
		this.primaryCitySK = primaryCitySK;
	}

	public String getPrimaryZipOrPostalCode() {
		return primaryZipOrPostalCode;
	}

	public void setPrimaryZipOrPostalCode(String primaryZipOrPostalCode) {
		this.primaryZipOrPostalCode = primaryZipOrPostalCode;
	}

	public String getPrimaryEmail() {
		return primaryEmail;
	}

	public void setPrimaryEmail(String primaryEmail) {
		this.primaryEmail = primaryEmail;
	}

	public String getPrimaryLandline() {
		return primaryLandline;
	}

	public void setPrimaryLandline(String primaryLandline) {
		this.primaryLandline = primaryLandline;
	}

	public String getPrimaryMobile() {
		return primaryMobile;
	}

	public void setPrimaryMobile(String primaryMobile) {
		this.primaryMobile = primaryMobile;
	}

	public String getPrimaryFax() {
		return primaryFax;
	}

	public void setPrimaryFax(String primaryFax) {
		this.primaryFax = primaryFax;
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

	public String getContactAddressSK() {
		return contactAddressSK;
	}

	public void setContactAddressSK(String contactAddressSK) {
		this.contactAddressSK = contactAddressSK;
	}

	public String getContactCountry() {
		return contactCountry;
	}

	public void setContactCountry(String contactCountry) {
		this.contactCountry = contactCountry;
	}

	public Long getContactCountrySK() {
		return contactCountrySK;
	}

	public void setContactCountrySK(Long contactCountrySK) {
		this.contactCountrySK = contactCountrySK;
	}

	public String getContactState() {
		return contactState;
	}

	public void setContactState(String contactState) {
		this.contactState = contactState;
	}

	public Long getContactStateSK() {
		return contactStateSK;
	}

	public void setContactStateSK(Long contactStateSK) {
		this.contactStateSK = contactStateSK;
	}

	public String getContactCity() {
		return contactCity;
	}

	public void setContactCity(String contactCity) {
		this.contactCity = contactCity;
	}

	public Long getContactCitySK() {
		return contactCitySK;
	}

	public void setContactCitySK(Long contactCitySK) {
		this.contactCitySK = contactCitySK;
	}

	public String getContactZipOrPostalCode() {
		return contactZipOrPostalCode;
	}

	public void setContactZipOrPostalCode(String contactZipOrPostalCode) {
		this.contactZipOrPostalCode = contactZipOrPostalCode;
	}

	public String getContactLandline() {
		return contactLandline;
	}

	public void setContactLandline(String contactLandline) {
		this.contactLandline = contactLandline;
	}

	public String getContactMobile() {
		return contactMobile;
	}

	public void setContactMobile(String contactMobile) {
		this.contactMobile = contactMobile;
	}

	public String getContactFax() {
		return contactFax;
	}

	public void setContactFax(String contactFax) {
		this.contactFax = contactFax;
	}

	public String getCopyPrimary() {
		return copyPrimary;
	}

	public void setCopyPrimary(String copyPrimary) {
		this.copyPrimary = copyPrimary;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getOperationMode() {
		return operationMode;
	}

	public void setOperationMode(String operationMode) {
		this.operationMode = operationMode;
	}

	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode= statusCode;
	}

	public String getExceptionData() {
		return exceptionData;
	}

	public void setExceptionData(String exceptionData) {
		this.exceptionData = exceptionData;
	}

	public String getBranchDetails() {
		return branchDetails;
	}

	public void setBranchDetails(String branchDetails) {
		this.branchDetails = branchDetails;
	}


}
