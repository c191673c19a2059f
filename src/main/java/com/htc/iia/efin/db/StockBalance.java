/*
 * Each instance maps one ims_stock_balance row through annotated getters, which gives the entity
 * property access; new rows are keyed from ims_stock_balance_seq, one value per insert. Two named
 * JPQL queries locate a balance for a storage location and product unit. FetchStockBalance joins
 * Period and picks the period whose start and end dates enclose a document date.
 * FetchStockBalanceByPeriod matches a period key the caller already has. No method here derives
 * closing figures from opening and current ones; each quantity and value is set on its own.
 */
package com.htc.iia.efin.db;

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
 * Entity for the ims_stock_balance table: the opening, current and closing quantity and value of a
 * product unit in a storage location for one period.
 */
@Entity
@Table(name = "ims_stock_balance")
@SequenceGenerator(name = "SEQ_STOCK_BALANCE", sequenceName = "ims_stock_balance_seq", allocationSize = 1)
@NamedQueries({
		// Uses a join listed in the where clause, with both entities in the from clause, because
		// StockBalance has no mapped Period relation. documentDate is bound as a string and parsed
		// by to_date with the pattern DD/MM/YYYY, so a value in any other layout fails or is
		// misread in the database. Both bounds are inclusive, so a date equal to a period's start
		// or end date matches that period. Named query names share one namespace across the
		// persistence unit, so a new query must not reuse a name already used by another entity.
		@NamedQuery(name = "FetchStockBalance", query = "select stockBalance from StockBalance stockBalance, Period period where stockBalance.periodSK = period.periodSK and stockBalance.storageSK = :storageLocationCodeSK and stockBalance.productUOMSK = :productUomSK and period.startDate <= to_date(:documentDate, 'DD/MM/YYYY') and period.endDate >= to_date(:documentDate, 'DD/MM/YYYY')"),
		@NamedQuery(name = "FetchStockBalanceByPeriod", query = "select stockBalance from StockBalance stockBalance where stockBalance.storageSK = :storageLocationCodeSK and stockBalance.productUOMSK = :productUomSK and stockBalance.periodSK = :periodSK") })
public class StockBalance implements Serializable {

	private static final long serialVersionUID = 1L;
	// Filled from the sequence when the balance is persisted; it is null before that.
	private Long stockBalanceSK;
	private Long storageSK;
	private Long productUOMSK;
	// A plain Long key; FetchStockBalance depends on it equalling Period.periodSK to tie the
	// balance to its period.
	private Long periodSK;
	// Quantities and values are BigDecimal, so arithmetic must go through its methods, and
	// comparisons should use compareTo, since equals also compares scale: 2.0 and 2.00 are not
	// equal under equals.
	private BigDecimal openingStockQuantity;
	private BigDecimal openingStockValue;
	private BigDecimal currentStockQuantity;
	private BigDecimal currentStockValue;
	private BigDecimal closingStockQuantity;
	private BigDecimal closingStockValue;
	private BigDecimal unitPrice;
	private Long companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;

	@Id
	@Column(name = "stock_balance_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_STOCK_BALANCE")
	public Long getStockBalanceSK() {
		return stockBalanceSK;
	}

	public void setStockBalanceSK(Long stockBalanceSK) {
		this.stockBalanceSK = stockBalanceSK;
	}

	@Column(name = "storage_sk")
	public Long getStorageSK() {
		return storageSK;
	}

	public void setStorageSK(Long storageSK) {
		this.storageSK = storageSK;
	}

	@Column(name = "product_uom_sk")
	public Long getProductUOMSK() {
		return productUOMSK;
	}

	public void setProductUOMSK(Long productUOMSK) {
		this.productUOMSK = productUOMSK;
	}

	@Column(name = "period_sk")
	public Long getPeriodSK() {
		return periodSK;
	}

	public void setPeriodSK(Long periodSK) {
		this.periodSK = periodSK;
	}

	@Column(name = "opening_stock_quantity")
	public BigDecimal getOpeningStockQuantity() {
		return openingStockQuantity;
	}

	public void setOpeningStockQuantity(BigDecimal openingStockQuantity) {
		this.openingStockQuantity = openingStockQuantity;
	}

	@Column(name = "opening_stock_value")
	public BigDecimal getOpeningStockValue() {
		return openingStockValue;
	}

	public void setOpeningStockValue(BigDecimal openingStockValue) {
		this.openingStockValue = openingStockValue;
	}

	@Column(name = "current_stock_quantity")
	public BigDecimal getCurrentStockQuantity() {
		return currentStockQuantity;
	}

	public void setCurrentStockQuantity(BigDecimal currentStockQuantity) {
		this.currentStockQuantity = currentStockQuantity;
	}

	@Column(name = "current_stock_value")
	public BigDecimal getCurrentStockValue() {
		return currentStockValue;
	}

	public void setCurrentStockValue(BigDecimal currentStockValue) {
		this.currentStockValue = currentStockValue;
	}

	@Column(name = "closing_stock_quantity")
	public BigDecimal getClosingStockQuantity() {
		return closingStockQuantity;
	}

	public void setClosingStockQuantity(BigDecimal closingStockQuantity) {
		this.closingStockQuantity = closingStockQuantity;
	}

	@Column(name = "closing_stock_value")
	public BigDecimal getClosingStockValue() {
		return closingStockValue;
	}

	public void setClosingStockValue(BigDecimal closingStockValue) {
		this.closingStockValue = closingStockValue;
	}

	@Column(name = "unit_price")
	public BigDecimal getUnitPrice() {
		return unitPrice;
	}

	public void setUnitPrice(BigDecimal unitPrice) {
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
