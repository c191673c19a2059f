/*
 * JPA entity for bap_indent_document_type, a lookup of document type names against their
 * sequence-generated keys; the documentTypeSKByDocument named query finds rows by exact
 * documentType text.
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
@Table(name = "bap_indent_document_type")
@SequenceGenerator(name = "INDENTDOCUMENTTYPE_SQ", sequenceName = "bap_indent_document_type_sq", allocationSize = 1)
@NamedQuery(name = "documentTypeSKByDocument", query = "select indentDocumentType from IndentDocumentType indentDocumentType where indentDocumentType.documentType = :documentType")
public class IndentDocumentType implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long documentTypeSk;

	private String documentType;

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "INDENTDOCUMENTTYPE_SQ")
	@Column(name = "document_type_sk")
	public Long getDocumentTypeSk() {
		return documentTypeSk;
	}

	public void setDocumentTypeSk(Long documentTypeSk) {
		this.documentTypeSk = documentTypeSk;
	}

	@Column(name = "document_type")
	public String getDocumentType() {
		return documentType;
	}

	public void setDocumentType(String documentType) {
		this.documentType = documentType;
	}
}
