/*
 * Maps one row of bap_business_partner_party, which ties a business partner key to a party key and
 * a party type key under a company. Rows keep only creation audit columns, with no modified user
 * or date. The annotations on the getters give JPA property access, and the key comes from a
 * database sequence. The named query looks links up from the party side.
 */
package com.htc.iia.components.businesspartner.db;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Links a business partner to the party (user) that signs on for it.
 */
@Entity
@Table(name = "bap_business_partner_party")
@SequenceGenerator(name = "BAP_BUSINESS_PARTNER_PARTY_SQ", sequenceName = "bap_business_partner_party_sq", allocationSize = 1)
@NamedQuery(name = "findBusinessPartnerPartyByPartySK", query = "select businessPartnerParty from BusinessPartnerParty businessPartnerParty where businessPartnerParty.partySK = :partySK")
public class BusinessPartnerParty implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long businessPartnerPartySK;
	private Long businessPartnerSK;
	private Long partySK;
	private Long partyTypeSK;
	private Long companyID;
	private String userCreated;
	private Timestamp dateCreated;

	/**
	 * The provider sets this key from bap_business_partner_party_sq on persist, one value per
	 * insert since allocationSize is 1.
	 */
	@Id
	@Column(name = "business_partner_party_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_BUSINESS_PARTNER_PARTY_SQ")
	public Long getBusinessPartnerPartySK() {
		return businessPartnerPartySK;
	}

	public void setBusinessPartnerPartySK(Long businessPartnerPartySK) {
		this.businessPartnerPartySK = businessPartnerPartySK;
	}

	@Column(name = "business_partner_sk")
	public Long getBusinessPartnerSK() {
		return businessPartnerSK;
	}

	public void setBusinessPartnerSK(Long businessPartnerSK) {
		this.businessPartnerSK = businessPartnerSK;
	}

	/**
	 * findBusinessPartnerPartyByPartySK matches on this property. It returns a list, so a party
	 * linked to several business partners yields several rows and an unknown party yields an empty
	 * list.
	 */
	@Column(name = "party_sk")
	public Long getPartySK() {
		return partySK;
	}

	public void setPartySK(Long partySK) {
		this.partySK = partySK;
	}

	@Column(name = "party_type_sk")
	public Long getPartyTypeSK() {
		return partyTypeSK;
	}

	public void setPartyTypeSK(Long partyTypeSK) {
		this.partyTypeSK = partyTypeSK;
	}

	@Column(name = "company_id")
	public Long getCompanyID() {
		return companyID;
	}

	public void setCompanyID(Long companyID) {
		this.companyID = companyID;
	}

	@Column(name = "user_created")
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

}
