/*
 * Pairs a code with a BigDecimal difference amount through plain get/set pairs; with no
 * serialVersionUID declared, serialization uses one computed from the class structure.
 */
package com.htc.iia.hrms.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class PromotionalArrearVO implements Serializable {

	private String code;
	private BigDecimal differenceAmount;
	
	public BigDecimal getDifferenceAmount() {
		return differenceAmount;
	}
	public void setDifferenceAmount(BigDecimal differenceAmount) {
		this.differenceAmount = differenceAmount;
	}
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	
	
}
