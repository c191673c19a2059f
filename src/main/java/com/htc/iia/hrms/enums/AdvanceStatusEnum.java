/*
 * Holds a two-value paid or unpaid status for an advance, and each code is the same as its display
 * text. fromCode hands the code to BaseEnum.getEnum and casts the result back to this type.
 */
package com.htc.iia.hrms.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class AdvanceStatusEnum extends BaseEnum {

	private static final long serialVersionUID = 5074343321306008133L;

	private AdvanceStatusEnum(String code, String displayValue) {
		super(code, displayValue);
	}

	public static final AdvanceStatusEnum PAID = new AdvanceStatusEnum("Paid", "Paid");
	public static final AdvanceStatusEnum UNPAID = new AdvanceStatusEnum("Unpaid", "Unpaid");

	
	public static AdvanceStatusEnum fromCode(String code) {
		return (AdvanceStatusEnum) BaseEnum.getEnum(AdvanceStatusEnum.class, code);
	}
		

}
