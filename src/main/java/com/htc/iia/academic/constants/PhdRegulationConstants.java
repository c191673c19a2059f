package com.htc.iia.academic.constants;

import java.util.HashMap;

/**
 * This is the constants class. It will hold constants of all the value which
 * will be used in PhD Regulation Module.
 * 
 */
public class PhdRegulationConstants { 
	/**
	 * This is a mapping field. we have initialized and used mapping
	 * fields constant for assigning values to mapping object. so that we can get all row values in single string.
	 */
    public static HashMap<String, String> mappingFields;
    
    static{
        // initializeVariables must run first because it creates mappingFields. Filling a null map
        // would throw during class initialization and leave the class unusable.
        initializeVariables();
        initializeCriteriaFields();
    }
    
    private static void initializeVariables() {
        mappingFields = new HashMap<String, String>();
    }
    
    private static void initializeCriteriaFields(){
    	mappingFields.put("RowTagName", "ROW");
    	// The key keeps the qulification spelling, and lookups must use it as it stands. Its value
    	// is qualification.
    	mappingFields.put("qulification", "qualification");
    	mappingFields.put("minimumDuration", "minimumDuration");
        mappingFields.put("maximumDuration", "maximumDuration");
        mappingFields.put("extendedDuration", "extendedDuration");
        mappingFields.put("mode", "mode");
	    mappingFields.put("companyID", "companyID");
	    mappingFields.put("userCreated", "userCreated");
	    mappingFields.put("dateCreated", "dateCreated");
	    mappingFields.put("regulationHeaderSK", "regulationHeaderSK");
	    mappingFields.put("regulationDetailSK", "regulationDetailSK");
	}	
    
    /**
     * SAVE is a String Constant.
     */
    public static final String SAVE = "Save";
    
    /**
     * SEARCH is a String Constant.
     */
    public static final String SEARCH = "Search";
    
    /**
     * DELETE is a String Constant.
     */
    public static final String DELETE = "Delete";
    
	/**
	 * This is a MTECH static constant. created for qualification names.
	 */
	public static final String MTECH = "M.TECH";
	
	/**
	 * This is a PHD static constant. created for qualification names.
	 */
	public static final String PHD = "PH.D";
		
	/**
     * This is the PhdRegulation session bean JNDI name.
     * This JNDI name is used to look up the PhdRegulation session bean.
     */
    public static final String JNDI_ACADEMIC_REGULATION_SESSION_BEAN = "ebap/PhdRegulationSessionBean/remote";
    
    /**
     * Same class name as RegulationConstants.CLASSNAME_REGULATION_DETAIL. Being a string, it is
     * not updated if that class is renamed or moved.
     */
    public static final String CLASSNAME_REGULATION_DETAIL = "com.htc.iia.academic.db.RegulationDetail";
    
}
