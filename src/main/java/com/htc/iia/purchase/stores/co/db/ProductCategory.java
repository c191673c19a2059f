/*
 * Maps a lookup of product categories: a sequence-drawn key and a description, with no link back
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
 * A material product category (table bap_product_category), named by products through productCategorySK.
 */
@Entity
@Table(name = "bap_product_category")
@SequenceGenerator(name = "SEQ_PRODUCT_CATEGORY", sequenceName = "bap_product_category_seq", allocationSize = 1)
public class ProductCategory implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Filled from the category sequence when persisted, one sequence value per new row since
	 * allocationSize is 1.
	 */
	private Long productCategorySK;
	/**
	 * Free text with no length or null rule in the mapping, so the database column defines both.
	 */
	private String description;

	@Id
	@Column(name = "product_category_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_PRODUCT_CATEGORY")
	public Long getProductCategorySK() {
		return productCategorySK;
	}

	public void setProductCategorySK(Long productCategorySK) {
		this.productCategorySK = productCategorySK;
	}

	@Column(name = "description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
