/*
 * Defines status values for stores documents as typed constants, each built from a code and a
 * description passed to BaseEnum. fromCode turns a code back into its constant.
 */
package com.htc.iia.components.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class StoresDocumentStatusEnum extends BaseEnum {

	private static final long serialVersionUID = 1L;
	
	public static final StoresDocumentStatusEnum ALL = new StoresDocumentStatusEnum("All", "All");
	
	/**
	 * COMPLETED takes the upper-case code "COMPLETED", while its description is mixed case.
	 */
	public static final StoresDocumentStatusEnum COMPLETED = new StoresDocumentStatusEnum("COMPLETED", "Completed");	
	
	public static final StoresDocumentStatusEnum APPROVAL_INPROGRESS=
		new StoresDocumentStatusEnum("App InProgress", "Approval in progess");

	public static final StoresDocumentStatusEnum DRAFT = 
		new StoresDocumentStatusEnum("Draft", "Draft");

	public static final StoresDocumentStatusEnum SUBMITTED = 
		new StoresDocumentStatusEnum("Submitted", "Submitted");
	
	public static final StoresDocumentStatusEnum APPROVED = 
		new StoresDocumentStatusEnum("Approved", "Approved");

	public static final StoresDocumentStatusEnum REJECTED = 
		new StoresDocumentStatusEnum("Rejected", "Rejected");

	public static final StoresDocumentStatusEnum CANCELLED= 
		new StoresDocumentStatusEnum("Cancelled", "Cancelled");		

	public static final StoresDocumentStatusEnum CLOSED= 
		new StoresDocumentStatusEnum("Closed", "Closed");		
		
		/**
		 * ONHOLD uses the code "On Hold", the same text as the purchase status enum. The two
		 * remain separate classes with separate constants.
		 */
		public static final StoresDocumentStatusEnum ONHOLD = new StoresDocumentStatusEnum("On Hold", "On Hold");
	
	/**
	 * Protected, so subclasses and classes in this package can still create more instances.
	 */
	protected StoresDocumentStatusEnum(String code, String description) {
		super(code, description);
	}


	public static StoresDocumentStatusEnum fromCode(String code) {
		return (StoresDocumentStatusEnum) getEnum(
				StoresDocumentStatusEnum.class, code);
	}
	
}
