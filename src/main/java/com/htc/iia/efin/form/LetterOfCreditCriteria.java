/*
 * Holds search criteria in which each date or amount filter is a comparison word plus one or two
 * values, and the getters hand out a value only when the chosen comparison uses it. A single
 * operator from =, <, >, <= or >= exposes the first value through getBeforeTranDate or
 * getAmountFrom, while "Between", in any letter case, exposes both bounds through the getBtwn
 * methods instead. Dates pass through getDBDateFormat on the way in.
 */
package com.htc.iia.efin.form;

import com.htc.iia.framework.AbstractVO;

public class LetterOfCreditCriteria extends AbstractVO{

	
	private static final long serialVersionUID = 1L;
	private String supplierName;
	private String tranDateFunction;
	private String amountFunction;
	/**
	 * Holds the single-operator date and also the lower bound of a Between range; afterTranDate is
	 * read only through getBtwnToTranDate.
	 */
	private String beforeTranDate;
	private String afterTranDate;
	private String status;
	private String amountFrom;
	/**
	 * Read only through getBtwnSecondAmount, while amountFrom doubles as the single-operator
	 * amount and the Between lower bound.
	 */
	private String amountTo;
	private String supplierSK;
	
	
	/**
	 * @return the supplierName
	 */
	public String getSupplierName() {
		return supplierName;
	}
	/**
	 * @param supplierName the supplierName to set
	 */
	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}
	/**
	 * @return the tranDateFunction
	 */
	public String getTranDateFunction() {
		return tranDateFunction;
	}
	/**
	 * @param tranDateFunction the tranDateFunction to set
	 */
	public void setTranDateFunction(String tranDateFunction) {
		this.tranDateFunction = tranDateFunction;
	}
	/**
	 * @return the beforeTranDate
	 */
	public String getBeforeTranDate() {
		// A null function or any other text, such as "Between" or "<>", yields null here, so a
		// caller sees the date under exactly one getter.
		if(getTranDateFunction() != null && (getTranDateFunction().equals("=") 
				||getTranDateFunction().equals("<") 
				|| getTranDateFunction().equals(">") 
				|| getTranDateFunction().equals("<=")
				|| getTranDateFunction().equals(">="))) {
		return beforeTranDate;
		}
		else {
			return null;
		}
	}
	/**
	 * @param beforeTranDate the beforeTranDate to set
	 */
	public void setBeforeTranDate(String beforeTranDate) {
		this.beforeTranDate = getDBDateFormat(beforeTranDate);
	}
	/**
	 * Keeps the first three slash-separated parts and drops any beyond them, e.g. "1/2/3/4" gives
	 * "1/2/3", while null or blank gives null. Input with fewer than two slashes throws
	 * ArrayIndexOutOfBoundsException, and surrounding spaces are kept, not trimmed.
	 */
	public String getDBDateFormat(String date) {
		if(date != null && date.trim().length() > 0) {
			String[] arrDate = date.split("/");
			String dateFormat = arrDate[0] + "/" +arrDate[1] + "/" + arrDate[2];
			return dateFormat;
		}
		else {
			return null;
		}
	}
	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}
	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	
	/**
	 * @return the amountFunction
	 */
	public String getAmountFunction() {
		return amountFunction;
	}
	/**
	 * @param amountFunction the amountFunction to set
	 */
	public void setAmountFunction(String amountFunction) {
		this.amountFunction = amountFunction;
	}

	/**
	 * @return the amountFrom
	 */
	public String getAmountFrom() {
		if(getAmountFunction() != null && (getAmountFunction().equals("=")
				|| getAmountFunction().equals("<")|| getAmountFunction().equals(">")
				|| getAmountFunction().equals("<=")|| getAmountFunction().equals(">="))){
		return amountFrom;
		}
		else {
			return null;
		}
	}
	/**
	 * @param amountFrom the amountFrom to set
	 */
	public void setAmountFrom(String amountFrom) {
		this.amountFrom = amountFrom;
	}
	public String getBtwnFirstAmount() {
		// Between is matched ignoring case, unlike the operators, so "between" also works.
		if(getAmountFunction() != null && (getAmountFunction().equalsIgnoreCase("Between")) ){
		return amountFrom;
		}
		else {
			return null;
		}
	}
	public String getBtwnSecondAmount() {
		if(getAmountFunction() != null && (getAmountFunction().equalsIgnoreCase("Between")) ){
		return amountTo;
		}
		else {
			return null;
		}
	}
	
	public String getBtwnFromTranDate() {
		if(getTranDateFunction() != null && (getTranDateFunction().equalsIgnoreCase("Between")) ){
		return beforeTranDate;
		}
		else {
			return null;
		}
	}
	
	public String getBtwnToTranDate() {
		if(getTranDateFunction() != null && (getTranDateFunction().equalsIgnoreCase("Between")) ){
		return afterTranDate;
		}
		else {
			return null;
		}
	}
	/**
	 * @param afterTranDate the afterTranDate to set
	 */
	public void setAfterTranDate(String afterTranDate) {
		this.afterTranDate = getDBDateFormat(afterTranDate);
	}
	
	/**
	 * @param amountTo the amountTo to set
	 */
	public void setAmountTo(String amountTo) {
		this.amountTo = amountTo;
	}
	
	
	public String getSupplierSK() {
		return supplierSK;
	}
	public void setSupplierSK(String supplierSK) {
		this.supplierSK = supplierSK;
	}
	
	
}
