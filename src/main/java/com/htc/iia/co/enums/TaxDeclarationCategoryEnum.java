/*
 * Sorts tax declarations into exemption, deduction and saving categories keyed by one-letter
 * codes, and resolves a code to its constant through BaseEnum.
 */
package com.htc.iia.co.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class TaxDeclarationCategoryEnum extends BaseEnum {
	
	private static final long serialVersionUID = 5732731289897322083L;

	/**
	 * Codes are single letters, "E", "D" and "S"; the descriptions carry the full words.
	 */
	public static final TaxDeclarationCategoryEnum EXEMPTION = new TaxDeclarationCategoryEnum("E",
			"Excemption");
	
	public static final TaxDeclarationCategoryEnum DEDUCTION = new TaxDeclarationCategoryEnum("D",
			"Deductions");
	
	public static final TaxDeclarationCategoryEnum SAVING = new TaxDeclarationCategoryEnum("S", "Savings");

	private TaxDeclarationCategoryEnum(String code, String description) {
		super(code, description);
	}

	public static TaxDeclarationCategoryEnum fromCode(String code) {
		return (TaxDeclarationCategoryEnum) BaseEnum.getEnum(
				TaxDeclarationCategoryEnum.class, code);
	}

}
