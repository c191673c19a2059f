package com.htc.iia.efin.ib;

import com.htc.iia.framework.AbstractVO;

/**
 * Settlement values with boxed keys and amounts, so null marks a value that was never set. The
 * company ID is not a field here and is read through the inherited getCompanyID(). Nothing in this
 * class checks that the amounts agree with each other.
 */
public class SettlementIB extends AbstractVO {

	/**
	 * Changing this value makes previously serialized instances fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -5065536093441130252L;

	private Long transactionSK;
	private Long parentTransactionSK;
	private Long tranAccountSK;
	private Long partyGLAccountSK;
	private Long partySK;
	private String partyName;
	private Long instrumentTypeSK;
	private Long bankAccountSK;
	private String bankAccountNO;
	private String bankAccountName;
	private Long glAccountSK;
	private String glAccountCode;
	private String glAccountDesc;
	/**
	 * settlementAmount, invoiceAmount, paymentAmount and taxAmount stay null until set, and none
	 * is derived from another here.
	 */
	private java.math.BigDecimal settlementAmount;	
	private java.math.BigDecimal invoiceAmount;
	private Long currencySK;
	private Long tranTypeSK;
	private Long periodSK;
	private String payTo;
	private String memo;
	private String documentNBR;
	/**
	 * Held as text; no date format is parsed or enforced in this class.
	 */
	private String documentDate;
	private Long financialYear;
	private String application;
	private Long departmentSK;
	/**
	 * Unlike the other keys, the owner party and role keys are Strings, so callers must convert
	 * before comparing them with the Long keys.
	 */
	private String ownerPartySK;
	private String ownerRoleSK;
	private String status;
	/**
	 * A new instance reports "Y" until setIsSettled is called, so a caller wanting an unsettled
	 * record must set it explicitly.
	 */
	private String isSettled = "Y";
	private java.math.BigDecimal paymentAmount;
	private java.math.BigDecimal taxAmount;
	/**
	 * Defaults to false. The accessors are isDirectPayment and setDirectPayment, so bean tools see
	 * the property as "directPayment".
	 */
	private boolean isDirectPayment = false;
	
	/**
	 * @return Returns the status.
	 */
	public String getStatus() {
		return status;
	}
	/**
	 * @param status The status to set.
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	/**
	 * @return Returns the partyName.
	 */
	public String getPartyName() {
		return partyName;
	}
	/**
	 * @param partyName The partyName to set.
	 */
	public void setPartyName(String partyName) {
		this.partyName = partyName;
	}
	/**
	 * @return Returns the bankAccountName.
	 */
	public String getBankAccountName() {
		return bankAccountName;
	}
	/**
	 * @param bankAccountName The bankAccountName to set.
	 */
	public void setBankAccountName(String bankAccountName) {
		this.bankAccountName = bankAccountName;
	}
	/**
	 * @return Returns the bankAccountNO.
	 */
	public String getBankAccountNO() {
		return bankAccountNO;
	}
	/**
	 * @param bankAccountNO The bankAccountNO to set.
	 */
	public void setBankAccountNO(String bankAccountNO) {
		this.bankAccountNO = bankAccountNO;
	}
	/**
	 * @return Returns the glAccountCode.
	 */
	public String getGlAccountCode() {
		return glAccountCode;
	}
	/**
	 * @param glAccountCode The glAccountCode to set.
	 */
	public void setGlAccountCode(String glAccountCode) {
		this.glAccountCode = glAccountCode;
	}
	/**
	 * @return Returns the glAccountDesc.
	 */
	public String getGlAccountDesc() {
		return glAccountDesc;
	}
	/**
	 * @param glAccountDesc The glAccountDesc to set.
	 */
	public void setGlAccountDesc(String glAccountDesc) {
		this.glAccountDesc = glAccountDesc;
	}
	/**
	 * @return Returns the financialYear.
	 */
	public Long getFinancialYear() {
		return financialYear;
	}
	/**
	 * @param financialYear The financialYear to set.
	 */
	public void setFinancialYear(Long financialYear) {
		this.financialYear = financialYear;
	}
	
	/**
	 * @return Returns the currencySK.
	 */
	public Long getCurrencySK() {
		return currencySK;
	}
	/**
	 * @param currencySK The currencySK to set.
	 */
	public void setCurrencySK(Long currencySK) {
		this.currencySK = currencySK;
	}
	
	/**
	 * @return Returns the documentDate.
	 */
	public String getDocumentDate() {
		return documentDate;
	}
	/**
	 * @param documentDate The documentDate to set.
	 */
	public void setDocumentDate(String documentDate) {
		this.documentDate = documentDate;
	}
	/**
	 * @return Returns the documentNBR.
	 */
	public String getDocumentNBR() {
		return documentNBR;
	}
	/**
	 * @param documentNBR The documentNBR to set.
	 */
	public void setDocumentNBR(String documentNBR) {
		this.documentNBR = documentNBR;
	}
	
	/**
	 * @return Returns the partyGLAccountSK.
	 */
	public Long getPartyGLAccountSK() {
		return partyGLAccountSK;
	}
	/**
	 * @param partyGLAccountSK The partyGLAccountSK to set.
	 */
	public void setPartyGLAccountSK(Long partyGLAccountSK) {
		this.partyGLAccountSK = partyGLAccountSK;
	}
	
	
	
	
	/**
	 * @return Returns the partySK.
	 */
	public Long getPartySK() {
		return partySK;
	}
	/**
	 * @param partySK The partySK to set.
	 */
	public void setPartySK(Long partySK) {
		this.partySK = partySK;
	}
	
	/**
	 * @return Returns the tranTypeSK.
	 */
	public Long getTranTypeSK() {
		return tranTypeSK;
	}
	/**
	 * @param tranTypeSK The tranTypeSK to set.
	 */
	public void setTranTypeSK(Long tranTypeSK) {
		this.tranTypeSK = tranTypeSK;
	}
	/**
	 * @return Returns the bankAccountSK.
	 */
	public Long getBankAccountSK() {
		return bankAccountSK;
	}
	/**
	 * @param bankAccountSK The bankAccountSK to set.
	 */
	public void setBankAccountSK(Long bankAccountSK) {
		this.bankAccountSK = bankAccountSK;
	}
	/**
	 * @return Returns the glAccountSK.
	 */
	public Long getGlAccountSK() {
		return glAccountSK;
	}
	/**
	 * @param glAccountSK The glAccountSK to set.
	 */
	public void setGlAccountSK(Long glAccountSK) {
		this.glAccountSK = glAccountSK;
	}
	/**
	 * @return Returns the instrumentTypeSK.
	 */
	public Long getInstrumentTypeSK() {
		return instrumentTypeSK;
	}
	/**
	 * @param instrumentTypeSK The instrumentTypeSK to set.
	 */
	public void setInstrumentTypeSK(Long instrumentTypeSK) {
		this.instrumentTypeSK = instrumentTypeSK;
	}
	
	/**
	 * @return Returns the memo.
	 */
	public String getMemo() {
		return memo;
	}
	/**
	 * @param memo The memo to set.
	 */
	public void setMemo(String memo) {
		this.memo = memo;
	}
	/**
	 * @return Returns the payTo.
	 */
	public String getPayTo() {
		return payTo;
	}
	/**
	 * @param payTo The payTo to set.
	 */
	public void setPayTo(String payTo) {
		this.payTo = payTo;
	}
	
	/**
	 * @return Returns the settlementAmount.
	 */
	public java.math.BigDecimal getSettlementAmount() {
		return settlementAmount;
	}
	/**
	 * @param settlementAmount The settlementAmount to set.
	 */
	public void setSettlementAmount(java.math.BigDecimal settlementAmount) {
		this.settlementAmount = settlementAmount;
	}
	
	/**
	 * @return Returns the transactionSK.
	 */
	public Long getTransactionSK() {
		return transactionSK;
	}
	/**
	 * @param transactionSK The transactionSK to set.
	 */
	public void setTransactionSK(Long transactionSK) {
		this.transactionSK = transactionSK;
	}
	
	/**
	 * @return Returns the periodSK.
	 */
	public Long getPeriodSK() {
		return periodSK;
	}
	/**
	 * @param periodSK The periodSK to set.
	 */
	public void setPeriodSK(Long periodSK) {
		this.periodSK = periodSK;
	}
    public String getApplication() {
        return application;
    }
    public void setApplication(String application) {
        this.application = application;
    }
    public Long getDepartmentSK() {
        return departmentSK;
    }
    public void setDepartmentSK(Long departmentSK) {
        this.departmentSK = departmentSK;
    }
    public String getOwnerPartySK() {
        return ownerPartySK;
    }
    public void setOwnerPartySK(String ownerPartySK) {
        this.ownerPartySK = ownerPartySK;
    }
    public String getOwnerRoleSK() {
        return ownerRoleSK;
    }
    public void setOwnerRoleSK(String ownerRoleSK) {
        this.ownerRoleSK = ownerRoleSK;
    }
    public Long getTranAccountSK()
	{
		return tranAccountSK;
	}
	public void setTranAccountSK(Long tranAccountSK)
	{
		this.tranAccountSK = tranAccountSK;
	}
    /**
     * @return Returns the parentTransactionSK.
     */
    public Long getParentTransactionSK()
    {
        return parentTransactionSK;
    }
    /**
     * @param parentTransactionSK The parentTransactionSK to set.
     */
    public void setParentTransactionSK(Long parentTransactionSK)
    {
        this.parentTransactionSK = parentTransactionSK;
    }
    /**
     * @return Returns the invoiceAmount.
     */
    public java.math.BigDecimal getInvoiceAmount()
    {
        return invoiceAmount;
    }
    /**
     * @param invoiceAmount The invoiceAmount to set.
     */
    public void setInvoiceAmount(java.math.BigDecimal invoiceAmount)
    {
        this.invoiceAmount = invoiceAmount;
    }
    
	/**
	 * The getter keeps the "Is" in its name, so bean tools see this property as "isSettled", not
	 * "settled".
	 */
	public String getIsSettled() {
		return isSettled;
	}
	public void setIsSettled(String isSettled) {
		this.isSettled = isSettled;
	}
	/**
	 * Every entry, the first included, is preceded by ", ", so the text always starts with a
	 * comma. Unset fields print as "null". parentTransactionSK, application, ownerPartySK,
	 * ownerRoleSK, isSettled and isDirectPayment are not printed.
	 */
	public String toString() {	
	StringBuffer returnString = new StringBuffer("");
		returnString.append(", transactionSK= "		).append(this.transactionSK);
		returnString.append(", settlementAmount= "	).append(this.settlementAmount);
		returnString.append(", payTo= "		).append(this.payTo);
		returnString.append(", memo= "		).append(this.memo);
		returnString.append(", instrumentTypeSK= "	).append(this.instrumentTypeSK);
		returnString.append(", glAccountSK= "	).append(this.glAccountSK);
		returnString.append(", bankAccountSK= "	).append(this.bankAccountSK);
		returnString.append(", partyGLAccountSK= "	).append(this.partyGLAccountSK);
		returnString.append(", partySK= "	).append(this.partySK);
		returnString.append(", documentNBR= "	).append(this.documentNBR);
		returnString.append(", documentDate= "	).append(this.documentDate);
		returnString.append(", currencySK= "	).append(this.currencySK);
		returnString.append(", periodSK= "	).append(this.periodSK);
		returnString.append(", tranTypeSK= "	).append(this.tranTypeSK);
		// Read through the inherited getter because the company ID is not a field of this class.
		returnString.append(", CompanyID= "	).append(this.getCompanyID());
		returnString.append(", financialYear= "	).append(this.financialYear);
		returnString.append(", departmentSK= "	).append(this.departmentSK);
		returnString.append(", bankAccountNO= "	).append(this.bankAccountNO);
		returnString.append(", bankAccountName= "	).append(this.bankAccountName);
		returnString.append(", glAccountCode= "	).append(this.glAccountCode);
		returnString.append(", glAccountDesc= "	).append(this.glAccountDesc);
		returnString.append(", status= "	).append(this.status);
		returnString.append(", partyName= "	).append(this.partyName);
		returnString.append(", tranAccountSK= "	).append(this.tranAccountSK);
		returnString.append(", invoiceAmount= "	).append(this.invoiceAmount);
		// These two labels use spaces and capitals that differ from the field names, unlike the
		// labels above.
		returnString.append(", Payment amount = "	).append(this.paymentAmount);
		returnString.append(", Tax Amount= "	).append(this.taxAmount);
		return returnString.toString();
	}
	/**
	 * @return Returns the paymentAmount.
	 */
	public java.math.BigDecimal getPaymentAmount() {
		return paymentAmount;
	}
	/**
	 * @param paymentAmount The paymentAmount to set.
	 */
	public void setPaymentAmount(java.math.BigDecimal paymentAmount) {
		this.paymentAmount = paymentAmount;
	}
	/**
	 * @return Returns the taxAmount.
	 */
	public java.math.BigDecimal getTaxAmount() {
		return taxAmount;
	}
	/**
	 * @param taxAmount The taxAmount to set.
	 */
	public void setTaxAmount(java.math.BigDecimal taxAmount) {
		this.taxAmount = taxAmount;
	}
	public boolean isDirectPayment() {
		return isDirectPayment;
	}
	public void setDirectPayment(boolean isDirectPayment) {
		this.isDirectPayment = isDirectPayment;
	}
}
