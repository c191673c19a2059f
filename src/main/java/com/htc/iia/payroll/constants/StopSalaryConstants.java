/*
 * Holds the stop-salary and pay-salary message texts and page variable names, plus two maps filled
 * once by the static initializer. One map ties the key StopSalary to a fully qualified class name.
 * The other pairs stop-salary field names with property names. The maps stay null until the class
 * initializes, and they are filled in a fixed order.
 */
package com.htc.iia.payroll.constants;

import java.util.HashMap;

public class StopSalaryConstants {

	/**
	 * This hash map is for the class.
	 */
	public static HashMap<String, String> className;

	/**
	 * This hash map is for stop salary page
	 */
	public static HashMap<String, String> actualPayHeaderMap;

	// error message
	public static final String MESSAGE_NO_RECORD_FOUND = "NORECORDFOUND";
	public static final String MESSAGE_UNABLE_TO_PAY_SALARY = "Unable to perform the pay salary.";
	public static final String MESSAGE_UNABLE_TO_STOP_SALARY = "Unable to perform the stop salary.";
	public static final String MESSAGE_UNABLE_TO_DELETE = "Unable to delete record.";
	public static final String MESSAGE_UNABLE_TO_FETCH_APPROVAL = "Unable to fetch the approval list.";

	// Jsp variables
	public static final String JSP_ERROR_MESSAGE = "errorMessage";
	/**
	 * These values name page variables for who stopped or revoked a salary and when, alongside the
	 * stop and pay actions themselves.
	 */
	public static final String STOPPED_BY = "stoppedBy";
	public static final String STOPPED_DATE = "stopSalaryDate";
	public static final String REVOKED_BY = "revokedBy";
	public static final String REVOKED_DATE = "revokedDate";
	public static final String STOP_SALARY = "stopSalary";
	public static final String PAY_SALARY = "paySalary";

	static {
		// initializeVariables must run first because the next two methods put entries into the
		// maps it creates; in any other order, put is called on a null map and throws
		// NullPointerException.
		initializeVariables();
		initializeClassName();
		initializeStopSalaryHashMap();
	}

	private static void initializeVariables() {
		className = new HashMap<String, String>();
		actualPayHeaderMap = new HashMap<String, String>();
	}

	private static void initializeClassName() {
		// The value is the class name as a string only, and nothing here loads or checks that
		// class.
		className.put("StopSalary", "com.htc.iia.payroll.db.ActualPayHeader");
	}

	private static void initializeStopSalaryHashMap() {
		// The key RowTagName maps to ROW, and every other key maps a field name to a property
		// name, for example paySalFlag to checkStopSalary and mode to itself.
		actualPayHeaderMap.put("RowTagName", "ROW");
		actualPayHeaderMap.put("paySalFlag", "checkStopSalary");
		actualPayHeaderMap.put("actualPayHeaderSk", "actualPayHeaderSK");
		actualPayHeaderMap.put("stopSalRemarks", "stopSalaryRemarks");
		actualPayHeaderMap.put("paySalRemarks", "revokedRemarks");
		actualPayHeaderMap.put("stopSalStatus", "stopSalaryStatus");
		actualPayHeaderMap.put("paySalStatus", "paySalaryStatus");
		actualPayHeaderMap.put("mode", "mode");
	}

}
