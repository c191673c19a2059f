/*
 * Defines status values for purchase documents as typed constants, one per status, each with a
 * code and a description given to BaseEnum. fromCode turns a stored code back into its constant.
 */
package com.htc.iia.components.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class PurchaseMySpaceDocumentStatusEnum extends BaseEnum{
	private static final long serialVersionUID = 1L;
			/**
			 * Each constant is created once, in declaration order, when the class initialises. For
			 * every constant except APPROVAL_INPROGRESS, the code is the same text as the
			 * description.
			 */
			public static final PurchaseMySpaceDocumentStatusEnum ALL= new PurchaseMySpaceDocumentStatusEnum("All", "All");
			public static final PurchaseMySpaceDocumentStatusEnum DRAFT = new PurchaseMySpaceDocumentStatusEnum("Draft", "Draft");
			public static final PurchaseMySpaceDocumentStatusEnum SUBMITTED = new PurchaseMySpaceDocumentStatusEnum("Submitted", "Submitted");
			public static final PurchaseMySpaceDocumentStatusEnum APPROVED = new PurchaseMySpaceDocumentStatusEnum("Approved", "Approved");
			public static final PurchaseMySpaceDocumentStatusEnum REJECTED = new PurchaseMySpaceDocumentStatusEnum("Rejected", "Rejected");
         
			public static final PurchaseMySpaceDocumentStatusEnum APPROVAL_INPROGRESS = new PurchaseMySpaceDocumentStatusEnum("App InProgress", "Approval in progress");
			public static final PurchaseMySpaceDocumentStatusEnum CLOSED = new PurchaseMySpaceDocumentStatusEnum("Closed", "Closed");
			public static final PurchaseMySpaceDocumentStatusEnum CANCELLED = new PurchaseMySpaceDocumentStatusEnum("Cancelled", "Cancelled");
			
			/**
			 * The code for ONHOLD contains a space, so the exact code is "On Hold", not a single
			 * word.
			 */
			public static final PurchaseMySpaceDocumentStatusEnum ONHOLD = new PurchaseMySpaceDocumentStatusEnum("On Hold", "On Hold");
	/**
	 * Private, so the constants above are the only instances of this class.
	 */
	private PurchaseMySpaceDocumentStatusEnum(String code, String description) {
		super(code, description);
	}
	/**
	 * Passes this class and the code to getEnum and casts the returned value to this type.
	 */
	public static PurchaseMySpaceDocumentStatusEnum fromCode(String code) {
		return (PurchaseMySpaceDocumentStatusEnum) getEnum(PurchaseMySpaceDocumentStatusEnum.class, code);
	}

}
