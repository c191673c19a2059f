/*
 * Holds two section codes, 92A and 92B, where code and description are the same text. The private
 * constructor limits instances to these two. fromCode resolves a stored code through BaseEnum's
 * getEnum, keyed by this class.
 */
package com.htc.iia.payroll.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class SectionCodeEnum extends BaseEnum {

	private static final long serialVersionUID = 1705818454994278379L;
	
	public static final SectionCodeEnum SECTION92A = new SectionCodeEnum("92A", "92A");
	public static final SectionCodeEnum SECTION92B = new SectionCodeEnum("92B", "92B");

	private SectionCodeEnum(String code, String description) {
		super(code, description);
	}

	public static SectionCodeEnum fromCode(String code) {
		return (SectionCodeEnum) getEnum(SectionCodeEnum.class, code);
	}
}
