/*
 * Serializable holder that carries allowance values for four categories at once: Govt, Govt-aided,
 * Polytechnic and Engineering. It also holds the shared allowance type, fee details, frequency,
 * mode and creation fields. Every accessor is a plain get or set, so nothing is computed, checked
 * or defaulted, and each field stays null until set.
 */
package com.htc.iia.academic.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * The Class AllowanceDefinitionMergeVO.
 */
public class AllowanceDefinitionMergeVO 
implements Serializable
{
	/**
	 * The four feeDefinitionSK fields, the four hdn...SK fields and the four amount fields form
	 * parallel sets, one per category. The class does not check that the entries of one category
	 * are filled in together or that they match.
	 */
	private Long feeDefinitionSKGovt;
	private Long feeDefinitionSKGovtAided;
	private Long feeDefinitionSKPoly;
	private Long feeDefinitionSKEngg;
	private Long hdnGovermentSK;
	private Long hdnGovermentAidedSK;
	private Long hdnPolytechnicSK;
	private Long hdnEngineeringSK;
	private Long allowanceTypeSK;
	private Long feeDetailsSK;
	private Long hdnFrequencySK;
	/**
	 * BigDecimal keeps the amounts exact in decimal, so a value such as 0.10 is not rounded the
	 * way a double would round it; an unset amount is null, not zero.
	 */
	private BigDecimal engineeringAmt;
	private BigDecimal polyTechnicAmt;
	private BigDecimal govtAidedAmt;
	private BigDecimal govtAmt;
	/**
	 * Free text; any mode value, including null, is stored unchecked.
	 */
	private String mode;
	private String companyID;
	private String userCreated;
	/**
	 * The setter stores the given Timestamp reference and the getter returns that same object.
	 * Because Timestamp is mutable, changing it through either reference also changes the value
	 * held here.
	 */
	private Timestamp dateCreated;
	public Long getFeeDefinitionSKGovt() {
		return feeDefinitionSKGovt;
	}
	public void setFeeDefinitionSKGovt(Long feeDefinitionSKGovt) {
		this.feeDefinitionSKGovt = feeDefinitionSKGovt;
	}
	public Long getFeeDefinitionSKGovtAided() {
		return feeDefinitionSKGovtAided;
	}
	public void setFeeDefinitionSKGovtAided(Long feeDefinitionSKGovtAided) {
		this.feeDefinitionSKGovtAided = feeDefinitionSKGovtAided;
	}
	public Long getFeeDefinitionSKPoly() {
		return feeDefinitionSKPoly;
	}
	public void setFeeDefinitionSKPoly(Long feeDefinitionSKPoly) {
		this.feeDefinitionSKPoly = feeDefinitionSKPoly;
	}
	public Long getFeeDefinitionSKEngg() {
		return feeDefinitionSKEngg;
	}
	public void setFeeDefinitionSKEngg(Long feeDefinitionSKEngg) {
		this.feeDefinitionSKEngg = feeDefinitionSKEngg;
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
	

	
}
