/*
 * Holds the text inputs of a bank deposit search as bean properties, each a String that starts
 * null; BankDepositCriteriaBuilder reads them to build its SQL condition.
 */
package com.htc.iia.efin.util;

import com.htc.iia.framework.AbstractVO;

public class BankDepositSearchCriteria extends AbstractVO {
    private static final long serialVersionUID = 1L;

    /**
     * getDynamicQuery only checks that this is filled; the value it matches against is
     * bankAccountSk.
     */
    private String bankAccount;
    private String bankName;
    /**
     * Same pattern as bankAccount: a value here switches on the filter, and glAccountSk supplies
     * the compared value.
     */
    private String glAccount;
    private String description;
    private String glAccountSk;
    private String bankAccountSk;
    private String instrumentLastNbr;
    /**
     * Money text passed through Utilities.unFormatMoney before use; it is the lower bound with
     * "between" and the sole operand otherwise, and the amount filter is skipped while it is
     * empty.
     */
    private String amountFrom;
    private String amountTo;
    /**
     * Must be dd/mm/yyyy text, because the builder hands it to to_date with that mask; the date
     * filter is skipped while it is empty.
     */
    private String transactionStartDate;
    private String transactionEndDate;
    /**
     * Either "between" in any letter case, or one of =, <, >, <=, >=, <>, != with optional
     * surrounding spaces; other text makes getDynamicQuery throw once amountFrom is filled.
     */
    private String oprAmount;
    /**
     * Follows the same rules as oprAmount, applied to the transaction date pair.
     */
    private String oprTranDate;
    private String draweeBank;
    /**
     * When set, matching also keeps transactions with no site.
     */
    private String siteSK;

    public String getDraweeBank() {
        return draweeBank;
    }

    public void setDraweeBank(String draweeBank) {
        this.draweeBank = draweeBank;
    }

    public void setInstrumentLastNbr(String instrumentLastNbr) {
        this.instrumentLastNbr = instrumentLastNbr;
    }

    public String getInstrumentLastNbr() {
        return instrumentLastNbr;
    }

    public void setBankAccountSk(String bankAccountSk) {
        this.bankAccountSk = bankAccountSk;
    }

    public String getBankAccountSk() {
        return bankAccountSk;
    }

    public void setGlAccountSk(String glAccountSk) {
        this.glAccountSk = glAccountSk;
    }

    public String getGlAccountSk() {
        return glAccountSk;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setbankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setGlAccount(String glAccount) {
        this.glAccount = glAccount;
    }

    public String getGlAccount() {
        return glAccount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public String getAmountFrom() {
        return amountFrom;
    }

    public String getAmountTo() {
        return amountTo;
    }

    public String getTransactionEndDate() {
        return transactionEndDate;
    }

    public String getTransactionStartDate() {
        return transactionStartDate;
    }

    public void setAmountFrom(String amountFrom) {
        this.amountFrom = amountFrom;
    }

    public void setAmountTo(String amountTo) {
        this.amountTo = amountTo;
    }

    public void setTransactionEndDate(String transactionEndDate) {
        this.transactionEndDate = transactionEndDate;
    }

    public void setTransactionStartDate(String transactionStartDate) {
        this.transactionStartDate = transactionStartDate;
    }

    public String getOprAmount() {
        return oprAmount;
    }

    public String getOprTranDate() {
        return oprTranDate;
    }

    public void setOprAmount(String oprAmount) {
        this.oprAmount = oprAmount;
    }

    public void setOprTranDate(String oprTranDate) {
        this.oprTranDate = oprTranDate;
    }

    public String getSiteSK() {
        return siteSK;
    }

    public void setSiteSK(String siteSK) {
        this.siteSK = siteSK;
    }
}
