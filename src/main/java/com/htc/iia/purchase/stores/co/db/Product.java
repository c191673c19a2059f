/*
 * Maps a material master row with price, stock limits, flags and audit columns. Type, category and
 * classification are held twice: as keys that are stored and as entities that are not. The single
 * named query reaches a product from a product UOM key by joining on productSK, so it yields at
 * most one product, because that key is the product UOM's id. Four Boolean flags pass through a
 * custom Hibernate type, while the active flag stays a plain String.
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
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Type;

/**
 * A material (table bap_product). Its type, category and classification are stored as keys; the
 * matching entities are attached by the material DAO and are not saved with the product.
 */
@Entity
@Table(name = "bap_product")
@SequenceGenerator(name = "SEQ_PRODUCT", sequenceName = "bap_product_seq", allocationSize = 1)
@NamedQuery(name = "fetchProduct", query = "SELECT product FROM Product AS product, ProductUOM AS productUOM WHERE productUOM.productSK = product.productSK and productUOM.productUOMSK = :productUOMSK")
public class Product implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Drawn from the product sequence on persist, one value per insert. Product UOM rows point
	 * back to it through their productSK.
	 */
	private Long productSK;
	/**
	 * Column product_id, which the inventory certificate query returns as materialCode.
	 */
	private String productID;
	private String productDescription;
	/**
	 * Only this key is stored. The productType property below is not kept in step with it, so
	 * changing a product's type means setting this value.
	 */
	private Long productTypeSK;
	private Long productCategorySK;
	private Long productClassificationSK;
	private BigDecimal price;
	private BigDecimal reorderLevel;
	private BigDecimal minimumStock;
	private String analysisType;
	/**
	 * Unlike the Boolean flags, this is a String mapped without a user type. Its stored values are
	 * whatever callers write, and comparisons must use those same codes.
	 */
	private String active;
	private Boolean asset;
	private Boolean imported;
	private Boolean maintainStock;
	private Boolean deletable;
	private Long companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	private ProductType productType;
	private ProductCategory productCategory;
	private ProductClassification productClassification;

	@Id
	@Column(name = "product_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_PRODUCT")
	public Long getProductSK() {
		return productSK;
	}

	public void setProductSK(Long productSK) {
		this.productSK = productSK;
	}

	@Column(name = "product_id")
	public String getProductID() {
		return productID;
	}

	public void setProductID(String productID) {
		this.productID = productID;
	}

	@Column(name = "product_description")
	public String getProductDescription() {
		return productDescription;
	}

	public void setProductDescription(String productDescription) {
		this.productDescription = productDescription;
	}

	@Column(name = "product_type_sk")
	public Long getProductTypeSK() {
		return productTypeSK;
	}

	public void setProductTypeSK(Long productTypeSK) {
		this.productTypeSK = productTypeSK;
	}

	@Column(name = "product_category_sk")
	public Long getProductCategorySK() {
		return productCategorySK;
	}

	public void setProductCategorySK(Long productCategorySK) {
		this.productCategorySK = productCategorySK;
	}

	@Column(name = "product_classification_sk")
	public Long getProductClassificationSK() {
		return productClassificationSK;
	}

	public void setProductClassificationSK(Long productClassificationSK) {
		this.productClassificationSK = productClassificationSK;
	}

	@Column(name = "price")
	public BigDecimal getPrice() {
		return price;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	@Column(name = "reorder_level")
	public BigDecimal getReorderLevel() {
		return reorderLevel;
	}

	public void setReorderLevel(BigDecimal reorderLevel) {
		this.reorderLevel = reorderLevel;
	}

	@Column(name = "minimum_stock")
	public BigDecimal getMinimumStock() {
		return minimumStock;
	}

	public void setMinimumStock(BigDecimal minimumStock) {
		this.minimumStock = minimumStock;
	}

	@Column(name = "analysis_type")
	public String getAnalysisType() {
		return analysisType;
	}

	public void setAnalysisType(String analysisType) {
		this.analysisType = analysisType;
	}

	@Column(name = "active_flag")
	public String getActive() {
		return active;
	}

	public void setActive(String active) {
		this.active = active;
	}

	/**
	 * Values are converted by the SwitchType user type named here, whose own code decides how true
	 * and false are written to is_asset. The other three flags name the same type, so all four
	 * share one storage format.
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "is_asset")
	public Boolean getAsset() {
		return asset;
	}

	public void setAsset(Boolean asset) {
		this.asset = asset;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "is_imported")
	public Boolean getImported() {
		return imported;
	}

	public void setImported(Boolean imported) {
		this.imported = imported;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "maintain_stock")
	public Boolean getMaintainStock() {
		return maintainStock;
	}

	public void setMaintainStock(Boolean maintainStock) {
		this.maintainStock = maintainStock;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "is_deletable")
	public Boolean getDeletable() {
		return deletable;
	}

	public void setDeletable(Boolean deletable) {
		this.deletable = deletable;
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

	/**
	 * Transient, like category and classification below, so persist and merge ignore it. A freshly
	 * loaded product has all three null until something sets them.
	 */
	@Transient
	public ProductType getProductType() {
		return productType;
	}

	public void setProductType(ProductType productType) {
		this.productType = productType;
	}

	@Transient
	public ProductCategory getProductCategory() {
		return productCategory;
	}

	public void setProductCategory(ProductCategory productCategory) {
		this.productCategory = productCategory;
	}

	@Transient
	public ProductClassification getProductClassification() {
		return productClassification;
	}

	public void setProductClassification(ProductClassification productClassification) {
		this.productClassification = productClassification;
	}
}
