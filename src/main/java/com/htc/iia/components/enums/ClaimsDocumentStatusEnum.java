/*
 * Defines the claims-document status values as typed constants, each built from a code and a
 * description handed to BaseEnum, and maps a code string back to its constant through fromCode.
 */
package com.htc.iia.components.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class ClaimsDocumentStatusEnum extends BaseEnum {
	
	private static final long serialVersionUID = 1L;
	public static final ClaimsDocumentStatusEnum ALL= 
			new ClaimsDocumentStatusEnum("All", "All");
	public static final ClaimsDocumentStatusEnum APPROVED = 
		new ClaimsDocumentStatusEnum("Approved", "Approved");

	public static final ClaimsDocumentStatusEnum DRAFT = 
			new ClaimsDocumentStatusEnum("Draft", "Draft");
		
		public static final ClaimsDocumentStatusEnum REJECTED = 
			new ClaimsDocumentStatusEnum("Rejected", "Rejected");

		public static final ClaimsDocumentStatusEnum SUBMITTED = 
			new ClaimsDocumentStatusEnum("Submitted", "Submitted");
		
		public static final ClaimsDocumentStatusEnum ISSUED = 
				new ClaimsDocumentStatusEnum("Issued", "Issued");
			
		public static final ClaimsDocumentStatusEnum CANCELLED = 
				new ClaimsDocumentStatusEnum("Cancelled", "Cancelled");
					/**
					 * For every constant here except APPROVAL_INPROGRESS, code and description are
					 * the same text. This one uses the shorter code "App InProgress".
					 */
					public static final ClaimsDocumentStatusEnum APPROVAL_INPROGRESS=
						new ClaimsDocumentStatusEnum("App InProgress", "Approval in progress");	
					public static final ClaimsDocumentStatusEnum CLOSED=
						new ClaimsDocumentStatusEnum("Closed", "Closed");
					
					public static final ClaimsDocumentStatusEnum GENERATED=
							new ClaimsDocumentStatusEnum("Generated", "Generated");
				
	/**
	 * Private, so the constants declared above are the only instances of this class that can
	 * exist.
	 */
	private ClaimsDocumentStatusEnum(String code, String description) {
		super(code, description);
	}

	/**
	 * Passes this class and the code to getEnum and casts the result, which is the form callers
	 * use to turn a stored code back into a constant.
	 */
	public static ClaimsDocumentStatusEnum fromCode(String code) {
		return (ClaimsDocumentStatusEnum) getEnum(
				ClaimsDocumentStatusEnum.class, code);
	}

}
