/*
 * Classifies pay items as earnings or deductions using one-letter codes, "E" and "D", with the
 * full words as descriptions, and maps a code back to its constant through BaseEnum.
 */
package com.htc.iia.co.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class EarningDeductionTypeEnum extends BaseEnum {

	private static final long serialVersionUID = -1673432394023424373L;

	public static final EarningDeductionTypeEnum EARNING = new EarningDeductionTypeEnum("E", "Earning");

	public static final EarningDeductionTypeEnum DEDUCTION = new EarningDeductionTypeEnum("D", "Deduction");

	private EarningDeductionTypeEnum(String code, String description) {
		super(code, description);
	}

	public static EarningDeductionTypeEnum fromCode(String code) {
		return (EarningDeductionTypeEnum) BaseEnum.getEnum(EarningDeductionTypeEnum.class, code);
	}
}
