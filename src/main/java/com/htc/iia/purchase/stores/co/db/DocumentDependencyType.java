/*
 * Maps the lookup table of document dependency kinds to a JPA entity with a sequence-drawn key and
 * a string name, and defines one query that finds rows by that name.
 */
package com.htc.iia.purchase.stores.co.db;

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
 * A kind of link between two documents (table ims_doc_dependency_type), such as PO_GRN or
 * TDRRES_PO; DocumentDependency rows name it through documentDependencyTypeSK.
 */
@Entity
@Table(name = "ims_doc_dependency_type")
@SequenceGenerator(name = "SEQ_DOC_DEPENDENCY_TYPE", sequenceName = "ims_doc_dependency_type_seq", allocationSize = 1)
@NamedQuery(name = "documentDependencyTypeSKByDocument", query = "SELECT documentDependencyType FROM DocumentDependencyType AS documentDependencyType WHERE documentDependencyType.documentDependencyType = :documentDependencyType")
public class DocumentDependencyType implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long documentDependencyTypeSK;
	/**
	 * documentDependencyTypeSKByDocument matches this value with plain equality, so a lookup must
	 * supply the stored text exactly; the query returns a list, and nothing in this mapping makes
	 * the name unique.
	 */
	private String documentDependencyType;

	/**
	 * Key drawn one value at a time from ims_doc_dependency_type_seq.
	 */
	@Id
	@Column(name = "doc_dependency_type_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_DOC_DEPENDENCY_TYPE")
	public Long getDocumentDependencyTypeSK() {
		return documentDependencyTypeSK;
	}

	public void setDocumentDependencyTypeSK(Long documentDependencyTypeSK) {
		this.documentDependencyTypeSK = documentDependencyTypeSK;
	}

	@Column(name = "doc_dependency_type")
	public String getDocumentDependencyType() {
		return documentDependencyType;
	}

	public void setDocumentDependencyType(String documentDependencyType) {
		this.documentDependencyType = documentDependencyType;
	}
}
