/*
 * Stores one party-to-account row keyed from bap_party_account_sq. fetchPartyAccountByPartySK
 * returns every row for a party key as a list, which may be empty or hold several rows. Party,
 * customer or supplier, and general ledger account are plain key columns with no mapped
 * associations. The caller has to resolve them.
 */
package com.htc.iia.co.db;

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
 * The general ledger account that a business partner is posted to, mapped to bap_party_account.
 */
@Entity
@Table(name = "bap_party_account")
@SequenceGenerator(name = "SEQ_PARTY_ACCOUNT", sequenceName = "bap_party_account_sq", allocationSize = 1)
@NamedQuery(name = "fetchPartyAccountByPartySK", query = "select partyAccount from PartyAccount partyAccount where partyAccount.partySK = "
		+ ":partySK")
public class PartyAccount implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long partyAccountSK;

	/**
	 * partySK is a String, unlike the other keys here. The named query's :partySK must be bound as
	 * a String to match this property type.
	 */
	private String partySK;

	/**
	 * A free text type code; nothing here checks it against customerSupplierSK.
	 */
	private String partyType;

	private Long customerSupplierSK;

	/**
	 * A plain numeric key with no join, so a value naming no account is stored without complaint.
	 */
	private Long glAccountSK;

	private String companyID;

	private String userCreated;

	private Timestamp dateCreated;

	private String userModified;

	private Timestamp dateModified;

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_PARTY_ACCOUNT")
	@Column(name = "party_account_sk", nullable = false)
	public Long getPartyAccountSK() {
		return partyAccountSK;
	}

	public void setPartyAccountSK(Long partyAccountSK) {
		this.partyAccountSK = partyAccountSK;
	}

	@Column(name = "party_sk")
	public String getPartySK() {
		return partySK;
	}

	public void setPartySK(String partySK) {
		this.partySK = partySK;
	}

	@Column(name = "party_type")
	public String getPartyType() {
		return partyType;
	}

	public void setPartyType(String partyType) {
		this.partyType = partyType;
	}

	@Column(name = "customer_supplier_sk")
	public Long getCustomerSupplierSK() {
		return customerSupplierSK;
	}

	public void setCustomerSupplierSK(Long customerSupplierSK) {
		this.customerSupplierSK = customerSupplierSK;
	}

	@Column(name = "gl_account_sk")
	public Long getGlAccountSK() {
		return glAccountSK;
	}

	public void setGlAccountSK(Long glAccountSK) {
		this.glAccountSK = glAccountSK;
	}

	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	/**
	 * Nothing in this class fills the audit columns; the caller sets them on insert and update.
	 */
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
