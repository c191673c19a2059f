/*
 * Holds string constants for the HOD recommendation screens: control type names, form parameter
 * names, stage values, a forward path and an exception message.
 */
package com.htc.iia.hrms.constants;

public class HODRecommendationConstants {
	//Control type constants
	public static String	CONTROL_TYPE_TEXTAREA		= "TEXTAREA";
	public static String 	CONTROL_TYPE_LIST			= "LIST";
	public static String	FEEDBACK_SK					= "feedbackSK";
	//Form parameter name constants
	public static String FORM_PARAM_NAME_LABELS_LIST = "LABELS_LIST";
	public static String APPROVER_STAGE_HOD = "HOD";
	/**
	 * Same HOD text as APPROVER_STAGE_HOD but a separate, non-final field, so reassigning one
	 * leaves the other unchanged.
	 */
	public static String ASSESSMENT_STAGE_HOD = "HOD";
	public static String FORWARD_PATH_READONLY = "readonly";
	
	public static final String FORM_PARAM_NAME_ASSESSMENT_YEAR				= "year";
	public static final String FORM_PARAM_NAME_ASSESSMENT_FROM_DATE			= "fromDate";
	public static final String FORM_PARAM_NAME_ASSESSMENT_TO_DATE			= "toDate";
	public static final String FORM_PARAM_NAME_ASSESSMENT_FEEDBACK_PERIOD_SK= "feedbackPeriodSK";
	
	public static final String EXCEPTION_MESSAGE_FEEDBACK_TYPE_NOT_AVAILABLE= "Unable to complete the transaction. Reason: Feedback type not available.";

}
