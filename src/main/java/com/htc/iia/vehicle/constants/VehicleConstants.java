/*
 * Holds the shared string values that other code compares against or looks up by: command words,
 * forward paths, form, session and query-parameter names, message texts, status words, named-query
 * names, document and number-generation codes, and JNDI lookup names. It also holds five
 * name-to-name HashMaps. Nearly every String member is final and initialized from a literal, so it
 * is a compile-time constant that the Java compiler copies into each class that reads it; a
 * changed value reaches those classes only when they are recompiled. The five maps start null, and
 * the static block at the bottom fills them once, when the class is first initialized. Several
 * names share one value, and several values differ only in letter case, so a name alone does not
 * show which string a comparison will match.
 */
package com.htc.iia.vehicle.constants;

import java.util.HashMap;

/**
 * Every member is static and no constructor is declared, so the compiler supplies a public
 * no-argument constructor; an instance adds nothing beyond the static state.
 */
public class VehicleConstants {
    

	/**
	 * "view" is a separate forward value from FORWARD_PATH_SUCCESS and FORWARD_PATH_FIND, so a
	 * handler returning one cannot be matched by a check for another.
	 */
	public static final String FORWARD_PATH_SUCCESS_VIEW = "view";

	/**
	 * Lower-case "save". String.equals is case-sensitive, so a form sending "Save" would not match
	 * this value.
	 */
	public static final String FORM_PARAM_VALUE_CMD_SAVE = "save";

	/**
	 * "Open" and FORM_PARAM_STATUS_CLOSED's "Closed" are capitalised, unlike most command values
	 * in this block, and must be compared with that exact case.
	 */
	public static final String FORM_PARAM_VALUE_CMD_OPEN = "Open";

	public static final String FORM_PARAM_STATUS_CLOSED = "Closed";

	/**
	 * These four command words are lower case and match only an identical lower-case parameter
	 * under a case-sensitive comparison.
	 */
	public static final String FORM_PARAM_VALUE_CMD_CANCEL = "cancel";
	public static final String FORM_PARAM_VALUE_CMD_DELETE = "delete";
	public static final String FORM_PARAM_VALUE_CMD_SEARCH = "search";
	public static final String FORM_PARAM_VALUE_CMD_UPLOAD = "upload";
	
	/**
	 * "Find" and "Edit" start with a capital letter, while "save", "cancel" and "search" do not;
	 * mixing the two spellings in a form breaks an exact-match check.
	 */
	public static final String FORM_PARAM_VALUE_CMD_FIND = "Find";
	public static final String FORM_PARAM_VALUE_CMD_EDIT = "Edit";
	
	/**
	 * Holds the same value as CMD_MAKE_PAYMENT, so either name matches the same request parameter.
	 */
	public static final String FORM_PARAM_VALUE_CMD_MAKAPAYMENT="makepayment";
	public static final String FORM_PARAM_VALUE_CMD_ISLOANADMIN="isloanadmin";
	public static final String FORM_PARAM_VALUE_CMD_CLOSE_INSTALLMENTS="CloseAllInstallments";
	/**
	 * The command value and FORWARD_PATH_LEAVEBALANCE on the next line are both "leaveBalance", so
	 * one string serves as both a command and a forward name.
	 */
	public static final String FORM_PARAM_VALUE_CMD_LEAVEBALANCE="leaveBalance";
	public static final String FORWARD_PATH_LEAVEBALANCE="leaveBalance";
	public static final String CMD_LOAD="Load";
	public static final String SESSION_OTHER_ATTRIBUTE="otherattribute";
	public static final String FORWARD_PATH_ADVANCE = "advance";

	/**
	 * Same value as FORM_PARAM_VALUE_CMD ("Cmd"), but FORM_PARAM_NAME_CMD is "cmd" in lower case.
	 * A request parameter named with one spelling cannot be read with the other.
	 */
	public static final String FORM_PARAMNAME_CMD = "Cmd";
	public static final String PHOTO_LOCATION_SQL = "PhotoLocationSQL";

	/**
	 * PRPA_ID is a code value, while PRPA_ID_PARAM below is the name under which such a value
	 * travels; the two are separate strings.
	 */
	public static final String PRPA_ID = "HRMS_EMP_PHOTO";
	public static final String PRPA_ID_PARAM = "prpaID";
	/**
	 * The extension keeps its leading dot, so it is appended directly to a base name: "photo" +
	 * IMAGE_FILE_EXTN gives "photo.jpg". Adding another dot would produce "photo..jpg".
	 */
	public static final String IMAGE_FILE_EXTN = ".jpg";
	public static final String CMD_ADD = "add";
	public static final String COMMAND = "command";
	public static final String CMD_SAVE_ATTRIBUTE = "saveAttribute";
	/**
	 * CMD_CREATE and CMD_UPDATE hold the same values as DYNAMIC_TABLE_ROW_MODE_CREATE and
	 * DYNAMIC_TABLE_ROW_MODE_UPDATE, so a row mode equals the matching command string.
	 */
	public static final String CMD_CREATE = "create";
	public static final String CMD_UPDATE = "update";
	
	/**
	 * "submit" here, CM_SUBMIT "SUBMIT" and CMD_SUBMIT "Submit" are three distinct strings under
	 * equals; only equalsIgnoreCase would treat them as one.
	 */
	public static final String FORM_PARAM_VALUE_CMD_SUBMIT = "submit";
	public static final String FORM_PARAM_VALUE_CMD_GENERATE="generate";
	
	public static final String CMD_UPLOAD_IMAGE = "uploadPhoto";
	
	public static final String FORM_PARAM_VALUE_CMD_CALCULATE = "calculate";

	public static final String CM_SUBMIT = "SUBMIT";

	/**
	 * Full display sentence rather than a lookup key; EXCEPTION_MESSAGE_RECORD_ALREADY_EXISTS
	 * further down is a shorter variant without the leave-type wording.
	 */
	public static final String LEAVE_TYPE_ALREADY_EXISTS = "Record already exists for this leave type";

	public static final String CMD_SUBMIT = "Submit";
	
	public static final String CMD_CLEAR = "clear";
	
	

	/**
	 * LBL_MESSAGE and KEY_MESSAGE both hold "Message", so attributes stored under either name
	 * collide in one string-keyed map.
	 */
	public static final String LBL_MESSAGE_VALUE = "MessageValue";
	public static final String LBL_MESSAGE = "Message";

	public static final String SOURCE_XML = "sourcexml";
	public static final String STRING_XML = "STRINGXML";

	/**
	 * CMD_FINDFORWARD and FORWARD_PATH_SUCCESS are both "success". Changing one alone splits two
	 * names that currently resolve to the same forward.
	 */
	public static final String CMD_LIST = "list";
	public static final String CMD_NEW = "new";
	public static final String CMD_FINDFORWARD = "success";
	/**
	 * Three spellings of the active state exist in this class: "Active" here, ACTIVE_FLAG "A" and
	 * ACTIVE "ACTIVE"; the same holds for the inactive state. Each matches only its own form.
	 */
	public static final String DOCUMENT_STATUS_ACTIVE = "Active";
	public static final String DOCUMENT_STATUS_INACTIVE = "Inactive";

	/**
	 * Holds a dotted key rather than the sentence itself, unlike LBL_TRANSCOMPLETED, which holds
	 * the literal text. The two cannot be swapped where a caller expects the other form.
	 */
	public static final String TRANSACTION_SAVE_SUCCESS = "Label.TransactionCompleted";

	public static final String TRANSACTION_DELETE_SUCCESS = "Label.DeletedSuccessfully";

	public static final String LBL_TRANSCOMPLETED = "Transaction completed successfully";
	public static final String LABEL_ERROR_MESSAGE = "Unable to complete the transaction.";

	public static final String LBL_ERR_FETCH = "Unable to fetch the record.";

	public static final String FORWARD_PATH_SUCCESS = "success";

	/**
	 * Text reported when the command parameter is absent; EXCEPTION_MESSAGE holds a differently
	 * worded text for a similar case, so matching on message text depends on which one was used.
	 */
	public static final String NULL_COMAND = "Command is null from the request";
	public static final String FORWARD_PATH_CANDIDATE = "candidate";

	public static final String FORWARD_PATH_DEPENDENT = "dependent";
	
	public static final String FORWARD_PATH_STUDENT = "studentregistration";
	public static final String PARAM_NAME_SCREEN_NAME="screenName";
	public static final String SCREEN_NAME_ACCIDENT = "accident";
	public static final String SCREEN_NAME_SERVICE = "service";


	public static final String FORWARD_PATH_FIND = "find";

	public static final String FORWARD_PATH_MYSPACE = "myspace";

	/**
	 * Same value as FORM_PARAMNAME_CMD. Either name reads the same parameter.
	 */
	public static final String FORM_PARAM_VALUE_CMD = "Cmd";
	public static final String FORM_PARAM_VALUE_CMD_MYSPACE = "MySpace";





	public static final String EMPTY_STRING = "";
	/**
	 * Same value as QUERY_PARAM_COMPANY_ID, but different from COMPANY_ID ("companyID", lower-case
	 * c); a filter keyed by one spelling ignores the other.
	 */
	public static final String QRY_FILTER_MAPPING_COMPANYID = "CompanyID";


	public static final String QRY_FILTER_MAPPING_CURRENTDATE = "CurrentDate";

	/**
	 * Single-letter flags. LOAN_RECOVERY_DATE_VALIDATION equals NO_FLAG, and PROJECT_PARAM_VALUE
	 * and PARAM_PAY_PERIOD_YEARLY equal YES_FLAG, so a comparison with "Y" or "N" cannot tell
	 * these names apart.
	 */
	public static final String YES_FLAG = "Y";
	public static final String NO_FLAG = "N";
	public static final String ACTIVE_FLAG = "A";
	public static final String IN_ACTIVE_FLAG = "I";
	public static final String CMD_CAL_AMOUNT="calAmount";

	/**
	 * Like TRANSACTION_SAVE_SUCCESS, these are dotted keys, not message text.
	 */
	public static final String LBL_TRANSACTION_ERROR = "Label.TransactionError";
	public static final String LBL_INFO = "Label.Info";
	
	public static final String HRM_ROLES = "HRMRoles";
	public static final String ERRORS = "errors";
	public static final String HRM_USER = "hRMUser";

	/**
	 * Two underscore characters; RECORD_COUNT starts and ends with a single underscore, so the two
	 * strings stay distinct inside a longer name.
	 */
	public static final String JSP_CONTROL_DELIMITER = "__";
	public static final String RECORD_COUNT = "_recordCount_";
	
	public static final String GENERATE="report";
	public static final String logFilePath = "/egov/hrm/transactions/pay/employeeincrement/log/log.html";
	/**
	 * Day, month and four-digit year separated by slashes. In this pattern upper-case MM means
	 * month, while lower-case mm would mean minutes, and yyyy keeps the full year.
	 */
	public static final String DATEFORMAT = "dd/MM/yyyy";
	
	public static final String NOTVALID = "notValid";
	
	public static final String FROM_QUERY_DATE="fromQueryDate";
	public static final String TO_QUERY_DATE="toQueryDate";
	public static final String CONSTANT_HR_ALLOCATE= "hrallocate";
	public static final String RAISEDBY_ENABLE="enableRaisedBy";
	public static final String GRIEV_CELL_ADM="GRIEV_CELL_ADM";
	public static final String GRIEV_CELL_TCH="GRIEV_CELL_TCH";
	
	// Constant for EPAS
	public static final String FETCH_PERSONFEEDBACKPERIOD_QUERY = "fetchPersonFeedbackPeriodBySK";
	public static final String PERSONFEEDBACKPERIOD_SK = "personFeedbackPeriodSK";
	
	/**
	 * Holds a name, not a flag value; it is distinct from the YES_FLAG/NO_FLAG style values above.
	 */
	public static final String EMPLOYEE_TECH_OR_NONTECH = "EmployeeTechnicalOrNonTechnical";
	
	public static final String EMPLOYEE_LEAVE_ENCASH_QUERY = "employeeSeperationLeaveEncashSql";
	
	public static final String CURRENTSTAGE = "CurrentStage";
	
	public static final String EMPLOYEEID = "EmployeeID";
	
	public static final String EMPLOYEE_INACTIVE_EXCEPTION = "please check whether the employee is active or not.";
	
	//EMPLOYEE EXPERIENCE
	public static final String QUERY_EMPLOYEE_PAST_EXP = "EmployeeExperianceSQL";
	
	public static final String QUERY_BUDINESS_PARTENER_NAME_SQL="getBusinessPartnerNameSQL";
	
	/**
	 * Holds the same "N" as NO_FLAG, so code reading this name gets the plain no-flag value.
	 */
	public static final String LOAN_RECOVERY_DATE_VALIDATION="N";
	
	public static final String DELETE_ACCOMMADATION_PROCESS_EXECUTION="DeleteAccommadationFromProcessExecution";
	
	//SM
	public static final String SM_STATUS_DRAFT = "Draft";
	/**
	 * Two of these statuses contain spaces, and "Info Required" is a prefix of "Info Required From
	 * Owner". A startsWith test on the shorter value therefore matches both, while equals keeps
	 * them apart.
	 */
	public static final String SM_STATUS_SUBMITTED = "Submitted";
	public static final String SM_STATUS_CANCELLED = "Cancelled";
	public static final String SM_STATUS_INFO_REQUIRED = "Info Required";
	public static final String SM_STATUS_APPROVED = "Approved";
	public static final String SM_STATUS_REJECTED = "Rejected";
	public static final String SM_STATUS_INFO_REQUIRED_FROM_OWNER = "Info Required From Owner";
	/**
	 * XML_PROLOG already opens the ROOT element, so XML_TAG_ROOT_END must close it. XML_PROLOG +
	 * XML_TAG_ROOT_END on their own give a well-formed document with an empty ROOT element;
	 * leaving out the closing tag makes the text malformed.
	 */
	public static final String XML_PROLOG = "<?xml version=\"1.0\"?><ROOT>";
	public static final String XML_TAG_ROOT_END = "</ROOT>";
	public static final String DOCUMENT_CODE_JOB_VACANCY = "HR_JOB_VACANCY";
	public static final String DOCUMENT_CODE_ARREAR = "HR_ARREAR";
	public static final String DOCUMENT_CODE_CAND = "HR_CANDIDATE";
	public static final String DOCUMENT_CODE_CAREER_MGMT = "HR_CAREER_MGMT";
	public static final String DOCUMENT_CODE_EMP_SALARY_DETAILS = "HR_EMP_SALARY";
	public static final String DOCUMENT_CODE_EMP_INCR = "HR_EMP_INCREMENT";
	public static final String DOCUMENT_CODE_ADH_PAY = "HR_ADH_PAY";
	public static final String DOCUMENT_CODE_LE_APPR = "HR_LE_APPR";
	public static final String DOCUMENT_CODE_CONFI = "HR_CONFI";
	/**
	 * Unlike most codes around it, this value and DOCUMENT_CODE_VEHICLE_ALLOCATION and
	 * DOCUMENT_CODE_VEHICLE_REQUEST carry no HR_ prefix, so a prefix test on "HR_" does not cover
	 * them.
	 */
	public static final String DOCUMENT_CODE_VEHICLE="VEHICLE";
	
	public static final String DOCUMENT_CODE_LV_ENCASH = "HR_LEAVE_ENCASH";
	public static final String DOCUMENT_CODE_LOAN_ADV = "HR_LOAN_ADV";
	/**
	 * Sub-type codes start with a capital letter ("Service", "Accident"), while the screen names
	 * SCREEN_NAME_SERVICE and SCREEN_NAME_ACCIDENT are lower case; the pairs are not equal under
	 * equals.
	 */
	public static final String DOCUMENT_SUB_TYPE_CODE_SERVICE = "Service";
	public static final String DOCUMENT_SUB_TYPE_CODE_ACCIDENT = "Accident";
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
	public static final String DOCUMENT_CODE_GRIEV_CO="HR_GRIEV_CO";
	public static final String DOCUMENT_CODE_EMP_SUPERANNUATION = "HR_EMP_SUPERANNUATION";
	public static final String DOCUMENT_CODE_EMP_PENSION = "HR_EMP_PENSION";
	public static final String DOCUMENT_CODE_ACC_REQUEST="HR_ACC_REQ";
	public static final String DOCUMENT_CODE_ACC_ALLOCATION_REQUEST="HR_ACC_ALLO";
	public static final String DOCUMENT_CODE_COMMUTATION = "HR_COMMUTATION";

	/**
	 * Names of list definitions; each is a single identifier with no spaces.
	 */
	public static final String DOCUMENT_LIST_EMPLOYEE_SUPERANNUATION = "EmployeeSettlementApprovalList";
	public static final String DOCUMENT_LIST_ACCOMMODATIONS_ALLOCATION = "AccommodationAllocationApprovalList";
	public static final String DOCUMENT_LIST_LEAVE_APPLICATION = "LeaveApprovalList";
	public static final String DOCUMENT_LIST_EMPLOYEE_INCREMENT = "IncrementApprovalList";
	public static final String DOCUMENT_LIST_LEAVE_ENCASHMENT = "LeaveEncashmentApprovalList";
	public static final String DOCUMENT_CODE_VEHICLE_ALLOCATION="VEHICLE_ALLOC";
	/**
	 * Every PROJECT_PARAM_*_APP value follows one shape: a four-letter prefix followed by
	 * "_APP_WF_REQ". A new entry that departs from that shape will not match a lookup built on it.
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
	public static final String FORM_PARAM_NAME_CMD="cmd";
	public static final String FORM_PARAM_VALUE_DASHBOARD="dashboard";
	/**
	 * Each KEY_/SES_ pair holds one identical string, so storing under either name writes the same
	 * entry in any string-keyed map. The pairs are not independent slots.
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
	public static final String PROJECT_PARAM_VALUE = "Y";
	public static final String CHANGE_BASIC_PENSION = "CHG_BASIC_PEN";
	public static final String SETTLEMENT_ERROR = "Settlement Paid Already";
	/**
	 * Same "makepayment" value as FORM_PARAM_VALUE_CMD_MAKAPAYMENT.
	 */
	public static final String CMD_MAKE_PAYMENT = "makepayment";
	public static final String CMD_LEAVE_TRANSACTION = "leaveTransaction";
	
	public static final String SES_EMPLOYEE_INCREMENT = "EMPLOYEE_INCREMENT";
	public static final String KEY_EMPLOYEE_INCREMENT = "EMPLOYEE_INCREMENT";
	
	//Loans,Advances,Recoveries
	public static final String FILE_SEPARATOR="//";
	/**
	 * These audit names equal PARAM_USER_CREATED and PARAM_DATE_CREATED, and the value side of the
	 * userCreated and dateCreated entries in the four field maps below. Renaming one here without
	 * the others splits names that now agree.
	 */
	public static final String USER_MODIFIED="userModified";
	public static final String DATE_MODIFIED = "dateModified";
	public static final String USER_CREATED="userCreated";
	public static final String DATE_CREATED="dateCreated";
	/**
	 * Lower-case "companyID" matches the companyID entries in the charge and parts maps, not the
	 * "CompanyID" used by QRY_FILTER_MAPPING_COMPANYID.
	 */
	public static final String COMPANY_ID="companyID";	
	/**
	 * Same value as CMD_NEW.
	 */
	public static final String FORM_PARAM_VALUE_CMD_NEW="new";
	public static final String FORM_PARAM_VALUE_CMD_LOANTYPE="loanType";
	public static final String FORM_PARAM_VALUE_CMD_APPROVAL_DETAIL="approvalDetail";
	public static final String FORM_PARAM_VALUE_CMD_LOAN_DETAIL="loanDetail";
	public static final String FORM_PARAM_VALUE_CMD_LOAN_LOAN="loan";
	public static final String FORM_PARAM_VALUE_CONSTANT="LOAN_ADV_PAYER";
	public static final String FORM_PARAM_VALUE_LOAN_GENERAL="GEN_LOAN_ADMIN";
	public static final String FORM_PARAM_VALUE_LOAN_PF="PF_LOAN_ADMIN";
	public static final String LOAN_ROUND_TO="LOAN_ROUND_RS";
	public static final String FORM_PARAM_VALUE_SK="sk";
	public static final String FORM_PARAM_VALUE_LOAN_DETAIL="loanDetailsk";
	/**
	 * The name contains a "/" character as part of the identifier; code that splits names on "/"
	 * would break it in two.
	 */
	public static final String FORM_PARAM_LOAN_DETAIL_SUMMARY_QUERY="LoansAndAdvancesGPF/CPFSQL";	
	public static final String FORM_PARAM_COMMAND="advanceSummary";
	public static final String LONT_CATEGORY = "PF";
	public static final String NUMBER_GEN_CODE_PF = "lagpf";
	public static final String NUMBER_GEN_CODE_GEN = "lageneral";	
	public static String FORM_PARAM_COMMAND_PURPOSE="loanPurpose";
	/**
	 * These row-mode values equal CMD_CREATE, FORM_PARAM_VALUE_CMD_DELETE and CMD_UPDATE
	 * respectively.
	 */
	public static final String DYNAMIC_TABLE_ROW_MODE_CREATE = "create";
	public static final String DYNAMIC_TABLE_ROW_MODE_DELETE = "delete";
	public static final String DYNAMIC_TABLE_ROW_MODE_UPDATE = "update";
	public static final String MESSAGE_NO_RECORD_FOUND = "NORECORDFOUND";	
	public static final String EXCEPTION_MESSAGE = "Missing Command from request";
	public static String FORM_PARAM_VALUE_ACCESS_ROLE_ID = "ACCOM_ADMIN";
	public static final String FORWARD_PATH_INTERMEDIATE = "intermediate";
	/**
	 * Both names hold "HR_ADMIN", so the leave-application and leave-balance checks compare
	 * against one shared value.
	 */
	public static final String FROM_PARAM_VALUE_CONSTANT_FOR_LEAVE_APPLICATION = "HR_ADMIN";
	public static final String FROM_PARAM_VALUE_CONSTANT_FOR_LEAVE_BALANCE = "HR_ADMIN";
	public static final String KEY_MESSAGE = "Message";
	public static final String KEY_ERROR_MESSAGE ="errorMessage";
	public static final String KEY_APPROVALDETAILS ="APPROVALDETAILS";
	public static final String KEY_LEAVEFORM ="leaveForm";	
	public static final String KEY_LEAVE_BALANCEFORM ="leaveBalanceForm";
	/**
	 * Shorter counterpart of LEAVE_TYPE_ALREADY_EXISTS; the two texts are not equal, so matching
	 * on message text must name the right one.
	 */
	public static final String EXCEPTION_MESSAGE_RECORD_ALREADY_EXISTS = "Record already exists";	
	public static final String EXCEPTION_MESSAGE_REPORTING_PERSON = "No reporting person";	
	public static final String EXCEPTION_MESSAGE_FINAL_APPROVER = "No final approver found for this transaction";	
	public static final String EXCEPTION_MESSAGE_NO_SUFFICIENT_EL = "No Sufficient EL Balance";	
	public static final String FORM_PARAM_VALUE_CMD_VALIDATE = "Validate";
	public static final String CMD_ELIGIBLEDAYS ="findEligibleDays";
	/**
	 * Same value as QUERY_PARAM_PERSON_SK.
	 */
	public static final String PERSON_SK ="personSK";
	public static final String PARAM_LEAVE_TYPE_SK ="leaveTypeSK";
	public static final String PARAM_CADRE_SK ="cadreSK";	
	public static final String PARAM_SERVICE_TYPE_SK ="serviceTypeSK";
	public static final String PARAM_PRIMARY_DESIGNATION_SK ="primaryDesignationSK";
	public static final String PARAM_EMPLOYMENT_STATUS_SK ="employmentStatusSK";
	public static final String PARAM_LEAVE_POLICY_SK ="leavePolicySK";
	/**
	 * Plain "duration", without the leavePolicy prefix the neighbouring parameter names carry.
	 */
	public static final String PARAM_LEAVE_POLICY_DURATION = "duration";
	public static final String PARAM_LEAVE_POLICY_NUMBER_OF_DAYS ="numberOfDays";
	public static final String PARAM_LEAVE_POLICY_MAX_CARRY_FWD_DAYS ="maximumCarryForwardDays";
	public static final String PARAM_LEAVE_POLICY_CARRIED_FWD_DAYS ="carriedForwardDays";
	public static final String PARAM_USER_CREATED ="userCreated";
	public static final String PARAM_DATE_CREATED ="dateCreated";
	/**
	 * Starts with a lower-case l, while QUERY_PARAM_LAST_EXCEUTED_DATE is "LastExecutedDate";
	 * these name different parameters under a case-sensitive lookup.
	 */
	public static final String PARAM_LAST_EXECUTED_DATE ="lastExecutedDate";
	public static final String PARAM_DATE_OF_JOIN ="dateOfJoin";
	public static String SQL_NAME_PERSON_DETAILS="PersonDetailsSQL";
	public static final String EXCEPTION_MESSAGE_NO_ROLE = "No role assigned";
	public static final String SESSION_EXPIRED_EXCEPTION_MESSAGE="Session expired";
	public static final String DIR_APPROVAL_FIND_APPROVAL="FindApproval";
	/**
	 * The mode parameter takes either PARAM_MODE_VALUE_READONLY or
	 * PARAM_MODE_VALUE_READONLY_ACCIDENT. The second begins with the first, so a
	 * startsWith("readonly") test accepts both, while equals separates them.
	 */
	public static final String PARAM_MODE_KEY="mode";
	public static final String PARAM_MODE_VALUE_READONLY = "readonly";
	public static final String PARAM_MODE_VALUE_READONLY_ACCIDENT = "readonlyforaccident";
	public static final String EL_ENCASHED_FROM_LTA = "EL Encashed from LTA";
	/**
	 * Simple class names mapped to fully qualified class names; each key is the last segment of
	 * its value. The field is null until the static block below runs initializeVariables.
	 */
	public static HashMap<String, String> className;
	/**
	 * Field-name maps filled by the init methods below. Each one holds a RowTagName entry with the
	 * value "ROW" next to its field pairs.
	 */
	public static HashMap<String, String> loanTypeGeneralLedgerHashMap;
	public static HashMap<String, String> attributeHashMap;
	public static HashMap<String, String> partsDetailHashMap;
	public static HashMap<String, String> chargeDetailHashMap;
	
	public static String CATEGORY_CANDIDATE="C";
	public static String CATEGORY_STUDENT="S";
	public static final String ACTIVE = "ACTIVE";
	public static final String INACTIVE = "INACTIVE";	

	public static final String NAMED_QUERY_GET_ACCOMMODATION_ALLOCATION = "AccommodationAllocation";
	public static final String QUERY_NAME_GET_ACCOMMODATION_TYPE = "accommodationTypeSQL";
	public static final String NAMED_QUERY_GET_ACCOMMODATION = "Accommodation";
	public static final String QRY_FILTER_MAPPING_ACCOM_SK = "AccommodationSK";
	
	public static String FORM_PARAM_VALUE_ACCOMMODATION_HIRED = "HIRED_ACCOM";
	public static String FORM_PARAM_VALUE_ACCOMMODATION_OWNED = "OWNED_ACCOM";
	
	public static final String NUMBER_GENERATION_CODE_ACCOM_ALLOCATION = "accommalloc";
	public static final String NUMBER_GENERATION_CODE_ACCOM_REQUEST = "accommreq";
	public static final String NAMED_QUERY_GET_ROOMS = "Rooms";
	public static String FORM_QUERY_VALUE_ACCOMMODATION_TYPE_SK = "accommodationTypeSK";
	public static final String NAMED_QUERY_GET_CAREER_HISTORY = "careerHistory";
	public static final String NAMED_QUERY_PARAM_STATUS = "status";
	public static final String NAMED_QUERY_EMPLOYEE_CAREER_HISTORY = "EmployeeCareerHistory";
	public static final String NAMED_QUERY_PARAM_EMPLOYEE_SK = "employeeSK";
	public static final String NAMED_QUERY_PARAM_ACTIVE_FLAG = "activeFlag";
	public static final String NAMED_QUERY_PARAM_EMPLOYEE_ID = "employeeID";
	public static final String NAMED_QUERY_GET_EMPLOYEE_ROLE= "OrganizationPersonRolesByEmployeeSK";	
	public static final String QUERY_NAME_FETCH_COMPANY_SK="CompanyIDSQL";
	public static final String NAMED_QUERY_GET_EMPLOYEE = "findByEmployeeSKForAdhocPayment";
	public static final String NAMED_QUERY_EMPLOYEE_SUPERANNUATION = "EmployeeSuperAnnuation";
	public static final String QUERY_NAME_SUPERANNUATION_TYPE = "superAnnuationTypeSQL";
	//EmployeeIncrement
	public static final String NAMED_QUERY_GET_EMPLOYEE_INCREMENT = "fetchEmployeeIncrement";
	/**
	 * Same value as QRY_FILTER_MAPPING_COMPANYID. QUERY_PARAM_SESSION_ID uses an underscore
	 * ("session_id"), unlike the camel-case names elsewhere.
	 */
	public static final String QUERY_PARAM_COMPANY_ID = "CompanyID";
	public static final String QUERY_PARAM_DATE_OF_JOIN = "dateOfJoin";
	public static final String QUERY_PARAM_SESSION_ID = "session_id";
	
/*	 Multiple Jobs */
	public static final String QUERY_LEAVE_PROCESS_FAILED_EMPLOYEE_FETCH_SQL="LeaveProcessFailedEmployeeFecthSQL";
	/**
	 * QUERY_PARAM_PERIOD_TYPE_CODE is the bare word "code", so it matches any parameter or column
	 * named code.
	 */
	public static final String QUERY_PARAM_FINANCIAL_YEAR="financialYear";
	public static final String QUERY_PARAM_PERIOD_TYPE_CODE = "code";
	public static final String PARAM_PAY_PERIOD_YEARLY = "Y";
	public static final String QUERY_NAME_FETCH_FINANCIAL_PERIOD = "PeriodSQL";
	
	
	/**
	 * Capital L, unlike PARAM_LAST_EXECUTED_DATE.
	 */
	public static final String QUERY_PARAM_LAST_EXCEUTED_DATE = "LastExecutedDate";	
	public static String FORM_PARAM_VALUE_TRANSISTION_TYPE_SEPARATION = "Separation";
	public static String FORM_PARAM_VALUE_TRANSISTION_TYPE_PROMOTION = "Promotion";
	public static String FORM_PARAM_VALUE_TRANSISTION_TYPE_UPGRADATION = "Upgradation";
	public static String FORM_PARAM_VALUE_TRANSISTION_TYPE_TRANSFER = "Transfer";
	public static final String NAMED_QUERY_GET_LOAN_DETAIL = "loanDetail";
	public static final String NAMED_QUERY_LOAN_DETAILS = "getLoanDetailStatus";
	
	//query parameter for workflow
	public static final String NAMED_QUERY_GET_TRANSACTION = "fetchTransaction";
	public static final String QUERY_PARAM_OJBECT_REFERENCE = "objectRef";
	
	//jndi
	public static final String JNDI_HRMS_BATCH_PROCESS_SESSION_BEAN = "ebap/HRMSBatchProcessSessionBean/remote";
	public static final String JNDI_VEHICLE_LOAN_SESSION_BEAN = "ebap/VehicleLoanDetailsSessionBean/remote";
	public static final String NAMED_QUERY_GET_FEEDBACK_PERIOD = "fetchFeedBackByFromDate";
	public static final String QUERY_PARAM_FEEDBACK_FROM_DATE = "feedBackFromDate";
	public static final String NAMED_QUERY_EMPLOYEE_PENSION_FETCH_SQL="EmployeePensionFetchSQL";
	
	//Named Queries
	public static final String NAMED_QUERY_GET_EMP_SALARY_STATUS = "getEmpSalaryStatus";
	public static final String NAMED_QUERY_GET_RECOVERY_DETAILS = "getRecoveryDetails";
	public static final String NAMED_QUERY_GET_LEAVE_POLICY = "LeavePolicyFetchSQL";
	/**
	 * Upper-case D in "loanDetailSK", while LOAN_DETAIL_SK is "loandetailSK"; the two are
	 * different parameter names.
	 */
	public static final String QUERY_PARAM_LOAN_DETAIL_SK="loanDetailSK";
	
	public static final String NAMED_QUERY_GET_PAYDETAIL_BASED_ON_GRADE_ROLE_SITE ="fetchPayheaderBasedonGradeRoleSite";
	public static final String NAMED_QUERY_GET_PAYDETAIL_BASED_ON_GRADE_ROLE="fetchPayheaderBasedonGradeRole";
	public static final String NAMED_QUERY_GET_PAYDETAIL_BASED_ON_SITE_ROLE="fetchPayheaderBasedonSiteRole";
	public static final String NAMED_QUERY_GET_PAYDETAIL_BASED_ON_ROLE="fetchPayheaderBasedonRole";
	public static final String NAMED_QUERY_GET_PAYDETAIL_FOR_PAYHEADER = "fetchPayDetailForPayHeader";
	
	//Queries
	public static final String NAMED_QUERY_GET_FAILED_PROCESS ="FetchFailedProcess";
	public static final String QUERY_ACTIVE_EMPLOYEE_FETCH_SQL="ActiveEmployeeFecthSQL";
	public static final String QUERY_TEMPORARY_EMPLOYEE_LEAVE_POLICY_FETCH_SQL="TemporaryEmployeeLeavePolicyFecthSQL";
	public static final String QUERY_LEAVE_TYPE_BY_CALCULATION_BASE_FETCH_SQL="LeaveTypeByCalculationBaseFetchSQL";
	/**
	 * The calculation-base parameter is compared with the two-letter values on the next lines;
	 * each is exact and upper case.
	 */
	public static final String QUERY_PARAM_CALCULATION_BASE="calculationBase";
	public static final String QUERY_PARAM_VALUE_CALCULATION_BASE_JD="JD";
	public static final String QUERY_PARAM_VALUE_CALCULATION_BASE_CY="CY";
	public static final String QUERY_PARAM_STATUS = "status";
	public static final String ADMIN = "ADMIN";
	/**
	 * Two short upper-case codes; "CSR" is not a prefix of "CSEL", so prefix tests keep them
	 * apart.
	 */
	public static final String JOB_VACANCY_PERSON_GROUP_TYPE_SELECTION = "CSEL";
	public static final String JOB_VACANCY_PERSON_GROUP_TYPE_SCREENING = "CSR";
	
	//place holders
	public static final String QUERY_NAME_FETCH_PERIOD_BALANCE = "fetchPeriodBalanceSQL";
	/**
	 * Named start and end parameters for a period-balance query; both must be bound by name to the
	 * named query that uses them.
	 */
	public static final String QUERY_PARAM_START_DATE = "startDate";
	public static final String QUERY_PARAM_END_DATE = "endDate";
	
	public static final String QUERY_NAME_WITHDRAW_AMOUNT = "fetchWithDrawlAmountSQL";
	public static final String NAMED_QUERY_FETCH_ALLOCATED_VEHICLE = "FetchAllocatedVehicle";
	public static final String QUERY_NAME_FETCH_PF_REFUND_AMOUNT = "fetchEDTypeRefundAmountSQL";
	public static final String QUERY_NAME_FETCH_IS_LOAN_ADMIN = "isLaonAdmin";
	public static final String QUERY_NAME_FETCH_LEAVE_BALANCE = "fetchByLeaveTypeSkPersonSK"; 
	public static final String QUERY_NAME_FETCH_LEAVE_BALANCE_HISTORY = "leaveBalanceHistoryNewValue";
	/**
	 * Same value as PERSON_SK.
	 */
	public static final String QUERY_PARAM_PERSON_SK="personSK"; //Duplicate
	public static final String QUERY_NAME_DELETE_TEMP_TABLE="DeleteTemporaryTableDetails";
	public static final String QUERY_PARAM_TABLE_NAME="tableName";
	/**
	 * A table name passed as a value under QUERY_PARAM_TABLE_NAME.
	 */
	public static final String TABLE_NAME="tmp_earn_leave_process";
	/**
	 * Text containing "&"; written unescaped into XML it would make the document malformed, so it
	 * needs escaping as &amp; there.
	 */
	public static final String FLAT_ACCOM_WATERCHARGE_DESCRITION="Electricity&water Charges";
	
	/**
	 * Native SQL with one positional "?" parameter, so exactly one value, the notes_sk to match,
	 * must be bound at position 1 before it runs.
	 */
	public static final String NATIVE_QUERY_DELETE_ATTACHMENT="DELETE FROM nt_notes WHERE notes_sk =?";
	
	/**
	 * Name used for a context lookup of a connection factory; RECRUITMENT_EMAIL_CONTEXT_LOOKUP
	 * below names a queue in the same way.
	 */
	public static final String QUEUE_CONNECTION_FACTORY_CONTEXT_LOOKUP = "XAConnectionFactory";
	public static final String QUERY_NAME_COMMITTEE_MAIL_ID_SQL="FetchCommitteeMembersSQL";
	public static final String QUERY_NAME_HR_ADMIN_MAIL_ID_SQL="getAdminMailIDSQL";
	public static final String QUERY_NAME_DIRECTOR_MAIL_ID_SQL="getDirectorMailIDSQL";
	public static final String RECRUITMENT_EMAIL_CONTEXT_LOOKUP="queue/recruitmentEmailQueue";
	/**
	 * "CANDIDATE" equals KEY_CANDIDATE and SES_CANDIDATE, so this screen name and those keys are
	 * the same string.
	 */
	public static final String EMAIL_SCREEN_NAME_CANDIDATE="CANDIDATE";
	public static final String EMAIL_SCREEN_NAME_STUDENT="STUDENT";
	public static final String EMAIL_SCREEN_NAME_CANDIDATE_SCREENING="CANDIDATE_SCREENING";
	public static final String EMAIL_SCREEN_NAME_CANDIDATE_SELECTION="CANDIDATE_SELECTION";
	public static final String EMAIL_SCREEN_NAME_GENERATE_CALL_LETTER="GENERATE_CALL_LETTER";
	public static final String EMAIL_SCREEN_NAME_GENERATE_OFFER_LETTER="GENERATE_OFFER_LETTER";
	public static final String QUERY_ESCALATION_DUE_LIST_DETAILS_SQL="EscalationDueListDetailsSQL";
	public static final String KEY_JOININGFORM="joiningForm";
	public static final String FORM_HBA_ELIGIBLE_AMOUNT_PARAM="34";
	public static final String FORM_HBA_COST_CEILING_PARAM="134";
	/**
	 * The two generation messages differ only in "request" versus "service".
	 */
	public static final String EXCEPTION_MESSAGE_ON_GENERATING_REQUEST_NUMBER="Exception occured while generating request number.";
	
	public static final String EXCEPTION_MESSAGE_ON_GENERATING_SERVICE_NUMBER="Exception occured while generating service number.";

	//JNDI CONSTANTS

	public static final String JNDI_VEHICLE_MASTER_SESSION_SB = "ebap/VehicleMasterSessionBean/remote";
	public static final String JNDI_VEHICLE_MAINTENANCE_SESSION_SB = "ebap/VehicleMaintenanceSessionBean/remote";
	public static final String JNDI_VEHICLE_ALLOCATION_SESSION_SB = "ebap/VehicleAllocationSessionBean/remote";
	public static final String JNDI_TRIP_DETAILS_SESSION_SB = "ebap/TripDetailsSessionBean/remote";
	
	/**
	 * Three-letter upper-case codes, one each for vehicle, service and accident numbering;
	 * NUMBER_GEN_CODE_PF and the accommodation codes elsewhere are lower case.
	 */
	public static final String NUMBER_GENERATION_CODE_VEHICLE = "VHL";
	public static final String NUMBER_GENERATION_CODE_FOR_SERVICE = "SRV";
	public static final String NUMBER_GENERATION_CODE_FOR_ACCIDENT = "ACD";
	/**
	 * The value carries a "param" prefix that the constant name lacks, as PARAM_SERVICE_SK does.
	 */
	public static final String VEHICLE_SK = "paramVehicleMasterSK";
	//Attachement
	public static final String VEHICLE_PHOTO_PATH = "VL_MASTER_PHOTO";	
	/**
	 * Message text, not a path value, despite sitting next to VEHICLE_PHOTO_PATH.
	 */
	public static final String PHOTO_PATH_NOT_AVAILABLE = "Photo path not available";		
	public static final String NAMED_QUERY_FETCH_LOAN_DETAIL = "loanDetails";
	public static final String NAMED_QUERY_FETCH_LOAN_INSTALLMENT_DETAIL = "loanInstallmentDetails";	
	public static final String LOAN_DETAIL_SK="loandetailSK";
	
	//Vehicle Service
	
	public static final String QUERY_FETCH_ATTRIBUTE = "FetchAttributeSQL";
	public static final String QUERY_FETCH_ATTRIBUTE_TYPE = "FetchAttributeTypeSQL";
	public static final String QUERY_FETCH_ATTRIBUTE_VALUE = "FetchAttributeValueSQL";
	public static final String NAMED_QUERY_ATTRIBUTE_VALUE = "FetchAttribuleValues";
	public static final String NAMED_QUERY_EXPENSE_DETAIL = "FetchExpenseDetail";
	public static final String PARAM_SERVICE_SK="paramServiceDetailSK";
	public static final String QUERY_FETCH_STATUS = "FetchStatus";
	/**
	 * EXPENSE_DETAIL equals the ExpenseDetail key in className, so it can be used as that key.
	 */
	public static final String EXPENSE_DETAIL = "ExpenseDetail";
	public static final String FETCH_SERVICE_DETAILS = "FetchServiceDetails"; 
	/**
	 * FETCH_CHARGE_TABLE and FETCH_PART_TABLE name separate queries for the charge-type and
	 * part-type lookups that correspond to the charge and parts maps below.
	 */
	public static final String FETCH_CHARGE_TABLE = "FetchChargeType";
	public static final String FETCH_PART_TABLE = "FetchPartType";
	public static final String TYPE_SK = "typeSK";
	public static final String SCREEN_NAME_APPROVAL = "VehicleApproval";
	public static final String DOCUMENT_CODE_VEHICLE_REQUEST = "VEH_REQ";
	
	static{
		// Order matters: initializeVariables creates all five maps first, and every later method
		// calls put on one of them; calling a fill method first would throw NullPointerException
		// on a null map. An exception thrown in this block fails class initialization with
		// ExceptionInInitializerError, and later uses of the class then get NoClassDefFoundError.
		initializeVariables();
		initializeClassName();
		initializeLoanTypeGeneralLedgerHashMap();
		initializeAttributeHashMap();
		initializePartDetailHashMap();
		initializeChargeDetailHashMap();
	}
	/**
	 * Assigns a new empty HashMap to each of the five map fields. Running it again would discard
	 * every filled entry, so the static block calls it exactly once, before any fill method.
	 */
	private static void initializeVariables(){
		
		className = new HashMap<String, String>();
		loanTypeGeneralLedgerHashMap = new HashMap<String, String>();
		attributeHashMap = new HashMap<String, String>();
		partsDetailHashMap = new HashMap<String, String>();
		chargeDetailHashMap = new HashMap<String, String>();
		
	}
	
	/**
	 * Fills chargeDetailHashMap with 12 entries. Most pair a name with itself; chargeAmount maps
	 * to amount, chargeType to chargeName and expensechargeDetailSK to expenseDetailSK.
	 * HashMap.put replaces an existing key's value, so a duplicate key added here would silently
	 * overwrite the earlier pair.
	 */
	private static void initializeChargeDetailHashMap(){
		
		chargeDetailHashMap.put("RowTagName", "ROW");		
		chargeDetailHashMap.put("expensechargeDetailSK", "expenseDetailSK");
		chargeDetailHashMap.put("serviceDetailSK", "serviceDetailSK");
		chargeDetailHashMap.put("chargeTypeSK", "chargeTypeSK");
		chargeDetailHashMap.put("remarks", "remarks");
		chargeDetailHashMap.put("mode", "mode");	
		chargeDetailHashMap.put("chargeAmount", "amount");	
		chargeDetailHashMap.put("companyID","companyID");
		chargeDetailHashMap.put("dateCreated", "dateCreated");		
		chargeDetailHashMap.put("userCreated", "userCreated");	
		chargeDetailHashMap.put("chargeType", "chargeName");		
		chargeDetailHashMap.put("chargeOperationtype", "chargeOperationtype");
	}
	
	/**
	 * Fills partsDetailHashMap with 12 entries shaped like the charge map. expensepartsDetailSK
	 * also maps to expenseDetailSK, partsAmount maps to amount and sparePart to partName, so both
	 * maps resolve to the same names for the shared fields.
	 */
	private static void initializePartDetailHashMap(){
		
		partsDetailHashMap.put("RowTagName", "ROW");		
		partsDetailHashMap.put("expensepartsDetailSK", "expenseDetailSK");
		partsDetailHashMap.put("serviceDetailSK", "serviceDetailSK");
		partsDetailHashMap.put("serviceTypeSK", "serviceTypeSK");
		partsDetailHashMap.put("sparePartSK", "sparePartSK");
		partsDetailHashMap.put("remarks", "remarks");	
		partsDetailHashMap.put("partsAmount", "amount");
		partsDetailHashMap.put("mode", "mode");
		partsDetailHashMap.put("companyID","companyID");
		partsDetailHashMap.put("dateCreated", "dateCreated");		
		partsDetailHashMap.put("userCreated", "userCreated");	
		partsDetailHashMap.put("sparePart", "partName");
		
	}
	/**
	 * Three entries, each a simple class name mapped to its fully qualified name. A lookup of any
	 * other name returns null from HashMap.get.
	 */
	private static void initializeClassName(){
		
		className.put("LoanTypeGeneralLedger","com.htc.iia.hrms.db.LoanTypeGeneralLedger");		
		className.put("VehicleAttributeVO","com.htc.iia.vehicle.vo.VehicleAttributeVO");
		className.put("ExpenseDetail","com.htc.iia.vehicle.db.ExpenseDetail");
	}
	/**
	 * Unlike the other maps, most keys here are renamed, for example orgsSK to organizationSK and
	 * paymentMode to generalLedgerAssignmentType. fieldStation, userCreated, dateCreated and mode
	 * map to themselves, and RowTagName again holds "ROW".
	 */
	private static void initializeLoanTypeGeneralLedgerHashMap(){
		
		loanTypeGeneralLedgerHashMap.put("RowTagName", "ROW");		
		loanTypeGeneralLedgerHashMap.put("loantypeGLSK", "loanTypeGeneralLedgerSK");
		loanTypeGeneralLedgerHashMap.put("orgType", "organizationTypeSK");
		loanTypeGeneralLedgerHashMap.put("orgsSK", "organizationSK");
		loanTypeGeneralLedgerHashMap.put("orgUnit", "organisationUnit");			
		loanTypeGeneralLedgerHashMap.put("fieldStation", "fieldStation");
		loanTypeGeneralLedgerHashMap.put("paymentMode", "generalLedgerAssignmentType");
		loanTypeGeneralLedgerHashMap.put("glAccountSK", "generalLedgerAccountReference");
		loanTypeGeneralLedgerHashMap.put("glAccountDesc", "glDescription");
		
		loanTypeGeneralLedgerHashMap.put("userCreated", "userCreated");		
		loanTypeGeneralLedgerHashMap.put("dateCreated", "dateCreated");
		loanTypeGeneralLedgerHashMap.put("mode", "mode");		
	}

	/**
	 * Four entries. Apart from RowTagName, each key maps to itself, so this map keeps names
	 * unchanged rather than renaming them.
	 */
	private static void initializeAttributeHashMap(){
		
		attributeHashMap.put("RowTagName", "ROW");		
		attributeHashMap.put("attributeSK", "attributeSK");
		attributeHashMap.put("attributeValueSK", "attributeValueSK");
		attributeHashMap.put("values", "values");
		
		
	}
	
	
}
