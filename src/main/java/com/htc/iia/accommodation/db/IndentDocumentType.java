package com.htc.iia.accommodation.db;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "bap_indent_document_type")
@SequenceGenerator(name = "INDENTDOCUMENTTYPE_SQ", sequenceName = "bap_indent_document_type_sq", allocationSize = 1)
public class IndentDocumentType implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long documentTypeSk;

	private Long indentDocumentTypeSK;

	@Column(name = "document_type_sk")
	public Long getDocumentTypeSk() {
		return documentTypeSk;
	}

	public void setDocumentTypeSk(Long documentTypeSk) {
		this.documentTypeSk = documentTypeSk;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "INDENTDOCUMENTTYPE_SQ")
	@Column(name = "indent_document_type_sk")
	public Long getIndentDocumentTypeSK() {
		return indentDocumentTypeSK;
	}

	public void setIndentDocumentTypeSK(Long indentDocumentTypeSK) {
		this.indentDocumentTypeSK = indentDocumentTypeSK;
	}
}
