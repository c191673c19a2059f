package com.htc.iia.security.constants;

import java.util.HashMap;

/**
 * This class contains the constants used in relation with Process Dependency
 */

public class ProcessDependencyConstants {
	
	/** The Constant SUCCESS represents success in a string. */
	public static final String SUCCESS = "success";
	
	/** The Constant EMPTY_STRING represents empty string. */
	public static final String EMPTY_STRING = "";
		
	public static final String PROCESS_SK = "ProcessSK";
	
	/** Named queries*/
	public static final String QUERY_NAME_FETCH_PROCESS_DEPENDENCIES = "fetchProcessDependencyDetails";
	/**
	 * Named query name. It must match the query definition letter for letter.
	 */
	public static final String SAVE_DEPENDENCY_DETAILS = "saveDependencyDetails";
	
	/**
	 * A fully qualified class name held as text, so moving the class does not update it.
	 */
	public static final String PROCESS_DEPENDENCY = "com.htc.iia.security.db.ProcessDependencyDetails";
	
	/** The Constant processDependencyParams. */

    private static HashMap<String,String> processDependencyparams = new HashMap<String,String>(); // HashMap of process dependency parameters
    
    /** Initialise process dependency parameter mapping. */
    static{
    	processDependencyparams.put("RowTagName", "ROW");
    	processDependencyparams.put("processDependencySk", "processDependencySk");
    	processDependencyparams.put("processSkRef", "processSkRef");
    	processDependencyparams.put("dependencyType", "dependencyType");
    	processDependencyparams.put("sequenceNumber", "sequenceNumber");
    	processDependencyparams.put("mode", "mode");
    	// Every other entry maps a name to itself. Only status maps to a different name,
    	// activeFlag.
    	processDependencyparams.put("status","activeFlag");
    	processDependencyparams.put("remarks","remarks");
    	processDependencyparams.put("activeDate", "activeDate");
    	processDependencyparams.put("userCreated", "userCreated");
    	processDependencyparams.put("dateCreated", "dateCreated");
    	
    } 
    
    /**
     * @return Returns the processDependencyParams.
     */  
    public static HashMap<String,String> getProcessDependencyXmlVoMapping() {
        // Returns the shared static map itself. Anything a caller adds or removes changes the
        // mapping for every later caller.
        return processDependencyparams;
    }
    
    public static final String MODE_CREATE = "create"; 
    
    public static final String MODE_UPDATE = "update";
    
    public static final String MODE_DELETE = "delete";
        
    /**
     * Remote lookup name. The ebap/ prefix and the /remote suffix are part of the exact name.
     */
    public static final String JNDI_PROCESS_DEPENDENCY_SESSION_BEAN = "ebap/ProcessDependencySessionBean/remote";

}
