/*
 * Maps the pma_religions lookup table to a JPA entity with property access. It pairs a
 * sequence-generated key with a text id and a description, and it declares no named queries, so
 * lookups go by the key or by other queries.
 */
package com.htc.iia.co.db;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * A religion, mapped to pma_religions.
 */
@Entity
@Table(name = "pma_religions")
@SequenceGenerator(name = "SEQ_RELIGION", sequenceName = "religions_sq", allocationSize = 1)
public class Religion implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long religionSK;

	private String religionID;

	private String description;

	/**
	 * allocationSize = 1, so each insert takes one value from religions_sq, assigned when the
	 * entity is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_RELIGION")
	@Column(name = "rlg_sk", nullable = false)
	public Long getReligionSK() {
		return religionSK;
	}

	public void setReligionSK(Long religionSK) {
		this.religionSK = religionSK;
	}

	@Column(name = "rlg_id")
	public String getReligionID() {
		return religionID;
	}

	public void setReligionID(String religionID) {
		this.religionID = religionID;
	}

	@Column(name = "rlg_description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
