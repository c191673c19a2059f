/*
 * Holds one inter-fund transfer slip as plain text fields, with a getter and setter for each and a
 * toString that joins them for logging. The fields are the local-currency debit and credit
 * amounts, the debit and credit GL account codes, a description, the transaction date and number,
 * and the account group values. Because every value is a String, amounts and dates keep whatever
 * format the caller set, and nothing here parses or checks them.
 */
package com.htc.iia.efin.report.gl.interfundtransferslip.vo;

import com.htc.iia.framework.AbstractVO;

public class InterFundTransferSlipVO extends AbstractVO {

    private String debitAmountLocal;

    private String creditAmountLocal;

    private String description;

    private String debitGlAccountCode;

    private String creditGlAccountCode;

    private String transactionDate;

    /**
     * Starts as an empty string while every other field starts null, so a slip whose number is
     * never set reads back "" instead of null.
     */
    private String transactionNumber = "";

    /**
     * Only the destination group has a plain value here; the source side exists only as
     * accountGroupFromCode.
     */
    private String accountGroupTo;

    private String accountGroupFromCode;

    private String accountGroupToCode;

    public InterFundTransferSlipVO() {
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

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public void setDebitGlAccountCode(String debitGlAccountCode) {
        this.debitGlAccountCode = debitGlAccountCode;
    }

    public String getDebitGlAccountCode() {
        return debitGlAccountCode;
    }

    public void setCreditGlAccountCode(String creditGlAccountCode) {
        this.creditGlAccountCode = creditGlAccountCode;
    }

    public String getCreditGlAccountCode() {
        return creditGlAccountCode;
    }

    public String getAccountGroupTo() {
        return accountGroupTo;
    }

    public void setAccountGroupTo(String accountGroupTo) {
        this.accountGroupTo = accountGroupTo;
    }

    public String getAccountGroupFromCode() {
        return accountGroupFromCode;
    }

    public void setAccountGroupFromCode(String accountGroupFromCode) {
        this.accountGroupFromCode = accountGroupFromCode;
    }

    public String getAccountGroupToCode() {
        return accountGroupToCode;
    }

    public void setAccountGroupToCode(String accountGroupToCode) {
        this.accountGroupToCode = accountGroupToCode;
    }

    @Override
    public String toString() {

        // String concatenation prints unset fields as the word null, and transactionNumber prints
        // as "" until it is set.
        String result = " DebitGlAccountNo  " + debitGlAccountCode + " CreditGlAccountNo " + creditGlAccountCode
                        + " DebitAmount " + debitAmountLocal + " CreditAmount " + creditAmountLocal + " description " + description
                        + " transactionNumber" + transactionNumber + " Transaction date" + transactionDate + " AccountGroupTo " + accountGroupTo
                        + " AccoountGroupFromCode " + accountGroupFromCode + " AccountGroupToCode " + accountGroupToCode ;

        return result;
    }
}
