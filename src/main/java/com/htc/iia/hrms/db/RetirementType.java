/*
 * Maps bap_retirement_type, a lookup row with a generated key, a text identifier and a
 * description, accessed through getter and setter pairs.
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
 * This class holds the RetirementType data.
 */
@Entity
@Table(name = "bap_retirement_type")
@SequenceGenerator(name = "BAP_RETIREMENT_TYPE_SQ", sequenceName = "bap_retirement_type_sq", allocationSize = 1)
public class RetirementType implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Holds the retirementTypeSK value */
	private Long retirementTypeSK;

	/** Holds the description value */
	private String description;

	/** Holds the retirementTypeID value */
	private String retirementTypeID;

	@Id
	@Column(name = "retirement_type_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_RETIREMENT_TYPE_SQ")
	public Long getRetirementTypeSK() {
		return retirementTypeSK;
	}

	public void setRetirementTypeSK(Long retirementTypeSK) {
		this.retirementTypeSK = retirementTypeSK;
	}

	@Column(name = "description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * retirementTypeID is a text column separate from the numeric key, and this mapping declares
	 * no uniqueness for it.
	 */
	@Column(name = "retirement_type_id")
	public String getRetirementTypeID() {
		return retirementTypeID;
	}

	public void setRetirementTypeID(String retirementTypeID) {
		this.retirementTypeID = retirementTypeID;
	}
}
