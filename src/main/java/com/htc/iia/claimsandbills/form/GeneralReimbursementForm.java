/*
 * Adds to the claim header the fields of a reimbursement request: who asked and for whom, the
 * field station, a reference, claimed and sanctioned amounts, the advance and balance, and a
 * reimbursement XML string. It redeclares advanceAmount, sanctionedAmount and screenName. Its
 * overriding accessors store those three in its own fields, so the matching ClaimForm fields stay
 * unused on its instances. Nothing here computes or validates values.
 */
package com.htc.iia.claimsandbills.form;

public class GeneralReimbursementForm extends ClaimForm{

	private static final long serialVersionUID = 0L;

	
	/**
	 * This field is distinct from the parent's claimTypeSK; the two are set separately.
	 */
	private String claimType;
	private String purpose;
	private String referenceNumber;
	/**
	 * Kept as text, not a boolean, so whatever string arrives is stored unchanged.
	 */
	private String external;
	private String fieldStationSK;
	private String fieldStation;
	private String requestedBy;
	private String requestedForSK;
	private String requestedForemployeeName;
	private String requestedDate;
	/**
	 * Shadows ClaimForm's advanceAmount, and the overriding accessors below use only this copy.
	 */
	private String advanceAmount;
	private String remarks;
	/**
	 * The bean property is processstatus, lowercase after the first letter. It sits beside the
	 * parent's status and stage without being linked to them.
	 */
	private String processstatus;
	/**
	 * This field is separate from the parent's total; nothing keeps the two equal.
	 */
	private String totalClaimedAmount;
	/**
	 * Shadows ClaimForm's sanctionedAmount, so the getter here never returns the parent's value.
	 */
	private String sanctionedAmount;
	/**
	 * This property is named lessadvance, unlike lessAdvance in the other forms, so request
	 * parameters for this form must use the all-lowercase spelling.
	 */
	private String lessadvance;
	private String balance;
	/**
	 * Shadows ClaimForm's screenName through the overriding accessors.
	 */
	private String screenName;
	private String requestedForDetails;
	/**
	 * This field is held apart from the parent's claimXML, so setting one does not fill the other.
	 */
	private String reimbursementXML;
	
	
	
	
	
	public String getClaimType() {
		return claimType;
	}
	public void setClaimType(String claimType) {
		this.claimType = claimType;
	}
	public String getPurpose() {
		return purpose;
	}
	public void setPurpose(String purpose) {
		this.purpose = purpose;
	}
	
	public String getReferenceNumber() {
		return referenceNumber;
	}
	public void setReferenceNumber(String referenceNumber) {
		this.referenceNumber = referenceNumber;
	}
	public String getExternal() {
		return external;
	}
	public void setExternal(String external) {
		this.external = external;
	}
	public String getFieldStationSK() {
		return fieldStationSK;
	}
	public void setFieldStationSK(String fieldStationSK) {
		this.fieldStationSK = fieldStationSK;
	}
	public String getFieldStation() {
		return fieldStation;
	}
	public void setFieldStation(String fieldStation) {
		this.fieldStation = fieldStation;
	}
	public String getRequestedBy() {
		return requestedBy;
	}
	public void setRequestedBy(String requestedBy) {
		this.requestedBy = requestedBy;
	}
	public String getRequestedDate() {
		return requestedDate;
	}
	public void setRequestedDate(String requestedDate) {
		this.requestedDate = requestedDate;
	}
	public String getAdvanceAmount() {
		return advanceAmount;
	}
	public void setAdvanceAmount(String advanceAmount) {
		this.advanceAmount = advanceAmount;
	}
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	public String getProcessstatus() {
		return processstatus;
	}
	public void setProcessstatus(String processstatus) {
		this.processstatus = processstatus;
	}
	public String getTotalClaimedAmount() {
		return totalClaimedAmount;
	}
	public void setTotalClaimedAmount(String totalClaimedAmount) {
		this.totalClaimedAmount = totalClaimedAmount;
	}
	public String getSanctionedAmount() {
		return sanctionedAmount;
	}
	public void setSanctionedAmount(String sanctionedAmount) {
		this.sanctionedAmount = sanctionedAmount;
	}
	public String getLessadvance() {
		return lessadvance;
	}
	public void setLessadvance(String lessadvance) {
		this.lessadvance = lessadvance;
	}
	public String getBalance() {
		return balance;
	}
	public void setBalance(String balance) {
		this.balance = balance;
	}
	public String getScreenName() {
		return screenName;
	}
	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}
	public String getRequestedForDetails() {
		return requestedForDetails;
	}
	public void setRequestedForDetails(String requestedForDetails) {
		this.requestedForDetails = requestedForDetails;
	}
	
	public String getRequestedForSK() {
		return requestedForSK;
	}
	public void setRequestedForSK(String requestedForSK) {
		this.requestedForSK = requestedForSK;
	}
	
	/**
	 * The lowercase "e" makes the property requestedForemployeeName, which request parameters must
	 * match exactly.
	 */
	public String getRequestedForemployeeName() {
		return requestedForemployeeName;
	}
	public void setRequestedForemployeeName(String requestedForemployeeName) {
		this.requestedForemployeeName = requestedForemployeeName;
	}
	public String getReimbursementXML() {
	    return reimbursementXML;
	}
	public void setReimbursementXML(String reimbursementXML) {
		this.reimbursementXML = reimbursementXML;
	}
}
