/*
 * Maps a unit-of-measure lookup row (key, short code, description) with the JPA mapping on the
 * getters. The fetchUOMDescription named query selects the whole entity for a key, not just its
 * description, so callers read getDescription or getCode from the result.
 */
package com.htc.iia.purchase.stores.co.db;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * A unit of measurement (table bap_unit_of_measurement), such as "NOS" or "KG"; document details
 * name it through uom_code_sk.
 */
@Entity
@Table(name = "bap_unit_of_measurement")
@SequenceGenerator(name = "SEQ_UNIT_OF_MEASUREMENT", sequenceName = "bap_unit_of_measurement_seq", allocationSize = 1)
@NamedQuery(name = "fetchUOMDescription", query = "SELECT unitOfMeasurement FROM UnitOfMeasurement AS unitOfMeasurement WHERE unitOfMeasurement.unitOfMeasurementSK = :paramUOMSK")
public class UnitOfMeasurement implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long unitOfMeasurementSK;
	private String code;
	private String description;

	/**
	 * Null for a new unit; each insert takes one value from bap_unit_of_measurement_seq, since
	 * allocationSize is 1.
	 */
	@Id
	@Column(name = "uom_code_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_UNIT_OF_MEASUREMENT")
	public Long getUnitOfMeasurementSK() {
		return unitOfMeasurementSK;
	}

	public void setUnitOfMeasurementSK(Long unitOfMeasurementSK) {
		this.unitOfMeasurementSK = unitOfMeasurementSK;
	}

	/**
	 * Mapped to uom_code; nothing here makes the code unique, so a lookup by code may match
	 * several rows.
	 */
	@Column(name = "uom_code")
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	@Column(name = "description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
