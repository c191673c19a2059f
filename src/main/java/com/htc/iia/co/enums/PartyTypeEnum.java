/*
 * Names the kinds of party (bank, customer, organization, supplier) and maps a code to its
 * constant through BaseEnum.getEnum.
 */
package com.htc.iia.co.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class PartyTypeEnum extends BaseEnum {

	private static final long serialVersionUID = 6894470422330361554L;

	public static final PartyTypeEnum BANK = new PartyTypeEnum("Bank", "Bank");

	public static final PartyTypeEnum CUSTOMER = new PartyTypeEnum("Customer",
			"Customer");

	public static final PartyTypeEnum ORGANIZATION = new PartyTypeEnum("Organization",
			"Organization");

	/**
	 * SUPPLIER's code is upper case, while its description and the other codes are capitalised
	 * words.
	 */
	public static final PartyTypeEnum SUPPLIER = new PartyTypeEnum("SUPPLIER",
			"Supplier");

	private PartyTypeEnum(String code, String description) {
		super(code, description);
	}

	public static PartyTypeEnum fromCode(String code) {
		return (PartyTypeEnum) BaseEnum.getEnum(PartyTypeEnum.class, code);
	}
}
