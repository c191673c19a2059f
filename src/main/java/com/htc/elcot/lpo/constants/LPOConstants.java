/*
 * Holds this module's shared constants as static members: forward names, form command values,
 * request and query parameter keys, query names, workflow document codes, screen titles, file
 * extensions, grid field names, SQL where-clause fragments and four name-mapping tables. Most
 * fields are static final String or boolean literals. That makes them compile-time constants,
 * which the compiler copies into each class that reads them, so every such class must be
 * recompiled to see a changed value. A static initializer fills the four private maps when the
 * class is first initialized, and four static getters return those same map objects.
 */
package com.htc.elcot.lpo.constants;

import java.util.HashMap;

/**
 * 
 *          Description: This class is solely used to keep all the constants.
 *          Since all static final variables are located at a central place, It
 *          will be easy for the developer to make any modification to values at
 * 
 *          central place.
 * 
 */


public class LPOConstants {



	// Forwards

	// success forward
	public static final String FORWARD_PATH_SUCCESS = "success";

	/**
	 * Holds the same text as READONLY further down. String.equals compares by value, so either
	 * constant matches the other, but editing one leaves the other unchanged.
	 */
	public static final String FORWARD_PATH_INWARD_READONLY = "readonly";

	public static final String ATT_RECALL_FILE = "RecallFile";
	public static final String LBL_FILE_RECALL = "File recalled successfully.";
	/**
	 * Fixed flag values: REVIWED and Approved are true, and the four flags after them are all
	 * false. Code that passes these supplies the same value on every run rather than one chosen at
	 * run time.
	 */
	public static final boolean REVIWED = true;
	public static final boolean Approved = true;
	public static final boolean DISPLAY_IN_STATUS_REP = false;
	public static final boolean CAPTURE_EFFORT = false;
	public static final boolean CLOSED_BY_SYSTEM = false;
	public static final boolean NOTIFIED = false;
	/**
	 * STATUS and PROCESS_STATUS hold the identical text Dispatched, so a value written through
	 * either one compares equal to the other.
	 */
	public static final String STATUS = "Dispatched";
	public static final String PROCESS_STATUS = "Dispatched";
	public static final String ACTION_ASSIGN = "Assign";
	public static final String ACTION_REASSIGN = "Reassign";
	/**
	 * A String holding Approved, separate from the boolean field Approved above even though the
	 * spelling is the same.
	 */
	public static final String CURRENT_STATUS_APPROVED = "Approved";
	public static final String USER_CREATED ="Admin";
	public static final String READONLY = "readonly";
	
	
	/** The constant LIST_NAME. */
	public static final String LIST_NAME = "listName";
	/** The constant CMD_LIST. */
	public static final String CMD_LIST = "list";
	
	
	
	/** The constant FORM_PARAMVALUE_CMD_FIND. */
	public static final String FORM_PARAMVALUE_CMD_FIND = "find";
	/** The constant FORM_PARAMVALUE_CMD_SUBMIT. */
	public static final String FORM_PARAMVALUE_CMD_SUBMIT = "submit";
	/** The constant FORM_PARAMVALUE_CMD_EDIT. */
	public static final String FORM_PARAMVALUE_CMD_EDIT = "edit";
	/** The constant FORM_PARAMVALUE_CMD_CREATE. */
	public static final String FORM_PARAMVALUE_CMD_CREATE = "create";
	/** The constant FORM_PARAMVALUE_CMD_UPDATE. */
	public static final String FORM_PARAMVALUE_CMD_UPDATE = "update";
	/** The constant FORM_PARAMVALUE_CMD_OPEN. */
	public static final String FORM_PARAMVALUE_CMD_OPEN = "Open";
	/** The constant LBL_MESSAGE. */
	public static final String LBL_MESSAGE = "Message";
	/** The constant CURRENTSTATUS. */
	public static final String CURRENTSTATUS = "Current Status";
	/** The constant FILE_REFERENCE. */
	public static final String FILE_REFERENCE = "File Reference";
	/** The constant FILE_PRESENTLY_WITH. */
	public static final String FILE_PRESENTLY_WITH = "File Presently with";
	/** The constant ASSIGNED_TO. */
	public static final String ASSIGNED_TO = "Assigned To";
	/** The constant STATUS_FILE_TRANSFERRED_TEMP. */
	public static final String STATUS_FILE_TRANSFERRED_TEMP = "Transferred Temporarily";
	/** The constant STATUS_CURRENT_TRANSFERRED. */
	public static final String STATUS_CURRENT_TRANSFERRED = "Transferred";
	/** The constant STATUS_FILE_TRANSFERRED_PERMANENT. */
	public static final String STATUS_FILE_TRANSFERRED_PERMANENT = "permanent";
	/** The constant LBL_TRANSCOMPLETED. */
	public static final String LBL_TRANSCOMPLETED = "Transaction completed successfully.";
	/** The constant CMD_VALUE_DASHBOARD. */
	 public static final String CMD_VALUE_DASHBOARD = "dashboard";
	 /** The constant LPO_CO_ORDINATION_TYPE_ID. */
	 public static final String LPO_CO_ORDINATION_TYPE_ID = "DOC_MGMT";
	 public static final String LPO_CO_ORDINATION_ID = "INWARD";
	 
	 public static final String  NUMBER_GENERATION_CODE_INWARDREGISTER = "INWD_REGISTER";
	 
	 /**
	  * Same text as LBL_MESSAGE above. Both are Message, so they are interchangeable wherever only
	  * the value is compared.
	  */
	 public static final String MESSAGE ="Message";
	 
	 public static final String TRANSACTION_DELETE_SUCCESS= "Transaction deleted successfully.";
	 /**
	  * Each of these two values is only a lookup name. It has to match the name it is looked up by
	  * letter for letter, case included, because Java string comparison does not fold case.
	  */
	 public static final String NAMED_QUERY_FETCH_COORDINATION_TYPE_SK = "fetchCoordinationTypeSK";
	 public static final String NAMED_QUERY_FETCH_COORDINATION_ID_SK = "fetchCoordinationSK";
	 public static final String FORM_PARAM_VALUE_CMD_SAVE = "save";
	 public static final String FORM_PARAM_VALUE_CMD_CANCEL = "cancel";
	 public static final String FORM_PARAM_VALUE_CMD_SEARCH = "search";
	 /**
	  * Same text, submit, as FORM_PARAMVALUE_CMD_SUBMIT above. CMD_SUBMIT further down is Submit
	  * with a capital S, so with case-sensitive equals only the first two match each other.
	  */
	 public static final String FORM_PARAM_VALUE_CMD_SUBMIT = "submit";
	 public static final String FORM_PARAM_VALUE_CMD_CLOSE = "close";
	 
	 /** Empty String.*/
	 public static final String EMPTY_STRING="";
	 /** constant command value for the dashboard. */
	 public static final String CMD_DASH_BOARD = "dashBoard";
	 /** The constant CMD_LPO_DASH_BOARD. */
	 public static final String CMD_LPO_DASH_BOARD = "lpo_dashBoard";
	 public static final String CMD_SHOW_FILE_MOVEMENT_SYSTEM = "showFileMovementSystem";

	/**The constant CMD_SHOW_PENDENY_DETAILS**/
	public static final String CMD_SHOW_PENDENY_DETAILS= "showPendencyDetails";
	/**The constant CMD_FETCH_EMPLOYEES_BY_SECTION**/
	public static final String CMD_FETCH_EMPLOYEES_BY_SECTION = "fetchEmployees";
	
	/**The constant CMD_FETCH_EMPLOYEES_WITH_LOGGED_IN_PRS**/
	public static final String CMD_FETCH_EMPLOYEES_WITH_LOGGED_IN_PRS = "fetchAllEmployees";
	
	/**The constant CMD_FETCH_ALL_EMPLOYEES**/
	public static final String CMD_FETCH_ALL_EMPLOYEES = "fetchAllEmployeeList";
	/**The constant CMD_FETCH_SECTIONS_BY_DEPARTMENT**/
	public static final String CMD_FETCH_SECTIONS_BY_DEPARTMENT = "fetchSections";
	/**The constant CMD_FETCH_DESIGNATION_BY_SECTION**/
	public static final String CMD_FETCH_DESIGNATION_BY_SECTION = "fetchDesignations";
	/**The constant CMD_FETCH_EMPLOYEES_BY_DEPARTMENT**/
	public static final String CMD_FETCH_EMPLOYEES_BY_DEPARTMENT = "fetchDepartmentEmployees";
	/**The constant CHECK_EMPLOYEE_LEAVE**/
	public static final String CHECK_EMPLOYEE_LEAVE = "checkEmployeeLeave";
	
	public static final String  FIND_NODE = "FindNode";
    
    public static final String  BROUGHT_FORWARD = "broughtforward";
    public static final String  STOCK_FILE_REGISTER = "stockFileRegister";
    
    /**
     * The value liveOverTill is what gets compared, not the constant name. CMD_VALUE_DASHBOARD and
     * CMD_DASH_BOARD hold dashboard and dashBoard, which differ only in case and so do not equal
     * each other.
     */
    public static final String CMD_LOT_DASHBOARD = "liveOverTill";
    public static final String DATE_CREATED = "dateCreated";
	public static final String USER_MODIFIED = "userModified";
	public static final String DATE_MODIFIED = "dateModified";
	/**
	 * CLOSED holds Closed, the same text as STATUS_CLOSED further down. OPEN holds Open, the same
	 * text as FORM_PARAMVALUE_CMD_OPEN above.
	 */
	public static final String CLOSED = "Closed";
	public static final String OPEN = "Open";
	public static final String COMMAND = "command";
	/**
	 * Same text, create, as FORM_PARAMVALUE_CMD_CREATE above.
	 */
	public static final String CMD_CREATE = "create";
	public static final String DOCUMENT_SELECTED = "SELECTED";
	public static final String DOCUMENT_REJECTED = "REJECTED";
	public static final String SELECTED = "SELECTED";
	/**
	 * Capital S: "Submit".equals("submit") is false, so this does not match
	 * FORM_PARAM_VALUE_CMD_SUBMIT unless equalsIgnoreCase is used.
	 */
	public static final String CMD_SUBMIT = "Submit";

	public static final String QUERY_NAME_APPROVAL_LIST_COUNTS =  "FetchPurchaseDashboardSQL";
	public static final String RECORD_COUNT = "RecordCount";
	/*Parameter Name for getting PendingFiles details */
	public static final String PENDING_FILES = "pendingFiles";
	
	/*Parameter Name for getting Employee Salary Detail */
	public static final String EMPLOYEE_SALARY_DETAIL = "employeeSalaryDetail";
	
	/*Key value for purchase*/
	public static final String PREFIX_PURCHASE = "PURCHASE";
	public static final String SUBJECT_TYPE_ID_ISSUE = "Issue";
	
	/**
	 * Query parameter keys. QUERY_PARAM_PERSONSK holds personSK, the same text as
	 * QUERY_KEY_PERSON_SK further down. QUERY_PARAM_PERSON holds the shorter prsSK, so the two
	 * person keys are not interchangeable.
	 */
	public static final String QUERY_PARAM_SUBJECT_TYPE_ID="codcID";
	public static final String QUERY_PARAM_PERSONSK="personSK";
	public static final String QUERY_PARAM_PRIORITYSK="prioritySK";
	public static final String QUERY_PARAM_PERSON="prsSK";

	/**
	 * Holds orgsSK, the same text as ATTRIBUTE_ORGS_SK further down.
	 */
	public static final String QUERY_PARAM_ORGS_SK="orgsSK";

	/**
	 * Declared static but not final, so unlike the final strings it is not inlined into callers.
	 * Each read fetches the field's current value at run time, and any class can assign it a new
	 * value.
	 */
	public static String SQL_NAME_PERSON_DETAILS = "PersonDetailsSQL";

	/**
	 * Also static and not final, so it is read at run time like SQL_NAME_PERSON_DETAILS.
	 */
	public static String SQL_NAME_DEPARTMENT_HEAD_DETAILS = "DepartmentHeadFetchSQL";
	
	public static final String WORKFLOW_DOCUMENT_CODE_CURRENT_MOVEMENT="CUR_MOVEMENT";
	
	/** The constant FORWARD_ATTACHCURRENTFILE. */
    public static final String FORWARD_ATTACHCURRENTFILE = "attachcurrentfile";
    /**
     * Find with a capital F, whereas FORM_PARAMVALUE_CMD_FIND above is find. A case-sensitive
     * comparison keeps them apart: "Find".equals("find") is false.
     */
    public static final String FORM_PARAM_VALUE_CMD_FIND = "Find";
    public static final String CMD_EDIT = "Edit";
    
	public static final String ATTRIBUTE_KEY_MD_DEPT = "mdDept";
	public static final String ATTRIBUTE_PRIORITY_DAYS = "priorityDays";
	public static final String ATTRIBUTE_TARGET_DATE = "targetDate";
	public static final String ATTRIBUTE_KEY_RAISED_PERSON = "raisedPerson";
	public static final String ATTRIBUTE_KEY_FILE_OWNER = "fileOwner";
	
	/**
	 * This one holds the key name roleID. The next two hold role-style codes, LPO_HOD and
	 * LPO_HOD_PRO, rather than key names.
	 */
	public static final String QUERY_PARAM_ROLE_ID = "roleID";
	public static final String QUERY_PARAM_ROLE = "LPO_HOD";
	public static final String DEPARTMENT_HEAD_PROPOSED_DESG ="LPO_HOD_PRO";
	
	public static final String QUERY_ORG_HEAD_PARAM_ROLE = "ORG_HEAD";
	public static final String SQL_NAME_FETCH_ROLE_SK = "fetchRoleSK";
	public static final String FORM_PARAM_VALUE_SEND = "send";
	
	
	/**
	 * Five entity codes in upper case. PER_REG_ATTACHMENT is the only one whose value repeats its
	 * own constant name exactly.
	 */
	public static final String CURRENT_ENTITY = "CUR_INW_REGISTER";
	public static final String PER_REG_ATTACHMENT = "PER_REG_ATTACHMENT";
	public static final String OUTWARD_ENTITY  = "CUR_OUTWARD_FILES";
	public static final String NOTE_ENTITY = "NOTE_FILES";
	public static final String THREAD_ENTITY = "THREAD_FILES";
	
	/**
	 * The document code FILE_MOVEMENT is followed by two sub-type codes, NOTE and THREAD. These
	 * differ from NOTE_ENTITY and THREAD_ENTITY above, which hold NOTE_FILES and THREAD_FILES.
	 */
	public static final String 	WORKFLOW_DOCUMENT_CODE_FILE_MOVEMENT="FILE_MOVEMENT";
	public static final String 	WORKFLOW_DOCUMENT_SUB_TYPE_CODE_FILE_MOVEMENT_NOTE="NOTE";
	public static final String 	WORKFLOW_DOCUMENT_SUB_TYPE_CODE_FILE_MOVEMENT_THREAD="THREAD";
	public static final String 	MESSAGE_UNABLE_TO_DOWNLOAD="Unable to download the file.";

	
	/**
	 * Extensions are stored in upper case with a leading dot, so an endsWith test matches only
	 * after the file name is upper-cased. For example, report.pdf becomes REPORT.PDF, which ends
	 * with PDF_FORMAT. JPEG and JPG are separate entries, so each needs its own check.
	 */
	public static final String WORD_FORMAT=".DOC";
	public static final String PDF_FORMAT=".PDF";
	public static final String XLS_FORMAT=".XLS";
	public static final String RTF_FORMAT=".RTF";
	public static final String TXT_FORMAT=".TXT";
	public static final String CSV_FORMAT=".CSV";
	public static final String OPEN_OFFICE_XLS_FORMAT=".ODS";
	public static final String OPEN_OFFICE_PPT_FORMAT=".ODP";
	public static final String OPEN_OFFICE_DRAWING_FORMAT=".ODG";
	public static final String OPEN_OFFICE_TEXT_DOC_FORMAT=".ODT";
	public static final String JPEG_FORMAT=".JPEG";
	public static final String JPG_FORMAT=".JPG";
	public static final String BMP_FORMAT=".BMP";
	public static final String GIF_FORMAT=".GIF";
	
	// Files in Circulation Page
	public static final String FILE_IN_CIRCULATION_FILE_REF_INDEX="3";
	/**
	 * Column positions are held as strings, not ints; Integer.parseInt turns them into 3, 4, 7 and
	 * 6. On this page the status index 6 comes before the current SK index 7.
	 */
	public static final String FILE_IN_CIRCULATION_FILE_SUBJECT_INDEX="4";
	public static final String FILE_IN_CIRCULATION_CURRENT_SK_INDEX="7";
	public static final String FILE_IN_CIRCULATION_CURRENT_STATUS_INDEX="6";


	// Live Files Page
	public static final String LIVEFILES_FILE_REF_INDEX="3";
	/**
	 * Shares reference index 3 and subject index 4 with the Files in Circulation page. Here status
	 * moves to 9 and the current number takes 8, so the two pages' status indexes differ: 6 there,
	 * 9 here.
	 */
	public static final String LIVEFILES_FILE_SUBJECT_INDEX="4";
	public static final String LIVEFILES_CURRENT_SK_INDEX="7";
	public static final String LIVEFILES_CURRENT_NUMBER_INDEX="8";
	public static final String LIVEFILES_CURRENT_STATUS_INDEX="9";
	

	/**
	 * FILE_MOVEMENT_MD holds ORG_HEAD, the same text as QUERY_ORG_HEAD_PARAM_ROLE above.
	 */
	public static final String FILE_MOVEMENT_GM = "LPO_FORWARD_TO";
	public static final String FILE_MOVEMENT_MD = "ORG_HEAD";
	public static final String PROJECT_PARAM_FILE_CREATOR = "LPO_FILE_CRT";
	

	public static final String FILE_MOVEMENT_SECTION = "FILE_MOVE_SECTION";
	public static final String FILE_MOVEMENT_DESIGNATION = "DESIGNATION";
	public static final String PRS_NAME="PRS_NAME";
	public static final String LEAVE_STATUS = "LEAVE_STATUS";
	public static final String NO_HOD = "NO_HOD";
	public static final String FILE_CREATOR = "FILE_CREATOR";

	public static final String FILE_ALL = "CHECK_ALL";

	// Dashboard Counts
	public static final String QUERY_NAME_CURRENT_PENDING_COUNTS = "DashboardCurrentPendingCountSQL";
	public static final String QUERY_NAME_FILES_UNDER_MOVEMENT = "DashboardFileMovementCountSQL";
	public static final String QUERY_NAME_READYTOCLOSE_ADMIN = "DashboardReadyToCloseAdminCountSQL";
	public static final String QUERY_NAME_READYTOCLOSE_GM = "DashboardReadyToCloseGMCountSQL";
	public static final String QUERY_NAME_READYTOCLOSE_INITIATOR = "DashboardReadyToCloseInitiatorCountSQL";
	public static final String QUERY_NAME_CLOSE_FILE = "DashboardCloseFileCountSQL";
	public static final String QUERY_NAME_SENDTO_RECORDROOM = "DashboardSendToRecordRoomCountSQL";
	public static final String QUERY_NAME_RETRIEVE_RECORDROOM = "DashboardRetrieveFromRecordRoomCountSQL";
	public static final String QUERY_NAME_DISPOSE_RECORDROOM = "DashboardDisposeFromRecordRoomCountSQL";
	public static final String QUERY_NAME_SENDFORDISPATCH_CURRENTS = "DashboardSendForDispatchCountSQL";

	// WorkFlow Document Codes.
	public static final String DOCUMENT_CODE_ASSIGN_DEPARTMENT = "assignToDepartment";
	public static final String DOCUMENT_CODE_APPROVE_ASSIGNMENT_DEPT = "approveAssignmentDept";
	public static final String DOCUMENT_CODE_APPROVE_ASSIGNMENT_RETURN = "approveAssignmentReturn";
	public static final String DOCUMENT_CODE_ASSIGN_SECTION = "assignToSection";
	public static final String DOCUMENT_CODE_ASSIGN_CURRENTS = "assignedCurrents";
	/**
	 * Holds fileMovement in lower camel case, the same text as DASHBOARD_FILEMOVEMENT below.
	 * WORKFLOW_DOCUMENT_CODE_FILE_MOVEMENT above is FILE_MOVEMENT, so it does not compare equal to
	 * this one.
	 */
	public static final String DOCUMENT_CODE_FILE_MOVEMENT = "fileMovement";
	public static final String DOCUMENT_CODE_READYTOCLOSE = "readyToClose";
	public static final String DOCUMENT_CODE_CLOSE_FILE = "closeFile";
	public static final String DOCUMENT_CODE_PRCHECK = "prcheck";
	public static final String DOCUMENT_CODE_REMINDER = "reminderDiary";
	public static final String DOCUMENT_CODE_SENDTO_RECORDROOM = "sendToRecordRoom";
	public static final String DOCUMENT_CODE_RETRIEVE_RECORDROOM = "retrieveFromRecordRoom";
	public static final String DOCUMENT_CODE_DISPOSE_RECORDROOM = "disposeFromRecordRoom";
	public static final String DOCUMENT_CODE_SENDFORDISPATCH_CURRENTS = "sendForDispatch";

	public static final String DASHBOARD_PENDING_CURRENTS = "currentsPending";
	public static final String DASHBOARD_FILEMOVEMENT = "fileMovement";
	public static final String DASHBOARD_PENDING_FILESFORACTION = "pendingFilesForAction";
	public static final String DASHBOARD_PENDING_DISPATCH_CURRENTS = "pendingDispatchCurrents";

	/**
	 * Upper-case TRUE and FALSE, unlike the final TRUE constant near the end, which holds true in
	 * lower case. Boolean.parseBoolean ignores case and accepts either spelling, but String.equals
	 * does not. These three fields are not final, so they are read at run time and can be
	 * reassigned.
	 */
	public static String ADMIN_STATUS_TRUE = "TRUE";

	public static String ADMIN_STATUS_FALSE = "FALSE";

	public static String FORM_PARAM_VALUE_CHECK_ADMIN = "LPO_ADMIN";
	
	public static final String ATTRIBUTE_KEY_INBOXCOUNT = "InboxCount";

	public static final String DOCUMENT_CODE_CLOSEDFILES = "closedFiles";
	public static final String DOCUMENT_CODE_LIVEFILES = "liveFiles";
	public static final String DOCUMENT_CODE_FILESINCIRCILATION = "filesInCirculation";
	public static final String DOCUMENT_CODE_NEWTAPALS = "newTapals";

	public static final String QUERY_NAME_PERSON_DETAIL_BY_ORGS = "PersonDetailByOrgsFetchSQL";
	public static final String QUERY_NAME_ORG_HEAD_ROLE_ID_FETCH_SQL = "DepartmentHeadRoleIDFetchSQL";

	/**
	 * Live and closed files each have a GM and a NONGM name. The closed non-GM name,
	 * ClosedFilesNonGMListCountSQL, lacks the LPODashboard prefix the other three carry, so it
	 * cannot be built from them by pattern.
	 */
	public static final String QUERY_NAME_DASHBOARD_LIVEFILES_GM ="LPODashboardLiveFilesGMCountSQL";

	public static final String QUERY_NAME_DASHBOARD_LIVEFILES_NONGM ="LPODashboardLiveFilesNonGMCountSQL";
	public static final String QUERY_NAME_DASHBOARD_CLOSEDFILES_GM = "LPODashboardClosedFilesGMCountSQL";

	public static final String QUERY_NAME_DASHBOARD_CLOSEDFILES_NONGM = "ClosedFilesNonGMListCountSQL";

	/**
	 * Its value differs from QUERY_NAME_CURRENT_PENDING_COUNTS above only by the LPO prefix:
	 * LPODashboardCurrentPendingCountSQL versus DashboardCurrentPendingCountSQL.
	 */
	public static final String QUERY_NAME_DASHBOARD_CURRENT_PENDING_COUNTS 	= "LPODashboardCurrentPendingCountSQL";
	public static final String QUERY_NAME_DASHBOARD_FILESINCIRCILATION = "LPODashboardFilesInCirculationCountSQL";
	public static final String QUERY_NAME_DASHBOARD_PRCHECK = "PersonalRegisterApprovalOnDashboardCountSQL";

	public static final String QUERY_NAME_DASHBOARD_FETCH_PENDING_FILES = "FetchPendingFilesSQL";
	
	public static final String FETCH_LEAVE_COUNT	= "FetchLeaveCountForEmployee";
	public static final String FETCH_LEAVE_END_DATE	= "FetchLeaveEndDateForEmployee";
	public static final String QUERY_NAME_FETCH_ORG_PERSON_FILES ="FetchOrgsPersonDetails";
	public static final String QUERY_NAME_FETCH_EMPLOYEE_BY_SECTION = "FetchEmployeesBasedOnSection";
	public static final String QUERY_NAME_FETCH_EMPLOYEE_ROLE_AND_DESIGNATION = "FetchEmployeeRoleAndDesignationDetails";

	public static final String QUERY_NAME_DASHBOARD_NEWTAPALS_NONGM = "LPODashboardNewTapalsNonGMCountSQL";
	public static final String QUERY_NAME_DASHBOARD_REMINDER = "ReminderDiaryCountSQL";
	
	/**
	 * Screen titles contain spaces and mixed case, so they match only text written exactly the
	 * same way.
	 */
	public static final String SCREEN_NAME_LPO_DASHBOARD = "LPO Dashboard";
	
	public static final String SCREEN_NAME_INWARD_REGISTER = "Inward Register";
	public static final String SCREEN_NAME_ASSIGN_TO_DEPARTMENT = "Assign To Department";
	public static final String SCREEN_NAME_APPROVE_ASSIGNMENT = "Approve Assignment";
	public static final String SCREEN_NAME_ASSIGN_TO_SECTION = "Assign To Section";
	
	public static final String SCREEN_NAME_FILE_MOVEMENT_SYSTEM = "File Movement System";
	public static final String SCREEN_NAME_CURRENT_SEARCH ="Current Search";


	
	public static final String ATTRIBUTE_PARTY_SK = "partySK";
	public static final String ATTRIBUTE_ROLE_SK = "roleSK";
	public static final String ATTRIBUTE_PERSON_NAME = "personName";
	public static final String ATTRIBUTE_ROLE = "roleId";
	public static final String ATTRIBUTE_DEPARTMENT = "department";
	public static final String ATTRIBUTE_ORGS_SK = "orgsSK";
	
	public static final String PERSON_DETAIL_SQL = "LPOPersonDetailsSQL";
	public static final String QUERY_KEY_PERSON_SK = "personSK";	
	
	public static final String QUERY_KEY_FILE_SK = "fileSK";	
	public static final String GET_SUBJECT_TYPE = "getSubjectType";	
	public static final String PERSON_FROM_SK = "personFromSK";	
	public static final String STATUS_CLOSED = "Closed";	
	public static final String GET_MAIL_IDS = "getDocumentOwnerMailDSQLByPersons";
	
	
	/**
	 * SQL where-clause fragments on the alias pma. The opening pieces start with AND, so they must
	 * follow an existing condition. Fragments ending in an operator take a bare appended value;
	 * for example, QUERY_LETTERTYPE_SK followed by 5 gives " AND pma.ci_isat_sk= 5".
	 */
	public static final String QUERY_LETTERTYPE_SK = " AND pma.ci_isat_sk= ";
	/**
	 * Used as a pair around a value: QUERY_DEPARTMENT_SK, then the value, then
	 * QUERY_DEPARTMENT2_SK. With a value v this builds AND pma.ci_orgs_sk in (select orgs_sk from
	 * crawl_stafftree('v',0,'A')). The value sits inside single quotes, and the two other
	 * arguments stay fixed.
	 */
	public static final String QUERY_DEPARTMENT_SK = " AND pma.ci_orgs_sk in (select orgs_sk from crawl_stafftree('";
	public static final String QUERY_DEPARTMENT2_SK = "',0,'A')) ";
	public static final String QUERY_SECTION_SK = " AND pma.ci_orgs_sk = ";
	/**
	 * A three-part range built as QUERY_BOTH_DATE_SK, from-date, QUERY_BOTH_DATE_SK1, to-date,
	 * QUERY_BOTH_DATE_SK2. With d1 and d2 the result ends in between to_date('d1','dd/mm/yyyy')
	 * AND to_date('d2','dd/mm/yyyy'), so both dates must be written day/month/year. The raised
	 * date is turned to text and back first, which drops its time of day before the comparison.
	 */
	public static final String QUERY_BOTH_DATE_SK=" AND TO_DATE(TO_CHAR(pma.ci_raised_date,'dd/MM/YYYY'),'dd/MM/YYYY') between to_date('";
	public static final String QUERY_BOTH_DATE_SK1="','dd/mm/yyyy') AND to_date('";
	public static final String QUERY_BOTH_DATE_SK2="','dd/mm/yyyy')";
	/**
	 * One-sided bounds, each made of two parts: QUERY_FROM_DATE, the date, QUERY_FROM_DATE2, or
	 * the same with the TO_DATE pair. Unlike the range above, these compare ci_raised_date
	 * directly, so its time of day is kept. QUERY_FROM_DATE2 and QUERY_TO_DATE2 hold identical
	 * text.
	 */
	public static final String QUERY_FROM_DATE="AND pma.ci_raised_date >= TO_DATE(' ";
	public static final String QUERY_FROM_DATE2=" ','dd/mm/yyyy')";
	public static final String QUERY_TO_DATE="AND pma.ci_raised_date <= TO_DATE('";
	public static final String QUERY_TO_DATE2=" ','dd/mm/yyyy')";
	/**
	 * Like QUERY_LETTERTYPE_SK, this takes a bare value appended after the equals sign.
	 */
	public static final String QUERY_SUBJECTTYPE_SK = " AND pma.ci_codc_sk= ";
	/**
	 * Both open a quoted, case-insensitive LIKE: UPPER is applied to the column and upper to the
	 * pattern, so abc and ABC match alike. The caller appends the pattern, with any % wildcards,
	 * and must close the quote and parenthesis itself, because no closing piece for these two is
	 * defined in this class.
	 */
	public static final String QUERY_REGISTER_SK = "AND UPPER(pma.ci_registration_number) like upper('";
	public static final String QUERY_EXTERNALNAME = "AND UPPER(pma.ci_external_name) like upper('";
	
	
	public static final String QUERY_KEY_COMPANY_ID = "companyID";
	
	public static final String QUERY_KEY_MODULE_NAME = "ModuleName";
	
	public static final String MODULE_NAME_HRMS = "HRMS";
	public static final String MODULE_NAME_CLAIMS = "CLAIMS";
	
	
	public static final String APPROVAL_COUNT = "ApprovalCount";
	
	public static final String EXCEPTION_MESSAGE_INVALID_SUBJECT_TYPE = "Invalid subject type";
	
	/**
	 * A fully qualified class name held as text. Renaming or moving that class does not update
	 * this string, and the compiler does not flag the mismatch; the same holds for
	 * COORDINATION_VO.
	 */
	public static final String BULK_REASSIGN_VO = "com.htc.elcot.lpo.vo.BulkReassignVO";
	public static final String COORDINATION_VO = "com.htc.iia.components.vo.CoordinationItemVO";
		
	public static final String ACTION="action";
	public static final String FETCH_DATA = "get_data";
	public static final String RECORD_START_NUMBER = "posStart";
	public static final String COUNT = "count";

	/**
	 * The values nm_mask and cd_mask share nothing with the constant names, so search by value
	 * when tracing where they are used.
	 */
	public static final String FIELD_NAME ="nm_mask";
	public static final String FIELD_VALUE = "cd_mask";
	 
	public static final String ORDER_BY="orderBy";
	public static final String SORT_DIRECTION="direction";
	public static final String SAVE="save";
	public static final String DATA="data";
	public static final String ID="id";
	/**
	 * The leading exclamation mark is part of the name; without it the key is different.
	 */
	public static final String NATIVE_EDITOR_STATUS="!nativeeditor_status"; 
	
	/**
	 * DELETED and INSERTED are past forms, distinct from MODE_DELETE and MODE_INSERT, so a check
	 * for delete does not match deleted.
	 */
	public static final String MODE_UPDATE = "update";
	public static final String MODE_DELETE = "delete";
	public static final String MODE_INSERT = "insert";
	public static final String  DELETED = "deleted";
	public static final String  INSERTED = "inserted";
	
	public static final String GRID_ID = "gr_id";
    public static final String GRID_PID = "gr_pid";

    /**
     * Each value is c plus the index, so COLUMN_n equals "c" + n; for example, COLUMN_12 is c12.
     * Nineteen are defined, c0 through c18.
     */
    public static final String COLUMN_0 = "c0";
    public static final String COLUMN_1 = "c1";
    public static final String COLUMN_2 = "c2";
    public static final String COLUMN_3 = "c3";
    public static final String COLUMN_4 = "c4";
    public static final String COLUMN_5 = "c5";
    public static final String COLUMN_6 = "c6";
    public static final String COLUMN_7 = "c7";
    public static final String COLUMN_8 = "c8";
    public static final String COLUMN_9 = "c9";
    public static final String COLUMN_10= "c10";
    public static final String COLUMN_11= "c11";
    public static final String COLUMN_12= "c12";
    public static final String COLUMN_13= "c13";
    public static final String COLUMN_14= "c14";
    public static final String COLUMN_15= "c15";
    public static final String COLUMN_16= "c16";
    public static final String COLUMN_17= "c17";
    public static final String COLUMN_18= "c18";
    
    /**
     * ZERO and ONE are strings, not numbers. COMPANY_ID also holds 1, so ONE.equals(COMPANY_ID) is
     * true even though the names differ.
     */
    public static final String ZERO="0";
    public static final String ONE="1";
    public static final String COMPANY_ID="1";
    public static final String ACTIVE="A";
    public static final String INACTIVE="I";
    public static final String COURSE_OFFERING_TYPE_SK="2";
    public static final String USER_NAME = "sampleuser";
    public static final String FILTER = "Filter1";
	public static final String TRUE="true";
	public static final String FETCH_COURSE_SQL = "fetchCourse";
	public static final String COURSE_COUNT_SQL = "fetchCourseCountSQL";
	public static final String COURSE_SESSION_BEAN = "dhtmlCourse/CourseSessionBean/remote";
	public static final String ROWS="rows";
	public static final String TOTAL_COUNT = "total_count";
	/**
	 * A page size held as text. Integer.parseInt gives 15, and any non-digit text would make it
	 * throw NumberFormatException.
	 */
	public static final String RECORDS_PER_PAGE="15";
    public static final String POSITION="pos";
	public static final String ROW="row";
	public static final String CELL="cell";
	/**
	 * The value is the XML media type text/xml.
	 */
	public static final String TEXT_OR_HTML="text/xml";
	/**
	 * Each of these three holds four caret-separated parts: an image file name, a label, a
	 * JavaScript call and _self. They differ only in the function called: facultyLookup,
	 * degreeLookup or branchLookup.
	 */
	public static final String FACULTY_LOOKUP_IMAGE="dvds.gif^look up^JavaScript:facultyLookup()^_self";
	public static final String DEGREE_LOOKUP_IMAGE="dvds.gif^look up^JavaScript:degreeLookup()^_self";
	public static final String BRANCH_LOOKUP_IMAGE="dvds.gif^look up^JavaScript:branchLookup()^_self";
	public static final String FETCH_BRANCH = "fetchBranch";
	public static final String FETCH_FACULTY = "fetchFaculty";
	public static final String FETCH_DEGREE = "fetchDegree";
	/**
	 * Holds the exact wording of a message. A comparison against an exception's message text
	 * matches only this wording, including the spaces and the apostrophe.
	 */
	public static final String UNIQUE_CODE_EXCEPTION="Can't commit because the transaction is in aborted state";
	public static final String ORDERBY_FIELD_NAME = "FieldName";
	public static final String COURSE_ID = "course_id";
	public static final String COURSE_DUPLICATION="curs_curs_uk";
	public static final String SESSION_EXPIRED_EXCEPTION_MESSAGE="Session expired";
	
	
	 /**
	  * Four private tables reachable only through the getters below. They are created here, before
	  * the static block, because static initializers run in textual order and the block needs the
	  * maps to exist when it fills them. HashMap keeps no insertion order, so putting RowTagName
	  * first does not make it come first when entries are iterated.
	  */
	 private static HashMap<String,String> hMapMapping= new HashMap<String, String>();
	 private static HashMap<String,String> hasMapping= new HashMap<String, String>();
	 private static HashMap<String,String> hasMap= new HashMap<String, String>();
	 private static HashMap<String,String> hmapPersonalRegisterMapping= new HashMap<String, String>();
     
     static{
    	 	// Each table maps a name key to a name value and carries a RowTagName entry whose
    	 	// value is ROW. In this table two entries rename: documentsk becomes documentSK and
    	 	// approvalStatus becomes processStatus. The other two entries map to themselves.
    	 	hmapPersonalRegisterMapping.put("RowTagName","ROW");
			hmapPersonalRegisterMapping.put( "documentsk", "documentSK");
	    	hmapPersonalRegisterMapping.put( "remarks", "remarks");
	    	hmapPersonalRegisterMapping.put( "resubmissionDate", "resubmissionDate");
	    	hmapPersonalRegisterMapping.put( "approvalStatus","processStatus");
	    	
    		// Apart from RowTagName to ROW, every entry here maps a name to itself; eleven field
    		// entries follow.
    		hMapMapping.put( "RowTagName","ROW");
			hMapMapping.put( "fileReferenceSK","fileReferenceSK");
	    	hMapMapping.put( "currentSK", "currentSK");
	    	hMapMapping.put( "currentStatus", "currentStatus");
	    	hMapMapping.put( "partySK","partySK");
	    	hMapMapping.put( "departmentToSK", "departmentToSK");
	    	hMapMapping.put( "assignedOrgsType", "assignedOrgsType");
	    	hMapMapping.put( "personToSK","personToSK");
	    	hMapMapping.put( "comments", "comments");
	    	hMapMapping.put( "mode","mode");
	    	hMapMapping.put( "addNote", "addNote");
	    	hMapMapping.put( "fileCabinet", "fileCabinet");
		
	    	// Four field entries follow RowTagName, each mapped to itself: fileReferenceSK,
	    	// fileReference, renewalDate and reason.
	    	hasMapping.put( "RowTagName","ROW");
			hasMapping.put( "fileReferenceSK", "fileReferenceSK");
	    	hasMapping.put( "fileReference", "fileReference");
	    	hasMapping.put( "renewalDate", "renewalDate");
	    	hasMapping.put( "reason", "reason");
	    	
	    	// Shares fileReferenceSK and reason with the table above, but has newFileRefno and
	    	// createdDate in place of fileReference and renewalDate, all mapped to themselves.
	    	hasMap.put( "RowTagName","ROW"); 
			hasMap.put( "fileReferenceSK", "fileReferenceSK");
	    	hasMap.put( "reason", "reason");
	    	hasMap.put( "newFileRefno", "newFileRefno");
	    	hasMap.put( "createdDate", "createdDate");
	     
	    }
     /**
      * Returns the map object itself, not a copy, so a put or remove by any caller changes what
      * every later caller sees. Calling this first triggers class initialization if needed, so the
      * static block has filled the map before it is returned.
      */
     public static HashMap<String, String> getApprovalMapping() {
 		return hmapPersonalRegisterMapping;
 	}
     public static HashMap<String, String> getReassignMapping() {
  		return hMapMapping;
  	}
 	/**
 	 * Returns hasMapping, the table holding renewalDate and fileReference. The table from
 	 * getRevokeCallBookMap holds newFileRefno and createdDate instead.
 	 */
 	public static HashMap<String, String> getCallBookMap() {
 		return hasMapping;
 	}
 	public static HashMap<String, String> getRevokeCallBookMap() {
  		return hasMap;
  	}
 	/**
 	 * As a static final literal this is inlined into callers, so reading it does not trigger class
 	 * initialization, unlike the map getters above.
 	 */
 	public static final String BULK_REASSIGN_XML ="hdnReassignXML";

     


	
	
}
