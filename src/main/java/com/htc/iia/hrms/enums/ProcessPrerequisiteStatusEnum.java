/*
 * Records whether a process prerequisite is yet to start or completed, with each code equal to its
 * display text. fromCode delegates to BaseEnum.getEnum and casts the result.
 */
package com.htc.iia.hrms.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class ProcessPrerequisiteStatusEnum extends BaseEnum {

	private static final long serialVersionUID = -6352147584076951118L;
	
	/**
	 * Protected, so a subclass may add statuses beyond these two.
	 */
	protected ProcessPrerequisiteStatusEnum(String code, String displayValue) {
		super(code, displayValue);
	}
	
	public static final ProcessPrerequisiteStatusEnum YET_TO_START = new ProcessPrerequisiteStatusEnum("YET_TO_START", "YET_TO_START");
	public static final ProcessPrerequisiteStatusEnum COMPLETED = new ProcessPrerequisiteStatusEnum("COMPLETED", "COMPLETED");
	
	public static ProcessPrerequisiteStatusEnum fromCode(String code) {
		return (ProcessPrerequisiteStatusEnum) BaseEnum.getEnum(ProcessPrerequisiteStatusEnum.class, code);
	}

}
