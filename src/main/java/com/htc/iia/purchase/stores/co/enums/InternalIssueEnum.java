/*
 * Two-valued code, "I" or "E", kept as BaseEnum constants with one string as both id and
 * description; fromCode hands the lookup to the inherited getEnum with this class.
 */
package com.htc.iia.purchase.stores.co.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class InternalIssueEnum extends BaseEnum {

	private static final long serialVersionUID = -4782762068841923585L;

	private InternalIssueEnum(final String id, final String description) {
		super(id, description);
	}

	public static InternalIssueEnum fromCode(final String code) {
		return (InternalIssueEnum) getEnum(InternalIssueEnum.class, code);
	}
	
	public static final InternalIssueEnum INTERNAL = new InternalIssueEnum("I", "I");
	public static final InternalIssueEnum EXTERNAL = new InternalIssueEnum("E", "E");

}
