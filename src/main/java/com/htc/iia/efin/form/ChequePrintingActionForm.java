/*
 * Carries the search and print inputs for cheque printing: an account number, a transaction date
 * range and date-function choice, transaction type and number, start cheque and instrument
 * numbers, a command, a transaction key and a site key, all as Strings. Struts calls reset, fills
 * the fields through the setters, and then calls validate when the mapping asks for validation
 * before handing the form to the action. Both of those hooks are overridden here to do nothing.
 */
package com.htc.iia.efin.form;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class ChequePrintingActionForm extends ActionForm {
	
	private static final long serialVersionUID = 1L;
	private String accountNumber;
	private String txtTransactionStartDate;
	private String startChequeNumber;
	private String txtTransactionEndDate;
	/**
	 * transactionType and cmbTranTypes are separate fields, so setting one leaves the other as it
	 * was.
	 */
	private String transactionType;
	private String transactionNumber;
	private String command;
	private String lstTranDateFunction;
	private String tranSk;
	private String instrumentNumber;
	private String cmbTranTypes;
	private String siteSK;

	public String getSiteSK() {
		return siteSK;
	}
	public void setSiteSK(String siteSK) {
		this.siteSK = siteSK;
	}
	public String getCmbTranTypes() {
		return cmbTranTypes;
	}
	public void setCmbTranTypes(String cmbTranTypes) {
		this.cmbTranTypes = cmbTranTypes;
	}
	public String getInstrumentNumber() {
		return instrumentNumber;
	}
	public void setInstrumentNumber(String instrumentNumber) {
		this.instrumentNumber = instrumentNumber;
	}
	public String getAccountNumber() {
		return accountNumber;
	}
	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}
	public String getStartChequeNumber() {
		return startChequeNumber;
	}
	public void setStartChequeNumber(String startChequeNumber) {
		this.startChequeNumber = startChequeNumber;
	}
	public String getTransactionNumber() {
		return transactionNumber;
	}
	public void setTransactionNumber(String transactionNumber) {
		this.transactionNumber = transactionNumber;
	}
	public String getTransactionType() {
		return transactionType;
	}
	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	public String getCommand() {
		return command;
	}
	public void setCommand(String command) {
		this.command = command;
	}
	public String getTranSk() {
		return tranSk;
	}
	public void setTranSk(String tranSk) {
		this.tranSk = tranSk;
	}
	/**
	 * Returns null, which Struts treats the same as no errors, so the request always goes on to
	 * the action whatever the fields hold.
	 */
	public ActionErrors validate(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {

		return null;
	}
	/**
	 * Empty and does not call super.reset, so no field is cleared; when Struts reuses an instance,
	 * any field the next request does not send keeps its previous value.
	 */
	public void reset(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {
	}
	public String getTxtTransactionStartDate() {
		return txtTransactionStartDate;
	}
	public void setTxtTransactionStartDate(String txtTransactionStartDate) {
		this.txtTransactionStartDate = txtTransactionStartDate;
	}
	public String getTxtTransactionEndDate() {
		return txtTransactionEndDate;
	}
	public void setTxtTransactionEndDate(String txtTransactionEndDate) {
		this.txtTransactionEndDate = txtTransactionEndDate;
	}
	public String getLstTranDateFunction() {
		return lstTranDateFunction;
	}
	public void setLstTranDateFunction(String lstTranDateFunction) {
		this.lstTranDateFunction = lstTranDateFunction;
	}
	
}
