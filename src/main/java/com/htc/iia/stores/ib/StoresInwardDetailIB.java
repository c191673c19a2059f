/*
 * A serializable data holder for one line of a stores inward document: the product received, its
 * unit of measure, the issued, already receipted and current receipt quantities, and audit fields.
 * Each field is set and read only through its paired getter and setter, with no checks and no
 * derived values, so any field may be null.
 */
package com.htc.iia.stores.ib;

import java.math.BigDecimal;

public class StoresInwardDetailIB implements java.io.Serializable {
	

	/**
	 * Key of this line itself; documentHeaderSK below is kept separately, and nothing in this
	 * class ties the two together or to a header object.
	 */
	private Long documentDetailSK;
	private Long documentHeaderSK;
	/**
	 * productUOMSK and uomCode describe the unit of measure as a key and a code, and the setters
	 * do not keep them consistent with each other.
	 */
	private Long productUOMSK;
	private Long productSK;
	private String productID;
	private String productDescription;
	/**
	 * The three quantities are BigDecimal so that fractional amounts keep exact decimal values.
	 * The class does not compare them, so a receipt larger than the issued amount minus the
	 * already receipted amount is not rejected here.
	 */
	private BigDecimal issuedQuantity;
	private BigDecimal alreadyReceiptedQuantity;
	private BigDecimal receiptQuantity;
	private String remarks;
	private String userCreated;
	/**
	 * Creation date is held as a plain String, so its format is whatever the caller supplies and
	 * nothing here parses or validates it.
	 */
	private String dateCreated;
	private String uomCode;
	
	
	
	public Long getDocumentDetailSK() {
		return documentDetailSK;
	}
	public void setDocumentDetailSK(Long documentDetailSK) {
		this.documentDetailSK = documentDetailSK;
	}
	public Long getProductUOMSK() {
		return productUOMSK;
	}
	public void setProductUOMSK(Long productUOMSK) {
		this.productUOMSK = productUOMSK;
	}
	public Long getProductSK() {
		return productSK;
	}
	public void setProductSK(Long productSK) {
		this.productSK = productSK;
	}
	public String getProductID() {
		return productID;
	}
	public void setProductID(String productID) {
		this.productID = productID;
	}
	public String getProductDescription() {
		return productDescription;
	}
	public void setProductDescription(String productDescription) {
		this.productDescription = productDescription;
	}
	public BigDecimal getIssuedQuantity() {
		return issuedQuantity;
	}
	public void setIssuedQuantity(BigDecimal issuedQuantity) {
		this.issuedQuantity = issuedQuantity;
	}
	public BigDecimal getAlreadyReceiptedQuantity() {
		return alreadyReceiptedQuantity;
	}
	public void setAlreadyReceiptedQuantity(BigDecimal alreadyReceiptedQuantity) {
		this.alreadyReceiptedQuantity = alreadyReceiptedQuantity;
	}
	public BigDecimal getReceiptQuantity() {
		return receiptQuantity;
	}
	public void setReceiptQuantity(BigDecimal receiptQuantity) {
		this.receiptQuantity = receiptQuantity;
	}
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	public Long getDocumentHeaderSK() {
		return documentHeaderSK;
	}
	public void setDocumentHeaderSK(Long documentHeaderSK) {
		this.documentHeaderSK = documentHeaderSK;
	}
	public String getUserCreated() {
		return userCreated;
	}
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
	public String getDateCreated() {
		return dateCreated;
	}
	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}
	public String getUomCode() {
		return uomCode;
	}
	public void setUomCode(String uomCode) {
		this.uomCode = uomCode;
	}
	
	
	
	
	
}
