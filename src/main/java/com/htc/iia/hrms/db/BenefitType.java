/*
 * Maps one row of bap_benefit_type to an object that carries a code, a default amount and a
 * dynamic string. The mapping annotations sit on the getters, so JPA uses property access and
 * reads and writes state through each getter and setter pair rather than through the fields.
 */
package com.htc.iia.hrms.db;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * This class holds the BenefitType data.
 */
@Entity
@Table(name = "bap_benefit_type")
@SequenceGenerator(name = "BAP_BENEFIT_TYPE_SQ", sequenceName = "bap_benefit_type_sq", allocationSize = 1)
@NamedQueries({
	// The first query finds types by exact code. The second joins RetirementBenefitType by
	// matching benefitTypeSK in the where clause and keeps the types linked to one retirement
	// type. Named parameters are case-sensitive, so callers must bind BenefitTypeCode and
	// RetirementType exactly as spelled.
	@NamedQuery(name = "fetchBenefitType", query = "select benefitType from BenefitType as benefitType where benefitType.benefitTypeCode = :BenefitTypeCode"),
	@NamedQuery(name = "fetchBenefitTypes", query = "select benefitType from BenefitType as benefitType, RetirementBenefitType as retirementBenefitType where retirementBenefitType.benefitTypeSK = benefitType.benefitTypeSK and retirementBenefitType.retirementTypeSK = :RetirementType")
})
public class BenefitType implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Holds the benefitTypeSK value */
	private Long benefitTypeSK;

	/** Holds the benefitTypeCode value */
	private String benefitTypeCode;

	/** Holds the defaultAmount value */
	private BigDecimal defaultAmount;

	/** Holds the dynamic value */
	private String dynamic;

	// The key is filled from bap_benefit_type_sq at persist time, one value per insert because
	// allocationSize is 1. It stays null on a new object until then.
	@Id
	@Column(name = "benefit_type_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_BENEFIT_TYPE_SQ")
	public Long getBenefitTypeSK() {
		return benefitTypeSK;
	}

	public void setBenefitTypeSK(Long benefitTypeSK) {
		this.benefitTypeSK = benefitTypeSK;
	}

	@Column(name = "benefit_type_code")
	public String getBenefitTypeCode() {
		return benefitTypeCode;
	}

	public void setBenefitTypeCode(String benefitTypeCode) {
		this.benefitTypeCode = benefitTypeCode;
	}

	@Column(name = "default_amount")
	public BigDecimal getDefaultAmount() {
		return defaultAmount;
	}

	public void setDefaultAmount(BigDecimal defaultAmount) {
		this.defaultAmount = defaultAmount;
	}

	@Column(name = "dynamic")
	public String getDynamic() {
		return dynamic;
	}

	public void setDynamic(String dynamic) {
		this.dynamic = dynamic;
	}
}
