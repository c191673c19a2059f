/*
 * Maps a stage type code to its key so that stage rows can refer to the type by number.
 * DocumentStageTypeSql finds the type whose code matches exactly.
 */
package com.htc.iia.purchase.db;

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
 * A kind of document stage (table bap_document_stage_type), found by its code, such as
 * "TENDER_RESPONSE" or "SELECTED".
 */
@Entity
@Table(name = "bap_document_stage_type")
@SequenceGenerator(name = "SEQ_DOCUMENT_STAGE_TYPE", sequenceName = "bap_document_stage_type_seq", allocationSize = 1)
@NamedQuery(name = "DocumentStageTypeSql", query = "SELECT documentStageType FROM DocumentStageType AS documentStageType WHERE documentStageType.documentStageType = :documentStageType")
public class DocumentStageType implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * DocumentStage stores this key as a plain Long in its column of the same name, with no mapped
	 * relation between the two entities.
	 */
	private Long documentStageTypeSk;
	/**
	 * The query alias and this property share the name documentStageType. The query places no
	 * limit on rows, so a code stored twice returns more than one type.
	 */
	private String documentStageType;

	@Id
	@Column(name = "document_stage_type_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_DOCUMENT_STAGE_TYPE")
	public Long getDocumentStageTypeSk() {
		return documentStageTypeSk;
	}

	public void setDocumentStageTypeSk(Long documentStageTypeSk) {
		this.documentStageTypeSk = documentStageTypeSk;
	}

	@Column(name = "document_stage_type")
	public String getDocumentStageType() {
		return documentStageType;
	}

	public void setDocumentStageType(String documentStageType) {
		this.documentStageType = documentStageType;
	}
}
