/*
 * Holds command names, message texts and the field-name table for leave encashment detail rows.
 * The static initializer first creates encashmentDetailHashMap and then fills it, so the map is
 * null only while class loading is still under way.
 */
package com.htc.iia.hrms.constants;

import java.util.HashMap;

public class LeaveEncashmentConstants {
	
	/**
	 * These three are public and not final, so a reassignment anywhere changes the value for every
	 * reader.
	 */
	public static String FORM_PARAM_VALUE_CHECK_ADMIN = "HR_ADMIN";
	public static String ADMIN_STATUS_TRUE = "TRUE";
	public static String ADMIN_STATUS_FALSE = "FALSE";

	public static final String CMD_SUBMIT = "Submit";
	public static final String CMD_NEW = "New";
	public static final String CMD_FETCH_ENCASH_AMOUNT = "FetchEncashAmount";
	/**
	 * CMD_FETCH_LEAVE_ENCASHMENT holds Search and CMD_FETCH_LEAVE_READONLY holds readOnly in camel
	 * case, unlike the capitalised Submit and New.
	 */
	public static final String CMD_FETCH_LEAVE_ENCASHMENT = "Search";
	public static final String CMD_FETCH_LEAVE_READONLY = "readOnly";
	public final static String COMPANY_ID = "companyID";
	public static final String USER_MODIFIED = "userModified";
	public static final String DATE_MODIFIED = "dateModified";
	public static final String USER_CREATED = "userCreated";
	public static final String DATE_CREATED = "dateCreated";
	public static final String LEAVE_ENCASHMENT_DETAIL_EB = "com.htc.iia.hrms.db.LeaveEncashDetail";
	public static final String FORWARD_PATH_VIEW = "view";
	public static final String MODE_VIEW = "View";
	public static final String MESSAGE_DELETED_SUCCESSFULLY = "Record Deleted Successfully";
	public static final String NUMBER_GENERATION_CODE_LEAVE_ENCASH="LEAVE_ENCASH";
	public static HashMap<String,String> encashmentDetailHashMap = null;
	
	/**
	 * initializeVariables must come first. Calling initializeEncashmentDetailHashMap before it
	 * would put into a null map and throw NullPointerException.
	 */
	static
	{
		initializeVariables();
		initializeEncashmentDetailHashMap();
	}
	
	private static void initializeVariables()
	{
		encashmentDetailHashMap = new HashMap<String, String>();
	}
	
	private static void initializeEncashmentDetailHashMap()
	{
		// Several keys are renamed: encashDetailSK gives detailSK, numberOfDays gives noOfDays and
		// encashHeaderSK gives headerSK. The details-prefixed audit keys give plain userCreated
		// and dateCreated, the remaining field keys map to themselves, and RowTagName holds ROW.
		encashmentDetailHashMap.put("RowTagName", "ROW");
		encashmentDetailHashMap.put("encashDetailSK", "detailSK");
		encashmentDetailHashMap.put("leaveTypeSK", "leaveTypeSK");
		encashmentDetailHashMap.put("numberOfDays", "noOfDays");
		encashmentDetailHashMap.put("amount", "amount");
		encashmentDetailHashMap.put("availableEncashmentDays", "availableEncashmentDays");
		encashmentDetailHashMap.put("encashmentPercentage", "encashmentPercentage");
		encashmentDetailHashMap.put("encashHeaderSK", "headerSK");
		encashmentDetailHashMap.put("detailsUserCreated", "userCreated");
		encashmentDetailHashMap.put("detailsDateCreated", "dateCreated");
	}

	
}
