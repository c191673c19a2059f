/*
 * Holds the states of a loan or advance: open, closed, cancelled, draft and submitted. fromCode
 * resolves a code to its constant.
 */
package com.htc.iia.hrms.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class LoansandAdvanceStatusEnum extends BaseEnum {

	private static final long serialVersionUID = 0L;
	
	private LoansandAdvanceStatusEnum(String code, String displayValue) {
		super(code, displayValue);
	}
	
	/**
	 * Codes differ in case: OPEN, CLOSED and CANCELLED are upper case, while Draft and Submitted
	 * are capitalized. The string given to fromCode follows the code as written here.
	 */
	public static final LoansandAdvanceStatusEnum OPEN = new LoansandAdvanceStatusEnum("OPEN", "OPEN");
	public static final LoansandAdvanceStatusEnum CLOSED = new LoansandAdvanceStatusEnum("CLOSED", "CLOSED");
	public static final LoansandAdvanceStatusEnum CANCELLED = new LoansandAdvanceStatusEnum("CANCELLED", "CANCELLED");
	public static final LoansandAdvanceStatusEnum DRAFT = new LoansandAdvanceStatusEnum("Draft", "Draft");
	public static final LoansandAdvanceStatusEnum SUBMITTED = new LoansandAdvanceStatusEnum("Submitted", "Submitted");
	
	public static LoansandAdvanceStatusEnum fromCode(String code) {
			return (LoansandAdvanceStatusEnum) BaseEnum.getEnum(LoansandAdvanceStatusEnum.class, code);
	}
	

}
