/*
 * Lists the stages of an assessment, from not yet assessed, through self, HOD and committee
 * assessment, to a director's approval, rejection or completion. fromCode resolves a code to one
 * of these constants.
 */
package com.htc.iia.hrms.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class AssessmentStatusEnum extends BaseEnum {

	private static final long serialVersionUID = -8764186927463319895L;
	
	/**
	 * Protected rather than private, so a subclass can add further assessment statuses.
	 */
	protected AssessmentStatusEnum(String code, String displayValue) {
		super(code, displayValue);
	}
	
	/**
	 * The display value keeps its leading and trailing spaces.
	 */
	public static final AssessmentStatusEnum YET_TO_ASSESSED = new AssessmentStatusEnum("YET_TO_ASSESSED", " Yet to be assessed ");
	public static final AssessmentStatusEnum ASSMNT_IN_PRGRS = new AssessmentStatusEnum("ASSMNT_IN_PRGRS", "Assessment in progress");
	public static final AssessmentStatusEnum SELF_ASSESSED = new AssessmentStatusEnum("SELF_ASSESSED", "Self Assessment done");
	public static final AssessmentStatusEnum HOD_ASSESSED = new AssessmentStatusEnum("HOD_ASSESSED", "HOD Assessment done");
	public static final AssessmentStatusEnum COMITE_ASSESSED = new AssessmentStatusEnum("COMITE_ASSESSED", "Assessed by committee");
	public static final AssessmentStatusEnum DIR_APPROVED = new AssessmentStatusEnum("DIR_APPROVED", "Approved by Director");
	public static final AssessmentStatusEnum DIR_REJECTED = new AssessmentStatusEnum("DIR_REJECTED", "Rejected by Director");
	/**
	 * The code is "COMPLETED", not "DIR_COMPLETED", so fromCode("COMPLETED") is the call that
	 * yields this constant.
	 */
	public static final AssessmentStatusEnum DIR_COMPLETED = new AssessmentStatusEnum("COMPLETED", "Completed");

	
	public static AssessmentStatusEnum fromCode(String code) {
		return (AssessmentStatusEnum) BaseEnum.getEnum(AssessmentStatusEnum.class, code);
	}

}
