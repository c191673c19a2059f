/*
 * Control kinds Textbox, Label, Hyperlink and Textarea as BaseEnum constants whose mixed-case code
 * equals their description; fromCode looks one up by code.
 */
package com.htc.iia.security.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class UserProfileControlTypeEnum extends BaseEnum {

	private static final long serialVersionUID = 5074343321306008133L;
	
	public static final UserProfileControlTypeEnum TEXTBOX = new UserProfileControlTypeEnum("Textbox", "Textbox");
	public static final UserProfileControlTypeEnum LABEL = new UserProfileControlTypeEnum("Label", "Label");
	public static final UserProfileControlTypeEnum HYPERLINK = new UserProfileControlTypeEnum("Hyperlink", "Hyperlink");
	public static final UserProfileControlTypeEnum TEXTAREA = new UserProfileControlTypeEnum("Textarea", "Textarea");

	
	/**
	 * @param code
	 * @param description
	 */
	private UserProfileControlTypeEnum(String code, String description) {
		super(code, description);
	}
	
	/**
	 * Codes are mixed case as declared, for example Textbox, and are passed unchanged to
	 * BaseEnum.getEnum for this class.
	 */
	public static UserProfileControlTypeEnum fromCode(String code){
		return (UserProfileControlTypeEnum) getEnum(UserProfileControlTypeEnum.class, code);
	}
}
