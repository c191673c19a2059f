/*
 * Gathers the leave module's shared strings: request and query parameter names, named query names,
 * user-facing validation messages, leave type codes and forward paths. It also builds, once at
 * class load, a field-name map for LOP rows that getLOPXmlVoMapping hands out, and keeps a month
 * name table and a few settings that are not final.
 */
package com.htc.iia.co.constants;

import java.util.HashMap;

public class LeaveConstants {

	/***
	 * @attribute : REQ_PARAM_PERSONSK
	 * @Type : String
	 * @description : Request name for person sk
	 */
	public static final String REQ_PARAM_PERSONSK = "personSK";

	/***
	 * @attribute : SQL_NAME_GET_LV_BAL_DETAILS_LIST
	 * @Type : String
	 * @description : SQL name for Leave balance
	 */
	public static final String SQL_NAME_GET_LV_BAL_DETAILS_LIST = "LeaveBalanceDetailListSQL";

	/***
	 * @attribute : REQ_PARAM_LEAVEBALANCEDETAIL
	 * @Type : String
	 * @description : Request name for leave balance detail list
	 */
	public static final String REQ_PARAM_LEAVEBALANCEDETAIL = "LeaveBalanceDetail";

	/***
	 * @attribute : LEAVETYPE_SQL
	 * @Type : String
	 * @description : SQL name for existing leave type
	 */
	public static final String LEAVETYPE_SQL = "SameLeaveTypeSQL";

	/***
	 * @attribute : ERR_MESSAGE
	 * @Type : String
	 * @description : Error message for same Leave name
	 */
	public static String ERR_MESSAGE = "Duplication of leave type";

	/**
	 * Several fields from here on lack final, so any code can reassign them at run time and every
	 * later reader sees the new value.
	 */
	public static String LEAVE_BALANCE_HISTORY = "LbhNewValueSQL";

	/**
	 * Each is created with new Character and so is its own object; comparing a Character to these
	 * with == can be false even for an equal letter, so compare with equals.
	 */
	public static Character LEAVEBALANCE_HISTORY_UPDATED_BY = new Character('S');

	public static Character LEAVEBALANCE_HISTORY_UPDATED_BY_BATCH_PROCESS = new Character('B');

	public static String LEAVEBALANCE_HISTORY_REMARKS = "Updated by the batch process as on ";

	public static String SQL_NAME_PERSON_DETAILS = "PersonDetailsSQL";

	/**
	 * Index 0 is an empty string, so a month number from 1 to 12 indexes directly, e.g. months[3]
	 * is "March"; the array is final but its elements can still be replaced.
	 */
	public static final String months[] = { "", "January", "Februaury", "March", "April", "May", "June", "July",
			"August", "September", "October", "November", "December" };

	public static int LEAVE_DEDUCTION_PERCENTAGE = 50;

	public static String DYNAMIC = "dynamic";

	public static final String LBL_FROMDATE_LESSER_THAN_DOJ = "Please ensure that from date is greater than date of join.";

	public static final String LBL_TODATE_LESSER_THAN_DOJ = "Please ensure that to date is greater than date of join.";

	public static final String LBL_REMAINIGSERVICE_LESSER = "Please ensure that applied leave period is lesser than your remaining service. ";

	public static final String LBL_WEEKENDDAYS_MESSAGE = "Sorry you cannot apply leave in weekend days";

	public static final String LBL_OVERLAP = "Leave has been already applied between these dates.";

	public static final String LBL_YOU_CANT_APPLY = "Sorry, you cannot apply for this leave type.";

	public static final String LBL_RESTRICTED_HOLIDAYS = "Sorry, you can avail one day.";

	public static final String LBL_RESTRICTED_HOLIDAYS_CANNOT_AVAIL = "Sorry, you cannot avail leave on this day.";

	public static final String LBL_RESTRICTED_HOLIDAYS_NIL_BALANCE = "Sorry, you cannot avail leave as balance is not there.";

	public static final String LBL_NO_OF_DAYS = "Please ensure that number of days is less than or equal to the days between the applied from and to date.";

	public static final String DIRECTOR_ROLE = "ORG_HEAD";

	public static final String WEEKENDDAYS_MESSAGE = "Sorry you cannot apply permission in weekend days";

	public static final String LBL_LEAVETYPE_COMBINATION_IS_NOTEXIST = "This leave type combination is not defined. ";

	public static final String LBL_LOP_RECORD = "Lop Record";

	public static final String LBL_WEEKENDDAYS = "Weekend Days";

	public static final String LOP_LEAVETYPE_CODE = "LOP";

	public static final String EL_LEAVETYPE_CODE = "EL";

	/**
	 * As a regular expression "|" means alternation, so splitting a string on this separator with
	 * String.split needs it quoted, for example with Pattern.quote.
	 */
	public static final String SEPARATOR = "|";

	public static final String CMD_POPUP = "popup";

	public static final String REQ_PARAM_PAYPERIOD_STARTDATE = "payPeriodStartDate";

	public static final String REQ_PARAM_PAYPERIOD_ENDDATE = "payPeriodEndDate";

	public static final String REQ_PARAM_PAYPERIODSK = "payPeriodSK";

	public static final String QUERY_FETCH_LOP_DETAIL = "fetchLOPDetail";

	public static final String QUERY_FETCH_LEAVE_CONVERSION = "FetchLeaveConversion";

	public static final String QUERY_FETCH_PROCESSED_LEAVE_CONVERSION = "FetchProcessedLeaveConversion";

	public static final String QUERY_FETCH_HRMS_SITE_SQL = "HRMSSiteSQL";

	/**
	 * "PersonSk" here and "personSK" below differ only in case, and named parameters match by
	 * exact name, so each constant fits a different query.
	 */
	public static final String QUERY_PARAM_PERSON_SK = "PersonSk";

	public static final String QUERY_PARAM_PERSONSK = "personSK";
	
	public static final String QUERY_PARAM_PAYPERIODSK = "payPeriodSK";

	public static final String QUERY_PARAM_EMPLOYEESK = "employeeSK";

	/**
	 * The same holds for "companyID" and "CompanyID".
	 */
	public static final String QUERY_PARAM_COMPANYID = "companyID";

	public static final String QUERY_PARAM_COMPANY_ID = "CompanyID";
	
	public static final String STATUS_SALARY_PROCESSED = "Salary Processed";
	
	/**
	 * These hold the same values as REQ_PARAM_PAYPERIOD_STARTDATE and REQ_PARAM_PAYPERIOD_ENDDATE
	 * but are separate constants.
	 */
	public static final String QUERY_PARAM_PAY_PERIOD_START_DATE = "payPeriodStartDate";
	
	public static final String QUERY_PARAM_PAY_PERIOD_END_DATE = "payPeriodEndDate";
	
	public static final String FORWARD_PATH_LOPDEDUCTION = "lopdeduction";
	
	public static final String EXCEPTION_MESSAGE = "Pay Period already exists.Please select a different pay period. ";
	
	public static final String CERT_PRODUCED = "CERT_PRODUCED";

	public static final String CERT_NOT_PRODUCED = "CERT_NOT_PRODUCED";

	/**
	 * A fully qualified class name held as text; the compiler does not check it, so moving or
	 * renaming that class needs this string changed too.
	 */
	public static final String LOPDEDUCTION_INSTRUCTION_VO = "com.htc.iia.co.vo.LOPDeductionInstructionVO";

	public static final String FORM_PARAM_VALUE_CMD_VALIDATE_FOR_SUBMIT = "ValidateForSubmit";

	/**
	 * Filled by the static block below when the class initializes, before any call to
	 * getLOPXmlVoMapping can return it.
	 */
	private static HashMap<String, String> lopMapParams = new HashMap<String, String>();

	static {
		// "RowTagName" maps to "ROW"; every other entry maps a field name to the same name.
		lopMapParams.put("RowTagName", "ROW");
		lopMapParams.put("payPeriodSK", "payPeriodSK");
		lopMapParams.put("payPeriodSKLOP", "payPeriodSKLOP");
		lopMapParams.put("lopDetailSK", "lopDetailSK");
		lopMapParams.put("payPeriodName", "payPeriodName");
		lopMapParams.put("numberOfDays", "numberOfDays");
		lopMapParams.put("status", "status");
		lopMapParams.put("userCreated", "userCreated");
		lopMapParams.put("dateCreated", "dateCreated");
		lopMapParams.put("mode", "mode");
		lopMapParams.put("lopAmount", "lopAmount");
		lopMapParams.put("actualPayHeaderStatus", "actualPayHeaderStatus");
	}

	/**
	 * Returns the LOP XML mapping.
	 * 
	 * @return - the mapping as HashMap
	 */
	public static HashMap<String, String> getLOPXmlVoMapping() {
		// Returns the shared map itself, not a copy, so a caller that puts or removes entries
		// changes it for every later caller; HashMap is not synchronized for concurrent writers.
		return lopMapParams;
	}
	
	public static final String CMD_READONLY = "readOnly";
	
	public static final String REQ_PARAM_LEAVESK = "leaveSK";

	public static final String FORWARD_PATH_VIEW = "view";
	
	public static final String COMMUTED_LEAVETYPE_CODE="CML";
	
	public static final String RESTRICTED_LEAVETYPE_CODE="RH";
	
	public static final String  LEAVE_TYPE_DESCRIPTION ="leaveTypeDescription";
	
}
