/*
 * Holds the instrument details of a fee payment: bank, branch, currency, instrument number and
 * date, instrument type key and remarks. It has nothing beyond getters and setters, so callers
 * must do any required-field or date checks.
 */
package com.htc.iia.academic.vo;

import java.io.Serializable;
import java.sql.Timestamp;

public class FeeCollectionVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String bankName;

	private String branchName;

	private String currencyType;

	/**
	 * The getter hands back the same mutable Timestamp it was given, so a change made through
	 * either reference shows in this bean too.
	 */
	private Timestamp ddDate;

	private String ddNumber;

	private Long instrumentTypeSK;

	private String remarks;

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getBranchName() {
		return branchName;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public String getCurrencyType() {
		return currencyType;
	}

	public void setCurrencyType(String currencyType) {
		this.currencyType = currencyType;
	}

	public Timestamp getDdDate() {
		return ddDate;
	}

	public void setDdDate(Timestamp ddDate) {
		this.ddDate = ddDate;
	}

	public String getDdNumber() {
		return ddNumber;
	}

	public void setDdNumber(String ddNumber) {
		this.ddNumber = ddNumber;
	}

	public Long getInstrumentTypeSK() {
		return instrumentTypeSK;
	}

	public void setInstrumentTypeSK(Long instrumentTypeSK) {
		this.instrumentTypeSK = instrumentTypeSK;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
}
