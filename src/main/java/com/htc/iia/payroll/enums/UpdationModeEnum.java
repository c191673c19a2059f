/*
 * Holds four update modes: Add, Update, Delete and Panupdate, with each code equal to its
 * description. Only the private constructor creates them. fromCode turns a stored code back into
 * the matching constant through BaseEnum's getEnum.
 */
package com.htc.iia.payroll.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class UpdationModeEnum extends BaseEnum {

	private static final long serialVersionUID = -5433712247093625289L;

	public static final UpdationModeEnum ADD = new UpdationModeEnum("Add", "Add");
	public static final UpdationModeEnum UPDATE = new UpdationModeEnum("Update", "Update");
	public static final UpdationModeEnum DELETE = new UpdationModeEnum("Delete", "Delete");
	public static final UpdationModeEnum PANUPDATE = new UpdationModeEnum("Panupdate", "Panupdate");

	private UpdationModeEnum(String code, String description) {
		super(code, description);
	}

	public static UpdationModeEnum fromCode(String code) {
		return (UpdationModeEnum) getEnum(UpdationModeEnum.class, code);
	}
}
