/*
 * Defines two kinds of career record, a career change or an appraisal, whose codes match their
 * display text. fromCode casts the result of BaseEnum.getEnum for a code to this type.
 */
package com.htc.iia.hrms.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class HRMSCareerStatusEnum extends BaseEnum {

	private static final long serialVersionUID = -2545839131054153463L;

	private HRMSCareerStatusEnum(String code, String displayValue) {
		super(code, displayValue);
	}

	public static final HRMSCareerStatusEnum CAREERCHANGE = new HRMSCareerStatusEnum("Careerchange", "Careerchange");
	public static final HRMSCareerStatusEnum APPRAISAL = new HRMSCareerStatusEnum("Appraisal", "Appraisal");

	
	public static HRMSCareerStatusEnum fromCode(String code) {
		return (HRMSCareerStatusEnum) BaseEnum.getEnum(HRMSCareerStatusEnum.class, code);
	}
		

}
