/*
 * Holds one bank account record for a Struts form. Every scalar is a String, so request text is
 * bound without type conversion, and parsing into numbers or dates is left to the code that reads
 * the form. A list of InstrumentPrintDefinition objects sits beside two plain String fields,
 * exceptionData and instrumentDetailsData, and no code here keeps the three in step. Each accessor
 * is a one-line pair with no checks or defaults and there is no validate override, so empty, null
 * or malformed values are stored as they arrive.
 */
package com.htc.iia.efin.form;

import com.htc.iia.efin.db.InstrumentPrintDefinition;

import java.util.ArrayList;

import org.apache.struts.action.ActionForm;

public class BankAccountForm extends ActionForm {

	private static final long serialVersionUID = 0;
	/**
	 * The first two letters of GLTypeSK are capitals, so the JavaBeans property name derived from
	 * getGLTypeSK keeps its case as GLTypeSK, not gLTypeSK. A bound parameter must therefore be
	 * named GLTypeSK, and the same rule applies to GLAccountSK and GLDescription.
	 */
	private String GLTypeSK;
	private String bankAccountSK;
	private String currencySK;
	private String GLAccountSK;
	private String partySK;
	private String application;
	private String partyType;
	private String accountNumber;
	private String accountOpeningDate;
	private String bankAccountTypeSk;
	/**
	 * Amounts such as overDueLimit are kept as text, so an input like 1,000.50 is stored unchanged
	 * and the reader must parse it.
	 */
	private String overDueLimit;
	private String locationID;
	private String name;
	private String GLDescription;
	private String instrumentStatus;
	private String parentMode;
	/**
	 * The form never creates this list, so it stays null until setInstrumentDetails is called, and
	 * readers must handle a null list.
	 */
	private ArrayList<InstrumentPrintDefinition> instrumentDetails;
	private String exceptionData;
	private String instrumentDetailsData;
	private String companyID;
	/**
	 * The audit fields are plain strings filled by whoever populates the form; this class does not
	 * stamp users or dates itself.
	 */
	private String userCreated;
	private String dateCreated;
	private String userModified;
	private String dateModified;
	private String siteSK;

	public String getGLTypeSK() {return GLTypeSK;}
	public void   setGLTypeSK(final String typeSK) {GLTypeSK = typeSK;}

	public String getBankAccountSK() {return bankAccountSK;}
	public void   setBankAccountSK(final String bankAccountSK) {this.bankAccountSK = bankAccountSK;}

	public String getCurrencySK() {return currencySK;}
	public void   setCurrencySK(final String currencySK) {this.currencySK = currencySK;}

	public String getGLAccountSK() {return GLAccountSK;}
	public void   setGLAccountSK(final String accountSK) {GLAccountSK = accountSK;}

	public String getPartySK() {return partySK;}
	public void   setPartySK(final String partySK) {this.partySK = partySK;}

	public String getApplication() {return application;}
	public void   setApplication(final String application) {this.application = application;}

	public String getPartyType() {return partyType;}
	public void   setPartyType(final String partyType) {this.partyType = partyType;}

	public String getAccountNumber() {return accountNumber;}
	public void   setAccountNumber(final String accountNumber) {this.accountNumber = accountNumber;}

	public String getAccountOpeningDate() {return accountOpeningDate;}
	public void   setAccountOpeningDate(final String accountOpeningDate) {this.accountOpeningDate = accountOpeningDate;}

	public String getBankAccountTypeSk() {return bankAccountTypeSk;}
	public void   setBankAccountTypeSk(final String bankAccountTypeSk) {this.bankAccountTypeSk = bankAccountTypeSk;}

	public String getOverDueLimit() {return overDueLimit;}
	public void   setOverDueLimit(final String overDueLimit) {this.overDueLimit = overDueLimit;}

	public String getLocationID() {return locationID;}
	public void   setLocationID(final String locationID) {this.locationID = locationID;}

	public String getName() {return name;}
	public void   setName(final String name) {this.name = name;}

	public String getGLDescription() {return GLDescription;}
	public void   setGLDescription(final String description) {GLDescription = description;}

	public String getInstrumentStatus() {return instrumentStatus;}
	public void   setInstrumentStatus(final String instrumentStatus) {this.instrumentStatus = instrumentStatus;}
	
	public String getParentMode() {return parentMode;}
	public void   setParentMode(final String parentMode) {this.parentMode = parentMode;}

	/**
	 * The getter and setter pass the same list reference, so any change made through the returned
	 * list is visible to the form and to every other holder of that list.
	 */
	public ArrayList<InstrumentPrintDefinition> getInstrumentDetails() {return instrumentDetails;}
	public void setInstrumentDetails(ArrayList<InstrumentPrintDefinition> instrumentDetails){this.instrumentDetails=instrumentDetails;}
	
	/**
	 * exceptionData and instrumentDetailsData are independent strings, and setting
	 * instrumentDetails does not update either of them.
	 */
	public String getExceptionData() {return exceptionData;}
	public void setExceptionData(String exceptionData) {this.exceptionData=exceptionData;}
	
	public String getInstrumentDetailsData() {return instrumentDetailsData;}
	public void setInstrumentDetailsData(String instrumentDetailsData) {this.instrumentDetailsData=instrumentDetailsData;}	
	
	public String getCompanyID() {return companyID;}
	public void   setCompanyID(final String companyID) {this.companyID = companyID;}
	
	public String getUserCreated() {return userCreated;}
	public void   setUserCreated(final String userCreated) {this.userCreated = userCreated;}

	public String getDateCreated() {return dateCreated;}
	public void   setDateCreated(final String dateCreated) {this.dateCreated = dateCreated;}

	public String getUserModified() {return userModified;}
	public void   setUserModified(final String userModified) {this.userModified = userModified;}
	
	public String getDateModified() {return dateModified;}
	public void   setDateModified(final String dateModified) {this.dateModified = dateModified;}
	public String getSiteSK() {return siteSK;}

	public void setSiteSK(final String siteSK) {this.siteSK = siteSK;}

}
