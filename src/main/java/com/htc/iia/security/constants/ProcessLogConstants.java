package com.htc.iia.security.constants;

/**
 * This class contains constants used in ProcessLog components.
 *  
 */
public class ProcessLogConstants {

	/** The Constant FORWARD_PATH_SUCCESS. */
	public static final String FORWARD_PATH_SUCCESS = "success";
	
	/** The Constant FORWARD_PATH_FAILURE. */
	public static final String FORWARD_PATH_FAILURE = "failure";
	
	/** The Constant FORM_PARAM_NAME_PROCESS_CODE. */
	public static final String FORM_PARAM_NAME_PROCESS_CODE = "processCode";
	
	/** The Constant FORM_PARAM_NAME_KEY_MESSAGE. */
	public static final String FORM_PARAM_NAME_KEY_MESSAGE = "Message";
	
	/** The Constant NO_MAPPING_ERROR_MESSAGE. */
	public static final String NO_MAPPING_ERROR_MESSAGE = "No mapping found for the given process. <br>Please contact administrator";
	
	/** The Constant PROCESS_CODE_MISSING_ERROR_MESSAGE. */
	public static final String PROCESS_CODE_MISSING_ERROR_MESSAGE = "Process code missing from the request.";
}
