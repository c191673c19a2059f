/*
 * Maps one row of bap_country to a JPA entity holding only a sequence-generated key and a name.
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
 * A country of an address, mapped to bap_country.
 */
@Entity
@Table(name = "bap_country")
@SequenceGenerator(name = "SEQ_COUNTRY", sequenceName = "bap_country_sq", allocationSize = 1)
public class Country implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long countrySK;

	private String name;

	/**
	 * The key is drawn from bap_country_sq when a new Country is persisted, with one sequence call
	 * per row because allocationSize is 1. It is null until then.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_COUNTRY")
	@Column(name = "country_sk", nullable = false)
	public Long getCountrySK() {
		return countrySK;
	}

	public void setCountrySK(Long countrySK) {
		this.countrySK = countrySK;
	}

	@Column(name = "name")
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
