/*
 * Holds the string constants and one shared lookup map for the no-due clearance screens: request
 * parameter names, messages, query names, SQL fragments and a class name. The static block fills
 * nodueDetailsHashMap once, when the class is initialized. getNodueDetailsHashMap returns that
 * same instance, so any change one caller makes to it is seen by every later caller.
 */
package com.htc.iia.hrms.constants;

import java.util.HashMap;

public class NodueConstants {

    public static final String                     SETTLEMENT                            =   "SETTLEMENT";
    /**
     * Unlike the fields around it, this one is not final. Any code can reassign it at run time,
     * and later reads see the new value. Because it is not a compile-time constant, callers read
     * it from this class instead of inlining the text.
     */
    public static String                           FORM_PARAM_VALUE_CHECK_ADMIN          =  "HR_ADMIN";
    public static final String                     STRING_TRUE                           =  "TRUE";
    public static final String                     STRING_FALSE                          =  "FALSE";
    public static final String                     STRING_NULL                           =  "NULL";
    public static final String                     USER_MODIFIED                         =  "userModified";
    public static final String                     DATE_MODIFIED                         =  "dateModified";
    public static final String                     COMPANY_ID                            =  "companyID";
    public static final String                     REQUEST_PARAM_NODUE_HEADER_SK         =  "nodueHeaderSK";
    public static final String                     REQUEST_PARAM_EMPLOYEE_SK             =  "employeeSK";
    public static final String                     REQUEST_PARAM_PURPOSE_SK              =  "purpose";
    public static final String                     REQUEST_PARAM_HOD                     =  "hod";
    public static final String                     REQUEST_PARAM_LOGIN_EMPLOYEE_SK       =  "loginEmployeeSK";
    public static final String                     REQUEST_PARAM_ADMIN_STATUS            =  "adminStatus";
    public static final String                     REQUEST_PARAM_REQUESTED_DATE          =  "requestedDate";
    public static final String                     REQUEST_PARAM_LAST_DAY_OF_SERVICE     =  "lastDayOfService";
    public static final String                     REQUEST_PARAM_NODUEHEADER_STATUS      =  "nodueHeaderStatus";
    public static final String                     REQUEST_PARAM_NODUECLERANCE_XML       =  "nodueCleranceXML";
    public static final String                     REQUEST_PARAM_MESSAGE                 =  "message";
    public static final String                     REQUEST_PARAM_RESULT                  =  "result";
    public static final String                     EXCEPTION_MESSAGE                     =  "exception";
    public static final String                     MESSAGE_NULL_COMMAND                  =  "Command is null";
    public static final String                     MESSAGE_SESSION_EXPIRED               =  "Session expired";
    /**
     * Contains the XML entity &apos;, so it reads correctly only where the text is parsed as
     * markup.
     */
    public static final String                     MESSAGE_NO_INITIATION_PERMISSION      =  "Sorry.HOD can&apos;t initiate the Nodue process";
    public static final String                     MESSAGE_HRALLOCATE_NULL               =  "HRAllocate is Null";;
    public static final String REQUEST_PARAM_DYNAMICPARAM = "dynamicParam";

    /**
     * These are SQL fragments that begin with "and", so each only fits after an existing WHERE
     * condition. TRUE_CONDITION keeps every row the clause already selects, since 1=1 always
     * holds. FALSE_CONDITION matches no row, since 2 < 1 never holds. The leading spaces let them
     * follow the preceding text without an added separator.
     */
    public static final String TRUE_CONDITION = "  and 1=1";
    public static final String FALSE_CONDITION = "  and 2 < 1";
    public static final String ZERO = "0";
    public static final String REQUEST_PARAM_ADMIN = "admin";


    // NODUE_DETAIL
    public static final String CLASS_NAME_NODUEDETAIL = "com.htc.iia.hrms.db.NodueDetail";
    
    public static final String USER_CREATED = "userCreated";
    
    public static final String DATE_CREATED = "dateCreated";
    
    public static final String NODUE_EMPLOYEE_SQL = "NodueEmployeeSQLForHeader";
    
    public static final String NODUE_HEADER_SQL    = "findNodueDetailsByHeaderSK";
    
    public static final String NODUE_APPROVAL_DETAILS_SQL     = "NodueApproverDetailsSQL";
    
    public static final String NODUE_HEADERS_SQL     = "NodueHeaderSQL";

    /**
     * The field is public and mutable. Callers reach the same object either directly or through
     * getNodueDetailsHashMap.
     */
    public static HashMap<String, String> nodueDetailsHashMap;
    
    static {
        // The static block runs once, at class initialization, before any outside code can read
        // the map. RowTagName is paired with ROW. Several keys are renamed, such as prsSK to
        // personSK, orgsSK to organizationSK and status to processStatus. Others, like remarks and
        // mode, map to themselves.
        nodueDetailsHashMap = new HashMap<String, String>();

        nodueDetailsHashMap.put("RowTagName", "ROW");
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
    
    public static final String                     ROW_MODE_CREATE                       =  "create";
    
    public static final String                     NODUE_HEADER_SK                       =  "nodueHeaderSK";
    
    public static final String                     PURPOSE_SK                            =  "purposeSK";
    
    /**
     * The fragment starts with " and ", so it only fits after an existing WHERE condition. It ends
     * with "= " and no value, so the caller must append the value straight after it.
     */
    public static final String                     DYNAMIC_PARAM_PURPOSE                 =  " and ndas_nodp_sk = ";
    
    /**
     * Returns the field itself, not a copy, so an edit by one caller changes the map for all of
     * them.
     */
    public static HashMap<String, String> getNodueDetailsHashMap() {
        return nodueDetailsHashMap;
    }
}
