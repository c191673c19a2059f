/*
 * Holds tax rule categories keyed by one-letter codes with readable descriptions. Instances are
 * built only through the private constructor, and fromCode resolves stored codes through
 * BaseEnum's getEnum.
 */
package com.htc.iia.payroll.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class TaxRuleCategoryEnum extends BaseEnum {

	private static final long serialVersionUID = 4357595757609722481L;
	public static final TaxRuleCategoryEnum MALE = new TaxRuleCategoryEnum("M", "Male");
	public static final TaxRuleCategoryEnum FEMALE = new TaxRuleCategoryEnum("F", "Female");
	public static final TaxRuleCategoryEnum SENIORCITIZEN = new TaxRuleCategoryEnum("S", "Senior Citizen");
	/**
	 * fromCode passes only the code, so the single letters must stay distinct across all five
	 * constants for a lookup to find the right one.
	 */
	public static final TaxRuleCategoryEnum ALL = new TaxRuleCategoryEnum("A", "All");
	public static final TaxRuleCategoryEnum VERY_SENIOR_CITIZEN = new TaxRuleCategoryEnum("V", "Very Senior Citizen");

	private TaxRuleCategoryEnum(String code, String description) {
		super(code, description);
	}

	public static TaxRuleCategoryEnum fromCode(String code) {
		return (TaxRuleCategoryEnum) getEnum(TaxRuleCategoryEnum.class, code);
	}
}
