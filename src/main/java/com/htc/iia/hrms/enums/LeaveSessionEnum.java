/*
 * Holds the leave session values, forenoon (code FN) or afternoon (code AN). fromCode maps either
 * two-letter code back to its constant.
 */
package com.htc.iia.hrms.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class LeaveSessionEnum extends BaseEnum {

	private LeaveSessionEnum(String code, String displayValue) {
		super(code, displayValue);
	}

	public static final LeaveSessionEnum FORENOON = new LeaveSessionEnum("FN", "Forenoon");
	public static final LeaveSessionEnum AFTERNOON = new LeaveSessionEnum("AN", "Afternoon");

	public static LeaveSessionEnum fromCode(String code) {
		return (LeaveSessionEnum) BaseEnum.getEnum(LeaveSessionEnum.class, code);
	}
		

}
