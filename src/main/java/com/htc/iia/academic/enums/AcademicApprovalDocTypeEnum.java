/*
 * Names the five approval document types as constants, each pairing a code such as
 * FeeDefinitionApprovalList with a display description, and maps a code back to its constant
 * through the inherited getEnum lookup.
 */
package com.htc.iia.academic.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class AcademicApprovalDocTypeEnum extends BaseEnum{

	private static final long serialVersionUID = 0L;

	/**
	 * The constructor is public, so other code can create instances beyond the five constants
	 * below.
	 */
	public AcademicApprovalDocTypeEnum(String code, String description) {
		super(code, description);
	}

	public static final AcademicApprovalDocTypeEnum FEEDEFINITION 		=  new AcademicApprovalDocTypeEnum("FeeDefinitionApprovalList", "Fee Definition");
	public static final AcademicApprovalDocTypeEnum ALLOWANCEDEFINITION 		=  new AcademicApprovalDocTypeEnum("AllowanceDefinitionApprovalList", "Allowance Definition");
	public static final AcademicApprovalDocTypeEnum ALLOWANCEPAYMENT 		=  new AcademicApprovalDocTypeEnum("AllowancePaymentApprovalList", "Allowance Payment");
	public static final AcademicApprovalDocTypeEnum CONVERSION 		=  new AcademicApprovalDocTypeEnum("StudentConversionApprovalList", "Student Conversion");
	public static final AcademicApprovalDocTypeEnum BATCH 		=  new AcademicApprovalDocTypeEnum("BatchApprovalList", "Batch");
	

	/**
	 * Passes this class and the code to getEnum and casts what it returns to this type.
	 */
	public static AcademicApprovalDocTypeEnum fromCode(final String code) {
		return (AcademicApprovalDocTypeEnum) getEnum(AcademicApprovalDocTypeEnum.class, code);
	}

}
