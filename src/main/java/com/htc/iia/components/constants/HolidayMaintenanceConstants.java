/*
 * Names the command parameter, message key and find forward path for holiday maintenance.
 */
package com.htc.iia.components.constants;

public class HolidayMaintenanceConstants {
	
	public static final String FORM_PARAM_NAME_COMMAND = "command";
	public static final String KEY_MESSAGE="Message";
	public static final String FORWARD_PATH_FIND="find";
	

}
