/*
 * Defines the COMMUNITY and CASTE usage kinds as constant objects whose code and description are
 * the same mixed-case word.
 */
package com.htc.iia.hrms.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class UsageTypeEnum extends BaseEnum {
	private static final long serialVersionUID = 5074343321306008133L;



	/**
	 * Private, so only this class can create instances.
	 */
	private UsageTypeEnum(String code, String description) {
		super(code, description);
	}


	public static final UsageTypeEnum COMMUNITY = new UsageTypeEnum("Community","Community");




	public static final UsageTypeEnum CASTE = new UsageTypeEnum("Caste","Caste");


	public static UsageTypeEnum fromCode(String code) {
		return getEnum(UsageTypeEnum.class, code);
	}

}
