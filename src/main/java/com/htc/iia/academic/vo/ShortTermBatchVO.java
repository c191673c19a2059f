/*
 * Holds a site's identifier, name and address together with an advance record: its number, date,
 * requester, remarks, the advance, settlement and balance amounts, and claim and person
 * references. Every value is a string with a plain getter and setter. The class enforces no
 * relation between the amounts and converts none of them to numbers.
 */
package com.htc.iia.academic.vo;

public class ShortTermBatchVO {
	private String siteSK;
	private String siteName;
	private String address;
	private String advanceNo;
	private String advanceDate;
	private String requestedBy;
	private String remarks;
	/**
	 * Advance, settlement and balance are independent strings, and the class never derives one
	 * from the others. If balance is meant to follow from them, for example 1000 advanced and 400
	 * settled giving 600, the caller must compute that value and set it.
	 */
	private String advanceAmount;
	private String settlementAmount;
	private String balanceAmount;
	/**
	 * Claim and person references are stored as plain strings. Nothing ties them to the site
	 * fields above.
	 */
	private String claimSK;
	private String personID;
	
	public String getAdvanceNo() {
		return advanceNo;
	}
	public void setAdvanceNo(String advanceNo) {
		this.advanceNo = advanceNo;
	}
	public String getAdvanceDate() {
		return advanceDate;
	}
	public void setAdvanceDate(String advanceDate) {
		this.advanceDate = advanceDate;
	}
	public String getRequestedBy() {
		return requestedBy;
	}
	public void setRequestedBy(String requestedBy) {
		this.requestedBy = requestedBy;
	}
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	public String getAdvanceAmount() {
		return advanceAmount;
	}
	public void setAdvanceAmount(String advanceAmount) {
		this.advanceAmount = advanceAmount;
	}
	public String getSettlementAmount() {
		return settlementAmount;
	}
	public void setSettlementAmount(String settlementAmount) {
		this.settlementAmount = settlementAmount;
	}
	public String getBalanceAmount() {
		return balanceAmount;
	}
	public void setBalanceAmount(String balanceAmount) {
		this.balanceAmount = balanceAmount;
	}
	public String getSiteSK() {
		return siteSK;
	}
	public void setSiteSK(String siteSK) {
		this.siteSK = siteSK;
	}
	public String getSiteName() {
		return siteName;
	}
	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getClaimSK() {
		return claimSK;
	}
	public void setClaimSK(String claimSK) {
		this.claimSK = claimSK;
	}
	public String getPersonID() {
		return personID;
	}
	public void setPersonID(String personID) {
		this.personID = personID;
	}
	

}
