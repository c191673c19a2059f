/*
 * Maps one stored attribute value of an accommodation document to its table. JPA uses property
 * access because @Id sits on a getter, so it reads and writes the columns through the annotated
 * getters. The named native query declares no result class or mapping, so it yields Object arrays
 * rather than instances of this entity. Because of its outer join, an attribute with no stored
 * value comes back with nulls in every column taken from the value table. Its first column is cast
 * to numeric, which JDBC maps to BigDecimal, so a caller reading that position gets a BigDecimal,
 * not a Long.
 */
package com.htc.iia.accommodation.db;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedNativeQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;
import java.sql.Timestamp;

/**
 * With allocationSize 1, the provider asks the sequence for each new key instead of reserving a
 * block, so the keys equal the sequence's own values.
 */
@Entity
@Table(name = "bap_accommodation_document_attribute_value")
@SequenceGenerator(name = "ACCOMMODATIONDOCUMENTATTRIBUTEVALUE_SQ", sequenceName = "bap_accommodation_document_attribute_value_sq", allocationSize = 1)
// additionalInfoForWO: every attribute of the document type (bap_document_attribute) with the value
// the work order document holds for it, if any; seven columns read by position: value key, attribute
// key, attribute description, value, header key, user created and date created.
@NamedNativeQuery(name = "additionalInfoForWO", query = "select cast(adav.document_attribute_value_sk as numeric) as documentAttributeValueSK, bda.document_attribute_sk as documentAttributeSK, bda.attribute_description as attributeDescription, adav.value as attributeValue, adav.document_header_sk as documentHeaderSK, adav.user_created as userCreated, adav.date_created as dateCreated from bap_document_attribute bda left outer join bap_accommodation_document_attribute_value adav on (bda.document_attribute_sk = adav.document_attribute_sk and adav.document_header_sk = :workorderRequestHeaderSK) where bda.document_type_sk = :documentTypeSK order by bda.document_attribute_sk")
public class AccommodationDocumentAttributeValue implements Serializable {

	/**
	 * Kept fixed so that serialized copies stay readable across builds while the fields are
	 * unchanged.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Mapped as an ordinary column of this table, so normal loads and saves read and write
	 * attribute_description here; the native query takes its description from
	 * bap_document_attribute instead.
	 */
	private String attributeDescription;

	private String companyID;

	private Timestamp dateCreated;

	private Timestamp dateModified;

	private Long documentAttributeSk;

	private Long documentAttributeValueSK;

	private Long documentHeaderSK;

	/**
	 * Mapped to a column named mode; nothing here limits its values.
	 */
	private String mode;

	private String userCreated;

	private String userModified;

	/**
	 * Stored as text whatever kind of attribute it belongs to, so numbers or dates kept here are
	 * strings and readers must convert them.
	 */
	private String value;

	@Column(name = "attribute_description")
	public String getAttributeDescription() {
		return attributeDescription;
	}

	public void setAttributeDescription(String attributeDescription) {
		this.attributeDescription = attributeDescription;
	}

	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	@Column(name = "document_attribute_sk")
	public Long getDocumentAttributeSk() {
		return documentAttributeSk;
	}

	public void setDocumentAttributeSk(Long documentAttributeSk) {
		this.documentAttributeSk = documentAttributeSk;
	}

	/**
	 * Null until the entity is persisted, when the provider fills it from the sequence named
	 * above.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "ACCOMMODATIONDOCUMENTATTRIBUTEVALUE_SQ")
	@Column(name = "document_attribute_value_sk")
	public Long getDocumentAttributeValueSK() {
		return documentAttributeValueSK;
	}

	public void setDocumentAttributeValueSK(Long documentAttributeValueSK) {
		this.documentAttributeValueSK = documentAttributeValueSK;
	}

	/**
	 * Links the value to its document header; the native query matches this column against
	 * workorderRequestHeaderSK in its join condition.
	 */
	@Column(name = "document_header_sk")
	public Long getDocumentHeaderSK() {
		return documentHeaderSK;
	}

	public void setDocumentHeaderSK(Long documentHeaderSK) {
		this.documentHeaderSK = documentHeaderSK;
	}

	@Column(name = "mode")
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	@Column(name = "user_created")
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	@Column(name = "value")
	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
