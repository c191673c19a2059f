/*
 * Maps one value entered for a loan attribute to a row of bap_loan_attribute_values, pairing the
 * attribute id with a text value and the loan detail it belongs to. The two named queries act on
 * all values of one loan detail at once: one reads them and the other deletes them in a single
 * bulk statement. Values are kept as String whatever the attribute, so a numeric value is stored
 * in its text form.
 */
package com.htc.iia.hrms.db;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * This class holds the LoanAttributeValues data.
 */
@Entity
@Table(name = "bap_loan_attribute_values")
@SequenceGenerator(name = "BAP_LOAN_ATTRIBUTE_VALUES_SQ", sequenceName = "bap_loan_attribute_values_sq", allocationSize = 1)
@NamedQueries({
	// Selects every value row for the loan detail passed as :paramLoanDetail. deleteAttributeValue
	// matches on the same property, so it covers exactly these rows. It runs as a bulk JPQL delete
	// straight against the table and bypasses the persistence context, so LoanAttributeValues
	// objects already loaded are not updated by it.
	@NamedQuery(name = "getAttributeValues", query = "select loanAttributeValues from LoanAttributeValues as loanAttributeValues where loanAttributeValues.loanDetailID = :paramLoanDetail"),
	@NamedQuery(name = "deleteAttributeValue", query = "delete from LoanAttributeValues as loanAttributeValues where loanAttributeValues.loanDetailID = :paramLoanDetail")
})
public class LoanAttributeValues implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Holds the loanAttributeValueSk value */
	private Long loanAttributeValueSk;

	/** Holds the loanAttributeID value */
	private Long loanAttributeID;

	/** Holds the attributeValue value */
	private String attributeValue;

	/** Holds the userCreated value */
	private String userCreated;

	/** Holds the companyID value */
	private String companyID;

	/** Holds the dateCreated value */
	private Timestamp dateCreated;

	/** Holds the dateModified value */
	private Timestamp dateModified;

	/** Holds the userModified value */
	private String userModified;

	/** Holds the loanDetailID value */
	private Long loanDetailID;

	// Filled from bap_loan_attribute_values_sq one value per insert, so the id is null until the
	// row is persisted.
	@Id
	@Column(name = "loan_attribute_value_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_LOAN_ATTRIBUTE_VALUES_SQ")
	public Long getLoanAttributeValueSk() {
		return loanAttributeValueSk;
	}

	public void setLoanAttributeValueSk(Long loanAttributeValueSk) {
		this.loanAttributeValueSk = loanAttributeValueSk;
	}

	@Column(name = "loan_attribute_id")
	public Long getLoanAttributeID() {
		return loanAttributeID;
	}

	public void setLoanAttributeID(Long loanAttributeID) {
		this.loanAttributeID = loanAttributeID;
	}

	// Text for every attribute, so a number or a date is stored as its string and has to be parsed
	// by whoever reads it back.
	@Column(name = "attribute_value")
	public String getAttributeValue() {
		return attributeValue;
	}

	public void setAttributeValue(String attributeValue) {
		this.attributeValue = attributeValue;
	}

	@Column(name = "user_created")
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	// Both named queries filter on the property loanDetailID, which this getter and setter supply
	// under property access. The method names and the query strings must therefore change
	// together, or the queries will no longer resolve.
	@Column(name = "loan_detail_id")
	public Long getloanDetailID() {
		return loanDetailID;
	}

	public void setloanDetailID(Long loanDetailID) {
		this.loanDetailID = loanDetailID;
	}
}
