package com.htc.iia.academic.constants;

import java.util.HashMap;

/**
 * Class Name: DTERegistrationConstants
 */

public class DTERegistrationConstants {

	/**
	 * query used to checked the registration status for DTE student.
	 */
	
	public static final String QUERY_FOR_DTE_STATUS = "DTEStatusSQL";
	
	/**
	 * query used to search the student details
	 */
	public static final String QUERY_FOR_DTE_SEARCH = "DTESearchSQL";
	
	/**
	 * query used for the DTE batch update
	 */
	public static final String QUERY_FOR_DTE_BATCH_UPDATE = "DTEBatchUpdateSQL";
	
	/**
	 * query used for retrieving student details 
	 */
	public static final String STUD_SEM_DETAIL_SQL = "StudentSemesterDetailSQL";
	
	/**
	 * parameters to fetch the StudentSk.
	 */
	public static final String PARAM_STUDENT_SK = "studentSK";
	
	/**
	 * constant for a command "Submit".
	 */
	public static final String PARAM_SUBMIT = "Submit";
	
	/**
	 * To store the candidateSk.
	 */
	public static final String PARAM_CANDIDATE_SK = "CandidateSK";

	/**
	 * To store the registerMasterSK.
	 */
	public static final String PARAM_REGISTER_MASTER_SK = "RegMasterSK";
	
	/**
	 * query used to fetch the registration detail of a candidate
	 */
	public static final String QUERY_FOR_GET_REG_DETAIL = "GetCandiateRegDetailSKSQL";
	
	/**
	 * candidate mapping for the candidate details 
	 */
	public static final String CANDIDATE_DETAILS_DB = "com.htc.iia.academic.db.AcademicCandidate";
	
	
	/**
	 * Several keys differ from their values, e.g. participantName maps to candidateMiddleName,
	 * participantSK to candidateSK and institutionDesc to instituteCode. Renaming either side
	 * breaks that pairing.
	 */
	private static HashMap<String, String> hMapMapping = new HashMap<String, String>();

	static {
		hMapMapping.put("RowTagName", "ROW");
		hMapMapping.put("participantName", "candidateMiddleName");
		hMapMapping.put("designation", "designation");
		hMapMapping.put("institutionSK", "instituteDetailsSK");
		hMapMapping.put("participantSK", "candidateSK");
		hMapMapping.put("status", "status");
		// Case differs between key and value here, companyID versus companyId, and HashMap lookups
		// are case-sensitive.
		hMapMapping.put("companyID", "companyId");
		hMapMapping.put("userCreated", "userCreated");
		hMapMapping.put("dateCreated", "dateCreated");
		hMapMapping.put("candidateType", "candidateType");
		hMapMapping.put("applicationDate", "applicationDate");
		hMapMapping.put("institutionDesc", "instituteCode");
		hMapMapping.put("mode","mode");
		hMapMapping.put("instituteTypeSK","instituteTypeSK");
	}

	/**
	 * 
	 * Static Getter method only return static variables as reference
	 * 
	 * <p>
	 * Method Name : getCandidateMapping
	 * </p>
	 * 
	 * @return the candidate field mapping
	 */
	public static HashMap<String, String> getCandidateMapping() {
		// No copy is made, so a put or remove by any caller persists for every later caller while
		// the class is loaded.
		return hMapMapping;
	}
}
