/*
 * Holds two groups of string constants with no behaviour: tokens that begin with @param for mail
 * data, and two query parameter names.
 */
package com.htc.iia.payroll.constants;

public class PayrollMailConstants {
	//Constants for parsing mail data xml
	public static final String PARSE_MAIL_DATA_PARAM_EMPLOYEE_ID              =  "@paramEmployeeId";
	public static final String PARSE_MAIL_DATA_PARAM_EMPLOYEE_NAME            =  "@paramEmployeeName";
	public static final String PARSE_MAIL_DATA_PARAM_PAY_PERIOD               =  "@paramPayPeriod";
	public static final String PARSE_MAIL_DATA_PARAM_LOGGED_USER              =  "@paramLoggedInUser";
	public static final String PARSE_MAIL_DATA_PARAM_FROM_DATE                =  "@paramFromDate";
	public static final String PARSE_MAIL_DATA_PARAM_TO_DATE                  =  "@paramToDate";
	public static final String PARSE_MAIL_DATA_PARAM_LEAVE_TYPE               =  "@paramLeaveType";
	public static final String PARSE_MAIL_DATA_PARAM_GRADE                    =  "@paramGrade";
	public static final String PARSE_MAIL_DATA_PARAM_TRANSITION_TYPE          =  "@paramTransitionType";
	public static final String PARSE_MAIL_DATA_PARAM_RETIREMENT_TYPE          =  "@paramRetirementType";
	public static final String PARSE_MAIL_DATA_PARAM_VACANCY_ID               =  "@paramVacancyId";
	public static final String PARSE_MAIL_DATA_PARAM_VACANCY_TYPE             =  "@paramVacancyType";
	public static final String PARSE_MAIL_DATA_PARAM_LOAN_TYPE                =  "@paramLoanType";
	
	/**
	 * These two names carry no @ prefix, unlike the mail tokens above, and tranTypeSK and tranSK
	 * differ only by the Type part.
	 */
	public static final String QUERY_PARAM_NAME_TRNTYPE_SK                   =  "tranTypeSK";
	public static final String QUERY_PARAM_MAPPING_TRN_SK                     =  "tranSK";
}
