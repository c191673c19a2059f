/*
 * Marks a value as measured by period or by tenure under the one-letter codes P and T. fromCode
 * maps those codes back to PERIOD and TENURE.
 */
package com.htc.iia.hrms.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class HRMSPeriodStatusEnum extends BaseEnum {

	private static final long serialVersionUID = -2545839131054153463L;

	 
	private HRMSPeriodStatusEnum(String code, String displayValue) {
		super(code, displayValue);
	}

	public static final HRMSPeriodStatusEnum PERIOD = new HRMSPeriodStatusEnum("P", "Period");
	public static final HRMSPeriodStatusEnum TENURE = new HRMSPeriodStatusEnum("T", "Tenure");

	
	public static HRMSPeriodStatusEnum fromCode(String code) {
		return (HRMSPeriodStatusEnum) BaseEnum.getEnum(HRMSPeriodStatusEnum.class, code);
	}
		

}
