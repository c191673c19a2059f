/*
 * Maps a stock row with the JPA mapping on the getters, keyed by product UOM, store and location,
 * with an optional project and organization unit. StorageTransactionSQL looks rows up by product
 * UOM and store alone. FetchStorageTransactionSQL also filters by location. Neither query filters
 * on project or organization unit, so either can return several rows when those differ, and
 * callers get a list rather than a single row.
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
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * The stock of one product UOM held at one location and store (table ims_storage_transaction),
 * optionally for a project and an organization unit. Receipts add to quantity and issues take
 * from it.
 */
@Entity
@Table(name = "ims_storage_transaction")
@SequenceGenerator(name = "SEQ_IMS_STORAGE_TRANSACTION", sequenceName = "ims_storage_transaction_seq", allocationSize = 1)
@NamedQueries({
	// Without locationSK, this query's result can include rows from every location that holds the
	// product UOM in the store.
	@NamedQuery(name = "StorageTransactionSQL", query = "SELECT storageTransaction FROM StorageTransaction AS storageTransaction WHERE storageTransaction.productUOMSK = :productUOMSK and storageTransaction.storageLocationCodeSK = :storageLocationCodeSK"),
	@NamedQuery(name = "FetchStorageTransactionSQL", query = "SELECT storageTransaction FROM StorageTransaction AS storageTransaction WHERE storageTransaction.locationSK = :locationSK and storageTransaction.storageLocationCodeSK = :storageLocationCodeSK and storageTransaction.productUOMSK = :productUOMSK")
})
public class StorageTransaction implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long storageTransactionSK;
	private Long productUOMSK;
	private Long storageLocationCodeSK;
	private Long locationSK;
	// May be null when the stock is not held for a project; neither named query looks at it.
	private Long projectSK;
	private Long organizationUnitSK;
	// BigDecimal, so quantities add and subtract exactly: for example, 2.5 received onto 10 gives
	// 12.5 with no rounding.
	private BigDecimal quantity;
	// Stored as a Double while quantity is a BigDecimal, so multiplying the two needs a
	// conversion, such as BigDecimal.valueOf(unitPrice).
	private Double unitPrice;
	private Long companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;

	// Null for a new row; each insert takes one value from ims_storage_transaction_seq, since
	// allocationSize is 1.
	@Id
	@Column(name = "storage_transaction_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_IMS_STORAGE_TRANSACTION")
	public Long getStorageTransactionSK() {
		return storageTransactionSK;
	}

	public void setStorageTransactionSK(Long storageTransactionSK) {
		this.storageTransactionSK = storageTransactionSK;
	}

	// A plain key value with no mapped association, so loading this row never loads the product
	// UOM.
	@Column(name = "product_uom_sk")
	public Long getProductUOMSK() {
		return productUOMSK;
	}

	public void setProductUOMSK(Long productUOMSK) {
		this.productUOMSK = productUOMSK;
	}

	// Holds the store's key, the same value as StorageLocation.storageLocationSK in column
	// storage_location_code_sk; the two are joined by value only, because no relation is mapped.
	@Column(name = "storage_location_code_sk")
	public Long getStorageLocationCodeSK() {
		return storageLocationCodeSK;
	}

	public void setStorageLocationCodeSK(Long storageLocationCodeSK) {
		this.storageLocationCodeSK = storageLocationCodeSK;
	}

	@Column(name = "location_sk")
	public Long getLocationSK() {
		return locationSK;
	}

	public void setLocationSK(Long locationSK) {
		this.locationSK = locationSK;
	}

	@Column(name = "project_sk")
	public Long getProjectSK() {
		return projectSK;
	}

	public void setProjectSK(Long projectSK) {
		this.projectSK = projectSK;
	}

	@Column(name = "organization_unit_sk")
	public Long getOrganizationUnitSK() {
		return organizationUnitSK;
	}

	public void setOrganizationUnitSK(Long organizationUnitSK) {
		this.organizationUnitSK = organizationUnitSK;
	}

	@Column(name = "quantity")
	public BigDecimal getQuantity() {
		return quantity;
	}

	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}

	@Column(name = "unit_price")
	public Double getUnitPrice() {
		return unitPrice;
	}

	public void setUnitPrice(Double unitPrice) {
		this.unitPrice = unitPrice;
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
