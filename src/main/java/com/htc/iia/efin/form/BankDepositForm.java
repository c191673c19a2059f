/*
 * Holds bank account, GL account, instrument, amount-range and date-range fields as Strings for a
 * Struts action, with no parsing or type conversion. validate and reset are overridden as no-ops,
 * so Struts gets no validation errors from this form and no field is cleared before a new request
 * is bound. The From/To and Start/End fields form ranges only by naming; nothing here checks their
 * order or format.
 */
package com.htc.iia.efin.form;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class BankDepositForm extends ActionForm {

	/**
	 * A fixed value keeps the serialized form of this Serializable ActionForm stable across
	 * recompiles.
	 */
	private static final long serialVersionUID = 1;
	
	private String  bankAccountSK;
	private String  glAccountSK;
	private String  txtBankAccountNo;
	private String txtBankName;
	private String txtGLAccount;
	private String txtGLAccountDesc;
	private String instrumentLastNbr;
	private String instrumentTypeSK;
	private String command;
    private String companyID;
    /**
     * The two amount bounds are not compared, so From 500 with To 100 is stored as given and any
     * ordering check must happen in the caller.
     */
    private String txtAmountFrom;
    private String txtAmountTo;
    
    /**
     * The date bounds are kept as unparsed text, and a start date later than the end date is not
     * rejected here.
     */
    private String txtTransactionStartDate;
    private String txtTransactionEndDate;
    /**
     * hdnAmount and hdnTranDate are separate from the range fields, and setting them does not
     * change txtAmountFrom, txtAmountTo or the transaction dates.
     */
    private String hdnAmount;
    private String hdnTranDate;
    private String txtDraweeBankName;
    
    private String hdnBankDepositSK;
        

	public String getTxtDraweeBankName() {
		return txtDraweeBankName;
	}

	public void setTxtDraweeBankName(String txtDraweeBankName) {
		this.txtDraweeBankName = txtDraweeBankName;
	}

	public String getHdnAmount() {
		return hdnAmount;
	}

	public String getHdnTranDate() {
		return hdnTranDate;
	}

	public void setHdnAmount(String hdnAmount) {
		this.hdnAmount = hdnAmount;
	}

	public void setHdnTranDate(String hdnTranDate) {
		this.hdnTranDate = hdnTranDate;
	}

	public void setBankAccountSK(String bankAccountSK) {
		this.bankAccountSK = bankAccountSK;
	}
	
	public String getBankAccountSK() { return bankAccountSK;}
	
	public void setGlAccountSK(String glAccountSK) {
		this.glAccountSK = glAccountSK;
	}
	
	public String getGlAccountSK() { return glAccountSK ; }
	
	public void setTxtBankAccountNo(String txtBankAccountNo) {
		this.txtBankAccountNo = txtBankAccountNo;
	}
	
	public String getTxtBankAccountNo() { return txtBankAccountNo; }
	
	public void setTxtBankName(String txtBankName) {
		this.txtBankName = txtBankName;
	}
	
	public String getTxtBankName() { return txtBankName ; }
	
	public void setTxtGLAccount(String txtGLAccount) {
		this.txtGLAccount = txtGLAccount;
	}
	
	public String getTxtGLAccount() { return txtGLAccount; }
	
	public void setTxtGLAccountDesc(String txtGLAccountDesc) {
		this.txtGLAccountDesc = txtGLAccountDesc;
	}
	
	public String getTxtGLAccountDesc() { return txtGLAccountDesc ; }
	
	public void setInstrumentLastNbr(String instrumentLastNbr) {
		this.instrumentLastNbr = instrumentLastNbr;
	}
	
	public String getInstrumentLastNbr() { return instrumentLastNbr; }
	
	public void setInstrumentTypeSK(String instrumentTypeSK) {
		this.instrumentTypeSK = instrumentTypeSK;
	}
	
	public String getInstrumentTypeSK() { return instrumentTypeSK ; }

    public String getCommand() { return command; }
    
    public void setCommand(String command) { this.command = command; }
    
    public void setCompanyID(String companyID) { this.companyID = companyID ; }
    
    public String getCompanyID() { return companyID; }
    
	/**
	 * Returning null tells Struts that there are no validation errors, so whenever Struts calls
	 * this method, processing goes on to the action whatever the field values are.
	 */
	public ActionErrors validate(final ActionMapping actionMapping, final HttpServletRequest httpServletRequest) { return null; }
	/**
	 * An empty reset leaves every field holding its last value, so if Struts reuses the form
	 * instance, a parameter absent from the new request keeps its earlier value.
	 */
	public void reset(final ActionMapping actionMapping, final HttpServletRequest servletRequest) {}

	public String getTxtAmountFrom() {
		return txtAmountFrom;
	}
	
	public String getTxtAmountTo() {
		return txtAmountTo;
	}
	
	public String getTxtTransactionEndDate() {
		return txtTransactionEndDate;
	}
	
	public String getTxtTransactionStartDate() {
		return txtTransactionStartDate;
	}
	
	public void setTxtAmountFrom(String txtAmountFrom) {
		this.txtAmountFrom = txtAmountFrom;
	}
	
	public void setTxtAmountTo(String txtAmountTo) {
		this.txtAmountTo = txtAmountTo;
	}
	
	public void setTxtTransactionEndDate(String txtTransactionEndDate) {
		this.txtTransactionEndDate = txtTransactionEndDate;
	}
	
	public void setTxtTransactionStartDate(String txtTransactionStartDate) {
		this.txtTransactionStartDate = txtTransactionStartDate;
	}

	public String getHdnBankDepositSK() {
		return hdnBankDepositSK;
	}

	public void setHdnBankDepositSK(String hdnBankDepositSK) {
		this.hdnBankDepositSK = hdnBankDepositSK;
	}
	
}
