/*
 * Chooses what a calculation is based on: the joining date (code JD) or the calendar year (code
 * CY). fromCode maps those two-letter codes back to the constants.
 */
package com.htc.iia.hrms.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class HRMSCalculationBaseEnum extends BaseEnum {

	private static final long serialVersionUID = 0L;
	
		private HRMSCalculationBaseEnum(String code, String displayValue) {
		super(code, displayValue);
		}
		
	    public static final HRMSCalculationBaseEnum JOININGDATE = new HRMSCalculationBaseEnum("JD", "Joining Date");
	    public static final HRMSCalculationBaseEnum CALENDARYEAR = new HRMSCalculationBaseEnum("CY", "Calendar Year");

			
		public static HRMSCalculationBaseEnum fromCode(String code) {
			return (HRMSCalculationBaseEnum) BaseEnum.getEnum(HRMSCalculationBaseEnum.class, code);
		}
}
