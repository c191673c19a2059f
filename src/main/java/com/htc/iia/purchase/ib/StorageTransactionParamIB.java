package com.htc.iia.purchase.ib;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * One stock movement of a product UOM in a store, as read for the stock updation: the document
 * detail, its quantity and unit price, the document date and type, and the period it is
 * posted in.
 */
public class StorageTransactionParamIB implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long storageLocationCodeSK;
	private Long productUomSK;
	private Long documentDetailSK;
	private BigDecimal quantity;
	private BigDecimal unitPrice;
	private Timestamp documentDate;
	private String documentType;
	private String companyID;
	private Long periodSK;
	private String lastDayOfPeriod;
	private BigDecimal amount;

	public Long getStorageLocationCodeSK() {
		return storageLocationCodeSK;
	}

	public void setStorageLocationCodeSK(Long storageLocationCodeSK) {
		this.storageLocationCodeSK = storageLocationCodeSK;
	}

	public Long getProductUomSK() {
		return productUomSK;
	}

	public void setProductUomSK(Long productUomSK) {
		this.productUomSK = productUomSK;
	}

	public Long getDocumentDetailSK() {
		return documentDetailSK;
	}

	public void setDocumentDetailSK(Long documentDetailSK) {
		this.documentDetailSK = documentDetailSK;
	}

	public BigDecimal getQuantity() {
		return quantity;
	}

	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}

	public BigDecimal getUnitPrice() {
		return unitPrice;
	}

	public void setUnitPrice(BigDecimal unitPrice) {
		this.unitPrice = unitPrice;
	}

	public Timestamp getDocumentDate() {
		return documentDate;
	}

	public void setDocumentDate(Timestamp documentDate) {
		this.documentDate = documentDate;
	}

	public String getDocumentType() {
		return documentType;
	}

	public void setDocumentType(String documentType) {
		this.documentType = documentType;
	}

	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	public Long getPeriodSK() {
		return periodSK;
	}

	public void setPeriodSK(Long periodSK) {
		this.periodSK = periodSK;
	}

	public String getLastDayOfPeriod() {
		return lastDayOfPeriod;
	}

	public void setLastDayOfPeriod(String lastDayOfPeriod) {
		this.lastDayOfPeriod = lastDayOfPeriod;
	}

	/**
	 * The value of the movement as given; the batch values a new balance from quantity and unit price itself.
	 */
	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
}
