/*
 * Holds exam result upload constants plus two static maps set up once at class load. className is
 * a public map from a short name to a class name, and hMapMapping is returned by getXMLMapping.
 * The static block depends on call order, creating className before filling it.
 */
package com.htc.iia.academic.constants;

import java.util.HashMap;

/**
 * Class Name:ExamResultUploadConstants
 */

public class ExamResultUploadConstants {

	
	public final static String MARK_TYPE_INTERNAL = "INTERNAL";
	public final static String MARK_TYPE_EXTERNAL = "EXTERNAL";
	public final static String MARK_TYPE_BOTH = "BOTH";
	
	public final static String FETCH_MARK_TYPE = "FetchMarkTypeSKSQL";
	
	public final static String FETCH_STUDENT_DETAILS = "FetchAllStudentDetails";
	
	public final static String FETCH_SUBJECT_DETAILS = "FetchAllSubjectDetails";
	
	public final static String FETCH_SUBJECT_SK_DETAILS = "FetchSubjectDetails";
	
	public final static String PARAM_BATCH_SK = "batchSK";
	
	public final static String CMD_DELETE = "Delete";
	
	public final static String CMD_DOWNLOAD = "Download";
	
	public final static String CMD_OPEN = "Open";
	
	public final static String BATCH_DROPDOWN_SQL = "UploadBatchDropDownSQL";
	
	public final static String FETCH_MAX_MARK_SQL = "fetchSubjectMaxMarkSQL";
	
	public static final String FETCH_ERROR_DETAIL_SQL = "fetchExamResultErrorDetail";
	
	public static final String FETCH_ALLOWANCE_ERROR_DETAIL_SQL = "fetchAllowancePaymentErrorDetail";
	
	public static HashMap<String, String> className;


	private static HashMap<String, String> hMapMapping;
	
	static{
		// This call must run before initializeClassName, which calls put on className and would
		// throw a NullPointerException while className is still null.
		initializeVariables();
		initializeClassName();
		// hMapMapping has no initializer, so it is null until this line runs; getXMLMapping
		// returns this same instance on every call.
		hMapMapping = new HashMap<String, String>();
		hMapMapping.put("RowTagName", "ROW");
		hMapMapping.put("studentSk", "studentSK");
		hMapMapping.put("detailSk", "examResultDetailSK");
		hMapMapping.put("mark", "mark");
	}

	public static HashMap<String, String> getXMLMapping() {
	    return hMapMapping;
	}

	private static void initializeVariables() {
		className = new HashMap<String, String>();
	}

	private static void initializeClassName() {
		className.put("examResultDetail",
				"com.htc.iia.academic.vo.ExamResultDetailVO");
	}
	
}
