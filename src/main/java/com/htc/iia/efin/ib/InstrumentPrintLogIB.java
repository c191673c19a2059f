/*
 * Carries one instrument print log row and its audit fields, typed as a database row would map:
 * Long keys, Timestamp dates, text columns and a primitive double amount. Nothing here validates
 * or links the fields; each setter stores its argument and each getter returns it.
 */
package com.htc.iia.efin.ib;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Info bean for cancelling a printed instrument (cheque): the print log row and the details shown
 * back once it is cancelled.
 */
public class InstrumentPrintLogIB implements Serializable {

	/**
	 * Fixed so that serialized instances stay readable after fields are added.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Uses the Long wrapper, so null means no key has been set; a primitive would silently default
	 * to 0.
	 */
	private Long instrumentPrintLogSk;
	private Long tranAccountSk;
	private Long instrumentTypeSK;
	private Timestamp instrumentDate;
	private String accountNumber;
	private String bank;
	/**
	 * A primitive double, so it starts at 0.0 and can never be null. An unset amount cannot be
	 * told apart from a real zero.
	 */
	private double amount;
	private String partyName;
	private String location;
	private String usageType;
	/**
	 * Two independent signer fields. Neither is required, and the bean does not check that they
	 * differ.
	 */
	private String signedBy1;
	private String signedBy2;
	/**
	 * Flag held as text. Its accepted values are not checked here.
	 */
	private String printFlag;
	private String description;
	private String companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;

	public Long getInstrumentPrintLogSk() {
		return instrumentPrintLogSk;
	}

	public void setInstrumentPrintLogSk(Long instrumentPrintLogSk) {
		this.instrumentPrintLogSk = instrumentPrintLogSk;
	}

	public Long getTranAccountSk() {
		return tranAccountSk;
	}

	public void setTranAccountSk(Long tranAccountSk) {
		this.tranAccountSk = tranAccountSk;
	}

	public Long getInstrumentTypeSK() {
		return instrumentTypeSK;
	}

	public void setInstrumentTypeSK(Long instrumentTypeSK) {
		this.instrumentTypeSK = instrumentTypeSK;
	}

	public Timestamp getInstrumentDate() {
		return instrumentDate;
	}

	/**
	 * Stores the reference, not a copy. Timestamp is mutable, so changing the passed object later
	 * also changes this bean's date, and the getter hands out that same object.
	 */
	public void setInstrumentDate(Timestamp instrumentDate) {
		this.instrumentDate = instrumentDate;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public String getBank() {
		return bank;
	}

	public void setBank(String bank) {
		this.bank = bank;
	}

	public double getAmount() {
		return amount;
	}

	/**
	 * Takes a primitive, so passing a null Double here unboxes and throws NullPointerException at
	 * the call site.
	 */
	public void setAmount(double amount) {
		this.amount = amount;
	}

	public String getPartyName() {
		return partyName;
	}

	public void setPartyName(String partyName) {
		this.partyName = partyName;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getUsageType() {
		return usageType;
	}

	public void setUsageType(String usageType) {
		this.usageType = usageType;
	}

	public String getSignedBy1() {
		return signedBy1;
	}

	public void setSignedBy1(String signedBy1) {
		this.signedBy1 = signedBy1;
	}

	public String getSignedBy2() {
		return signedBy2;
	}

	public void setSignedBy2(String signedBy2) {
		this.signedBy2 = signedBy2;
	}

	public String getPrintFlag() {
		return printFlag;
	}

	public void setPrintFlag(String printFlag) {
		this.printFlag = printFlag;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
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

	public Timestamp getDateCreated() {
		return dateCreated;
	}

	/**
	 * Like the instrument date, this is stored by reference; the same holds for dateModified.
	 */
	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

}
