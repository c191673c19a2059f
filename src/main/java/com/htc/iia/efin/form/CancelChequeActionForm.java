/*
 * Carries the inputs for cancelling a range of cheques: a from and a to cheque number, the bank
 * account number and bank name, and a site key, each kept as a String that Struts sets through the
 * setters.
 */
package com.htc.iia.efin.form;

import org.apache.struts.action.ActionForm;

public class CancelChequeActionForm extends ActionForm {

	private static final long serialVersionUID = -3533132684928027307L;
	/**
	 * The range ends are plain text; nothing here checks that either is numeric or that
	 * chequeNoFrom is not above chequeNoTo.
	 */
	private String chequeNoFrom;
    private String chequeNoTo;
	private String txtBankAccountNo;
	private String txtBankName;
	private String siteSK;
	
	public String getSiteSK() {
		return siteSK;
	}
	public void setSiteSK(String siteSK) {
		this.siteSK = siteSK;
	}
	
	public String getChequeNoFrom() {
		return chequeNoFrom;
	}
	public void setChequeNoFrom(String chequeNoFrom) {
		this.chequeNoFrom = chequeNoFrom;
	}
	public String getChequeNoTo() {
		return chequeNoTo;
	}
	public void setChequeNoTo(String chequeNoTo) {
		this.chequeNoTo = chequeNoTo;
	}
	public String getTxtBankAccountNo() {
		return txtBankAccountNo;
	}
	public void setTxtBankAccountNo(String txtBankAccountNo) {
		this.txtBankAccountNo = txtBankAccountNo;
	}
	public String getTxtBankName() {
		return txtBankName;
	}
	public void setTxtBankName(String txtBankName) {
		this.txtBankName = txtBankName;
	}
	
	
}
