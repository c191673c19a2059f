/*
 * Declares open and closed document states with upper-case codes and title-case descriptions, and
 * resolves a code to its constant via BaseEnum.getEnum.
 */
package com.htc.iia.co.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class DocumentStatusEnum extends BaseEnum {

	private static final long serialVersionUID = 0L;

	public static final DocumentStatusEnum OPEN = new DocumentStatusEnum("OPEN",
			"Open");

	public static final DocumentStatusEnum CLOSED = new DocumentStatusEnum("CLOSED",
			"Closed");

	/**
	 * Protected so DocumentStatusEnums can extend it with further states.
	 */
	protected DocumentStatusEnum(String code, String description) {
		super(code, description);
	}

	public static DocumentStatusEnum fromCode(String code) {
		return (DocumentStatusEnum) BaseEnum.getEnum(DocumentStatusEnum.class,
				code);
	}

}
