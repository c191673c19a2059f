/*
 * Gathers the string literals that the claims-and-bills code shares into public static constants:
 * request command values, forward names, screen and document codes, number-generation codes,
 * named-query names, role codes and user-facing messages. The class also holds four
 * string-to-string maps, which a static initializer fills once, when the class is first loaded.
 * The initializer first allocates three public maps and then loads the class-name entries, the
 * family-detail pairs, the education-claim pairs and the CMS card pairs. Each pair map carries a
 * "RowTagName" entry alongside its name pairs. The CMS card map can be reached only through its
 * getter, which returns the one shared instance.
 */
package com.htc.iia.claimsandbills.constants;

import java.util.HashMap;

/**
 * This class is for storing Constants which is used in the application
 */

public class ClaimsAndBillsConstants {
	
	/**
	 * Command values are plain strings, so any match against a request parameter is
	 * case-sensitive: "readOnly" here is not equal to the forward name "readonly" defined a few
	 * lines below.
	 */
	public static final String FORM_PARAM_VALUE_CMD_READONLY = "readOnly";
	
	/**
	 * Forward names such as this one are returned to pick the next view, and they are kept apart
	 * from the command values that arrive in the request.
	 */
	public static final String FORWARD_PATH_READONLY_REQUEST = "readonlyrequest";
	
	public static final String FORWARD_PATH_APPROVAL_SUCCESS = "approvalSuccess";

	/**
	 * Listed among the command values, although its text reads like a key name; it is used as it
	 * stands.
	 */
	public static final String FORM_PARAM_VALUE_CMD_DOCUMENTSK = "documentSK";

	/**
	 * The generic forward used after an action completes normally; "approvalSuccess" and
	 * "readonlyrequest" are the narrower alternatives.
	 */
	public static final String FORWARD_PATH_SUCCESS = "success";

	public static final String FORM_PARAM_VALUE_CMD_SEARCH = "search";

	public static final String FORM_PARAM_VALUE_CMD_LOAD = "load";

	public static final String FORM_PARAM_VALUE_CMD_CMS_CARD_SAVE = "cmssave";

	public static final String FORWARD_PATH_READONLY = "readonly";

	public static final String FORM_PARAM_VALUE_CMD_NEW = "new";
	
	/**
	 * Unlike the constants around it, this value names a form field rather than a command.
	 */
	public static final String FORM_PARAMVALUE_HDN_XML = "issueCMSCardXML";

	/**
	 * Holds the same text, "delete", as DYNAMIC_TABLE_ROW_MODE_DELETE, so a comparison against
	 * either constant also matches the other.
	 */
	public static final String FORM_PARAM_VALUE_CMD_DELETE = "delete";

	public static final String FORM_PARAM_VALUE_CMD_SAVE = "save";
	
	public static final String FORM_PARAM_VALUE_CMD_SUBMIT = "submit";
	
	public static final String FORM_PARAM_VALUE_CMD_CANCEL = "cancel";
	
	/**
	 * Row modes mark each dynamic-table row as created, updated or deleted; familyDetailsHashMap
	 * carries a "mode" pair for a field of that name.
	 */
	public static final String DYNAMIC_TABLE_ROW_MODE_CREATE = "create";
	
	public static final String DYNAMIC_TABLE_ROW_MODE_DELETE = "delete";
	
	public static final String DYNAMIC_TABLE_ROW_MODE_UPDATE = "update";
	
	public static final String FORM_PARAM_VALUE_CMD_REPORT = "report";

	/**
	 * Shares the text "personSK" with REQ_PARAM_PERSONSK, and it is also the value that
	 * familyDetailsHashMap gives to "requestDetailPersonSK".
	 */
	public static final String PERSON_SK = "personSK";
	/**
	 * REQUISITION_SK
	 */
	public static final String REQUISITION_SK = "requisitionSK";

	/**
	 * DEPENDENCY_SK
	 */
	public static final String DEPENDENCY_SK = "dependencySK";

	/**
	 * REQUEST_DETAIL_SK
	 */
	public static final String REQUEST_DETAIL_SK = "requestDetailSK";

	/**
	 * DOCUMENT_STAGE_ADVANCE
	 */
	public static final String DOCUMENT_STAGE_ADVANCE = "Advance";
	
	/**
	 * DOCUMENT_STAGE_TEMPORARY_ADVANCE
	 */
	public static final String DOCUMENT_STAGE_TEMPORARY_ADVANCE = "TemporaryAdvance";
	
	/**
	 * DOCUMENT_STAGE_SETTLEMENT
	 */
	public static final String DOCUMENT_STAGE_SETTLEMENT = "Settlement";
	
	/**
	 * AUTO_ADVANCE
	 */
	public static final String AUTO_ADVANCE = "AutoAdvance";
	
	/**
	 * CA Auto Advance
	 */
	public static final String CA_AUTO_ADVANCE = "CAAutoAdvance";
	
	/**
	 * DOCUMENT_STAGE_REQUEST
	 */
	public static final String DOCUMENT_STAGE_REQUEST = "Request";
	
	/**
	 * Temporary Request
	 */
	public static final String DOCUMENT_STAGE_TEMPORARY_REQUEST = "Request";
	
	/**
	 * Temporary Settlement
	 */
	public static final String DOCUMENT_STAGE_TEMPORARY_SETTLEMENT = "Settlement";


	/**
	 * USER_MODIFIED
	 */
	public static final String USER_MODIFIED = "userModified";

	/**
	 * DATE_MODIFIED
	 */
	public static final String DATE_MODIFIED = "dateModified";

	/**
	 * COMPANY_ID
	 */
	public static final String COMPANY_ID = "companyID";

	/**
	 * USER_CREATED
	 */
	public static final String USER_CREATED = "userCreated";

	/**
	 * DATE_CREATED
	 */
	public static final String DATE_CREATED = "dateCreated";

	/**
	 * MESSAGE_WHEN_TRANSACTION_COMPLETED
	 */
	public static final String LBL_TRANSCOMPLETED = "Transaction Completed Successfully";

	/**
	 * MESSAGE_WHEN_TRANSACTION_NOT_COMPLETED
	 */
	public static final String ERROR_TRANSACTION_NOT_COMPLETED = "Unable to complete the transaction.";

	/**
	 * PARAM_NAME_CLAIM_SK
	 */
	public static final String PARAM_NAME_CLAIM_SK = "claimSK";

	/**
	 * PARAM_NAME_SCREEN_NAME
	 */
	public static final String PARAM_NAME_SCREEN_NAME = "screenName";

	/**
	 * QUERY_PARAM_VALUE_RECEIPT
	 */
	public static final String QUERY_PARAM_VALUE_RECEIPT = "RECEIPT";
	
	/**
	 * LTA_LVE_ENCASH
	 */
	public static final String LTA_LVE_ENCASH = "LTA_LVE_ENCASH";
	
	/**
	 * Starts out null and is replaced in the static block. Static field initializers and static
	 * blocks run in source order, so these "= null" assignments run before the block. If the block
	 * were moved above these declarations, the nulls would overwrite the filled maps.
	 */
	public static HashMap<String,String> className = null;
	
	/**
	 * Null until initializeVariables allocates it; initializefamilyDetailsHashMap then fills it
	 * with the family-detail pairs.
	 */
	public static HashMap<String,String> familyDetailsHashMap = null;
	/**
	 * Null until initializeVariables allocates it; initializeClaimDetailHashMap then fills it with
	 * the education-claim pairs.
	 */
	public static HashMap<String,String> eduClaimDetailsMapParams = null;
	/**
	 * Allocated at its declaration, which comes before the static block, so the block can add to
	 * it directly. It is private, so callers reach it only through getCMSCardXmlVoMapping.
	 */
	private static HashMap<String,String> cmsCardMapParams = new HashMap<String,String>();
	/**
	 * Declared without final, so this is an ordinary static field rather than a compile-time
	 * constant. Uses of it read the current value at run time instead of having the literal
	 * inlined.
	 */
	public static String SQL_NAME_PERSON_DETAILS ="PersonDetailsSQL";
	/**
	 * Key under which the logged-in user's details are stored and looked up.
	 */
	public static final String LOGIN_USER_DETAILS = "loginUserDetails";
	/**
	 * CMD_FETCH_RECEIPT_AMOUNT
	 */
	public static final String CMD_FETCH_RECEIPT_AMOUNT = "FetchReceiptAmount";
	  /**
	   * Command value that asks for the EL balance; like the other command strings, it must match
	   * the request value exactly.
	   */
	  public static final String CMD_EL_BALANCE="getELBalance";
	
	/**
	 * IS_ROLE_EXIST
	 */
	public static final String IS_ROLE_EXIST="MDL_CLAIM_ADMIN";
	
	/**
	 * COMPANY_ID_VALUE
	 */
	public static final String COMPANY_ID_VALUE="1";
	
	/**
	 * SESSION_EXPIRED_EXCEPTION_MESSAGE
	 */
	public static final String SESSION_EXPIRED_EXCEPTION_MESSAGE="Session expired";
	
	/**
    * ROLE_NOT_FOUND
    */
    public static final String ROLE_NOT_FOUND="No party found for the role";
	
	
    /**
	 * CMS_REQUEST_DETAIL_EB
	 */
	public static final  String CMS_REQUEST_DETAIL_EB="com.htc.iia.claimsandbills.db.CMSRequestDetail";
	

	   /**
     * Request Param requistionSK
     */  
    public final static String REQ_PARAM_REQUISTIONSK = "requistionSK";
    
    /**
     * Request Param personSK
     */
    public static final String REQ_PARAM_PERSONSK = "personSK";
    
    /**
     * CLAIM_FINANCE_TRANSACTIONS_SQL
     */
    public static final String CLAIM_FINANCE_TRANSACTIONS_SQL = "ClaimFinanceTransactionsSQL";
    
	/**
	 * PARAM_OBJECT_REF
	 */
	public static final String PARAM_OBJECT_REF = "OBJECT_REF";
	
	/**
	 * DELETE_CLAIMS_PROCESS_EXECUTION
	 */
	public static final String DELETE_CLAIMS_PROCESS_EXECUTION ="DeleteClaimsFromProcessExecution";

	/**
	 * Role code, compared as text against a user's roles.
	 */
	public static final String DIRECTOR_ROLE = "ORG_HEAD";
	/**
	 * Project-parameter key for the claims dashboard.
	 */
	public static final String PROJECT_PARAM_CLAIMS_DASHBOARD = "CLAIM_DASHBOARD";


	/**
	 * Status text compared against stored status values.
	 */
	public static final String STATUS_INACTIVE = "INACTIVE";

	/**
	 * Contains a space, so unlike the code-style values nearby it reads as display text.
	 */
	public static final String AUTO_APPROVE = "Auto Approved";

	public static final String UPDATE_TRAVEL_DETAILS = "updatetraveldetail";
	
	/**
	 * EXCEPTION_MESSAGE_ADVANCE_NOT_BILL_PASSED
	 */
	public static final String EXCEPTION_MESSAGE_ADVANCE_NOT_BILL_PASSED = "Advance amount not Bill Passed.";

	/**
	 * EXCEPTION_MESSAGE_ADVANCE_AMOUNT_NOT_BILL_PASSED
	 */
	public static final String EXCEPTION_MESSAGE_ADVANCE_AMOUNT_NOT_BILL_PASSED = "Unable to complete the transaction as the advance amount bill is not passed.";

	
	/**
	 * DOCUMENT_TYPE_CONSTANTS
	 */
	
	public static final String DOCUMENT_CODE_CL_CMS_ENRL_REQ = "CL_CMS_ENRL_REQ";
	/**
	 * Document codes identify the kind of claim document; the medical code "CL_ME_REIM" differs
	 * from the medical claim type "MED" further down.
	 */
	public static final String DOCUMENT_CODE_CL_TRA_ALLOWANCE = "CL_TRA_ALLOWANCE";
	public static final String DOCUMENT_CODE_CL_LEAVE_TRA_ALLOWANCE="CL_LV_TRA_ALLOWANCE";
	public static final String DOCUMENT_CODE_CL_REF_LETTER = "CL_REF_LETTER";
	public static final String DOCUMENT_CODE_CL_MEDICAL_REIMBURSEMENT = "CL_ME_REIM";
	/**
	 * General-reimbursement document code, distinct from its claim type value "POSTAL".
	 */
	public static final String DOCUMENT_CODE_CL_GENERAL_REIMBURSEMENT = "CL_GE_REIM";

	/**
	 * Screen names, the values passed under the screenName parameter.
	 */
	public static final String SCREEN_NAME_TRAVEL_ALLOWANCE = "TRAVEL_CLAIM";
	public static final String SCREEN_NAME_LEAVE_TRAVEL_ALLOWANCE = "LVTRVL_CLAIM";
	public static final String SCREEN_NAME_GENERAL_REIMBURSEMENT ="GENERAL_CLAIM";
	public static final String SCREEN_NAME_MEDICAL_REIMBURSEMENT ="MEDICAL_CLAIM";

	/**
	 * The screen name and the document code for contingency advance requests share the text
	 * "CA_REQUEST", so either constant matches the other.
	 */
	public static final String SCREEN_NAME_CONTINGENCY_ADVANCES_REQUEST = "CA_REQUEST";
	public static final String DOCUMENT_CODE_CONTINGENCY_ADVANCES_REQUEST = "CA_REQUEST";
	
	/**
	 * Shares "ALLOWANCES" with DOCUMENT_CODE_EMPLOYEE_ALLOWANCE.
	 */
	public static final String DOCUMENT_CODE_ALLOWANCE = "ALLOWANCES";
	
	/**
	 * Project-parameter code that is read for the rounding setting.
	 */
	public static final String PROJECT_PARAMETER_ROUNDING_TO = "INV_RD_TO";

	/**
	 * As with contingency advances, the screen name and the document code here share one value,
	 * "SALARY_ADVANCE".
	 */
	public static final String SCREEN_NAME_SALARY_ADVANCE = "SALARY_ADVANCE";	
	public static final String DOCUMENT_CODE_SALARY_ADVANCE = "SALARY_ADVANCE";
	public static final String NATIVE_PLACE_SQL = "nativePlaceSQL";
	
	
    /**
     * Holds the same "claimSK" text as PARAM_NAME_CLAIM_SK.
     */
    public static final String CLAIM_SK = "claimSK";
    public static final String BUDGET_SK = "budgetSK";
    /**
     * The QUERY_NAME values are named-SQL identifiers that are looked up by exact text, so
     * renaming one of these strings breaks the lookup.
     */
    public static final String QUERY_NAME_FETCH_CLAIMED_PERSON="DependentPersonDetailsSQL";
    public static final String QUERY_NAME_FETCH_EMPLOYEE_DETAILS="ClaimEmployeeDetailsSQL";
    public static final String QUERY_NAME_FETCH_BUDGET_DETAILS ="ClaimBudgetDetailsSQL";
    public static final String QUERY_NAME_FETCH_EXTERNAL_EMPLOYEE = "ExternalEmployeeSQL";
	/**
	 * Parameter name for the claim-type key, used alongside FETCH_CLAIM_TYPE_SQL.
	 */
	public static final String CLAIMTYPESK = "claimTypeSK";
	public static final String SITESK = "siteSK";
	public static final String FETCH_CLAIM_TYPE_SQL = "FetchClaimTypeSQL";
	/**
	 * Query name for site lookup, paired with the "siteSK" parameter name above.
	 */
	public static final String FETCH_SITE_FOR_GEN_REIM_SQL = "FetchSiteSQL";
	
/**
 * EXCEPTION_MESSAGE_NO_ROLE
 */
public static final String EXCEPTION_MESSAGE_NO_ROLE = "No role assigned";
    
    /**
     * EXCEPTION_MESSAGE
     */
    public static final String EXCEPTION_MESSAGE = "Missing Command from request";
    
	/**
	 * EXCEPTION_MESSAGE_DUPILICATE_KEY
	 */
	public static final String EXCEPTION_MESSAGE_DUPILICATE_KEY = "The requested record is not available";
	
	/**
	 * LTA_FOR
	 */
	public static final String LTA_FOR = "H";
	
	/**
	 * PARAM_VALUE_NO
	 */
	public static final String PARAM_VALUE_NO = "N";
	
	/**
	 * PARAM_VALUE_YES
	 */
	public static final String PARAM_VALUE_YES = "Y";
	
    /**
     * VALUE_RECEIPT
     */
	public static final String VALUE_RECEIPT = "RECEIPT";

    /**
     * NAMED_QUERY_FETCH_CLAIM_DETAIL
     */
	public static final String NAMED_QUERY_FETCH_CLAIM_DETAIL = "ClaimDetail";
	
    /**
     * NAMED_QUERY_FETCH_CLAIMED_PERSON : Dropdown values for claimed for dropdown
     */
	public static final String NAMED_QUERY_FETCH_CLAIMED_PERSON = "ClaimFor";

    /**
     * NAMED_QUERY_FETCH_TEMPORARAY_ADVANCE_PERSON : Dropdown values for temporary advance dropdown
     */
	public static final String NAMED_QUERY_FETCH_TEMPORARAY_ADVANCE_PERSON = "temporary";

    /**
     * NAMED_QUERY_FETCH_ALLOWANCE
     */
	public static final String NAMED_QUERY_FETCH_ALLOWANCE = "FetchAllowance";

	/**
     * NAMED_QUERY_FETCH_CHILD_ALLOWANCE
     */
	public static final String NAMED_QUERY_FETCH_CHILD_ALLOWANCE = "FetchChildAllowance";
	
	/**
	 * After Bill amount submitted and back navigated to the screen for advance / settlement 
	 */
	public static final String FORM_PARAM_VALUE_BILL_SUBMITTED = "billSubmitted";
	
	/**
	 * Number Generation codes
	 */
	public final static String NUMBER_GENERATION_CODE_TRAVEL_ALLOWANCE = "ta";
	
	/**
	 * The number-generation codes mix lower case ("lta", "mr") and upper case ("CA_REQ", "BA");
	 * each must be used exactly as written.
	 */
	public final static String NUMBER_GENERATION_CODE_LEAVE_TRAVEL_ALLOWANCE = "lta";
	
	public final static String NUMBER_GENERATION_CODE_MEDICAL_REIMBURSEMENT = "mr";
	
	public final static String NUMBER_GENERATION_CODE_GENERAL_REIMBURSEMENT = "gmr";
	
	public final static String NUMBER_GENERATION_CODE_REFERRAL_LETTER = "referralletter";
	
	public final static String NUMBER_GENERATION_CODE_CMSENROLLMENT = "cmsenrollment";
	
	/**
	 * Same text as CLAIM_TYPE_FOR_CA_REQ.
	 */
	public final static String NUMBER_GENERATION_CODE_CONTINGENCY_ADVANCE_REQUEST = "CA_REQ";
	
    /**
     * NUMBER_GENERATION_CODE_SALARY_ADVANCE
     */
	public final static String NUMBER_GENERATION_CODE_SALARY_ADVANCE = "SAL_ADV";
	/**
	 * "BA" and "PMA" equal the claim type codes CLAIM_TYPE_FOR_BA and CLAIM_TYPE_FOR_PMA, while
	 * "IC" differs from CLAIM_TYPE_FOR_INT_CHG ("INT_CHG").
	 */
	public final static String NUMBER_GENERATION_CODE_BOOK_ALLOWANCE = "BA";
	public final static String NUMBER_GENERATION_CODE_INTERNET_CHARGE = "IC";
	public final static String NUMBER_GENERATION_CODE_PROFESSIONAL_MEMBERSHIP = "PMA";
	/**
     * CMD_RECOVERY
     */
	public static final String CMD_RECOVERY = "claimRecovery";
	
	/**
     * FORWARD_PATH_RECOVERY
     */
	public static final String FORWARD_PATH_RECOVERY = "recovery";
	
		/**
     * NAMED_QUERY_FETCH_FINANCE_TRANSACTION
     */
	public static final String NAMED_QUERY_FETCH_FINANCE_TRANSACTION = "FinanceTransaction";
	
	/**
	 * QUERY_NAME_FETCH_AMOUNT_TO_BE_REMITTED
	 */
	public static final String QUERY_NAME_FETCH_AMOUNT_TO_BE_REMITTED ="AmountToBeRemmittedSQL";
	
	/**
	 * QUERY_PARAM_NAME_SCREENNAME
	 */
	public static final String QUERY_PARAM_NAME_SCREENNAME ="screenName";
	
	/**
	 * EXCEPTION_MESSAGE_NO_FINAL_APPROVER
	 */
	public static final String EXCEPTION_MESSAGE_NO_FINAL_APPROVER = "No final approver found for this transaction";
	
	/**
	 * EXCEPTION_MESSAGE_NO_REPORTING_PERSON
	 */
	public static final String EXCEPTION_MESSAGE_NO_REPORTING_PERSON = "No reporting person";

	/**
	 * Workflow related constants
	 */
	public static final String DOCUMENT_TYPE_NOT_DEFINED = "Workflow document type not defined";
	/**
	 * APPROVER_NOT_DEFINED
	 */
	public static final String APPROVER_NOT_DEFINED = "No approvers found for the given criteria.";
	
    /**
	 * PARTY_NOT_DEFINED
	 */
	public static final String PARTY_NOT_DEFINED = "Unable to save the transaction.";
	
	/**
	 * QUERY_NAME_FETCH_BUDGET_INFO_DETAILS
	 */
	public static final String QUERY_NAME_FETCH_BUDGET_INFO_DETAILS = "ClaimBudgetInfoSQL";

	/**
	 * QUERY_NAME_FETCH_CLAIMTYPE_INFO_DETAILS
	 */
	public static final String QUERY_NAME_FETCH_CLAIMTYPE_INFO_DETAILS = "ClaimTypeSQL";

	/**
	 * CLAIM Type values
	 */

	public static final String CLAIM_TYPE_FOR_LTC = "LTC";
	/**
	 * Claim type codes, compared as text.
	 */
	public static final String CLAIM_TYPE_FOR_TA = "TA";
	public static final String CLAIM_TYPE_FOR_CA_REQ = "CA_REQ";
	public static final String CLAIM_TYPE_FOR_INT_CHG = "INT_CHG";
	public static final String CLAIM_TYPE_FOR_CHILD_EDUCATION = "CEA";
	public static final String CLAIM_TYPE_FOR_PMA="PMA";
	public static final String CLAIM_TYPE_FOR_BA="BA";
	/**
	 * Shares "SAL_ADV" with NUMBER_GENERATION_CODE_SALARY_ADVANCE.
	 */
	public static final String CLAIM_TYPE_SALARY_ADVANCE = "SAL_ADV";
	/**
	 * The general-reimbursement claim type is "POSTAL"; it is used as it stands.
	 */
	public static final String CLAIM_TYPE_FOR_GENERAL_REIMBURSEMENT = "POSTAL";
	public static final String CLAIM_TYPE_FOR_MEDICAL_REIMBURSEMENT = "MED";
	
	/**
	 * CLAIM_TYPE_ID
	 */
	public static final String CLAIM_TYPE_ID = "claimtypeID";
	
	/**
	 * FORM_PARAM_VALUE_CMD_ADVANCE : used for screen name parameter. This value denotes that the document is of advance type
	 */
	public static final String FORM_PARAM_VALUE_CMD_ADVANCE = "advance";

	/**
	 * FORM_PARAM_VALUE_CMD_PAYMENT : used for screen name parameter. This value denotes that the document is of payment type
	 */
	public static final String FORM_PARAM_VALUE_CMD_PAYMENT = "settlement";
	
    /**
     * ERROR_MESSAGE_FOR_COMMIT
     */
	public static final String ERROR_MESSAGE_FOR_COMMIT = "Error occurred while commiting the record";
	
    /**
     * VALUE_PAYMENT
     */
	public static final String VALUE_PAYMENT = "PAYMENT";
	
    /**
	 * VALUE_ADVANCE
	 */
	public static final String VALUE_ADVANCE = "ADVANCE";
	
    /**
	 * VALUE_SETTLEMENT
	 */
	public static final String VALUE_SETTLEMENT = "SETTLEMENT";
	
    /**
     * EMPTY_STRING
     */
	public static final String EMPTY_STRING = "";
	/**
	 * Query names for the approval-list counts: one covers claims in general and the next covers
	 * employee allowances.
	 */
	public static final String QUERY_NAME_APPROVAL_LIST_COUNTS = "ClaimsAndBillsApprovalListCountsSQL";
	public static final String QUERY_NAME_EMPLOYEE_ALLOWANCE_APPROVAL_LIST_COUNTS = "ClaimsAndBillsApprovalListEmployeeAllowanceCountSQL";
	/**
	 * Key under which a record count is stored.
	 */
	public static final String RECORD_COUNT = "ClaimsRecordCount";
	/**
	 * Command value for the dashboard view.
	 */
	public static final String CMD_DASH_BOARD = "dashBoard";
	public static final String QUERY_NAME_FETCH_FINANACE_TRANSACTION_DETAILS = "FinanceTransactionSQL";
	 /**
     * Query Param companyID
     */
	public static final String QUERY_PARAM_NAME_COMPANY_ID ="companyID";
    
    /**
     * Query Param claimUsageType
     */
	public static final String QUERY_PARAM_NAME_CLAIM_USAGETYPE ="claimUsageType";
	
	/**
     * NAMED_QUERY_FETCH_CLAIMS
     */
	public static final String NAMED_QUERY_FETCH_CLAIMS ="FetchClaims";
	/**
	 * Variant of NAMED_QUERY_FETCH_CLAIMS used for medical claims raised by a health organisation.
	 */
	public static final String NAMED_QUERY_FETCH_CLAIMS_FOR_MEDICAL_ORG="FetchClaimsForMedical";
	/**
     * NAMED_QUERY_FETCH_CLAIMS_FROM_PROCESS_EXECUTION
     */
	public static final String NAMED_QUERY_FETCH_CLAIMS_FROM_PROCESS_EXECUTION ="FetchClaimsFromProcessExecution";
	
    /**
     * NAMED_QUERY_FETCH_FINANCE_TRANSACTIONS
     */
	public static final String NAMED_QUERY_FETCH_FINANCE_TRANSACTIONS ="FetchProcessTransactions";
	
    /**
     * REQ_PARAM_CMS_DETAILS
     */
	public static final String REQ_PARAM_CMS_DETAILS ="CMSDetails";
    
    /**
     * BATCH_PROCESS_TRANSACTION_ERROR_CLAIMS
     */
	public static final String BATCH_PROCESS_TRANSACTION_ERROR_CLAIMS ="Claims Batch process execution Failed";
	
	/**
     * SCREEN_NAME
     */
    public static final String SCREEN_NAME_SYSTEM_ALERTS ="System Alerts";
    
    /**
     * SCREEN_NAME
     */
    public static final String SCREEN_NAME_FORGOTPASSWORD ="Forgot Password";
    
    /**
     * SCREEN_NAME
     */
    public static final String SCREEN_NAME_CHANGE_PASSWORD ="Change Password";
	
    /**
     * SCREEN_NAME
     */
    public static final String SCREEN_NAME_ATTACHMENTS ="Attachments";
    
    /**
     * SCREEN_NAME
     */
    public static final String SCREEN_NAME_DASHBOARD ="Dashboard";
    
    /**
     * SCREEN_NAME_APPROVAL
     */
    public static final String SCREEN_NAME_APPROVAL ="ClaimsApproval";

	/**
     * SCREEN_MEDICAL REIMBURSEMENT BY HEALTH ORG
     */
	 public static final String SCREEN_NAME_MEDICAL_REIMBURSEMENT_BY_HEALTH_ORG ="MEDICAL_CLAIM_ORG";
	 /**
	  * "MED_ORG" serves as both the claim type and the document code, so a comparison against
	  * either constant matches both.
	  */
	 public static final String CLAIM_TYPE_FOR_MEDICAL_REIMBURSEMENT_ORG = "MED_ORG";
	 /**
	  * Lower case, like "mr" for ordinary medical reimbursement.
	  */
	 public final static String NUMBER_GENERATION_CODE_MEDICAL_REIMBURSEMENT_ORG = "mr_org";
	 public static final String DOCUMENT_CODE_CL_MEDICAL_REIMBURSEMENT_ORG = "MED_ORG";
	 /**
	  * Shares "MEDICAL_CLAIM_ORG" with SCREEN_NAME_MEDICAL_REIMBURSEMENT_BY_HEALTH_ORG.
	  */
	 public static final String FINANCE_TRANSACTION_MEDICAL_REIMBURSEMENT_BY_HEALTH_ORG = "MEDICAL_CLAIM_ORG";
	 /**
	  * Instrument type code, compared as text.
	  */
	 public static final String INSTRUMENT_TYPE_OTHERS = "OTH";
	 /**
	  * Query name for the reference document number; its result or parameter is keyed by
	  * REF_DOCUMENT_NUMBER.
	  */
	 public static final String QUERY_NAME_FETCH_REF_DOCUMENT_NUMBER = "FetchRefDocumentNumber";
	 public static final String REF_DOCUMENT_NUMBER = "refDocumentNumber";
	 /**
	  * Message text shown when a bill number is entered a second time.
	  */
	 public static final String BILL_NUMBER_ALREADY_EXISTS = "Bill Number Already Exists";
	 /**
	  * Parameter name for the business partner key.
	  */
	 public static final String BUSINESS_PARTNER_SK = "businessPartnerSK";

	 /**
	  * Employee allowance
	  */

	 public static final String SCREEN_NAME_EMPLOYEE_ALLOWANCE = "EmployeeAllowance";
	 /**
	  * Screen name for child education allowance; the matching claim type is "CEA" and the
	  * matching document code is "CHILD_EDUC_ALLOWANCES".
	  */
	 public static final String SCREEN_NAME_CHILD_EDUCATION_ALLOWANCE="CHILD_EDUCATION_ALLOWANCE";	

	 public static final String DOCUMENT_CODE_EMPLOYEE_ALLOWANCE = "ALLOWANCES";
	 /**
	  * Document codes for three allowance kinds, held apart from the shared "ALLOWANCES" code.
	  */
	 public static final String DOCUMENT_PROF_MEMBER_ALLOWANCE = "PROF_MEMBER_ALLOWANCE";
	 public static final String DOCUMENT_INTERNET_CHARGES="INTERNET_CHARGES";
	 public static final String DOCUMENT_BOOK_ALLOWANCES = "BOOK_ALLOWANCES";
	 
	  /**
		 * Commands for Employee Allowance Advance & Settlement
		 */
	    public static final String FORM_PARAM_VALUE_CMD_FOR_ADVANCE="ForAdvance";
		/**
		 * Command value "eligible" for the allowance advance flow.
		 */
		public static final String FORM_PARAM_VALUE_CMD_ELIGIBLE="eligible";
	    /**
	     * Differs from the command value "ForAdvance" only in letter case, so the two must not be
	     * swapped.
	     */
	    public static final String FORWARD_PATH_FOR_ADVANCE="foradvance";
	    public static final String FORM_PARAM_VALUE_CMD_SEARCH_FOR_ADVANCE="searchForAdvance";

	    /**
	     * Shares "temporary" with NAMED_QUERY_FETCH_TEMPORARAY_ADVANCE_PERSON.
	     */
	    public static final String TEMPORARY_ADVANCE_REQUEST ="temporary";
	    
	    public final static String NUMBER_GENERATION_CODE_TA = "TADV";
	 	/**
	 	 * "CEA" is also the value of CLAIM_TYPE_FOR_CHILD_EDUCATION.
	 	 */
	 	public final static String NUMBER_GENERATION_CODE_CEA = "CEA";
	 	/**
	 	 * Claim type for temporary advances; its number-generation code is "TADV".
	 	 */
	 	public static final String CLAIM_TYPE_FOR_TA_REQ = "TMP_ADV";
	 	public static final String DOCUMENT_CODE_TEMPORARY_ADVANCE_REQUEST = "TEMP_ADVANCE";
	 	public static final String SCREEN_NAME_TEMPORARY_ADVANCE = "TEMPORARY_ADVANCE";
	 	public static final String DOCUMENT_CODE_CHILD_EDUCATION_ALLOWANCE = "CHILD_EDUC_ALLOWANCES";
	 	
	 	/*
	 	 * Document Stage
	 	 */
	 	
	 	public static final String DOCUMENT_STAGE_PERMANENT_REQUEST = "PERM_ADV_REQ";
	 	/**
	 	 * DOCUMENT_STAGE_SETTLEMENT, DOCUMENT_STAGE_TEMPORARY_SETTLEMENT, DOCUMENT_STAGE_PERMANENT
	 	 * and this constant all hold "Settlement", so a stored stage cannot show which of them was
	 	 * used to set it.
	 	 */
	 	public static final String DOCUMENT_STAGE_PERMANENT_SETTLEMENT =  "Settlement";
	 	
	 	/*
	 	 * PERMANENT ADVANCE REQUEST
	 	 */
	 	public static final String DOCUMENT_CODE_PERMANENT_ADVANCES_REQUEST = "PERM_ADVANCE";
	 	/**
	 	 * Number-generation code for permanent advances.
	 	 */
	 	public static final String NUMBER_GENERATION_CODE_PA = "PADV";
	 	/**
	 	 * Same text as DOCUMENT_CODE_PERMANENT_ADVANCES_REQUEST.
	 	 */
	 	public final static String DOCUMENT_CODE_PERMANENT_ADVANCE = "PERM_ADVANCE";
	 	public static final String SCREEN_NAME_FOR_PER_ADV = "PERMANENTADVANCE";
	 	public static final String CLAIM_TYPE_FOR_PER_ADV = "PER_ADV";
	 	public static final String DOCUMENT_STAGE_PERMANENT = "Settlement";
	 	/**
	 	 * Named-query name for permanent advances.
	 	 */
	 	public static final String NAMED_QUERY_PERMANENT_ADVANCE = "permAdvance";	
	 	/*
	 	 * PERMANENT ADVANCE SETTLEMENT
	 	 */
	 	public static final String FORM_PARAM_VALUE_CMD_ADVANCE_FOR="AdvanceFor";
	 	/**
	 	 * Command value that asks for student data, used with the education-claim fields.
	 	 */
	 	public static final String FORM_PARAM_VALUE_CMD_FETCH_STUDENT = "fetchStudent";
	static{
		// The maps must be allocated first, because the three calls that follow put entries into
		// maps that are null until then. Moving this call lower would raise a NullPointerException
		// while the class loads.
		initializeVariables();
		initializeClassName();
		initializefamilyDetailsHashMap();
		// Fills the education-claim map with its row pairs.
		initializeClaimDetailHashMap();	
	
		
		// The CMS card entries do not depend on the calls above, since this map was allocated at
		// its declaration. "RowTagName" here maps to "ROW", as it does in the other two pair maps.
		cmsCardMapParams.put("RowTagName", "ROW");
		cmsCardMapParams.put("dependencySK", "dependencySK");
		// The key and the value differ: "requiredCardNo" maps to "requisitionCardNO".
		cmsCardMapParams.put("requiredCardNo", "requisitionCardNO");
		// "prsSK" maps to "requestDetailPersonSK", which is itself a key in familyDetailsHashMap
		// mapped to "personSK".
		cmsCardMapParams.put("prsSK", "requestDetailPersonSK");
		// Maps to the same "requestDetailSK" value that familyDetailsHashMap gives to this key.
		cmsCardMapParams.put("requisitionDetailSK", "requestDetailSK");
		
		
		}
	
	/**
	 * Assigns fresh, empty maps to the three public fields. It is called only from the static
	 * block, once, so there are no earlier entries for it to discard.
	 */
	private static void initializeVariables(){
		className = new HashMap<String,String>();
		familyDetailsHashMap  = new HashMap<String, String>();
		eduClaimDetailsMapParams = new HashMap<String, String>();
	}
	
	/**
	 * Maps a short key to a fully qualified class name held as plain text; nothing in this class
	 * checks that the named class exists.
	 */
	private static void initializeClassName(){
		// Holds the same class name string as CMS_REQUEST_DETAIL_EB.
		className.put("cmsRequestDetail", "com.htc.iia.claimsandbills.db.CMSRequestDetail");
		className.put("EduClaimDetails", "com.htc.iia.claimsandbills.db.EduClaimDetails");
		
	}
	
	/**
	 * Most pairs map a name to itself. The exceptions are "requisitionDetailSK" to
	 * "requestDetailSK", "requestDetailPersonSK" to "personSK" and "lastIssueCard" to
	 * "issuedDate". Each key is put once; a repeated put would keep only the last value.
	 */
	private static void initializefamilyDetailsHashMap()
	{
		familyDetailsHashMap.put("RowTagName", "ROW");
		familyDetailsHashMap.put("requisitionDetailSK", "requestDetailSK");
		familyDetailsHashMap.put("requestHeaderSK", "requestHeaderSK");
		// Maps "requestDetailPersonSK" to "personSK", the same text as PERSON_SK.
		familyDetailsHashMap.put("requestDetailPersonSK", "personSK");
		familyDetailsHashMap.put("dependencySK", "dependencySK");
		familyDetailsHashMap.put("dependencyName", "dependencyName");
		familyDetailsHashMap.put("relationShip", "relationShip");
		familyDetailsHashMap.put("requestage", "requestage");
		familyDetailsHashMap.put("bloodGroup", "bloodGroup");
		familyDetailsHashMap.put("requestEmpStatus", "requestEmpStatus");
		familyDetailsHashMap.put("requisitionOrganizationName", "requisitionOrganizationName");
		familyDetailsHashMap.put("requisitionIncome", "requisitionIncome");
		familyDetailsHashMap.put("requisitionCardRequired", "requisitionCardRequired");
		// Carries a row's "mode", whose values are the DYNAMIC_TABLE_ROW_MODE strings.
		familyDetailsHashMap.put("mode", "mode");
		familyDetailsHashMap.put("userCreated", "userCreated");
		familyDetailsHashMap.put("dateCreated", "dateCreated");
		// One of the few renamed pairs: "lastIssueCard" maps to "issuedDate".
		familyDetailsHashMap.put("lastIssueCard", "issuedDate");
		
		
	}
	
	/**
	 * Fills eduClaimDetailsMapParams with the row tag and four field pairs.
	 */
	private static void initializeClaimDetailHashMap(){

		eduClaimDetailsMapParams.put("RowTagName", "ROW");
		// The letter case changes: "studentSK" maps to "studentSk". HashMap keys and values are
		// case-sensitive, so lookups must use the exact spelling.
		eduClaimDetailsMapParams.put("studentSK", "studentSk");
		// "claimDetailSK" maps to "claimsDetailsSk", which differs in both plural and case.
		eduClaimDetailsMapParams.put("claimDetailSK", "claimsDetailsSk");
		eduClaimDetailsMapParams.put("amount", "amount");
		eduClaimDetailsMapParams.put("remarks", "remarks");

				
	}
	
	
	/**
	 * @return the cmsCardMapParams
	 */
	public static HashMap<String, String> getCMSCardXmlVoMapping() {
		// Returns the field's own map, not a copy, so entries that a caller adds or removes are
		// seen by every later caller.
		return cmsCardMapParams;
	}
}
