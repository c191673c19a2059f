package com.htc.iia.hrms.constants;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The Class RecruitmentConstants.
 *
 */
public class RecruitmentConstants {

	/** The candidate screening map params. */
	private  static HashMap<String, String> candidateScreeningMapParams = new HashMap<String, String>();
	
	/** The vacancy stage list. */
	public static ArrayList<String> vacancyStageList = new ArrayList<String>();
	
	/** The Constant FORM_PARAMVALUE_HDN_XML. */
	public final static String FORM_PARAMVALUE_HDN_XML ="candidateSelectionXML";
	
	/** The Constant COMPANY_ID. */
	public static final String COMPANY_ID 				= "companyID";
    
    /** The Constant USER_MODIFIED. */
    public static final String USER_MODIFIED 			= "userModified";
	
	/** The Constant DATE_MODIFIED. */
	public static final String DATE_MODIFIED 			= "dateModified";
    
    /** The Constant USER_CREATED. */
    public static final String USER_CREATED 			= "userCreated";
    
	/** The Constant DATE_CREATED. */
	public static final String DATE_CREATED 			= "dateCreated";
	
	/** The Constant CMD_SAVE. */
	public static final String CMD_SAVE 				= "save";
	
	/** The Constant CMD_SUBMIT. */
	public static final String CMD_SUBMIT 				= "submit";
	
	/** The Constant CANDIDATE_SCREENING_DETAIL. */
	public static final String CANDIDATE_SCREENING_DETAIL 	= "candidateScreeningDetails";
    
    /** The Constant PERSON_VACANCY_DETAIL. */
    public static final String PERSON_VACANCY_DETAIL 	= "personVacancyDetails";
	
	/** The Constant STAGE_SELECTED. */
	public static final String STAGE_SELECTED 			= "SELECTED";
	
	/** The Constant STAGE_REJECTED. */
	public static final String STAGE_REJECTED 			= "REJECTED";
	
	/** The Constant STAGE_SCREENED. */
	public static final String STAGE_SCREENED 			= "SCREENED";
	
	/** The Constant STAGE_CALL_LTR_SENT. */
	public static final String STAGE_CALL_LTR_SENT 		= "CALL_LTR_SENT";
	
	/** The Constant STAGE_OFFER_LTR_SENT. */
	public static final String STAGE_OFFER_LTR_SENT 	= "OFFER_LTR_SENT";
	
	/** The Constant STAGE_OFFER_ACC. */
	public static final String STAGE_OFFER_ACC 			= "OFFER_ACCEPTED";
	
	/** The Constant STAGE_OFFER_NOT_ACC. */
	public static final String STAGE_OFFER_NOT_ACC 		= "OFFER_NOT_ACEPT";
    
    /** The Constant VACN_STAGE_OFFER. */
    public static final String VACN_STAGE_OFFER 		= "OFFER";
    
    /** The Constant STAGE_SCREENING. */
    public static final String STAGE_SCREENING 		    = "SCREENING";
    
    /** The Constant STAGE_SELECTION. */
    public static final String STAGE_SELECTION 		    = "SELECTION";
    
    /** The Constant RECRUITMENT_VO. */
    public static final String RECRUITMENT_VO  			= "com.htc.iia.hrms.vo.RecruitmentVO";
    
    /** The Constant PARAM_GENERATE_LETTER. */
    public static final String PARAM_GENERATE_LETTER 	= "GENERATE_LETTER";
    
    /** The Constant PARAM_SAVE_LETTER_INFO. */
    public static final String PARAM_SAVE_LETTER_INFO 	= "SAVE_LETTER_INFO";
    
    /** The Constant QUERY_PARAM_LOGGEDIN_PERSON_SK. */
    public static final String QUERY_PARAM_LOGGEDIN_PERSON_SK                = "loggedInPersonSK";
    
    /** The Constant QUERY_PARAM_CANDIDATE_FOR. */
    public static final String QUERY_PARAM_CANDIDATE_FOR                     = "candidateFor";
    
    /** The Constant QUERY_PARAM_VACANCY_SK. */
    public static final String QUERY_PARAM_VACANCY_SK                        = "vacancySK";
    
    /** The Constant QUERY_NAME_COMMITTEE_MEMBER_SQL. */
    public static final String QUERY_NAME_COMMITTEE_MEMBER_SQL               = "FetchCommitteeMemberApprovalFlag";
    
    public static final String FORWARD_PATH                                                = "view";
    
    /**
     * Same text as NodueConstants.FORM_PARAM_VALUE_CHECK_ADMIN, which is not final, so the two can
     * differ at runtime.
     */
    public static final String  CONSTANT_FOR_ADMIN                                         = "HR_ADMIN";
    
    public static final String REQ_PARAM_COMMITTEE_MEMBER_APPROVALFLAG        = "approvalFlag";
    
    /**
     * Request parameter name, and the next two constants are two of its values.
     */
    public static final String REQ_PARAM_COMMAND             = "screenParameter";
    
    public static final String REQ_PARAM_COMMAND_VALUE       = "onLoad";
    
    public static final String REQ_PARAM_SEARCH_VALUE        = "search";
    
	static{
		  // The STAGE_ constants used below are compile-time constants, so they are set wherever
		  // this block sits. The map and list are declared above it, so they already exist here.
		  candidateScreeningMapParams.put("RowTagName", "ROW");
		  candidateScreeningMapParams.put("personSK", "personSK");
		  candidateScreeningMapParams.put("personName", "personName");
		  candidateScreeningMapParams.put("status", "status");
		  candidateScreeningMapParams.put("waitingListNumber", "waitingListNumber");
		  candidateScreeningMapParams.put("marks", "marks");
		  candidateScreeningMapParams.put("reportingDate", "reportingDate");
		  
		  // Holds five stages, in an order that differs from their declaration order.
		  // CALL_LTR_SENT and OFFER_LTR_SENT are left out. The list is public and mutable, so any
		  // caller can change it for all.
		  vacancyStageList.add(STAGE_SELECTED);
		  vacancyStageList.add(STAGE_SCREENED);
		  vacancyStageList.add(STAGE_REJECTED);
		  vacancyStageList.add(STAGE_OFFER_ACC);
		  vacancyStageList.add(STAGE_OFFER_NOT_ACC);
	}
	
	/**
	 * Gets the candidate screening xml mapping.
	 *
	 * @return the candidate screening xml mapping
	 */
	public static HashMap<String, String> getCandidateScreeningXmlMapping(){
		// Returns the shared map, not a copy.
		return candidateScreeningMapParams;
	}
}
