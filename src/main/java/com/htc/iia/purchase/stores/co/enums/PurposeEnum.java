/*
 * Names the purposes a tender-related payment or deposit can serve, each as a BaseEnum constant
 * with one string as both id and description, found again through fromCode.
 */
package com.htc.iia.purchase.stores.co.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class PurposeEnum  extends BaseEnum{

	private static final long serialVersionUID = -6096202312273845452L;

	private PurposeEnum(final String id, final String description) {
		super(id, description);
	}

	public static PurposeEnum fromCode(final String code) {
		return (PurposeEnum) getEnum(PurposeEnum.class, code);
	}
	
	public static final PurposeEnum SALE_OF_TENDER = new PurposeEnum("TENDER_SALE", "TENDER_SALE");
	/**
	 * The codes shorten the constant names; for example, COLLECT_EARNED_MONEY_DEPOSIT is stored as
	 * "COLLECT_EMD".
	 */
	public static final PurposeEnum COLLECT_EARNED_MONEY_DEPOSIT = new PurposeEnum("COLLECT_EMD", "COLLECT_EMD");
	public static final PurposeEnum COLLECT_SECURITY_DEPOSIT = new PurposeEnum("COLLECT_SD", "COLLECT_SD");
	public static final PurposeEnum REPAY_EARNED_MONEY_DEPOSIT = new PurposeEnum("REPAY_EMD", "REPAY_EMD");



}
