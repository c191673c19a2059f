/*
 * Holds the shared string values for the academic and HR screens: command values, forward names,
 * request and query parameter names, named-query names, status and stage labels, document,
 * workflow and number-generation codes, and lookup names. Besides plain constants, the class
 * builds several String-to-String maps while it is initialized. Each map pairs field names and
 * also carries a RowTagName entry set to ROW. Two static blocks run once, in textual order: the
 * first creates and fills the public maps and four private ones, and the second fills the
 * student-claims map. All members are static, and the private maps are reached only through
 * getters.
 */
package com.htc.iia.academic.constants;

import java.util.HashMap;

/**
 * Every static final String here that is set from a literal is a compile-time constant, so the
 * compiler copies its value into each class that reads it. A changed value reaches those classes
 * only after they are recompiled. The fields without final are not copied this way; any code can
 * reassign them at runtime, and every reader then sees the new value.
 */
public class AcademicConstants {

	public static final String FORWARD_PATH_SUCCESS_VIEW = "view";
	/**
	 * Command values are matched exactly, case included, so "Open", "Find" and "Edit" with
	 * capitals are distinct from lower-case spellings such as "save" and "delete".
	 */
	public static final String FORM_PARAM_VALUE_CMD_SAVE = "save";
	public static final String FORM_PARAM_VALUE_CMD_OPEN="Open";
	public static final String FORM_PARAM_VALUE_CMD_CANCEL = "cancel";
	public static final String FORM_PARAM_VALUE_CMD_DELETE = "delete";
	public static final String FORM_PARAM_VALUE_CMD_SEARCH = "search";
	public static final String FORM_PARAM_VALUE_CMD_UPLOAD = "upload";
	public static final String FORM_PARAM_VALUE_CMD_LOAD = "load";
	public static final String FORM_PARAM_VALUE_CMD_FIND = "Find";
	public static final String FORM_PARAM_VALUE_CMD_EDIT = "Edit";
	/**
	 * Holds "makepayment", the same string as CMD_MAKE_PAYMENT further down, so code that tests
	 * against either constant matches the same incoming command.
	 */
	public static final String FORM_PARAM_VALUE_CMD_MAKAPAYMENT = "makepayment";
	public static final String FORM_PARAM_VALUE_CMD_ISLOANADMIN = "isloanadmin";
	public static final String FORM_PARAM_VALUE_CMD_CLOSE_INSTALLMENTS = "CloseAllInstallments";
	/**
	 * The command value and the forward value FORWARD_PATH_LEAVEBALANCE on the next line are both
	 * "leaveBalance", so one string serves as both the command and the forward name.
	 */
	public static final String FORM_PARAM_VALUE_CMD_LEAVEBALANCE = "leaveBalance";
	public static final String FORWARD_PATH_LEAVEBALANCE = "leaveBalance";

	/**
	 * These parameter names are matched exactly. PARAM_SCREEN_NAME holds "screenName", the same
	 * value as PARAM_NAME_SCREEN_NAME further down, so the two constants are interchangeable.
	 */
	public static final String PARAM_COURSE_TYPE = "courseType";
	public static final String PARAM_COURSE_SK = "courseSK";
	public static final String PARAM_USAGE_TYPE = "usageType";
	public static final String PARAM_COURSE_NAME = "courseName";
	public static final String PARAM_SCREEN_NAME = "screenName";
	public static final String PARAM_CATEGORY_DESCRIPTION = "categoryDescription";
	public static final String PARAM_COURSE_CODE = "courseCode";
	public static final String PARAM_COURSE_DETAILS_XML = "hdnCourseDetailsXML";
	public static final String PARAM_BATCH_SK = "batchSK";
	public static final String FORWARD_PATH_ADVANCE = "advance";
	
	/**
	 * Holds "Cmd", equal to FORM_PARAM_VALUE_CMD below but not to FORM_PARAM_NAME_CMD ("cmd").
	 * Under String.equals the two spellings differ by case, so a value stored under one name is
	 * not found by a lookup with the other.
	 */
	public static final String FORM_PARAMNAME_CMD = "Cmd";
	public static final String PHOTO_LOCATION_SQL = "PhotoLocationSQL";
	/**
	 * PRPA_ID and PRPA_ID_PARAM go together: the first is a code value and the second is the name
	 * of the parameter that carries such a value.
	 */
	public static final String PRPA_ID ="HRMS_EMP_PHOTO";
	public static final String PRPA_ID_PARAM = "prpaID";
	/**
	 * The extension already includes the leading dot, so it is appended directly to a base name:
	 * "1234" + IMAGE_FILE_EXTN gives "1234.jpg". Adding another dot would produce "1234..jpg".
	 */
	public static final String IMAGE_FILE_EXTN =".jpg";
	public static final String CMD_ADD = "add";
	public static final String COMMAND = "command";
	/**
	 * CMD_CREATE and CMD_UPDATE hold the same strings as DYNAMIC_TABLE_ROW_MODE_CREATE and
	 * DYNAMIC_TABLE_ROW_MODE_UPDATE further down, so an equals test cannot tell a command from a
	 * row mode with the same text.
	 */
	public static final String CMD_CREATE = "create";
	public static final String CMD_UPDATE = "update";

	public static final String FORM_PARAM_VALUE_CMD_SUBMIT = "submit";
	public static final String FORM_PARAM_VALUE_CMD_GENERATE = "generate";
	public static final String FORM_PARAM_VALUE_CMD_CALCULATE = "calculate";
	/**
	 * Three spellings of submit exist: "submit" (FORM_PARAM_VALUE_CMD_SUBMIT), "SUBMIT"
	 * (CM_SUBMIT) and "Submit" (CMD_SUBMIT). They are unequal under equals and equal under
	 * equalsIgnoreCase, so the constant used must match the exact case the caller sends.
	 */
	public static final String CM_SUBMIT = "SUBMIT";
	/**
	 * A full sentence meant for display, unlike the dotted message keys such as
	 * TRANSACTION_SAVE_SUCCESS below.
	 */
	public static final String LEAVE_TYPE_ALREADY_EXISTS = "Record already exists for this leave type";

	public static final String CMD_SUBMIT = "Submit";
	public static final String CMD_CLEAR = "clear";
	
	public static final String LBL_MESSAGE_VALUE="MessageValue";
	public static final String LBL_MESSAGE="Message";
	/**
	 * SOURCE_XML and STRING_XML both hold names, one lower case and one upper case, and are not
	 * equal to each other.
	 */
	public static final String SOURCE_XML ="sourcexml";
	public static final String STRING_XML="STRINGXML";
	public static final String CMD_LIST="list";
	public static final String CMD_NEW="new";
	/**
	 * Holds "success", the same value as FORWARD_PATH_SUCCESS below, so both name the same
	 * forward.
	 */
	public static final String CMD_FINDFORWARD="success";


	/**
	 * These two values have the dotted "Label." key form, while LBL_TRANSCOMPLETED and
	 * LABEL_ERROR_MESSAGE hold finished sentences. Whatever consumes a constant must expect that
	 * same form.
	 */
	public static final String TRANSACTION_SAVE_SUCCESS = "Label.TransactionCompleted";
	public static final String TRANSACTION_DELETE_SUCCESS = "Label.DeletedSuccessfully";
	public static final String LBL_TRANSCOMPLETED = "Transaction completed successfully";
	public static final String LABEL_ERROR_MESSAGE = "Unable to complete the transaction.";
	/**
	 * FORWARD_PATH_SUCCESS and the forward values after it are separate strings; "successevent"
	 * and "successotc" only begin with "success" and are not equal to it.
	 */
	public static final String FORWARD_PATH_SUCCESS = "success";
	public static final String FORWARD_PATH_SUCCESSEVENT = "successevent";
	public static final String FORWARD_PATH_SUCCESSOTC = "successotc";
	public static final String FORWARD_PATH_CANDIDATE = "candidate";
	public static final String FORWARD_PATH_DEPENDENT = "dependent";
	public static final String FORWARD_PATH_STUDENT = "studentregistration";
	
	
	public static final String PARAM_NAME_SCREEN_NAME = "screenName";
	public static final String FORWARD_PATH_FIND            = "find";
	public static final String FORWARD_PATH_MYSPACE         = "myspace";
	public static final String FORM_PARAM_VALUE_CMD         = "Cmd";
	public static final String FORM_PARAM_VALUE_CMD_MYSPACE = "MySpace";
	public static final String EMPTY_STRING="";
	
	/**
	 * The filter mapping names start with a capital, as in "CompanyID", and are matched exactly
	 * against the same spelling.
	 */
	public static final String QRY_FILTER_MAPPING_COMPANYID="CompanyID";
	public static final String QRY_FILTER_MAPPING_CURRENTDATE="CurrentDate";
	/**
	 * Single-letter flags. LOAN_RECOVERY_DATE_VALIDATION, PARAM_PAY_PERIOD_YEARLY and
	 * PROJECT_PARAM_VALUE further down reuse the values "N", "Y" and "Y", so an equals test cannot
	 * tell these constants apart from the flags.
	 */
	public static final String YES_FLAG = "Y";
	public static final String NO_FLAG = "N";
	
	public static final String CMD_CAL_AMOUNT="calAmount";
	public static final String LBL_TRANSACTION_ERROR = "Label.TransactionError";
	public static final String LBL_INFO = "Label.Info";
	public static final String HRM_ROLES = "HRMRoles";
	public static final String ERRORS = "errors";
	public static final String HRM_USER = "hRMUser";
	/**
	 * The delimiter is two underscores. Joining "row" + JSP_CONTROL_DELIMITER + "3" gives
	 * "row__3", and splitting that result on the delimiter returns "row" and "3" again.
	 */
	public static final String JSP_CONTROL_DELIMITER ="__";
	/**
	 * Wrapped in single underscores, "_recordCount_" contains no double underscore, so splitting
	 * it on JSP_CONTROL_DELIMITER leaves it whole.
	 */
	public static final String RECORD_COUNT ="_recordCount_";
	/**
	 * Holds "report", not "generate"; the value "generate" belongs to
	 * FORM_PARAM_VALUE_CMD_GENERATE.
	 */
	public static final String GENERATE="report";
	public static final String logFilePath="/egov/hrm/transactions/pay/employeeincrement/log/log.html";
	/**
	 * A SimpleDateFormat-style pattern giving a two-digit day, a two-digit month and a four-digit
	 * year, separated by slashes. Upper-case MM means month, while lower-case mm would mean
	 * minutes.
	 */
	public static final String DATEFORMAT = "dd/MM/yyyy";
	public static final String NOTVALID = "notValid";
	/**
	 * The from and to names form a pair for a date range; the pair is matched by exact name.
	 */
	public static final String FROM_QUERY_DATE="fromQueryDate";
    public static final String TO_QUERY_DATE="toQueryDate";
    
	
	public static final String CONSTANT_HR_ALLOCATE = "hrallocate";
	public static final String RAISEDBY_ENABLE = "enableRaisedBy";
	public static final String GRIEV_CELL_ADM = "GRIEV_CELL_ADM";
	public static final String GRIEV_CELL_TCH = "GRIEV_CELL_TCH";

	/**
	 * The query names that follow are passed as plain strings, and each must match its defined
	 * name exactly, case included.
	 */
	public static final String FETCH_PERSONFEEDBACKPERIOD_QUERY = "fetchPersonFeedbackPeriodBySK" ;
	public static final String FETCH_ALLOWANCE_DETAIL_QUERY = "getStudentAllowanceFeeDetailList" ;
	public static final String FETCH_FINANCE_DETAIL_QUERY = "FetchTransactionsForAllowancePayment" ;
	/**
	 * Holds "STUDENT_ALLOWANCES", the same value as DOCUMENT_SUB_CODE_STU_ALLOWANCES further down.
	 */
	public static final String ALLOWANCES_FINANCE_PARAMETER = "STUDENT_ALLOWANCES" ;
	public static final String PERSONFEEDBACKPERIOD_SK = "personFeedbackPeriodSK" ;
	public static final String EMPLOYEE_TECH_OR_NONTECH = "EmployeeTechnicalOrNonTechnical";
	public static final String EMPLOYEE_LEAVE_ENCASH_QUERY = "employeeSeperationLeaveEncashSql";
	public static final String CURRENTSTAGE = "CurrentStage";
	public static final String EMPLOYEEID = "EmployeeID";
	/**
	 * A message text that starts with a lower-case letter, so it reads as the continuation of a
	 * longer message.
	 */
	public static final String EMPLOYEE_INACTIVE_EXCEPTION = "please check whether the employee is active or not.";
	public static final String QUERY_EMPLOYEE_PAST_EXP = "EmployeeExperianceSQL";
	public static final String QUERY_BUDINESS_PARTENER_NAME_SQL = "getBusinessPartnerNameSQL";
	public static final String LOAN_RECOVERY_DATE_VALIDATION = "N";
	public static final String FORM_PARAM_VALUE_CMD_IS_FEEDBACK = "feedback";
	public static final String DELETE_ACCOMMADATION_PROCESS_EXECUTION = "DeleteAccommadationFromProcessExecution";

	/**
	 * The status labels contain spaces and mixed case and are compared exactly. "Info Required" is
	 * a prefix of "Info Required From Owner", so a startsWith test on the shorter value would also
	 * match the longer status; only equals keeps them apart.
	 */
	public static final String SM_STATUS_DRAFT = "Draft";
	public static final String SM_STATUS_SUBMITTED = "Submitted";
	public static final String SM_STATUS_CANCELLED = "Cancelled";
	public static final String SM_STATUS_INFO_REQUIRED = "Info Required";
	public static final String SM_STATUS_APPROVED = "Approved";
	public static final String SM_STATUS_REJECTED = "Rejected";
	public static final String SM_STATUS_INFO_REQUIRED_FROM_OWNER = "Info Required From Owner";

	/**
	 * The prolog opens a ROOT element that XML_TAG_ROOT_END closes. For example, XML_PROLOG +
	 * "<ROW/>" + XML_TAG_ROOT_END gives a document with one ROOT element around one ROW. Leaving
	 * out the closing constant gives a document whose ROOT is never closed.
	 */
	public static final String XML_PROLOG = "<?xml version=\"1.0\"?><ROOT>";
	public static final String XML_TAG_ROOT_END = "</ROOT>";

	// Document Code constants
	public static final String DOCUMENT_CODE_JOB_VACANCY = "HR_JOB_VACANCY";

	/**
	 * Each document code in this block starts with "HR_". The sub-type codes from
	 * DOCUMENT_SUB_TYPE_CODE_LOAN_PROVIDER_BANK through DOCUMENT_SUB_TYPE_CODE_CPF_WITHDRAW do
	 * not.
	 */
	public static final String DOCUMENT_CODE_ARREAR = "HR_ARREAR";
	public static final String DOCUMENT_CODE_CAND = "HR_CANDIDATE";
	public static final String DOCUMENT_CODE_CAREER_MGMT = "HR_CAREER_MGMT";
	public static final String DOCUMENT_CODE_EMP_SALARY_DETAILS = "HR_EMP_SALARY";
	public static final String DOCUMENT_CODE_EMP_INCR = "HR_EMP_INCREMENT";
	public static final String DOCUMENT_CODE_ADH_PAY = "HR_ADH_PAY";
	public static final String DOCUMENT_CODE_LE_APPR = "HR_LE_APPR";
	public static final String DOCUMENT_CODE_CONFI = "HR_CONFI";
	public static final String DOCUMENT_CODE_LV_ENCASH = "HR_LEAVE_ENCASH";
	public static final String DOCUMENT_CODE_LOAN_ADV = "HR_LOAN_ADV";
	public static final String DOCUMENT_SUB_TYPE_CODE_LOAN_PROVIDER_BANK = "LOAN_PROVIDER_BANK";
	public static final String DOCUMENT_SUB_TYPE_CODE_LOAN_PROVIDER_IIA = "LOAN_PROVIDER_IIA";
	public static final String DOCUMENT_SUB_TYPE_CODE_GPF_ADVANCE = "GPF_ADVANCE";
	public static final String DOCUMENT_SUB_TYPE_CODE_GPF_WITHDRAW = "GPF_WITHDRAW";
	public static final String DOCUMENT_SUB_TYPE_CODE_CPF_ADVANCE = "CPF_ADVANCE";
	public static final String DOCUMENT_SUB_TYPE_CODE_CPF_WITHDRAW = "CPF_WITHDRAW";
	public static final String DOCUMENT_CODE_LETRVL_CONCESSION = "HR_LETRVL_C";
	public static final String DOCUMENT_CODE_MEDI_REI = "HR_MEDI_REI";
	public static final String DOCUMENT_CODE_GEN_REIM = "HR_GEN_REIM";
	public static final String DOCUMENT_CODE_PERF_ASS = "HR_PERF_ASS";
	public static final String DOCUMENT_CODE_SELF_ASS = "HR_SELF_ASS";
	public static final String DOCUMENT_CODE_GRIEV_CO = "HR_GRIEV_CO";
	public static final String DOCUMENT_CODE_EMP_SUPERANNUATION = "HR_EMP_SUPERANNUATION";
	public static final String DOCUMENT_CODE_EMP_PENSION = "HR_EMP_PENSION";
	public static final String DOCUMENT_CODE_ACC_REQUEST = "HR_ACC_REQ";
	public static final String DOCUMENT_CODE_ACC_ALLOCATION_REQUEST = "HR_ACC_ALLO";
	public static final String DOCUMENT_CODE_COMMUTATION = "HR_COMMUTATION";

	/**
	 * The approval list names are CamelCase words that end in "List", unlike the upper-case
	 * document codes above.
	 */
	public static final String DOCUMENT_LIST_EMPLOYEE_SUPERANNUATION = "EmployeeSettlementApprovalList";
	public static final String DOCUMENT_LIST_ACCOMMODATIONS_ALLOCATION = "AccommodationAllocationApprovalList";
	public static final String DOCUMENT_LIST_LEAVE_APPLICATION = "LeaveApprovalList";
	public static final String DOCUMENT_LIST_EMPLOYEE_INCREMENT = "IncrementApprovalList";
	public static final String DOCUMENT_LIST_LEAVE_ENCASHMENT = "LeaveEncashmentApprovalList";

	// Project Param constants
	public static final String PROJECT_PARAM_JOBV_APP = "JOBV_APP_WF_REQ";
	/**
	 * Each workflow parameter name has a four-letter prefix followed by "_APP_WF_REQ". Only the
	 * prefix tells one from another, so a prefix typed wrongly gives a different, unmatched name.
	 */
	public static final String PROJECT_PARAM_CRMG_APP = "CRMG_APP_WF_REQ";
	public static final String PROJECT_PARAM_SALD_APP = "SALD_APP_WF_REQ";
	public static final String PROJECT_PARAM_INCR_APP = "INCR_APP_WF_REQ";
	public static final String PROJECT_PARAM_ADHP_APP = "ADHP_APP_WF_REQ";
	public static final String PROJECT_PARAM_PFWD_APP = "PFWD_APP_WF_REQ";
	public static final String PROJECT_PARAM_LVAP_APP = "LVAP_APP_WF_REQ";
	public static final String PROJECT_PARAM_LOPD_APP = "LOPD_APP_WF_REQ";
	public static final String PROJECT_PARAM_LVEN_APP = "LVEN_APP_WF_REQ";
	public static final String PROJECT_PARAM_LNAD_APP = "LNAD_APP_WF_REQ";
	public static final String PROJECT_PARAM_LETC_APP = "LETC_APP_WF_REQ";
	public static final String PROJECT_PARAM_MEDR_APP = "MEDR_APP_WF_REQ";
	public static final String PROJECT_PARAM_GENR_APP = "GENR_APP_WF_REQ";
	public static final String PROJECT_PARAM_PERF_APP = "PERF_APP_WF_REQ";
	public static final String PROJECT_PARAM_SELF_APP = "SELF_APP_WF_REQ";
	public static final String PROJECT_PARAM_GRIV_APP = "GRIV_APP_WF_REQ";
	public static final String PROJECT_PARAM_ESUP_APP = "ESUP_APP_WF_REQ";
	public static final String PROJECT_PARAM_EPEN_APP = "EPEN_APP_WF_REQ";

	/**
	 * Holds lower-case "cmd", which is distinct from "Cmd" in FORM_PARAMNAME_CMD and
	 * FORM_PARAM_VALUE_CMD.
	 */
	public static final String FORM_PARAM_NAME_CMD="cmd";
	public static final String FORM_PARAM_VALUE_DASHBOARD="dashboard";
	/**
	 * Each KEY_ constant in this block holds exactly the same string as its SES_ partner; for
	 * example, both salary arrear constants are "SALARY_ARREAR". An entry stored under one is
	 * therefore found with the other, and storing both in one map overwrites the first.
	 */
	public static final String KEY_SALARY_ARREAR="SALARY_ARREAR";
	public static final String SES_SALARY_ARREAR="SALARY_ARREAR";
	public static final String KEY_LOANS_ADVANCES="LOANS_ADVANCES";
	public static final String SES_LOANS_ADVANCES="LOANS_ADVANCES";
	public static final String KEY_SELF_PERFORMANCE_ASSESSMENT="SELF_PERFORMANCE_ASSESSMENT";
	public static final String SES_SELF_PERFORMANCE_ASSESSMENT="SELF_PERFORMANCE_ASSESSMENT";
	public static final String SES_MEDICAL_REIMBURSE="MEDICAL_REIMBURSE";
	public static final String KEY_MEDICAL_REIMBURSE="MEDICAL_REIMBURSE";
	public static final String SES_GENERAL_REIMBURSE="GENERAL_REIMBURSE";
	public static final String KEY_GENERAL_REIMBURSE="GENERAL_REIMBURSE";
	public static final String SES_LEAVE_TRAV_CONCESSION="LEAVE_TRAVEL_CONCESSION";
	public static final String KEY_LEAVE_TRAV_CONCESSION="LEAVE_TRAVEL_CONCESSION";
	public static final String SES_EMP_SALARY_DETAILS="SALARY_DETAILS";
	public static final String KEY_EMP_SALARY_DETAILS="SALARY_DETAILS";
	public static final String SES_CAREER_MANAGEMENT="CAREER_MANAGEMENT";
	public static final String KEY_CAREER_MANAGEMENT="CAREER_MANAGEMENT";
	public static final String SES_EMP_PENSION="EMP_PENSION";
	public static final String KEY_EMP_PENSION="EMP_PENSION";
	public static final String SES_EMP_SETTLEMENT="EMP_SETTLEMENT";
	public static final String KEY_EMP_SETTLEMENT="EMP_SETTLEMENT";
	public static final String SES_LEAVE_ENCASH="LEAVE_ENCASH";
	public static final String KEY_LEAVE_ENCASH="LEAVE_ENCASH";
	public static final String SES_LOP_UPDATE="LOP_UPDATE";   
	public static final String KEY_LOP_UPDATE="LOP_UPDATE";
	public static final String KEY_GRIEVANCE_COMPLAINTS="GRIEVANCE_COMPLAINTS";
	public static final String SES_GRIEVANCE_COMPLAINTS="GRIEVANCE_COMPLAINTS";
	public static final String KEY_LEAVE_APPLICATION="LEAVE_APPLICATION";
	public static final String SES_LEAVE_APPLICATION="LEAVE_APPLICATION";
	public static final String KEY_JOB_VACANCY = "JOB_VACANCY" ;
	public static final String SES_JOB_VACANCY = "JOB_VACANCY" ;
	public static final String KEY_CANDIDATE = "CANDIDATE" ;
	public static final String SES_CANDIDATE = "CANDIDATE" ;
	public static final String KEY_JOB_VACANCY_CLOSURE = "JOB_VACANCY_CLOSURE" ;
	public static final String SES_JOB_VACANCY_CLOSURE = "JOB_VACANCY_CLOSURE" ;

	public static final String PROJECT_PARAM_VALUE = "Y";
	/**
	 * CHANGE_BASIC_PENSION is an upper-case code string, and SETTLEMENT_ERROR is message text for
	 * display.
	 */
	public static final String CHANGE_BASIC_PENSION="CHG_BASIC_PEN";
	public static final String SETTLEMENT_ERROR="Settlement Paid Already";
	/**
	 * Holds "makepayment", equal to FORM_PARAM_VALUE_CMD_MAKAPAYMENT above.
	 */
	public static final String CMD_MAKE_PAYMENT="makepayment";
	public static final String CMD_LEAVE_TRANSACTION = "leaveTransaction";
	public static final String SES_EMPLOYEE_INCREMENT="EMPLOYEE_INCREMENT";
	public static final String KEY_EMPLOYEE_INCREMENT="EMPLOYEE_INCREMENT";
    /**
     * The value is two slash characters, so "a" + FILE_SEPARATOR + "b" gives "a//b", not "a/b".
     */
    public static final String FILE_SEPARATOR = "//";

	/** constants for LoanAdvance START **/
	public static final String FORM_PARAM_VALUE_CMD_NEW = "new";
	/**
	 * FORM_PARAM_VALUE_CMD_NEW and CMD_NEW both hold "new", so they match the same command.
	 */
	public static final String FORM_PARAM_VALUE_CMD_LOANTYPE = "loanType";
	public static final String FORM_PARAM_VALUE_CMD_APPROVAL_DETAIL = "approvalDetail";
	public static final String FORM_PARAM_VALUE_CMD_LOAN_DETAIL = "loanDetail";
	public static final String FORM_PARAM_VALUE_CMD_LOAN_LOAN = "loan";
	public static final String FORM_PARAM_VALUE_CONSTANT = "LOAN_ADV_PAYER";
	public static final String FORM_PARAM_VALUE_LOAN_GENERAL = "GEN_LOAN_ADMIN";
	public static final String FORM_PARAM_VALUE_LOAN_PF = "PF_LOAN_ADMIN";
	public static final String LOAN_ROUND_TO = "LOAN_ROUND_RS";
	public static final String FORM_PARAM_VALUE_SK = "sk";
	public static final String FORM_PARAM_VALUE_LOAN_DETAIL = "loanDetailsk";
	/**
	 * This query name contains a slash and must be passed exactly as written, slash included.
	 */
	public static final String FORM_PARAM_LOAN_DETAIL_SUMMARY_QUERY = "LoansAndAdvancesGPF/CPFSQL";
	public static final String FORM_PARAM_COMMAND = "advanceSummary";
	public static final String LONT_CATEGORY = "PF";
	/**
	 * The two number-generation codes differ only in their ending, "pf" or "general", so that
	 * ending picks the numbering series.
	 */
	public static final String NUMBER_GEN_CODE_PF = "lagpf";
	public static final String NUMBER_GEN_CODE_GEN = "lageneral";
	/**
	 * Not final, so this value can be reassigned at runtime. Classes that read it pick up the
	 * current value and do not keep a compiled-in copy.
	 */
	public static String FORM_PARAM_COMMAND_PURPOSE = "loanPurpose";
	/**
	 * The row-mode values are lower-case "create", "delete" and "update". They equal CMD_CREATE,
	 * FORM_PARAM_VALUE_CMD_DELETE and CMD_UPDATE, and "update" is also SCH_MTG_UPDATE_MODE.
	 */
	public static final String DYNAMIC_TABLE_ROW_MODE_CREATE = "create";
	public static final String DYNAMIC_TABLE_ROW_MODE_DELETE = "delete";
	public static final String DYNAMIC_TABLE_ROW_MODE_UPDATE = "update";
	public static final String MESSAGE_NO_RECORD_FOUND = "NORECORDFOUND";
	public static final String EXCEPTION_MESSAGE = "Missing Command from request";
	/**
	 * Not final, so the role identifier can be reassigned at runtime, and every reader then sees
	 * the new value.
	 */
	public static String FORM_PARAM_VALUE_ACCESS_ROLE_ID="ACCOM_ADMIN";
	public static final String FORWARD_PATH_INTERMEDIATE = "intermediate";

	/** constants for LoanAdvance END **/

	/** constants for LeaveApplication / LeaveBalance Start **/
	public static final String FROM_PARAM_VALUE_CONSTANT_FOR_LEAVE_APPLICATION = "HR_ADMIN";
	/**
	 * Holds "HR_ADMIN", the same value as the leave-application constant above it, so both checks
	 * compare against one role string.
	 */
	public static final String FROM_PARAM_VALUE_CONSTANT_FOR_LEAVE_BALANCE = "HR_ADMIN";
	/**
	 * Holds "Message", equal to LBL_MESSAGE above, so either constant addresses the same entry.
	 */
	public static final String KEY_MESSAGE = "Message";
	public static final String KEY_ERROR_MESSAGE ="errorMessage";
	public static final String KEY_APPROVALDETAILS = "APPROVALDETAILS";
	public static final String KEY_LEAVEFORM = "leaveForm";
	public static final String KEY_LEAVE_BALANCEFORM = "leaveBalanceForm";
	public static final String EXCEPTION_MESSAGE_RECORD_ALREADY_EXISTS = "Record already exists";
	public static final String EXCEPTION_MESSAGE_REPORTING_PERSON = "No reporting person";
	/**
	 * These exception texts are full sentences, and code that matches on them must use exactly the
	 * same wording.
	 */
	public static final String EXCEPTION_MESSAGE_FINAL_APPROVER = "No final approver found for this transaction";
	public static final String EXCEPTION_MESSAGE_NO_SUFFICIENT_EL = "No Sufficient EL Balance";
	public static final String FORM_PARAM_VALUE_CMD_VALIDATE="Validate";
	public static final String CMD_ELIGIBLEDAYS = "findEligibleDays";
	/**
	 * Holds "personSK", equal to QUERY_PARAM_PERSON_SK further down.
	 */
	public static final String PERSON_SK = "personSK";
	public static final String PARAM_LEAVE_TYPE_SK="leaveTypeSK";
	public static final String PARAM_CADRE_SK="cadreSK";
	public static final String PARAM_SERVICE_TYPE_SK="serviceTypeSK";
	public static final String PARAM_PRIMARY_DESIGNATION_SK="primaryDesignationSK";
	public static final String PARAM_EMPLOYMENT_STATUS_SK="employmentStatusSK";
	public static final String PARAM_LEAVE_POLICY_SK="leavePolicySK";
	/**
	 * The leave-policy names are lower camel case and are matched exactly; "duration" and
	 * "numberOfDays" carry no prefix that ties them to leave policy.
	 */
	public static final String PARAM_LEAVE_POLICY_DURATION="duration";
	public static final String PARAM_LEAVE_POLICY_NUMBER_OF_DAYS="numberOfDays";
	public static final String PARAM_LEAVE_POLICY_MAX_CARRY_FWD_DAYS="maximumCarryForwardDays";
	public static final String PARAM_LEAVE_POLICY_CARRIED_FWD_DAYS="carriedForwardDays";
	public static final String PARAM_USER_CREATED="userCreated";
	public static final String PARAM_DATE_CREATED="dateCreated";
	public static final String PARAM_LAST_EXECUTED_DATE="lastExecutedDate";
	public static final String PARAM_DATE_OF_JOIN="dateOfJoin";
	/**
	 * Not final, so the SQL name can be reassigned at runtime. SQL_NAME_PERSON_DETAILS_FOR_BATCH
	 * further down works the same way.
	 */
	public static String SQL_NAME_PERSON_DETAILS = "PersonDetailsSQL";
	public static final String EXCEPTION_MESSAGE_NO_ROLE = "No role assigned";
	public static final String SESSION_EXPIRED_EXCEPTION_MESSAGE = "Session expired";
	public static final String DIR_APPROVAL_FIND_APPROVAL = "FindApproval";
	/**
	 * The mode key and its readonly value go together: "mode" is the name and "readonly" the value
	 * set under it. FORM_PARAM_VALUE_CMD_READONLY further down is "readOnly", which differs by
	 * case.
	 */
	public static final String PARAM_MODE_KEY = "mode";
	public static final String PARAM_MODE_VALUE_READONLY = "readonly";
	public static final String EL_ENCASHED_FROM_LTA = "EL Encashed from LTA";
	/** constants for LeaveApplication / LeaveBalance END **/

	public static final String NUMBER_GENERATION_CODE_ACCOM_ALLOCATION = "accommalloc";
	/**
	 * The accommodation request and allocation codes differ only in their ending, "req" or
	 * "alloc".
	 */
	public static final String NUMBER_GENERATION_CODE_ACCOM_REQUEST = "accommreq";
	public static final String FORWARD_PATH_SUBMIT_ALLOWANCE = "submitallowance";
	public static final String FORWARD_PATH_SUBMIT_ALLOWANCE_OTC = "submitallowanceforotc";
	/**
	 * These four are not final, so they can be reassigned at runtime.
	 * FORM_PARAM_VALUE_GENERATEALLOWANCE and FORWARD_PATH_GENERATE_ALLOWANCE both start as
	 * "generateallowance", but reassigning one does not change the other.
	 */
	public static  String FORM_PARAM_VALUE_GENERATEALLOWANCE="generateallowance";
	public static  String FORWARD_PATH_GENERATE_ALLOWANCE="generateallowance";
	public static  String FORWARD_PATH_GENERATE_ALLOWANCE_OTC="generateallowanceforotc";
	public static  String FORWARD_PATH_UPDATE_ALLOWANCE="updateallowance";
	public static final String  DOCUMENT_CODE_STU_ALLOWANCES = "ALLOWANCE_PAYMENT";
	public static final String  DOCUMENT_SUB_CODE_STU_ALLOWANCES = "STUDENT_ALLOWANCES";
	/**
	 * Holds "updateallowance", the same starting value as FORWARD_PATH_UPDATE_ALLOWANCE, so the
	 * command and the forward share one string.
	 */
	public static final String  FORM_PARAM_VALUE_CMD_UPDATE = "updateallowance";
	/**
	 * These public map fields are null until initializeVariables creates them during class
	 * initialization, and they are filled right after. They are not final and not wrapped, so any
	 * code can replace a map or change its entries, and every later reader sees the change.
	 */
	public static HashMap<String, String> className;
	public static HashMap<String,String> loanTypeGeneralLedgerHashMap;
	/**
	 * The single-letter category values are not final, so they can be reassigned at runtime.
	 */
	public static String CATEGORY_CANDIDATE = "C";
	public static String CATEGORY_STUDENT = "S";
	public static HashMap<String,String> candidateScreeningMapParams;
	public static HashMap<String,String> recruitmentLetterMapparams;
	public static HashMap<String,String> provisionalScholarsMapParams;
	public static HashMap<String,String> universityResponseMapParams;
	public static HashMap<String,String> scheduleMeetingStudentParams;
	public static HashMap<String,String> assessmentStudentParams;

	/**
	 * The four private maps are filled in the first static block and reached only through the
	 * getters below, so their contents are fixed by that block unless a caller changes a returned
	 * map.
	 */
	private static HashMap<String, String> hMapAllowancePaymentTag;
	private static HashMap<String, String> hMapAllowancePaymentDetailTag;
	private static HashMap<String, String> hMapAdminProjectParameterForBatch;
	private static HashMap<String, String> hMapAdminProjectParameterForCourse;

	/**
	 * Runs once, when the class is first initialized, after the static fields declared above it
	 * have been set and before the second static block further down.
	 */
	static
	{
		// Must run before the eight fill calls that follow, because each of them calls put on a
		// map that this method creates. If a fill call ran first it would hit a null field and
		// throw NullPointerException, class initialization would fail with
		// ExceptionInInitializerError, and later use of the class would throw
		// NoClassDefFoundError.
		initializeVariables();
		// The order of the fill calls among themselves does not matter, because each one writes
		// only to its own map.
		initializeClassName();
		initializeLoanTypeGeneralLedgerHashMap();
		intitalizeCandidateSelectionHashMap();
		intitalizerecruitmentLetterHashMap();
		intitalizeprovisionalScholarsHashMap();
		intitalizeuniversityResponseHashMap();
		intitalizescheduleMeetingHashMap();
		intializeassessmentHashMap();

		//---------MAP INITIALIZATION FOR ALLOWANCE PAYMENT----------------

		hMapAllowancePaymentTag = new HashMap<String, String>();
		// Thirteen entries: RowTagName set to ROW, and twelve field names each mapped to the same
		// name.
		hMapAllowancePaymentTag.put("RowTagName","ROW");
		hMapAllowancePaymentTag.put("allowanceHeaderSK","allowanceHeaderSK");
		hMapAllowancePaymentTag.put("courseSK","courseSK");
		hMapAllowancePaymentTag.put("courseTypeSK","courseTypeSK");
		hMapAllowancePaymentTag.put("batchSK","batchSK");
		hMapAllowancePaymentTag.put("studentSK","studentSK");
		hMapAllowancePaymentTag.put("allowanceFeeDefinitionSK","allowanceFeeDefinitionSK");
		hMapAllowancePaymentTag.put("totalNoOfDays","totalNoOfDays");
		hMapAllowancePaymentTag.put("noOfDays","noOfDays");
		hMapAllowancePaymentTag.put("amount","amount");
		hMapAllowancePaymentTag.put("payableMode","payableMode");
		hMapAllowancePaymentTag.put("payFromDate","payFromDate");
		hMapAllowancePaymentTag.put("payToDate","payToDate");

		// Six entries. studentAllowanceFeeHeaderSK maps to allowanceHeaderSK, the only pair here
		// whose two names differ, and that value is also a key of the header map above.
		hMapAllowancePaymentDetailTag = new HashMap<String, String>();
		hMapAllowancePaymentDetailTag.put("RowTagName","ROW");
		hMapAllowancePaymentDetailTag.put("allowanceFeeDetailSK","allowanceFeeDetailSK");
		hMapAllowancePaymentDetailTag.put("studentAllowanceFeeHeaderSK","allowanceHeaderSK");
		hMapAllowancePaymentDetailTag.put("allowanceFeeTypeSK","allowanceFeeTypeSK");
		hMapAllowancePaymentDetailTag.put("amount","amount");
		hMapAllowancePaymentDetailTag.put("studentSK","studentSK");

		// Six list names mapped to admin codes. ShortTermBatchList and ShortTermCourseList both
		// map to ACAD_STC_ADMIN. For example, getAdminProjectParameterForBatch("EventBatchList")
		// returns "ACAD_EVT_ADMIN".
		hMapAdminProjectParameterForBatch = new HashMap<String, String>();
		hMapAdminProjectParameterForBatch.put("ShortTermBatchList","ACAD_STC_ADMIN");
		hMapAdminProjectParameterForBatch.put("EventBatchList","ACAD_EVT_ADMIN");
		hMapAdminProjectParameterForBatch.put("MastersBatchList","ACAD_MSTR_ADMIN");
		hMapAdminProjectParameterForBatch.put("PhDBatchList","ACAD_PHD_ADMIN");
		hMapAdminProjectParameterForBatch.put("OTCBatchList","ACAD_OTC_ADMIN");
		hMapAdminProjectParameterForBatch.put("ShortTermCourseList","ACAD_STC_ADMIN");

		// Holds only ShortTermCourseList, so getAdminProjectParameterForCourse("MastersBatchList")
		// returns null even though the batch map knows that name.
		hMapAdminProjectParameterForCourse = new HashMap<String, String>();
		hMapAdminProjectParameterForCourse.put("ShortTermCourseList","ACAD_STC_ADMIN");

		//---------------END-----------------------------------------
	}

	/**
	 * Creates the eight public maps empty and fills none of them. It is called only from the first
	 * static block; calling it again would replace each map with a new empty one.
	 */
	private static void initializeVariables()
	{
		className = new HashMap<String, String>() ;
		loanTypeGeneralLedgerHashMap = new HashMap<String,String>();
		candidateScreeningMapParams = new HashMap<String,String>();
		recruitmentLetterMapparams = new HashMap<String,String>();
		provisionalScholarsMapParams = new HashMap<String,String>();
		universityResponseMapParams = new HashMap<String,String>();
		scheduleMeetingStudentParams = new HashMap<String,String>();
		assessmentStudentParams = new HashMap<String,String>();
	}
	
	/**
	 * Seven entries. supervisorSK maps to prsSK, the one pair whose names differ;
	 * scheduleMeetingStudentParams uses the same pair.
	 */
	private static void intializeassessmentHashMap()
	{
		assessmentStudentParams.put("RowTagName","ROW");
		assessmentStudentParams.put("studentSK","studentSK");
		assessmentStudentParams.put("supervisorSK","prsSK");
		assessmentStudentParams.put("assessedDate","assessedDate");
		assessmentStudentParams.put("performance","performance");
		assessmentStudentParams.put("attendance","attendance");
		assessmentStudentParams.put("scheduleDetailSK","scheduleDetailSK");	
	}

	/**
	 * Seven entries. Three pairs have differing names: scheduleDate maps to scheduledDate,
	 * scheduleTime to scheduledTime, and supervisorSK to prsSK.
	 */
	private static void intitalizescheduleMeetingHashMap()
	{
		scheduleMeetingStudentParams.put("RowTagName","ROW");
		scheduleMeetingStudentParams.put("studentSK","studentSK");
		scheduleMeetingStudentParams.put("supervisorSK","prsSK");
		scheduleMeetingStudentParams.put("scheduleDate","scheduledDate");
		scheduleMeetingStudentParams.put("scheduleTime","scheduledTime");
		scheduleMeetingStudentParams.put("status","status");
		scheduleMeetingStudentParams.put("scheduleDetailSK","scheduleDetailSK");	
	}


	/**
	 * Six entries. Apart from RowTagName, each name maps to itself.
	 */
	private static void intitalizeuniversityResponseHashMap()
	{
		universityResponseMapParams.put("RowTagName","ROW");
		universityResponseMapParams.put("studentSK","studentSK");
		universityResponseMapParams.put("confirmationNumber","confirmationNumber");
		universityResponseMapParams.put("responseDate","responseDate");
		universityResponseMapParams.put("studStage","studStage");
		universityResponseMapParams.put("remarks","remarks");
	}


	/**
	 * Eight entries. Apart from RowTagName, each name maps to itself.
	 */
	private static void intitalizeprovisionalScholarsHashMap()
	{
		provisionalScholarsMapParams.put("RowTagName","ROW");
		provisionalScholarsMapParams.put("studentSK","studentSK");
		provisionalScholarsMapParams.put("provRegNo","provRegNo");
		provisionalScholarsMapParams.put("isProvRegSubmit","isProvRegSubmit");
		provisionalScholarsMapParams.put("isCertificateSubmit","isCertificateSubmit");
		provisionalScholarsMapParams.put("submittedDate","submittedDate");
		provisionalScholarsMapParams.put("remarks","remarks");
		provisionalScholarsMapParams.put("studStatus","studStatus");
	}
	
	
	/**
	 * Five entries. Apart from RowTagName, each name maps to itself.
	 */
	private static void intitalizerecruitmentLetterHashMap()
	{
		recruitmentLetterMapparams.put("RowTagName","ROW");
		recruitmentLetterMapparams.put("candidateSK","candidateSK");
		recruitmentLetterMapparams.put("status","status");
		recruitmentLetterMapparams.put("reportingDate","reportingDate");
		recruitmentLetterMapparams.put("batchStage","batchStage");
	}


	/**
	 * Five entries, each key equal to the simple class name at the end of its dotted value. Only
	 * strings are stored here, and no class is loaded.
	 */
	private static void initializeClassName()
	{
		className.put("LoanTypeGeneralLedger","com.htc.iia.hrms.db.LoanTypeGeneralLedger");
		className.put("CandidateSelectionVO","com.htc.iia.academic.vo.CandidateSelectionVO");
		className.put("RecruitmentVO","com.htc.iia.academic.vo.RecruitmentVO");
		className.put("ProvisionalRegistrationVO","com.htc.iia.academic.vo.ProvisionalRegistrationVO");
		className.put("ScheduleDetails","com.htc.iia.academic.db.ScheduleDetails");
	}

	/**
	 * Twelve entries. Several pairs have differing names: for example, paymentMode maps to
	 * generalLedgerAssignmentType and glAccountSK to generalLedgerAccountReference. Code that uses
	 * the map has to go through it and cannot assume the two names are equal.
	 */
	private static void initializeLoanTypeGeneralLedgerHashMap()
	{
		loanTypeGeneralLedgerHashMap.put("RowTagName","ROW");
		loanTypeGeneralLedgerHashMap.put("loantypeGLSK","loanTypeGeneralLedgerSK");
		loanTypeGeneralLedgerHashMap.put("orgType","organizationTypeSK");
		loanTypeGeneralLedgerHashMap.put("orgsSK","organizationSK");
		loanTypeGeneralLedgerHashMap.put("orgUnit","organisationUnit");
		loanTypeGeneralLedgerHashMap.put("fieldStation","fieldStation");
		loanTypeGeneralLedgerHashMap.put("paymentMode","generalLedgerAssignmentType");
		loanTypeGeneralLedgerHashMap.put("glAccountSK","generalLedgerAccountReference");
		loanTypeGeneralLedgerHashMap.put("glAccountDesc","glDescription");
		loanTypeGeneralLedgerHashMap.put("userCreated","userCreated");
		loanTypeGeneralLedgerHashMap.put("dateCreated","dateCreated");
		loanTypeGeneralLedgerHashMap.put("mode","mode");
	}

	/**
	 * Eight entries. status maps to candidateStage, the only pair here whose names differ.
	 */
	private static void intitalizeCandidateSelectionHashMap()
	{
		candidateScreeningMapParams.put("RowTagName","ROW");
		candidateScreeningMapParams.put("candidateSK","candidateSK");
		candidateScreeningMapParams.put("candidateName","candidateName");
		candidateScreeningMapParams.put("status","candidateStage");
		candidateScreeningMapParams.put("marks","marks");
		candidateScreeningMapParams.put("rankOrder","rankOrder");
		candidateScreeningMapParams.put("remarks","remarks");
		candidateScreeningMapParams.put("batchStage","batchStage");
	}

	/**
	 * Returns the map itself and not a copy, so a put by one caller is seen by every later caller.
	 */
	public static HashMap<String, String> getAllowancePaymentXmlVoMapping() {
		return hMapAllowancePaymentTag;
	}

	/**
	 * Like the header getter, returns the shared map itself.
	 */
	public static HashMap<String, String> getAllowancePaymentDetailXmlVoMapping() {
		return hMapAllowancePaymentDetailTag;
	}

	/**
	 * HashMap.get returns null for a name that is not in the map, and also for a null argument,
	 * since no null key is stored. Callers must handle null. For example, "PhDBatchList" returns
	 * "ACAD_PHD_ADMIN", while an unknown name returns null.
	 */
	public static String getAdminProjectParameterForBatch(String listName) {
		return hMapAdminProjectParameterForBatch.get(listName);
	}

	/**
	 * Only "ShortTermCourseList" gives a non-null result ("ACAD_STC_ADMIN"); every other name
	 * returns null.
	 */
	public static String getAdminProjectParameterForCourse(String listName) {
		return hMapAdminProjectParameterForCourse.get(listName);
	}

	/**
	 * ACTIVE and INACTIVE are upper-case status values compared exactly.
	 */
	public static final String ACTIVE = "ACTIVE";
	public static final String INACTIVE = "INACTIVE";
	public static final String NAMED_QUERY_GET_ACCOMMODATION_ALLOCATION = "AccommodationAllocation";
	public static final String QUERY_NAME_GET_ACCOMMODATION_TYPE = "accommodationTypeSQL";
	public static final String NAMED_QUERY_GET_ACCOMMODATION = "Accommodation";
	public static final String QRY_FILTER_MAPPING_ACCOM_SK = "AccommodationSK";
	/**
	 * Not final and declared after the first static block, so its initializer runs after that
	 * block. Any static code placed above this line that read it during initialization would find
	 * null. The same holds for the other non-final fields further down.
	 */
	public static String FORM_PARAM_VALUE_ACCOMMODATION_HIRED = "HIRED_ACCOM";
	public static String FORM_PARAM_VALUE_ACCOMMODATION_OWNED = "OWNED_ACCOM";
	public static final String NAMED_QUERY_GET_ROOMS = "Rooms";
	public static String FORM_QUERY_VALUE_ACCOMMODATION_TYPE_SK = "accommodationTypeSK";
	public static final String NAMED_QUERY_GET_CAREER_HISTORY = "careerHistory";
	public static final String NAMED_QUERY_PARAM_STATUS = "status";
	public static final String NAMED_QUERY_EMPLOYEE_CAREER_HISTORY = "EmployeeCareerHistory";
	public static final String NAMED_QUERY_PARAM_EMPLOYEE_SK = "employeeSK";
	public static final String NAMED_QUERY_PARAM_ACTIVE_FLAG = "activeFlag";
	public static final String NAMED_QUERY_PARAM_EMPLOYEE_ID = "employeeID";
	public static final String NAMED_QUERY_GET_EMPLOYEE_ROLE = "OrganizationPersonRolesByEmployeeSK";
	public static final String QUERY_NAME_FETCH_COMPANY_SK = "CompanyIDSQL";
	public static final String NAMED_QUERY_GET_EMPLOYEE = "findByEmployeeSKForAdhocPayment";
	public static final String NAMED_QUERY_EMPLOYEE_SUPERANNUATION = "EmployeeSuperAnnuation";
	public static final String QUERY_NAME_SUPERANNUATION_TYPE = "superAnnuationTypeSQL";
	public static final String NAMED_QUERY_GET_EMPLOYEE_INCREMENT = "fetchEmployeeIncrement";
	/**
	 * Holds "CompanyID", equal to QRY_FILTER_MAPPING_COMPANYID, but not to COMPANY_ID
	 * ("companyID") further down, which differs in case.
	 */
	public static final String QUERY_PARAM_COMPANY_ID = "CompanyID";
	public static final String QUERY_PARAM_DATE_OF_JOIN = "dateOfJoin";
	public static final String QUERY_PARAM_SESSION_ID = "session_id";
	public static final String QUERY_LEAVE_PROCESS_FAILED_EMPLOYEE_FETCH_SQL = "LeaveProcessFailedEmployeeFecthSQL";
	public static final String QUERY_PARAM_FINANCIAL_YEAR = "financialYear";
	public static final String QUERY_PARAM_PERIOD_TYPE_CODE = "code";
	public static final String PARAM_PAY_PERIOD_YEARLY = "Y";
	public static final String QUERY_NAME_FETCH_FINANCIAL_PERIOD = "PeriodSQL";
	public static final String QUERY_PARAM_LAST_EXCEUTED_DATE = "LastExecutedDate";
	/**
	 * The four transition-type values are not final and start with a capital letter, so they can
	 * be reassigned at runtime and are matched with their exact case.
	 */
	public static String FORM_PARAM_VALUE_TRANSISTION_TYPE_SEPARATION = "Separation";
	public static String FORM_PARAM_VALUE_TRANSISTION_TYPE_PROMOTION = "Promotion";
	public static String FORM_PARAM_VALUE_TRANSISTION_TYPE_UPGRADATION = "Upgradation";
	public static String FORM_PARAM_VALUE_TRANSISTION_TYPE_TRANSFER = "Transfer";
	public static final String NAMED_QUERY_GET_LOAN_DETAIL = "loanDetail";
	public static final String NAMED_QUERY_LOAN_DETAILS = "getLoanDetailStatus";
	public static final String NAMED_QUERY_GET_TRANSACTION = "fetchTransaction";
	public static final String QUERY_PARAM_OJBECT_REFERENCE = "objectRef";
	
	/****JNDI Constants initialization*******/
	public static final String JNDI_HRMS_BATCH_PROCESS_SESSION_BEAN ="ebap/HRMSBatchProcessSessionBean/remote";
	/**
	 * All these lookup names share one slash-separated three-part form, and only the middle part
	 * differs. JNDI_ACADEMIC_EXAM_RESULT_UPLOAD_SESSION_BEAN further down follows the same form.
	 */
	public static final String JNDI_ACADEMIC_COURSE_DETAILS_SESSION_BEAN = "ebap/CourseDetailsSessionBean/remote";
	public static final String JNDI_ACADEMIC_BATCH_SESSION_BEAN = "ebap/BatchSessionBean/remote";
	public static final String JNDI_ACADEMIC_INSTITUTE_REGISTRATION_DETAILS_SESSION_BEAN = "ebap/InstituteRegistrationSessionBean/remote";
	/** Query constants **/
	public static final String NAMED_QUERY_GET_FEEDBACK_PERIOD = "fetchFeedBackByFromDate";
	public static final String QUERY_PARAM_FEEDBACK_FROM_DATE = "feedBackFromDate";
	public static final String NAMED_QUERY_EMPLOYEE_PENSION_FETCH_SQL = "EmployeePensionFetchSQL";
	public static final String NAMED_QUERY_GET_EMP_SALARY_STATUS = "getEmpSalaryStatus";
	public static final String NAMED_QUERY_GET_RECOVERY_DETAILS = "getRecoveryDetails";
	public static final String NAMED_QUERY_GET_LEAVE_POLICY = "LeavePolicyFetchSQL";
	public static final String QUERY_PARAM_LOAN_DETAIL_SK = "loanDetailSK";
	public static final String NAMED_QUERY_GET_PAYDETAIL_BASED_ON_GRADE_ROLE_SITE ="fetchPayheaderBasedonGradeRoleSite";
	public static final String NAMED_QUERY_GET_PAYDETAIL_BASED_ON_GRADE_ROLE ="fetchPayheaderBasedonGradeRole";
	public static final String NAMED_QUERY_GET_PAYDETAIL_BASED_ON_SITE_ROLE ="fetchPayheaderBasedonSiteRole";
	public static final String NAMED_QUERY_GET_PAYDETAIL_BASED_ON_ROLE ="fetchPayheaderBasedonRole";
	public static final String NAMED_QUERY_GET_PAYDETAIL_FOR_PAYHEADER = "fetchPayDetailForPayHeader";
	public static final String NAMED_QUERY_GET_FAILED_PROCESS="FetchFailedProcess";
	public static final String QUERY_ACTIVE_EMPLOYEE_FETCH_SQL = "ActiveEmployeeFecthSQL";
	public static final String QUERY_TEMPORARY_EMPLOYEE_LEAVE_POLICY_FETCH_SQL = "TemporaryEmployeeLeavePolicyFecthSQL";
	public static final String QUERY_LEAVE_TYPE_BY_CALCULATION_BASE_FETCH_SQL = "LeaveTypeByCalculationBaseFetchSQL";
	public static final String QUERY_PARAM_CALCULATION_BASE = "calculationBase";
	/**
	 * Two-letter values for the calculation-base parameter, compared exactly as given.
	 */
	public static final String  QUERY_PARAM_VALUE_CALCULATION_BASE_JD  = "JD";
	public static final String  QUERY_PARAM_VALUE_CALCULATION_BASE_CY  = "CY";
	public static final String  QUERY_PARAM_STATUS  = "status";
	public static final String  ADMIN  = "ADMIN";
	public static final String  JOB_VACANCY_PERSON_GROUP_TYPE_SELECTION  = "CSEL";
	public static final String  JOB_VACANCY_PERSON_GROUP_TYPE_SCREENING  = "CSR";
	public static final String QUERY_NAME_FETCH_PERIOD_BALANCE = "fetchPeriodBalanceSQL"; 
	public static final String QUERY_PARAM_START_DATE = "startDate"; 
	public static final String QUERY_PARAM_END_DATE = "endDate"; 
	public static final String QUERY_NAME_WITHDRAW_AMOUNT = "fetchWithDrawlAmountSQL"; 
	public static final String QUERY_NAME_FETCH_PF_REFUND_AMOUNT = "fetchEDTypeRefundAmountSQL"; 
	public static final String QUERY_NAME_FETCH_IS_LOAN_ADMIN = "isLaonAdmin";
	public static final String QUERY_NAME_FETCH_LEAVE_BALANCE = "fetchByLeaveTypeSkPersonSK";
	public static final String QUERY_NAME_FETCH_LEAVE_BALANCE_HISTORY = "leaveBalanceHistoryNewValue";
	public static final String QUERY_PARAM_PERSON_SK = "personSK";
	public static final String QUERY_NAME_DELETE_TEMP_TABLE = "DeleteTemporaryTableDetails";
	public static final String QUERY_PARAM_TABLE_NAME = "tableName";
	/**
	 * TABLE_NAME holds a value of the kind passed as QUERY_PARAM_TABLE_NAME, both for the
	 * temporary-table delete query named just above.
	 */
	public static final String  TABLE_NAME = "tmp_earn_leave_process"; 
	public static final String FLAT_ACCOM_WATERCHARGE_DESCRITION = "Electricity&water Charges";
	/**
	 * The statement has exactly one positional placeholder, so exactly one value must be bound
	 * before it runs.
	 */
	public static final String NATIVE_QUERY_DELETE_ATTACHMENT = "DELETE FROM nt_notes WHERE notes_sk =?";
	public static final String QUEUE_CONNECTION_FACTORY_CONTEXT_LOOKUP="XAConnectionFactory"; 
	public static final String QUERY_NAME_COMMITTEE_MAIL_ID_SQL = "FetchCommitteeMembersSQL";
	public static final String QUERY_NAME_HR_ADMIN_MAIL_ID_SQL = "getAdminMailIDSQL";
	public static final String QUERY_NAME_DIRECTOR_MAIL_ID_SQL = "getDirectorMailIDSQL";
	public static final String RECRUITMENT_EMAIL_CONTEXT_LOOKUP="queue/recruitmentEmailQueue";
	/**
	 * EMAIL_SCREEN_NAME_CANDIDATE holds "CANDIDATE", the same as KEY_CANDIDATE, so the two
	 * constants cannot be told apart by value.
	 */
	public static final String EMAIL_SCREEN_NAME_CANDIDATE = "CANDIDATE";
	public static final String EMAIL_SCREEN_NAME_STUDENT = "STUDENT";
	public static final String EMAIL_SCREEN_NAME_CANDIDATE_SCREENING = "CANDIDATE_SCREENING";
	public static final String EMAIL_SCREEN_NAME_CANDIDATE_SELECTION = "CANDIDATE_SELECTION";
	public static final String EMAIL_SCREEN_NAME_GENERATE_CALL_LETTER = "GENERATE_CALL_LETTER";
	public static final String EMAIL_SCREEN_NAME_GENERATE_OFFER_LETTER = "GENERATE_OFFER_LETTER";
	public static final String QUERY_ESCALATION_DUE_LIST_DETAILS_SQL ="EscalationDueListDetailsSQL";
	public static final String KEY_JOININGFORM="joiningForm";
	/** Query end**/
	public static final String FORM_HBA_ELIGIBLE_AMOUNT_PARAM="34";
	public static final String FORM_HBA_COST_CEILING_PARAM="134";
	
	// Academic constants start
	public static final String CMD_FETCH_COURSE_TYPE="fetchCourseType";
	public static final String PARAM_COURSE_CATEGORYSK ="courseCategorySK";
	public static final String PARAM_COURSE_CATEGORY_SQL="CourseTypeDropDownSql";
	public static final String NULL_COMAND="Command is null from the request";
	public static final String KEY_OTCCOURSEFORM="otccourseForm";
	public static final String QUERY_FOR_SEARCHING_FEE_DETAIL = "feeDetailSearchSQL";
	public static final String FEE_DEFINITION_SK = "FeeDefinitionSK";
	public static final String NAMED_QUERY_FETCH_FEE_DETAIL = "fetchFeeDetails";
	public static final String NUMBER_GENERATION_CODE_FEE = "FEE_DEFINITION";
	public static final String EXCEPTION_MESSAGE_ADVANCE_NOT_BILL_PASSED = "Advance amount not Bill Passed.";
	public static final String SCREEN_NAME_APPROVAL = "AcademicApproval";
	public static final String CMD_READ_ONLY_FEE_DEFINITION = "readonlyforfeedefinition";
	public static final String COMPANY_ID = "companyID";
	public static final String USER_CREATED = "userCreated";
	public static final String DATE_CREATED="dateCreated";
	public static final String USER_MODIFIED="userModified";
	public static final String DATE_MODIFIED="dateModified";
	public static final String FORWARD_PATH_SHORT_TERM="shortterm";
	public static final String FORWARD_PATH_OTC="otc";
	public static final String FORWARD_PATH_PHD="phd";
	public static final String FORWARD_PATH_MASTER="master";
	public static final String FORWARD_PATH_EVENT="event";

	public static final String QUERY_FOR_SEARCHING_STUDENTS_ATTENDANCE_HEADER="StudentAttendanceHeaderSQL"; 
	/**
	 * These names start with a capital, as in "CourseSK", and so differ from PARAM_COURSE_SK
	 * ("courseSK") in case.
	 */
	public static final String COURSE_SK="CourseSK";
	public static final String COURSE_TYPE_SK="CourseTypeSk";
	public static final String BATCH_SK="BatchSK";
	public static final String ATTENDANCE_DATE="AttendanceDate";
	public static final String QUERY_FOR_SEARCHING_STUDENTS_ATTENDANCE_DETAIL="StudentAttendanceDetailSQL";
	public static final String ATTENDANCE_HEADER_SK="AttendanceHeaderSK";
	public static final String QUERY_FOR_SEARCHING_STUDENTS_ATTENDANCE="StudentDetailForAttendanceSQL";
	/**
	 * Holds "courseCategorySK", the same value as PARAM_COURSE_CATEGORYSK.
	 */
	public static final String PARAM_COURSE_CATEGORY="courseCategorySK";
	public static final String PARAM_BATCHCODE="batchCode";
	public static final String CMD_TOPICSSELECTION="Topics";
	public static final String CMD_BATCH_TOPICSSELECTION="BatchTopics";
	public static final String PARAM_COURSE_TYPESK="courseTypeSK";
	public static final String CMD_CATEGORYWISETOPICS="CategoryWiseTopics";

	public static final String CMD_BUTTON="button";
	public static final String CMD_INITIATE_FEEDBACK="InitiateFeedback";
	public static final String CMD_COMPLETE_FEEDBACK="FeedbackCompleted";
	public static final String CATEGORY_DESC="categoryDesc";

	/**
	 * The fee and allowance number-generation codes differ only in their suffix (STC, EVT, OTC,
	 * MASTERS or PHD), so the suffix picks the series.
	 */
	public static final String NUMBER_GENERATION_CODE_SHORT_TERM_FEE="FEE_DEFINITION_STC";
	public static final String NUMBER_GENERATION_CODE_SHORT_TERM_ALLOWANCE="ALLOWANCE_DEFINITION_STC";
	public static final String NUMBER_GENERATION_CODE_EVENT_FEE="FEE_DEFINITION_EVT";
	public static final String NUMBER_GENERATION_CODE_EVENT_ALLOWANCE="ALLOWANCE_DEFINITION_EVT";
	public static final String COURSE_CATEGORY_SHORT_TERM="SHORT_TERM";
	public static final String COURSE_CATEGORY_EVENT="EVENT";
	public static final String COURSE_CATEGORY_OTC="OTC";
	public static final String FORWARD_PATH_SUCCESSMASTERS="successmasters";
	
	public static final String FORWARD_PATH_SUCCESSPHD="successphd";
	public static final String NUMBER_GENERATION_CODE_OTC_FEE="FEE_DEFINITION_OTC";
	public static final String NUMBER_GENERATION_CODE_OTC_ALLOWANCE="ALLOWANCE_DEFINITION_OTC";
	public static final String NUMBER_GENERATION_CODE_MASTERS_FEE="FEE_DEFINITION_MASTERS";
	public static final String NUMBER_GENERATION_CODE_PHD_FEE="FEE_DEFINITION_PHD";
	public static final String COURSE_CATEGORY_LONG_TERM="LONG_TERM";
	public static final String COURSE_CATEGORY_MASTERS="MASTERS";
	/**
	 * COURSE_CATEGORY_PHD and COURSE_TYPE_PHD are both "PH.D", dot included, while the masters
	 * category ("MASTERS") and the masters type ("M.TECH") differ.
	 */
	public static final String COURSE_CATEGORY_PHD="PH.D";
	public static final String COURSE_TYPE_MASTERS="M.TECH";
	public static final String COURSE_TYPE_PHD="PH.D";
	public static final String FORM_PARAMVALUE_HDN_XML="studentSelectionXML";
	/**
	 * Holds "save", equal to FORM_PARAM_VALUE_CMD_SAVE.
	 */
	public static final String CMD_SAVE = "save";

	/**
	 * REQ_PARAM_COMMAND is the parameter name, and the two values after it are the values expected
	 * under that name.
	 */
	public static final String REQ_PARAM_COMMAND="screenParameter";
	public static final String REQ_PARAM_COMMAND_VALUE="onLoad";
	public static final String REQ_PARAM_SEARCH_VALUE="search";

	public static final String FORM_PARAMVALUE_XML="admissionOrderXML";
	public static final String  PARAM_SAVE_LETTER_INFO="SAVE_LETTER_INFO";
	public static final String  PARAM_GENERATE_LETTER="GENERATE_LETTER";
	public static final String PARAM_GENERATE_LETTER_CALL="GENERATE_LETTER_CALL";
	public static final String PARAM_GENERATE_LETTER_ADMISSION="GENERATE_LETTER_ADMISSION";
	
	/**
	 * The stage values are upper-case codes; the last three describe letters that have been sent.
	 */
	public static final String STAGE_SCREENED="SCREENED";
	public static final String STAGE_SELECTED="SELECTED";
	public static final String STAGE_APPLIED="APPLIED";
	public static final String STAGE_ADMISSION="ADMISSION_ORD_SENT";
	public static final String STAGE_CALL_LTR_SENT="CALL_LTR_SENT";
	public static final String STAGE_OFFER_LTR_SENT="OFFER_LTR_SENT";
	
	/**
	 * Each generate command holds its own distinct string, matched exactly as written.
	 */
	public static final String FORM_PARAM_VALUE_CMD_GENERATE_CALL = "generatecall";
	public static final String FORM_PARAM_VALUE_CMD_GENERATE_ADMISSION = "generateadmisssion";
	public static final String FORM_PARAM_VALUE_CMD_SCREEN_SCREENING = "screening";
	public static final String FORM_PARAM_VALUE_CMD_SCREEN_GENERATELETTER = "generatecallletter";
  
	public static final String FORM_PARAMVALUE_SCHOLARS_XML="scholarsAppliedXML";
	public static final String FORM_PARAMVALUE_UNIV_RESPONSE_XML="universityResponseXML";
	
	/**
	 * The two tab values are upper-case strings compared exactly as written.
	 */
	public static final String SCHOLARS_TAB="SCHOLAR";
	public static final String UNIV_RESPONSE_TAB="UNIVERISTY";
	public static final String NAMED_QUERY_FETCH_SUBJECT_SPLIT_UP_DETAIL ="fetchSubjectSplitUpDetails" ;
	public static final String SUBJECT_SK="SubjectSK";

	public static final String SCHEDULE_MEETING="SCHMEETING";
	public static final String ASSESSMENT = "ASSESSMENT";
	public static final String SEQ_SCHEDULE_HEADER="edu_schedule_header_seq";
	public static final String SEQ_SCHEDULE_DETAILS="edu_schedule_details_seq";
	public static final String NUMBER_GENERATION_MEETING_ID="SCHEDULE_MEETING";
	/**
	 * SCH_MTG_NEW_MODE and SCH_MTG_UPDATE_MODE hold "new" and "update", equal to CMD_NEW and
	 * CMD_UPDATE.
	 */
	public static final String SCH_MTG_NEW_MODE="new";
	public static final String SCH_MTG_UPDATE_MODE="update";
	public static final String CMD_UPLOAD="upload";
	public static final String DOCUMENT_CODE_STU_CONVERSION = "CONVERSION";
	public static final String DOCUMENT_SUBCODE_STU_CONVERSION = "STUDENTCONVERSION";
	public static final String LBL_STUDENT_EXISTS = "Student already exist";
	public static final String LBL_STUDENT_NOT_EXISTS = "Student does not exist";
	/**
	 * These two names are keys for form attributes and are matched exactly.
	 */
	public static final String FORM_ATTRIBUTE_KEY_DOCUMENT_TYPE_CODE = "documentTypeCode";
	public static final String FORM_ATTRIBUTE_KEY_LIST_NAME = "listName";
	public static final String VALUE_PAYMENT = "PAYMENT";
	/**
	 * PAYABLE_MODE_CONSOLIDATE and PAYABLE_MODE_PERIODIC are the two payable-mode values defined
	 * here, both upper case.
	 */
	public static final String PAYABLE_MODE_CONSOLIDATE = "CONSOLIDATE";
	public static final String PAYABLE_MODE_PERIODIC = "PERIODIC";
	public static final String VALUE_GENERAL_PAYMENT = "GENERAL PAYMENT";
	public static String SQL_NAME_PERSON_DETAILS_FOR_BATCH = "PersonDetailsForBatchSQL";
	public static final String QUERY_PARAM_BPSK = "businessPartnerSK";
	public static final String MESSAGE_UNABLE_TO_PERFORM="Unable to perform the transaction.";


	public static final String FORM_PARAM_VALUE_CMD_READONLY="readOnly";
	public static final String JNDI_ACADEMIC_EXAM_RESULT_UPLOAD_SESSION_BEAN = "ebap/ExamResultUploadSessionBean/remote";
	public static final String SEQ_EDU_CLAIMS="edu_claims_seq";
	public static final String SEQ_EDU_CLAIMS_DETAILS="edu_claims_details_seq";
	public static final String FORM_PARAM_VALUE_CMD_SELECTED_CANDIDATES="selectedcandidates";
	public static final String MAIL_ADMISSION_ORDER = "MAIL_ADMISSION_ORDER";
	public static final String MAIL_CALL_LETTER = "MAIL_CALL_LETTER";
	/**
	 * Stays null until the second static block below assigns it.
	 */
	private static HashMap<String,String> hMapStudentClaimTag;

	/**
	 * Runs after the first static block and after the field initializers between the two blocks.
	 * It reads no other map, so it does not depend on the first block.
	 */
	static
	{	
		// student claims mapping
		hMapStudentClaimTag=new HashMap<String,String>();
		// Fourteen entries: RowTagName and thirteen names each mapped to itself. companyId here
		// ends in lower-case "d", unlike COMPANY_ID ("companyID").
		hMapStudentClaimTag.put("RowTagName","ROW");
		hMapStudentClaimTag.put("claimsDetailSK","claimsDetailSK");
		hMapStudentClaimTag.put("claimSK","claimSK");
		hMapStudentClaimTag.put("studentSK","studentSK");
		hMapStudentClaimTag.put("documentNumber","documentNumber");
		hMapStudentClaimTag.put("documentDate","documentDate");
		hMapStudentClaimTag.put("amount","amount");
		hMapStudentClaimTag.put("particulars","particulars");
		hMapStudentClaimTag.put("remarks","remarks");
		hMapStudentClaimTag.put("companyId","companyId");
		hMapStudentClaimTag.put("dateCreated","dateCreated");
		hMapStudentClaimTag.put("userCreated","userCreated");
		hMapStudentClaimTag.put("dateModified","dateModified");
		hMapStudentClaimTag.put("userModified","userModified");
	}

	/**
	 * Returns the shared claims map itself, so changes made by a caller persist for every later
	 * caller.
	 */
	public static HashMap<String, String> getStudentClaimsDetailXmlMapping() {
		return hMapStudentClaimTag;
	}
}
