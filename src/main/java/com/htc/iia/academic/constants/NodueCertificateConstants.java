package com.htc.iia.academic.constants;

import java.util.HashMap;

/**
 * This is the constants class. It will hold constants of all the value which
 * will be used in Nodue Module.
 * 
 */
public class NodueCertificateConstants {

    /**
     * nodueDetailsHashMap holds the string as key and its representing field as value.
     */
    public static HashMap<String, String> nodueDetailsHashMap;

    static {
        // The map is built once during class initialization, before any caller reads it. A
        // repeated key in the puts below would overwrite the earlier value.
        nodueDetailsHashMap = new HashMap<String, String>();
        // RowTagName shares the map with the field entries, so no field may be keyed RowTagName.
        nodueDetailsHashMap.put("RowTagName", "ROW");
        // Several keys differ from their values, e.g. prsSK to personSK and status to
        // processStatus. A rename on either side must be matched on the other.
        nodueDetailsHashMap.put("prsSK", "personSK");
        nodueDetailsHashMap.put("orgsSK", "organizationSK");
        nodueDetailsHashMap.put("headerSK", "nodueHeaderSK");
        nodueDetailsHashMap.put("clearanceDate", "clearanceDate");
        nodueDetailsHashMap.put("status", "processStatus");
        nodueDetailsHashMap.put("remarks", "remarks");

        nodueDetailsHashMap.put("detailSK", "nodueDetailSK");
        nodueDetailsHashMap.put("userCreated", "userCreated");
        nodueDetailsHashMap.put("dateCreated", "dateCreated");

        nodueDetailsHashMap.put("mode", "mode");
    }

    /**
     * Returns the shared static map itself, not a copy, so a change made through it is seen by
     * every later caller.
     */
    public static HashMap<String, String> getNodueDetailsHashMap() {
        return nodueDetailsHashMap;
    }

    /*
     * This is the string constant for Settlement.
     */
    public static final String SETTLEMENT = "SETTLEMENT";

    /**
     * FORMPARAM_VALUE.HR Admin Permission.
     */
    public static String FORM_PARAM_VALUE_CHECK_ADMIN = "HR_ADMIN";

    /**
     * STRING_TRUE is a String Constant.
     */
    public static final String STRING_TRUE = "TRUE";

    /**
     * STRING_FALSE is a String Constant.
     */
    public static final String STRING_FALSE = "FALSE";

    /**
     * STRING_NULL is a String Constant.
     */
    public static final String STRING_NULL = "NULL";

    /**
     * USER_MODIFIED is a String Constant.
     */
    public static final String USER_MODIFIED = "userModified";

    /**
     * DATE_MODIFIED is a String Constant.
     */
    public static final String DATE_MODIFIED = "dateModified";

    /**
     * COMPANY_ID is a String Constant.
     */
    public static final String COMPANY_ID = "companyID";

    /**
     * REQUEST_PARAM_NODUE_HEADER_SK is a String Constant.
     */
    public static final String REQUEST_PARAM_NODUE_HEADER_SK = "nodueHeaderSK";

    /**
     * REQUEST_PARAM_EMPLOYEE_SK is a String Constant.
     */
    public static final String REQUEST_PARAM_EMPLOYEE_SK = "employeeSK";
    public static final String REQUEST_PARAM_STUDENT_SK = "studentSK";

    /**
     * The constant name ends in PURPOSE_SK but its value is purpose. PURPOSE_SK below holds
     * purposeSK, so the two name different parameters.
     */
    public static final String REQUEST_PARAM_PURPOSE_SK = "purpose";
		
	/**
     * REQUEST_PARAM_HOD is a String Constant.
     */
    public static final String REQUEST_PARAM_HOD = "hod";

    /**
     * REQUEST_PARAM_LOGIN_EMPLOYEE_SK is a String Constant.
     */
    public static final String REQUEST_PARAM_LOGIN_EMPLOYEE_SK = "loginEmployeeSK";

    /**
     * REQUEST_PARAM_ADMIN_STATUS is a String Constant.
     */
    public static final String REQUEST_PARAM_ADMIN_STATUS = "adminStatus";

    /**
     * REQUEST_PARAM_REQUESTED_DATE is a String Constant.
     */
    public static final String REQUEST_PARAM_REQUESTED_DATE = "requestedDate";

    /**
     * REQUEST_PARAM_LAST_DAY_OF_SERVICE is a String Constant.
     */
    public static final String REQUEST_PARAM_LAST_DAY_OF_SERVICE = "lastDayOfService";

    /**
     * REQUEST_PARAM_NODUEHEADER_STATUS is a String Constant.
     */
    public static final String REQUEST_PARAM_NODUEHEADER_STATUS = "nodueHeaderStatus";

    /**
     * REQUEST_PARAM_NODUECLERANCE_XML is a String Constant.
     */
    public static final String REQUEST_PARAM_NODUECLERANCE_XML = "nodueCleranceXML";

    /**
     * REQUEST_PARAM_MESSAGE is a String Constant.
     */
    public static final String REQUEST_PARAM_MESSAGE = "message";

    /**
     * REQUEST_PARAM_RESULT is a String Constant.
     */
    public static final String REQUEST_PARAM_RESULT = "result";

    /**
     * EXCEPTION_MESSAGE is a String Constant.
     */
    public static final String EXCEPTION_MESSAGE = "exception";

    /**
     * MESSAGE_NULL_COMMAND is a String Constant.
     */
    public static final String MESSAGE_NULL_COMMAND = "Command is null";

    /**
     * MESSAGE_SESSION_EXPIRED is a String Constant.
     */
    public static final String MESSAGE_SESSION_EXPIRED = "Session expired";

    /**
     * MESSAGE_NO_INITIATION_PERMISSION is a String Constant.
     */
    public static final String MESSAGE_NO_INITIATION_PERMISSION = "Sorry.HOD can&apos;t initiate the Nodue process";

    /**
     * MESSAGE_HRALLOCATE_NULL is a String Constant.
     */
    public static final String MESSAGE_HRALLOCATE_NULL = "HRAllocate is Null";

    /**
     * REQUEST_PARAM_DYNAMICPARAM is a String Constant.
     */
    public static final String REQUEST_PARAM_DYNAMICPARAM = "dynamicParam";

    /**
     * TRUE_CONDITION is a String Constant.
     */
    public static final String TRUE_CONDITION = "  and 1=1";

    /**
     * FALSE_CONDITION is a String Constant.
     */
    public static final String FALSE_CONDITION = "  and 2 < 1";

    /**
     * ZERO is a String Constant.
     */
    public static final String ZERO = "0";

    /**
     * REQUEST_PARAM_ADMIN is a String Constant.
     */
    public static final String REQUEST_PARAM_ADMIN = "admin";

    /**
     * CLASS_NAME_NODUEDETAIL is a String Constant.
     */
    public static final String CLASS_NAME_NODUEDETAIL = "com.htc.iia.hrms.db.NodueDetail";

    /**
     * USER_CREATED is a String Constant.
     */
    public static final String USER_CREATED = "userCreated";

    /**
     * DATE_CREATED is a String Constant.
     */
    public static final String DATE_CREATED = "dateCreated";

    /**
     * These four hold names, not SQL text, so only their exact spelling matters.
     */
    public static final String NODUE_EMPLOYEE_SQL = "NodueEmployeeSQLForHeader";

    public static final String NODUE_HEADER_SQL = "findNodueDetailsByHeaderSK";

    public static final String NODUE_APPROVAL_DETAILS_SQL = "NodueApproverDetailsSQL";

    public static final String NODUE_HEADERS_SQL = "StudentNodueHeaderSQL";

    /**
     * Holds the same value as REQUEST_PARAM_NODUE_HEADER_SK, so both constants name one parameter.
     */
    public static final String NODUE_HEADER_SK = "nodueHeaderSK";
	public static final String PURPOSE_SK = "purposeSK";

	/**
	 * A fragment with a leading space so it can follow earlier text, and a trailing '= ' so the
	 * purpose value goes right after, e.g. ' and ndas_nodp_sk = 5'.
	 */
	public static final String DYNAMIC_PARAM_PURPOSE = " and ndas_nodp_sk = ";

	/**
	 * The text is lower-case create, so an equals check against CREATE would not match.
	 */
	public static final String ROW_MODE_CREATE = "create";
}
