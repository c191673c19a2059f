/*
 * Maps bap_special_quota to a JPA entity that carries only its generated key, which VacancyQuota
 * stores in its specialQuotaSK column.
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
 * This class holds the SpecialQuota data.
 */
@Entity
@Table(name = "bap_special_quota")
@SequenceGenerator(name = "BAP_SPECIAL_QUOTA_SQ", sequenceName = "bap_special_quota_sq", allocationSize = 1)
public class SpecialQuota implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Holds the specialQuotaSK value */
	private Long specialQuotaSK;

	/**
	 * Generated from bap_special_quota_sq, with one sequence call per insert because
	 * allocationSize is 1.
	 */
	@Id
	@Column(name = "special_quota_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_SPECIAL_QUOTA_SQ")
	public Long getSpecialQuotaSK() {
		return specialQuotaSK;
	}

	public void setSpecialQuotaSK(Long specialQuotaSK) {
		this.specialQuotaSK = specialQuotaSK;
	}
}
