/*
 * Maps the link between a material and one of its units of measurement, with flags for the base
 * unit and for deletion, plus audit columns. The product and unit are stored only as keys. The
 * matching Product and UnitOfMeasurement objects and two GL code strings live in transient
 * properties that other code fills. The named query lists every row of one product whatever the
 * deletion flag holds, so deleted units appear unless they are filtered afterwards.
 */
package com.htc.iia.purchase.stores.co.db;

import java.io.Serializable;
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
 * A material in one unit of measurement (table bap_product_uom); document details name
 * materials through this key. The product, the unit and the GL code are attached by the
 * material DAO and are not saved with the row.
 */
@Entity
@Table(name = "bap_product_uom")
@SequenceGenerator(name = "SEQ_PRODUCT_UOM", sequenceName = "bap_product_uom_seq", allocationSize = 1)
@NamedQuery(name = "ProductUOM", query = "SELECT productUOM FROM ProductUOM AS productUOM WHERE productUOM.productSK = :productSK")
public class ProductUOM implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Drawn from the product UOM sequence on persist, one value per insert. Detail lines, employee
	 * storage rows and Product's fetchProduct query all refer to this key.
	 */
	private Long productUOMSK;
	private Long productSK;
	/**
	 * Maps column uom_code_sk. The certificate query in InventoryDocumentDetail joins it to
	 * bap_unit_of_measurement to return uomCode.
	 */
	private Long unitOfMeasurementSK;
	private Boolean baseUOM;
	/**
	 * Mapped to is_deleted through SwitchType, and the named query here does not test it.
	 */
	private Boolean delete;
	private Long companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	private Product product;
	private UnitOfMeasurement unitOfMeasurement;
	/**
	 * A String, while the other keys here are Longs. It is transient, so nothing converts or
	 * stores it.
	 */
	private String glCodeSK;
	private String glCode;

	@Id
	@Column(name = "product_uom_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_PRODUCT_UOM")
	public Long getProductUOMSK() {
		return productUOMSK;
	}

	public void setProductUOMSK(Long productUOMSK) {
		this.productUOMSK = productUOMSK;
	}

	@Column(name = "product_sk")
	public Long getProductSK() {
		return productSK;
	}

	public void setProductSK(Long productSK) {
		this.productSK = productSK;
	}

	@Column(name = "uom_code_sk")
	public Long getUnitOfMeasurementSK() {
		return unitOfMeasurementSK;
	}

	public void setUnitOfMeasurementSK(Long unitOfMeasurementSK) {
		this.unitOfMeasurementSK = unitOfMeasurementSK;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "is_base_uom")
	public Boolean getBaseUOM() {
		return baseUOM;
	}

	public void setBaseUOM(Boolean baseUOM) {
		this.baseUOM = baseUOM;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "is_deleted")
	public Boolean getDelete() {
		return delete;
	}

	public void setDelete(Boolean delete) {
		this.delete = delete;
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
	 * Not mapped to product_sk, so setting a Product here leaves productSK unchanged. Set both to
	 * keep them in step.
	 */
	@Transient
	public Product getProduct() {
		return product;
	}

	public void setProduct(Product product) {
		this.product = product;
	}

	@Transient
	public UnitOfMeasurement getUnitOfMeasurement() {
		return unitOfMeasurement;
	}

	public void setUnitOfMeasurement(UnitOfMeasurement unitOfMeasurement) {
		this.unitOfMeasurement = unitOfMeasurement;
	}

	@Transient
	public String getGlCodeSK() {
		return glCodeSK;
	}

	public void setGlCodeSK(String glCodeSK) {
		this.glCodeSK = glCodeSK;
	}

	@Transient
	public String getGlCode() {
		return glCode;
	}

	public void setGlCode(String glCode) {
		this.glCode = glCode;
	}
}
