/*
 * Holds the batch details screen's keys, query names, JNDI names and two field mappings for
 * student rows in a batch: a general one and one for OTC batches. Both maps are built by their
 * field initializers and filled in the single static block during class loading. Each getter
 * returns its shared instance.
 */
package com.htc.iia.academic.constants;

import java.util.HashMap;

/**
 * Constants used in Batch Details.
 * 
 */
public class BatchDetailsConstants {
	/**
	 * Names BatchDetail, unlike BatchCodeGenerationConstants, which names BatchDetails.
	 */
	public static final String BATCH_DETAILS_ENTITY = "com.htc.iia.academic.db.BatchDetail";
	public static final String ERROR_IN_SAVING = "Unable to save the batch details.";
	public static final String ERROR_IN_FETCH = "Unable to fetch the batch details.";
	public static final String PARAM_COURSE_SK = "courseSK";
	public static final String PARAM_COURSE_TYPE_SK = "courseTypeSK";
	public static final String PARAM_BATCH_SK = "batchSK";
	/**
	 * Same query name and command value as in BatchCodeGenerationConstants.
	 */
	public static final String PARAM_BATCH_SQL = "BatchDropDownDetailsSQL";
	public static final String FORM_PARAM_VALUE_CMD_FETCH_BATCH = "fetchBatch";
	/**
	 * Document sub type code BATCH, separate from the course-based document types in
	 * AcademicApprovalConstants.
	 */
	public static final String DOCUMENT_SUBTYPE_CODE_BATCH = "BATCH";
	public static final String QUERY_PARAM_PERSONSK = "personSK";
	public static final String QUERY_PARAM_BPSK = "businessPartnerSK";
	public static String SQL_NAME_PERSON_DETAILS = "PersonDetailsSQL";
	public static final String ATTRIBUTE_BATCH_VO = "BATCHVO";
        	/**
        	 * The second name repeats the value of BatchCodeGenerationConstants' JNDI constant.
        	 */
        	public static final String JNDI_ACADEMIC_BATCH_DETAILS_SESSION_BEAN = "ebap/BatchDetailsSessionBean/remote";
        	public static final String JNDI_ACADEMIC_BATCH_CODE_GENERATION_SESSION_BEAN = "ebap/BatchCodeGenerationSessionBean/remote";
	private static HashMap<String, String> hMapBachDetailsMapping = new HashMap<String, String>();
        	private static HashMap<String, String> hMapOTCBachDetailsMapping = new HashMap<String, String>();
	
    static {
    	
        // General student-in-batch mapping: eight field entries, each mapping a name to itself,
        // plus RowTagName giving ROW.
        hMapBachDetailsMapping.put("RowTagName", "ROW");
        hMapBachDetailsMapping.put("studentSk", "studentSk");
        hMapBachDetailsMapping.put("studentRegistrationNbr", "studentRegistrationNbr");
        hMapBachDetailsMapping.put("name","name");
        hMapBachDetailsMapping.put("status","status");
        hMapBachDetailsMapping.put("dateOfDiscontinue","dateOfDiscontinue");
        hMapBachDetailsMapping.put("studentDOJString","studentDOJString");
        hMapBachDetailsMapping.put("station","station");
        
        hMapBachDetailsMapping.put("remarks","remarks");
        
        
        // OTC mapping: the same entries as the general one plus dateOfDeparture, nine field
        // entries in all.
        hMapOTCBachDetailsMapping.put("RowTagName", "ROW");
        hMapOTCBachDetailsMapping.put("studentSk", "studentSk");
        hMapOTCBachDetailsMapping.put("studentRegistrationNbr", "studentRegistrationNbr");
        hMapOTCBachDetailsMapping.put("name","name");
        hMapOTCBachDetailsMapping.put("status","status");
        hMapOTCBachDetailsMapping.put("dateOfDiscontinue","dateOfDiscontinue");
        hMapOTCBachDetailsMapping.put("studentDOJString","studentDOJString");
        hMapOTCBachDetailsMapping.put("dateOfDeparture","dateOfDeparture");
        hMapOTCBachDetailsMapping.put("station","station");
        hMapOTCBachDetailsMapping.put("remarks","remarks");
        
        
    }

    /**
     * Returns the BatchDetailsMapping.
     * 
     * @return 
     */
    public static HashMap<String, String> getBatchDetailsMapping() {
        // Returns the general map instance shared by all callers.
        return hMapBachDetailsMapping;
    }
    
    /**
     * Returns the OTCBatchDetailsMapping.
     * 
     * @return 
     */
    public static HashMap<String, String> getOTCBatchDetailsMapping() {
    	// Returns the OTC map, the only one of the two holding dateOfDeparture; it is shared, not
    	// copied.
    	return hMapOTCBachDetailsMapping;
    }
}
