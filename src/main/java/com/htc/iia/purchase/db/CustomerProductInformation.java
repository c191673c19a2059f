/*
 * Maps the product price a business partner quotes for one product UOM to a table row, and names
 * two JPQL lookups on it. findSupplier lists every partner row for a product UOM in key order.
 * fetchPreferredSupplier narrows that to one partner and product UOM. The mapping annotations sit
 * on the getters, so JPA uses property access: it reads and writes state through these getters and
 * setters, and it takes any getter without @Transient as a column.
 */
package com.htc.iia.purchase.db;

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
import javax.persistence.Transient;

/**
 * A preferred supplier of a material (table bap_customer_product_info): the business partner
 * customerSK supplies the product UOM productUOMSK at price.
 */
@Entity
@Table(name = "bap_customer_product_info")
@SequenceGenerator(name = "SEQ_CUSTOMER_PRODUCT_INFO", sequenceName = "bap_customer_product_info_seq", allocationSize = 1)
@NamedQueries({
	// Neither query limits its result to one row. If the same partner and product UOM pair is
	// stored twice, fetchPreferredSupplier returns both rows, and getSingleResult on it throws
	// NonUniqueResultException.
	@NamedQuery(name = "findSupplier", query = "SELECT customerProductInformation FROM CustomerProductInformation AS customerProductInformation WHERE customerProductInformation.productUOMSK = :productUOMSK order by customerProductInformation.customerProductSK"),
	@NamedQuery(name = "fetchPreferredSupplier", query = "SELECT customerProductInformation FROM CustomerProductInformation AS customerProductInformation WHERE customerProductInformation.customerSK = :partySK and customerProductInformation.productUOMSK = :productUOMSK")
})
public class CustomerProductInformation implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long customerProductSK;
	private Long customerSK;
	private Long productUOMSK;
	// BigDecimal keeps the price exact. Compare prices with compareTo, because equals also
	// compares scale, so 10.0 and 10.00 are not equal.
	private BigDecimal price;
	private Long companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	private String customerID;
	private String customerName;
	private String mode;

	// The key is drawn from bap_customer_product_info_seq when the row is inserted. With
	// allocationSize 1, each insert takes exactly one sequence value and no block of keys is held
	// in memory.
	@Id
	@Column(name = "customer_product_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_CUSTOMER_PRODUCT_INFO")
	public Long getCustomerProductSK() {
		return customerProductSK;
	}

	public void setCustomerProductSK(Long customerProductSK) {
		this.customerProductSK = customerProductSK;
	}

	@Column(name = "customer_sk")
	public Long getCustomerSK() {
		return customerSK;
	}

	public void setCustomerSK(Long customerSK) {
		this.customerSK = customerSK;
	}

	@Column(name = "product_uom_sk")
	public Long getProductUOMSK() {
		return productUOMSK;
	}

	public void setProductUOMSK(Long productUOMSK) {
		this.productUOMSK = productUOMSK;
	}

	@Column(name = "price")
	public BigDecimal getPrice() {
		return price;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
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

	// The last three properties have no column. They stay null on rows loaded through the named
	// queries until set in code, and nothing put in them is saved.
	@Transient
	public String getCustomerID() {
		return customerID;
	}

	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}

	@Transient
	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	@Transient
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}
}
