/*
 * Maps one row of bap_business_partner_bp_class, which pairs a business partner key with a class
 * key under a company and carries creation and modification audit columns. The JPA annotations sit
 * on the getters, so the provider reads and writes state through these accessors rather than the
 * fields, and any new mapping annotation must go on a getter too. The key comes from a database
 * sequence. The named query declared on the class fetches every class row of one business partner.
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
 * A classification of a business partner.
 */
@Entity
@Table(name = "bap_business_partner_bp_class")
@SequenceGenerator(name = "BAP_BUSINESS_PARTNER_BP_CLASS_SQ", sequenceName = "bap_business_partner_bp_class_sq", allocationSize = 1)
@NamedQuery(name = "findByBusinessPartnerSKForDelete", query = "select businessPartnerBPClass from BusinessPartnerBPClass businessPartnerBPClass where businessPartnerBPClass.businessPartnerSK = :businessPartnerSK")
public class BusinessPartnerBPClass implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long businessPartnerClassSK;
	private Long businessPartnerSK;
	private Long classSK;
	private Long companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;

	/**
	 * The provider fills this key from bap_business_partner_bp_class_sq when the entity is
	 * persisted. Because allocationSize is 1, each new row takes one sequence call rather than
	 * drawing from a block of reserved values.
	 */
	@Id
	@Column(name = "business_partner_class_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_BUSINESS_PARTNER_BP_CLASS_SQ")
	public Long getBusinessPartnerClassSK() {
		return businessPartnerClassSK;
	}

	public void setBusinessPartnerClassSK(Long businessPartnerClassSK) {
		this.businessPartnerClassSK = businessPartnerClassSK;
	}

	/**
	 * findByBusinessPartnerSKForDelete binds its businessPartnerSK parameter against this
	 * property. It returns all rows for that partner whatever their classSK, or an empty list when
	 * there are none.
	 */
	@Column(name = "business_partner_sk")
	public Long getBusinessPartnerSK() {
		return businessPartnerSK;
	}

	public void setBusinessPartnerSK(Long businessPartnerSK) {
		this.businessPartnerSK = businessPartnerSK;
	}

	@Column(name = "class_sk")
	public Long getClassSK() {
		return classSK;
	}

	public void setClassSK(Long classSK) {
		this.classSK = classSK;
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
