/*
 * Chooses how a payslip is delivered, by e-mail ("E") or printout ("P"), and maps a one-letter
 * code back to its constant through BaseEnum.
 */
package com.htc.iia.co.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class SendPayslipModeEnum extends BaseEnum {

	private static final long serialVersionUID = 1365965615129321190L;

	public static final SendPayslipModeEnum E_MAIL = new SendPayslipModeEnum("E", "E-mail");

	public static final SendPayslipModeEnum PRINTOUT = new SendPayslipModeEnum("P", "Printout");

	private SendPayslipModeEnum(String code, String description) {
		super(code, description);
	}

	public static SendPayslipModeEnum fromCode(String code) {
		return (SendPayslipModeEnum) BaseEnum.getEnum(SendPayslipModeEnum.class, code);
	}

}
