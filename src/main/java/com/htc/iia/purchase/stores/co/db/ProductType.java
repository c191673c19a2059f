/*
 * Maps a lookup of product types: a sequence-drawn key and a description, with no association back
 * to products.
 */
package com.htc.iia.purchase.stores.co.db;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * A material product type (table bap_product_type), named by products through productTypeSK.
 */
@Entity
@Table(name = "bap_product_type")
@SequenceGenerator(name = "SEQ_PRODUCT_TYPE", sequenceName = "bap_product_type_seq", allocationSize = 1)
public class ProductType implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Filled from the type sequence when persisted, one value per new row since allocationSize is
	 * 1.
	 */
	private Long productTypeSK;
	/**
	 * Free text with no length or null rule in the mapping, so the database column defines both.
	 */
	private String description;

	@Id
	@Column(name = "product_type_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_PRODUCT_TYPE")
	public Long getProductTypeSK() {
		return productTypeSK;
	}

	public void setProductTypeSK(Long productTypeSK) {
		this.productTypeSK = productTypeSK;
	}

	@Column(name = "description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
