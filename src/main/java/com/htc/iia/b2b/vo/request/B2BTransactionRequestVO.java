/*
 * Holds one transaction request: header values such as numbers, dates, amount, party, department
 * and currency keys, plus an ordered list of B2BTranAccountRequestVO account lines. A caller fills
 * the header through the setters, then adds account lines with addTranAccount or replaces the
 * whole list with setTranAccounts. B2BRequestWrapperVO collects these objects into a batch.
 * toString gives a one-line dump of the header values for logging or debugging.
 */
package com.htc.iia.b2b.vo.request;

import java.util.ArrayList;

public class B2BTransactionRequestVO extends B2BRequest {
	private static final long serialVersionUID = 1L;

	/**
	 * Every scalar field is a String, including the dates, the amount and the keys. Nothing here
	 * parses or validates them, so format rules belong to whoever fills or reads the object.
	 */
	private String transactionSK;
	private String transactionNO;
	private String transactionDate;
	private String documentNO;
	private String documentDate;
	/**
	 * tranTypeCode and tranType are set independently, and nothing here keeps the two consistent.
	 */
	private String tranTypeCode;
	private String tranType;
	private String amount;
	private String instrumentTypeSK;
	private String instrumentTypeNO;
	private String instrumentTypeDate;
	private String draweeBank;
	private String currencySK;
	/**
	 * partySK and partyName, like departmentSK and departmentName, are separate values that are
	 * not cross-checked here.
	 */
	private String partySK;
	private String partyName;
	private String description;
	private String periodSK;
	private String companyID;
	private String userCreated;
	private String departmentName;
	private String departmentSK;
	private String tagName;
	/**
	 * This header-level glAccountSK is separate from the glAccountSK each account line carries,
	 * and the two are not reconciled here.
	 */
	private String glAccountSK;
	/**
	 * The list starts empty, so addTranAccount works on a fresh object with no setup. Insertion
	 * order is kept.
	 */
	private ArrayList<B2BTranAccountRequestVO> arrListTranAccounts = new ArrayList<B2BTranAccountRequestVO>();

	/**
	 * Appends to whichever list is currently held, which after setTranAccounts is the caller's own
	 * list. ArrayList accepts duplicates and null entries.
	 */
	public void addTranAccount(B2BTranAccountRequestVO vo) {
		arrListTranAccounts.add(vo);
	}

	/**
	 * Returns the live list, not a copy, so changes made by the caller alter this request
	 * directly.
	 */
	public ArrayList<B2BTranAccountRequestVO> getTranAccounts() {
		return arrListTranAccounts;
	}

	/**
	 * Swaps in the given list reference; after a null argument, the next addTranAccount throws
	 * NullPointerException.
	 */
	public void setTranAccounts(ArrayList<B2BTranAccountRequestVO> arrListTranAccounts) {
		this.arrListTranAccounts = arrListTranAccounts;
	}

	public String getTransactionNO() {
		return this.transactionNO;
	}

	public void setTransactionNO(String transactionNO) {
		this.transactionNO = transactionNO;
	}

	public String getTagName() {
		return tagName;
	}

	public void setTagName(String tagName) {
		this.tagName = tagName;
	}

	public String getAmount() {
		return this.amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getCompanyID() {
		return this.companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	public String getCurrencySK() {
		return this.currencySK;
	}

	public void setCurrencySK(String currencySK) {
		this.currencySK = currencySK;
	}

	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDocumentDate() {
		return this.documentDate;
	}

	public void setDocumentDate(String documentDate) {
		this.documentDate = documentDate;
	}

	public String getDocumentNO() {
		return this.documentNO;
	}

	public void setDocumentNO(String documentNO) {
		this.documentNO = documentNO;
	}

	public String getDraweeBank() {
		return this.draweeBank;
	}

	public void setDraweeBank(String draweeBank) {
		this.draweeBank = draweeBank;
	}

	public String getInstrumentTypeDate() {
		return this.instrumentTypeDate;
	}

	public void setInstrumentTypeDate(String instrumentTypeDate) {
		this.instrumentTypeDate = instrumentTypeDate;
	}

	public String getInstrumentTypeNO() {
		return this.instrumentTypeNO;
	}

	public void setInstrumentTypeNO(String instrumentTypeNO) {
		this.instrumentTypeNO = instrumentTypeNO;
	}

	public String getInstrumentTypeSK() {
		return this.instrumentTypeSK;
	}

	public void setInstrumentTypeSK(String instrumentTypeSK) {
		this.instrumentTypeSK = instrumentTypeSK;
	}

	public String getPartyName() {
		return this.partyName;
	}

	public void setPartyName(String partyName) {
		this.partyName = partyName;
	}

	public String getPartySK() {
		return this.partySK;
	}

	public void setPartySK(String partySK) {
		this.partySK = partySK;
	}

	public String getPeriodSK() {
		return this.periodSK;
	}

	public void setPeriodSK(String periodSK) {
		this.periodSK = periodSK;
	}

	public String getTransactionDate() {
		return this.transactionDate;
	}

	public void setTransactionDate(String transactionDate) {
		this.transactionDate = transactionDate;
	}

	public String getTransactionSK() {
		return this.transactionSK;
	}

	public void setTransactionSK(String transactionSK) {
		this.transactionSK = transactionSK;
	}

	public String getTranTypeCode() {
		return this.tranTypeCode;
	}

	public void setTranTypeCode(String tranTypeCode) {
		this.tranTypeCode = tranTypeCode;
	}

	public String getUserCreated() {
		return this.userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public String getDepartmentSK() {
		return departmentSK;
	}

	public void setDepartmentSK(String departmentSK) {
		this.departmentSK = departmentSK;
	}

	public String getTranType() {
		return tranType;
	}

	public void setTranType(String tranType) {
		this.tranType = tranType;
	}

	/**
	 * Emits header values in a fixed order, each as name, equals sign, value, separated by commas.
	 * Unset values print as null. instrumentTypeSK and the account lines are not part of the
	 * output.
	 */
	public String toString() {
		// Example: with transactionSK set to 7 and everything else unset, the text begins "
		// transactionSK   =  7,  transactionNO   =  null".
		StringBuffer buffer = new StringBuffer("");
		buffer.append("   transactionSK   =  ").append(this.transactionSK);
		buffer.append(",  transactionNO   =  ").append(this.transactionNO);
		buffer.append(",  transactionDate   =  ").append(this.transactionDate);
		buffer.append(",  documentNO   =  ").append(this.documentNO);
		buffer.append(",  documentDate   =  ").append(this.documentDate);
		buffer.append(",  tranTypeCode   =  ").append(this.tranTypeCode);
		buffer.append(",  tranType   =  ").append(this.tranType);
		buffer.append(",  amount   =  ").append(this.amount);
		buffer.append(",  instrumentTypeNO   =  ").append(this.instrumentTypeNO);
		buffer.append(",  instrumentTypeDate   =  ").append(this.instrumentTypeDate);
		buffer.append(",  draweeBank   =  ").append(this.draweeBank);
		buffer.append(",  currencySK   =  ").append(this.currencySK);
		buffer.append(",  partySK   =  ").append(this.partySK);
		buffer.append(",  partyName   =  ").append(this.partyName);
		buffer.append(",  description   =  ").append(this.description);
		buffer.append(",  periodSK   =  ").append(this.periodSK);
		buffer.append(",  companyID   =  ").append(this.companyID);
		buffer.append(",  userCreated   =  ").append(this.userCreated);
		buffer.append(",  departmentName   =  ").append(this.departmentName);
		buffer.append(",  departmentSK   =  ").append(this.departmentSK);
		buffer.append(",  tagName   =  ").append(this.tagName);
		buffer.append(",  glAccountSK   =  ").append(this.glAccountSK);
		return buffer.toString();
	}

	public String getGlAccountSK() {
		return glAccountSK;
	}

	public void setGlAccountSK(String glAccountSK) {
		this.glAccountSK = glAccountSK;
	}
}
