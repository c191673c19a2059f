/*
 * Defines HRMS document status values as typed constants, each with a code and a description
 * passed to BaseEnum, with fromCode returning the constant for a code.
 */
package com.htc.iia.components.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class HRMSDocumentStatusEnum extends BaseEnum{

	private static final long serialVersionUID = 1L;

	public static final HRMSDocumentStatusEnum ALL= 
		new HRMSDocumentStatusEnum("All", "All");
	
	public static final HRMSDocumentStatusEnum APPROVED = 
		new HRMSDocumentStatusEnum("Approved", "Approved");

	public static final HRMSDocumentStatusEnum DRAFT = 
		new HRMSDocumentStatusEnum("Draft", "Draft");

	public static final HRMSDocumentStatusEnum REJECTED = 
		new HRMSDocumentStatusEnum("Rejected", "Rejected");

	public static final HRMSDocumentStatusEnum SUBMITTED = 
		new HRMSDocumentStatusEnum("Submitted", "Submitted");

	public static final HRMSDocumentStatusEnum APPROVAL_INPROGRESS=
		new HRMSDocumentStatusEnum("App InProgress", "Approval in progress");	

	/**
	 * CLOSED and CANCELLED use upper-case codes, while their descriptions and the codes of the
	 * other constants in this class are mixed case.
	 */
	public static final HRMSDocumentStatusEnum CLOSED=
			new HRMSDocumentStatusEnum("CLOSED", "Closed");	
	
	public static final HRMSDocumentStatusEnum CANCELLED=
		new HRMSDocumentStatusEnum("CANCELLED", "Cancelled");	

	public static final HRMSDocumentStatusEnum OPEN=
		new HRMSDocumentStatusEnum("Open", "Open");	

	/**
	 * Protected, so subclasses and same-package code can add instances beyond the constants listed
	 * here.
	 */
	protected HRMSDocumentStatusEnum(String code, String description) {
		super(code, description);
	}

	/**
	 * Hands this class and the code to getEnum and casts the result back to this type.
	 */
	public static HRMSDocumentStatusEnum fromCode(String code) {
		return (HRMSDocumentStatusEnum) getEnum(
				HRMSDocumentStatusEnum.class, code);
	}

}
