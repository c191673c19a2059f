/*
 * Marks a pay period closed or open, keeping one-letter codes "C" and "O" with upper-case words as
 * descriptions, and looks codes up through BaseEnum.
 */
package com.htc.iia.co.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class PayPeriodStatusEnum extends BaseEnum {

	private static final long serialVersionUID = 1L;

	public static final PayPeriodStatusEnum CLOSED = new PayPeriodStatusEnum("C", "CLOSED");

	public static final PayPeriodStatusEnum OPEN = new PayPeriodStatusEnum("O", "OPEN");

	private PayPeriodStatusEnum(String code, String description) {
		super(code, description);
	}

	public static PayPeriodStatusEnum fromCode(String code) {
		return (PayPeriodStatusEnum) BaseEnum.getEnum(PayPeriodStatusEnum.class, code);
	}

}
