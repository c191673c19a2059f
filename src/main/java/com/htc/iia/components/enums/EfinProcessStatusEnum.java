/*
 * Lists the process status values as typed constants, each with a code and a description, and maps
 * a code back to its constant through fromCode.
 */
package com.htc.iia.components.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class EfinProcessStatusEnum extends BaseEnum {

	/**
	 * Protected rather than private, so subclasses and classes in this package can still create
	 * further instances.
	 */
	protected EfinProcessStatusEnum(String code, String description) {
		super(code, description);
	}


	private static final long serialVersionUID = -884356914366398306L;
	public static final EfinProcessStatusEnum CREATED =
		new EfinProcessStatusEnum("Created","Created");
	/**
	 * The code "App InProgress" differs from its description, and callers must pass the code to
	 * fromCode.
	 */
	public static final EfinProcessStatusEnum APPROVAL_INPROGRESS=
		new EfinProcessStatusEnum("App InProgress", "Approval in progess");	
	public static final EfinProcessStatusEnum APPROVED =
		new EfinProcessStatusEnum("Approved","Approved");
	public static final EfinProcessStatusEnum REJECTED =
		new EfinProcessStatusEnum("Rejected","Rejected");
	public static final EfinProcessStatusEnum POSTED =
		new EfinProcessStatusEnum("Posted","Posted");
	


	public static EfinProcessStatusEnum fromCode(String code){
		return (EfinProcessStatusEnum)getEnum(EfinProcessStatusEnum.class,code);
	}
	
	
}
