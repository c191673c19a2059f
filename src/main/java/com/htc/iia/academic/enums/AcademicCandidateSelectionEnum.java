/*
 * Defines a fixed set of candidate selection constants, each pairing a stored code with a display
 * description. They run from applied and screened through selected, waiting list and rejected,
 * call letter and admission order sent, and also include scheduling values, present and absent,
 * and three rating values. fromCode turns a stored code back into its constant through the
 * inherited getEnum lookup.
 */
package com.htc.iia.academic.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class AcademicCandidateSelectionEnum extends BaseEnum{

	private static final long serialVersionUID = 1L;

	/**
	 * Protected, so subclasses and other classes in this package can create new instances besides
	 * the constants listed here.
	 */
	protected AcademicCandidateSelectionEnum(String code, String description) {
		super(code, description);
	}

	
	public static final AcademicCandidateSelectionEnum SCREENED = new AcademicCandidateSelectionEnum(
			"SCREENED", "Screened");
	public static final AcademicCandidateSelectionEnum APPLIED = new AcademicCandidateSelectionEnum(
			"APPLIED", "Applied");
	public static final AcademicCandidateSelectionEnum SELECTED = new AcademicCandidateSelectionEnum(
			"SELECTED", "Selected");
	public static final AcademicCandidateSelectionEnum WAITINGLIST = new AcademicCandidateSelectionEnum(
			"WAITING_LIST", "Waiting List");
	public static final AcademicCandidateSelectionEnum REJECTED = new AcademicCandidateSelectionEnum(
			"REJECTED", "Rejected");
	/**
	 * Its code CALLLTRSENT has no underscores, while AcademicProcessStatusEnum uses CALL_LTR_SENT
	 * for its call letter constant, so a code stored through one class is not the same string as
	 * the other's.
	 */
	public static final AcademicCandidateSelectionEnum CALLLTRSENT = new AcademicCandidateSelectionEnum(
			"CALLLTRSENT", "Call Letter Sent");
	public static final AcademicCandidateSelectionEnum ADMISSION = new AcademicCandidateSelectionEnum(
			"ADMISSION_ORD_SENT", "Admission Order Sent");
	public static final AcademicCandidateSelectionEnum APPROVED = new AcademicCandidateSelectionEnum(
			"APPROVED", "Approved");
	/**
	 * The code here is ON HOLD with a space, not an underscore, so that exact text is what
	 * fromCode has to be given.
	 */
	public static final AcademicCandidateSelectionEnum ONHOLD = new AcademicCandidateSelectionEnum(
			"ON HOLD", "On Hold");
	public static final AcademicCandidateSelectionEnum SCHEDULED = new AcademicCandidateSelectionEnum(
			"SCHEDULED", "Scheduled");
	public static final AcademicCandidateSelectionEnum INPROGRESS = new AcademicCandidateSelectionEnum(
			"IN_PROGRESS", "In Progress");
	public static final AcademicCandidateSelectionEnum CANCELLED = new AcademicCandidateSelectionEnum(
			"CANCELLED", "Cancelled");
	public static final AcademicCandidateSelectionEnum CLOSED = new AcademicCandidateSelectionEnum(
			"CLOSED", "Closed");
	public static final AcademicCandidateSelectionEnum PRESENT = new AcademicCandidateSelectionEnum(
			"PRESENT", "Present");
	public static final AcademicCandidateSelectionEnum ABSENT = new AcademicCandidateSelectionEnum(
			"ABSENT", "Absent");
	public static final AcademicCandidateSelectionEnum GOOD = new AcademicCandidateSelectionEnum(
			"GOOD", "Good");
	public static final AcademicCandidateSelectionEnum SATISFACTORY = new AcademicCandidateSelectionEnum(
			"SATISFACTORY", "Satisfactory");
	public static final AcademicCandidateSelectionEnum NOTSATISFACTORY = new AcademicCandidateSelectionEnum(
			"NOT_SATISFACTORY", "Not Satisfactory");
	/**
	 * Hands this class and the code to getEnum and casts the returned value to this type.
	 */
	public static AcademicCandidateSelectionEnum fromCode(final String code) {
		return (AcademicCandidateSelectionEnum) getEnum(AcademicCandidateSelectionEnum.class,
				code);
	}
}
