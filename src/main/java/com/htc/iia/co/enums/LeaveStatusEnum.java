/*
 * Tracks the states of a leave entry (created, approved, rejected, salary processed and cancelled)
 * with codes matching their descriptions, and maps a code back to its constant through BaseEnum.
 */
package com.htc.iia.co.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class LeaveStatusEnum extends BaseEnum {

	private static final long serialVersionUID = 3262710422725665078L;

	public static final LeaveStatusEnum CREATED = new LeaveStatusEnum(
			"Created", "Created");

	public static final LeaveStatusEnum APPROVED = new LeaveStatusEnum(
			"Approved", "Approved");

	public static final LeaveStatusEnum REJECTED = new LeaveStatusEnum(
			"Rejected", "Rejected");

	public static final LeaveStatusEnum SALARYPROCESSED = new LeaveStatusEnum(
			"SalaryProcessed", "SalaryProcessed");
	
	/**
	 * Unlike the other codes here, this one is upper case, "CANCELLED".
	 */
	public static final LeaveStatusEnum CANCELLED = new LeaveStatusEnum(
			"CANCELLED", "CANCELLED");

	/**
	 * Private, so these five constants are the only instances.
	 */
	private LeaveStatusEnum(String code, String description) {
		super(code, description);
	}

	public static LeaveStatusEnum fromCode(String code) {
		return (LeaveStatusEnum) BaseEnum.getEnum(LeaveStatusEnum.class, code);
	}
}
