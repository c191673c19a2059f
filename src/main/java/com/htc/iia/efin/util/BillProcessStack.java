/*
 * Carries the data for one bill processing request as a serializable bean: keys held as strings,
 * the logged-in user as a Long id, total and tax amounts as BigDecimal, and a list of
 * TransactionAccount lines. It has only accessors, with no checks or derived values, so callers
 * decide what each field must contain. Every field starts null except transactionAccounts, which
 * starts as an empty list.
 */
package com.htc.iia.efin.util;

import com.htc.iia.efin.db.TransactionAccount;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

public class BillProcessStack implements Serializable {
    /**
     * Fixed explicitly, so serialized instances stay readable while the field set stays
     * compatible; change it when the field layout changes incompatibly.
     */
    private static final long serialVersionUID = -4572951278922798880L;
    private String billRefSK;

    private String approvedFlag;
    private String remarks;

    /**
     * This getter and setter sit above the field they access; loggedInUser is a Long id, separate
     * from the String user field.
     */
    public Long getLoggedInUser() {
        return loggedInUser;
    }

    public void setLoggedInUser(Long loggedInUser) {
        this.loggedInUser = loggedInUser;
    }

    private Long loggedInUser;


    private String referenceSK;

    private String user;

    private String approverRoleSK;

    private String personSK;

    private String paymentGLSK;

    private String purposeGLSK;

    private String instrumentTypeSK;

    private String isPayment;

    /**
     * Kept as BigDecimal so amounts carry no binary rounding; null until a caller sets it.
     */
    private BigDecimal totalAmount;

    private String transaction;

    /**
     * Starts empty, so getTransactionAccounts returns a list that can be added to right away;
     * serializing this object also serializes each element, which then has to be Serializable.
     */
    private ArrayList<TransactionAccount> transactionAccounts = new ArrayList<TransactionAccount>();

    private BigDecimal taxAmount;

    private String partyName;

    private String bankAccountSK;


    public String getBankAccountSK() {
        return bankAccountSK;
    }

    public void setBankAccountSK(String bankAccountSK) {
        this.bankAccountSK = bankAccountSK;
    }

    public String getPartyName() {
        return partyName;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public String getIsPayment() {
        return isPayment;
    }

    public void setIsPayment(String isPayment) {
        this.isPayment = isPayment;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    private String billRefCode;

    public String getBillRefSK() {
        return billRefSK;
    }

    public void setBillRefSK(String billRefSK) {
        this.billRefSK = billRefSK;
    }

    public String getTransaction() {
        return transaction;
    }

    public void setTransaction(String transaction) {
        this.transaction = transaction;
    }

    public String getApprovedFlag() {
        return approvedFlag;
    }

    public void setApprovedFlag(String approvedFlag) {
        this.approvedFlag = approvedFlag;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getReferenceSK() {
        return referenceSK;
    }

    public void setReferenceSK(String referenceSK) {
        this.referenceSK = referenceSK;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getApproverRoleSK() {
        return approverRoleSK;
    }

    public void setApproverRoleSK(String approverRoleSK) {
        this.approverRoleSK = approverRoleSK;
    }

    public String getPersonSK() {
        return personSK;
    }

    public void setPersonSK(String personSK) {
        this.personSK = personSK;
    }

    public String getPaymentGLSK() {
        return paymentGLSK;
    }

    public void setPaymentGLSK(String paymentGLSK) {
        this.paymentGLSK = paymentGLSK;
    }

    public String getBillRefCode() {
        return billRefCode;
    }

    public void setBillRefCode(String billRefCode) {
        this.billRefCode = billRefCode;
    }

    public String getInstrumentTypeSK() {
        return instrumentTypeSK;
    }

    public void setInstrumentTypeSK(String instrumentTypeSK) {
        this.instrumentTypeSK = instrumentTypeSK;
    }

    public String getPurposeGLSK() {
        return purposeGLSK;
    }

    public void setPurposeGLSK(String purposeGLSK) {
        this.purposeGLSK = purposeGLSK;
    }

    public BigDecimal getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(BigDecimal taxAmount) {
        this.taxAmount = taxAmount;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this
     * object's contents.
     */
    public ArrayList<TransactionAccount> getTransactionAccounts() {
        return transactionAccounts;
    }

    /**
     * Stores the reference given, with no copy and no null check; passing null makes later
     * getTransactionAccounts calls return null.
     */
    public void setTransactionAccounts(ArrayList<TransactionAccount> transactionAccounts) {
        this.transactionAccounts = transactionAccounts;
    }
}
