/*
 * Maps one row of bap_document_price_hist through getter-level JPA annotations, so Hibernate
 * reaches each column through its getter and setter. Its key comes from the database sequence
 * bap_document_price_hist_seq, one value per insert, so a new instance has a null key until it is
 * persisted. Amount, foreign amount and remarks are each paired with an old_ column of the same
 * type. Apart from the key, the columns share names and types with those of DocumentPriceTemp,
 * which has usage_type as well.
 */
package com.htc.iia.purchase.stores.co.db;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * One saved state of an other-cost line (table bap_document_price_hist); documentPriceSK names
 * the DocumentPrice row it was taken from.
 */
@Entity
@Table(name = "bap_document_price_hist")
@SequenceGenerator(name = "SEQ_DOCUMENT_PRICE_HISTORY", sequenceName = "bap_document_price_hist_seq", allocationSize = 1)
public class DocumentPriceHistory implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until Hibernate persists the row and assigns the next sequence value; setting it by
	 * hand before persist is not how the mapping assigns keys.
	 */
	private Long documentPriceHistorySK;
	private Long documentPriceSK;
	private BigDecimal amount;
	/**
	 * company_id is held as a String here, unlike the header entity's Long companyID, so copying
	 * between them needs a conversion.
	 */
	private String companyID;
	private Timestamp dateCreated;
	private Timestamp dateModified;
	private Long documentDetailNumberSK;
	private BigDecimal foreignAmount;
	private Long glAccountSK;
	private BigDecimal netValue;
	private BigDecimal percentage;
	private Long priceTypeSK;
	private String remarks;
	private String userCreated;
	private String userModified;
	private Long documentHeaderNumberSK;
	/**
	 * old_amount, old_foreign_amount and old_remarks sit beside amount, foreign_amount and remarks
	 * with the same types, so one row carries both values of each pair.
	 */
	private BigDecimal oldAmount;
	private BigDecimal oldForeignAmount;
	private String oldRemarks;
	private Long documentTypeSK;

	/**
	 * allocationSize = 1 makes each insert take exactly one value from
	 * bap_document_price_hist_seq, with no block of keys reserved in memory; a row's key is
	 * assigned at persist, not when the object is constructed.
	 */
	@Id
	@Column(name = "document_price_hist_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_DOCUMENT_PRICE_HISTORY")
	public Long getDocumentPriceHistorySK() {
		return documentPriceHistorySK;
	}

	public void setDocumentPriceHistorySK(Long documentPriceHistorySK) {
		this.documentPriceHistorySK = documentPriceHistorySK;
	}

	@Column(name = "document_price_sk")
	public Long getDocumentPriceSK() {
		return documentPriceSK;
	}

	public void setDocumentPriceSK(Long documentPriceSK) {
		this.documentPriceSK = documentPriceSK;
	}

	@Column(name = "amount")
	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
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

	@Column(name = "date_modified", nullable = true)
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	@Column(name = "document_detail_nbr_sk", nullable = true)
	public Long getDocumentDetailNumberSK() {
		return documentDetailNumberSK;
	}

	public void setDocumentDetailNumberSK(Long documentDetailNumberSK) {
		this.documentDetailNumberSK = documentDetailNumberSK;
	}

	@Column(name = "foreign_amount")
	public BigDecimal getForeignAmount() {
		return foreignAmount;
	}

	public void setForeignAmount(BigDecimal foreignAmount) {
		this.foreignAmount = foreignAmount;
	}

	@Column(name = "gl_account_sk", nullable = true)
	public Long getGlAccountSK() {
		return glAccountSK;
	}

	public void setGlAccountSK(Long glAccountSK) {
		this.glAccountSK = glAccountSK;
	}

	@Column(name = "net_value", nullable = true)
	public BigDecimal getNetValue() {
		return netValue;
	}

	public void setNetValue(BigDecimal netValue) {
		this.netValue = netValue;
	}

	@Column(name = "percentage", nullable = true)
	public BigDecimal getPercentage() {
		return percentage;
	}

	public void setPercentage(BigDecimal percentage) {
		this.percentage = percentage;
	}

	@Column(name = "price_type_sk")
	public Long getPriceTypeSK() {
		return priceTypeSK;
	}

	public void setPriceTypeSK(Long priceTypeSK) {
		this.priceTypeSK = priceTypeSK;
	}

	@Column(name = "remarks", nullable = true)
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	@Column(name = "user_created")
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name = "user_modified", nullable = true)
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	/**
	 * Nullable here, whereas the same column name is the required key of the header temp entity,
	 * so a history row need not carry a header key.
	 */
	@Column(name = "document_header_nbr_sk", nullable = true)
	public Long getDocumentHeaderNumberSK() {
		return documentHeaderNumberSK;
	}

	public void setDocumentHeaderNumberSK(Long documentHeaderNumberSK) {
		this.documentHeaderNumberSK = documentHeaderNumberSK;
	}

	@Column(name = "old_amount")
	public BigDecimal getOldAmount() {
		return oldAmount;
	}

	public void setOldAmount(BigDecimal oldAmount) {
		this.oldAmount = oldAmount;
	}

	@Column(name = "old_foreign_amount")
	public BigDecimal getOldForeignAmount() {
		return oldForeignAmount;
	}

	public void setOldForeignAmount(BigDecimal oldForeignAmount) {
		this.oldForeignAmount = oldForeignAmount;
	}

	@Column(name = "old_remarks")
	public String getOldRemarks() {
		return oldRemarks;
	}

	public void setOldRemarks(String oldRemarks) {
		this.oldRemarks = oldRemarks;
	}

	@Column(name = "document_type_sk", nullable = true)
	public Long getDocumentTypeSK() {
		return documentTypeSK;
	}

	public void setDocumentTypeSK(Long documentTypeSK) {
		this.documentTypeSK = documentTypeSK;
	}
}
