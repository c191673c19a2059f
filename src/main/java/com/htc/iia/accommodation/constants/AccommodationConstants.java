/*
 * Supplies the text values that the accommodation module's code reads: request command values,
 * forward names, request and query parameter names, named-query keys, document codes, status
 * labels, session keys and message texts, along with a set of name-pairing tables. There are no
 * instances and no behaviour beyond static setup. Most members are final String constants with
 * literal values, which Java copies into every class that uses them, so a changed value only
 * reaches those classes once they are recompiled. Members declared without final are read at run
 * time and can be reassigned by any code. The five public maps and the map behind
 * getAdditionalInfoXMLMapping are filled by static blocks that run once, in textual order, when
 * the class is first initialized.
 */
package com.htc.iia.accommodation.constants;

import java.util.HashMap;

/**
 * AccommodationConstants Class consists of the constants used in the Accommodation Module.
 */
public class AccommodationConstants {

    /**
     * Accommodation Module success forwarding path (view)
     */
    public static final String FORWARD_PATH_SUCCESS_VIEW                    				= "view";

    /**
     * Save command value used in command parameter of request.
     */
    public static final String FORM_PARAM_VALUE_CMD_SAVE                               	 	    = "save";
    
    /**
     * Open command value used in command parameter of request.
     */
    public static final String FORM_PARAM_VALUE_CMD_OPEN                               	 	    = "Open";

    /**
     * Cancel command value used in command parameter of request.
     */
    public static final String FORM_PARAM_VALUE_CMD_CANCEL                               	 	    = "cancel";

    /**
     * Readonly command value used in command parameter of request.
     */
    public static final String FORM_PARAM_VALUE_CMD_READONLY                               	 	= "readOnly";

    /**
     * Delete command value used in command parameter of request.
     */
    public static final String FORM_PARAM_VALUE_CMD_DELETE                               	 	= "delete";

    /**
     * Search command value used in command parameter of request.
     */
    public static final String FORM_PARAM_VALUE_CMD_SEARCH                               	 	= "search";

    /**
     * Upload command value used in command parameter of request.
     */
    public static final String FORM_PARAM_VALUE_CMD_UPLOAD                              	 	= "upload";

    /**
     * Load command value used in command parameter of request.
     */
    public static final String FORM_PARAM_VALUE_CMD_LOAD                              	 		= "load";

    /**
     * Find command value used in command parameter of request.
     */
    public static final String FORM_PARAM_VALUE_CMD_FIND                              	 		= "Find";

    /**
     * Edit command value used in command parameter of request.
     */
    public static final String FORM_PARAM_VALUE_CMD_EDIT                              	 		= "Edit";
    
    /**
     * Holds the same text, "makepayment", as CMD_MAKE_PAYMENT further down, so a request carrying
     * that value matches either constant.
     */
    public static final String FORM_PARAM_VALUE_CMD_MAKAPAYMENT                              	= "makepayment";
    
    /**
     * Entirely lower case and distinct from the query name under QUERY_NAME_FETCH_IS_LOAN_ADMIN.
     * Any code comparing it with String.equals needs the request value spelled exactly this way.
     */
    public static final String FORM_PARAM_VALUE_CMD_ISLOANADMIN                              	= "isloanadmin";
    
    /**
     * Mixed-case text. String.equals is case-sensitive, so a request value of
     * "closeallinstallments" would not match this constant.
     */
    public static final String FORM_PARAM_VALUE_CMD_CLOSE_INSTALLMENTS                         = "CloseAllInstallments";
    /**
     * The same text, "leaveBalance", also serves as the forward name on the next line. The two are
     * separate constants, so changing one leaves the other as it is.
     */
    public static final String FORM_PARAM_VALUE_CMD_LEAVEBALANCE                         		= "leaveBalance";
    /**
     * Forward name that currently has the same text as the leaveBalance command value above it.
     */
    public static final String FORWARD_PATH_LEAVEBALANCE                         		        = "leaveBalance";
    /**
     * Parameter constant for the course type.
     */
    public static final String PARAM_COURSE_TYPE                         			            = "courseType";

    /**
     * Parameter constant to display the course surrogate key.
     */
    public static final String PARAM_COURSE_SK                         			            	= "courseSK";

    /**
     * Parameter constant   displays the usage type.
     */
    public static final String PARAM_USAGE_TYPE                         			            = "usageType";

    /**
     * Parameter constant to display the course name.
     */
    public static final String PARAM_COURSE_NAME                         			            = "courseName";

    /**
     * Parameter constant to display the screen.
     */
    public static final String PARAM_SCREEN_NAME                         			            = "screenName";

    /**
     * Parameter constant to display the course code.
     */
    public static final String PARAM_COURSE_CODE                                     	= "courseCode";

    /**
     * Parameter constant for the course details XML.
     */
    public static final String PARAM_COURSE_DETAILS_XML                                 = "hdnCourseDetailsXML";

    /**
     * Parameter constant for the batch surrogate key.
     */
    public static final String PARAM_BATCH_SK                                           = "batchSK";

    /**
     * Forwarding path for advance.
     */
    public static final String FORWARD_PATH_ADVANCE                                     = "advance";

    /**
     * Form parameter name command.
     */
    public static final String FORM_PARAMNAME_CMD                                      ="Cmd";
    
    /**
     * Holds a key that names a query, not the SQL text. Whatever resolves the key must know a
     * query under exactly this name.
     */
    public static final String PHOTO_LOCATION_SQL = "PhotoLocationSQL";
    
    /**
     * Text value kept apart from the parameter name held in PRPA_ID_PARAM, so either one can be
     * changed without touching the other.
     */
    public static final String PRPA_ID = "HRMS_EMP_PHOTO";
    
    /**
     * Parameter name in camel case with an upper-case "ID" at the end. Parameter lookups by name
     * are case-sensitive, so "prpaId" would be a different name.
     */
    public static final String PRPA_ID_PARAM = "prpaID";
    
    /**
     * Includes the leading dot, so it is appended directly to a base name: "1001" +
     * IMAGE_FILE_EXTN gives "1001.jpg". Adding a dot of your own would give "1001..jpg".
     */
    public static final String IMAGE_FILE_EXTN = ".jpg";
    /**
     * Add command button value used in command parameter of request.
     */
    public static final String CMD_ADD              		 = "add";

    /**
     * Command used in request parameter.
     */
    public static final String COMMAND                                          = "command";

    /**
     * Command button value used in command parameter of request.
     */
    public static final String CMD_CREATE                                       	= "create";
    /**
     * Command button value used in command parameter of request.
     */
    public static final String CMD_UPDATE               					 	= "update";
    
    /**
     * Has the same text as FORM_PARAM_VALUE_CMD_FETCH_ADDITIONAL_INFO further down, so both
     * constants match the same request value.
     */
    public static final String CMD_ADDITIONAL_INFO               					 	= "additionalInfo";

    /**
     * Command value for Submit.
     */
    public static final String FORM_PARAM_VALUE_CMD_SUBMIT                              	= "submit";

    /**
     * Command value for Generate.
     */
    public static final String FORM_PARAM_VALUE_CMD_GENERATE                            	= "generate";

    /**
     * Command value for Calculate.
     */
    public static final String FORM_PARAM_VALUE_CMD_CALCULATE                              	= "calculate";

    /**
     * One of three spellings of submit in this class: "SUBMIT" here, "Submit" in CMD_SUBMIT and
     * "submit" in FORM_PARAM_VALUE_CMD_SUBMIT. String.equals tells them apart and equalsIgnoreCase
     * does not.
     */
    public static final String CM_SUBMIT                							= "SUBMIT";

    /**
     * Holds finished message text rather than a resource key. The "Label." constants, by contrast,
     * hold keys.
     */
    public static final String LEAVE_TYPE_ALREADY_EXISTS                            		= "Record already exists for this leave type"; 

    /**
     * Capitalised "Submit". It differs from CM_SUBMIT and FORM_PARAM_VALUE_CMD_SUBMIT only in
     * case.
     */
    public static final String CMD_SUBMIT                          							= "Submit";

    /**
     * Lower-case "clear", the form used by most command values in this class.
     */
    public static final String CMD_CLEAR                          							= "clear";

    /**
     * Attribute name paired in spelling with LBL_MESSAGE below. Both differ from the request
     * attribute name held in ERRORS.
     */
    public static final String LBL_MESSAGE_VALUE                                   			= "MessageValue";
    
    /**
     * Holds "Message", the same text as KEY_MESSAGE further down, so the two constants name the
     * same key.
     */
    public static final String LBL_MESSAGE                                   				= "Message";

    /**
     * All lower case, unlike STRING_XML on the next line, which is all upper case. The two names
     * are distinct strings.
     */
    public static final String SOURCE_XML                                      				= "sourcexml";

    /**
     * Upper-case key. A lookup with "stringxml" would not find a value stored under this name.
     */
    public static final String STRING_XML                                      				= "STRINGXML";

    /**
     * Short lower-case command value that does not clash with any other command value in this
     * class.
     */
    public static final String CMD_LIST             									    = "list";

    /**
     * Same text as FORM_PARAM_VALUE_CMD_NEW further down, so either constant matches a request
     * value of "new".
     */
    public static final String CMD_NEW          										    = "new";
    

    /**
     *Find command button success(SUccessful) forwarding.
     */
    public static final String CMD_FINDFORWARD                                             = "success";

    /**
     * TRANSACTION_SAVE_SUCCESS parameter name used in attribute.
     */
    public static final String TRANSACTION_SAVE_SUCCESS                               = "Label.TransactionCompleted";
    
    /**
     * Like TRANSACTION_SAVE_SUCCESS, holds a "Label." key rather than message text. Only
     * LBL_TRANSCOMPLETED and LABEL_ERROR_MESSAGE hold readable sentences among these transaction
     * messages.
     */
    public static final String TRANSACTION_DELETE_SUCCESS                             = "Label.DeletedSuccessfully";

    /**
     * TRANSACTION completed constant.
     */
    public static final String LBL_TRANSCOMPLETED                                     = "Transaction completed successfully";

    /**
     * On exception a generic error message must be displayed.
     */
    public static final String LABEL_ERROR_MESSAGE                               = "Unable to complete the transaction.";

    /**
     * Application module success(SUccessful) forwarding path(success).
     */
    public static final String FORWARD_PATH_SUCCESS                              		= "success";
    
    /**
     * Readonly forwarding path (readOnly)
     */
    public static final String FORWARD_PATH_READONLY                                    = "readOnly";

    /**
     * A distinct forward name that begins with the same letters as FORWARD_PATH_SUCCESS. An exact
     * equals test separates them, but a startsWith("success") test would match both.
     */
    public static final String FORWARD_PATH_SUCCESSOTC                                  = "successotc";
	
	/**
     * Set the Forwarding Path.
     */
    public static final String FORWARD_PATH_CANDIDATE                                   = "candidate";
	
    /** Forward Path for Dependent */
	public static final String FORWARD_PATH_DEPENDENT                                   = "dependent";
	
    /** Forward Path for Student Registration */
	public static final String FORWARD_PATH_STUDENT                                     = "studentregistration";
  
    /**
     * parameter name for screenName.
     */
    public static final String PARAM_NAME_SCREEN_NAME                                   = "screenName";

    /**
     * Find forwarding path.
     */
     public static final String FORWARD_PATH_FIND               = "find";

    /**
    *Myspace forwarding.
    */
     public static final String FORWARD_PATH_MYSPACE                                    = "myspace";

    /**
     * Command used in request parameter.
     */
    public static final String FORM_PARAM_VALUE_CMD                           = "Cmd";


    /**
     * Command value for Myspace.
     */
    public static final String FORM_PARAM_VALUE_CMD_MYSPACE                              			= "MySpace";
    
    /**
     * Empty String Constant.
     */
    public static final String EMPTY_STRING                             = "";

    /**
     * Named Query Filter Parameter CompanyID.
     */
    public static final String QRY_FILTER_MAPPING_COMPANYID                        = "CompanyID";

    /**
     * Named Query Filter Parameter CurrentDate.
     */
    public static final String QRY_FILTER_MAPPING_CURRENTDATE                        = "CurrentDate";

    /**
     * "Y"  Yes Flag.
     */
    public static final String YES_FLAG                         = "Y";

    /**
     * "N"  No Flag.
     */
    public static final String NO_FLAG                          = "N";
    
    /**
     * Cal Amount Constant.
     */
    public static final String CMD_CAL_AMOUNT                          = "calAmount";
    
    /**
     * Label Transaction Error Constant.
     */
    public static final String LBL_TRANSACTION_ERROR                    ="Label.TransactionError";
    
    /**
     * Label Info Constant.
     */
    public static final String LBL_INFO                    				="Label.Info";

    /**
     * Name of the HRrole attribute.
     */
    public static final String HRM_ROLES                      			="HRMRoles";

    /**
     * Error container for the request attribute.
     */
    public static final String ERRORS                      				="errors";

    /**
     * Name of the User Bean in the Session.
     */
    public static final String HRM_USER                    			="hRMUser";
    
    /**
     * Jsp control parameter delimiter.
     */
    public static final String JSP_CONTROL_DELIMITER = "__";
    
    /**
	 * The record count delimitter.
	 */
	public static final String RECORD_COUNT = "_recordCount_";

    /**
     * The constant is named GENERATE but holds "report". The "generate" command value is held by
     * FORM_PARAM_VALUE_CMD_GENERATE.
     */
    public static final String GENERATE = "report";
    
    /**
     * An absolute path with forward slashes, fixed in the code rather than read from
     * configuration.
     */
    public static final String  logFilePath = "/egov/hrm/transactions/pay/employeeincrement/log/log.html";
    
    /**
     * A pattern in the SimpleDateFormat and DateTimeFormatter syntax: dd is the two-digit day, MM
     * the two-digit month and yyyy the four-digit year. Day 7 of month 3 prints as "07/03/"
     * followed by the year. Lower-case mm would mean minutes.
     */
    public static final String DATEFORMAT = "dd/MM/yyyy";
    
    /**
     * Same text as NOT_VALID further down, so both names stand for one value.
     */
    public static final String NOTVALID = "notValid";
    
    /**
     * Parameter name for the start of a query date range. The end uses TO_QUERY_DATE on the next
     * line.
     */
    public static final String FROM_QUERY_DATE = "fromQueryDate";
	    
	/**
	 * Parameter name for the end of the range that FROM_QUERY_DATE opens.
	 */
	public static final String TO_QUERY_DATE = "toQueryDate";
	
	/**
	 * Lower-case code text, kept as a plain String and compared by value.
	 */
	public static final String CONSTANT_HR_ALLOCATE = "hrallocate";
	
	/**
	 * Parameter or attribute name in camel case. Lookups must use exactly this case.
	 */
	public static final String RAISEDBY_ENABLE = "enableRaisedBy";
	
	/**
	 * The name and the value are the same text, so references read the same as the data they
	 * carry.
	 */
	public static final String GRIEV_CELL_ADM  = "GRIEV_CELL_ADM";
	
	/**
	 * Same pattern as GRIEV_CELL_ADM. The two differ only in the last three letters.
	 */
	public static final String GRIEV_CELL_TCH  = "GRIEV_CELL_TCH";
	
	/**
	 * Key naming a query. The parameter name it works with, if it takes one, is held apart in its
	 * own constant.
	 */
	public static final String FETCH_PERSONFEEDBACKPERIOD_QUERY  = "fetchPersonFeedbackPeriodBySK";
	
	/**
	 * Parameter name written in camel case with "SK" in upper case.
	 */
	public static final String PERSONFEEDBACKPERIOD_SK  = "personFeedbackPeriodSK";
	
	/* Separation constants */
	
	public static final String EMPLOYEE_TECH_OR_NONTECH = "EmployeeTechnicalOrNonTechnical";
	
	/**
	 * Query key whose spelling ("Seperation") must match the query's registered name letter for
	 * letter.
	 */
	public static final String EMPLOYEE_LEAVE_ENCASH_QUERY  = "employeeSeperationLeaveEncashSql";
	
	/**
	 * Attribute or parameter name starting with an upper-case letter, unlike most names in this
	 * class.
	 */
	public static final String CURRENTSTAGE = "CurrentStage";
	
	/**
	 * EmployeeID.
	 */
	public static final String EMPLOYEEID              = "EmployeeID";
	
	/**
	 * Finished message text, written in lower case from its first word.
	 */
	public static final String EMPLOYEE_INACTIVE_EXCEPTION   = "please check whether the employee is active or not.";
	
    /**
     * Query key spelled "Experiance". A lookup succeeds only if the registered name uses that same
     * spelling.
     */
    public static final String QUERY_EMPLOYEE_PAST_EXP                  ="EmployeeExperianceSQL";
    
    /**
     * Query key whose constant name is spelled "BUDINESS_PARTENER", while its value reads
     * "getBusinessPartnerNameSQL".
     */
    public static final String QUERY_BUDINESS_PARTENER_NAME_SQL                  ="getBusinessPartnerNameSQL";
    
	/**
	 * LOAN_RECOVERY_DATE_VALIDATION.
	 */
	public static final String LOAN_RECOVERY_DATE_VALIDATION              = "N";


	/**
	 * Lower-case command value, distinct from every other command value in this class.
	 */
	public static final String FORM_PARAM_VALUE_CMD_IS_FEEDBACK                         = "feedback";
	
	/**
	 * Key spelled "Accommadation". Any query or entry it names must use this exact spelling.
	 */
	public static final String DELETE_ACCOMMADATION_PROCESS_EXECUTION                         = "DeleteAccommadationFromProcessExecution";
    
	// SMStatus constants
	
	/**
	 * Status of Document state Draft. (Draft)
	 */
	public static final String SM_STATUS_DRAFT										= "Draft"; 
	/**
	 * Status of Document state submitted. (Submitted)
	 */
	public static final String SM_STATUS_SUBMITTED									= "Submitted"; 
	
	/**
	 * Status of Document state Cancelled. (Cancelled)
	 */
	public static final String SM_STATUS_CANCELLED									= "Cancelled"; 
	/**
	 * Status of Document state Info Required. (Info Required)
	 */
	public static final String SM_STATUS_INFO_REQUIRED								= "Info Required";  
	/**
	 * Status of Document state Approved. (Approved)
	 */
	public static final String SM_STATUS_APPROVED									= "Approved"; 
	/**
	 * Status of Document state Rejected. (Rejected)
	 */
	public static final String SM_STATUS_REJECTED									= "Rejected"; 
	
	/**
	 * Starts with the same text as SM_STATUS_INFO_REQUIRED ("Info Required"). An equals test tells
	 * the two statuses apart, but a startsWith or contains test on the shorter one would also
	 * match this one.
	 */
	public static final String SM_STATUS_INFO_REQUIRED_FROM_OWNER                  = "Info Required From Owner";
	
	/**
	 * Opens the XML declaration and a ROOT element but does not close it. Only XML_PROLOG +
	 * "<ROW/>" + XML_TAG_ROOT_END yields the complete document <?xml
	 * version="1.0"?><ROOT><ROW/></ROOT>. No encoding is declared, so a parser uses the XML
	 * default.
	 */
	public static final String XML_PROLOG 											= "<?xml version=\"1.0\"?><ROOT>";
	
	/**
	 * Closing tag for the element that XML_PROLOG opens. Leaving it off gives text that XML
	 * parsers reject as not well-formed.
	 */
	public static final String XML_TAG_ROOT_END 									= "</ROOT>";
	
	/**
	 * Document codes in this group share the "HR_" prefix followed by an upper-case short form.
	 */
	public static final String DOCUMENT_CODE_JOB_VACANCY							= "HR_JOB_VACANCY";
	
	/**
	 * Document code, compared as a plain String.
	 */
	public static final String DOCUMENT_CODE_ARREAR									= "HR_ARREAR";
	
	/**
	 * Document code in the same "HR_" form as the others.
	 */
	public static final String DOCUMENT_CODE_CAND									= "HR_CANDIDATE";

	/**
	 * Document code for career management.
	 */
	public static final String DOCUMENT_CODE_CAREER_MGMT							= "HR_CAREER_MGMT";
	/**
	 * Document code for Employee Salary Details
	 */
	public static final String DOCUMENT_CODE_EMP_SALARY_DETAILS																	= "HR_EMP_SALARY";
	
	/**
	 * Like the neighbouring codes, holds plain text whose meaning is set by whatever records or
	 * lookups use it.
	 */
	public static final String DOCUMENT_CODE_EMP_INCR								= "HR_EMP_INCREMENT";
	/**
	 * Document code in the "HR_" form.
	 */
	public static final String DOCUMENT_CODE_ADH_PAY								= "HR_ADH_PAY";
	public static final String DOCUMENT_CODE_LE_APPR								= "HR_LE_APPR";	//LeaveApplication
	public static final String DOCUMENT_CODE_CONFI									= "HR_CONFI";	//Confirmation
	/**
	 * LeaveEncashment.
	 */
	public static final String DOCUMENT_CODE_LV_ENCASH								= "HR_LEAVE_ENCASH";
	/**
	 * Document Code for Loans adnd Advances.
	 */
	public static final String DOCUMENT_CODE_LOAN_ADV								= "HR_LOAN_ADV";
	
	/**
	 * Subtype codes carry no "HR_" prefix, which keeps them distinct from the document codes
	 * above.
	 */
	public static final String DOCUMENT_SUB_TYPE_CODE_LOAN_PROVIDER_BANK						= "LOAN_PROVIDER_BANK";
	/**
	 * Differs from LOAN_PROVIDER_BANK only in its last word.
	 */
	public static final String DOCUMENT_SUB_TYPE_CODE_LOAN_PROVIDER_IIA							= "LOAN_PROVIDER_IIA";
  
	/**
	 * First of four fund subtype codes, each made of a fund name and an action joined by an
	 * underscore.
	 */
	public static final String DOCUMENT_SUB_TYPE_CODE_GPF_ADVANCE 								= "GPF_ADVANCE";
	
	/**
	 * Pairs with GPF_ADVANCE on the same fund.
	 */
	public static final String DOCUMENT_SUB_TYPE_CODE_GPF_WITHDRAW 								= "GPF_WITHDRAW";
	
	/**
	 * Same form as the GPF codes, with CPF as the fund name.
	 */
	public static final String DOCUMENT_SUB_TYPE_CODE_CPF_ADVANCE 								= "CPF_ADVANCE";
	
	/**
	 * The last of the four fund subtype codes.
	 */
	public static final String DOCUMENT_SUB_TYPE_CODE_CPF_WITHDRAW 								= "CPF_WITHDRAW";
	
	/**
	 * A short code ending in "_C", kept as plain String text.
	 */
	public static final String DOCUMENT_CODE_LETRVL_CONCESSION 									= "HR_LETRVL_C";
	
	/**
	 * Document Code for Medical Reimbursement.
	 */
	public static final String DOCUMENT_CODE_MEDI_REI 											= "HR_MEDI_REI";
	
	/**
	 * Document Code for General Reimbursement.
	 */
	public static final String DOCUMENT_CODE_GEN_REIM 											= "HR_GEN_REIM";
	
	/**
	 * Document code for Performance Assessment.
	 */
	public static final String DOCUMENT_CODE_PERF_ASS                             				= "HR_PERF_ASS";
	
	/**
	 * Document code for SELF Assessment.
	 */
	public static final String DOCUMENT_CODE_SELF_ASS 												= "HR_SELF_ASS";
	
	/**
	 * Document code for Gievance.
	 */
	public static final String DOCUMENT_CODE_GRIEV_CO 												= "HR_GRIEV_CO";
	
	/**
	 * Longer document code in the same "HR_" family. Its constant has no Javadoc, unlike its
	 * neighbours.
	 */
	public static final String DOCUMENT_CODE_EMP_SUPERANNUATION                                     = "HR_EMP_SUPERANNUATION";

	/**
	 * Document Code for Pension.
	 */
	public static final String DOCUMENT_CODE_EMP_PENSION                                     = "HR_EMP_PENSION";

	/**
	 * Is used to Identify Document Code is Accommodation Request.
	 */
	public static final String DOCUMENT_CODE_ACC_REQUEST                          = "HR_ACC_REQ";
	
	/**
	 * Is used to Identify Document Code is Accommodation Allocation Request.
	 */
	public static final String DOCUMENT_CODE_ACC_ALLOCATION_REQUEST                          = "HR_ACC_ALLO";
	
	/**
	 * Used to identify the Document Code of Commutation.
	 */
	public static final String DOCUMENT_CODE_COMMUTATION     												= "HR_COMMUTATION";
	
	/**
	 * Used to identify the EmployeeSuperAnnuation ListName
	 * 
	 */
	public static final String DOCUMENT_LIST_EMPLOYEE_SUPERANNUATION    =    "EmployeeSettlementApprovalList";
	
	/**
	 * Used to identify the AccommodationsAllocation ListName
	 */
	public static final String DOCUMENT_LIST_ACCOMMODATIONS_ALLOCATION  =	"AccommodationAllocationApprovalList";
	
	/**
	 * Used to identify the LeaveApplication ListName
	 */
	public static final String DOCUMENT_LIST_LEAVE_APPLICATION          =	"LeaveApprovalList";
	/**
	 * Used to identify the EmployeeIncrement ListName
	 */
	public static final String DOCUMENT_LIST_EMPLOYEE_INCREMENT         =	"IncrementApprovalList";
	
	/**
	 * Used to identify the LeaveEncashment ListName
	 */
	public static final String DOCUMENT_LIST_LEAVE_ENCASHMENT           =	"LeaveEncashmentApprovalList";
		
	/***
	 * Project Parameters Values for Work Flow Approval
	 */
	
	public static final String PROJECT_PARAM_JOBV_APP              	 		= "JOBV_APP_WF_REQ";
	/**
	 * Each parameter name in this run is a four-letter code followed by "_APP_WF_REQ". Only the
	 * four-letter part differs between them.
	 */
	public static final String PROJECT_PARAM_CRMG_APP              	 		= "CRMG_APP_WF_REQ";
	/**
	 * Same form as the other project parameter names.
	 */
	public static final String PROJECT_PARAM_SALD_APP              	 		= "SALD_APP_WF_REQ";
	/**
	 * Same form as the other project parameter names.
	 */
	public static final String PROJECT_PARAM_INCR_APP              	 		= "INCR_APP_WF_REQ";
	/**
	 * Same form as the other project parameter names.
	 */
	public static final String PROJECT_PARAM_ADHP_APP              	 		= "ADHP_APP_WF_REQ";
	/**
	 * Same form as the other project parameter names.
	 */
	public static final String PROJECT_PARAM_PFWD_APP              	 		= "PFWD_APP_WF_REQ";
	/**
	 * Same form as the other project parameter names.
	 */
	public static final String PROJECT_PARAM_LVAP_APP              	 		= "LVAP_APP_WF_REQ";
	/**
	 * Same form as the other project parameter names.
	 */
	public static final String PROJECT_PARAM_LOPD_APP              	 		= "LOPD_APP_WF_REQ";
	/**
	 * Same form as the other project parameter names.
	 */
	public static final String PROJECT_PARAM_LVEN_APP              	 		= "LVEN_APP_WF_REQ";
	/**
	 * Same form as the other project parameter names.
	 */
	public static final String PROJECT_PARAM_LNAD_APP              	 		= "LNAD_APP_WF_REQ";
	/**
	 * Same form as the other project parameter names.
	 */
	public static final String PROJECT_PARAM_LETC_APP              	 		= "LETC_APP_WF_REQ";
	/**
	 * Same form as the other project parameter names.
	 */
	public static final String PROJECT_PARAM_MEDR_APP              	 		= "MEDR_APP_WF_REQ";
	/**
	 * Same form as the other project parameter names.
	 */
	public static final String PROJECT_PARAM_GENR_APP              	 		= "GENR_APP_WF_REQ";
	/**
	 * Same form as the other project parameter names.
	 */
	public static final String PROJECT_PARAM_PERF_APP              	 		= "PERF_APP_WF_REQ";
	/**
	 * Same form as the other project parameter names.
	 */
	public static final String PROJECT_PARAM_SELF_APP              	 		= "SELF_APP_WF_REQ";
	/**
	 * Same form as the other project parameter names.
	 */
	public static final String PROJECT_PARAM_GRIV_APP              	 		= "GRIV_APP_WF_REQ";
	/**
	 * Same form as the other project parameter names.
	 */
	public static final String PROJECT_PARAM_ESUP_APP              	 		= "ESUP_APP_WF_REQ";
	/**
	 * The last of the project parameter names in the "_APP_WF_REQ" form.
	 */
	public static final String PROJECT_PARAM_EPEN_APP              	 		= "EPEN_APP_WF_REQ";

    /**
     * Holds lower-case "cmd", while FORM_PARAMNAME_CMD and FORM_PARAM_VALUE_CMD hold "Cmd".
     * Servlet request parameter names are case-sensitive, so getParameter("cmd") and
     * getParameter("Cmd") read different parameters.
     */
    public static final String FORM_PARAM_NAME_CMD                   = "cmd";

    /**
     * Lower-case command value, distinct from every other command value in this class.
     */
    public static final String FORM_PARAM_VALUE_DASHBOARD            = "dashboard";
    
    // Deciding the screen variable for dash board 
	public static final String KEY_SALARY_ARREAR     	 	  							= "SALARY_ARREAR";
	/**
	 * Each KEY_ and SES_ pair in this block holds identical text. Changing only one member of a
	 * pair would make the two names stop matching each other.
	 */
	public static final String SES_SALARY_ARREAR  			  							= "SALARY_ARREAR";

	/**
	 * The KEY_ half of a pair whose SES_ half is on the next line.
	 */
	public static final String KEY_LOANS_ADVANCES     	 	  						= "LOANS_ADVANCES";
	/**
	 * Identical to KEY_LOANS_ADVANCES.
	 */
	public static final String SES_LOANS_ADVANCES  			  						= "LOANS_ADVANCES";

	/**
	 * The KEY_ half of the self-assessment pair.
	 */
	public static final String KEY_SELF_PERFORMANCE_ASSESSMENT     	 	  			= "SELF_PERFORMANCE_ASSESSMENT";
	/**
	 * Identical to KEY_SELF_PERFORMANCE_ASSESSMENT.
	 */
	public static final String SES_SELF_PERFORMANCE_ASSESSMENT  			  		= "SELF_PERFORMANCE_ASSESSMENT";
	
	/**
	 * From here the SES_ constant comes before its KEY_ partner. The text is still identical.
	 */
	public static final String SES_MEDICAL_REIMBURSE                                = "MEDICAL_REIMBURSE";
    /**
     * Identical to SES_MEDICAL_REIMBURSE.
     */
    public static final String KEY_MEDICAL_REIMBURSE                                = "MEDICAL_REIMBURSE";
    /**
     * The SES_ half of the general reimbursement pair.
     */
    public static final String SES_GENERAL_REIMBURSE                                = "GENERAL_REIMBURSE";
    /**
     * Identical to SES_GENERAL_REIMBURSE.
     */
    public static final String KEY_GENERAL_REIMBURSE                                = "GENERAL_REIMBURSE";
    /**
     * The constant name is shortened to "TRAV", but the value spells out
     * "LEAVE_TRAVEL_CONCESSION".
     */
    public static final String SES_LEAVE_TRAV_CONCESSION                            = "LEAVE_TRAVEL_CONCESSION";
    /**
     * Identical to SES_LEAVE_TRAV_CONCESSION.
     */
    public static final String KEY_LEAVE_TRAV_CONCESSION                            = "LEAVE_TRAVEL_CONCESSION";
	
	/**
	 * The value drops the "EMP_" part of the constant name and reads "SALARY_DETAILS".
	 */
	public static final String SES_EMP_SALARY_DETAILS  			  					= "SALARY_DETAILS";
	/**
	 * Identical to SES_EMP_SALARY_DETAILS.
	 */
	public static final String KEY_EMP_SALARY_DETAILS                               = "SALARY_DETAILS";
	
	/**
	 * The SES_ half of the career management pair.
	 */
	public static final String SES_CAREER_MANAGEMENT                              = "CAREER_MANAGEMENT";
	/**
	 * Identical to SES_CAREER_MANAGEMENT.
	 */
	public static final String KEY_CAREER_MANAGEMENT                                = "CAREER_MANAGEMENT";
	
	/**
	 * The SES_ half of the pension pair.
	 */
	public static final String SES_EMP_PENSION                              = "EMP_PENSION";
	/**
	 * Identical to SES_EMP_PENSION.
	 */
	public static final String KEY_EMP_PENSION                                = "EMP_PENSION";
	
	/**
	 * The SES_ half of the settlement pair.
	 */
	public static final String SES_EMP_SETTLEMENT                              = "EMP_SETTLEMENT";
	/**
	 * Identical to SES_EMP_SETTLEMENT.
	 */
	public static final String KEY_EMP_SETTLEMENT                               = "EMP_SETTLEMENT";
	
	/**
	 * The SES_ half of the leave encashment pair.
	 */
	public static final String SES_LEAVE_ENCASH                              = "LEAVE_ENCASH";
	/**
	 * Identical to SES_LEAVE_ENCASH.
	 */
	public static final String KEY_LEAVE_ENCASH                               = "LEAVE_ENCASH";
	
	/**
	 * The SES_ half of the LOP update pair.
	 */
	public static final String SES_LOP_UPDATE                              = "LOP_UPDATE";
	/**
	 * Identical to SES_LOP_UPDATE.
	 */
	public static final String KEY_LOP_UPDATE                               = "LOP_UPDATE";
	
	
	/**
	 * The KEY_ half comes first again from here on.
	 */
	public static final String KEY_GRIEVANCE_COMPLAINTS                             = "GRIEVANCE_COMPLAINTS";
	/**
	 * Identical to KEY_GRIEVANCE_COMPLAINTS.
	 */
	public static final String SES_GRIEVANCE_COMPLAINTS                             = "GRIEVANCE_COMPLAINTS";
	
	
		
	
	/**
	 * The KEY_ half of the leave application pair.
	 */
	public static final String KEY_LEAVE_APPLICATION     	 	  			  = "LEAVE_APPLICATION";
	/**
	 * Identical to KEY_LEAVE_APPLICATION.
	 */
	public static final String SES_LEAVE_APPLICATION  			  			  = "LEAVE_APPLICATION";
	
	/**
	 * The KEY_ half of the job vacancy pair.
	 */
	public static final String KEY_JOB_VACANCY     	 	  			  = "JOB_VACANCY";
	/**
	 * Identical to KEY_JOB_VACANCY.
	 */
	public static final String SES_JOB_VACANCY  			  			  = "JOB_VACANCY";
	
	/**
	 * The KEY_ half of the candidate pair. It holds the same text as EMAIL_SCREEN_NAME_CANDIDATE
	 * further down.
	 */
	public static final String KEY_CANDIDATE     	 	  			  = "CANDIDATE";
	/**
	 * Identical to KEY_CANDIDATE.
	 */
	public static final String SES_CANDIDATE  			  			  = "CANDIDATE";
	
	
	
	/**
	 * Begins with the same text as KEY_JOB_VACANCY. Only an exact comparison keeps the two apart.
	 */
	public static final String KEY_JOB_VACANCY_CLOSURE     	 	  			= "JOB_VACANCY_CLOSURE";
	/**
	 * Identical to KEY_JOB_VACANCY_CLOSURE.
	 */
	public static final String SES_JOB_VACANCY_CLOSURE  			  		= "JOB_VACANCY_CLOSURE";
	
	/**
	 * Project Parameter Value for Work Flow Approval.
	 */
	
	public static final String PROJECT_PARAM_VALUE                             = "Y";
	
	/**
	 * Code text held under a constant name that spells out its short form.
	 */
	public static final String CHANGE_BASIC_PENSION     = "CHG_BASIC_PEN"; 
	
	/**
	 * Finished message text, not a resource key.
	 */
	public static final String SETTLEMENT_ERROR         =  "Settlement Paid Already";
	
	/**
	 * Same text as FORM_PARAM_VALUE_CMD_MAKAPAYMENT, so both constants match one request value.
	 */
	public static final String CMD_MAKE_PAYMENT = "makepayment";
	
	/**
	 * Camel-case command value. Equality tests on it are case-sensitive.
	 */
	public static final String CMD_LEAVE_TRANSACTION = "leaveTransaction";
	
	/**
	 * The SES_ half of the increment pair. Its text matches KEY_EMPLOYEE_INCREMENT.
	 */
	public static final String SES_EMPLOYEE_INCREMENT                              = "EMPLOYEE_INCREMENT";
	/**
	 * Identical to SES_EMPLOYEE_INCREMENT.
	 */
	public static final String KEY_EMPLOYEE_INCREMENT                                = "EMPLOYEE_INCREMENT";
	/**
	 * Two forward slashes, fixed whatever the platform, and unlike java.io.File.separator. Joining
	 * "a" + FILE_SEPARATOR + "b" gives "a//b".
	 */
	public static final String FILE_SEPARATOR                             = "//";
	
	
	/**
	 * Same text as CMD_NEW.
	 */
	public static final String FORM_PARAM_VALUE_CMD_NEW                           = "new";

	/**
	 * Name Parameter for loanType.
	 */
	public static final String FORM_PARAM_VALUE_CMD_LOANTYPE = "loanType";

	/**
	 * Loan Approval Detail.
	 */
	public static final String FORM_PARAM_VALUE_CMD_APPROVAL_DETAIL = "approvalDetail";

	/**
	 * Loan and advance Loan Detail.
	 */
	public static final String FORM_PARAM_VALUE_CMD_LOAN_DETAIL = "loanDetail";

	/**
	 * Loan Advance loan.
	 */
	public static final String FORM_PARAM_VALUE_CMD_LOAN_LOAN = "loan";

	/**
	 * Constant.
	 */
	public static final String FORM_PARAM_VALUE_CONSTANT = "LOAN_ADV_PAYER";

	/**
	 * General loan admin role.
	 */
	public static final String FORM_PARAM_VALUE_LOAN_GENERAL = "GEN_LOAN_ADMIN";

	/**
	 * PF loan admin role.
	 */
	public static final String FORM_PARAM_VALUE_LOAN_PF = "PF_LOAN_ADMIN";

	/**
	 * Loan Round.
	 */
	public static final String LOAN_ROUND_TO = "LOAN_ROUND_RS";

	/**
	 * Name for Surrogate Key.
	 */
	public static final String FORM_PARAM_VALUE_SK = "sk";

	/**
	 * Loan and advance Loan Details.
	 */
	public static final String FORM_PARAM_VALUE_LOAN_DETAIL = "loanDetailsk";

	/**
	 * Loan and Advance Loan Detail.
	 */
	public static final String FORM_PARAM_LOAN_DETAIL_SUMMARY_QUERY = 
		"LoansAndAdvancesGPF/CPFSQL";

	/**
	 * Advanc Summary Query.
	 */
	public static final String FORM_PARAM_COMMAND = "advanceSummary";

	/**
	 * Loan type category for PF.
	 */
	public static final String LONT_CATEGORY = "PF";

	/**
	 * Number generation code for PF loans.
	 */
	public static final String NUMBER_GEN_CODE_PF = "lagpf";

	/**
	 * Number generation code for general loans.
	 */
	public static final String NUMBER_GEN_CODE_GEN = "lageneral";

	/**
	 * Loan purpose command.
	 */
	public static String FORM_PARAM_COMMAND_PURPOSE = "loanPurpose";

	/** The DynamicTable Row Mode Create value. */
	public static final String DYNAMIC_TABLE_ROW_MODE_CREATE = "create";

	/** The DynamicTable Row Mode Delete value. */
	public static final String DYNAMIC_TABLE_ROW_MODE_DELETE = "delete";

	/** The DynamicTable Row Mode Update value. */
	public static final String DYNAMIC_TABLE_ROW_MODE_UPDATE = "update";

	/**
	 * Message No Record Found.
	 */
	public static final String MESSAGE_NO_RECORD_FOUND = "NORECORDFOUND";

	/**
	 * Exception Message.
	 */
	public static final String EXCEPTION_MESSAGE = "Missing Command from request";
	
	
	
	
	
	/**
	 * Access role id of the accommodation admin.
	 */
	public static String FORM_PARAM_VALUE_ACCESS_ROLE_ID = "ACCOM_ADMIN";
	
	/**
	 * Intermediate forwarding path.
	 */
	public static final String FORWARD_PATH_INTERMEDIATE = "intermediate";
	
	/**
	 * Admin role for leave application.
	 */
	public static final String FROM_PARAM_VALUE_CONSTANT_FOR_LEAVE_APPLICATION = "HR_ADMIN";
	
	/**
	 * Admin role for leave balance.
	 */
	public static final String FROM_PARAM_VALUE_CONSTANT_FOR_LEAVE_BALANCE = "HR_ADMIN";
	
	/**
	 * Same text as LBL_MESSAGE, so the two names stand for one key.
	 */
	public static final String KEY_MESSAGE               = "Message";
	
	/**
	 * Camel-case key, distinct from KEY_MESSAGE.
	 */
	public static final String KEY_ERROR_MESSAGE               = "errorMessage";
	
	/**
	 * All upper case with no separator between the words.
	 */
	public static final String KEY_APPROVALDETAILS       = "APPROVALDETAILS";
	
	/**
	 * Form key in camel case.
	 */
	public static final String KEY_LEAVEFORM               = "leaveForm";	
	
	/**
	 * Form key that extends the leaveForm spelling with "Balance".
	 */
	public static final String KEY_LEAVE_BALANCEFORM               = "leaveBalanceForm";	
	
	/**
     * Exception Message.
     */
    public static final String EXCEPTION_MESSAGE_RECORD_ALREADY_EXISTS = "Record already exists";
    
    /**
     * Message text for a case with no reporting person. It is plain text and not a resource key.
     */
    public static final String EXCEPTION_MESSAGE_REPORTING_PERSON = "No reporting person";
    
    /**
     * Finished message text.
     */
    public static final String EXCEPTION_MESSAGE_FINAL_APPROVER = "No final approver found for this transaction";
    
    /**
     * Message text with extra spaces before the equals sign. The spaces have no effect on the
     * value.
     */
    public static final String EXCEPTION_MESSAGE_NO_SUFFICIENT_EL =     "No Sufficient EL Balance";
    
    /**
     * Capitalised "Validate", unlike most command values in this class, which are lower case.
     * Matching by equals must use this exact case.
     */
    public static final String FORM_PARAM_VALUE_CMD_VALIDATE         =    "Validate";
    
    /**
     * Cmd Constant.
     */
    public static final String CMD_ELIGIBLEDAYS                            ="findEligibleDays";
    
    /**
     * Same text as QUERY_PARAM_PERSON_SK and QUERY_PARAM_PERSONSK further down. Three names share
     * the value "personSK".
     */
    public static final String PERSON_SK                        ="personSK";
    
    /**
     * Parameter names in this run are camel case and end in "SK" for keys.
     */
    public static final String PARAM_LEAVE_TYPE_SK                                   = "leaveTypeSK";
    
    /**
     * Parameter name in the same camel-case form.
     */
    public static final String PARAM_CADRE_SK                                   = "cadreSK";
    
    /**
     * Parameter name in the same camel-case form.
     */
    public static final String PARAM_SERVICE_TYPE_SK                                    = "serviceTypeSK";
    
    /**
     * Parameter name in the same camel-case form.
     */
    public static final String PARAM_PRIMARY_DESIGNATION_SK                                = "primaryDesignationSK";
    
    /**
     * Parameter name in the same camel-case form.
     */
    public static final String PARAM_EMPLOYMENT_STATUS_SK                              = "employmentStatusSK";
    
    /**
     * Parameter name in the same camel-case form.
     */
    public static final String PARAM_LEAVE_POLICY_SK                              = "leavePolicySK";
    
    /**
     * The constant name is long, but the value is just "duration".
     */
    public static final String PARAM_LEAVE_POLICY_DURATION                              = "duration";
    
    /**
     * Value is "numberOfDays", shorter than the constant name.
     */
    public static final String PARAM_LEAVE_POLICY_NUMBER_OF_DAYS                              = "numberOfDays";
    
    /**
     * Value "maximumCarryForwardDays", shorter than the constant name.
     */
    public static final String PARAM_LEAVE_POLICY_MAX_CARRY_FWD_DAYS                              = "maximumCarryForwardDays";
    
    /**
     * Value "carriedForwardDays", shorter than the constant name.
     */
    public static final String PARAM_LEAVE_POLICY_CARRIED_FWD_DAYS                              = "carriedForwardDays";
    
    /**
     * Same text as USER_CREATED further down.
     */
    public static final String PARAM_USER_CREATED                              = "userCreated";

    /**
     * Same text as DATE_CREATED further down.
     */
    public static final String PARAM_DATE_CREATED                              = "dateCreated";

    /**
     * Starts with a lower-case letter, while QUERY_PARAM_LAST_EXCEUTED_DATE holds
     * "LastExecutedDate". The two are different parameter names.
     */
    public static final String PARAM_LAST_EXECUTED_DATE                              = "lastExecutedDate";
    
    /**
     * Same text as QUERY_PARAM_DATE_OF_JOIN.
     */
    public static final String PARAM_DATE_OF_JOIN                              = "dateOfJoin";
    
	/**
	 * SQLName for getting personDetails.
	 */
	public static String SQL_NAME_PERSON_DETAILS                     = "PersonDetailsSQL";
    
	/**
	 * SQLName for getting personDetails.
	 */
	public static String SQL_NAME_PERSON_DETAILS_FOR_WORK_ORDER   = "PersonDetailsForWOSQL";

    /**
     * Exception Message.
     */
    public static final String EXCEPTION_MESSAGE_NO_ROLE = "No role assigned";
    /**
     * Finished message text, kept beside EXCEPTION_MESSAGE_NO_ROLE.
     */
    public static final String SESSION_EXPIRED_EXCEPTION_MESSAGE = "Session expired";
    
    /**
     * Approval componnet controller strings.
     */
    public static final String DIR_APPROVAL_FIND_APPROVAL = "FindApproval";
    
    /**
     * Parameter key of mode (readonly, edit).
     */
    public static final String PARAM_MODE_KEY = "mode";
    /**
     * Value of readonly mode.
     */
    public static final String PARAM_MODE_VALUE_READONLY = "readonly";
    
    /**
     * Value for EL_ENCASHED_FROM_LTA .
     */
    public static final String EL_ENCASHED_FROM_LTA = "EL Encashed from LTA";

    /**
     * Constant for the number generation of accomodation allocation.
     */
    public static final String NUMBER_GENERATION_CODE_ACCOM_ALLOCATION = "accommalloc";
    
	/**
	 * Constant for the number generation of accomodation request.
	 */
	public static final String NUMBER_GENERATION_CODE_ACCOM_REQUEST = "accommreq";
    
    
    /**
    * XML mapping tables.
    */
    public static HashMap<String, String> className;

    /**
     * Public, static and not final, like the other four maps. It is null until the static block
     * below runs initializeVariables, and it is filled before any outside code can reach the
     * class.
     */
    public static HashMap<String, String> loanTypeGeneralLedgerHashMap;
    
    /**
     * Filled by initializeIndentDetailHashMap after initializeVariables creates it.
     */
    public static HashMap<String, String> IndentDetailHashMap;

    /**
     * Created twice during static setup: once in initializeVariables and again inside
     * initializedocumentPartyHashMap. Only the second map, which gets the entries, stays
     * referenced.
     */
    public static HashMap<String, String> documentPartyHashMap;
    
    /**
     * Filled last in the static block, by initializeworkOrderResponseHashMap.
     */
    public static HashMap<String, String> WorkOrderResponseHashMap;

    /**
     * Person categories.
     */
    public static String CATEGORY_CANDIDATE = "C";

    /**
     * Not final, like CATEGORY_CANDIDATE. Code reads the current value at run time, so a
     * reassignment anywhere changes what every reader sees.
     */
    public static String CATEGORY_STUDENT = "S";

    /**
     * Upper-case "ACTIVE", while DEFAULT_VALUE_ACTIVE holds "Active". String.equals treats them as
     * different values.
     */
    public static final String ACTIVE = "ACTIVE";

    /**
     * Upper-case counterpart of ACTIVE.
     */
    public static final String INACTIVE = "INACTIVE";

    /**
     * Accommodation queries.
     */
    public static final String NAMED_QUERY_GET_ACCOMMODATION_ALLOCATION = "AccommodationAllocation";

    /**
     * Query keys in this group mix the named-query form (no suffix) and the "SQL" suffix form.
     */
    public static final String QUERY_NAME_GET_ACCOMMODATION_TYPE = "accommodationTypeSQL";

    /**
     * A shorter prefix of NAMED_QUERY_GET_ACCOMMODATION_ALLOCATION's text. Only an exact lookup
     * keeps the two apart.
     */
    public static final String NAMED_QUERY_GET_ACCOMMODATION = "Accommodation";

    /**
     * Starts with an upper-case letter, unlike the camel-case parameter names elsewhere.
     */
    public static final String QRY_FILTER_MAPPING_ACCOM_SK = "AccommodationSK";

    /**
     * Not final, so its value is read at run time rather than copied into callers.
     */
    public static String FORM_PARAM_VALUE_ACCOMMODATION_HIRED = "HIRED_ACCOM";

    /**
     * Not final, paired by name with FORM_PARAM_VALUE_ACCOMMODATION_HIRED.
     */
    public static String FORM_PARAM_VALUE_ACCOMMODATION_OWNED = "OWNED_ACCOM";

    /**
     * Query key for rooms, capitalised like NAMED_QUERY_GET_ACCOMMODATION.
     */
    public static final String NAMED_QUERY_GET_ROOMS = "Rooms";

    /**
     * Not final, although it names a parameter.
     */
    public static String FORM_QUERY_VALUE_ACCOMMODATION_TYPE_SK = "accommodationTypeSK";

    /**
     * Employee queries and parameters.
     */
    public static final String NAMED_QUERY_GET_CAREER_HISTORY = "careerHistory";

    /**
     * Same text as QUERY_PARAM_STATUS further down.
     */
    public static final String NAMED_QUERY_PARAM_STATUS = "status";

    /**
     * Query key, distinct from NAMED_QUERY_GET_CAREER_HISTORY in its first letter and its prefix.
     */
    public static final String NAMED_QUERY_EMPLOYEE_CAREER_HISTORY = "EmployeeCareerHistory";

    /**
     * Parameter name in camel case, while QUERY_PARAM_EMPLOYEE_SK holds "EmployeeSK". The two
     * differ only in the first letter.
     */
    public static final String NAMED_QUERY_PARAM_EMPLOYEE_SK = "employeeSK";

    /**
     * Parameter name in camel case.
     */
    public static final String NAMED_QUERY_PARAM_ACTIVE_FLAG = "activeFlag";

    /**
     * Parameter name in camel case, differing in case from EMPLOYEEID's "EmployeeID".
     */
    public static final String NAMED_QUERY_PARAM_EMPLOYEE_ID = "employeeID";

    /**
     * Query key.
     */
    public static final String NAMED_QUERY_GET_EMPLOYEE_ROLE = "OrganizationPersonRolesByEmployeeSK";

    /**
     * Query key.
     */
    public static final String QUERY_NAME_FETCH_COMPANY_SK = "CompanyIDSQL";

    /**
     * Query key.
     */
    public static final String NAMED_QUERY_GET_EMPLOYEE = "findByEmployeeSKForAdhocPayment";

    /**
     * Query key.
     */
    public static final String NAMED_QUERY_EMPLOYEE_SUPERANNUATION = "EmployeeSuperAnnuation";

    /**
     * Query key.
     */
    public static final String QUERY_NAME_SUPERANNUATION_TYPE = "superAnnuationTypeSQL";

    /**
     * Query key.
     */
    public static final String NAMED_QUERY_GET_EMPLOYEE_INCREMENT = "fetchEmployeeIncrement";

    /**
     * Same text as QRY_FILTER_MAPPING_COMPANYID. COMPANY_ID holds "companyID", which differs in
     * its first letter.
     */
    public static final String QUERY_PARAM_COMPANY_ID = "CompanyID";

    /**
     * Same text as PARAM_DATE_OF_JOIN.
     */
    public static final String QUERY_PARAM_DATE_OF_JOIN = "dateOfJoin";

    /**
     * Written in snake case, unlike the camel-case parameter names around it.
     */
    public static final String QUERY_PARAM_SESSION_ID = "session_id";

    /**
     * Query key spelled "Fecth". A lookup succeeds only with that exact spelling.
     */
    public static final String QUERY_LEAVE_PROCESS_FAILED_EMPLOYEE_FETCH_SQL = "LeaveProcessFailedEmployeeFecthSQL";

    /**
     * Parameter name in camel case.
     */
    public static final String QUERY_PARAM_FINANCIAL_YEAR = "financialYear";

    /**
     * Holds only "code", far shorter than the constant name.
     */
    public static final String QUERY_PARAM_PERIOD_TYPE_CODE = "code";

    /**
     * Single-letter "Y", the same text as YES_FLAG and VALIDATION_Y.
     */
    public static final String PARAM_PAY_PERIOD_YEARLY = "Y";

    /**
     * Query key.
     */
    public static final String QUERY_NAME_FETCH_FINANCIAL_PERIOD = "PeriodSQL";

    /**
     * Starts with an upper-case letter and differs from PARAM_LAST_EXECUTED_DATE in that letter.
     */
    public static final String QUERY_PARAM_LAST_EXCEUTED_DATE = "LastExecutedDate";
    
 
    static {
        // Must run first. Until it runs, the five public maps are null, and every put in the
        // initializers that follow would throw NullPointerException.
        initializeVariables();
        // Runs after initializeVariables, so className already exists when entries are added.
        initializeClassName();
        // Fills the map created by initializeVariables.
        initializeLoanTypeGeneralLedgerHashMap();
        // Fills the map created by initializeVariables.
        initializeIndentDetailHashMap();
        // Builds its own new map, so it does not depend on initializeVariables having created
        // documentPartyHashMap.
        initializedocumentPartyHashMap();
        // Fills the last map. Once this returns, all five public maps are populated.
        initializeworkOrderResponseHashMap();
        
    }
    /**
     * Initializing Variables.
     */
    private static void initializeVariables() {
        // Empty map. initializeClassName gives it its three entries.
        className = new HashMap<String, String>();
        // Empty map, filled by initializeLoanTypeGeneralLedgerHashMap.
        loanTypeGeneralLedgerHashMap = new HashMap<String, String>();
        // Empty map, filled by initializeIndentDetailHashMap.
        IndentDetailHashMap = new HashMap<String, String>();
        // Replaced a moment later by the new map that initializedocumentPartyHashMap assigns.
        documentPartyHashMap = new HashMap<String, String>();
        // Empty map, filled by initializeworkOrderResponseHashMap.
        WorkOrderResponseHashMap = new HashMap<String, String>();
    }

    /**
     * Initializing Work Order Response HashMap Value.
     */
    private static void initializeworkOrderResponseHashMap() {

        // Each map holds a "RowTagName" entry with value "ROW" next to its field pairs. Code that
        // loops over the entries sees this one along with the fields.
        WorkOrderResponseHashMap.put("RowTagName", "ROW");
        // Most pairs name the same thing on both sides. Only the few with different names rename
        // anything.
        WorkOrderResponseHashMap.put("dateCreated", "dateCreated");
        // Identity pair.
        WorkOrderResponseHashMap.put("userCreated", "userCreated");
        // A renaming pair: get("documentDetailHeaderSK") returns "documentDetailSK".
        WorkOrderResponseHashMap.put("documentDetailHeaderSK", "documentDetailSK");
        // Identity pair.
        WorkOrderResponseHashMap.put("documentHeaderSK", "documentHeaderSK");
        // Identity pair.
        WorkOrderResponseHashMap.put("quantity", "quantity");
        // A renaming pair, with a lower-case "p" in the key: get("completionperiod") returns
        // "deliveryPeriod", and get("completionPeriod") returns null.
        WorkOrderResponseHashMap.put("completionperiod", "deliveryPeriod");
        // A renaming pair: get("estimateCost") returns "netPrice". IndentDetailHashMap holds the
        // same pair.
        WorkOrderResponseHashMap.put("estimateCost", "netPrice");
        // Identity pair.
        WorkOrderResponseHashMap.put("unitPrice", "unitPrice");
        // Identity pair.
        WorkOrderResponseHashMap.put("jobSK", "jobSK");
        // Identity pair.
        WorkOrderResponseHashMap.put("jobCode", "jobCode");
        // Identity pair.
        WorkOrderResponseHashMap.put("uomCodeSK", "uomCodeSK");
        // Identity pair. It appears in every one of these maps.
        WorkOrderResponseHashMap.put("mode", "mode");
        
    }
    /**
     * Initializing documentPartyHashMap Value.
     */
    private static void initializedocumentPartyHashMap() {
        // Replaces the map that initializeVariables created for this field. The entries below go
        // only into this new instance.
        documentPartyHashMap = new HashMap<String, String>();

        // The same "RowTagName" entry the other maps carry.
        documentPartyHashMap.put("RowTagName", "ROW");
        // A renaming pair: get("supplierSK") returns "partySK".
        documentPartyHashMap.put("supplierSK", "partySK");
        // Identity pair.
        documentPartyHashMap.put("documentPartySK", "documentPartySK");
        // The key ends in a lower-case "Sk", while the value ends in "SK". get("documentHeaderSK")
        // on this map returns null.
        documentPartyHashMap.put("documentHeaderSk", "documentHeaderSK");
        // Identity pair.
        documentPartyHashMap.put("dateCreated", "dateCreated");
        // Identity pair.
        documentPartyHashMap.put("userCreated", "userCreated");
        // Identity pair, found only in this map.
        documentPartyHashMap.put("source", "source");
        // Identity pair.
        documentPartyHashMap.put("mode", "mode");
        
    }
    /**
     * Initializing Indent Detail HashMap Value.
     */
    private static void initializeIndentDetailHashMap() {

        // Holds nearly the same pairs as WorkOrderResponseHashMap. The differences: "remarks" is
        // here instead of "completionperiod", and there is no "completionperiod" entry.
        IndentDetailHashMap.put("RowTagName", "ROW");
        // Identity pair.
        IndentDetailHashMap.put("dateCreated", "dateCreated");
        // Identity pair.
        IndentDetailHashMap.put("userCreated", "userCreated");
        // A renaming pair, shared with WorkOrderResponseHashMap.
        IndentDetailHashMap.put("documentDetailHeaderSK", "documentDetailSK");
        // Identity pair.
        IndentDetailHashMap.put("documentHeaderSK", "documentHeaderSK");
        // Identity pair.
        IndentDetailHashMap.put("quantity", "quantity");
        // Identity pair, found only in this map.
        IndentDetailHashMap.put("remarks", "remarks");
        // A renaming pair: get("estimateCost") returns "netPrice".
        IndentDetailHashMap.put("estimateCost", "netPrice");
        // Identity pair.
        IndentDetailHashMap.put("unitPrice", "unitPrice");
        // Identity pair.
        IndentDetailHashMap.put("jobSK", "jobSK");
        // Identity pair.
        IndentDetailHashMap.put("jobCode", "jobCode");
        // Identity pair.
        IndentDetailHashMap.put("uomCodeSK", "uomCodeSK");
        // Identity pair.
        IndentDetailHashMap.put("mode", "mode");
    }
    /**
     * Fills className with short names mapped to fully qualified class names. Only the three keys
     * added here exist, so get on any other short name returns null.
     */
    private static void initializeClassName() {
        // The value is a fully qualified name in a form Class.forName accepts. A misspelt name
        // would only fail, with ClassNotFoundException, when something loads it.
        className.put("LoanTypeGeneralLedger", 
            "com.htc.iia.hrms.db.LoanTypeGeneralLedger");
        // The value is a fully qualified class name under the accommodation db package.
        className.put("IndentDocumentDetail","com.htc.iia.accommodation.db.IndentDocumentDetail");
        // The key "DocumentParty" maps to IndentDocumentParty. DOCUMENT_PARTY_EB holds the same
        // class name as a separate constant.
        className.put("DocumentParty","com.htc.iia.accommodation.db.IndentDocumentParty");
    }

    /**
     * Initializing loanTypeGeneralLedgerHashMap Value.
     */
    private static void initializeLoanTypeGeneralLedgerHashMap() {

        // Holds the most renaming pairs of the five maps. Most keys here differ from their values.
        loanTypeGeneralLedgerHashMap.put("RowTagName", "ROW");
        // A renaming pair: get("loantypeGLSK") returns "loanTypeGeneralLedgerSK". The key's
        // lower-case "t" must match exactly.
        loanTypeGeneralLedgerHashMap.put("loantypeGLSK", "loanTypeGeneralLedgerSK");
        // A renaming pair.
        loanTypeGeneralLedgerHashMap.put("orgType", "organizationTypeSK");
        // The key is spelled "orgsSK".
        loanTypeGeneralLedgerHashMap.put("orgsSK", "organizationSK");
        // The value is spelled "organisationUnit", with an "s".
        loanTypeGeneralLedgerHashMap.put("orgUnit", "organisationUnit");
        // Identity pair.
        loanTypeGeneralLedgerHashMap.put("fieldStation", "fieldStation");
        // A renaming pair: get("paymentMode") returns "generalLedgerAssignmentType".
        loanTypeGeneralLedgerHashMap.put("paymentMode", "generalLedgerAssignmentType");
        // A renaming pair.
        loanTypeGeneralLedgerHashMap.put("glAccountSK", "generalLedgerAccountReference");
        // A renaming pair.
        loanTypeGeneralLedgerHashMap.put("glAccountDesc", "glDescription");
        // Identity pair.
        loanTypeGeneralLedgerHashMap.put("userCreated", "userCreated");
        // Identity pair.
        loanTypeGeneralLedgerHashMap.put("dateCreated", "dateCreated");
        // Identity pair.
        loanTypeGeneralLedgerHashMap.put("mode", "mode");
    }
    
    /**
     * Returns the single shared map instance, not a copy. A put or remove by one caller changes
     * what every later caller gets.
     */
    public static HashMap<String, String> getAdditionalInfoXMLMapping() {
        return AccommodationConstants.additionalInfoMapParams;
    }
    /**
     * Static initializers run in textual order. This one runs after the first static block and
     * before the block below that fills the map, so the map exists when put is called.
     */
    private static HashMap<String, String> additionalInfoMapParams = new HashMap<String, String>();
    static {
        // The same "RowTagName" entry the five public maps carry.
        additionalInfoMapParams.put("RowTagName", "ROW");
        // Identity pair.
        additionalInfoMapParams.put("documentAttributeValueSK", "documentAttributeValueSK");
        // Ends in lower-case "Sk". A lookup with "documentAttributeSK" returns null.
        additionalInfoMapParams.put("documentAttributeSk", "documentAttributeSk");
        // Identity pair.
        additionalInfoMapParams.put("attributeDescription", "attributeDescription");
        // Identity pair.
        additionalInfoMapParams.put("value", "value");
        // Identity pair.
        additionalInfoMapParams.put("documentHeaderSK", "documentHeaderSK");
        // Identity pair.
        additionalInfoMapParams.put("userCreated", "userCreated");
        // Identity pair.
        additionalInfoMapParams.put("dateCreated", "dateCreated");
        // Identity pair, present in all six maps.
        additionalInfoMapParams.put("mode", "mode");
    }

    /**
    * Transition type values.
    */
    public static String FORM_PARAM_VALUE_TRANSISTION_TYPE_SEPARATION       ="Separation";
    /**
     * Not final, like the other transition type values. The "TRANSISTION" spelling is part of the
     * constant names.
     */
    public static String FORM_PARAM_VALUE_TRANSISTION_TYPE_PROMOTION        ="Promotion";
    /**
     * Not final.
     */
    public static String FORM_PARAM_VALUE_TRANSISTION_TYPE_UPGRADATION      ="Upgradation";
    /**
     * Not final.
     */
    public static String FORM_PARAM_VALUE_TRANSISTION_TYPE_TRANSFER         ="Transfer";
    
    
    /**
    * Loan and advance named queries.
    */
    public static final String NAMED_QUERY_GET_LOAN_DETAIL = "loanDetail";
    /**
     * Query key, distinct from NAMED_QUERY_GET_LOAN_DETAIL's "loanDetail".
     */
    public static final String  NAMED_QUERY_LOAN_DETAILS    ="getLoanDetailStatus";
    /**
     * Query key.
     */
    public static final String  NAMED_QUERY_GET_TRANSACTION    ="fetchTransaction";
    /**
     * Parameter name "objectRef". The constant is spelled "OJBECT".
     */
    public static final String QUERY_PARAM_OJBECT_REFERENCE                             = "objectRef";
    /**
     * Parameter name in camel case.
     */
    public static final String QUERY_PARAM_LOAN_DETAIL_SK                             = "loanDetailSK";
    
    
    /**
    * JNDI Name for HRMS Batch Process SessionBean.
    */
     public static final String JNDI_HRMS_BATCH_PROCESS_SESSION_BEAN                    = "ebap/HRMSBatchProcessSessionBean/remote";

    /**
    * JNDI Name for Course Details SessionBean.
    */
     public static final String JNDI_ACADEMIC_COURSE_DETAILS_SESSION_BEAN               = "ebap/CourseDetailsSessionBean/remote";

    /**
    * JNDI Name for BatchDetails SessionBean.
    */
     public static final String JNDI_ACADEMIC_BATCH_SESSION_BEAN                        = "ebap/BatchSessionBean/remote";

    /**
    * JNDI Name for Institute Registration Details SessionBean.
    */
     public static final String JNDI_ACADEMIC_INSTITUTE_REGISTRATION_DETAILS_SESSION_BEAN = "ebap/InstituteRegistrationSessionBean/remote";
	
     /**
     * Constants for FeedBack Process.
     */
     public static final String NAMED_QUERY_GET_FEEDBACK_PERIOD   =  "fetchFeedBackByFromDate";
		
     /**
      * Parameter name with "FeedBack" capitalised in the middle.
      */
     public static final String QUERY_PARAM_FEEDBACK_FROM_DATE    =  "feedBackFromDate";
     
     /**
      * Query key.
      */
     public static final String NAMED_QUERY_EMPLOYEE_PENSION_FETCH_SQL = "EmployeePensionFetchSQL"; 
     
     /**
      * Query key.
      */
     public static final String NAMED_QUERY_GET_EMP_SALARY_STATUS    =  "getEmpSalaryStatus";
     
     /**
      * Query key.
      */
     public static final String NAMED_QUERY_GET_RECOVERY_DETAILS     =  "getRecoveryDetails";
     
     /**
      * Query key.
      */
     public static final String NAMED_QUERY_GET_LEAVE_POLICY = "LeavePolicyFetchSQL";
     
     /**
      * Constants for Adhoc Payment.
      */
     public static final String NAMED_QUERY_GET_PAYDETAIL_BASED_ON_GRADE_ROLE_SITE = "fetchPayheaderBasedonGradeRoleSite";
     
     /**
      * The four payheader query keys differ only by which of Grade, Role and Site they name, so
      * picking one is a matter of exact text.
      */
     public static final String NAMED_QUERY_GET_PAYDETAIL_BASED_ON_GRADE_ROLE = "fetchPayheaderBasedonGradeRole";
     
     /**
      * One of the payheader query keys.
      */
     public static final String NAMED_QUERY_GET_PAYDETAIL_BASED_ON_SITE_ROLE = "fetchPayheaderBasedonSiteRole";
     
     /**
      * The payheader query key that names only Role.
      */
     public static final String NAMED_QUERY_GET_PAYDETAIL_BASED_ON_ROLE = "fetchPayheaderBasedonRole";
     
     /**
      * Query key.
      */
     public static final String NAMED_QUERY_GET_PAYDETAIL_FOR_PAYHEADER = "fetchPayDetailForPayHeader";
     
     /**
      * Query key.
      */
     public static final String NAMED_QUERY_GET_FAILED_PROCESS = "FetchFailedProcess";
     
     /**
      * Constants for Leave Processing.
      */
     public static final String QUERY_ACTIVE_EMPLOYEE_FETCH_SQL = "ActiveEmployeeFecthSQL"; 

     /**
      * Query key spelled "Fecth".
      */
     public static final String QUERY_TEMPORARY_EMPLOYEE_LEAVE_POLICY_FETCH_SQL = "TemporaryEmployeeLeavePolicyFecthSQL"; 
     
     /**
      * Query key.
      */
     public static final String QUERY_LEAVE_TYPE_BY_CALCULATION_BASE_FETCH_SQL = "LeaveTypeByCalculationBaseFetchSQL";
     
     /**
      * Parameter name in camel case.
      */
     public static final String QUERY_PARAM_CALCULATION_BASE = "calculationBase";
     
     /**
      * One of the two values whose constant names tie them to the calculationBase parameter. It is
      * two upper-case letters.
      */
     public static final String QUERY_PARAM_VALUE_CALCULATION_BASE_JD = "JD";
     
     /**
      * The other two-letter calculation base value.
      */
     public static final String QUERY_PARAM_VALUE_CALCULATION_BASE_CY = "CY";
     
     /**
      * Same text as NAMED_QUERY_PARAM_STATUS.
      */
     public static final String QUERY_PARAM_STATUS = "status";
     
     /**
      * Role constant.
      */
     public static final String ADMIN = "ADMIN";
     /**
      * Job Vacancy value for selection of candidate.
      */
     
     public static final String JOB_VACANCY_PERSON_GROUP_TYPE_SELECTION = "CSEL";
     
     /**
      * Job Vacancy value for Screening of  candidate.
      */
     public static final String JOB_VACANCY_PERSON_GROUP_TYPE_SCREENING = "CSR";
     
     /**
      * Constants to fetch the Period Balance.
      */
     public static final String QUERY_NAME_FETCH_PERIOD_BALANCE        = "fetchPeriodBalanceSQL";
     /**
      * Parameter name for the start of a range. It is paired by name with QUERY_PARAM_END_DATE.
      */
     public static final String QUERY_PARAM_START_DATE                 = "startDate";
     /**
      * Parameter name for the end of the range.
      */
     public static final String QUERY_PARAM_END_DATE                   = "endDate";
     
     
     /**
      * Query key spelled "WithDrawl".
      */
     public static final String QUERY_NAME_WITHDRAW_AMOUNT             ="fetchWithDrawlAmountSQL";
     /**
      * Query key.
      */
     public static final String QUERY_NAME_FETCH_PF_REFUND_AMOUNT      ="fetchEDTypeRefundAmountSQL";
    

    /**
      * QUERY Name.
      */
     public static final String QUERY_NAME_FETCH_IS_LOAN_ADMIN     ="isLaonAdmin";
     
     /**
      * Query key.
      */
     public static final String QUERY_NAME_FETCH_LEAVE_BALANCE     ="fetchByLeaveTypeSkPersonSK";
     
     /**
      * Query key.
      */
     public static final String QUERY_NAME_FETCH_LEAVE_BALANCE_HISTORY="leaveBalanceHistoryNewValue";
     
     
     /**
      * Same text as PERSON_SK and QUERY_PARAM_PERSONSK.
      */
     public static final String QUERY_PARAM_PERSON_SK             ="personSK";

     /**
      * Constants for Leave Earn Process.
      */
     public static final String QUERY_NAME_DELETE_TEMP_TABLE      = "DeleteTemporaryTableDetails";
     
     /**
      * Constants for Leave Earn Process.
      */
     public static final String QUERY_PARAM_TABLE_NAME   = "tableName";
     
    
     
     /**
      * Constants for Leave Earn Process.
      */
     public static final String TABLE_NAME   = "tmp_earn_leave_process";
	
	/**
	 * Flat accommodation watchcharge type value.
	 */
	public static final String FLAT_ACCOM_WATERCHARGE_DESCRITION       = "Electricity&water Charges";
	
	/**
	 * Remove Attchment from the selected recrord.
	 */
	public static final String NATIVE_QUERY_DELETE_ATTACHMENT       = "DELETE FROM nt_notes WHERE notes_sk =?";

	/**
     Constant for Queue connection Factory.
	 */
	public static final String QUEUE_CONNECTION_FACTORY_CONTEXT_LOOKUP                     = "XAConnectionFactory";
	
	/**
	 * Query key.
	 */
	public static final String QUERY_NAME_COMMITTEE_MAIL_ID_SQL                  ="FetchCommitteeMembersSQL";

	/**
	 * Query key.
	 */
	public static final String QUERY_NAME_HR_ADMIN_MAIL_ID_SQL                  ="getAdminMailIDSQL";
	
	/**
	 * Query key.
	 */
	public static final String QUERY_NAME_DIRECTOR_MAIL_ID_SQL                  ="getDirectorMailIDSQL";
	
	/**
	 * A lookup name with a "queue/" path prefix. The prefix is part of the name and must match it
	 * in full.
	 */
	public static final String RECRUITMENT_EMAIL_CONTEXT_LOOKUP        ="queue/recruitmentEmailQueue";
	
	/**
	 * Same text as KEY_CANDIDATE and SES_CANDIDATE.
	 */
	public static final String EMAIL_SCREEN_NAME_CANDIDATE 			= "CANDIDATE";
	
	/**
	 * Screen name in upper case.
	 */
	public static final String EMAIL_SCREEN_NAME_STUDENT 			= "STUDENT";
	
	/**
	 * Begins with EMAIL_SCREEN_NAME_CANDIDATE's text. Only an exact comparison separates the two.
	 */
	public static final String EMAIL_SCREEN_NAME_CANDIDATE_SCREENING 			= "CANDIDATE_SCREENING";
	
	/**
	 * Also begins with "CANDIDATE".
	 */
	public static final String EMAIL_SCREEN_NAME_CANDIDATE_SELECTION 			= "CANDIDATE_SELECTION";
	
	/**
	 * Screen name in upper case.
	 */
	public static final String EMAIL_SCREEN_NAME_GENERATE_CALL_LETTER			= "GENERATE_CALL_LETTER";
	
	/**
	 * Screen name in upper case.
	 */
	public static final String EMAIL_SCREEN_NAME_GENERATE_OFFER_LETTER 			= "GENERATE_OFFER_LETTER";
	
	/**
	 * Escalation.
	 */
	public static final String QUERY_ESCALATION_DUE_LIST_DETAILS_SQL                 ="EscalationDueListDetailsSQL";
	
	 /**
	 * Joining Format Key.
	 */
	public static final String KEY_JOININGFORM = "joiningForm";
	
	/**
	 * FORM Parameter Constants.
	 */
	
	public static final String FORM_HBA_ELIGIBLE_AMOUNT_PARAM = "34";
	
	/**
	 * FORM Parameter Constants.
	 */
	
	public static final String FORM_HBA_COST_CEILING_PARAM = "134";

	// OTC course constants.
	public static final String CMD_FETCH_COURSE_TYPE = "fetchCourseType";
	
	
	/**
	 * Parameter name in camel case.
	 */
	public static final String PARAM_COURSE_CATEGORYSK	="courseCategorySK";
	
	 /**
	  * Query key.
	  */
	 public static final String PARAM_COURSE_CATEGORY_SQL        =  "CourseTypeDropDownSql";
	 
	 /**
	  * Finished message text, spelled with a single "m" in the constant name.
	  */
	 public static final String NULL_COMAND  = "Command is null from the request"; 
	 
	 /**
	  * Form key in lower case.
	  */
	 public static final String KEY_OTCCOURSEFORM = "otccourseForm";
	 
	 /**
	  * Query key.
	  */
	 public static final String QUERY_FOR_SEARCHING_FEE_DETAIL = "feeDetailSearchSQL";
	 
	 /**
	  * Starts with an upper-case letter.
	  */
	 public static final String FEE_DEFINITION_SK = "FeeDefinitionSK";
	 
	 /**
	  * Query key.
	  */
	 public static final String NAMED_QUERY_FETCH_FEE_DETAIL = "fetchFeeDetails";
	 
	 /**
	  * Number generation code, in upper snake case like the work-order codes further down.
	  */
	 public static final String NUMBER_GENERATION_CODE_FEE = "FEE_DEFINITION";
	 /**
	  * Exception Message.
	  */
	 public static final String EXCEPTION_MESSAGE_ADVANCE_NOT_BILL_PASSED = "Advance amount not Bill Passed.";
	 
	 /**
	  * Screen name in camel case with an upper-case first letter.
	  */
	 public static final String SCREEN_NAME_APPROVAL                                                   = "AcademicApproval";
	 
	 /**
	  * Command value in all lower case, including the words that would otherwise be capitalised.
	  */
	 public static final String CMD_READ_ONLY_FEE_DEFINITION                                                   = "readonlyforfeedefinition";
	 
	 /**
	  * Lower-case first letter. It differs from QUERY_PARAM_COMPANY_ID's "CompanyID".
	  */
	 public static final String COMPANY_ID                                   = "companyID";

	 /**
	  * Same text as PARAM_USER_CREATED.
	  */
	 public static final String USER_CREATED                           		= "userCreated";
	 
	 /**
	  * Same text as PARAM_DATE_CREATED.
	  */
	 public static final String DATE_CREATED                                = "dateCreated";

	 /**
	  * Camel-case field name.
	  */
	 public static final String USER_MODIFIED                               = "userModified";

	 /**
	  * Camel-case field name.
	  */
	 public static final String DATE_MODIFIED                               = "dateModified";
	 
	 
	 /**
	  * Accomadation Request Form parameters.
	  */
	 public static final String FIELD_STATION_SK = "fieldStationSk";
	 
	 /**
	  * Holds just "date", although the constant name says today's date.
	  */
	 public static final String TODAY_DATE = "date";
	// assigning value for accom admin access role value.
	 public static final String FORM_PARAM_VALUE_CHECK_ACCOM_ADMIN = "ACCOMD_ADMIN";
	 
	 /**
	  * Accomadation Request Form parameters.
	  */
	 
	 
	 
	 public static final String DEPARTMENT_SK = "departmentSK";
	 
	 /**
	  * Camel-case parameter name.
	  */
	 public static final String DEPARTMENT_CODE   					= "departmentCode";
	
	 /**
	  * Camel-case parameter name.
	  */
	 public static final String DEPARTMENT_DESCRIPTION   			= "departmentDescription";
	 
	
	 
	 /**
	  * Same text as QUERY_PARAM_BPSK further down.
	  */
	 public static final String BUSINESS_PARTNER_SK   					= "businessPartnerSK";
	 
	 /**
	  * Upper-case first letter. It differs from NAMED_QUERY_PARAM_EMPLOYEE_SK's "employeeSK".
	  */
	 public static final String QUERY_PARAM_EMPLOYEE_SK                      =  "EmployeeSK";
	 
	 /**
	  * Query key.
	  */
	 public static final String QUERY_NAME_FETCH_EMPLOYEE_SQL  				= "fetchPersonDetailsSQL";
	 

	 
	 /**
	  * Same text as NO_FLAG.
	  */
	 public static final String VALIDATION_N                                 = "N";
	 
	 /**
	  * Same text as YES_FLAG.
	  */
	 public static final String VALIDATION_Y                                 = "Y";
	 

	 
	 /**
	  * Capitalised "Active", unlike ACTIVE's all-upper-case text.
	  */
	 public static final String  DEFAULT_VALUE_ACTIVE            ="Active";
	 
	 /**
	  * Capitalised default value.
	  */
	 public static final String  DEFAULT_VALUE_EMPLOYEE          ="Employee";
	 
	 /**
	  * Finished message text that differs from LABEL_ERROR_MESSAGE by a single word.
	  */
	 public static final String MESSAGE_UNABLE_TO_PERFORM  = "Unable to perform the transaction.";
		
	 /**
	  * Same text as NOTVALID.
	  */
	 public static final String NOT_VALID = "notValid";
	 

	 /**
	  * WorkOrder constants.
	  */
	 public static final String DOCUMENT_CODE_INDENT                      = "WOINDENT";
	 
	 /**
	  * Document code. It differs from DOCUMENT_CODE_WORK_ORDER_RESPONSE, whose value is
	  * "WORK_ORDER_RESPONSE".
	  */
	 public static final String DOCUMENT_CODE_RESPONSE                    = "WORESPONSE";
	 
	 /**
	  * Query key.
	  */
	 public static final String NAMED_QUERY_GET_DOCUMENT_TYPE_SK         = "documentTypeSKByDocument";
	 
	 /**
	  * Camel-case parameter name.
	  */
	 public static final String DOCUMENT_TYPE                             ="documentType";
	 
	 /**
	  * Short query parameter value.
	  */
	 public static final String QUERY_PARAM_REQ              					=  "WOI";
	 
	 /**
	  * Short query parameter value.
	  */
	 public static final String QUERY_PARAM_WO_REQ                            = "RFWO";
	 
	 /**
	  * Short query parameter value with an underscore.
	  */
	 public static final String QUERY_PARAM_WO_RESPONSE                            = "WO_RES";
	 
	 
	 /**
	  * The value is spelled "DocumenHeaderSK", without a "t". Other constants use
	  * "documentHeaderSK".
	  */
	 public static final String QUERY_PARAM_DOCUMENT_HEADERSK="DocumenHeaderSK";
	 
	 /**
	  * Query key.
	  */
	 public static final String QUERY_NAME_GET_DESCRIPTIONSS_FOR_INDENT="DescriptionsForIndent";
	 
	 /**
	  * Number generation code.
	  */
	 public static final String INDENT_NUMBER_GENERATION = "WORK_ORDER_INDENT";

	 /**
	  * Same text as DOCUMENT_CODE_WORK_ORDER_REQUEST.
	  */
	 public static final String WOREQUEST_NUMBER_GENERATION = "WORK_ORDER_REQUEST";

	 /**
	  * Same text as DOCUMENT_CODE_WORK_ORDER_RESPONSE.
	  */
	 public static final String WORESPONSE_NUMBER_GENERATION = "WORK_ORDER_RESPONSE";
	 
	 /**
	  * Same class name that className holds under the key "DocumentParty".
	  */
	 public static final String DOCUMENT_PARTY_EB =  "com.htc.iia.accommodation.db.IndentDocumentParty";

	 /**
	  * Query key.
	  */
	 public static final String NAMED_QUERY_GET_DOCUMENT_DETAILS_LIST = "documentDetailList";
	 
	 /**
	  * Same text as PARAM_DOCUMENT_HEADER_SK and NAMED_QUERY_PARAM_DOCUMENT_HEADER_SK_REFERENCE.
	  */
	 public static final String QUERY_PARAM_DOCUMENT_HEADER_NUMBER_SK = "documentHeaderSK";
	 
	 /**
	  * Query key.
	  */
	 public static final String QUERY_DCOUMENT_PARTY = "documentParty";
	 
	 
	 
	 /**
	  * Camel-case parameter name, one of three constants holding "documentHeaderSK".
	  */
	 public static final String PARAM_DOCUMENT_HEADER_SK = "documentHeaderSK";
	
	 /**
	  * Declared as Object although it holds a String. It compares equal to "WOINDENT", but a
	  * caller needs a cast to use it as a String, and it cannot serve as a switch case label.
	  */
	 public static final Object DOCUMENT_CODE_WORK_ORDER 					=  "WOINDENT";
	 
	 /**
	  * Third constant holding "personSK".
	  */
	 public static final String QUERY_PARAM_PERSONSK                 ="personSK";
	 
	 /**
	  * Same text as BUSINESS_PARTNER_SK.
	  */
	 public static final String QUERY_PARAM_BPSK                 ="businessPartnerSK";
	 	 
	 /**
	  * Tab name with an upper-case first letter.
	  */
	 public static final String JOB_TAB                             		= "Job";
	 
	 /**
	  * Tab name with an upper-case first letter.
	  */
	 public static final String APPROVAL_TAB                                = "Approval";
	 
	 /**
	  * Capitalised status text.
	  */
	 public static final String CLOSED                             = "Closed";
	 
	 /**
	  * Status text containing a space and the word "InProgress" written as one token.
	  */
	 public static final String STATUS_APPROVAL_IN_PROGRESS                 = "App InProgress";
	 
	 /**
	  * Holds the text "false", not a boolean. Boolean.parseBoolean turns it into false, and it
	  * equals CONDITION_FALSE.
	  */
	 public static final String DUPLICATE_ROW_ALLOWED                        = "false";
	 
	 /**
	  * The text "true". Boolean.parseBoolean on it returns true.
	  */
	 public static final String CONDITION_TRUE                               = "true";
	 
	 /**
	  * The text "false", the same as DUPLICATE_ROW_ALLOWED.
	  */
	 public static final String CONDITION_FALSE                               = "false";
	 
	 /**
	  * Error message constants
	  */
     public static final String ERROR_MESSAGE_FOR_SAVE                        = "Error occurred while saving the record";                             
	
	 /**
	  * Message text in the same form as ERROR_MESSAGE_FOR_SAVE.
	  */
	 public static final String ERROR_MESSAGE_FOR_DELETE                      = "Error occurred while deleting the record";
	 
	 /**
	  * Message text in the same form as ERROR_MESSAGE_FOR_SAVE.
	  */
	 public static final String ERROR_MESSAGE_FOR_SEARCH                      = "Error occurred while searching the record";
	 
	 /**
	  * Message text in the same form as ERROR_MESSAGE_FOR_SAVE.
	  */
	 public static final String ERROR_MESSAGE_FOR_CANCEL                      = "Error occurred while cancelling the record";
	 
	 /**
	  * Same text as WOREQUEST_NUMBER_GENERATION.
	  */
	 public static final String DOCUMENT_CODE_WORK_ORDER_REQUEST = "WORK_ORDER_REQUEST";
	 
	 /**
	  * Same text as WORESPONSE_NUMBER_GENERATION.
	  */
	 public static final String DOCUMENT_CODE_WORK_ORDER_RESPONSE = "WORK_ORDER_RESPONSE";

	 /**
	  * Parameter name "bpPartySK", which differs from the constant name.
	  */
	 public static final String QUERY_PARAM_PARTYSK             ="bpPartySK";
	 
	 /**
	  * Not final, so its value is read at run time.
	  */
	 public static String SQL_NAME_PERSON_DETAILS_BY_BUSINESS_PARTNER_SK                = "PersonDetailsByBpPartySKSQL";
	 
	

	 /**
	  * Same text as DOCUMENT_CODE_WORK_ORDER_CERTIFICATION.
	  */
	 public static final String WOCERTIFICATION_NUMBER_GENERATION 				= "WORK_ORDER_CERTIFICATION";
	  
	 /**
	  * Same text as WOCERTIFICATION_NUMBER_GENERATION.
	  */
	 public static final String DOCUMENT_CODE_WORK_ORDER_CERTIFICATION 			= "WORK_ORDER_CERTIFICATION";
		 
	 /**
	  * Same text as SM_STATUS_APPROVED.
	  */
	 public static final String STATUS_APPROVED                             = "Approved";
	 
		 /**
		  * Query key.
		  */
		 public static final String NAMED_QUERY_GET_CLOSED_RECORDS                    = "getClosedIndentRecords";
		 
		 /**
		  * A fourth constant holding "documentHeaderSK".
		  */
		 public static final String NAMED_QUERY_PARAM_DOCUMENT_HEADER_SK_REFERENCE       = "documentHeaderSK";
		 
		 /**
		  * Same text as SM_STATUS_CANCELLED.
		  */
		 public static final String STATUS_CANCELLED                                     = "Cancelled";
		 /**
		  * Upper snake case code.
		  */
		 public static final String TEND_REQ                                             = "REQ_TENDER";
		// For WorkOrder Response Additional Information.
		 
		 public static final String QUERY_PARAM_WO_CERTIFICATION = "WO_CERT";
		 
		 /**
		  * Camel-case command value.
		  */
		 public static final String FORM_PARAM_VALUE_CMD_SAVE_ADDITIONAL_INFO = "saveAdditionalInfo";
		 
		 /**
		  * Same text as CMD_ADDITIONAL_INFO.
		  */
		 public static final String FORM_PARAM_VALUE_CMD_FETCH_ADDITIONAL_INFO = "additionalInfo";
		 
		 /**
		  * Extends the additionalInfo text with "ReadOnly". Only an exact comparison keeps the two
		  * apart.
		  */
		 public static final String FORM_PARAM_VALUE_CMD_FETCH_ADDITIONAL_INFO_READONLY = "additionalInfoReadOnly";

		 /**
		  * A fully qualified class name held as plain text.
		  */
		 public static final String DOCUMENT_ATTRIBUTE_VALUE_DB = "com.htc.iia.accommodation.db.AccommodationDocumentAttributeValue";

		 /**
		  * Camel-case parameter name.
		  */
		 public static final String INDENT_SK = "indentSK";
		 
		 /**
		  * Camel-case parameter or attribute name.
		  */
		 public static final String	 IS_READ_ONLY = "isReadOnly";
		 /**
		  * Query key.
		  */
		 public static final String WOCERTIFICATE_RESPONSE_SEARCH_SQL  = "WOResponseContractorSearchSQL";
		 /**
		  * Query key.
		  */
		 public static final String WOCERTIFICATE_REQUEST_SEARCH_SQL  = "WorkOrderCertificationRequestSearchSQL";
		 /**
		  * Query key.
		  */
		 public static final String WOCERTIFICATE_ISSUED_SEARCH_SQL  = "WOCertificateIssuedSQL";
		 /**
		  * Camel-case command value, the last constant in the class.
		  */
		 public static final String CMD_PARAM_SAVE_OTHER_COST = "saveOtherCost";
}
