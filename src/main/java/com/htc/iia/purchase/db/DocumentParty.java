/*
 * Maps one business partner's part in a purchase document header to its row, and names two JPQL
 * lookups. The first returns all parties of a header in key order; the second returns the rows
 * that pair one header with one partner. The last four properties are @Transient, so they carry
 * data alongside the entity without being stored. Because the annotations sit on the getters
 * (property access), every other getter is a column.
 */
package com.htc.iia.purchase.db;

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
import javax.persistence.Transient;

/**
 * A business partner taking part in a purchase document (table bap_document_party), such as a
 * supplier an indent or tender enquiry is sent to.
 */
@Entity
@Table(name = "bap_document_party")
@SequenceGenerator(name = "SEQ_DOCUMENT_PARTY", sequenceName = "bap_document_party_seq", allocationSize = 1)
@NamedQueries({
	// documentPartyFetchSql does not limit its result to one row. If a partner is added to the
	// same header twice, both rows come back, and getSingleResult would throw
	// NonUniqueResultException. An empty result means the partner is not on the document.
	@NamedQuery(name = "documentPartySql", query = "SELECT documentParty FROM DocumentParty AS documentParty WHERE documentParty.documentHeaderSk = :paramDocumentHeaderSK order by documentParty.documentPartySK"),
	@NamedQuery(name = "documentPartyFetchSql", query = "SELECT documentParty FROM DocumentParty AS documentParty WHERE documentParty.documentHeaderSk = :paramDocumentHeaderSK and documentParty.partySK = :paramPartySK")
})
public class DocumentParty implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long documentPartySK;
	// The property is documentHeaderSk, with a lower-case k, and both queries bind it through
	// paramDocumentHeaderSK. The column it maps is document_header_nbr_sk.
	private Long documentHeaderSk;
	private Long partySK;
	// Free text with no check in the mapping, so any value, including null, is stored as given.
	private String source;
	// A Long here, while several other entities in this package map company_id as a String.
	private Long companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	// Not stored, and null after every load until set in code. The same holds for personCode,
	// personName and supplierEmail below.
	private String mode;
	private String personCode;
	private String personName;
	private String supplierEmail;

	@Id
	@Column(name = "document_party_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_DOCUMENT_PARTY")
	public Long getDocumentPartySK() {
		return documentPartySK;
	}

	public void setDocumentPartySK(Long documentPartySK) {
		this.documentPartySK = documentPartySK;
	}

	@Column(name = "document_header_nbr_sk")
	public Long getDocumentHeaderSk() {
		return documentHeaderSk;
	}

	public void setDocumentHeaderSk(Long documentHeaderSk) {
		this.documentHeaderSk = documentHeaderSk;
	}

	@Column(name = "party_sk")
	public Long getPartySK() {
		return partySK;
	}

	public void setPartySK(Long partySK) {
		this.partySK = partySK;
	}

	@Column(name = "source")
	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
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

	@Transient
	public String getPersonCode() {
		return personCode;
	}

	public void setPersonCode(String personCode) {
		this.personCode = personCode;
	}

	@Transient
	public String getPersonName() {
		return personName;
	}

	public void setPersonName(String personName) {
		this.personName = personName;
	}

	@Transient
	public String getSupplierEmail() {
		return supplierEmail;
	}

	public void setSupplierEmail(String supplierEmail) {
		this.supplierEmail = supplierEmail;
	}
}
