/*
 * Holds the @-prefixed placeholder tokens used when parsing mail data for employee, leave,
 * vacancy, loan and increment details, plus two query parameter names.
 */
package com.htc.iia.hrms.constants;

/**
 * This class is used to define module specific constants (CONSTANTS specific to
 * HRMS).
 */
public class HRMSMailConstants {
	
	public static final String PARSE_MAIL_DATA_PARAM_EMPLOYEE_ID = "@paramEmployeeId";
	
	public static final String PARSE_MAIL_DATA_PARAM_EMPLOYEE_NAME = "@paramEmployeeName";
	
	public static final String PARSE_MAIL_DATA_PARAM_PAY_PERIOD = "@paramPayPeriod";
	
	public static final String PARSE_MAIL_DATA_PARAM_LOGGED_USER = "@paramLoggedInUser";
	
	public static final String PARSE_MAIL_DATA_PARAM_FROM_DATE = "@paramFromDate";
	
	public static final String PARSE_MAIL_DATA_PARAM_TO_DATE = "@paramToDate";
	
	public static final String PARSE_MAIL_DATA_PARAM_LEAVE_TYPE = "@paramLeaveType";
	
	public static final String PARSE_MAIL_DATA_PARAM_GRADE = "@paramGrade";
	
	public static final String PARSE_MAIL_DATA_PARAM_TRANSITION_TYPE = "@paramTransitionType";
	
	public static final String PARSE_MAIL_DATA_PARAM_RETIREMENT_TYPE = "@paramRetirementType";
	
	public static final String PARSE_MAIL_DATA_PARAM_VACANCY_ID = "@paramVacancyId";
	
	public static final String PARSE_MAIL_DATA_PARAM_VACANCY_TYPE = "@paramVacancyType";
	
	public static final String PARSE_MAIL_DATA_PARAM_LOAN_TYPE = "@paramLoanType";
	
	/**
	 * These two are query parameter names, not mail tokens, and carry no @ prefix.
	 */
	public static final String QUERY_PARAM_NAME_TRNTYPE_SK  = "tranTypeSK";
	
	public static final String QUERY_PARAM_MAPPING_TRN_SK  = "tranSK";
	
	public static final String PARSE_MAIL_DATA_PARAM_NEXT_INCREMENT_DATE = "@paramIncrementDate";
	
	public static final String PARSE_MAIL_DATA_PARAM_DESIGNATION = "@paramDesignation";


}
