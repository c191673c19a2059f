/*
 * Maps the string codes "1" and "0" to the PURCHASE_ORDER and WORK_ORDER constants through the
 * BaseEnum parent, with fromCode as the way back from a code.
 */
package com.htc.iia.purchase.stores.co.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class InventoryCodeEnum extends BaseEnum {
	private static final long serialVersionUID = -4813914961348190723L;

	private InventoryCodeEnum(final String id, final String description) {
		super(id, description);
	}

	public static InventoryCodeEnum fromCode(final String code) {
		return (InventoryCodeEnum) getEnum(InventoryCodeEnum.class, code);
	}
	/**
	 * The codes are strings, so fromCode is given "1" or "0" as text, not as numbers.
	 */
	public static final InventoryCodeEnum PURCHASE_ORDER = new InventoryCodeEnum("1", "1");
	public static final InventoryCodeEnum WORK_ORDER = new InventoryCodeEnum("0", "0");

}
