/*
 * Process execution status values FAILED, ALL and SUCCESS as BaseEnum instances with upper-case
 * codes and capitalised descriptions; the private constructor stops code outside this class from
 * creating more.
 */
package com.htc.iia.security.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class ProcessExecutionStatusEnum extends BaseEnum {

	private static final long serialVersionUID = 3397614674607627522L;
	
	public static final ProcessExecutionStatusEnum FAILED = new ProcessExecutionStatusEnum("FAILED", "Failed");
	public static final ProcessExecutionStatusEnum ALL = new ProcessExecutionStatusEnum("ALL", "All");
	public static final ProcessExecutionStatusEnum SUCCESS = new ProcessExecutionStatusEnum("SUCCESS", "Success");

	private ProcessExecutionStatusEnum(String code, String description) {
		super(code, description);
	}
	
	/**
	 * Delegates the lookup to BaseEnum.getEnum keyed by this class and casts the result.
	 */
	public static ProcessExecutionStatusEnum fromCode(String code){
		return (ProcessExecutionStatusEnum) getEnum(ProcessExecutionStatusEnum.class, code);
	}
	
}
