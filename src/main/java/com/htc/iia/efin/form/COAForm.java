/*
 * Holds the values of one GL account and its GL type, together with sub-ledger settings and
 * creation details. Every field is public and also has a getter and setter, so code can write a
 * field directly or through its accessor, and both routes change the same value. Struts fills the
 * bean through the setters, using the JavaBeans property names, and every value, flags and the
 * creation date included, is kept as a String.
 */
package com.htc.iia.efin.form;

import org.apache.struts.action.ActionForm;

public class COAForm extends ActionForm {

	private static final long serialVersionUID = -3250424052159865180L;
	/**
	 * These public fields start with capitals, so by the JavaBeans rule that leaves a name
	 * unchanged when its first two letters are upper case the property is GLTypeCode, and a
	 * request parameter must match that spelling to reach setGLTypeCode.
	 */
	public String GLTypeCode; 
	public String GLTypeSK;
	public String GLTypeDescription;
	public String accountType;
	public String GLAccountCode;
	public String GLAccountSK;
	public String GLAccountDescription;
	/**
	 * GLControlTypes and GLControlTypeSK are independent fields; setting one does not update the
	 * other.
	 */
	public String GLControlTypes;
	public String GLAccountPeriodInitialize;
	public String GLAccountExceed;
	public String GLAccountStatus;
	public String GLAccountUserPostingAllowed;
	public String subLedgerRequired;
	/**
	 * Held as a single String; the form neither parses it nor checks that it is well-formed XML.
	 */
	public String subLedgerXML;
	public String subLedgerStatus;
	public String companyID;
	public String userCreated;
	/**
	 * A String, so no date format is enforced, and whatever text is set is returned unchanged.
	 */
	public String dateCreated;
	public String GLControlTypeSK;
	
	
	
	public String getGLControlTypeSK() {
		return GLControlTypeSK;
	}
	/**
	 * The parameter lacks the GL prefix, but the value lands in GLControlTypeSK; the property name
	 * comes from the accessor names, not from the parameter.
	 */
	public void setGLControlTypeSK(String controlTypeSK) {
		GLControlTypeSK = controlTypeSK;
	}
	public String getCompanyID() {
		return companyID;
	}
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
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
	public String getSubLedgerStatus() {
		return subLedgerStatus;
	}
	public void setSubLedgerStatus(String subLedgerStatus) {
		this.subLedgerStatus = subLedgerStatus;
	}
	public String getSubLedgerXML() {
		return subLedgerXML;
	}
	public void setSubLedgerXML(String subLedgerXML) {
		this.subLedgerXML = subLedgerXML;
	}
	public String getGLTypeCode() {
		return GLTypeCode;
	}
	public void setGLTypeCode(String typeCode) {
		GLTypeCode = typeCode;
	}
	public String getGLTypeSK() {
		return GLTypeSK;
	}
	public void setGLTypeSK(String typeSK) {
		GLTypeSK = typeSK;
	}
	public String getGLTypeDescription() {
		return GLTypeDescription;
	}
	public void setGLTypeDescription(String typeDescription) {
		GLTypeDescription = typeDescription;
	}
	public String getAccountType() {
		return accountType;
	}
	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}
	public String getGLAccountCode() {
		return GLAccountCode;
	}
	public void setGLAccountCode(String accountCode) {
		GLAccountCode = accountCode;
	}
	public String getGLAccountSK() {
		return GLAccountSK;
	}
	public void setGLAccountSK(String accountSK) {
		GLAccountSK = accountSK;
	}
	public String getGLAccountDescription() {
		return GLAccountDescription;
	}
	public void setGLAccountDescription(String accountDescription) {
		GLAccountDescription = accountDescription;
	}
	public String getGLControlTypes() {
		return GLControlTypes;
	}
	public void setGLControlTypes(String controlTypes) {
		GLControlTypes = controlTypes;
	}
	public String getGLAccountPeriodInitialize() {
		return GLAccountPeriodInitialize;
	}
	public void setGLAccountPeriodInitialize(String accountPeriodInitialize) {
		GLAccountPeriodInitialize = accountPeriodInitialize;
	}
	public String getGLAccountExceed() {
		return GLAccountExceed;
	}
	public void setGLAccountExceed(String accountExceed) {
		GLAccountExceed = accountExceed;
	}
	public String getGLAccountUserPostingAllowed() {
		return GLAccountUserPostingAllowed;
	}
	public void setGLAccountUserPostingAllowed(String accountUserPostingAllowed) {
		GLAccountUserPostingAllowed = accountUserPostingAllowed;
	}
	public String getSubLedgerRequired() {
		return subLedgerRequired;
	}
	public void setSubLedgerRequired(String subLedgerRequired) {
		this.subLedgerRequired = subLedgerRequired;
	}
	public String getGLAccountStatus() {
		return GLAccountStatus;
	}
	public void setGLAccountStatus(String accountStatus) {
		GLAccountStatus = accountStatus;
	}
	

}
