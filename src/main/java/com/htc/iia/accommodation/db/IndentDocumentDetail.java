/*
 * JPA entity for the line items of an indent document in bap_indent_document_detail. Each row
 * points to its header through documentHeaderSK and carries job, unit-of-measure, quantity, price,
 * delivery, status and audit columns. The documentDetailList named query fetches all lines of one
 * header ordered by documentDetailSK. jobCode is the only @Transient property, so it travels with
 * the object in memory but is never read from or written to the table, while everything else is
 * persisted through property access on the getters.
 */
package com.htc.iia.accommodation.db;

import java.math.BigDecimal;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "bap_indent_document_detail")
@SequenceGenerator(name = "INDENTDOCUMENTDETAIL_SQ", sequenceName = "bap_indent_document_detail_sq", allocationSize = 1)
@NamedQuery(name = "documentDetailList", query = "select documentDetail from IndentDocumentDetail documentDetail where documentDetail.documentHeaderSK = :documentHeaderSK order by documentDetail.documentDetailSK")
public class IndentDocumentDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	private String completeFlag;

	private String dateCreated;

	private String dateModified;

	private Long documentDetailSK;

	private Long documentHeaderSK;

	private String mode;

	/**
	 * Quantity, unitPrice and netPrice are BigDecimal and keep exact decimal values. Nothing in
	 * this class computes one from the others, so callers set each explicitly; for example, 3 ×
	 * 12.50 is stored as 37.50 only if the caller sets netPrice to that value.
	 */
	private BigDecimal netPrice;

	private String status;

	private String stockUpdation;

	private String uOMCode;

	private Long uomCodeSK;

	private String userCreated;

	private String userModified;

	private Long jobSK;

	private String jobCode;

	private BigDecimal quantity;

	private BigDecimal unitPrice;

	private String remarks;

	private String deliveryPeriod;

	@Column(name = "complete_flag")
	public String getCompleteFlag() {
		return completeFlag;
	}

	public void setCompleteFlag(String completeFlag) {
		this.completeFlag = completeFlag;
	}

	@Column(name = "date_created")
	public String getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "date_modified")
	public String getDateModified() {
		return dateModified;
	}

	public void setDateModified(String dateModified) {
		this.dateModified = dateModified;
	}

	/**
	 * The key comes from bap_indent_document_detail_sq, one value per insert because
	 * allocationSize is 1, and callers leave it null before persisting.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "INDENTDOCUMENTDETAIL_SQ")
	@Column(name = "document_detail_sk")
	public Long getDocumentDetailSK() {
		return documentDetailSK;
	}

	public void setDocumentDetailSK(Long documentDetailSK) {
		this.documentDetailSK = documentDetailSK;
	}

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

	@Column(name = "net_price")
	public BigDecimal getNetPrice() {
		return netPrice;
	}

	public void setNetPrice(BigDecimal netPrice) {
		this.netPrice = netPrice;
	}

	@Column(name = "status")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Column(name = "stock_updation")
	public String getStockUpdation() {
		return stockUpdation;
	}

	public void setStockUpdation(String stockUpdation) {
		this.stockUpdation = stockUpdation;
	}

	@Column(name = "u_omcode")
	public String getUOMCode() {
		return uOMCode;
	}

	public void setUOMCode(String uOMCode) {
		this.uOMCode = uOMCode;
	}

	@Column(name = "uom_code_sk")
	public Long getUomCodeSK() {
		return uomCodeSK;
	}

	public void setUomCodeSK(Long uomCodeSK) {
		this.uomCodeSK = uomCodeSK;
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

	@Column(name = "job_sk")
	public Long getJobSK() {
		return jobSK;
	}

	public void setJobSK(Long jobSK) {
		this.jobSK = jobSK;
	}

	@Transient
	public String getJobCode() {
		return jobCode;
	}

	public void setJobCode(String jobCode) {
		this.jobCode = jobCode;
	}

	@Column(name = "quantity")
	public BigDecimal getQuantity() {
		return quantity;
	}

	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}

	@Column(name = "unit_price")
	public BigDecimal getUnitPrice() {
		return unitPrice;
	}

	public void setUnitPrice(BigDecimal unitPrice) {
		this.unitPrice = unitPrice;
	}

	@Column(name = "remarks")
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	@Column(name = "delivery_period")
	public String getDeliveryPeriod() {
		return deliveryPeriod;
	}

	public void setDeliveryPeriod(String deliveryPeriod) {
		this.deliveryPeriod = deliveryPeriod;
	}
}
