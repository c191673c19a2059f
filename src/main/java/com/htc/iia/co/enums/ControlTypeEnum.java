/*
 * Holds the control-type constants, each pairing a capitalised code with a lower-case description,
 * and turns a code string back into its constant through the shared BaseEnum lookup.
 */
package com.htc.iia.co.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class ControlTypeEnum extends BaseEnum {
	
	private static final long serialVersionUID = -3256305874479426562L;

	public static final ControlTypeEnum SERVICETYPE = new ControlTypeEnum("Servicetype", "servicetype");

	public static final ControlTypeEnum CAREERMANAGEMENT = new ControlTypeEnum("Careermanagement", "careermanagement");
	
	public static final ControlTypeEnum BOTH = new ControlTypeEnum("Both", "both");

	/**
	 * Private, so the three constants here are the only instances.
	 */
	private ControlTypeEnum(String code, String description) {
		super(code, description);
	}
	
	public static ControlTypeEnum fromCode(String code) {
		return (ControlTypeEnum) BaseEnum.getEnum(ControlTypeEnum.class, code);
	}

}
