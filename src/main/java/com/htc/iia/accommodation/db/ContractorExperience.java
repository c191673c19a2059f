/*
 * JPA entity for rows of bap_contractor_experience, holding a business partner key, a mode value
 * and created/modified audit fields, keyed by experienceSK. The @Id sits on a getter, so the
 * provider uses property access and reads and writes state only through these getter/setter pairs.
 * Any new pair added here therefore becomes a persisted column unless its getter is marked
 * @Transient.
 */
package com.htc.iia.accommodation.db;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "bap_contractor_experience")
@SequenceGenerator(name = "CONTRACTOREXPERIENCE_SQ", sequenceName = "bap_contractor_experience_sq", allocationSize = 1)
public class ContractorExperience implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long businessPartnerSK;

	/**
	 * Audit dates are kept as Strings, so the entity does no parsing or formatting and writes
	 * whatever text the caller sets.
	 */
	private String dateCreated;

	private String dateModified;

	private Long experienceSK;

	private String mode;

	private String userCreated;

	private String userModified;

	@Column(name = "business_partner_sk")
	public Long getBusinessPartnerSK() {
		return businessPartnerSK;
	}

	public void setBusinessPartnerSK(Long businessPartnerSK) {
		this.businessPartnerSK = businessPartnerSK;
	}

	@Column(name = "date_created")
	public String getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "date_modified")
	public String getDateModified() {
		return dateModified;
	}

	public void setDateModified(String dateModified) {
		this.dateModified = dateModified;
	}

	/**
	 * Callers leave the id null and it is filled from bap_contractor_experience_sq on persist;
	 * with allocationSize 1 each insert draws exactly one value, e.g. a next value of 41 becomes
	 * experienceSK 41.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "CONTRACTOREXPERIENCE_SQ")
	@Column(name = "experience_sk")
	public Long getExperienceSK() {
		return experienceSK;
	}

	public void setExperienceSK(Long experienceSK) {
		this.experienceSK = experienceSK;
	}

	@Column(name = "mode")
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	@Column(name = "user_created")
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}
}
