/*
 * Maps one row of bap_parameters as a JPA entity whose mapping sits on the getters, so the
 * provider reads and writes its state through these accessors. Rows are looked up by parameter
 * code through the BapParameters named query. The key comes from a database sequence on insert.
 * The other columns are plain values plus a company and audit stamps that callers set.
 */
package com.htc.iia.purchase.stores.co.db;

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
 * A purchase and stores parameter (table bap_parameters): the value of the parameter
 * parameterID, which may be a comma-separated list such as role codes. Project parameters marked
 * for purchase are kept here.
 */
@Entity
@Table(name = "bap_parameters")
@SequenceGenerator(name = "SEQ_BAP_PARAMETERS", sequenceName = "bap_parameters_seq", allocationSize = 1)
@NamedQuery(name = "BapParameters", query = "SELECT purchaseProjectParameter FROM PurchaseProjectParameter AS purchaseProjectParameter WHERE purchaseProjectParameter.parameterID = :paramCode")
public class PurchaseProjectParameter implements Serializable {

	/**
	 * Fixed at 1, so adding or changing fields does not change the serialized class version; it
	 * must be raised by hand if old serialized instances are to be rejected.
	 */
	private static final long serialVersionUID = 1L;

	private Long parameterSK;
	private String parameterID;
	private String parameterValue;
	private String userDefined1;
	private String userDefined2;
	private Long companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;

	/**
	 * Left null for a new row; on persist the provider takes one value from bap_parameters_seq per
	 * insert, since allocationSize is 1.
	 */
	@Id
	@Column(name = "parameter_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_BAP_PARAMETERS")
	public Long getParameterSK() {
		return parameterSK;
	}

	public void setParameterSK(Long parameterSK) {
		this.parameterSK = parameterSK;
	}

	/**
	 * Matched exactly by the BapParameters query through :paramCode; nothing here makes it unique,
	 * so that query may return more than one row for a code.
	 */
	@Column(name = "parameter_id")
	public String getParameterID() {
		return parameterID;
	}

	public void setParameterID(String parameterID) {
		this.parameterID = parameterID;
	}

	/**
	 * Held as one string; splitting a list value into its parts is left to whoever reads it.
	 */
	@Column(name = "parameter_value")
	public String getParameterValue() {
		return parameterValue;
	}

	public void setParameterValue(String parameterValue) {
		this.parameterValue = parameterValue;
	}

	@Column(name = "user_defined_1")
	public String getUserDefined1() {
		return userDefined1;
	}

	public void setUserDefined1(String userDefined1) {
		this.userDefined1 = userDefined1;
	}

	@Column(name = "user_defined_2")
	public String getUserDefined2() {
		return userDefined2;
	}

	public void setUserDefined2(String userDefined2) {
		this.userDefined2 = userDefined2;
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
