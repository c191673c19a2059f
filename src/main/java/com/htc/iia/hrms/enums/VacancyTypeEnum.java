/*
 * Defines the vacancy kinds CANDIDATE and COURSE as constant objects carrying a code and
 * description through BaseEnum.
 */
package com.htc.iia.hrms.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class VacancyTypeEnum extends BaseEnum {

	private static final long serialVersionUID = 5074343321306008133L;

	private VacancyTypeEnum(String code, String description) {
		super(code, description);
	}

	public static final VacancyTypeEnum CANDIDATE = new VacancyTypeEnum("CANDIDATE","Candidate Processing");
	/**
	 * The code "COURSE" pairs with the description "Student Processing", so shown text differs
	 * from the lookup code.
	 */
	public static final VacancyTypeEnum COURSE = new VacancyTypeEnum("COURSE", "Student Processing");

	public static VacancyTypeEnum fromCode(String code) {
		return getEnum(VacancyTypeEnum.class, code);
	}

}
