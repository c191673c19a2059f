package com.htc.iia.efin.form;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Money, rate, date and key values are all held as text, except deptSK, which is a Long, and
 * documentOwner. No setter converts or checks its input.
 */
public class SupplierAdvanceForm extends ActionForm{

    /**
     * ActionForm is Serializable, so this number must stay fixed for instances stored in a session
     * to be read back after the class is rebuilt.
     */
    private static final long serialVersionUID = -4281292650856673097L;
    /** The party sk. */
    private String partySK;

    /** The party name. */
    private String partyName;

    /** The party account sk. */
    private String partyAccountSK;

    private String transactionTypeSK;
    private String transactionType;
    private String transactionSK;

    /** The transaction no. */
    private String transactionNumber;

    /** The transaction date. */
    private String transactionDate;

    /** The status. */
    private String status;

    /** The PO number. */
    private String poNumber;

    /** The PO date. */
    private String poDate;

    /** The instrument type. */
    private String instrumentType;

    private String instrumentTypeSK;

    /** The bank account sk. */
    private String bankAccountSK;

    /** The bank account code. */
    private String bankAccountCode;

    /** The bank account desc. */
    private String bankAccountDesc;

    /** The cash account sk. */
    private String cashAccountSK;

    /** The cash account code. */
    private String cashAccountCode;

    /** The cash account desc. */
    private String cashAccountDesc;

    /** The amount. */
    private String amount;

    /** The description. */
    private String description;

    /**
     * Not cleared by reset, so it carries over within a form instance until a request sets it.
     */
    private String creditTranAccountSK;

    private String debitTransAccountSK;

    /**
     * Like the account keys above, companyID and user are not cleared by reset.
     */
    private String companyID;

    private String user;

    private String dateModified;
	
	private String foreignAmount;
    
    private String currencySK;
    
    /**
     * Defaults to "0", without decimals, after reset, as does advancePaid.
     */
    private String advanceAmount;

    private String advancePaid;

    private String bankName;
    
    private Long deptSK;
    
    private String exchangeRate;

    /**
     * userCreated and dateCreated are also left out of reset and keep earlier values.
     */
    private String userCreated;

    private String dateCreated;

    /** The document owner. */
    private boolean documentOwner;

    /**
     * Gets the party sk.
     * 
     * @return the partySK
     */
    public String getPartySK()
    {
        return partySK;
    }

    /**
     * Sets the party sk.
     * 
     * @param partySK
     *            the partySK to set
     */
    public void setPartySK(String partySK)
    {
        this.partySK = partySK;
    }

    /**
     * Gets the party name.
     * 
     * @return the partyName
     */
    public String getPartyName()
    {
        return partyName;
    }

    /**
     * Sets the party name.
     * 
     * @param partyName
     *            the partyName to set
     */
    public void setPartyName(String partyName)
    {
        this.partyName = partyName;
    }

    /**
     * Gets the party account sk.
     * 
     * @return the partyAccountSK
     */
    public String getPartyAccountSK()
    {
        return partyAccountSK;
    }

    /**
     * Sets the party account sk.
     * 
     * @param partyAccountSK
     *            the partyAccountSK to set
     */
    public void setPartyAccountSK(String partyAccountSK)
    {
        this.partyAccountSK = partyAccountSK;
    }

    public String getTransactionTypeSK() {
        return transactionTypeSK;
    }

    public void setTransactionTypeSK(String transactionTypeSK) {
        this.transactionTypeSK = transactionTypeSK;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getTransactionSK() {
        return transactionSK;
    }

    public void setTransactionSK(String transactionSK) {
        this.transactionSK = transactionSK;
    }

    /**
     * Gets the transaction no.
     * 
     * @return the transactionNumber
     */
    public String getTransactionNumber()
    {
        return transactionNumber;
    }

    /**
     * Sets the transaction no.
     * 
     * @param transactionNumber
     *            the transactionNumber to set
     */
    public void setTransactionNumber(String transactionNumber)
    {
        this.transactionNumber = transactionNumber;
    }

    /**
     * Gets the transaction date.
     * 
     * @return the transactionDate
     */
    public String getTransactionDate()
    {
        return transactionDate;
    }

    /**
     * Sets the transaction date.
     * 
     * @param transactionDate
     *            the transactionDate to set
     */
    public void setTransactionDate(String transactionDate)
    {
        // Stored as given, without the display-date conversion PaymentInquiryFormBean applies.
        this.transactionDate = transactionDate;
    }

    /**
     * Gets the status.
     * 
     * @return the status
     */
    public String getStatus()
    {
        return status;
    }

    /**
     * Sets the status.
     * 
     * @param status
     *            the status to set
     */
    public void setStatus(String status)
    {
        this.status = status;
    }

    /**
     * Gets the PO number.
     * 
     * @return the poNumber
     */
    public String getPoNumber()
    {
        return poNumber;
    }

    /**
     * Sets the PO number.
     * 
     * @param poNumber
     *            the poNumber to set
     */
    public void setPoNumber(String poNumber)
    {
        this.poNumber = poNumber;
    }

    /**
     * Gets the PO date.
     * 
     * @return the poDate
     */
    public String getPoDate()
    {
        return poDate;
    }

    /**
     * Sets the PO date.
     * 
     * @param poDate
     *            the poDate to set
     */
    public void setPoDate(String poDate)
    {
        this.poDate = poDate;
    }

    /**
     * Gets the instrument type.
     * 
     * @return the instrumentType
     */
    public String getInstrumentType()
    {
        return instrumentType;
    }

    /**
     * Sets the instrument type.
     * 
     * @param instrumentType
     *            the instrumentType to set
     */
    public void setInstrumentType(String instrumentType)
    {
        this.instrumentType = instrumentType;
    }

    public String getInstrumentTypeSK() {
        return instrumentTypeSK;
    }

    public void setInstrumentTypeSK(String instrumentTypeSK) {
        this.instrumentTypeSK = instrumentTypeSK;
    }

    /**
     * Gets the bank account sk.
     * 
     * @return the bankAccountSK
     */
    public String getBankAccountSK()
    {
        return bankAccountSK;
    }

    /**
     * Sets the bank account sk.
     * 
     * @param bankAccountSK
     *            the bankAccountSK to set
     */
    public void setBankAccountSK(String bankAccountSK)
    {
        this.bankAccountSK = bankAccountSK;
    }

    /**
     * Gets the bank account code.
     * 
     * @return the bankAccountCode
     */
    public String getBankAccountCode()
    {
        return bankAccountCode;
    }

    /**
     * Sets the bank account code.
     * 
     * @param bankAccountCode
     *            the bankAccountCode to set
     */
    public void setBankAccountCode(String bankAccountCode)
    {
        this.bankAccountCode = bankAccountCode;
    }

    /**
     * Gets the bank account desc.
     * 
     * @return the bankAccountDesc
     */
    public String getBankAccountDesc()
    {
        return bankAccountDesc;
    }

    /**
     * Sets the bank account desc.
     * 
     * @param bankAccountDesc
     *            the bankAccountDesc to set
     */
    public void setBankAccountDesc(String bankAccountDesc)
    {
        this.bankAccountDesc = bankAccountDesc;
    }

    /**
     * @return the bankName
     */
    public String getBankName()
    {
        return bankName;
    }

    /**
     * @param bankName
     *            the bankName to set
     */
    public void setBankName(String bankName)
    {
        this.bankName = bankName;
    }

    /**
     * Gets the cash account sk.
     * 
     * @return the cashAccountSK
     */
    public String getCashAccountSK()
    {
        return cashAccountSK;
    }

    /**
     * Sets the cash account sk.
     * 
     * @param cashAccountSK
     *            the cashAccountSK to set
     */
    public void setCashAccountSK(String cashAccountSK)
    {
        this.cashAccountSK = cashAccountSK;
    }

    /**
     * Gets the cash account code.
     * 
     * @return the cashAccountCode
     */
    public String getCashAccountCode()
    {
        return cashAccountCode;
    }

    /**
     * Sets the cash account code.
     * 
     * @param cashAccountCode
     *            the cashAccountCode to set
     */
    public void setCashAccountCode(String cashAccountCode)
    {
        this.cashAccountCode = cashAccountCode;
    }

    /**
     * Gets the cash account desc.
     * 
     * @return the cashAccountDesc
     */
    public String getCashAccountDesc()
    {
        return cashAccountDesc;
    }

    /**
     * Sets the cash account desc.
     * 
     * @param cashAccountDesc
     *            the cashAccountDesc to set
     */
    public void setCashAccountDesc(String cashAccountDesc)
    {
        this.cashAccountDesc = cashAccountDesc;
    }

    /**
     * Gets the amount.
     * 
     * @return the amount
     */
    public String getAmount()
    {
        return amount;
    }

    /**
     * Sets the amount.
     * 
     * @param amount
     *            the amount to set
     */
    public void setAmount(String amount)
    {
        // Stored exactly as given, with no money formatting; reset makes it "0.00".
        this.amount = amount;
    }

    /**
     * Gets the description.
     * 
     * @return the description
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * Sets the description.
     * 
     * @param description
     *            the description to set
     */
    public void setDescription(String description)
    {
        this.description = description;
    }

    public String getCreditTranAccountSK() {
        return creditTranAccountSK;
    }

    public void setCreditTranAccountSK(String creditTranAccountSK) {
        this.creditTranAccountSK = creditTranAccountSK;
    }

    public String getDebitTransAccountSK() {
        return debitTransAccountSK;
    }

    public void setDebitTransAccountSK(String debitTransAccountSK) {
        this.debitTransAccountSK = debitTransAccountSK;
    }

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getDateModified() {
        return dateModified;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

	/**
	 * @return the foreignAmount
	 */
	public String getForeignAmount() {
		return foreignAmount;
	}

	/**
	 * @param foreignAmount the foreignAmount to set
	 */
	public void setForeignAmount(String foreignAmount) {
		// Stored as given, so a null argument replaces the "0.00" that reset sets.
		this.foreignAmount = foreignAmount;
	}

    public String getCurrencySK() {
        return currencySK;
    }

    public void setCurrencySK(String currencySK) {
        this.currencySK = currencySK;
    }

	/**
	 * @return the advanceAmount
	 */
	public String getAdvanceAmount() {
		return advanceAmount;
	}

	/**
	 * @param advanceAmount the advanceAmount to set
	 */
	public void setAdvanceAmount(String advanceAmount) {
		this.advanceAmount = advanceAmount;
	}

	/**
	 * @return the advancePaid
	 */
	public String getAdvancePaid() {
		return advancePaid;
	}

	/**
	 * @param advancePaid the advancePaid to set
	 */
	public void setAdvancePaid(String advancePaid) {
		this.advancePaid = advancePaid;
	}

    /**
     * Null after reset until a department is set.
     */
    public Long getDeptSK() {
        return deptSK;
    }

    public void setDeptSK(Long deptSK) {
        this.deptSK = deptSK;
    }

    /**
     * Returned as stored, with no formatting or comma removal on read.
     */
    public String getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    /**
     * Gets the document owner.
     *
     * @return the documentOwner
     */
    public boolean isDocumentOwner() {
        return documentOwner;
    }

    /**
     * Sets the document owner.
     *
     * @param documentOwner
     *            the documentOwner to set
     */
    public void setDocumentOwner(boolean documentOwner) {
        this.documentOwner = documentOwner;
    }

    /**
     * Struts calls reset on this form before copying request parameters into it. Any field the
     * request does not carry ends up with the value set here, not the value from a previous
     * request.
     */
    @Override
    public void reset(ActionMapping mapping, HttpServletRequest request)
    {
        // companyID, user, creditTranAccountSK, debitTransAccountSK, userCreated and dateCreated
        // are not touched here. They keep whatever value they held before the request is applied.
        partySK = "";
        partyName = "";
        partyAccountSK = "";
        transactionTypeSK = "";
        transactionType = "";
        transactionSK = "";
        transactionNumber = "";
        transactionDate = "";
        status = "";
        poNumber = "";
        poDate = "";
        instrumentType = "";
        bankAccountSK = "";
        bankAccountCode = "";
        bankAccountDesc = "";
        cashAccountSK = "";
        cashAccountCode = "";
        cashAccountDesc = "";
        // Zero is "0.00" here and for foreignAmount, but "0" for advanceAmount and advancePaid.
        // Code comparing these strings with a literal zero must allow for both forms.
        amount = "0.00";
        description = "";
        bankName = "";
        dateModified = "";
        foreignAmount = "0.00"; 
        currencySK = "";
        advanceAmount="0";
        advancePaid="0";
        instrumentTypeSK="";
        // Cleared to null rather than zero, so when the request carries no department the getter
        // returns null.
        deptSK = null;
        exchangeRate = "";
        // Starts as true. A request that does not send this parameter leaves it true, and only an
        // explicit false value from the request clears it.
        documentOwner = true;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public String getUserCreated() {
        return userCreated;
    }

    public void setUserCreated(String userCreated) {
        this.userCreated = userCreated;
    }
}
