/*
 * Lists the loan categories GENERAL, CPF and GPF, whose codes equal both their display text and
 * the constant names, so fromCode("CPF") resolves to CPF.
 */
package com.htc.iia.hrms.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class LoanCategoryEnum  extends BaseEnum  {

	private static final long serialVersionUID = 0L;

	/**
	 * Private, so these three are the only categories the class creates.
	 */
	private LoanCategoryEnum(String code, String displayValue) {
		super(code, displayValue);
	}
	
	public static final LoanCategoryEnum GENERAL = new LoanCategoryEnum("GENERAL", "GENERAL");
	public static final LoanCategoryEnum CPF = new LoanCategoryEnum("CPF", "CPF");
	public static final LoanCategoryEnum GPF = new LoanCategoryEnum("GPF", "GPF");


	public static LoanCategoryEnum fromCode(String code) {
		return (LoanCategoryEnum) BaseEnum.getEnum(LoanCategoryEnum.class, code);
	}
}
