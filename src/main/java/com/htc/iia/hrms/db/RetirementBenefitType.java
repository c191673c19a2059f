/*
 * Maps bap_retirement_benefit_type, where each row pairs one retirement type key with one benefit
 * type key under its own sequence-generated id. No unique constraint is declared in this mapping,
 * so the same pair can be stored more than once.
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
 * This class holds the RetirementBenefitType data.
 */
@Entity
@Table(name = "bap_retirement_benefit_type")
@SequenceGenerator(name = "BAP_RETIREMENT_BENEFIT_TYPE_SQ", sequenceName = "bap_retirement_benefit_type_sq", allocationSize = 1)
public class RetirementBenefitType implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Holds the retirementBenefitTypeSK value */
	private Long retirementBenefitTypeSK;

	/** Holds the retirementTypeSK value */
	private Long retirementTypeSK;

	/** Holds the benefitTypeSK value */
	private Long benefitTypeSK;

	@Id
	@Column(name = "retirement_benefit_type_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_RETIREMENT_BENEFIT_TYPE_SQ")
	public Long getRetirementBenefitTypeSK() {
		return retirementBenefitTypeSK;
	}

	public void setRetirementBenefitTypeSK(Long retirementBenefitTypeSK) {
		this.retirementBenefitTypeSK = retirementBenefitTypeSK;
	}

	/**
	 * This is stored as a bare key; no association to RetirementType is mapped, so loading this
	 * row does not load the type.
	 */
	@Column(name = "retirement_type_sk")
	public Long getRetirementTypeSK() {
		return retirementTypeSK;
	}

	public void setRetirementTypeSK(Long retirementTypeSK) {
		this.retirementTypeSK = retirementTypeSK;
	}

	@Column(name = "benefit_type_sk")
	public Long getBenefitTypeSK() {
		return benefitTypeSK;
	}

	public void setBenefitTypeSK(Long benefitTypeSK) {
		this.benefitTypeSK = benefitTypeSK;
	}
}
