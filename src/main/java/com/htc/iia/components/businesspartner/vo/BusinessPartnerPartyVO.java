package com.htc.iia.components.businesspartner.vo;

import com.htc.iia.framework.AbstractVO;

/** 
 * BusinessPartnerPartyVO -  Value object to hold the information of Party classification of Business partner
 */
public class BusinessPartnerPartyVO extends AbstractVO {

	/**
	 * Holds only keys, all Long and null until set. Unlike the sibling VOs, it has no audit fields
	 * and declares no serialVersionUID of its own.
	 */
	private Long 			partyTypeSK;
	private Long 			businessPartnerPartySK;
	private Long 			businessPartnerSK;
	private Long 			partySK;
	private Long 			companySK;
	
	/*
	 * Setter and getter methods
	 */

	/**
	 *   method to get the BusinessPartnerPartySK
	 */
	public Long getBusinessPartnerPartySK() {
		return businessPartnerPartySK;
	}

	/**
	 *   method to set the BusinessPartnerPartySK
	 * @param businessPartnerPartySK 
	 */
	public void setBusinessPartnerPartySK(Long businessPartnerPartySK) {
		this.businessPartnerPartySK = businessPartnerPartySK;
	}

	/**
	 *   method to get the BusinessPartnerSK
	 */
	public Long getBusinessPartnerSK() {
		return businessPartnerSK;
	}

	/**
	 *   method to set the BusinessPartnerSK
	 * @param businessPartnerSK
	 */
	public void setBusinessPartnerSK(Long businessPartnerSK) {
		this.businessPartnerSK = businessPartnerSK;
	}

	/**
	 *   method to get the companySK
	 */
	public Long getCompanySK() {
		return companySK;
	}

	/**
	 *   method to set the CompanySK
	 * @param companySK
	 */
	public void setCompanySK(Long companySK) {
		this.companySK = companySK;
	}

	/**
	 *   method to get the PartySK
	 */
	public Long getPartySK() {
		return partySK;
	}

	/**
	 *   method to set the PartySK
	 * @param partySK
	 */
	public void setPartySK(Long partySK) {
		this.partySK = partySK;
	}

	/**
	 *   method to get the PartyTypeSK
	 */
	public Long getPartyTypeSK() {
		return partyTypeSK;
	}

	/**
	 *   method to set the PartyTypeSK
	 * @param partyTypeSK
	 */
	public void setPartyTypeSK(Long partyTypeSK) {
		this.partyTypeSK = partyTypeSK;
	}
}
