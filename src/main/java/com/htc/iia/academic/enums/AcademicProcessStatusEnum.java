/*
 * Defines the process statuses used for batches as constants. The first group covers a workflow
 * from draft through submitted, approval in progress, approved, rejected, cancelled and closed in
 * mixed-case codes. The second group is a set of batch stage values in upper-case codes. fromCode
 * maps a stored code back to its constant through the inherited getEnum lookup.
 */
package com.htc.iia.academic.enums;

import com.htc.iia.domain.enums.BaseEnum;

/**
 * This enum defines various status of Process in Batch.
 * In Java the code and description are finalized so it is advised that the code and description
 * should be same.
 * It is also advised that display value (description) have only one word separated by 
 * space or aligned to camel case format.
 * 
 *
 */


public class AcademicProcessStatusEnum extends BaseEnum{
	private static final long serialVersionUID = 0L;
	
	/**
	 * Private, so no code outside this class can create further instances.
	 */
	private AcademicProcessStatusEnum(String code, String description) {
		super(code, description);
	}

	public static final AcademicProcessStatusEnum APPROVED 				= new AcademicProcessStatusEnum("Approved", "Approved");
	public static final AcademicProcessStatusEnum DRAFT 					= new AcademicProcessStatusEnum("Draft", "Draft");
	/**
	 * Code and description differ here, InfoRequired against Info required; fromCode is given the
	 * code form.
	 */
	public static final AcademicProcessStatusEnum INFOREQUIRED 	 			= new AcademicProcessStatusEnum("InfoRequired", "Info required");
	public static final AcademicProcessStatusEnum INFOREQUIREDFROMOWNER 	= new AcademicProcessStatusEnum("InfoRequiredFromOwner", "Info required from owner");
	public static final AcademicProcessStatusEnum REJECTED 					= new AcademicProcessStatusEnum("Rejected", "Rejected");
	public static final AcademicProcessStatusEnum SUBMITTED 				= new AcademicProcessStatusEnum("Submitted", "Submitted");
	public static final AcademicProcessStatusEnum ISSUED 					= new AcademicProcessStatusEnum("Issued", "Issued");
	public static final AcademicProcessStatusEnum CANCELLED 				= new AcademicProcessStatusEnum("Cancelled", "Cancelled");
	public static final AcademicProcessStatusEnum GENERATED 				= new AcademicProcessStatusEnum("Generated", "Generated");
	/**
	 * The code App InProgress contains a space and does not match its description, so stored
	 * values must carry exactly that text.
	 */
	public static final AcademicProcessStatusEnum APPROVAL_INPROGRESS		= new AcademicProcessStatusEnum("App InProgress", "Approval in progress");
	/**
	 * CLOSED here and BATCH_STAGE_CLOSED below have codes that differ only in letter case, Closed
	 * and CLOSED, so which constant a lookup reaches rests on keeping that case.
	 */
	public static final AcademicProcessStatusEnum CLOSED 					= new AcademicProcessStatusEnum("Closed", "Closed");
	/**
	 * From here on codes are upper case with underscores, and ADMISSION_ORD_SENT matches the code
	 * used by AcademicCandidateSelectionEnum.ADMISSION.
	 */
	public static final AcademicProcessStatusEnum SCREENED 					= new AcademicProcessStatusEnum("SCREENED", "SCREENED");
 	public static final AcademicProcessStatusEnum CALLLETTERSENT 			= new AcademicProcessStatusEnum("CALL_LTR_SENT", "CALL_LTR_SENT");
 	public static final AcademicProcessStatusEnum ADMISSION 				= new AcademicProcessStatusEnum("ADMISSION_ORD_SENT", "ADMISSION_ORD_SENT");
	public static final AcademicProcessStatusEnum SELECTED 					= new AcademicProcessStatusEnum("SELECTED", "SELECTED");
	public static final AcademicProcessStatusEnum APPLIED 					= new AcademicProcessStatusEnum("APPLIED", "APPLIED");
	public static final AcademicProcessStatusEnum OPEN 						= new AcademicProcessStatusEnum("OPEN", "OPEN");
	public static final AcademicProcessStatusEnum BATCH_STAGE_CLOSED 		= new AcademicProcessStatusEnum("CLOSED", "CLOSED ");
	
	

	
	/**
	 * Passes this class and the code to getEnum and casts the result to this type.
	 */
	public static AcademicProcessStatusEnum fromCode(final String code) {
		return (AcademicProcessStatusEnum) getEnum(AcademicProcessStatusEnum.class, code);
	}
	
}
