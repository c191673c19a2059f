package com.htc.iia.academic.constants;

import java.util.HashMap;

/**
 * This is the constants class. It will hold constants of all the value which
 * will be used in Training Kit Module.
 * 
 */
public class TrainingkitConstants { 
	/**
	 * This is a mapping field. we have initialized and used mapping
	 * fields constant for assigning values to mapping object. so that we can get all row values in single string.
	 */
    public static HashMap<String, String> className;
    public static HashMap<String, String> trainingHashMap;
    
    static{
        // initializeVariables must run before the two fill methods, which put into the maps it
        // creates.
        initializeVariables();
        initializeClassName();
        initializeQualificationHashMap();        
    }
    
    private static void initializeVariables() {
    	className = new HashMap<String, String>();
    	trainingHashMap = new HashMap<String, String>();
    }
    
    private static void initializeClassName()
    {
        className.put("trainingkit",     "com.htc.iia.academic.db.Trainingkit");
                
    }
    
    
    
    /**
     * This method fills trainingHashMap and adds no qualification entries.
     */
    private static void initializeQualificationHashMap(){
    	trainingHashMap.put("RowTagName", "ROW");
    	trainingHashMap.put("courseBatchTrainingKitSK", "courseBatchTrainingKitSK");
    	trainingHashMap.put("frequencyType", "issueFrequency");
    	// optionalType maps to isMandatory and courseMateriailSK to trainingkitSK. Keys keep their
    	// spelling and are case-sensitive.
    	trainingHashMap.put("optionalType", "isMandatory");
    	trainingHashMap.put("quantity", "quantity");
    	trainingHashMap.put("courseMateriailSK", "trainingkitSK");
    	trainingHashMap.put("courseSK", "courseSK");
    	trainingHashMap.put("batchSK", "batchSK");
    	trainingHashMap.put("usageType", "usageType");

    	trainingHashMap.put("userCreated", "userCreated");
    	trainingHashMap.put("dateCreated", "dateCreated");
    	trainingHashMap.put("mode", "mode");    	
    }   
    
    /**
     * Command texts are title case (Save, Load, Delete) and match under equals only with that
     * case.
     */
    public static final String PARAM_CMD_SAVE = "Save";
    public static final String PARAM_VALUE_CMD_LOAD = "Load";
    public static final String PARAM_CMD_DELETE = "Delete";

    public static final String PARAM_BATCH_SK = "batchSK";
    public static final String PARAM_COURSE_SK = "courseSK";
    public static final String PARAM_USAGE_TYPE = "usageType";
    
    
}
