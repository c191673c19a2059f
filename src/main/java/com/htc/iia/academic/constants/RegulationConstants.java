package com.htc.iia.academic.constants;

import java.util.HashMap;

/**
 * This is the constants class. It will hold constants of all the value which
 * will be used in Regulation Module.
 * 
 */
public class RegulationConstants { 
	/**
	 * This is a mapping field. we have initialized and used mapping
	 * fields constant for assigning values to mapping object. so that we can get all row values in single string.
	 */
    public static HashMap<String, String> mappingFields;
    
    static{
        // initializeVariables has to come before initializeFeedbackFields, which puts into the map
        // it creates. Reversing them throws during class initialization.
        initializeVariables();
        initializeFeedbackFields();
    }
    
    private static void initializeVariables() {
        mappingFields = new HashMap<String, String>();
    }
    
    private static void initializeFeedbackFields(){
        mappingFields.put("RowTagName", "ROW");
        mappingFields.put("regulationHeaderSK", "regulationHeaderSK");
        mappingFields.put("regulationDetailSK", "regulationDetailSK");
	    mappingFields.put("subjectSK", "subjectSK");
	    mappingFields.put("courseSemSK", "courseSemSK");
	    // The key ismandatory is all lower-case while its value is isMandatory, and HashMap keys
	    // are matched case-sensitively.
	    mappingFields.put("ismandatory", "isMandatory");
	    mappingFields.put("mode", "mode");
	    mappingFields.put("companyID", "companyID");
	    mappingFields.put("userCreated", "userCreated");
	    mappingFields.put("dateCreated", "dateCreated");
    }  
    
    /**
     * SEMESTER holds a name, not a semester value.
     */
    public static final String SEMESTER = "fetchMappedSemesterForCourse";
    
    public static final String COURSESK = "courseSK";
    
    public static final String COURSETYPESK = "courseTypeSK";
    
    public static final String COURSETYPECODE = "CourseTypeCode";
    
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
     * This is the Regulation session bean JNDI name.
     * This JNDI name is used to look up the Regulation session bean.
     */
    public static final String JNDI_ACADEMIC_REGULATION_SESSION_BEAN = "ebap/RegulationSessionBean/remote";
    
    /**
     * This class and PhdRegulationConstants share the constant names SAVE,
     * JNDI_ACADEMIC_REGULATION_SESSION_BEAN and CLASSNAME_REGULATION_DETAIL. The JNDI values
     * differ, so the import decides which bean name is used.
     */
    public static final String CLASSNAME_REGULATION_DETAIL = "com.htc.iia.academic.db.RegulationDetail";
    
}
