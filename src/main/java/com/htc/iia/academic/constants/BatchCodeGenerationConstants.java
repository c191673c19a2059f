/*
 * Holds the names used for batch code generation: an entity class name, error messages, request
 * and query keys, code-type keys and the JNDI name of its session bean. It also holds one field
 * mapping for batch rows, filled in a static block during class loading.
 */
package com.htc.iia.academic.constants;

import java.util.HashMap;

/**
 *  Constants used in Batch Code Generation.
 */
public class BatchCodeGenerationConstants {
	/**
	 * Names BatchDetails, whereas BatchDetailsConstants.BATCH_DETAILS_ENTITY names BatchDetail.
	 */
	public static final String BATCH_DETAILS_ENTITY = "com.htc.iia.academic.db.BatchDetails";
	public static final String ERROR_IN_SAVING = "Unable to save the batch details.";
	public static final String ERROR_IN_FETCH = "Unable to fetch the batch details.";
	public static final String ERROR_IN_GENERATING_CODE="Unable to generate the batch codes.";
	public static final String PARAM_BATCH_SK = "batchSK";
	public static final String PARAM_BATCH_SQL = "BatchDropDownDetailsSQL";
	public static final String FORM_PARAM_VALUE_CMD_FETCH_BATCH = "fetchBatch";
	/**
	 * Keys for the three kinds of batch code: short term, long term and OTC.
	 */
	public static final String SHORT_TERM_BATCH_CODE="SHORT_TERM_BATCH_CODE";
	public static final String LONG_TERM_BATCH_CODE="LONG_TERM_BATCH_CODE";
	public static final String OTC_BATCH_CODE="OTC_BATCH_CODE";
	/**
	 * Same JNDI name as BatchDetailsConstants.JNDI_ACADEMIC_BATCH_CODE_GENERATION_SESSION_BEAN.
	 */
	public static final String JNDI_ACADEMIC_BATCH_CODE_GENERATION_SESSION_BEAN = "ebap/BatchCodeGenerationSessionBean/remote";
	private static HashMap<String, String> hMapBachDetailsMapping = new HashMap<String, String>();
    static {
    	
    	// Apart from RowTagName, which gives the row tag ROW, every entry maps a name to itself.
    	// It covers batch header fields such as code, venue, dates and status.
    	hMapBachDetailsMapping.put("RowTagName", "ROW");
    	hMapBachDetailsMapping.put("batchSK", "batchSK");
    	hMapBachDetailsMapping.put("batchCode","batchCode");
    	hMapBachDetailsMapping.put("batchDescription","batchDescription");
    	hMapBachDetailsMapping.put("batchVenue","batchVenue");
    	hMapBachDetailsMapping.put("actualStartDate","actualStartDate");
    	hMapBachDetailsMapping.put("actualEndDate","actualEndDate");
    	hMapBachDetailsMapping.put("targetStateDescription","targetStateDescription");
    	hMapBachDetailsMapping.put("targetGroup","targetGroup");
    	hMapBachDetailsMapping.put("statusDescription","statusDescription");
    	
    }

    /**
     * Returns the BatchDetailsMapping.
     * 
     * @return 
     */
    public static HashMap<String, String> getBatchDetailsMapping(){
        	// Returns the shared map instance.
        	return hMapBachDetailsMapping;
        
    }
}
