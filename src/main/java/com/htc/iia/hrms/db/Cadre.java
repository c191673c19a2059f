/*
 * Maps bap_cadre rows, each with a sequence-generated key and a service period held as a Double.
 */
package com.htc.iia.hrms.db;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * This class holds the Cadre data.
 */
@Entity
@Table(name = "bap_cadre")
@SequenceGenerator(name = "BAP_CADRE_SQ", sequenceName = "bap_cadre_sq", allocationSize = 1)
public class Cadre implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Holds the cadreSK value */
	private Long cadreSK;

	/** Holds the sevicePeriod value */
	private Double sevicePeriod;

	/**
	 * Keys come from bap_cadre_sq, one value per insert.
	 */
	@Id
	@Column(name = "cadre_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_CADRE_SQ")
	public Long getCadreSK() {
		return cadreSK;
	}

	public void setCadreSK(Long cadreSK) {
		this.cadreSK = cadreSK;
	}

	/**
	 * The column name keeps the sevice spelling, so renaming the property must leave this name
	 * unchanged or the mapping will no longer match the sevice_period column.
	 */
	@Column(name = "sevice_period")
	public Double getSevicePeriod() {
		return sevicePeriod;
	}

	public void setSevicePeriod(Double sevicePeriod) {
		this.sevicePeriod = sevicePeriod;
	}
}
