package com.htc.iia.hrms.vo;

import java.io.Serializable;

/**
 * This class holds the PromotionalArrearTOALLPostingVO data.
 */
public class PromotionalArrearTOALLPostingVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Holds the promotionalArrearSK value */
	private String promotionalArrearSK;

	/** Holds the personSK value */
	private String personSK;

	/** Holds the effectiveFrom value */
	private String effectiveFrom;

	/** Holds the effectiveTo value */
	private String effectiveTo;

	/** Holds the totalArrearAmount value */
	private String totalArrearAmount;

	public String getPromotionalArrearSK() {
		return promotionalArrearSK;
	}

	public void setPromotionalArrearSK(String promotionalArrearSK) {
		this.promotionalArrearSK = promotionalArrearSK;
	}

	public String getPersonSK() {
		return personSK;
	}

	public void setPersonSK(String personSK) {
		this.personSK = personSK;
	}

	public String getEffectiveFrom() {
		return effectiveFrom;
	}

	public void setEffectiveFrom(String effectiveFrom) {
		this.effectiveFrom = effectiveFrom;
	}

	public String getEffectiveTo() {
		return effectiveTo;
	}

	public void setEffectiveTo(String effectiveTo) {
		this.effectiveTo = effectiveTo;
	}

	public String getTotalArrearAmount() {
		return totalArrearAmount;
	}

	public void setTotalArrearAmount(String totalArrearAmount) {
		this.totalArrearAmount = totalArrearAmount;
	}
}
