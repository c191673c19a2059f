package com.htc.iia.academic.enums;

import com.htc.iia.domain.enums.BaseEnum;

/**
 * This enum defines various status of CourseCertificate in Course Certificate Page.
 * In Java the code and description are finalized so it is advised that the code and description
 * should be same.
 * It is also advised that display value (description) have only one word separated by 
 * space or aligned to camel case format.
 *
 */


public class CourseCertificateStatusEnum extends BaseEnum{
	private static final long serialVersionUID = 0L;
	
	/**
	 * Private, so these four constants are the only instances.
	 */
	private CourseCertificateStatusEnum(String code, String description) {
		super(code, description);
	}

	public static final CourseCertificateStatusEnum COMPLETED 				= new CourseCertificateStatusEnum("COMPLETED", "COMPLETED");
	public static final CourseCertificateStatusEnum ISSUED 					= new CourseCertificateStatusEnum("ISSUED", "ISSUED");
	public static final CourseCertificateStatusEnum PENDING 				= new CourseCertificateStatusEnum("PENDING", "PENDING");
	public static final CourseCertificateStatusEnum CLOSED 				= new CourseCertificateStatusEnum("CLOSED", "CLOSED");
	
	
	/**
	 * Matches against upper-case codes, each equal to its description.
	 */
	public static CourseCertificateStatusEnum fromCode(final String code) {
		return (CourseCertificateStatusEnum) getEnum(CourseCertificateStatusEnum.class, code);
	}
	
}
