/*
 * Constants for adhoc payments and salary arrears. A static initializer fills two maps: one from a
 * screen key to an entity class name, and one from the field keys of a salary arrear row to their
 * XML or value-object names. Command and message strings sit alongside them.
 */
package com.htc.iia.hrms.constants;

import java.util.HashMap;

public class AdhocPaymentConstants {
	/**
	 * Both maps are public and non-final, so any class can replace or change them.
	 */
	public static HashMap<String, String> className;
	public static HashMap<String, String> salaryArrearHashMap;
	
	public static final String EXCEPTION_MESSAGE = "exception";
	public static final String REQUEST_PARAM_MESSAGE = "message";
	public static final String ARREAR_TYPE_BONUS = "BONUS";
	public static final String CMD_FETCH_BONUS = "FindBonusDetails";
	public static final String CMD_FETCH_ARREAR_AMOUNT="FetchArrearAmount";
	public static final String CMD_DISPLAY_ARREARS="DisplayArrears";
	public static final String CMD_DISPLAY_BONUS="DisplayBonus";
	public static final String CMD_DISPLAY_ARREARS_READONLY = "DisplayReadonlyArrears";
	public static final String FORWARD_PATH_READONLY =  "readonly";

	
	

	static {
		// The order of these calls matters. initializeVariables must create the maps first, or the
		// put calls in the next two methods throw NullPointerException.
		initializeVariables();
		initializeClassName();
		initializeSalaryArrearHashMap();
	}
	private static void initializeVariables(){
		className = new HashMap<String, String>();
		salaryArrearHashMap = new HashMap<String, String>();
	}
	private static void initializeClassName() {

		// Emoluments
		className.put("salaryArrear", "com.htc.iia.hrms.db.SalaryArrear");
		
	}

	private static void initializeSalaryArrearHashMap() {
		// "RowTagName" names the row element "ROW" instead of mapping a field.
		salaryArrearHashMap.put("RowTagName", "ROW");
		salaryArrearHashMap.put("arrearSK", "arrearSK");
		salaryArrearHashMap.put("edTypeSK", "earningsDeductionsTypeSK");
		salaryArrearHashMap.put("payPeriodSK", "payPeriodSK");
		salaryArrearHashMap.put("actualPayHeaderSK", "actualPayHeaderSK");
		// Some keys differ from their values: earnedAmount maps to currentAmount, incrementAmount
		// to incrementedAmount, and amountPayable to arrearAmount.
		salaryArrearHashMap.put("earnedAmount", "currentAmount");
		salaryArrearHashMap.put("incrementAmount", "incrementedAmount");
		salaryArrearHashMap.put("amountPayable", "arrearAmount");
		salaryArrearHashMap.put("userCreated", "userCreated");
		salaryArrearHashMap.put("dateCreated", "dateCreated");
	}

}
