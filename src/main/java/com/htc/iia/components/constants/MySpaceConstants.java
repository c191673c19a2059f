/*
 * Collects the request parameter names, command values, forward names, document codes and message
 * texts for one module's screens as string constants. FORWARD_PATH_INIT and
 * FORM_PARAM_VALUE_CMD_INIT hold the same value, "init", so equal strings serve two roles.
 */
package com.htc.iia.components.constants;

public class MySpaceConstants {

	
	public static final String PARAM_VALUE_CODE = "code";
	public static final String FORM_PARAM_NAME_COMMAND = "command";
	public static final String FORWARD_PATH_SUCCESS = "success";
	public static final String FORWARD_PATH_INIT    = "init";
	
	public static final String FORM_PARAM_VALUE_CMD_OPEN = "open";
	
	public static final String CODE_NO_DUE_CERTIFICATE = "NO_DUE_CERTIFICATE";
	
	public static final String CODE_VEHICLE_REQUEST = "VEHICLE_REQUEST";
	
	public static final String FORM_PARAM_NAME_KEY_MESSAGE = "Message";
	
	public static final String FORM_PARAM_VALUE_CMD_INIT = "init";
	
	public static final String CODE_MISSING_ERROR_MESSAGE = "No mapping found for the given document type.";
	/**
	 * This message contains an HTML line-break tag, so it reads correctly only on a page that
	 * renders markup instead of escaping it.
	 */
	public static final String NO_MAPPING_ERROR_MESSAGE = "No mapping found for the given code. <br>Please contact administrator";
	public static final String FORWARD_PATH_FAILURE = "failure";
	public static final String FORWARD_PATH_PAYSLIP = "payslip";
	
	
	
}
