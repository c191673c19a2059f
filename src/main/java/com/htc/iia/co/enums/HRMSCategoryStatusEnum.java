/*
 * Lists person categories (employee, candidate, student, consultant) by three-letter codes that
 * double as descriptions, and resolves a code to its constant through BaseEnum.
 */
package com.htc.iia.co.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class HRMSCategoryStatusEnum extends BaseEnum {

	private static final long serialVersionUID = -2545839131054153463L;

	/**
	 * Field names differ from codes, so lookups take the short code, e.g. "CND" for CANDIDATE.
	 */
	public static final HRMSCategoryStatusEnum EMPLOYEE = new HRMSCategoryStatusEnum("EMP", "EMP");

	public static final HRMSCategoryStatusEnum CANDIDATE = new HRMSCategoryStatusEnum("CND", "CND");

	public static final HRMSCategoryStatusEnum STUDENT = new HRMSCategoryStatusEnum("STU", "STU");

	public static final HRMSCategoryStatusEnum CONSULTANT = new HRMSCategoryStatusEnum("CNS", "CNS");

	private HRMSCategoryStatusEnum(String code, String description) {
		super(code, description);
	}

	public static HRMSCategoryStatusEnum fromCode(String code) {
		return (HRMSCategoryStatusEnum) BaseEnum.getEnum(HRMSCategoryStatusEnum.class, code);
	}

}
