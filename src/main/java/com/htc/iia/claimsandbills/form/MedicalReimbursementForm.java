/*
 * Extends the shared claim form with medical reimbursement fields: bill details as one XML string,
 * keys for whom the claim is for and for any dependent, the patient name, and the paid and
 * eligible amounts.
 */
package com.htc.iia.claimsandbills.form;


public class MedicalReimbursementForm extends ClaimForm {

	private static final long serialVersionUID = 1L;

	private String billDetailsXML;

	private String claimForSK;

	private String claimPaid;

	private String dependentPersonSK;

	/**
	 * eligibleAmount and claimPaid are text, so they must be parsed before being compared as
	 * money. This form does not relate either one to the bill details.
	 */
	private String eligibleAmount;

	private String patientName;

	public String getBillDetailsXML() {
		return billDetailsXML;
	}

	public void setBillDetailsXML(String billDetailsXML) {
		this.billDetailsXML = billDetailsXML;
	}

	public String getClaimForSK() {
		return claimForSK;
	}

	public void setClaimForSK(String claimForSK) {
		this.claimForSK = claimForSK;
	}

	public String getClaimPaid() {
		return claimPaid;
	}

	public void setClaimPaid(String claimPaid) {
		this.claimPaid = claimPaid;
	}

	public String getDependentPersonSK() {
		return dependentPersonSK;
	}

	public void setDependentPersonSK(String dependentPersonSK) {
		this.dependentPersonSK = dependentPersonSK;
	}

	public String getEligibleAmount() {
		return eligibleAmount;
	}

	public void setEligibleAmount(String eligibleAmount) {
		this.eligibleAmount = eligibleAmount;
	}

	public String getPatientName() {
		return patientName;
	}

	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}

}
