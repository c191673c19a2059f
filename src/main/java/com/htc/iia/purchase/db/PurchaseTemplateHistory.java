/*
 * Maps one row of the template history table onto a JPA entity with property access: every mapping
 * annotation sits on a getter, so the provider reads and writes state through the getter and
 * setter pairs rather than the fields. The key is drawn from a database sequence when a row is
 * persisted. The named query finds rows by header, template entity and amendment number, which are
 * the three keys the row records beside its text and audit columns.
 */
package com.htc.iia.purchase.db;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * The text of a template section of a document as it stood for one amendment (table
 * bap_purchase_template_history): one row per header, template entity and amendment number.
 */
@Entity
@Table(name = "bap_purchase_template_history")
@SequenceGenerator(name = "SEQ_PURCHASE_TEMPLATE_HISTORY", sequenceName = "bap_purchase_template_history_seq", allocationSize = 1)
@NamedQuery(name = "purchaseTemplateFetchQuery", query = "SELECT purchaseTemplateHistory FROM PurchaseTemplateHistory AS purchaseTemplateHistory WHERE purchaseTemplateHistory.documentHeaderSK = :paramHeaderSK and purchaseTemplateHistory.entitySK = :paramEntitySK and purchaseTemplateHistory.amendmentNumber = :paramAmendmentNumber")
public class PurchaseTemplateHistory implements Serializable {

	/**
	 * Fixed at 1 so that a serialized instance still deserializes after compatible changes to the
	 * class; changing it makes older serialized forms fail to load.
	 */
	private static final long serialVersionUID = 1L;

	private Long purchaseTemplateHistorySK;
	private Long entitySK;
	private Long documentHeaderSK;
	private Long amendmentNumber;
	private String templateText;
	private Long companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;

	@Id
	@Column(name = "purchase_template_history_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_PURCHASE_TEMPLATE_HISTORY")
	public Long getPurchaseTemplateHistorySK() {
		return purchaseTemplateHistorySK;
	}

	public void setPurchaseTemplateHistorySK(Long purchaseTemplateHistorySK) {
		this.purchaseTemplateHistorySK = purchaseTemplateHistorySK;
	}

	@Column(name = "entity_sk")
	public Long getEntitySK() {
		return entitySK;
	}

	public void setEntitySK(Long entitySK) {
		this.entitySK = entitySK;
	}

	/**
	 * The column is document_header_nbr_sk, but the named query refers to the property name
	 * documentHeaderSK, which comes from this getter. Renaming the getter breaks
	 * purchaseTemplateFetchQuery when the queries are checked.
	 */
	@Column(name = "document_header_nbr_sk")
	public Long getDocumentHeaderSK() {
		return documentHeaderSK;
	}

	public void setDocumentHeaderSK(Long documentHeaderSK) {
		this.documentHeaderSK = documentHeaderSK;
	}

	@Column(name = "amendment_nbr")
	public Long getAmendmentNumber() {
		return amendmentNumber;
	}

	public void setAmendmentNumber(Long amendmentNumber) {
		this.amendmentNumber = amendmentNumber;
	}

	@Column(name = "template_text")
	public String getTemplateText() {
		return templateText;
	}

	public void setTemplateText(String templateText) {
		this.templateText = templateText;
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
}
