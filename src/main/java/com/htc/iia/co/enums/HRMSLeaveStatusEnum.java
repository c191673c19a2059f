/*
 * Holds a single updated leave status and a fromCode lookup that resolves its code through
 * BaseEnum.getEnum.
 */
package com.htc.iia.co.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class HRMSLeaveStatusEnum extends BaseEnum {

	public static final HRMSLeaveStatusEnum UPDATED = new HRMSLeaveStatusEnum("Updated", "Updated");

	/**
	 * Private, so UPDATED is the only instance.
	 */
	private HRMSLeaveStatusEnum(String code, String description) {
		super(code, description);
	}

	public static HRMSLeaveStatusEnum fromCode(String code) {
		return (HRMSLeaveStatusEnum) BaseEnum.getEnum(HRMSLeaveStatusEnum.class, code);
	}

}
