/*
 * Carries one allowance definition as a mutable bean with no logic beyond field access. Its values
 * come in four parallel groups, government, government-aided, polytechnic and engineering, each
 * with an hdn key, a fee-details key and an amount. Alongside them sit a shared allowance type
 * key, fee details key, frequency key and audit fields. Every field starts null and changes only
 * through its setter, so a reader must treat any of them as possibly absent.
 */
package com.htc.iia.academic.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

public class AllowanceDefinitionVO implements Serializable {
	/**
	 * The hdn keys here, the feeDetails keys and the amounts below each come in the same four
	 * categories. A new category needs a field and an accessor pair in all three groups to keep
	 * them parallel.
	 */
	private Long hdnGovermentSK;
	private Long hdnGovermentAidedSK;
	private Long hdnPolytechnicSK;
	private Long hdnEngineeringSK;
	private Long allowanceTypeSK;
	private Long feeDetailsSK;
	private Long hdnFrequencySK;
	
	private Long feeDetailsGovtSK;
	private Long feeDetailsGovtAidedSK;
	private Long feeDetailsPolySK;
	private Long feeDetailsEngineeringSK;
	
	/**
	 * Amounts are BigDecimal, whose equals also compares scale: 100.0 and 100.00 are not equal,
	 * yet compareTo returns 0, so use compareTo to match amounts. A null amount is distinct from
	 * zero.
	 */
	private BigDecimal engineeringAmt;
	private BigDecimal polyTechnicAmt;
	private BigDecimal govtAidedAmt;
	private BigDecimal govtAmt;
		
	public BigDecimal getEngineeringAmt() {
		return engineeringAmt;
	}
	public void setEngineeringAmt(BigDecimal engineeringAmt) {
		this.engineeringAmt = engineeringAmt;
	}
	public BigDecimal getPolyTechnicAmt() {
		return polyTechnicAmt;
	}
	public void setPolyTechnicAmt(BigDecimal polyTechnicAmt) {
		this.polyTechnicAmt = polyTechnicAmt;
	}
	public BigDecimal getGovtAidedAmt() {
		return govtAidedAmt;
	}
	public void setGovtAidedAmt(BigDecimal govtAidedAmt) {
		this.govtAidedAmt = govtAidedAmt;
	}
	public BigDecimal getGovtAmt() {
		return govtAmt;
	}
	public void setGovtAmt(BigDecimal govtAmt) {
		this.govtAmt = govtAmt;
	}
	public Long getHdnGovermentSK() {
		return hdnGovermentSK;
	}
	public void setHdnGovermentSK(Long hdnGovermentSK) {
		this.hdnGovermentSK = hdnGovermentSK;
	}
	public Long getHdnGovermentAidedSK() {
		return hdnGovermentAidedSK;
	}
	public void setHdnGovermentAidedSK(Long hdnGovermentAidedSK) {
		this.hdnGovermentAidedSK = hdnGovermentAidedSK;
	}
	public Long getHdnPolytechnicSK() {
		return hdnPolytechnicSK;
	}
	public void setHdnPolytechnicSK(Long hdnPolytechnicSK) {
		this.hdnPolytechnicSK = hdnPolytechnicSK;
	}
	public Long getHdnEngineeringSK() {
		return hdnEngineeringSK;
	}
	public void setHdnEngineeringSK(Long hdnEngineeringSK) {
		this.hdnEngineeringSK = hdnEngineeringSK;
	}
	public Long getAllowanceTypeSK() {
		return allowanceTypeSK;
	}
	public void setAllowanceTypeSK(Long allowanceTypeSK) {
		this.allowanceTypeSK = allowanceTypeSK;
	}
	public String getMode() {
		return mode;
	}
	public void setMode(String mode) {
		this.mode = mode;
	}
	public String getCompanyID() {
		return companyID;
	}
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
	public String getUserCreated() {
		return userCreated;
	}
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
	public Timestamp getDateCreated() {
		return dateCreated;
	}
	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}
	/**
	 * These fields come after their accessors, which Java allows, so moving them changes nothing.
	 * dateCreated is a mutable Timestamp handed out by reference, so calling setTime on the
	 * returned value also changes this object.
	 */
	private String mode;
	private String companyID;
	private String userCreated;
	private Timestamp dateCreated;
	public Long getFeeDetailsSK() {
		return feeDetailsSK;
	}
	public void setFeeDetailsSK(Long feeDetailsSK) {
		this.feeDetailsSK = feeDetailsSK;
	}
	public Long getHdnFrequencySK() {
		return hdnFrequencySK;
	}
	public void setHdnFrequencySK(Long hdnFrequencySK) {
		this.hdnFrequencySK = hdnFrequencySK;
	}
	public Long getFeeDetailsGovtSK() {
		return feeDetailsGovtSK;
	}
	public void setFeeDetailsGovtSK(Long feeDetailsGovtSK) {
		this.feeDetailsGovtSK = feeDetailsGovtSK;
	}
	public Long getFeeDetailsGovtAidedSK() {
		return feeDetailsGovtAidedSK;
	}
	public void setFeeDetailsGovtAidedSK(Long feeDetailsGovtAidedSK) {
		this.feeDetailsGovtAidedSK = feeDetailsGovtAidedSK;
	}
	public Long getFeeDetailsPolySK() {
		return feeDetailsPolySK;
	}
	public void setFeeDetailsPolySK(Long feeDetailsPolySK) {
		this.feeDetailsPolySK = feeDetailsPolySK;
	}
	public Long getFeeDetailsEngineeringSK() {
		return feeDetailsEngineeringSK;
	}
	public void setFeeDetailsEngineeringSK(Long feeDetailsEngineeringSK) {
		this.feeDetailsEngineeringSK = feeDetailsEngineeringSK;
	}
	
}
