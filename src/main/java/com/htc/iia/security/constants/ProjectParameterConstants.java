/*
 * Holds the request, form and audit-field name constants for project parameters, plus two public
 * maps that the static initializer fills once when the class loads. The initializer first creates
 * both maps, then adds one class-name entry and the project-parameter key pairs.
 */
package com.htc.iia.security.constants;

import java.util.HashMap;

/**
 * This class contains the constants used in relation with Project Parameter mapping
 */

public class ProjectParameterConstants {
	
	/**
	 * Public and not final, so any caller can replace these maps or change their entries after
	 * loading.
	 */
	public static HashMap<String,String> className;
    public static HashMap<String,String> projectParameterHashMap;
    
    public static final String COMPANY_ID="companyID";
    public static final String USER_CREATED="userCreated";
    public static final String DATE_CREATED="dateCreated";
    public static final String USER_MODIFIED="userModified";
    public static final String DATE_MODIFIED="dateModified";
	
	/** Form parameter name for the command. */
	
	public static final String FORM_PARAM_NAME_COMMAND ="Cmd";
	
	/** Form parameter values for the command.*/
	
	public static final String FORM_PARAM_VALUE_SAVE ="save"; 
	public static final String FORM_PARAM_VALUE_DELETE ="delete"; 
	public static final String FORM_PARAM_VALUE_UPDATE ="update";
	public static final String FORM_PARAM_VALUE_CMD_INIT ="init";
	
	/** Constants to pass module name from Request/Query.*/
	public static final String REQUEST_PARAM_NAME_MODULE ="module";
	public static final String REQUEST_PARAM_NAME_IS_PURCHASE ="isPurchase";
	public static final String REQUEST_PARAM_NAME_CHILD_NODE ="childNode";
   
    static{
    	// initializeVariables must run first, because the two later calls put into the maps it
    	// creates and would throw NullPointerException if the order were swapped.
    	initializeVariables();
    	initializeClassName();
    	initializeProjectParameterHashMap();
    }
    
    private static void initializeVariables(){
    	className = new HashMap<String,String>();
    	projectParameterHashMap = new HashMap<String,String>();
    }
    private static void initializeClassName(){
    	className.put("projectParameter", "com.htc.iia.components.db.ProjectParameter");
    }
    
    /**
     * Each key is paired with a name that can differ from it, for example parameterValue is stored
     * against userDefined1 and parameterCode against projectParameterID.
     */
    private static void initializeProjectParameterHashMap(){
    	projectParameterHashMap.put("RowTagName", "ROW");
    	projectParameterHashMap.put("parameterSK", "projectParameterSK");
    	projectParameterHashMap.put("parameterCode", "projectParameterID");
    	projectParameterHashMap.put("parameterValue", "userDefined1");
    	projectParameterHashMap.put("isBAP", "isBAP");
    }
}
