/*
 * Maps one stored attribute value of a purchase document header to its row, and names the queries
 * that read these values. The JPQL query returns the stored entities of one header in key order.
 * The native queries instead start from the attribute definitions of a document type, so an
 * attribute with no stored value still yields a row, with nulls in the value columns. They name no
 * result class or mapping, so each row comes back as an Object[] that the caller must copy into
 * entities itself. The mapping annotations sit on the getters, so JPA uses property access.
 */
package com.htc.iia.purchase.db;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * The value a purchase document header holds for one document attribute (the "additional
 * information" of tenders and purchase orders), table bap_document_attribute_value.
 */
@Entity
@Table(name = "bap_document_attribute_value")
@SequenceGenerator(name = "SEQ_DOCUMENT_ATTRIBUTE_VALUE", sequenceName = "bap_document_attribute_value_seq", allocationSize = 1)
@NamedQuery(name = "fetchDocumentAttributeValues", query = "SELECT documentAttributeValue FROM DocumentAttributeValue AS documentAttributeValue WHERE documentAttributeValue.documentHeaderSK = :documentHeaderSK order by documentAttributeValue.documentAttributeValueSK")
@NamedNativeQueries({
	// The additional information screens: every attribute defined for the document type
	// (bap_document_attribute), with the value the document holds for it, if any. The seven
	// columns are read by position: value key, attribute key, attribute description, value,
	// header key, user created and date created.
	@NamedNativeQuery(name = "additionalInfo", query = "select cast(bdav.document_attribute_value_sk as numeric) as documentAttributeValueSK, bda.document_attribute_sk as documentAttributeSK, bda.attribute_description as attributeDescription, bdav.attribute_value as attributeValue, bdav.document_header_nbr_sk as documentHeaderSK, bdav.user_created as userCreated, bdav.date_created as dateCreated from bap_document_attribute bda left outer join bap_document_attribute_value bdav on (bda.document_attribute_sk = bdav.document_attribute_sk and bdav.document_header_nbr_sk = :tenderResponseHeaderSK) where bda.document_type_sk = :documentTypeSK order by bda.document_attribute_sk"),
	// For an order that holds values of its own: its value, or else the one its tender response
	// holds, for each attribute of the type and classification.
	@NamedNativeQuery(name = "additionalInfoForPO", query = "select cast(po.document_attribute_value_sk as numeric) as documentAttributeValueSK, bda.document_attribute_sk as documentAttributeSK, bda.attribute_description as attributeDescription, coalesce(po.attribute_value, res.attribute_value) as attributeValue, po.document_header_nbr_sk as documentHeaderSK, po.user_created as userCreated, po.date_created as dateCreated from bap_document_attribute bda left outer join bap_document_attribute_value po on (po.document_attribute_sk = bda.document_attribute_sk and po.document_header_nbr_sk = :headerSK) left outer join bap_document_attribute_value res on (res.document_attribute_sk = bda.document_attribute_sk and res.document_header_nbr_sk = :responseSK) where bda.document_type_sk = :documentTypeSK and (bda.document_classification_sk is null or bda.document_classification_sk = :documentClassificationSK) order by bda.document_attribute_sk"),
	// For an order with no values yet: the values of its tender response, as new values of the
	// order (no value key).
	@NamedNativeQuery(name = "additionalInfoForPODefault", query = "select cast(null as numeric) as documentAttributeValueSK, bda.document_attribute_sk as documentAttributeSK, bda.attribute_description as attributeDescription, res.attribute_value as attributeValue, cast(:headerSK as numeric) as documentHeaderSK, cast(null as varchar) as userCreated, cast(null as timestamp) as dateCreated from bap_document_attribute bda left outer join bap_document_attribute_value res on (res.document_attribute_sk = bda.document_attribute_sk and res.document_header_nbr_sk = :responseSK) where bda.document_type_sk = :documentTypeSK and (bda.document_classification_sk is null or bda.document_classification_sk = :documentClassificationSK) order by bda.document_attribute_sk")
})
public class DocumentAttributeValue implements Serializable {

	private static final long serialVersionUID = 1L;

	// Example for additionalInfo: a document type defines three attributes and the header holds a
	// value for one of them. Three rows come back, two with a null value key and a null value. A
	// null key in such a row marks a value that is not yet stored.
	private Long documentAttributeValueSK;
	// The property is spelled documentAttributeSk, with a lower-case k, unlike the other keys.
	// JPQL and any reflection on the getter must use that spelling.
	private Long documentAttributeSk;
	// Holds the document_header_nbr_sk column, which every query here filters on.
	private Long documentHeaderSK;
	// In additionalInfoForPO only the value falls back through coalesce; the other columns come
	// only from the order's own row. Example: an attribute has no order value and a response value
	// "A". It comes back with value "A" and with a null value key, header key, user and date. This
	// differs from additionalInfoForPODefault, whose header key column is always the :headerSK
	// argument.
	private String value;
	// A String here, while CustomerProductInformation and DocumentParty map company_id as a Long.
	// Any conversion between the two is up to the caller.
	private String companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	// Not a column. The description comes from bap_document_attribute, in the third position of
	// the native query rows. It stays null on entities loaded through fetchDocumentAttributeValues
	// unless set in code.
	private String attributeDescription;
	// Also unmapped, so it never reaches the table and is null after any load.
	private String mode;

	@Id
	@Column(name = "document_attribute_value_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_DOCUMENT_ATTRIBUTE_VALUE")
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

	@Transient
	public String getAttributeDescription() {
		return attributeDescription;
	}

	public void setAttributeDescription(String attributeDescription) {
		this.attributeDescription = attributeDescription;
	}

	@Transient
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}
}
