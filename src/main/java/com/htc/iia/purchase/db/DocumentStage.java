/*
 * Maps one stage of a purchase document's route to its row, and names two lookups. The first finds
 * the stage of a given type on a header; the second finds every later stage of that header,
 * ordered by sequenceNumber. A stage row refers to its header and its stage type only by plain
 * Long keys, with no mapped relations. Status is stored through a Hibernate user type, so the form
 * of the column depends on that type, not on JPA enum handling.
 */
package com.htc.iia.purchase.db;

import com.htc.iia.purchase.enums.PurchaseDocumentStatusEnum;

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

import org.hibernate.annotations.Type;

/**
 * One stage a purchase document goes through (table bap_document_stage), in the order of
 * sequenceNumber, with its status (yet to start, completed, cancelled or rejected).
 */
@Entity
@Table(name = "bap_document_stage")
@SequenceGenerator(name = "SEQ_DOCUMENT_STAGE", sequenceName = "bap_document_stage_seq", allocationSize = 1)
@NamedQueries({
	// fetchSuccessiveDocumentStages uses a strict greater-than. For stages numbered 1, 2 and 3 and
	// a sequenceNumber of 1, it returns stages 2 and 3 in that order and never the stage passed
	// in. Gaps in the numbering do no harm, since only the order counts.
	@NamedQuery(name = "fetchDocumentStage", query = "SELECT documentStage FROM DocumentStage AS documentStage WHERE documentStage.documentHeaderNbrSk = :documentHeaderNumberSk and documentStage.documentStageTypeSk = :documentStageTypeSk"),
	@NamedQuery(name = "fetchSuccessiveDocumentStages", query = "SELECT documentStage FROM DocumentStage AS documentStage WHERE documentStage.documentHeaderNbrSk = :documentHeaderNumberSk and documentStage.sequenceNumber > :sequenceNumber order by documentStage.sequenceNumber")
})
public class DocumentStage implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long documentStageSk;
	private Long documentHeaderNbrSk;
	private Long documentStageTypeSk;
	// Ranks the stages of one header. The mapping does not require these numbers to be unique, and
	// two stages with the same number come back in no defined order.
	private Long sequenceNumber;
	private PurchaseDocumentStatusEnum status;
	private String companyID;
	private String userCreated;
	// Only creation is recorded here; there is no user or date of modification to update when a
	// status changes.
	private Timestamp dateCreated;

	@Id
	@Column(name = "document_stage_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_DOCUMENT_STAGE")
	public Long getDocumentStageSk() {
		return documentStageSk;
	}

	public void setDocumentStageSk(Long documentStageSk) {
		this.documentStageSk = documentStageSk;
	}

	@Column(name = "document_header_nbr_sk")
	public Long getDocumentHeaderNbrSk() {
		return documentHeaderNbrSk;
	}

	public void setDocumentHeaderNbrSk(Long documentHeaderNbrSk) {
		this.documentHeaderNbrSk = documentHeaderNbrSk;
	}

	@Column(name = "document_stage_type_sk")
	public Long getDocumentStageTypeSk() {
		return documentStageTypeSk;
	}

	public void setDocumentStageTypeSk(Long documentStageTypeSk) {
		this.documentStageTypeSk = documentStageTypeSk;
	}

	@Column(name = "sequence_nbr")
	public Long getSequenceNumber() {
		return sequenceNumber;
	}

	public void setSequenceNumber(Long sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

	@Type(type = "com.htc.iia.purchase.usertype.PurchaseDocumentStatusType")
	@Column(name = "status")
	public PurchaseDocumentStatusEnum getStatus() {
		return status;
	}

	public void setStatus(PurchaseDocumentStatusEnum status) {
		this.status = status;
	}

	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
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
}
