/*
 * Subclasses DocumentStatusEnum with a private constructor and no constants of its own, so no code
 * outside it can create an instance.
 */
package com.htc.iia.hrms.enums;

import com.htc.iia.co.enums.DocumentStatusEnum;

public class HRMSRecoveryStatusEnum extends DocumentStatusEnum {

	private static final long serialVersionUID = 0L;

	private HRMSRecoveryStatusEnum(String code, String displayValue) {
		super(code, displayValue);
	}
	
	
}
