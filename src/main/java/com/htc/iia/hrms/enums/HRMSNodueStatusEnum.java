/*
 * Holds the Nodue status values: in progress, pending or cleared. fromCode resolves an upper-case
 * code to the matching constant.
 */
package com.htc.iia.hrms.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class HRMSNodueStatusEnum extends BaseEnum {

	private static final long serialVersionUID = -7469825493895240670L;

	private HRMSNodueStatusEnum(String code, String displayValue) {
		super(code, displayValue);
	}

	/**
	 * The code carries an underscore, IN_PROGRESS, even though the constant is INPROGRESS and the
	 * display value is "Inprogress".
	 */
	public static final HRMSNodueStatusEnum INPROGRESS = new HRMSNodueStatusEnum("IN_PROGRESS", "Inprogress");
	public static final HRMSNodueStatusEnum PENDING = new HRMSNodueStatusEnum("PENDING", "Pending");
	public static final HRMSNodueStatusEnum CLEARED = new HRMSNodueStatusEnum("CLEARED", "Cleared");
	
	public static HRMSNodueStatusEnum fromCode(String code) {
		return (HRMSNodueStatusEnum) BaseEnum.getEnum(HRMSNodueStatusEnum.class, code);
	}
		

}
