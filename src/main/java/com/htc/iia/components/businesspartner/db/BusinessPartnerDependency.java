/*
 * Maps one row of bap_business_partner_dependency, which ties one business partner to another by a
 * dependency type and carries a primary marker, a company ID and creation and modification audit
 * columns. The two partner keys are plain Long columns, not entity relationships, so loading a
 * dependency never loads either partner, and nothing in this class checks that the keys exist. JPA
 * uses property access because the annotations are on the getters, and the key comes from a
 * database sequence. Unlike the neighbouring partner entities, this one declares no named query.
 */
package com.htc.iia.components.businesspartner.db;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Relates a business partner to another one (businessPartnerSKReference) by a dependency type.
 */
@Entity
@Table(name = "bap_business_partner_dependency")
@SequenceGenerator(name = "BAP_BUSINESS_PARTNER_DEPENDENCY_SQ", sequenceName = "bap_business_partner_dependency_sq", allocationSize = 1)
public class BusinessPartnerDependency implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long dependencySK;
	private Long dependencyTypeSK;
	private Long businessPartnerSK;
	private Long businessPartnerSKReference;
	private String primary;
	private Long companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;

	/**
	 * The provider fills this key from bap_business_partner_dependency_sq when the entity is
	 * persisted, with one sequence call per row since allocationSize is 1.
	 */
	@Id
	@Column(name = "dependency_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_BUSINESS_PARTNER_DEPENDENCY_SQ")
	public Long getDependencySK() {
		return dependencySK;
	}

	public void setDependencySK(Long dependencySK) {
		this.dependencySK = dependencySK;
	}

	@Column(name = "dependency_type_sk")
	public Long getDependencyTypeSK() {
		return dependencyTypeSK;
	}

	public void setDependencyTypeSK(Long dependencyTypeSK) {
		this.dependencyTypeSK = dependencyTypeSK;
	}

	/**
	 * This is the partner that owns the row, and businessPartnerSKReference holds the other
	 * partner. The two are not interchangeable: swapping them changes which partner the row points
	 * from.
	 */
	@Column(name = "business_partner_sk")
	public Long getBusinessPartnerSK() {
		return businessPartnerSK;
	}

	public void setBusinessPartnerSK(Long businessPartnerSK) {
		this.businessPartnerSK = businessPartnerSK;
	}

	@Column(name = "business_partner_sk_reference")
	public Long getBusinessPartnerSKReference() {
		return businessPartnerSKReference;
	}

	public void setBusinessPartnerSKReference(Long businessPartnerSKReference) {
		this.businessPartnerSKReference = businessPartnerSKReference;
	}

	/**
	 * The property is named primary but is stored in column primary_flag. JPQL queries must
	 * therefore say primary, while native SQL must say primary_flag.
	 */
	@Column(name = "primary_flag")
	public String getPrimary() {
		return primary;
	}

	public void setPrimary(String primary) {
		this.primary = primary;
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
