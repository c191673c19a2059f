/*
 * Maps the stores document type table so that a document type code can be turned into its key. The
 * InventoryDocumentType named query returns the row whose code equals the documentType parameter.
 */
package com.htc.iia.stores.db;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * A stores document type (table ims_document_type): its code (one of DocumentTypesEnum's codes)
 * and the key documentTypeSK that inventory document headers carry.
 */
@Entity
@Table(name = "ims_document_type")
@SequenceGenerator(name = "SEQ_IMS_DOCUMENT_TYPE", sequenceName = "ims_document_type_seq", allocationSize = 1)
@NamedQuery(name = "InventoryDocumentType", query = "SELECT inventoryDocumentType FROM InventoryDocumentType AS inventoryDocumentType WHERE inventoryDocumentType.code = :documentType")
public class InventoryDocumentType implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long documentTypeSK;
	private String code;

	@Id
	@Column(name = "document_type_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_IMS_DOCUMENT_TYPE")
	public Long getDocumentTypeSK() {
		return documentTypeSK;
	}

	public void setDocumentTypeSK(Long documentTypeSK) {
		this.documentTypeSK = documentTypeSK;
	}

	/**
	 * The property is named code but maps to the column document_type, and JPQL such as the named
	 * query filters on the property name, not the column name.
	 */
	@Column(name = "document_type")
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
