/*
 * Holds increment status values that record whether an increment was applied, along with its
 * submitted or approved workflow state. Codes are upper case, and display text is in title case.
 */
package com.htc.iia.hrms.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class HRMSIncrementStatusEnum extends BaseEnum {

	private static final long serialVersionUID = -2545839131054153463L;

	 
	private HRMSIncrementStatusEnum(String code, String displayValue) {
		super(code, displayValue);
	}

	/**
	 * fromCode takes the upper-case code, for example "NOT_INCREMENTED", not "Not Incremented".
	 */
	public static final HRMSIncrementStatusEnum INCREMENTED = new HRMSIncrementStatusEnum("INCREMENTED", "Incremented");
	public static final HRMSIncrementStatusEnum NOT_INCREMENTED = new HRMSIncrementStatusEnum("NOT_INCREMENTED", "Not Incremented");
	public static final HRMSIncrementStatusEnum SUBMITTED = new HRMSIncrementStatusEnum("SUBMITTED", "Submitted");
	public static final HRMSIncrementStatusEnum APPROVED = new HRMSIncrementStatusEnum("APPROVED", "Approved");

	
	public static HRMSIncrementStatusEnum fromCode(String code) {
		return (HRMSIncrementStatusEnum) BaseEnum.getEnum(HRMSIncrementStatusEnum.class, code);
	}
		

}
