/*
 * Maps a lookup of product classifications: a sequence-drawn key and a description, with no
 * association back to products.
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
 * A material product classification (table bap_product_classification), named by products through productClassificationSK.
 */
@Entity
@Table(name = "bap_product_classification")
@SequenceGenerator(name = "SEQ_PRODUCT_CLASSIFICATION", sequenceName = "bap_product_classification_seq", allocationSize = 1)
public class ProductClassification implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Filled from the classification sequence when persisted, one value per new row since
	 * allocationSize is 1.
	 */
	private Long productClassificationSK;
	/**
	 * Free text with no length or null rule in the mapping, so the database column alone sets both
	 * limits.
	 */
	private String description;

	@Id
	@Column(name = "product_classification_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_PRODUCT_CLASSIFICATION")
	public Long getProductClassificationSK() {
		return productClassificationSK;
	}

	public void setProductClassificationSK(Long productClassificationSK) {
		this.productClassificationSK = productClassificationSK;
	}

	@Column(name = "description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
