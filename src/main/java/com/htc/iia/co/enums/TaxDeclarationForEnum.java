package com.htc.iia.co.enums;

import com.htc.iia.domain.enums.BaseEnum;

/**
 * Codes are the upper-case usage types of a declaration, e.g. "EXEMPTION", and descriptions are in
 * title case.
 */
public class TaxDeclarationForEnum extends BaseEnum {
	private static final long serialVersionUID = 8505841205628953797L;

	public static final TaxDeclarationForEnum EXEMPTION = new TaxDeclarationForEnum("EXEMPTION",
			"Exemption");

	public static final TaxDeclarationForEnum DEDUCTION = new TaxDeclarationForEnum("DEDUCTION",
			"Deduction");

	private TaxDeclarationForEnum(String code, String description) {
		super(code, description);
	}

	public static TaxDeclarationForEnum fromCode(String code) {
		return (TaxDeclarationForEnum) BaseEnum.getEnum(
				TaxDeclarationForEnum.class, code);
	}

}
