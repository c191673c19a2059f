/*
 * Marks a general ledger account as receipt or payment, stored under the one-letter code R or P,
 * which is also its display value.
 */
package com.htc.iia.hrms.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class GeneralLedgerAccountStatusEnum extends BaseEnum {

	private static final long serialVersionUID = -2545839131054153463L;

	private GeneralLedgerAccountStatusEnum(String code, String displayValue) {
		super(code, displayValue);
	}

	public static final GeneralLedgerAccountStatusEnum RECEIPT = new GeneralLedgerAccountStatusEnum("R", "R");
	public static final GeneralLedgerAccountStatusEnum PAYMENT = new GeneralLedgerAccountStatusEnum("P", "P");

	
	/**
	 * Pass "R" or "P" here, not RECEIPT or PAYMENT.
	 */
	public static GeneralLedgerAccountStatusEnum fromCode(String code) {
		return (GeneralLedgerAccountStatusEnum) BaseEnum.getEnum(GeneralLedgerAccountStatusEnum.class, code);
	}
		

}
