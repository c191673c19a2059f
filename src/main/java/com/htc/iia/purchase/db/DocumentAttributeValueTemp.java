/*
 * Maps the working copy of a document attribute value that is kept while its document is amended.
 * It also names fetchAdditonalInfoToAmend, which reads the copies of one header in key order.
 * Apart from its own key and table, its columns match DocumentAttributeValueHistory, so the same
 * value and old-value pair can be carried from one to the other field by field. As in the other
 * entities, the annotations on the getters give JPA property access.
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
 * Working copy of a document attribute value while its document is being amended (table
 * bap_document_attribute_value_tmp). documentAttributeValueSK names the live value it amends;
 * oldValue holds the value before the amendment.
 */
@Entity
@Table(name = "bap_document_attribute_value_tmp")
@SequenceGenerator(name = "SEQ_DOCUMENT_ATTRIBUTE_VALUE_TEMP", sequenceName = "bap_document_attribute_value_tmp_seq", allocationSize = 1)
@NamedQuery(name = "fetchAdditonalInfoToAmend", query = "SELECT documentAttributeValueTemp FROM DocumentAttributeValueTemp AS documentAttributeValueTemp WHERE documentAttributeValueTemp.documentHeaderSK = :paramHeaderSK order by documentAttributeValueTemp.documentAttributeValueTempSK")
public class DocumentAttributeValueTemp implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The copy's own key, from bap_document_attribute_value_tmp_seq. fetchAdditonalInfoToAmend
	 * sorts by this key, so copies come back in the order their keys were drawn.
	 */
	private Long documentAttributeValueTempSK;
	/**
	 * A plain Long, not a relation. Loading a copy never loads the live value, and nothing in the
	 * mapping stops it from naming a value that no longer exists.
	 */
	private Long documentAttributeValueSK;
	private Long documentAttributeSk;
	/**
	 * The amend query filters on this column through the parameter named paramHeaderSK. A header
	 * with no copies gives an empty list, not null.
	 */
	private Long documentHeaderSK;
	private String value;
	private String companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	/**
	 * value and oldValue are separate plain columns. Editing value leaves oldValue as it was, so
	 * the earlier value stays on the row until the row is changed or removed.
	 */
	private String oldValue;

	@Id
	@Column(name = "document_attribute_value_tmp_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_DOCUMENT_ATTRIBUTE_VALUE_TEMP")
	public Long getDocumentAttributeValueTempSK() {
		return documentAttributeValueTempSK;
	}

	public void setDocumentAttributeValueTempSK(Long documentAttributeValueTempSK) {
		this.documentAttributeValueTempSK = documentAttributeValueTempSK;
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
