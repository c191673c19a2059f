/*
 * Defines the recovery adjustment kinds ADJUSTMENT and INSTALLMENT as shared constant objects,
 * each holding a code and description through BaseEnum.
 */
package com.htc.iia.hrms.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class RecoveryAdjustmentTypeEnum extends BaseEnum {

	private static final long serialVersionUID = 0;

	/**
	 * Public, so code outside this class can create instances beyond the two constants.
	 */
	public RecoveryAdjustmentTypeEnum(String code, String description) {
		super(code, description);
	}

	public static final RecoveryAdjustmentTypeEnum ADJUSTMENT = new RecoveryAdjustmentTypeEnum("ADJUSTMENT", "Adjustment");
	public static final RecoveryAdjustmentTypeEnum INSTALLMENT = new RecoveryAdjustmentTypeEnum("INSTALLMENT", "Installment");

	public static RecoveryAdjustmentTypeEnum fromCode(String code) {
		return getEnum(RecoveryAdjustmentTypeEnum.class, code);
	}

}
