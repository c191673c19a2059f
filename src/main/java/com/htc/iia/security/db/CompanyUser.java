/*
 * Maps one row of bap_company_user, which ties a party key, and a second party key held in
 * party_sk_reference, to a company id with an active switch and audit columns. Hibernate maps the
 * properties through the annotated getters. The mode and applicationName properties are transient,
 * so they only carry values while the object is in memory. The CompanyUserSQL named query looks
 * the row up by partySK, and the key is drawn from a sequence on insert.
 */
package com.htc.iia.security.db;

import org.hibernate.annotations.Type;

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
import javax.persistence.Transient;

/**
 * Links a party to a company as one of its users.
 */
@Entity
@Table(name = "bap_company_user")
@SequenceGenerator(name = "BAP_COMPANY_USER_SQ", sequenceName = "bap_company_user_sq", allocationSize = 1)
@NamedQuery(name = "CompanyUserSQL", query = "select companyUser from CompanyUser companyUser where companyUser.partySK = :partySK")
public class CompanyUser implements Serializable {

	/**
	 * Changing this value makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The mapping comes from the annotated getters, so these fields may be renamed without
	 * touching the table mapping.
	 */
	private Long companyUserSK;
	private Long partySK;
	private Long partySKReference;
	private Long companyID;
	private Boolean active;
	private Timestamp activeDate;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	private String mode;
	private String applicationName;

	/**
	 * allocationSize = 1 gives each insert exactly one value from bap_company_user_sq. The key is
	 * null until the entity is persisted.
	 */
	@Id
	@Column(name = "company_user_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_COMPANY_USER_SQ")
	public Long getCompanyUserSK() {
		return companyUserSK;
	}

	public void setCompanyUserSK(Long companyUserSK) {
		this.companyUserSK = companyUserSK;
	}

	/**
	 * The CompanyUserSQL query, which is looked up by that exact name including the capital C,
	 * binds :partySK here. It can return more than one row for a party.
	 */
	@Column(name = "party_sk")
	public Long getPartySK() {
		return partySK;
	}

	public void setPartySK(Long partySK) {
		this.partySK = partySK;
	}

	@Column(name = "party_sk_reference")
	public Long getPartySKReference() {
		return partySKReference;
	}

	public void setPartySKReference(Long partySKReference) {
		this.partySKReference = partySKReference;
	}

	@Column(name = "company_id")
	public Long getCompanyID() {
		return companyID;
	}

	public void setCompanyID(Long companyID) {
		this.companyID = companyID;
	}

	/**
	 * Stored through the SwitchType user type rather than the default Boolean mapping.
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "active")
	public Boolean getActive() {
		return active;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}

	@Column(name = "active_date")
	public Timestamp getActiveDate() {
		return activeDate;
	}

	public void setActiveDate(Timestamp activeDate) {
		this.activeDate = activeDate;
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

	/**
	 * Transient, so this value is never written to the table. It is null on every instance loaded
	 * from the database.
	 */
	@Transient
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	/**
	 * Also transient: it starts as null after a load and must be set by the caller each time it is
	 * needed.
	 */
	@Transient
	public String getApplicationName() {
		return applicationName;
	}

	public void setApplicationName(String applicationName) {
		this.applicationName = applicationName;
	}

}
