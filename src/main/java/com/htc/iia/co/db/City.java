/*
 * Maps one row of bap_city to a JPA entity with a sequence-generated key and a name, nothing else.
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
 * A city of an address, mapped to bap_city.
 */
@Entity
@Table(name = "bap_city")
@SequenceGenerator(name = "SEQ_CITY", sequenceName = "bap_city_sq", allocationSize = 1)
public class City implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long citySK;

	private String name;

	/**
	 * The key comes from bap_city_sq on persist, with one sequence call per new row since
	 * allocationSize is 1. It stays null before that.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_CITY")
	@Column(name = "city_sk", nullable = false)
	public Long getCitySK() {
		return citySK;
	}

	public void setCitySK(Long citySK) {
		this.citySK = citySK;
	}

	@Column(name = "name")
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
