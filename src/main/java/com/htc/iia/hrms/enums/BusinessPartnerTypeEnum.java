/*
 * Defines business partner types and holds a single EMPLOYEE value. fromCode casts the result of
 * BaseEnum.getEnum for a code to this type.
 */
package com.htc.iia.hrms.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class BusinessPartnerTypeEnum extends BaseEnum {

	private static final long serialVersionUID = 0L;

	/**
	 * Protected, so a subclass may add further partner types.
	 */
	protected BusinessPartnerTypeEnum(String code, String displayValue) {
		super(code, displayValue);
	}

	public static final BusinessPartnerTypeEnum EMPLOYEE = new BusinessPartnerTypeEnum("EMPLOYEE", "Employee");
		
	public static BusinessPartnerTypeEnum fromCode(String code) {
		return (BusinessPartnerTypeEnum) BaseEnum.getEnum(BusinessPartnerTypeEnum.class, code);
	}

}
