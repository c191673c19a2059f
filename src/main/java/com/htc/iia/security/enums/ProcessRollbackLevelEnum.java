/*
 * Rollback levels for a process as BaseEnum constants with one-letter codes: P for PARTIAL and F
 * for FULL.
 */
package com.htc.iia.security.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class ProcessRollbackLevelEnum extends BaseEnum {
	
	private ProcessRollbackLevelEnum(String code, String description) {
		super(code, description);
	}
	
	private static final long serialVersionUID = 1983204910557582864L;
	
	public static final ProcessRollbackLevelEnum PARTIAL = new ProcessRollbackLevelEnum("P", "Partial"); 
	public static final ProcessRollbackLevelEnum FULL = new ProcessRollbackLevelEnum("F", "Full"); 
	
	/**
	 * Takes the one-letter code such as F, not the description Full, and hands it to
	 * BaseEnum.getEnum for this class.
	 */
	public static ProcessRollbackLevelEnum fromCode(String code){
		return (ProcessRollbackLevelEnum) getEnum(ProcessRollbackLevelEnum.class, code);
	}
}
