/*
 * Lists role constants whose codes equal their camel-case descriptions and resolves a code string
 * to its constant through BaseEnum.getEnum.
 */
package com.htc.iia.co.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class RoleStatusEnum extends BaseEnum {

	private static final long serialVersionUID = -2545839131054153463L;

	public static final RoleStatusEnum HUMANRESOURCE = new RoleStatusEnum("HumanResource", "HumanResource");

	public static final RoleStatusEnum MANAGER = new RoleStatusEnum("Manager", "Manager");

	public static final RoleStatusEnum HEADOFPROJECTS = new RoleStatusEnum("HeadOfProjects", "HeadOfProjects");

	/**
	 * Private, so only the three constants above exist.
	 */
	private RoleStatusEnum(String code, String description) {
		super(code, description);
	}

	public static RoleStatusEnum fromCode(String code) {
		return (RoleStatusEnum) BaseEnum.getEnum(RoleStatusEnum.class, code);
	}
}
