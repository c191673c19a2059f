/*
 * Maps one saved state of a document attribute value to its history row. It carries the same
 * columns as the live value plus its own key and old_attribute_value, so one row can hold the
 * value from before a change and the value after it. It declares no named queries and no
 * @Transient property. The mapping annotations sit on the getters, so under JPA property access
 * every getter is a persistent property, and an added getter would be one too.
 */
package com.htc.iia.purchase.db;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * One saved state of a document attribute value (table bap_document_attribute_value_hist). Its
 * documentHeaderSK points at the DocumentHeaderHistory row it was saved with.
 */
@Entity
@Table(name = "bap_document_attribute_value_hist")
@SequenceGenerator(name = "SEQ_DOCUMENT_ATTRIBUTE_VALUE_HISTORY", sequenceName = "bap_document_attribute_value_hist_seq", allocationSize = 1)
public class DocumentAttributeValueHistory implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The history row's own key, drawn from bap_document_attribute_value_hist_seq at one value per
	 * insert. It is independent of the live value's key.
	 */
	private Long documentAttributeValueHistorySK;
	/**
	 * Key of the live DocumentAttributeValue this state belongs to. It is a plain Long with no
	 * mapped relation, so nothing in the mapping loads that value or checks that it exists.
	 */
	private Long documentAttributeValueSK;
	/**
	 * Spelled documentAttributeSk, with a lower-case k, as in DocumentAttributeValue. Queries must
	 * use that property name.
	 */
	private Long documentAttributeSk;
	private Long documentHeaderSK;
	/**
	 * value and oldValue are independent columns. Neither is derived from the other here, and as
	 * far as the mapping goes, either may be null.
	 */
	private String value;
	private String companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	private String oldValue;

	@Id
	@Column(name = "document_attribute_value_hist_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_DOCUMENT_ATTRIBUTE_VALUE_HISTORY")
	public Long getDocumentAttributeValueHistorySK() {
		return documentAttributeValueHistorySK;
	}

	public void setDocumentAttributeValueHistorySK(Long documentAttributeValueHistorySK) {
		this.documentAttributeValueHistorySK = documentAttributeValueHistorySK;
	}

	@Column(name = "document_attribute_value_sk")
	public Long getDocumentAttributeValueSK() {
		return documentAttributeValueSK;
	}

	public void setDocumentAttributeValueSK(Long documentAttributeValueSK) {
		this.documentAttributeValueSK = documentAttributeValueSK;
	}

	@Column(name = "document_attribute_sk")
	public Long getDocumentAttributeSk() {
		return documentAttributeSk;
	}

	public void setDocumentAttributeSk(Long documentAttributeSk) {
		this.documentAttributeSk = documentAttributeSk;
	}

	@Column(name = "document_header_nbr_sk")
	public Long getDocumentHeaderSK() {
		return documentHeaderSK;
	}

	public void setDocumentHeaderSK(Long documentHeaderSK) {
		this.documentHeaderSK = documentHeaderSK;
	}

	@Column(name = "attribute_value")
	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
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

	@Column(name = "old_attribute_value")
	public String getOldValue() {
		return oldValue;
	}

	public void setOldValue(String oldValue) {
		this.oldValue = oldValue;
	}
}
