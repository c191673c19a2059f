/*
 * States whom something applies to: male, female or all. Each code is mapped back to its constant
 * through fromCode.
 */
package com.htc.iia.hrms.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class HRMSApplicableToEnum extends BaseEnum {

	private static final long serialVersionUID = 0L;

		private HRMSApplicableToEnum(String code, String displayValue) {
		super(code, displayValue);
		}
		
	    public static final HRMSApplicableToEnum MALE = new HRMSApplicableToEnum("M", "Male");
	    public static final HRMSApplicableToEnum FEMALE = new HRMSApplicableToEnum("F", "Female");
	    /**
	     * The code is the four-letter text "null", not a null reference, so fromCode must be given
	     * that text to look up ALL.
	     */
	    public static final HRMSApplicableToEnum ALL = new HRMSApplicableToEnum("null", "All");
			
		public static HRMSApplicableToEnum fromCode(String code) {
			return (HRMSApplicableToEnum) BaseEnum.getEnum(HRMSApplicableToEnum.class, code);
		}
}
