/*
 * Carries the fields of a payment entry between a Struts page and its action as String properties.
 * Struts fills them from same-named request parameters through the setters. Nothing here parses,
 * checks or computes a value, so amounts, keys and dates stay raw text and conversion is left to
 * whoever reads them.
 */
package com.htc.iia.components.form;

import org.apache.struts.action.ActionForm;

public class MakePaymentActionForm extends ActionForm {
	 private String transactionSK;
	 private String referenceNumber;
	 /**
	  * purposeGLAccount and purposeGLAccountSK are separate fields; neither is derived from the
	  * other.
	  */
	 private String purposeGLAccount;
	 private String purposeGLAccountSK;
	 private String instrumentTypeSK;
	 private String paymentGLAccountSK;
	 /**
	  * amount and totalAmount are independent, and setting amount never updates totalAmount. Any
	  * sum must be computed and set by the caller.
	  */
	 private String amount;
	 /**
	  * Holds the raw command text; this form does not act on it.
	  */
	 private String command;
	 private String transactionObject;
	 private String objectReference;
	 private String personSK;
	 private String userCreated;
	 /**
	  * Stored as text, so its format is whatever the request or caller supplied; no parsing
	  * happens here.
	  */
	 private String dateCreated;
	 private String totalAmount;
	 
	 
	 /**
	  * No field has an initial value, so each getter returns null until its setter has run.
	  */
	 public String getTotalAmount() {
		return totalAmount;
	}
	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}
	public String getObjectReference() {
		return objectReference;
	}
	public void setObjectReference(String objectReference) {
		this.objectReference = objectReference;
	}
	public String getReferenceNumber() {
		return referenceNumber;
	}
	public void setReferenceNumber(String referenceNumber) {
		this.referenceNumber = referenceNumber;
	}
	
	public String getPurposeGLAccount() {
		return purposeGLAccount;
	}
	public void setPurposeGLAccount(String purposeGLAccount) {
		this.purposeGLAccount = purposeGLAccount;
	}
	public String getInstrumentTypeSK() {
		return instrumentTypeSK;
	}
	public void setInstrumentTypeSK(String instrumentTypeSK) {
		this.instrumentTypeSK = instrumentTypeSK;
	}
	public String getPaymentGLAccountSK() {
		return paymentGLAccountSK;
	}
	public void setPaymentGLAccountSK(String paymentGLAccountSK) {
		this.paymentGLAccountSK = paymentGLAccountSK;
	}
	public String getAmount() {
		return amount;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public String getCommand() {
		return command;
	}
	public void setCommand(String command) {
		this.command = command;
	}
	public String getTransactionObject() {
		return transactionObject;
	}
	public void setTransactionObject(String transactionObject) {
		this.transactionObject = transactionObject;
	}
	public String getPersonSK() {
		return personSK;
	}
	public void setPersonSK(String personSK) {
		this.personSK = personSK;
	}
	public String getUserCreated() {
		return userCreated;
	}
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
	public String getDateCreated() {
		return dateCreated;
	}
	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}
	public String getPurposeGLAccountSK() {
		return purposeGLAccountSK;
	}
	public void setPurposeGLAccountSK(String purposeGLAccountSK) {
		this.purposeGLAccountSK = purposeGLAccountSK;
	}
	public String getTransactionSK() {
		return transactionSK;
	}
	public void setTransactionSK(String transactionSK) {
		this.transactionSK = transactionSK;
	}
	
	
}
