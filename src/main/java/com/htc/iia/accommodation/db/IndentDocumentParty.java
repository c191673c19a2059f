/*
 * JPA entity for bap_indent_document_party, recording a party attached to an indent document
 * header. Each row holds the party key, a person code and name, a source value, a supplier email
 * and the usual mode and audit columns. The documentParty named query selects the rows for one
 * documentHeaderSK, and every getter carries @Column, so each field is persisted through property
 * access.
 */
package com.htc.iia.accommodation.db;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "bap_indent_document_party")
@SequenceGenerator(name = "INDENTDOCUMENTPARTY_SQ", sequenceName = "bap_indent_document_party_sq", allocationSize = 1)
@NamedQuery(name = "documentParty", query = "select documentParty from IndentDocumentParty documentParty where documentParty.documentHeaderSK = :documentHeaderSK")
public class IndentDocumentParty implements Serializable {

	private static final long serialVersionUID = 1L;

	private String dateCreated;

	private String dateModified;

	/**
	 * documentHeaderSK is the same header key that IndentDocumentDetail uses, so both a header's
	 * parties and its lines are found by this value.
	 */
	private Long documentHeaderSK;

	private Long documentPartySK;

	private String mode;

	private Long partySK;

	private String personCode;

	private String personName;

	private String source;

	/**
	 * supplierEmail is stored as given, and the entity does not check its format.
	 */
	private String supplierEmail;

	private String userCreated;

	private String userModified;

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

	@Column(name = "document_header_sk")
	public Long getDocumentHeaderSK() {
		return documentHeaderSK;
	}

	public void setDocumentHeaderSK(Long documentHeaderSK) {
		this.documentHeaderSK = documentHeaderSK;
	}

	/**
	 * The key is drawn from bap_indent_document_party_sq, one value per insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "INDENTDOCUMENTPARTY_SQ")
	@Column(name = "document_party_sk")
	public Long getDocumentPartySK() {
		return documentPartySK;
	}

	public void setDocumentPartySK(Long documentPartySK) {
		this.documentPartySK = documentPartySK;
	}

	@Column(name = "mode")
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	@Column(name = "party_sk")
	public Long getPartySK() {
		return partySK;
	}

	public void setPartySK(Long partySK) {
		this.partySK = partySK;
	}

	@Column(name = "person_code")
	public String getPersonCode() {
		return personCode;
	}

	public void setPersonCode(String personCode) {
		this.personCode = personCode;
	}

	@Column(name = "person_name")
	public String getPersonName() {
		return personName;
	}

	public void setPersonName(String personName) {
		this.personName = personName;
	}

	@Column(name = "source")
	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	@Column(name = "supplier_email")
	public String getSupplierEmail() {
		return supplierEmail;
	}

	public void setSupplierEmail(String supplierEmail) {
		this.supplierEmail = supplierEmail;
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
