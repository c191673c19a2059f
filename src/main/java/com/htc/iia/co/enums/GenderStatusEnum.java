/*
 * Provides male and female constants whose codes equal their descriptions, plus a fromCode lookup
 * that casts the BaseEnum.getEnum result to this type.
 */
package com.htc.iia.co.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class GenderStatusEnum extends BaseEnum {
	
	private static final long serialVersionUID = -2545839131054153463L;
	

	public static final GenderStatusEnum MALE = new GenderStatusEnum("Male",
			"Male");

	public static final GenderStatusEnum FEMALE = new GenderStatusEnum("Female",
			"Female");
	
	
	/**
	 * Private, so no other instances can be created.
	 */
	private GenderStatusEnum(String code, String description) {
		super(code, description);
	}

	public static GenderStatusEnum fromCode(String code) {
		return (GenderStatusEnum) BaseEnum.getEnum(GenderStatusEnum.class,
				code);
	}

}
