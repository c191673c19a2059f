/*
 * Holds the draft or approved state of an employee record, with the same code and display text for
 * each. fromCode delegates the lookup to BaseEnum.getEnum and casts the result.
 */
package com.htc.iia.hrms.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class HRMSEmployeeStatusEnum extends BaseEnum {

	private static final long serialVersionUID = -2545839131054153463L;

	 
	private HRMSEmployeeStatusEnum(String code, String displayValue) {
		super(code, displayValue);
	}

	public static final HRMSEmployeeStatusEnum APPROVED = new HRMSEmployeeStatusEnum("Approved", "Approved");
	public static final HRMSEmployeeStatusEnum DRAFT = new HRMSEmployeeStatusEnum("Draft", "Draft");
	
	public static HRMSEmployeeStatusEnum fromCode(String code) {
		return (HRMSEmployeeStatusEnum) BaseEnum.getEnum(HRMSEmployeeStatusEnum.class, code);
	}
		

}
