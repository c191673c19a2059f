package com.htc.iia.accommodation.db;

import java.math.BigDecimal;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "bap_indent_document_detail")
@SequenceGenerator(name = "INDENTDOCUMENTDETAIL_SQ", sequenceName = "bap_indent_document_detail_sq", allocationSize = 1)
public class IndentDocumentDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	private String completeFlag;

	private String dateCreated;

	private String dateModified;

	private Long documentDetailSK;

	private Long documentHeaderSK;

	private Long indentDocumentDetailSK;

	private String mode;

	private BigDecimal netPrice;

	private String status;

	private String stockUpdation;

	private String uOMCode;

	private String uomCodeSK;

	private String userCreated;

	private String userModified;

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

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "INDENTDOCUMENTDETAIL_SQ")
	@Column(name = "indent_document_detail_sk")
	public Long getIndentDocumentDetailSK() {
		return indentDocumentDetailSK;
	}

	public void setIndentDocumentDetailSK(Long indentDocumentDetailSK) {
		this.indentDocumentDetailSK = indentDocumentDetailSK;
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
	public String getUomCodeSK() {
		return uomCodeSK;
	}

	public void setUomCodeSK(String uomCodeSK) {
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
}
