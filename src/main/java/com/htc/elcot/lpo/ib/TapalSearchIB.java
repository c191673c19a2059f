/*
 * Holds the fields of one letter entry: number, transaction date, reference, letter date, type
 * key, sender, subject type, subject and addressee. Every field is a String, including the dates
 * and the type key, so no parsing, validation or null defaulting happens here. Fields are
 * independent with plain getters and setters. Values come back exactly as stored, and any unset
 * field reads as null.
 */
package com.htc.elcot.lpo.ib;

public class TapalSearchIB {
	private String letternumber;
	/**
	 * Both dates are free text; any format checking must happen before values reach this bean.
	 */
	private String transactiondate;
	private String letterreference;
	private String letterdate;
	/**
	 * The type key is a String here, so callers convert it themselves where a number is needed.
	 */
	private String lettertypeSK;
	/**
	 * Stores the sender; the field name is kept as is and reached through getFrom and setFrom.
	 */
	private String from;
	private String subjecttype;
	private String subject;
	private String addressedTo;
	public String getLetternumber() {
		return letternumber;
	}
	public void setLetternumber(String letternumber) {
		this.letternumber = letternumber;
	}
	public String getTransactiondate() {
		return transactiondate;
	}
	public void setTransactiondate(String transactiondate) {
		this.transactiondate = transactiondate;
	}
	public String getLetterreference() {
		return letterreference;
	}
	public void setLetterreference(String letterreference) {
		this.letterreference = letterreference;
	}
	public String getLetterdate() {
		return letterdate;
	}
	public void setLetterdate(String letterdate) {
		this.letterdate = letterdate;
	}
	public String getLettertypeSK() {
		return lettertypeSK;
	}
	public void setLettertypeSK(String lettertypeSK) {
		this.lettertypeSK = lettertypeSK;
	}
	public String getFrom() {
		return from;
	}
	public void setFrom(String from) {
		this.from = from;
	}
	public String getSubjecttype() {
		return subjecttype;
	}
	public void setSubjecttype(String subjecttype) {
		this.subjecttype = subjecttype;
	}
	public String getSubject() {
		return subject;
	}
	public void setSubject(String subject) {
		this.subject = subject;
	}
	public String getAddressedTo() {
		return addressedTo;
	}
	public void setAddressedTo(String addressedTo) {
		this.addressedTo = addressedTo;
	}

}
