/*
 * Maps the document type lookup table, whose key is drawn from a database sequence, one value per
 * insert. It offers two named lookups, one by code and one by key. Both return the whole entity,
 * so callers read getDocumentTypeSK or getDocumentType from the result.
 */
package com.htc.iia.purchase.stores.co.db;

import java.io.Serializable;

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
 * A purchase document type (table bap_document_type): the code stored in documentType, such as
 * "PO" or "WO", and its key documentTypeSK, which document headers carry.
 */
@Entity
@Table(name = "bap_document_type")
@SequenceGenerator(name = "SEQ_DOCUMENT_TYPE", sequenceName = "bap_document_type_seq", allocationSize = 1)
@NamedQueries({
	// Finds the row whose code column equals the bound value, so bind it as documentType. The next
	// query filters on the key and expects DocumentTypeSK with a capital D, because named
	// parameters are case sensitive.
	@NamedQuery(name = "getDocumentTypeSKByDocument", query = "SELECT documentType FROM DocumentType AS documentType WHERE documentType.documentType = :documentType"),
	@NamedQuery(name = "getDocumentSKByDocumentCode", query = "SELECT documentType FROM DocumentType AS documentType WHERE documentType.documentTypeSK = :DocumentTypeSK")
})
public class DocumentType implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long documentTypeSK;
	private String documentType;

	@Id
	@Column(name = "document_type_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_DOCUMENT_TYPE")
	public Long getDocumentTypeSK() {
		return documentTypeSK;
	}

	public void setDocumentTypeSK(Long documentTypeSK) {
		this.documentTypeSK = documentTypeSK;
	}

	@Column(name = "document_type")
	public String getDocumentType() {
		return documentType;
	}

	public void setDocumentType(String documentType) {
		this.documentType = documentType;
	}
}
