/*
 * Typed constant for process dependencies, built on BaseEnum with the single value PREREQUISITE,
 * whose code and description are both PREREQUISITE; fromCode looks a code string back up.
 */
package com.htc.iia.security.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class ProcessDependencyEnum extends BaseEnum {
	
	private ProcessDependencyEnum(String code, String description) {
		super(code, description);
	}
	
	private static final long serialVersionUID = 3397614674607627522L;
	
	public static final ProcessDependencyEnum PREREQUISITE = new ProcessDependencyEnum("PREREQUISITE", "PREREQUISITE"); 
	
	public static ProcessDependencyEnum fromCode(String code){
		return (ProcessDependencyEnum) getEnum(ProcessDependencyEnum.class, code);
	}
}
