/*
 * Maps one row of bap_party_application, linking a party key to an application key, as a JPA
 * entity with property access through its getters. The keys are plain Long columns, not mapped
 * associations, so loading a row fetches neither the party nor the application, and nothing here
 * checks that they exist. The one named query returns every row for a given party key, or an empty
 * list when there are none.
 */
package com.htc.iia.security.co.db;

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
 * An application a party may use.
 */
@Entity
@Table(name = "bap_party_application")
@SequenceGenerator(name = "BAP_PARTY_APPLICATION_SQ", sequenceName = "bap_party_application_sq", allocationSize = 1)
@NamedQuery(name = "partyApplicationSQL", query = "select partyApplication from PartyApplication partyApplication where partyApplication.partySK = :partySK")
public class PartyApplication implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Drawn from bap_party_application_sq on insert, one sequence value per row since
	 * allocationSize is 1; null on a new object until it is persisted.
	 */
	private Long partyApplicationSK;
	private Long partySK;
	private Long applicationSK;
	private Long companyUserSK;
	private Long companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	private String mode;

	@Id
	@Column(name = "party_application_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_PARTY_APPLICATION_SQ")
	public Long getPartyApplicationSK() {
		return partyApplicationSK;
	}

	public void setPartyApplicationSK(Long partyApplicationSK) {
		this.partyApplicationSK = partyApplicationSK;
	}

	@Column(name = "party_sk")
	public Long getPartySK() {
		return partySK;
	}

	public void setPartySK(Long partySK) {
		this.partySK = partySK;
	}

	@Column(name = "application_sk")
	public Long getApplicationSK() {
		return applicationSK;
	}

	public void setApplicationSK(Long applicationSK) {
		this.applicationSK = applicationSK;
	}

	@Column(name = "company_user_sk")
	public Long getCompanyUserSK() {
		return companyUserSK;
	}

	public void setCompanyUserSK(Long companyUserSK) {
		this.companyUserSK = companyUserSK;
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

	@Transient
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

}
