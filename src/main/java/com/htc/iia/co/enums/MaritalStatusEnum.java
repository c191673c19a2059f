/*
 * Defines marital-status constants with one-letter codes and full descriptions, resolving a code
 * to its constant via BaseEnum.
 */
package com.htc.iia.co.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class MaritalStatusEnum extends BaseEnum {

	private static final long serialVersionUID = -6096202312273845452L;

	public static final MaritalStatusEnum MARRIED = new MaritalStatusEnum("M", "Married");

	/**
	 * The codes are not the description initials: SINGLE uses "U" and DIVORCED uses "O".
	 */
	public static final MaritalStatusEnum SINGLE = new MaritalStatusEnum("U", "Single");

	public static final MaritalStatusEnum DIVORCED = new MaritalStatusEnum("O", "Divorced");

	private MaritalStatusEnum(String code, String description) {
		super(code, description);
	}

	public static MaritalStatusEnum fromCode(String code) {
		return (MaritalStatusEnum) BaseEnum.getEnum(MaritalStatusEnum.class, code);
	}
}
