/*
 * Keeps constants for the employee increment screens, plus two private field-mapping tables, one
 * for increment rows and one for increment option rows. Both tables are filled once in the static
 * block and returned by the two getters. Each getter hands back the same map instance every time.
 */
package com.htc.iia.hrms.constants;

import java.util.HashMap;

/**
 * Constants and XML-to-bean property mappings used by the employee increment screens.
 *
 */
public class EmployeeIncrementConstants {
	/**
	 * Created at declaration, as is incrementOptionMapParams below. Static field initializers and
	 * static blocks run in textual order, so both maps exist before the static block fills them.
	 */
	private static HashMap<String, String> incrementMapParams = new HashMap<String, String>();
	public static final String EMPLOYEE_INCREMENT_EB = "com.htc.iia.hrms.db.EmployeeIncrement";
	public static final String FORM_PARAMVALUE_HDN_XML = "employeeIncrementXML";
	public static final String FORM_PARAMVALUE_PAYPERIODSK = "payPeriodSK";
	public static final String FORM_PARAMVALUE_INCREMENTPERIODSK = "incrementPeriodSk";
	/**
	 * Holds "PeriodSk", which differs from the form parameter "payPeriodSK" and from the query
	 * parameter of the same text, so these names are not interchangeable.
	 */
	public static final String KEY_PAYPERIODSK = "PeriodSk";
	public static final String KEY_STATUS = "Status";
	public static final String KEY_INCREMENTDETAILS = "incrementDetails";
	public static final String KEY_EMPLOYEE_INCREMENTDETAILS = "employeeIncrementDetails";
	public static final String COMPANY_ID = "companyID";
	/**
	 * Holds "YES", while the increment table has a key named hdnMode.
	 */
	public static final String HDN_MODE="YES";
	public static final String CMD_SAVE="save";
	public static final String CMD_CLOSED="Closed";
	public static final String CMD_GENERATE="generate";
	public static final String CMD_INCREMENT= "increment";
	public static final String SOURCE_INCREMENT = "EMP_INCREMENT";
	/**
	 * The values are spelled INCREMENTED and NOT_INCREMENTED in full, whatever the constant names
	 * show.
	 */
	public static final String STATUS_INCRMENTED = "INCREMENTED";
	public static final String STATUS_NOT_INCRMENTED = "NOT_INCREMENTED";
	public static final String STATUS_SUBMITTED = "SUBMITTED";
	public static final String INCREMENT_DETAIL_SQL = "IncrementDetails";
	public static final String CMD_READONLY = "readOnly";
	public static final String CMD_SHOW_APPROVAL_DETAIL = "showApprovalDetail";	
	public static final String REQ_PARAM_INCRMENT_SK = "incrementSK";
	public static final String FORWARD_PATH_VIEW = "view";
	public static final String FORWARD_PATH_SHOW_APPROVAL_DETAIL = "approvalDetail";		
	public static final String REQ_PARAM_REMARKS = "remarks";
	public static final String REQ_PARAM_STATUS = "status";
	public static final String INCREMENT_TRANSITION_TYPE = "Upgradation";
	public static final String SCREEN_NAME = "Employee Increment";
	public static final String REASON = "Salary not defined";
	public static final String EVENT_NAME = "Approval";
	public static final String QUERY_NAME_LOGCONTENT = "LogContentSQL";
	public static final String QUERY_PARAM_PERSONSK = "personSK";
	public static final String QUERY_PARAM_PAYPERIODSK = "payPeriodSK";
	/**
	 * Holds "CompanyID" with a capital C, unlike COMPANY_ID's "companyID"; lookups that ignore
	 * this case difference will not match.
	 */
	public static final String QUERY_PARAM_COMPANYID = "CompanyID";
	public static final String INCREMENT_ROUND_TO = "INCR_ROUND_TO";
	public static final String MESSAGE_UNABLE_TO_FETCH_APPROVAL = "Unable to fetch the approval list.";
	public static final String EMPLOYEE_INCREMENT_OPTION_EB = "com.htc.iia.hrms.db.EmployeeIncrementOption";
	/**
	 * Declared among the constants but still before the static block, which is why the block can
	 * call put on it.
	 */
	private static HashMap<String, String> incrementOptionMapParams = new HashMap<String, String>();
	public static final String EMPLOYEE_INCREMENT_OPTION_HDN_XML = "employeeIncrementOptionXML";
	public static final String KEY_INCREMENTOPTIONDETAILS = "incrementOptionDetails";
	
	static{	
		// Like the employee tables, the increment table starts with a RowTagName entry set to ROW.
		incrementMapParams.put("RowTagName",	"ROW");
		incrementMapParams.put("payPeriodSK", "payPeriodSK");
		// The same source key prsSK maps to personSK here but to optionPrsSK in the option table,
		// so which table is used decides the target property.
		incrementMapParams.put("prsSK", "personSK");
		incrementMapParams.put("incrementDate", "incrementDate");
		incrementMapParams.put("status", "status");		
		incrementMapParams.put("remarks", "remarks");
		incrementMapParams.put("personIncrementSK", "personIncrementSK");
		incrementMapParams.put("hdnMode", "hdnMode");
		incrementMapParams.put("processStatus", "processStatus");
		incrementMapParams.put("userCreated", "userCreated");
		incrementMapParams.put("dateCreated", "dateCreated");
		incrementMapParams.put("postponed", "postponed");

		incrementOptionMapParams.put("RowTagName",	"ROW");
		// Most option entries send a key to an "option"-prefixed property. For example, oldBasic
		// maps to optionOldBasic and status maps to optionStatus.
		incrementOptionMapParams.put("prsSK", "optionPrsSK");
		incrementOptionMapParams.put("incrementOptionSK","incrementOptionSK");
		incrementOptionMapParams.put("userUpdatedFlag", "optionUserUpdatedFlag");
		incrementOptionMapParams.put("effectiveFromDate", "optionEffectiveFromDate");
		// optionEffectiveDate maps to optionPromotionDate, not to a property named after its key.
		incrementOptionMapParams.put("optionEffectiveDate", "optionPromotionDate");
		incrementOptionMapParams.put("optionAvailed","optionAvailed");
		incrementOptionMapParams.put("status", "optionStatus");
		incrementOptionMapParams.put("oldBasic","optionOldBasic");
		incrementOptionMapParams.put("newBasic", "optionNewBasic");
		incrementOptionMapParams.put("optionYear", "optionYear");
		// The key is "payperiodSK" with a lower-case p, unlike "payPeriodSK" in the increment
		// table, and lookups are case-sensitive.
		incrementOptionMapParams.put("payperiodSK", "optionPayPeriodSK");
		// These last five keys map to unprefixed properties of the same name.
		incrementOptionMapParams.put("mailID", "mailID");
		incrementOptionMapParams.put("employeeID", "employeeID");
		incrementOptionMapParams.put("employeeName", "employeeName");
		incrementOptionMapParams.put("designation", "designation");
		incrementOptionMapParams.put("nextIncrementDate", "nextIncrementDate");		
	} 

	/**
	 * Returns the shared map itself, so any change a caller makes is seen by every later caller.
	 */
	public static HashMap<String, String> getEmployeeIncrementXmlVoMapping() {
		return incrementMapParams;
	}
	
	/**
	 * Writes a line to standard output on every call, then returns the shared option map itself.
	 */
	public static HashMap<String, String> getEmployeeIncrementOptionXmlVoMapping() {
		System.out.println("Inside hash map!!!!!!!!!!!!!!!");
		return incrementOptionMapParams;
	}
	
}
