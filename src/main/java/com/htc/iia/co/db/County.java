/*
 * Maps one row of bap_county to a JPA entity holding only a sequence-generated key and a name.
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
 * A county (district) of an address, mapped to bap_county.
 */
@Entity
@Table(name = "bap_county")
@SequenceGenerator(name = "SEQ_COUNTY", sequenceName = "bap_county_sq", allocationSize = 1)
public class County implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long countySK;

	private String name;

	/**
	 * The key is drawn from bap_county_sq when a new County is persisted, with one sequence call
	 * per row because allocationSize is 1. It is null until then.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_COUNTY")
	@Column(name = "county_sk", nullable = false)
	public Long getCountySK() {
		return countySK;
	}

	public void setCountySK(Long countySK) {
		this.countySK = countySK;
	}

	@Column(name = "name")
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
