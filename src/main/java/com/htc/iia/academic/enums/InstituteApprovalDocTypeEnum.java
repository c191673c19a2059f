/*
 * Defines the single approval document type for institute registration, with lookup from a code
 * through the inherited getEnum.
 */
package com.htc.iia.academic.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class InstituteApprovalDocTypeEnum extends BaseEnum{

	private static final long serialVersionUID = 0L;

	/**
	 * Public, so other code can create instances beyond the one constant.
	 */
	public InstituteApprovalDocTypeEnum(String code, String description) {
		super(code, description);
	}

	public static final InstituteApprovalDocTypeEnum INSTITUTEREGISTRATION 		=  new InstituteApprovalDocTypeEnum("InstituteRegistrationApprovalList", "Institute Registration");
	
	public static InstituteApprovalDocTypeEnum fromCode(final String code) {
		return (InstituteApprovalDocTypeEnum) getEnum(InstituteApprovalDocTypeEnum.class, code);
	}

}
