/*
 * Fixed set of finance approval outcomes, each built on BaseEnum with a stored code and a display
 * label; fromCode resolves a stored code through BaseEnum.getEnum.
 */
package com.htc.iia.efin.co.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class FinanceApprovalStatusEnum extends BaseEnum{
	private static final long serialVersionUID = 1L;
	public static final FinanceApprovalStatusEnum APPROVED = new FinanceApprovalStatusEnum("Approved","Approved");
	/**
	 * The code differs from the constant name here: INFOREQUIRED carries Rejected and
	 * INFOREQUIREDFROMOWNER carries RejectAll, so lookups must pass those codes.
	 */
	public static final FinanceApprovalStatusEnum INFOREQUIRED = new FinanceApprovalStatusEnum("Rejected","Info required");
	public static final FinanceApprovalStatusEnum INFOREQUIREDFROMOWNER = new FinanceApprovalStatusEnum("RejectAll","Info required from owner");
	public static final FinanceApprovalStatusEnum ONHOLD = new FinanceApprovalStatusEnum("OnHold","On Hold");

	private FinanceApprovalStatusEnum(String code, String label) {
		super(code, label);
	}
	public static FinanceApprovalStatusEnum fromCode(String code)
	{
		return(FinanceApprovalStatusEnum) getEnum(FinanceApprovalStatusEnum.class,code);
	}

}
