/*
 * Holds the shared string values for the HR module: request command values and parameter names,
 * forward names, named-query names and their parameter keys, document codes, workflow parameter
 * keys, session and map keys, status labels and message texts. Most are static final String
 * literals and so are constant variables. A few lack final, so any code can reassign them at run
 * time. Two public HashMaps live here too; the static block at the end creates both and then fills
 * them, in that order, when the class is initialised. Several constants share one value under
 * different names, so changing one leaves the others as they were.
 */
package com.htc.iia.hrms.constants;

import java.util.HashMap;

/*
 * HRMS global constants
 */
public class HRMSConstants {

	/**
	 * This Constant Will Be used To do Forwarding To Screen Whenever the
	 * Inquiry is to be done
	 */
	public static final String FORWARD_PATH_SUCCESS_VIEW = "view";

	/**
	 * The command values here mix case: most are lower-case ("save", "delete", "search"), while
	 * FORM_PARAM_VALUE_CMD_FIND and FORM_PARAM_VALUE_CMD_EDIT start with a capital. String.equals
	 * treats case as significant, so "find" does not equal FORM_PARAM_VALUE_CMD_FIND; only
	 * equalsIgnoreCase would treat them as the same.
	 */
	public static final String FORM_PARAM_VALUE_CMD_SAVE = "save";

	public static final String FORM_PARAM_VALUE_CMD_CREDIT_EL = "creditEL";

	public static final String FORM_PARAM_VALUE_CMD_CANCEL = "cancel";

	public static final String FORM_PARAM_VALUE_CMD_DELETE = "delete";

	public static final String FORM_PARAM_VALUE_CMD_SEARCH = "search";

	public static final String FORM_PARAM_VALUE_CMD_UPLOAD = "upload";

	public static final String FORM_PARAM_VALUE_CMD_FIND = "Find";

	public static final String FORM_PARAM_VALUE_CMD_EDIT = "Edit";

	/**
	 * Holds the same value as CMD_MAKE_PAYMENT further down, so a test against either constant
	 * matches the same input; editing one does not update the other.
	 */
	public static final String FORM_PARAM_VALUE_CMD_MAKAPAYMENT = "makepayment";

	public static final String FORM_PARAM_VALUE_CMD_ISLOANADMIN = "isloanadmin";

	public static final String FORM_PARAM_VALUE_CMD_CLOSE_INSTALLMENTS = "CloseAllInstallments";

	/**
	 * FORM_PARAM_VALUE_CMD_LEAVEBALANCE and FORWARD_PATH_LEAVEBALANCE below both hold
	 * "leaveBalance" but are separate fields, so a command value and a forward name can be changed
	 * independently.
	 */
	public static final String FORM_PARAM_VALUE_CMD_LEAVEBALANCE = "leaveBalance";

	public static final String FORWARD_PATH_LEAVEBALANCE = "leaveBalance";

	public static final String FORWARD_PATH_ADVANCE = "advance";

	/**
	 * Same value as FORM_PARAM_VALUE_CMD ("Cmd") but not as FORM_PARAM_NAME_CMD ("cmd"); these
	 * differ only in the first letter's case, so a case-sensitive lookup with one does not find an
	 * entry stored under the other.
	 */
	public static final String FORM_PARAMNAME_CMD = "Cmd";

	/**
	 * Query name for fetching the photo location of an employee.
	 */
	public static final String PHOTO_LOCATION_SQL = "PhotoLocationSQL";

	public static final String PRPA_ID_PARAM = "prpaID";

	/**
	 * Used in getting the Photo Location
	 */
	public static final String PRPA_ID = "HRMS_EMP_PHOTO";

	/**
	 * The extension includes its leading dot, so appending it directly gives a file name: "1001" +
	 * IMAGE_FILE_EXTN yields "1001.jpg". Adding another dot before it would give "1001..jpg".
	 */
	public static final String IMAGE_FILE_EXTN = ".jpg";

	/**
	 * CMD_CREATE and CMD_UPDATE hold the same values as DYNAMIC_TABLE_ROW_MODE_CREATE and
	 * DYNAMIC_TABLE_ROW_MODE_UPDATE, so a row mode string and a command string compare equal under
	 * equals.
	 */
	public static final String CMD_ADD = "add";

	public static final String COMMAND = "command";

	public static final String CMD_CREATE = "create";

	public static final String CMD_UPDATE = "update";

	/**
	 * Three submit constants exist with different case: FORM_PARAM_VALUE_CMD_SUBMIT is "submit",
	 * CM_SUBMIT is "SUBMIT" and CMD_SUBMIT is "Submit". Under equals each matches only its own
	 * spelling, so pick the one whose case matches the value being tested.
	 */
	public static final String FORM_PARAM_VALUE_CMD_SUBMIT = "submit";

	public static final String FORM_PARAM_VALUE_CMD_GENERATE = "generate";

	public static final String FORM_PARAM_VALUE_CMD_CALCULATE = "calculate";

	public static final String CM_SUBMIT = "SUBMIT";

	public static final String LEAVE_TYPE_ALREADY_EXISTS = "Record already exists for this leave type";

	public static final String CMD_SUBMIT = "Submit";

	public static final String CMD_CLEAR = "clear";

	/**
	 * LBL_MESSAGE holds "Message", the same value as KEY_MESSAGE further down; either name reaches
	 * the same map or attribute entry.
	 */
	public static final String LBL_MESSAGE_VALUE = "MessageValue";

	public static final String LBL_MESSAGE = "Message";

	public static final String SOURCE_XML = "sourcexml";

	public static final String STRING_XML = "STRINGXML";

	public static final String CMD_LIST = "list";

	public static final String CMD_NEW = "new";

	/**
	 * CMD_FINDFORWARD and FORWARD_PATH_SUCCESS both hold "success", so either can be used where
	 * that forward name is expected and both resolve to the same target.
	 */
	public static final String CMD_FINDFORWARD = "success";

	/**
	 * These two hold dotted names of the form "Label.Name", unlike LBL_TRANSCOMPLETED and
	 * LABEL_ERROR_MESSAGE below, which hold whole sentences; passing one kind where the other is
	 * expected shows the wrong text.
	 */
	public static final String TRANSACTION_SAVE_SUCCESS = "Label.TransactionCompleted";

	public static final String TRANSACTION_DELETE_SUCCESS = "Label.DeletedSuccessfully";

	public static final String LBL_TRANSCOMPLETED = "Transaction completed successfully";

	public static final String LABEL_ERROR_MESSAGE = "Unable to complete the transaction.";

	public static final String FORWARD_PATH_SUCCESS = "success";
	public static final String FORWARD_PATH_ALERT = "message";


	public static final String FORWARD_PATH_CANDIDATE = "candidate";

	public static final String FORWARD_PATH_DEPENDENT = "dependent";
	
	public static final String FORWARD_PATH_STUDENT = "studentregistration";

	public static final String PARAM_NAME_SCREEN_NAME = "screenName";

	public static final String FORWARD_PATH_FIND = "find";

	public static final String FORWARD_PATH_MYSPACE = "myspace";

	public static final String FORM_PARAM_VALUE_CMD = "Cmd";

	public static final String FORM_PARAM_VALUE_CMD_MYSPACE = "MySpace";

	public static final String EMPTY_STRING = "";

	/**
	 * Same value as QUERY_PARAM_COMPANY_ID ("CompanyID"), so filters and query parameters built
	 * with either name use an identical key.
	 */
	public static final String QRY_FILTER_MAPPING_COMPANYID = "CompanyID";

	public static final String QRY_FILTER_MAPPING_CURRENTDATE = "CurrentDate";

	/**
	 * Single upper-case flags. LOAN_RECOVERY_DATE_VALIDATION holds the same "N" as NO_FLAG, while
	 * PROJECT_PARAM_VALUE and PARAM_PAY_PERIOD_YEARLY hold the same "Y" as YES_FLAG, so
	 * comparisons against either member of each pair give the same result.
	 */
	public static final String YES_FLAG = "Y";

	public static final String NO_FLAG = "N";

	public static final String CMD_CAL_AMOUNT = "calAmount";

	public static final String LBL_TRANSACTION_ERROR = "Label.TransactionError";

	public static final String LBL_INFO = "Label.Info";

	public static final String HRM_ROLES = "HRMRoles";

	public static final String ERRORS = "errors";

	public static final String HRM_USER = "hRMUser";

	/**
	 * A double underscore. RECORD_COUNT starts and ends with a single underscore, so the two
	 * strings differ even though both are built from underscores.
	 */
	public static final String JSP_CONTROL_DELIMITER = "__";

	public static final String RECORD_COUNT = "_recordCount_";

	public static final String GENERATE = "report";

	/**
	 * Unlike the surrounding fields, this name is in camel case; its value is a slash-separated
	 * path with a leading slash, ending in an .html file name.
	 */
	public static final String logFilePath = "/egov/hrm/transactions/pay/employeeincrement/log/log.html";

	/**
	 * A java.text.SimpleDateFormat style pattern: two-digit day, two-digit month, four-digit year,
	 * separated by slashes. Upper-case MM means month; lower-case mm would mean minutes, so the
	 * case must be kept when editing.
	 */
	public static final String DATEFORMAT = "dd/MM/yyyy";

	public static final String NOTVALID = "notValid";

	public static final String FROM_QUERY_DATE = "fromQueryDate";

	public static final String TO_QUERY_DATE = "toQueryDate";

	public static final String CONSTANT_HR_ALLOCATE = "hrallocate";

	public static final String RAISEDBY_ENABLE = "enableRaisedBy";

	/**
	 * Both grievance constants hold values identical to their own names, so renaming a field does
	 * not change the stored value.
	 */
	public static final String GRIEV_CELL_ADM = "GRIEV_CELL_ADM";

	public static final String GRIEV_CELL_TCH = "GRIEV_CELL_TCH";

	public static final String FETCH_PERSONFEEDBACKPERIOD_QUERY = "fetchPersonFeedbackPeriodBySK";

	public static final String PERSONFEEDBACKPERIOD_SK = "personFeedbackPeriodSK";

	public static final String EMPLOYEE_TECH_OR_NONTECH = "EmployeeTechnicalOrNonTechnical";

	public static final String EMPLOYEE_LEAVE_ENCASH_QUERY = "employeeSeperationLeaveEncashSql";

	public static final String CURRENTSTAGE = "CurrentStage";

	public static final String LOGIN_EMPLOYEE = "LoginEmployee";

	public static final String EMPLOYEEID = "EmployeeID";

	public static final String EMPLOYEE_INACTIVE_EXCEPTION = "please check whether the employee is active or not.";

	public static final String QUERY_EMPLOYEE_PAST_EXP = "EmployeeExperianceSQL";

	public static final String QUERY_BUDINESS_PARTENER_NAME_SQL = "getBusinessPartnerNameSQL";

	/**
	 * This constant is used to verify whether employee LOAN_RECOVERY_DATE is
	 * within current date or not.
	 */
	public static final String LOAN_RECOVERY_DATE_VALIDATION = "N";

	public static final String EMPLOYEE_DETAIL_FOR_OPTION_AVAIL = "EmployeeForOptionAvailingSQL";

	public static final String DELETE_ACCOMMADATION_PROCESS_EXECUTION = "DeleteAccommadationFromProcessExecution";

	/**
	 * Status labels are mixed case and some contain spaces, so comparisons must match them
	 * exactly. "Info Required" is a prefix of "Info Required From Owner", so a startsWith test
	 * against SM_STATUS_INFO_REQUIRED would also accept the longer status, while equals keeps them
	 * apart.
	 */
	public static final String SM_STATUS_DRAFT = "Draft";

	public static final String SM_STATUS_SUBMITTED = "Submitted";

	public static final String SM_STATUS_CANCELLED = "Cancelled";

	public static final String SM_STATUS_INFO_REQUIRED = "Info Required";

	public static final String SM_STATUS_APPROVED = "Approved";

	public static final String SM_STATUS_REJECTED = "Rejected";

	public static final String SM_STATUS_INFO_REQUIRED_FROM_OWNER = "Info Required From Owner";

	/**
	 * Opens a document with an XML declaration and a ROOT start tag but leaves the element open;
	 * text built from it must end with XML_TAG_ROOT_END. For example, XML_PROLOG + "<ROW/>" +
	 * XML_TAG_ROOT_END gives <?xml version="1.0"?><ROOT><ROW/></ROOT>.
	 */
	public static final String XML_PROLOG = "<?xml version=\"1.0\"?><ROOT>";

	/**
	 * Closing tag for the ROOT element opened by XML_PROLOG; leaving it off yields text that is
	 * not well-formed XML.
	 */
	public static final String XML_TAG_ROOT_END = "</ROOT>";

	/**
	 * Document codes are upper-case identifiers, most with an HR_ prefix; the two vacation leave
	 * codes have no such prefix, so code that filters on the prefix does not cover them.
	 */
	public static final String DOCUMENT_CODE_JOB_VACANCY = "HR_JOB_VACANCY";

	public static final String DOCUMENT_CODE_ARREAR = "HR_ARREAR";

	public static final String DOCUMENT_CODE_CAND = "HR_CANDIDATE";

	public static final String DOCUMENT_CODE_CAREER_MGMT = "HR_CAREER_MGMT";

	public static final String DOCUMENT_CODE_EMP_SALARY_DETAILS = "HR_EMP_SALARY";

	public static final String DOCUMENT_CODE_EMP_INCR = "HR_EMP_INCREMENT";

	public static final String DOCUMENT_CODE_ADH_PAY = "HR_ADH_PAY";

	public static final String DOCUMENT_CODE_LE_APPR = "HR_LE_APPR";

	public static final String DOCUMENT_CODE_VACATION_LEAVE_TEMP = "VAC_LV_TMP";

	public static final String DOCUMENT_CODE_VACATION_LEAVE_AFTER_APPROVAL = "VACATION_LEAVE";

	public static final String DOCUMENT_CODE_CONFI = "HR_CONFI";

	public static final String DOCUMENT_CODE_LV_ENCASH = "HR_LEAVE_ENCASH";

	public static final String DOCUMENT_CODE_LOAN_ADV = "HR_LOAN_ADV";

	/**
	 * Sub-type codes, listed beside DOCUMENT_CODE_LOAN_ADV; three cover loan providers and four
	 * cover advance or withdraw variants of two fund kinds.
	 */
	public static final String DOCUMENT_SUB_TYPE_CODE_LOAN_PROVIDER_BANK = "LOAN_PROVIDER_BANK";

	public static final String DOCUMENT_SUB_TYPE_CODE_LOAN_PROVIDER_IIA = "LOAN_PROVIDER_IIA";

	public static final String DOCUMENT_SUB_TYPE_CODE_LOAN_PROVIDER_NITTTR = "LOAN_PROVIDER_NITTTR";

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
	 * Names of approval lists; each value ends in "ApprovalList" and differs from the field name,
	 * so search by value when tracing where a list is used.
	 */
	public static final String DOCUMENT_LIST_EMPLOYEE_SUPERANNUATION = "EmployeeSettlementApprovalList";

	public static final String DOCUMENT_LIST_ACCOMMODATIONS_ALLOCATION = "AccommodationAllocationApprovalList";

	public static final String DOCUMENT_LIST_LEAVE_APPLICATION = "LeaveApprovalList";

	public static final String DOCUMENT_LIST_EMPLOYEE_INCREMENT = "IncrementApprovalList";

	public static final String DOCUMENT_LIST_LEAVE_ENCASHMENT = "LeaveEncashmentApprovalList";

	/**
	 * Each workflow parameter key follows the pattern of a four-letter code followed by
	 * "_APP_WF_REQ", for example "JOBV" + "_APP_WF_REQ" gives PROJECT_PARAM_JOBV_APP.
	 */
	public static final String PROJECT_PARAM_JOBV_APP = "JOBV_APP_WF_REQ";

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

	public static final String FORM_PARAM_NAME_CMD = "cmd";

	public static final String FORM_PARAM_VALUE_DASHBOARD = "dashboard";

	/**
	 * From here the KEY_ and SES_ constants come in pairs that hold the same value, such as
	 * KEY_SALARY_ARREAR and SES_SALARY_ARREAR both being "SALARY_ARREAR"; a map entry stored with
	 * one is found with the other, and changing one alone breaks that match.
	 */
	public static final String KEY_SALARY_ARREAR = "SALARY_ARREAR";

	public static final String SES_SALARY_ARREAR = "SALARY_ARREAR";

	public static final String KEY_LOANS_ADVANCES = "LOANS_ADVANCES";

	public static final String SES_LOANS_ADVANCES = "LOANS_ADVANCES";

	public static final String KEY_SELF_PERFORMANCE_ASSESSMENT = "SELF_PERFORMANCE_ASSESSMENT";

	public static final String SES_SELF_PERFORMANCE_ASSESSMENT = "SELF_PERFORMANCE_ASSESSMENT";

	public static final String SES_MEDICAL_REIMBURSE = "MEDICAL_REIMBURSE";

	public static final String KEY_MEDICAL_REIMBURSE = "MEDICAL_REIMBURSE";

	public static final String SES_GENERAL_REIMBURSE = "GENERAL_REIMBURSE";

	public static final String KEY_GENERAL_REIMBURSE = "GENERAL_REIMBURSE";

	public static final String SES_LEAVE_TRAV_CONCESSION = "LEAVE_TRAVEL_CONCESSION";

	public static final String KEY_LEAVE_TRAV_CONCESSION = "LEAVE_TRAVEL_CONCESSION";

	public static final String SES_EMP_SALARY_DETAILS = "SALARY_DETAILS";

	public static final String KEY_EMP_SALARY_DETAILS = "SALARY_DETAILS";

	public static final String SES_CAREER_MANAGEMENT = "CAREER_MANAGEMENT";

	public static final String KEY_CAREER_MANAGEMENT = "CAREER_MANAGEMENT";

	public static final String SES_EMP_PENSION = "EMP_PENSION";

	public static final String KEY_EMP_PENSION = "EMP_PENSION";

	public static final String SES_EMP_SETTLEMENT = "EMP_SETTLEMENT";

	public static final String KEY_EMP_SETTLEMENT = "EMP_SETTLEMENT";

	public static final String SES_LEAVE_ENCASH = "LEAVE_ENCASH";

	public static final String KEY_LEAVE_ENCASH = "LEAVE_ENCASH";

	public static final String SES_LOP_UPDATE = "LOP_UPDATE";

	public static final String KEY_LOP_UPDATE = "LOP_UPDATE";

	public static final String KEY_GRIEVANCE_COMPLAINTS = "GRIEVANCE_COMPLAINTS";

	public static final String SES_GRIEVANCE_COMPLAINTS = "GRIEVANCE_COMPLAINTS";

	public static final String KEY_LEAVE_APPLICATION = "LEAVE_APPLICATION";

	public static final String SES_LEAVE_APPLICATION = "LEAVE_APPLICATION";

	public static final String KEY_JOB_VACANCY = "JOB_VACANCY";

	public static final String SES_JOB_VACANCY = "JOB_VACANCY";

	public static final String KEY_CANDIDATE = "CANDIDATE";

	public static final String SES_CANDIDATE = "CANDIDATE";

	public static final String KEY_JOB_VACANCY_CLOSURE = "JOB_VACANCY_CLOSURE";

	public static final String SES_JOB_VACANCY_CLOSURE = "JOB_VACANCY_CLOSURE";

	/**
	 * Holds "Y", the same value as YES_FLAG.
	 */
	public static final String PROJECT_PARAM_VALUE = "Y";

	public static final String CHANGE_BASIC_PENSION = "CHG_BASIC_PEN";

	public static final String SETTLEMENT_ERROR = "Settlement Paid Already";

	/**
	 * Same value as FORM_PARAM_VALUE_CMD_MAKAPAYMENT.
	 */
	public static final String CMD_MAKE_PAYMENT = "makepayment";

	public static final String CMD_LEAVE_TRANSACTION = "leaveTransaction";

	public static final String SES_EMPLOYEE_INCREMENT = "EMPLOYEE_INCREMENT";

	public static final String KEY_EMPLOYEE_INCREMENT = "EMPLOYEE_INCREMENT";

	/**
	 * Two forward slashes; joining "a" + FILE_SEPARATOR + "b" yields "a//b".
	 */
	public static final String FILE_SEPARATOR = "//";

	public static final String FORM_PARAM_VALUE_CMD_NEW = "new";

	public static final String FORM_PARAM_VALUE_CMD_LOANTYPE = "loanType";

	public static final String FORM_PARAM_VALUE_CMD_APPROVAL_DETAIL = "approvalDetail";

	public static final String FORM_PARAM_VALUE_CMD_LOAN_DETAIL = "loanDetail";

	/**
	 * FORM_PARAM_VALUE_CMD_LOAN_LOAN holds "loan", while FORM_PARAM_VALUE_CMD_LOAN_DETAIL holds
	 * "loanDetail"; a startsWith("loan") test would accept both, whereas equals separates them.
	 */
	public static final String FORM_PARAM_VALUE_CMD_LOAN_LOAN = "loan";
	/**
	 * to get the employee of loanadvance paying authority.This acts as a
	 * general rule.
	 */
	public static final String FORM_PARAM_VALUE_CONSTANT = "LOAN_ADV_PAYER";

	/**
	 * to get the employee of general loan paying authority.This acts as a
	 * general rule.
	 */
	public static final String FORM_PARAM_VALUE_LOAN_GENERAL = "GEN_LOAN_ADMIN";

	/**
	 * to get the employee of General Provident Fund both loan and advance
	 * paying authority.This acts as a general rule.
	 */
	public static final String FORM_PARAM_VALUE_LOAN_PF = "PF_LOAN_ADMIN";

	/**
	 * A key string, not an amount; any rounding figure it is used to look up is held elsewhere.
	 */
	public static final String LOAN_ROUND_TO = "LOAN_ROUND_RS";

	public static final String FORM_PARAM_VALUE_SK = "sk";

	public static final String FORM_PARAM_VALUE_LOAN_DETAIL = "loanDetailsk";

	/**
	 * The slash is part of the query name itself; the value is one name, not a path of two parts.
	 */
	public static final String FORM_PARAM_LOAN_DETAIL_SUMMARY_QUERY = "LoansAndAdvancesGPF/CPFSQL";

	public static final String FORM_PARAM_COMMAND = "advanceSummary";

	public static final String LONT_CATEGORY = "PF";

	public static final String NUMBER_GEN_CODE_PF = "lagpf";

	/**
	 * number generation code for general loans
	 */
	public static final String NUMBER_GEN_CODE_GEN = "lageneral";

	/**
	 * Unlike the two number generation codes above, this value is upper-case and contains spaces,
	 * so it must be matched exactly as written.
	 */
	public static final String NUMBER_GEN_CODE_FA = "NITTTR FA LOAN";

	/**
	 * Declared without final, so it is not a constant variable and any class can reassign it;
	 * readers see whatever value was last stored.
	 */
	public static String FORM_PARAM_COMMAND_PURPOSE = "loanPurpose";

	/**
	 * Row modes share values with CMD_CREATE, CMD_UPDATE and FORM_PARAM_VALUE_CMD_DELETE, so a row
	 * mode string compares equal to the matching command string.
	 */
	public static final String DYNAMIC_TABLE_ROW_MODE_CREATE = "create";

	public static final String DYNAMIC_TABLE_ROW_MODE_DELETE = "delete";

	public static final String DYNAMIC_TABLE_ROW_MODE_UPDATE = "update";

	/**
	 * A marker value rather than display text, unlike EXCEPTION_MESSAGE on the next line, which
	 * holds a readable sentence.
	 */
	public static final String MESSAGE_NO_RECORD_FOUND = "NORECORDFOUND";

	public static final String EXCEPTION_MESSAGE = "Missing Command from request";

	/**
	 * Not final, like FORM_PARAM_COMMAND_PURPOSE, so it can be reassigned at run time.
	 */
	public static String FORM_PARAM_VALUE_ACCESS_ROLE_ID = "ACCOM_ADMIN";

	public static final String FORWARD_PATH_INTERMEDIATE = "intermediate";

	/**
	 * Both leave role constants hold "HR_ADMIN"; they are separate fields, so leave application
	 * and leave balance can be given different roles by editing one.
	 */
	public static final String FROM_PARAM_VALUE_CONSTANT_FOR_LEAVE_APPLICATION = "HR_ADMIN";

	public static final String FROM_PARAM_VALUE_CONSTANT_FOR_LEAVE_BALANCE = "HR_ADMIN";

	/**
	 * KEY_MESSAGE.
	 */
	public static final String KEY_MESSAGE = "Message";

	/**
	 * KEY_ERROR_MESSAGE.
	 */
	public static final String KEY_ERROR_MESSAGE = "errorMessage";

	/**
	 * KEY_APPROVALDETAILS.
	 */
	public static final String KEY_APPROVALDETAILS = "APPROVALDETAILS";

	/**
	 * KEY_LEAVEFORM.
	 */
	public static final String KEY_LEAVEFORM = "leaveForm";

	/**
	 * KEY_LEAVE_BALANCEFORM.
	 */
	public static final String KEY_LEAVE_BALANCEFORM = "leaveBalanceForm";

	/**
	 * Plain-text messages; LEAVE_TYPE_ALREADY_EXISTS above extends this one's wording, so a
	 * contains test for this text also matches that one.
	 */
	public static final String EXCEPTION_MESSAGE_RECORD_ALREADY_EXISTS = "Record already exists";

	public static final String EXCEPTION_MESSAGE_REPORTING_PERSON = "No reporting person";

	public static final String EXCEPTION_MESSAGE_FINAL_APPROVER = "No final approver found for this transaction";

	public static final String EXCEPTION_MESSAGE_NO_SUFFICIENT_EL = "No Sufficient EL Balance";

	public static final String FORM_PARAM_VALUE_CMD_VALIDATE = "Validate";

	/**
	 * CMD_ELIGIBLEDAYS is camel case, while FORM_PARAM_VALUE_CMD_VALIDATE above starts with a
	 * capital; each must be matched with its own case.
	 */
	public static final String CMD_ELIGIBLEDAYS = "findEligibleDays";

	/**
	 * PERSON_SK holds the same value as QUERY_PARAM_PERSON_SK ("personSK").
	 */
	public static final String PERSON_SK = "personSK";

	public static final String PARAM_LEAVE_TYPE_SK = "leaveTypeSK";

	public static final String PARAM_CADRE_SK = "cadreSK";

	public static final String PARAM_SERVICE_TYPE_SK = "serviceTypeSK";

	public static final String PARAM_PRIMARY_DESIGNATION_SK = "primaryDesignationSK";

	public static final String PARAM_EMPLOYMENT_STATUS_SK = "employmentStatusSK";

	public static final String PARAM_LEAVE_POLICY_SK = "leavePolicySK";

	public static final String PARAM_LEAVE_POLICY_DURATION = "duration";

	public static final String PARAM_LEAVE_POLICY_NUMBER_OF_DAYS = "numberOfDays";

	public static final String PARAM_LEAVE_POLICY_MAX_CARRY_FWD_DAYS = "maximumCarryForwardDays";

	public static final String PARAM_LEAVE_POLICY_CARRIED_FWD_DAYS = "carriedForwardDays";

	public static final String PARAM_USER_CREATED = "userCreated";

	public static final String PARAM_DATE_CREATED = "dateCreated";

	/**
	 * "lastExecutedDate" here differs only in first-letter case from
	 * QUERY_PARAM_LAST_EXCEUTED_DATE ("LastExecutedDate"), so the two name different parameters
	 * under case-sensitive matching.
	 */
	public static final String PARAM_LAST_EXECUTED_DATE = "lastExecutedDate";

	/**
	 * Same value as QUERY_PARAM_DATE_OF_JOIN.
	 */
	public static final String PARAM_DATE_OF_JOIN = "dateOfJoin";

	/**
	 * Not final, so it can be reassigned at run time.
	 */
	public static String SQL_NAME_PERSON_DETAILS = "PersonDetailsSQL";

	public static final String EXCEPTION_MESSAGE_NO_ROLE = "No role assigned";

	public static final String SESSION_EXPIRED_EXCEPTION_MESSAGE = "Session expired";

	public static final String DIR_APPROVAL_FIND_APPROVAL = "FindApproval";

	public static final String PARAM_MODE_KEY = "mode";

	public static final String PARAM_MODE_VALUE_READONLY = "readonly";

	public static final String EL_ENCASHED_FROM_LTA = "EL Encashed from LTA";

	public static final String NUMBER_GENERATION_CODE_ACCOM_ALLOCATION = "accommalloc";

	public static final String NUMBER_GENERATION_CODE_ACCOM_REQUEST = "accommreq";

	/**
	 * Assigned a new HashMap in initializeVariables and filled in initializeClassName; maps a
	 * short name to a fully qualified class name. HashMap.get returns null for any key not put
	 * here.
	 */
	public static HashMap<String, String> className;

	/**
	 * Assigned a new HashMap in initializeVariables and filled in
	 * initializeLoanTypeGeneralLedgerHashMap; maps short field names to longer property names, for
	 * example get("orgType") returns "organizationTypeSK".
	 */
	public static HashMap<String, String> loanTypeGeneralLedgerHashMap;

	/**
	 * The category codes are single letters and not final, so they can be reassigned at run time.
	 */
	public static String CATEGORY_CANDIDATE = "C";

	public static String CATEGORY_STUDENT = "S";

	public static final String ACTIVE = "ACTIVE";

	public static final String INACTIVE = "INACTIVE";

	public static final String NAMED_QUERY_GET_ACCOMMODATION_ALLOCATION = "AccommodationAllocation";

	/**
	 * AccommodationType query name in queries.xml
	 */
	public static final String QUERY_NAME_GET_ACCOMMODATION_TYPE = "accommodationTypeSQL";

	public static final String NAMED_QUERY_GET_ACCOMMODATION = "Accommodation";

	public static final String QRY_FILTER_MAPPING_ACCOM_SK = "AccommodationSK";

	public static String FORM_PARAM_VALUE_ACCOMMODATION_HIRED = "HIRED_ACCOM";

	public static String FORM_PARAM_VALUE_ACCOMMODATION_OWNED = "OWNED_ACCOM";

	public static final String NAMED_QUERY_GET_ROOMS = "Rooms";

	public static String FORM_QUERY_VALUE_ACCOMMODATION_TYPE_SK = "accommodationTypeSK";

	public static final String EMPLOYEE_SALARY_SK = "employeeSalarySK";

	public static final String NAMED_QUERY_GET_CAREER_HISTORY = "careerHistory";

	/**
	 * NAMED_QUERY_PARAM_STATUS and QUERY_PARAM_STATUS both hold "status".
	 */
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
	 * The four transition type values are not final, so they can be reassigned at run time; they
	 * are capitalised words that must match case exactly.
	 */
	public static String FORM_PARAM_VALUE_TRANSISTION_TYPE_SEPARATION = "Separation";

	public static String FORM_PARAM_VALUE_TRANSISTION_TYPE_PROMOTION = "Promotion";

	public static String FORM_PARAM_VALUE_TRANSISTION_TYPE_UPGRADATION = "Upgradation";

	public static String FORM_PARAM_VALUE_TRANSISTION_TYPE_TRANSFER = "Transfer";

	/**
	 * NAMED_QUERY_GET_LOAN_DETAIL
	 */
	public static final String NAMED_QUERY_GET_LOAN_DETAIL = "loanDetail";

	public static final String NAMED_QUERY_LOAN_DETAILS = "getLoanDetailStatus";

	public static final String NAMED_QUERY_GET_TRANSACTION = "fetchTransaction";

	public static final String QUERY_PARAM_OJBECT_REFERENCE = "objectRef";

	/**
	 * NAMED_QUERY_TEMP_EMPLOYEE_SAL
	 */
	public static final String NAMED_QUERY_TEMP_EMPLOYEE_SAL = "TempEmployeeSalaryHeader";

	public static final String NAMED_QUERY_BASIC_SALARY_DETAIL = "BasicSalaryDetail";

	public static final String NAMED_QUERY_TEMP_SALARY_DETAILS = "TemporarySalaryDetails";

	public static final String NAMED_QUERY_SALARY_DETAILS = "SalaryDetails";

	/**
	 * A slash-separated naming path used as one string; its segments are not meant to be joined
	 * from other constants.
	 */
	public static final String JNDI_HRMS_BATCH_PROCESS_SESSION_BEAN = "ebap/HRMSBatchProcessSessionBean/remote";

	public static final String NAMED_QUERY_GET_FEEDBACK_PERIOD = "fetchFeedBackByFromDate";

	public static final String QUERY_PARAM_FEEDBACK_FROM_DATE = "feedBackFromDate";

	public static final String NAMED_QUERY_EMPLOYEE_PENSION_FETCH_SQL = "EmployeePensionFetchSQL";

	public static final String NAMED_QUERY_GET_EMP_SALARY_STATUS = "getEmpSalaryStatus";

	public static final String NAMED_QUERY_GET_RECOVERY_DETAILS = "getRecoveryDetails";

	public static final String NAMED_QUERY_GET_LEAVE_POLICY = "LeavePolicyFetchSQL";

	public static final String QUERY_PARAM_LOAN_DETAIL_SK = "loanDetailSK";

	public static final String NAMED_QUERY_GET_PAYDETAIL_BASED_ON_GRADE_ROLE_SITE = "fetchPayheaderBasedonGradeRoleSite";

	public static final String NAMED_QUERY_GET_PAYDETAIL_BASED_ON_GRADE_ROLE = "fetchPayheaderBasedonGradeRole";

	public static final String NAMED_QUERY_GET_PAYDETAIL_BASED_ON_SITE_ROLE = "fetchPayheaderBasedonSiteRole";

	public static final String NAMED_QUERY_GET_PAYDETAIL_BASED_ON_ROLE = "fetchPayheaderBasedonRole";

	public static final String NAMED_QUERY_GET_PAYDETAIL_FOR_PAYHEADER = "fetchPayDetailForPayHeader";

	public static final String NAMED_QUERY_GET_FAILED_PROCESS = "FetchFailedProcess";

	/**
	 * Active Employee Details
	 */
	public static final String QUERY_ACTIVE_EMPLOYEE_FETCH_SQL = "ActiveEmployeeFecthSQL";

	public static final String QUERY_TEMPORARY_EMPLOYEE_LEAVE_POLICY_FETCH_SQL = "TemporaryEmployeeLeavePolicyFecthSQL";

	public static final String QUERY_LEAVE_TYPE_BY_CALCULATION_BASE_FETCH_SQL = "LeaveTypeByCalculationBaseFetchSQL";

	public static final String QUERY_PARAM_CALCULATION_BASE = "calculationBase";

	/**
	 * Two-letter codes compared as exact strings; they are not derived from any other constant
	 * here.
	 */
	public static final String QUERY_PARAM_VALUE_CALCULATION_BASE_JD = "JD";

	public static final String QUERY_PARAM_VALUE_CALCULATION_BASE_CY = "CY";

	public static final String QUERY_PARAM_STATUS = "status";

	public static final String QUERY_PARAM_TYPE = "type";

	public static final String ADMIN = "ADMIN";

	public static final String JOB_VACANCY_PERSON_GROUP_TYPE_SELECTION = "CSEL";

	public static final String JOB_VACANCY_PERSON_GROUP_TYPE_SCREENING = "CSR";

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

	public static final String TABLE_NAME = "tmp_earn_leave_process";

	/**
	 * The value contains a raw ampersand; if this string is written into XML text it must appear
	 * as &amp; for the document to stay well-formed.
	 */
	public static final String FLAT_ACCOM_WATERCHARGE_DESCRITION = "Electricity&water Charges";

	/**
	 * A native SQL delete with one positional ? placeholder; the caller binds one value for
	 * notes_sk. Binding 42, for example, deletes every nt_notes row whose notes_sk equals 42.
	 */
	public static final String NATIVE_QUERY_DELETE_ATTACHMENT = "DELETE FROM nt_notes WHERE notes_sk =?";

	/**
	 * A name string for a naming-context lookup; it must match the name under which the resource
	 * is bound.
	 */
	public static final String QUEUE_CONNECTION_FACTORY_CONTEXT_LOOKUP = "XAConnectionFactory";

	public static final String QUERY_NAME_COMMITTEE_MAIL_ID_SQL = "FetchCommitteeMembersSQL";

	public static final String QUERY_NAME_HR_ADMIN_MAIL_ID_SQL = "getAdminMailIDSQL";

	public static final String QUERY_NAME_DIRECTOR_MAIL_ID_SQL = "getDirectorMailIDSQL";

	/**
	 * A slash-separated queue name; it must match the name under which the queue is bound.
	 */
	public static final String RECRUITMENT_EMAIL_CONTEXT_LOOKUP = "queue/recruitmentEmailQueue";

	/**
	 * Screen-name values are upper-case; EMAIL_SCREEN_NAME_CANDIDATE holds the same value as
	 * KEY_CANDIDATE.
	 */
	public static final String EMAIL_SCREEN_NAME_CANDIDATE = "CANDIDATE";
	
	public static final String EMAIL_SCREEN_NAME_STUDENT = "STUDENT";

	public static final String EMAIL_SCREEN_NAME_CANDIDATE_SCREENING = "CANDIDATE_SCREENING";

	public static final String EMAIL_SCREEN_NAME_CANDIDATE_SELECTION = "CANDIDATE_SELECTION";

	public static final String EMAIL_SCREEN_NAME_GENERATE_CALL_LETTER = "GENERATE_CALL_LETTER";

	public static final String EMAIL_SCREEN_NAME_GENERATE_OFFER_LETTER = "GENERATE_OFFER_LETTER";

	public static final String QUERY_ESCALATION_DUE_LIST_DETAILS_SQL = "EscalationDueListDetailsSQL";

	public static final String KEY_JOININGFORM = "joiningForm";

	/**
	 * These values are numeric strings, not numbers; compare them with equals, or convert them
	 * with Integer.parseInt before doing arithmetic.
	 */
	public static final String FORM_HBA_ELIGIBLE_AMOUNT_PARAM = "34";

	public static final String FORM_HBA_COST_CEILING_PARAM = "134";

	/**
	 * Used To Send Increment Option Mail
	 */
	public static final String EMPLOYEE_INCREMENT_OPTION_MAIL = "mailincrement";

	/**
	 * A single upper-case letter, distinct from the "ACTIVE" value of the ACTIVE constant below,
	 * so the two cannot stand in for each other.
	 */
	public static final String QUERY_PARAM_STATUS_ACTIVE_FLAG = "A";

	public static final String NAMED_QUERY_EMPLOYEE_INCREMENT_OPTION = "EmployeeIncrementOption";

	public static final String NAMED_QUERY_FETCH_EMPLOYEE_INCREMENT_OPTION = "FetchOldBasicFromIncrementOption";

	public static String NAMED_QUERY_EMPLOYEE_SALARY_HEADER = "EmployeeSalaryHeader";

	/**
	 * The value has a space before the hyphen, and an exact match must include that space.
	 */
	public static final String EMPLOYMENT_STATUS_RE_EMPLOYED = "RE -EMPLOYED";

	/**
	 * fetch the All Previous Loan Details For outstanding
	 */

	public static final String FORM_PARAM_VALUE_CMD_PREVIOUS_OUTSTANDING = "previousOutstanding";

	/**
	 * This constant is used to get 'VehicleRequest' generated document list for
	 * Update approval.
	 */
	public static final String DOCUMENT_CODE_VEHICLE_REQUEST = "VEH_REQ";

	/**
	 * Creates both maps; it must run before the two fill methods, because they call put on these
	 * fields and would throw NullPointerException on a null map.
	 */
	private static void initializeVariables() {

		className = new HashMap<String, String>();

		loanTypeGeneralLedgerHashMap = new HashMap<String, String>();
	}

	/**
	 * Adds the single entry of className; its value is a fully qualified class name kept as a
	 * plain string.
	 */
	private static void initializeClassName() {

		className.put("LoanTypeGeneralLedger",
				"com.htc.iia.hrms.db.LoanTypeGeneralLedger");
	}

	/**
	 * Fills the field-name map. Besides field pairs it holds a "RowTagName" entry whose value is
	 * "ROW"; several keys (fieldStation, userCreated, dateCreated, mode) map to themselves.
	 */
	private static void initializeLoanTypeGeneralLedgerHashMap() {

		loanTypeGeneralLedgerHashMap.put("RowTagName", "ROW");

		loanTypeGeneralLedgerHashMap.put("loantypeGLSK",
				"loanTypeGeneralLedgerSK");

		loanTypeGeneralLedgerHashMap.put("orgType", "organizationTypeSK");

		loanTypeGeneralLedgerHashMap.put("orgsSK", "organizationSK");

		loanTypeGeneralLedgerHashMap.put("orgUnit", "organisationUnit");

		loanTypeGeneralLedgerHashMap.put("fieldStation", "fieldStation");

		loanTypeGeneralLedgerHashMap.put("paymentMode",
				"generalLedgerAssignmentType");

		loanTypeGeneralLedgerHashMap.put("glAccountSK",
				"generalLedgerAccountReference");

		loanTypeGeneralLedgerHashMap.put("glAccountDesc", "glDescription");

		loanTypeGeneralLedgerHashMap.put("userCreated", "userCreated");

		loanTypeGeneralLedgerHashMap.put("dateCreated", "dateCreated");

		loanTypeGeneralLedgerHashMap.put("mode", "mode");
	}

	static {
		// Runs once when the class is initialised; the order matters, since the two fill methods
		// write into the maps this first call creates.
		initializeVariables();
		initializeClassName();
		initializeLoanTypeGeneralLedgerHashMap();
	}
}
