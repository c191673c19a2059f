/*
 * Defines two advance payment states, PAID with code Y and UNPAID with code N, as fixed BaseEnum
 * instances, and maps a stored code back to one of them through fromCode.
 */
package com.htc.iia.claimsandbills.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class AdvanceStatusEnum extends BaseEnum {

	
	private static final long serialVersionUID = 5074343321306008133L;

	public static final AdvanceStatusEnum PAID = new AdvanceStatusEnum("Y", "paid");
	public static final AdvanceStatusEnum UNPAID = new AdvanceStatusEnum("N", "unpaid");
	
	private AdvanceStatusEnum(String code, String description) {
		super(code, description);
	}
	
	public static AdvanceStatusEnum fromCode(String code) {
		return (AdvanceStatusEnum) BaseEnum.getEnum(AdvanceStatusEnum.class, code);
    }

}
