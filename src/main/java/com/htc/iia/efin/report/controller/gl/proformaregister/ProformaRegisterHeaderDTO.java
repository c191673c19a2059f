/*
 * Carries one entry of the register's header as plain values. For the receipt side and the payment
 * side it holds a date, a voucher number and particulars, plus a map of GL accounts and an account
 * type. It has no logic: each getter returns its field as stored and each setter replaces it, so
 * nothing is validated, defaulted or copied.
 */
package com.htc.iia.efin.report.controller.gl.proformaregister;

import java.util.HashMap;

public class ProformaRegisterHeaderDTO {

	/**
	 * Dates are kept as strings and never parsed here, so their format is whatever the caller
	 * supplies.
	 */
	private String receiptDate;
	private String receiptVoucherNum;
	private String receiptParticulars;
	private String paymentDate;
	private String paymentVoucherNum;
	private String paymentParticulars;
	/**
	 * Raw HashMap, so key and value types are unchecked and callers must agree on them. The map is
	 * stored and returned by reference, so later changes by the caller show through the getter.
	 */
	private HashMap receiptGLAccounts;
	private HashMap paymentGLAccounts;
	private String accountReceiptType;
	private String accountPaymentType;

	public String getReceiptDate() {
		return receiptDate;
	}

	public void setReceiptDate(String receiptDate) {
		this.receiptDate = receiptDate;
	}

	public String getReceiptVoucherNum() {
		return receiptVoucherNum;
	}

	public void setReceiptVoucherNum(String receiptVoucherNum) {
		this.receiptVoucherNum = receiptVoucherNum;
	}

	public String getReceiptParticulars() {
		return receiptParticulars;
	}

	public void setReceiptParticulars(String receiptParticulars) {
		this.receiptParticulars = receiptParticulars;
	}

	public String getPaymentDate() {
		return paymentDate;
	}

	public void setPaymentDate(String paymentDate) {
		this.paymentDate = paymentDate;
	}

	public String getPaymentVoucherNum() {
		return paymentVoucherNum;
	}

	public void setPaymentVoucherNum(String paymentVoucherNum) {
		this.paymentVoucherNum = paymentVoucherNum;
	}

	public String getPaymentParticulars() {
		return paymentParticulars;
	}

	public void setPaymentParticulars(String paymentParticulars) {
		this.paymentParticulars = paymentParticulars;
	}

	public HashMap getReceiptGLAccounts() {
		return receiptGLAccounts;
	}

	public void setReceiptGLAccounts(HashMap receiptGLAccounts) {
		this.receiptGLAccounts = receiptGLAccounts;
	}

	public HashMap getPaymentGLAccounts() {
		return paymentGLAccounts;
	}

	public void setPaymentGLAccounts(HashMap paymentGLAccounts) {
		this.paymentGLAccounts = paymentGLAccounts;
	}

	public String getAccountPaymentType() {
		return accountPaymentType;
	}

	public void setAccountPaymentType(String accountPaymentType) {
		this.accountPaymentType = accountPaymentType;
	}

	public String getAccountReceiptType() {
		return accountReceiptType;
	}

	public void setAccountReceiptType(String accountReceiptType) {
		this.accountReceiptType = accountReceiptType;
	}

}
