package com.htc.iia.hrms.vo;

import java.io.Serializable;

/**
 * This class holds the PromotionalArrearTOALLVO data.
 */
public class PromotionalArrearTOALLVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Holds the personSK value */
	private String personSK;

	/** Holds the effectiveFrom value */
	private String effectiveFrom;

	/** Holds the effectiveTo value */
	private String effectiveTo;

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
}
