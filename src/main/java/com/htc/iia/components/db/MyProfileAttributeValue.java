/*
 * Maps one row of bap_my_profile_attribute_value to a JPA entity: one value a party holds for one
 * attribute, with audit columns for who created it and who last changed it. The mapping
 * annotations sit on the getters, so the provider uses property access and reads and writes state
 * only through these getter and setter pairs. Keys come from a database sequence, and the named
 * query loads every value row of one party.
 */
package com.htc.iia.components.db;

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
 * The value a party gave to a My Profile attribute.
 */
@Entity
@Table(name = "bap_my_profile_attribute_value")
@SequenceGenerator(name = "BAP_MY_PROFILE_ATTRIBUTE_VALUE_SQ", sequenceName = "bap_my_profile_attribute_value_sq", allocationSize = 1)
@NamedQuery(name = "fetchMyProfileAttributeValue", query = "select attributeValue from MyProfileAttributeValue attributeValue where attributeValue.partySk = :paramPartySK")
public class MyProfileAttributeValue implements Serializable {

	/**
	 * Fixed so that serialized instances stay compatible across builds that keep the same fields.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Primary key; stays null on a new instance until the provider fills it from the sequence on
	 * persist.
	 */
	private Long partyAttributeValueSk;
	private Long partyAttributeSk;
	private Long partySk;
	private String value;
	private String value1;
	private String value2;
	private Long companySk;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;

	/**
	 * With allocationSize 1 the provider takes one sequence value per insert instead of reserving
	 * a block.
	 */
	@Id
	@Column(name = "party_attribute_value_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_MY_PROFILE_ATTRIBUTE_VALUE_SQ")
	public Long getPartyAttributeValueSk() {
		return partyAttributeValueSk;
	}

	public void setPartyAttributeValueSk(Long partyAttributeValueSk) {
		this.partyAttributeValueSk = partyAttributeValueSk;
	}

	@Column(name = "party_attribute_sk")
	public Long getPartyAttributeSk() {
		return partyAttributeSk;
	}

	public void setPartyAttributeSk(Long partyAttributeSk) {
		this.partyAttributeSk = partyAttributeSk;
	}

	/**
	 * Matched against :paramPartySK by fetchMyProfileAttributeValue; the query sets no ordering,
	 * so a party's rows come back in whatever order the database returns.
	 */
	@Column(name = "party_sk")
	public Long getPartySk() {
		return partySk;
	}

	public void setPartySk(Long partySk) {
		this.partySk = partySk;
	}

	@Column(name = "value")
	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * The entity keeps no rule between value, value1 and value2; each maps to its own text column
	 * and may be set or left null on its own.
	 */
	@Column(name = "value1")
	public String getValue1() {
		return value1;
	}

	public void setValue1(String value1) {
		this.value1 = value1;
	}

	@Column(name = "value2")
	public String getValue2() {
		return value2;
	}

	public void setValue2(String value2) {
		this.value2 = value2;
	}

	@Column(name = "company_sk")
	public Long getCompanySk() {
		return companySk;
	}

	public void setCompanySk(Long companySk) {
		this.companySk = companySk;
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
