/*
 * States who provides a loan: a bank (code B) or the organisation (code O). fromCode maps the
 * letter back to the constant.
 */
package com.htc.iia.hrms.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class LoanProviderEnum extends BaseEnum {

	private static final long serialVersionUID = 0L;

	/**
	 * Public, so callers elsewhere can build further providers.
	 */
	public LoanProviderEnum(String code, String displayValue) {
		super(code, displayValue);
	}
	
	public static final LoanProviderEnum BANK = new LoanProviderEnum("B", "Bank");
	public static final LoanProviderEnum ORGANISATION = new LoanProviderEnum("O", "Northwind Institute");


	public static LoanProviderEnum fromCode(String code) {
		return (LoanProviderEnum) BaseEnum.getEnum(LoanProviderEnum.class, code);
	}
}
