/*
 * Holds one fee definition as plain strings, each reachable through a getter and setter pair. No
 * field is checked, converted or given a default, so each one stays null until it is set.
 */
package com.htc.iia.academic.vo;

public class FeeDefinitionVO {
	private String feeDefinitionSK;
	private String feeDetailSK;
	private String feeTypeSK;
	private String instituteSK;
	/**
	 * The amount is kept as text, so any numeric check or arithmetic must parse it in the calling
	 * code. An empty or non-numeric value is stored exactly as given.
	 */
	private String instituteAmount;
	private String paymentFrequency;
	private String payableMode;
	
	public String getPayableMode() {
		return payableMode;
	}
	public void setPayableMode(String payableMode) {
		this.payableMode = payableMode;
	}
	public String getPaymentFrequency() {
		return paymentFrequency;
	}
	public void setPaymentFrequency(String paymentFrequency) {
		this.paymentFrequency = paymentFrequency;
	}
	public String getFeeDefinitionSK() {
		return feeDefinitionSK;
	}
	public void setFeeDefinitionSK(String feeDefinitionSK) {
		this.feeDefinitionSK = feeDefinitionSK;
	}
	public String getFeeDetailSK() {
		return feeDetailSK;
	}
	public void setFeeDetailSK(String feeDetailSK) {
		this.feeDetailSK = feeDetailSK;
	}
	public String getFeeTypeSK() {
		return feeTypeSK;
	}
	public void setFeeTypeSK(String feeTypeSK) {
		this.feeTypeSK = feeTypeSK;
	}
	public String getInstituteSK() {
		return instituteSK;
	}
	public void setInstituteSK(String instituteSK) {
		this.instituteSK = instituteSK;
	}
	public String getInstituteAmount() {
		return instituteAmount;
	}
	public void setInstituteAmount(String instituteAmount) {
		this.instituteAmount = instituteAmount;
	}
	
	

}
