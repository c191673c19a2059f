/*
 * Extends DocumentStatusEnum with a CLOSE status for vacancies. The private constructor keeps
 * CLOSE as the only instance this class creates.
 */
package com.htc.iia.hrms.enums;

import com.htc.iia.co.enums.DocumentStatusEnum;

public class HRMSVacancyStatusEnum extends DocumentStatusEnum {
	
	private static final long serialVersionUID = 7872630921222356758L;
	public static final HRMSVacancyStatusEnum CLOSE = new HRMSVacancyStatusEnum("CLOSE", "Close");
	
	private HRMSVacancyStatusEnum(String code, String displayValue) {
		super(code, displayValue);
	}
	
	
}
