/*
 * Defines two pension registration kinds as constant objects holding a code and description
 * through BaseEnum, looked up by code.
 */
package com.htc.iia.hrms.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class RegistrationTypeEnum extends BaseEnum {

	private static final long serialVersionUID = 0L;

	protected RegistrationTypeEnum(String code, String description) {
		super(code, description);
	}
	
	/**
	 * The stored code is "PENSION_NO", so fromCode needs that string and not the field name
	 * PENSION_NUM.
	 */
	public static final RegistrationTypeEnum PENSION_NUM = new RegistrationTypeEnum("PENSION_NO","PensionEvaluator number");
	
	public static final RegistrationTypeEnum PENSION_ACC_NUM = new RegistrationTypeEnum("PENSION_ACNO","PensionEvaluator account number");
	
	
	public static RegistrationTypeEnum fromCode(String code) {
		return getEnum(RegistrationTypeEnum.class, code);
	}

}
