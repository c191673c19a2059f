package com.htc.iia.hrms.constants;

import java.util.HashMap;

/**
 * This class holds the Constants which will be used in Assessment Module.
 * 
 */
public class AssessmentConstants {

	/**
	 * Not final, so any class can replace this map. initializeVariables fills it once, mapping
	 * short keys to fully qualified class names, e.g. "feedbackDetail" to
	 * "com.htc.iia.hrms.db.FeedbackDetail".
	 */
	public static HashMap<String, String> className;

	/**
	 * Both maps stay null until initializeVariables creates them. The static block must therefore
	 * call it before the two methods that fill them; reversing that order throws a
	 * NullPointerException during class initialization.
	 */
	public static HashMap<String, String> publicationHashMap;
	public static HashMap<String, String> feedbackDetailHashMap;

	/**
	 * String comparisons are case-sensitive. DRAFT is lower case while SUBMIT starts with a
	 * capital, so each value must be matched exactly as written.
	 */
	public static final String DRAFT = "draft";
	public static final String SUBMIT = "Submit";

	/**
	 * "companyID" differs in case from PARAM_COMPANY_ID ("CompanyID"), so the two are not
	 * interchangeable as map or parameter keys.
	 */
	public static final String COMPANY_ID = "companyID";
	public static final String USER_CREATED = "userCreated";

	public static final String DATE_CREATED = "dateCreated";
	public static final String USER_MODIFIED = "userModified";
	public static final String DATE_MODIFIED = "dateModified";

	public static final String OBJECT_REF = "ObjectRef";
	public static final String OBJECT_ID = "ObjectID";

	public static final String DYNAMIC_TABLE_ROW_MODE_CREATE = "create";
	public static final String DYNAMIC_TABLE_ROW_MODE_DELETE = "delete";
	public static final String DYNAMIC_TABLE_ROW_MODE_UPDATE = "update";
	public static final String CMD_SEARCH = "Search";
	public static final String SELFASSESSMENTVO = "selfAssessmentVO";
	/**
	 * This holds the same string as SELFASSESSMENTVO; changing one without the other makes them
	 * name different values.
	 */
	public static final String FORM_REQUEST_VALUE_SELFASSESSMENTVO = "selfAssessmentVO";
	public static final String LABEL_NATURE_OF_JOB = "Nature of Job";
	public static final String CONTROL_TYPE_TEXT = "TEXT";
	public static final String CONTROL_TYPE_TEXT_AREA = "TEXTAREA";
	public static final String CONTROL_TYPE_LIST = "LIST";
	public static final String QUERY_PARAM_PUBLICATIONS = "PUBLICATIONS";
	public static final String QUERY_PARAM_SUPERVISOR = "SUPERVISOR";
	public static final String QUERY_PARAM_HOD = "HOD";
	public static final String QUERY_PARAM_COMMITTEE = "COMMITTEE";
	public static final String CMD_LOAD = "Load";
	public static final String SELF_ASSMNT_NON_TECH = "SELF_NT_ASSMNT";
	/**
	 * This holds the same string as FIND_BY_FEEDBACK_TYPE_ID, so both must be kept in step if the
	 * named query is renamed.
	 */
	public static final String NAMED_QUERY_FIND_FEEDBACK_TYPE_SQL = "findByFeedbackTypeID";
	public static final String NAMED_QUERY_FIND_FEEDBACK_DETAILS_SQL = "findFeedbackDetailByFeedBackSK";

	public static final String SELF_ASSMNT_TECH = "SELF_T_ASSMNT";
	public static final String HOD_RECOMMENDATION = "CR_HOD_ASSMNT";
	/**
	 * This has the same value as ASSESSMENT_STAGE_SELF_ASSESSMENT, so this parameter and that
	 * stage code compare equal.
	 */
	public static final String QUERY_PARAM_SELF_ASSMNT = "SELF_ASSMNT";
	/**
	 * "yes" here and in VALID_USER_YES is lower case, unlike DIR_YES ("YES"), and equals() treats
	 * the two as different.
	 */
	public static final String FEEDBACK_INITIATED_YES = "yes";
	public static final String FORM_GET_EMPLOYEE_STATUS = "getStatus";
	public static final String EMPLOYEE_INITIATED = "initiated";
	public static final String EMPLOYEE_NOT_INITIATED = "notInitiated";
	public static final String EMPLOYEE_PERIOD_NOT_INITIATED = "periodNotInitiated";
	public static final String VALID_USER_YES = "yes";
	public static final String VALID_USER_NO = "no";
	public static final String FORM_REQUEST_ATTRIBUTE_TECHNICAL_LABELS = "technicalLabels";
	public static final String FORM_REQUEST_ATTRIBUTE_USER_CREATED = "userCreated";
	public static final String FORM_REQUEST_ATTRIBUTE_DATE_CREATED = "dateCreated";
	public static final String FORM_PARAM_VALUE_CHECK_ADMIN = "ADM_ASSESSMENT";
	public static final String PATH_SELF_ASSESSMENT_TECHNICAL_READ_ONLY = "selfAssessmentTechnicalReadonly";
	public static final String PATH_SELF_ASSESSMENT_NON_TECHNICAL_READ_ONLY = "selfAssessmentNonTechnicalReadonly";
	/**
	 * These are not final, so other classes read the current value at run time rather than a
	 * compile-time copy. An assignment anywhere changes the value for all readers.
	 */
	public static String DIR_HDN_XML_STRING = "hdnXmlString";

	public static String DIR_YES = "YES";
	public static String DIR_APPROVAL_ACTIVE = "ACTIVE";
	/**
	 * This is the same class name as DIR_PATH_ASSESSMENT_VO.
	 */
	public static final String FEEDBACK_PERIODS_VO = "com.htc.iia.hrms.vo.AssessmentVO";
	public static final String DIR_APPROVAL_MESSAGE = "Message";
	public static final String DIR_APPROVAL_INCREMENT_SALARY_NOT_DEFINED_MESSAGE = "Please ensure that salary structure is defined.";
	public static final String DIR_APPROVAL_INCREMENT_AMOUNT_EXCEEDS_MESSAGE = "Incremented amount exceeds the maximum amount of the pay band.";
	public static final String FIND_BY_FEEDBACK_TYPE_ID = "findByFeedbackTypeID";
	public static final String FEEDBACK_TYPE_ID = "feedbackTypeID";
	/**
	 * This is the same query name as LABELS_QUERY.
	 */
	public static final String DYNAMIC_LABEL_QUERY = "SelfAssessmentTechnicalLabelsQuery";
	public static final String FEEDBACK_TYPE_SK = "FeedTypeSK";
	public static final String SELF_ASSESSMENT = "SELF_ASSESSMENT";
	public static final String CR_ASSESSMENT = "CR_ASSESSMENT";
	public static final String HOD_ASSESSMENT = "HOD_ASSESSMENT";
	/**
	 * "readonly" is a different string from FORWARD_TO_READONLY ("jspreadonly").
	 */
	public static final String MODE = "readonly";
	public static final String NAMED_QUERY_FETCH_LATEST_PERIOD = "fetchLatestPeriod";
	public static final String FORM_PARAM_COMPANY_ID = "companyID";
	public static final String FORM_PARAM_PERSON_SK = "personSK";
	public static final String FORM_PARAM_FEEDBACK_PERIOD_SK = "feedbackPeriodSK";
	public static final String FORM_PARAM_FEEDBACK_TYPE_SK = "feedBackTypeSK";
	public static final String FORM_PARAM_FEEDBACK_TYPE_ID = "feedBackTypeID";
	public static final String FORM_PARAM_FEEDBACK_SK = "feedbackSK";
	public static final String FORM_PARAM_FROM_DATE = "fromDate";
	public static final String FORM_PARAM_TO_DATE = "toDate";
	public static final String FORM_PARAM_APPRAISAL_YEAR = "appraisalYear";
	/**
	 * Stage codes are matched as exact strings and follow no single pattern. For example, HOD is
	 * just "HOD" and the committee stage is spelled "COMMITEE_ASSMT".
	 */
	public static final String ASSESSMENT_STAGE_INITIATION = "INIT";
	public static final String ASSESSMENT_STAGE_SELF_ASSESSMENT = "SELF_ASSMNT";
	public static final String ASSESSMENT_STAGE_CR_ASSESSMENT = "CR_ASSMNT";
	/**
	 * This equals QUERY_PARAM_HOD and AssessmentInitiationConstants.HOD.
	 */
	public static final String ASSESSMENT_STAGE_HOD_ASSESSMENT = "HOD";
	public static final String ASSESSMENT_STAGE_COMMITTEE_ASSESSMENT = "COMMITEE_ASSMT";
	public static final String ASSESSMENT_STAGE_DIRECTOR = "DIRECTOR";
	public static final String ASSESSMENT_STAGE_COMPLETED = "COMPLETED";
	public static final String DIR_CAREER_HISTORY = "Promotion";
	public static final String DIR_EMPLOYEE_INCREMENT = "ASSESSMENT";

	public static final String FORWARD_TO_READONLY = "jspreadonly";

	public static final String FORWARD_PATH_SELFASSESSMENT_TECHNICAL = "SelfAssessmentTechnical";
	public static final String FORWARD_PATH_SELFASSESSMENT_NON_TECHNICAL = "SelfAssessmentNonTechnical";
	public static final String FORWARD_PATH_CR_ASSESSMENT_TECHNICAL = "CRAssessmentTechnical";
	public static final String FORWARD_PATH_CR_ASSESSMENT_NON_TECHNICAL = "CRAssessmentNonTechnical";
	public static final String FORWARD_PATH_HOD_ASSESSMENT = "HodAssessment";
	public static final String DIR_PATH_ASSESSMENT_VO = "com.htc.iia.hrms.vo.AssessmentVO";
	public static final String DIR_NO_RECORD_PAY_PERIOD = "No Record Found For Pay Period";
	public static final String DIR_ERROR_MESSAGE = "Pay period is not defined for this employee";
	public static final String CRNT_SUP_ASSMNT = "CRNT_SUP_ASSMNT";
	public static final String CRT_SUP_ASSMNT = "CRT_SUP_ASSMNT";
	public static final String CR_SUP_ASSMNT = "CR_SUP_ASSMNT";
	public static final String CR_TECHNICAL_OR_NONTECHNICAL = "confidentialReportTechnicalNonTechnical";
	public static final String CONFIDENTIAL_REPORT_FORM = "confidentialReportForm";
	public static final String EMPTY_STRING = "";

	/**
	 * This must stay declared above the static block, because static initializers run in textual
	 * order. If it were moved below, the block would call put on a null field and class loading
	 * would fail with an ExceptionInInitializerError.
	 */
	private static HashMap<String, String> assessmentMapParams = new HashMap<String, String>();

	/**
	 * This assessmentMapParams will be used to to get the mapping between xml
	 * nodes and DTO variable.
	 * 
	 */
	static {

		/* intitialize the class varibles first */
		initializeVariables();
		/* Initilize the hash map for reading Publications from xml. */
		initializePublicationHashMap();

		/*
		 * Initilize the hash map for reading Feedback details from Feedback.
		 */
		initializeFeedbackDetailMap();

		// The "RowTagName" entry sits alongside the field names with the value "ROW"; every other
		// entry in this map maps a name to itself.
		assessmentMapParams.put("RowTagName", "ROW");

		assessmentMapParams.put("periodFeedbackSK", "periodFeedbackSK");
		assessmentMapParams.put("periodFeedbackApproverSK",
				"periodFeedbackApproverSK");
		assessmentMapParams.put("personSK", "personSK");
		assessmentMapParams.put("personID", "personID");
		assessmentMapParams.put("personName", "personName");
		assessmentMapParams.put("designatonDescription",
				"designatonDescription");
		assessmentMapParams.put("approvedDate", "approvedDate");
		assessmentMapParams.put("effectiveFrom", "effectiveFrom");
		assessmentMapParams.put("nextDesignation", "nextDesignation");
		assessmentMapParams.put("grade", "grade");
		assessmentMapParams.put("numberOfIncrement", "numberOfIncrement");
		assessmentMapParams.put("nextIncrementDate", "nextIncrementDate");
		assessmentMapParams.put("remarks", "remarks");
		assessmentMapParams.put("status", "status");
		assessmentMapParams.put("currentGradeSK", "currentGradeSK");
		assessmentMapParams.put("currentRoleSK", "currentRoleSK");
		assessmentMapParams.put("previousGradeSK", "previousGradeSK");
		assessmentMapParams.put("previousRoleSK", "previousRoleSK");
		assessmentMapParams.put("feedbackSK", "feedbackSK");
		assessmentMapParams.put("period", "period");
		assessmentMapParams.put("fromDate", "fromDate");
		assessmentMapParams.put("toDate", "toDate");
		assessmentMapParams.put("fieldStation", "fieldStation");
		assessmentMapParams.put("orgStructSK", "orgStructSK");
		assessmentMapParams.put("feedBackTypeSK", "feedBackTypeSK");
		assessmentMapParams.put("feedBackTypeID", "feedBackTypeID");
		assessmentMapParams.put("userCreated", "userCreated");
		assessmentMapParams.put("dateCreated", "dateCreated");
		assessmentMapParams.put("approverUserCreated", "approverUserCreated");
		assessmentMapParams.put("approverDateCreated", "approverDateCreated");
		assessmentMapParams.put("fieldStationSK", "fieldStationSK");
		assessmentMapParams.put("departmentSK", "departmentSK");

	}

	/**
	 * This private method initializes the variables.
	 * 
	 */
	private static void initializeVariables() {
		// Values are fully qualified class names held as plain strings, so renaming or moving
		// either class means changing the string here as well.
		className = new HashMap<String, String>();

		className.put("feedbackAdditionalDetail",
				"com.htc.iia.hrms.db.FeedbackAdditionalDetail");
		className.put("feedbackDetail", "com.htc.iia.hrms.db.FeedbackDetail");

		// These maps are created empty; the static block fills them next via
		// initializePublicationHashMap and initializeFeedbackDetailMap.
		publicationHashMap = new HashMap<String, String>();
		feedbackDetailHashMap = new HashMap<String, String>();
	}

	/**
	 * This private method will be used to initialize the data structures used
	 * for publication DTO.
	 * 
	 */
	private static void initializePublicationHashMap() {
		publicationHashMap.put("RowTagName", "ROW");
		// Here the left-hand names differ from the right-hand ones. For example,
		// get("feedbackAdditionalDetailSK") returns "additionalDetailsSK".
		publicationHashMap.put("feedbackAdditionalDetailSK",
				"additionalDetailsSK");
		publicationHashMap.put("feedbackDetailSK", "feedbackDetailSK");
		// The four publication fields map, in this order, to the generic names userDefined1 to
		// userDefined4. Swapping two values swaps which field lands in which slot.
		publicationHashMap.put("publicationTitle", "userDefined1");
		publicationHashMap.put("dateOfPublication", "userDefined2");
		publicationHashMap.put("supervisor", "userDefined3");
		publicationHashMap.put("publicationTypeSK", "userDefined4");
		publicationHashMap.put("dateCreated", "dateCreated");
		publicationHashMap.put("userCreated", "userCreated");
		publicationHashMap.put("publicationMode", "mode");
	}

	/**
	 * This private method will be used to initialize the data structures used
	 * for feedback details DTO.
	 * 
	 */

	private static void initializeFeedbackDetailMap() {
		feedbackDetailHashMap.put("RowTagName", "ROW");
		// The hdn-prefixed keys map to names without the prefix, e.g. "hdnFeedbackMasterSK" to
		// "masterSK".
		feedbackDetailHashMap.put("hdnFeedbackDetailSK", "feedbackDetailSK");
		feedbackDetailHashMap.put("hdnFeedbackMasterSK", "masterSK");
		feedbackDetailHashMap.put("hdnFeedbackSK", "feedbackSK");
		feedbackDetailHashMap.put("feedRemark", "remark");
		feedbackDetailHashMap.put("dateCreated", "dateCreated");
		feedbackDetailHashMap.put("userCreated", "userCreated");

	}

	/**
	 * this method holds the mapping between xml node names and DTO Variables
	 * 
	 * @method getAssessmentXmlVoMapping
	 * @return class hashmap
	 */
	public static HashMap<String, String> getAssessmentXmlVoMapping() {

		// This returns the shared map itself, not a copy. A put or remove by any caller changes
		// what every later caller sees.
		return assessmentMapParams;

	}



	/**
	 * This FEEDBACK_DETAILS_REMARKS_LENGTH will be used to hold the length of
	 * remarks in Feedback Details.
	 * 
	 */
	public static final String FEEDBACK_DETAILS_REMARKS_LENGTH = "2000";

	/**
	 * This NAMED_QUERY_FIND_FEEDBACKMASTER_SQL will be used to hold the
	 * Feedback Master query.
	 * 
	 */

	public static final String NAMED_QUERY_FIND_FEEDBACKMASTER_SQL = "findFeedbackMasterByAdditionalDetail";
	/**
	 * This FEEDBACK_MASTER_ID will be used to hold the Feedback Master field.
	 * 
	 */
	public static final String FEEDBACK_MASTER_ID = "feedbackMasterID";

	/**
	 * This PERSON_SK will be used to hold the Person SK value.
	 * 
	 */
	public static final String PERSON_SK = "PersonSK";

	/**
	 * This EMPLOYEE_SK will be used to hold the Employee SK value.
	 * 
	 */
	public static final String EMPLOYEE_SK = "EmployeeSK";

	/**
	 * This PARAM_FEEDBACK_TYPE_SK will be used to query parameter for Feedback
	 * Type SK.
	 * 
	 */
	public static final String PARAM_FEEDBACK_TYPE_SK = "FeedbackTypeSK";

	/**
	 * This PARAM_FEEDBACK_PERIOD_SK will be used to query parameter for
	 * Feedback Period SK.
	 * 
	 */
	public static final String PARAM_FEEDBACK_PERIOD_SK = "FeedbackPeriodSK";

	/**
	 * This EMPLOYEE_ASSESSMENT_DETAILS_QUERY will be used to hold the query
	 * name of employee assessment details.
	 * 
	 */
	public static final String EMPLOYEE_ASSESSMENT_DETAILS_QUERY = "EmployeeAssessmentDetailsQuery";

	/**
	 * This DATE_FOR_THE_PRESENT_POST_QUERY will be used to hold the query
	 * name of employee date for present post.
	 * 
	 */
	public static final String DATE_FOR_THE_PRESENT_POST_QUERY = "SelfAssessmentDateOfAppointmentForThePresentPostSQL";

	/**
	 * This ENTRY_POST_QUERY will be used to hold the query name of employee
	 * entry post.
	 * 
	 */
	public static final String ENTRY_POST_QUERY = "SelfAssessmentEntryPostSQL";

	/**
	 * This SALARY_DETAILS_QUERY will be used to hold the query name of
	 * employee salary details.
	 * 
	 */
	public static final String SALARY_DETAILS_QUERY = "EmployeeDetailsWithSalarySQL";

	/**
	 * This LABELS_QUERY will be used to hold the query name to retrieve the
	 * labels.
	 * 
	 */
	public static final String LABELS_QUERY = "SelfAssessmentTechnicalLabelsQuery";

	/**
	 * This PARAM_COMPANY_ID will be used to hold the Company ID parameter for
	 * query.
	 * 
	 */
	public static final String PARAM_COMPANY_ID = "CompanyID";
	
	/**
	 * This PROCESS_TYPE_ID will be used to hold the process type id
	 * 
	 */
	public static final String PROCESS_TYPE_ID = "ProcessTypeID";
	
	/**
	 * This PROCESS_TYPE_SK_QUERY will be used to query to fetch process type SK.
	 * 
	 */
	public static final String PROCESS_TYPE_SK_QUERY = "FetchProcessTypeSKSQL";
	
	/**
	 * This NAMED_QUERY_FIND_PROCESS_PREREQUISTE will be used to find the process prerequisite.
	 * 
	 */
	public static final String NAMED_QUERY_FIND_PROCESS_PREREQUISTE = "findProcessPrerequisiteByProcessTypeSKAndPersonFeedBackPeriodsSK";
	
	/**
	 * This PERSON_FEEDBACK_PERIOD_SK will be used as query param.
	 * 
	 */
	public static final String PERSON_FEEDBACK_PERIOD_SK = "personFeedBackPeriodsSK";
	
	/**
	 * This PROCESS_TYPE_SK will be used as query param.
	 * 
	 */
	public static final String PROCESS_TYPE_SK = "processTypesSK";
	
	/**
	 * This FEEDBACK_TYPE will be used as constant for feedback type.
	 * 
	 */
	public static final String FEEDBACK_TYPE = "FeedbackType";
	
	/**
	 * This GET_FEEDBACK_TYPE_FOR_ADMIN_QUERY will be used as constant for get feedback type query.
	 * 
	 */
	public static final String GET_FEEDBACK_TYPE_FOR_ADMIN_QUERY = "GetFeedbackTypeForAdminSql";	
	
	/**
	 * This PERSON_STAGE will be used as constant for person stage.
	 * 
	 */
	public static final String PERSON_STAGE = "PersonStage";
	
	/**
	 * This GET_FEEDBACK_TYPE_QUERY will be used as constant for get feedback type query.
	 * 
	 */
	public static final String GET_FEEDBACK_TYPE_QUERY = "EmployeeGetFeedbackTypeSql";
	
	/**
	 * This FEEDBACK_SK will be used as constant for feedback SK attribute.
	 * 
	 */
	public static final String FEEDBACK_SK = "FeedbackSK";
	
	/**
	 * This GET_FEEDBACK_DETAILS_QUERY will be used as constant for get feedback details constant.
	 * 
	 */
	public static final String GET_FEEDBACK_DETAILS_QUERY = "GetFeedbackDetailsForTechnicalQuery";	
	
	/**
	 * This GET_FEEDBACK_ADDITIONAL_DETAILS_QUERY will be used as constant for get feedback additional details constant.
	 * 
	 */
	public static final String GET_FEEDBACK_ADDITIONAL_DETAILS_QUERY = "GetFeedbackAdditionalDetailsForTechnicalQuery";
	
	/**
	 * This FEEDBACK_DETAIL_SK will be used as constant for feedback details sk.
	 * 
	 */
	public static final String FEEDBACK_DETAIL_SK = "FeedbackdetailsSK";
	
	/**
	 * <p>
	 * This EMAIL_QUEUE_CONTEXT_LOOKUP will be used to hold the queue name which
	 * is used to initiate notification request.
	 * </p>
	 * 
	 */
	public static final String EMAIL_QUEUE_CONTEXT_LOOKUP = "queue/assessmentEmailQueue";
	
	/**
	 * This ASSESSMENT_INITIATION will be used to hold the MessageType for feedback sub process.
	 * 
	 */
	public static final String ASSESSMENT_INITIATION = "ASSMNT_INIT";
	
	/**
	 * This QUERY_NAME_OWNER_MAIL_ID_SQL will be used to hold the owner mail ID query name.
	 * 
	 */
	public static final String QUERY_NAME_OWNER_MAIL_ID_SQL = "getOwnerMailIDSQL";
	
	/**
	 * This QUERY_PARAM_MODULE_NAME will be used to hold the query parameter Module name.
	 * 
	 */
	public static final String QUERY_PARAM_MODULE_NAME = "HRMS";
		
	/**
	 * This QUERY_PARAM_PROCESS_NAME will be used to hold the query parameter Process name.
	 * 
	 */
	public static final String QUERY_PARAM_PROCESS_NAME = "ASSESSMENT";
	
}
