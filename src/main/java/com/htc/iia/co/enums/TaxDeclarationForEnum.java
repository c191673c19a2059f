package com.htc.iia.co.enums;

import com.htc.iia.domain.enums.BaseEnum;

/**
 * Codes are upper-case with underscores, e.g. "OTHER_INCOME", and descriptions are in title case.
 */
public class TaxDeclarationForEnum extends BaseEnum {
	private static final long serialVersionUID = 8505841205628953797L;

	public static final TaxDeclarationForEnum EXEMPTION = new TaxDeclarationForEnum("OTHER_INCOME",
			"Other Income");

	public static final TaxDeclarationForEnum DEDUCTION = new TaxDeclarationForEnum("EXEMPTION",
			"Exemption");

	private TaxDeclarationForEnum(String code, String description) {
		super(code, description);
	}

	public static TaxDeclarationForEnum fromCode(String code) {
		return (TaxDeclarationForEnum) BaseEnum.getEnum(
				TaxDeclarationForEnum.class, code);
	}

}
