/*
 * Carries one bank transfer book line as plain strings: the debit and credit sides with their
 * local amounts, a description, the organisation, the names of those who prepared, checked and
 * approved it, and the instrument details. Each value has a paired getter and setter, and toString
 * gives a one-line text form of the record.
 */
package com.htc.iia.efin.report.gl.banktransferbook.vo;

import com.htc.iia.framework.AbstractVO;

public class BankTransferBookVO extends AbstractVO
{
    private String debitAccountNo;
    private String creditAccountNo;
    /**
     * Amounts are held as text, so no parsing, rounding or sign check happens here; a caller that
     * sums them must convert them itself.
     */
    private String debitAmountLocal;
    private String creditAmountLocal;
    private String description;
    private String orgsId;
    private String orgsDescription;
    private String preparedBy;
    private String checkedBy;
    private String approvedBy;
    private String instrumentDate;
    /**
     * Starts as an empty string while every other field starts null, so getInstrumentNumber
     * returns "" until it is set, though setInstrumentNumber still accepts null.
     */
    private String instrumentNumber="";

	public String getDebitAccountNo() {
		return debitAccountNo;
	}
	/**
	 * Setters store the given value as is, null included, with no trimming or format check.
	 */
	public void setDebitAccountNo(String debitAccountNo) {
		this.debitAccountNo = debitAccountNo;
	}
	public String getCreditAccountNo() {
		return creditAccountNo;
	}
	public void setCreditAccountNo(String creditAccountNo) {
		this.creditAccountNo = creditAccountNo;
	}
	public String getDebitAmountLocal() {
		return debitAmountLocal;
	}
	public void setDebitAmountLocal(String debitAmountLocal) {
		this.debitAmountLocal = debitAmountLocal;
	}
	public String getCreditAmountLocal() {
		return creditAmountLocal;
	}
	public void setCreditAmountLocal(String creditAmountLocal) {
		this.creditAmountLocal = creditAmountLocal;
	}
	public void setDescription(String description)
	{
        this.description = description;
    }

    public String getDescription()
    {
        return description;
    }
	public void setOrgsId(String orgsId)
	{
        this.orgsId = orgsId;
    }

    public String getOrgsId()
    {
        return orgsId;
    }

	public void setOrgsDescription(String orgsDescription)
	{
        this.orgsDescription = orgsDescription;
    }

    public String getOrgsDescription()
    {
        return orgsDescription;
    }

	public void setPreparedBy(String preparedBy)
	{
        this.preparedBy = preparedBy;
    }

    public String getPreparedBy()
    {
        return preparedBy;
    }

	public void setCheckedBy(String checkedBy)
	{
        this.checkedBy = checkedBy;
    }

    public String getCheckedBy()
    {
        return checkedBy;
    }

	public void setApprovedBy(String approvedBy)
	{
        this.approvedBy = approvedBy;
    }

    public String getApprovedBy()
    {
        return approvedBy;
    }

    public String getInstrumentDate() {
		return instrumentDate;
	}
	public void setInstrumentDate(String instrumentDate) {
		this.instrumentDate = instrumentDate;
	}

	public String getInstrumentNumber() {
		return instrumentNumber;
	}
	public void setInstrumentNumber(String instrumentNumber) {
		this.instrumentNumber = instrumentNumber;
	}

	/**
	 * Joins label and value pairs into one line by string concatenation; any other unset field
	 * prints as the text null, and orgsDescription is not included.
	 */
	public String toString() {
        String str = "DebitAccountNo  "+debitAccountNo+ " CreditAccountNo " +creditAccountNo+
        " DebitAmount "+debitAmountLocal+
        " CreditAmount "+creditAmountLocal+
        " description "+description+
        " orgsId "+orgsId+
        " PreparedBy "+preparedBy+
        " CheckedBy "+checkedBy+
        " ApprovedBy "+approvedBy+
        " InstrumentDate "+instrumentDate+
        " InstrumentDate  "+instrumentNumber;
        return str;
    }
}
