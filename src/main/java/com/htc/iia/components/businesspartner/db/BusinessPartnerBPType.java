/*
 * Maps one row of bap_business_partner_bp_type, which links a business partner key to a business
 * partner type key and carries a status flag, a company ID and creation and modification audit
 * columns. The mapping annotations are on the getters, so JPA uses property access through these
 * accessors. Keys come from a database sequence read one value at a time. The class-level named
 * query lists the type rows of a single business partner.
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
 * A type (usage) of a business partner; activeFlag is A while the type is in use.
 */
@Entity
@Table(name = "bap_business_partner_bp_type")
@SequenceGenerator(name = "BAP_BUSINESS_PARTNER_BP_TYPE_SQ", sequenceName = "bap_business_partner_bp_type_sq", allocationSize = 1)
@NamedQuery(name = "findByBusinessPartnerSK", query = "select businessPartnerBPType from BusinessPartnerBPType businessPartnerBPType where businessPartnerBPType.businessPartnerSK = :businessPartnerSK")
public class BusinessPartnerBPType implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long businessPartnerBPTypeSK;
	private Long businessPartnerSK;
	private Long businessPartnerTypeSK;
	private String activeFlag;
	private Long companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;

	/**
	 * The provider assigns this key from bap_business_partner_bp_type_sq on persist. With
	 * allocationSize 1, no sequence values are cached between inserts.
	 */
	@Id
	@Column(name = "business_partner_bp_type_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_BUSINESS_PARTNER_BP_TYPE_SQ")
	public Long getBusinessPartnerBPTypeSK() {
		return businessPartnerBPTypeSK;
	}

	public void setBusinessPartnerBPTypeSK(Long businessPartnerBPTypeSK) {
		this.businessPartnerBPTypeSK = businessPartnerBPTypeSK;
	}

	/**
	 * findByBusinessPartnerSK binds against this property and returns every type row of the
	 * partner regardless of activeFlag, so a caller that wants only types in use must filter on
	 * the flag itself. Named query names share one namespace across the persistence unit, so that
	 * name must not be reused on another entity.
	 */
	@Column(name = "business_partner_sk")
	public Long getBusinessPartnerSK() {
		return businessPartnerSK;
	}

	public void setBusinessPartnerSK(Long businessPartnerSK) {
		this.businessPartnerSK = businessPartnerSK;
	}

	@Column(name = "business_partner_type_sk")
	public Long getBusinessPartnerTypeSK() {
		return businessPartnerTypeSK;
	}

	public void setBusinessPartnerTypeSK(Long businessPartnerTypeSK) {
		this.businessPartnerTypeSK = businessPartnerTypeSK;
	}

	/**
	 * The flag is held as a free string and nothing in this class restricts its values, so
	 * comparisons depend on the exact stored text and its case.
	 */
	@Column(name = "active_flag")
	public String getActiveFlag() {
		return activeFlag;
	}

	public void setActiveFlag(String activeFlag) {
		this.activeFlag = activeFlag;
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

	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

}
