/*
 * Holds one line of the proforma register as text, pairing a receipt on the left with a payment on
 * the right. The builder fills the receipt side from the i-th receipts row and the payment side
 * from the i-th charges row. Either side stays null when its list is shorter.
 */
package com.htc.iia.efin.report.controller.gl.proformaregister;

public class ProformaRegisterDTO
{
    /**
     * Set from column 0 of the receipt row.
     */
    private String receiptProjectKey;
    private String paymentProjectKey;
    /**
     * Dates are kept as the query returned them, with no parsing.
     */
    private String receiptDate;
    private String receiptVoucherNum;
    private String receiptParticulars;
    /**
     * Already formatted for display by Utilities.displayMoney; null when the source amount was
     * blank.
     */
    private String receiptAmount;
    private String paymentDate;
    private String paymentVoucherNum;
    private String paymentParticulars;
    /**
     * Amount for the payment side; unlike the other payment fields it is named for charges.
     */
    private String chargesAmount; 
    
    public String getReceiptDate()
    {
        return receiptDate;
    }
    public void setReceiptDate(String receiptDate)
    {
        this.receiptDate = receiptDate;
    }
    public String getReceiptVoucherNum()
    {
        return receiptVoucherNum;
    }
    public void setReceiptVoucherNum(String receiptVoucherNum)
    {
        this.receiptVoucherNum = receiptVoucherNum;
    }
    public String getReceiptParticulars()
    {
        return receiptParticulars;
    }
    public void setReceiptParticulars(String receiptParticulars)
    {
        this.receiptParticulars = receiptParticulars;
    }
    public String getPaymentDate()
    {
        return paymentDate;
    }
    public void setPaymentDate(String paymentDate)
    {
        this.paymentDate = paymentDate;
    }
    public String getPaymentVoucherNum()
    {
        return paymentVoucherNum;
    }
    public void setPaymentVoucherNum(String paymentVoucherNum)
    {
        this.paymentVoucherNum = paymentVoucherNum;
    }
    public String getPaymentParticulars()
    {
        return paymentParticulars;
    }
    public void setPaymentParticulars(String paymentParticulars)
    {
        this.paymentParticulars = paymentParticulars;
    }
    /**
     * Paired with setChargesAmount; there is no getPaymentAmount.
     */
    public String getChargesAmount()
    {
        return chargesAmount;
    }
    public void setChargesAmount(String chargesAmount)
    {
        this.chargesAmount = chargesAmount;
    }
    public String getReceiptAmount()
    {
        return receiptAmount;
    }
    public void setReceiptAmount(String receiptAmount)
    {
        this.receiptAmount = receiptAmount;
    }
    public String getPaymentProjectKey()
    {
        return paymentProjectKey;
    }
    public void setPaymentProjectKey(String paymentProjectKey)
    {
        this.paymentProjectKey = paymentProjectKey;
    }
    public String getReceiptProjectKey()
    {
        return receiptProjectKey;
    }
    public void setReceiptProjectKey(String receiptProjectKey)
    {
        this.receiptProjectKey = receiptProjectKey;
    }
}
