/*
 * Gathers the strings of the vacation and earned leave screens: named query names, parameter
 * names, command values, forward paths, messages and role names. Three static maps are built when
 * the class initializes and handed out by getters; each maps a field name to itself, except
 * "RowTagName", which the first and third maps set to "ROW". The getters return the maps
 * themselves, so entries one caller adds are visible to all.
 */
package com.htc.iia.co.constants;

import java.util.HashMap;

public class VacationLeaveConstants {

	public static final String NAMED_QUERY_FETCH_VACATION_LEAVE = "fetchvacationLeaveDetailsSQL";
	
	public static final String NAMED_QUERY_FETCH_VACATION_LEAVE_AFTER_LOOKUP = "fetchvacationLeaveSQL";

	/**
	 * Variable used for the lookup parameter.
	 */
	public static final String LEAVE_SK = "leaveSK";

	public static final String LEAVE_TYPE_SK = "leaveTypeSK";

	public static final String PERSON_SK = "personSK";

	/**
	 * Slash-separated lookup names for two session beans; each must match the name its bean is
	 * bound under.
	 */
	public static final String JNDI_VACATION_LEAVE_SESSION_BEAN = "ebap/VacationLeaveSessionBean/remote";
	
	public static final String JNDI_EARNED_LEAVE_SESSION_BEAN = "ebap/CreditEarnedLeaveSessionBean/remote";

	/**
	 * Required Constants
	 */

	public static final String FORM_PARAM_VALUE_CMD_OPEN = "Open";

	public static final String FORM_PARAM_VALUE_CMD_FIND = "Find";

	public static final String FORM_PARAM_VALUE_COMMAND_SAVE = "save";

	public static final String FORM_PARAM_VALUE_COMMAND_SAVE_WORKING_DAYS = "saveWorkingDays";

	public static final String FORM_PARAM_VALUE_COMMAND_SUBMIT = "submit";

	public static final String FORWARD_PATH_SUCCESS = "success";

	public static final String LABEL_ERROR_MESSAGE = "Unable to complete the transaction.";

	public static final String LABEL_ERROR_MESSAGE_CHILD = "Unable to complete the transaction as child record(s) exits.";

	/*
	 * @attribute For director role name.-
	 */
	public static final String DIRECTOR_ROLE = "ORG_HEAD";

	/*
	 * @attribute For Hr Admin Role
	 */

	public static final String FROM_PARAM_VALUE_CONSTANT_FOR_LEAVE_APPLICATION = "HR_ADMIN";

	public static final String FORM_PARAM_VALUE_CMD_SEARCH = "search";

	public static final String FORM_PARAM_VALUE_CMD_READ_ONLY = "readOnly";

	public static final String KEY_LEAVEFORM = "leaveForm";

	public static final String KEY_APPROVALDETAILS = "APPROVALDETAILS";

	// For leave Application.

	public static final String FORWARD_PATH_VIEW = "view";

	public static final String FORM_PARAM_LEAVE_TYPE_DESCRIPTION = "leaveTypeDescription";

	public static final String FORM_PARAM_VALUE_CMD_CANCEL = "cancel";

	public static final String FORM_PARAM_VALUE_CMD_DELETE = "Delete";

	public static final String LBL_TRANSCOMPLETED = "Transaction completed successfully";

	public static final String DOCUMENT_CODE_SUBTYPE_VACATION = "VAC_LV_TMP";

	public static final String KEY_VACATION_DETAILS = "VACATIONDETAILSAPPROVAL";

	public static final String PARAM_FROM_DATE = "fromDate";

	public static final String PARAM_TO_DATE = "toDate";

	public static final String PARAM_STATUS = "status";

	public static final String HDN_VL_APPROVAL_XML = "hdnVLApprovalXML";
	
	public static final String HDN_EL_APPROVAL_XML = "hdnCreditELXML";

	public static final String PARAM_LEAVE_SK = "leaveSK";

	public static final String PARAM_DATE_OF_JOIN = "dateOfJoin";

	public static final String FORM_PARAM_VALUE_CMD_READ_ONLY_FOR_ELCREDIT = "readOnlyForCreditEL";

	public static final String FORWARD_PATH_VIEW_FOR_CREDIT_EL = "forCreditELView";

	public static final String PARAM_WORKING_DAYS_XML = "vacationLeaveDetailsXML";

	/**
	 * Fully qualified class names held as text and unchecked by the compiler, so moving or
	 * renaming either class needs these strings updated.
	 */
	public static final String VACATION_LEAVE_VO = "com.htc.iia.co.vo.VacationLeaveCalendarVO";

	public static final String EARNED_LEAVE_VO = "com.htc.iia.co.vo.CreditEarnedLeaveVO";

	/**
	 * "PersonSK" differs in case from PERSON_SK ("personSK"), so the two bind different named
	 * parameters.
	 */
	public static final String QUERY_PARAM_PERSON_SK = "PersonSK";
	
	public static final String FETCH_EMPLOYEE_DETAILS_FOR_VACATION_LEAVE_SQL = "FetchEmployeeDetailsForVacationLeaveSQL";

	/**
	 * Created at its declaration, while the other two maps are created in static blocks; static
	 * initializers run in textual order, so all three are filled before any getter can be called.
	 */
	private static HashMap<String, String> hMapMapping = new HashMap<String, String>();

	private static HashMap<String, String> hMapworkingDaysMapping;

	private static HashMap<String, String> hMapEarnedLeaveMapping;

	/**
	 * table columns mapping for vacation working days.
	 */
	static {
		hMapMapping.put("RowTagName", "ROW");
		hMapMapping.put("personSK", "personSK");
		hMapMapping.put("leaveSK", "leaveSK");
		hMapMapping.put("leaveTypeSK", "leaveTypeSK");
		hMapMapping.put("companyID", "companyID");
		hMapMapping.put("leaveDate", "leaveDate");
		hMapMapping.put("workingdaysSK", "workingdaysSK");
	}

	static {
		hMapworkingDaysMapping = new HashMap<String, String>();
		hMapworkingDaysMapping.put("personSK", "personSK");
		hMapworkingDaysMapping.put("leaveSK", "leaveSK");
		// The key is "leaveTypeSk" with a lower-case k, unlike "leaveTypeSK" in the first map, and
		// this map has no "RowTagName" entry but adds "userCreated" and "dateCreated".
		hMapworkingDaysMapping.put("leaveTypeSk", "leaveTypeSk");
		hMapworkingDaysMapping.put("companyID", "companyID");
		hMapworkingDaysMapping.put("leaveDate", "leaveDate");
		hMapworkingDaysMapping.put("workingdaysSK", "workingdaysSK");
		hMapworkingDaysMapping.put("userCreated", "userCreated");
		hMapworkingDaysMapping.put("dateCreated", "dateCreated");
	}
	
	/**
	 * table columns mapping for EL credit.
	 */
	static {
		hMapEarnedLeaveMapping = new HashMap<String, String>();
		hMapEarnedLeaveMapping.put("RowTagName", "ROW");
		hMapEarnedLeaveMapping.put("personSK", "personSK");
		hMapEarnedLeaveMapping.put("leaveSK", "leaveSK");
		hMapEarnedLeaveMapping.put("creditELDays", "creditELDays");
		hMapEarnedLeaveMapping.put("status", "status");
		
	}

	/**
	 * Returns the table column mapping.
	 * 
	 * @return - the mapping as HashMap
	 */
	public static HashMap<String, String> getVacationWorkingDaysMapping() {
		// Returns the first map, whose leaveTypeSK key has an upper-case K, while
		// getTransfferdDatesMapping returns the second.
		return hMapMapping;
	}

	/**
	 * Returns the transferred Dates table column mapping.
	 * 
	 * @return - the mapping as HashMap
	 */
	public static HashMap<String, String> getTransfferdDatesMapping() {
		return hMapworkingDaysMapping;
	}
	
	public static HashMap<String, String> getEarnedLeaveMapping() {
		return hMapEarnedLeaveMapping;
	}

}
