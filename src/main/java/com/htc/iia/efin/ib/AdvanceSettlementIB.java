/*
 * Carries either one advance voucher read from the query columns or one expense row of the
 * settlement screen. Every value, including keys, amounts, dates and flags, is a String. Nothing
 * is computed or validated here: each setter stores what it is given, and each getter returns it,
 * or null until it is set. Because every field is a String, an instance can be serialized whole,
 * for example to be kept in a session.
 */
package com.htc.iia.efin.ib;

import java.io.Serializable;

/**
 * Info bean for advance settlement: the advance (voucher) being settled, as read from the query
 * columns, and each expense row of the settlement screen. Values are kept as text.
 */
public class AdvanceSettlementIB implements Serializable {

	/**
	 * Fixed so that serialized instances stay readable after fields are added. Changing it breaks
	 * the reading of instances serialized earlier.
	 */
	private static final long serialVersionUID = 1L;
	private String transactionSK;
	private String voucherNo;
	private String voucherDate;
	private String memo;
	/**
	 * The caller parses this amount. No default of zero is applied, so callers must handle null or
	 * an empty string themselves.
	 */
	private String amount;
	private String documentNo;
	private String documentDate;
	private String bankCash;
	private String instrumentNo;
	private String instrumentDate;
	private String instrumentTypeDesc;
	private String project;
	private String projectSK;
	/**
	 * Kept separate from partyGLAccountSK and from transactionGLSK. The bean stores all three side
	 * by side and does not relate them.
	 */
	private String glAccountSK;
	private String expenseHead;
	private String department;
	private String departmentSK;
	private String transactionGLSK;
	/**
	 * Held as text with no default, so an unset flag is null rather than any "not settled" value.
	 */
	private String settledFlag;
	private String subLedgerSK;
	private String partySK;
	private String partyGLAccountSK;
	private String glCode;
	private String description;
	private String transactionDate;
	/**
	 * Free text. The values it takes are decided by callers and are not checked here.
	 */
	private String mode;
	/**
	 * One string holding the expense rows as XML. This bean neither builds nor parses it, so its
	 * shape is fixed by the code on either side.
	 */
	private String expenseXML;

	public String getTransactionSK() {
		return transactionSK;
	}

	public void setTransactionSK(String transactionSK) {
		this.transactionSK = transactionSK;
	}

	public String getVoucherNo() {
		return voucherNo;
	}

	public void setVoucherNo(String voucherNo) {
		this.voucherNo = voucherNo;
	}

	public String getVoucherDate() {
		return voucherDate;
	}

	public void setVoucherDate(String voucherDate) {
		this.voucherDate = voucherDate;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getDocumentNo() {
		return documentNo;
	}

	public void setDocumentNo(String documentNo) {
		this.documentNo = documentNo;
	}

	public String getDocumentDate() {
		return documentDate;
	}

	public void setDocumentDate(String documentDate) {
		this.documentDate = documentDate;
	}

	public String getBankCash() {
		return bankCash;
	}

	public void setBankCash(String bankCash) {
		this.bankCash = bankCash;
	}

	public String getInstrumentNo() {
		return instrumentNo;
	}

	public void setInstrumentNo(String instrumentNo) {
		this.instrumentNo = instrumentNo;
	}

	public String getInstrumentDate() {
		return instrumentDate;
	}

	public void setInstrumentDate(String instrumentDate) {
		this.instrumentDate = instrumentDate;
	}

	public String getInstrumentTypeDesc() {
		return instrumentTypeDesc;
	}

	public void setInstrumentTypeDesc(String instrumentTypeDesc) {
		this.instrumentTypeDesc = instrumentTypeDesc;
	}

	public String getProject() {
		return project;
	}

	public void setProject(String project) {
		this.project = project;
	}

	public String getProjectSK() {
		return projectSK;
	}

	public void setProjectSK(String projectSK) {
		this.projectSK = projectSK;
	}

	public String getGlAccountSK() {
		return glAccountSK;
	}

	public void setGlAccountSK(String glAccountSK) {
		this.glAccountSK = glAccountSK;
	}

	public String getExpenseHead() {
		return expenseHead;
	}

	public void setExpenseHead(String expenseHead) {
		this.expenseHead = expenseHead;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public String getDepartmentSK() {
		return departmentSK;
	}

	public void setDepartmentSK(String departmentSK) {
		this.departmentSK = departmentSK;
	}

	public String getTransactionGLSK() {
		return transactionGLSK;
	}

	public void setTransactionGLSK(String transactionGLSK) {
		this.transactionGLSK = transactionGLSK;
	}

	public String getSettledFlag() {
		return settledFlag;
	}

	public void setSettledFlag(String settledFlag) {
		this.settledFlag = settledFlag;
	}

	public String getSubLedgerSK() {
		return subLedgerSK;
	}

	public void setSubLedgerSK(String subLedgerSK) {
		this.subLedgerSK = subLedgerSK;
	}

	public String getPartySK() {
		return partySK;
	}

	public void setPartySK(String partySK) {
		this.partySK = partySK;
	}

	public String getPartyGLAccountSK() {
		return partyGLAccountSK;
	}

	public void setPartyGLAccountSK(String partyGLAccountSK) {
		this.partyGLAccountSK = partyGLAccountSK;
	}

	public String getGlCode() {
		return glCode;
	}

	public void setGlCode(String glCode) {
		this.glCode = glCode;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getTransactionDate() {
		return transactionDate;
	}

	public void setTransactionDate(String transactionDate) {
		this.transactionDate = transactionDate;
	}

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public String getExpenseXML() {
		return expenseXML;
	}

	/**
	 * Replaces the whole XML at once; this bean has no way to add or change a single row.
	 */
	public void setExpenseXML(String expenseXML) {
		this.expenseXML = expenseXML;
	}

}
