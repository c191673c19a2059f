/*
 * Adds an in-progress document state beneath DocumentStatusEnum.
 */
package com.htc.iia.co.enums;

public class DocumentStatusEnums extends DocumentStatusEnum {

	private static final long serialVersionUID = 5524553601681716904L;
	public static DocumentStatusEnums INPROGRESS = new DocumentStatusEnums("Inprogress", "Inprogress");

	protected DocumentStatusEnums(String code, String description) {
		super(code, description);
	}

	/**
	 * Hides the parent's static fromCode: which one runs depends on the class named at the call,
	 * and this one searches under DocumentStatusEnums.class.
	 */
	public static DocumentStatusEnums fromCode(String code) {
		return (DocumentStatusEnums) getEnum(DocumentStatusEnums.class, code);
	}
}
