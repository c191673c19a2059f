package com.htc.iia.security.util;

import com.htc.iia.framework.util.Utilities;

import java.util.HashMap;

/**
 * 
 * <code> ProcessListMapping </code> As the name suggests this class acts as mapping between process and list to be used. <br>
 * All the processes in the system must be
 * registered in this class, else Exception will be thrown during execution <br>
 * 
 */

public class ProcessListMapping {

	private static HashMap<String, String> processMapping = new HashMap<String, String>(); // Stores process to be
	// executed as key and
	// list name as value

	private static final String PROCESS_CODE_ACCOMMODATION = "ACCOMMODATION";
	private static final String PROCESS_CODE_LEAVE_CALENDAR_YEAR = "LEAVE_CR_YEAR";
	private static final String PROCESS_CODE_LEAVE_DOJ = "LEAVE_DOJ";
	private static final String PROCESS_CODE_WEEKEND_DAYS = "WEEKEND_DAYS";
	private static final String PROCESS_CODE_TMP_TABLE_PAY = "TMP_TABLE_PAY";
	private static final String PROCESS_CODE_TEMP_TABLE_DEL = "TEMP_TABLE_DEL";
	private static final String PROCESS_CODE_LOAN = "LOAN";
	private static final String PROCESS_CODE_CLAIMS = "CLAIMS";
	private static final String PROCESS_CODE_CLOSE_DOCUMENT = "CLOSE_DOCUMENT";
	private static final String PROCESS_CODE_SYSTEM_ALERT = "SYSTEM_ALERT";
	private static final String PROCESS_CODE_CAREER_MGMT = "CAREER_MGMT";
	private static final String PROCESS_CODE_ED_PERIOD_BAL = "ED_PERIOD_BAL";
	private static final String PROCESS_CODE_PAYSCALE_PERIOD = "PAYSCALE_PERIOD";
	private static final String PROCESS_CODE_PAY_PERIOD = "PAY_PERIOD";
	private static final String PROCESS_CODE_STOCK_UPDATION = "STOCK_UPDATION";
	private static final String PROCESS_CODE_SECURITY = "SECURITY";

	private static final String ACCOMMODATION_LIST_NAME = "AccommodationAllocationProcessErrorList";
	private static final String WEEKEND_DAYS_LIST_NAME = "WeekendDaysProcessErrorList";
	private static final String LEAVE_DOJ_LIST_NAME = "LeaveDOJProcessErrorList";
	private static final String TMP_TABLE_PAY_LIST_NAME = "TempTableDeletionPayrollProcessErrorList";
	private static final String TEMP_TABLE_DEL_LIST_NAME = "TempTableDeletionPurchaseProcessErrorList";
	private static final String LEAVE_CR_YEAR_LIST_NAME = "LeaveCalendarYearProcessErrorList";
	private static final String LOAN_LIST_NAME = "LoansProcessErrorList";
	private static final String CLAIMS_LIST_NAME = "ClaimsProcessErrorList";
	private static final String CLOSE_DOCUMENT_LIST_NAME = "CloseDocumentProcessErrorList";
	private static final String SYSTEM_ALERT_LIST_NAME = "SystemAlertProcessErrorList";
	private static final String CAREER_MGMT_LIST_NAME = "CareerManagementProcessErrorList";
	private static final String ED_PERIOD_BAL_LIST_NAME = "EdTypePeriodBalanceProcessErrorList";
	private static final String PAYSCALE_PERIOD_LIST_NAME = "PayScalePeriodProcessErrorList";
	private static final String PAY_PERIOD_LIST_NAME = "PayPeriodProcessErrorList";
	private static final String STOCK_UPDATION_LIST_NAME = "StockUpdationProcessErrorList";
	private static final String SECURITY_LIST_NAME = "SecurityProcessErrorList";

	// Adding a record to Map . Contains the process code to be set and the
	// corresponding list object string
	static {
		processMapping.put(PROCESS_CODE_ACCOMMODATION, ACCOMMODATION_LIST_NAME);
		processMapping.put(PROCESS_CODE_LEAVE_CALENDAR_YEAR, LEAVE_CR_YEAR_LIST_NAME);
		processMapping.put(PROCESS_CODE_LEAVE_DOJ, LEAVE_DOJ_LIST_NAME);
		processMapping.put(PROCESS_CODE_LOAN, LOAN_LIST_NAME);
		processMapping.put(PROCESS_CODE_STOCK_UPDATION, STOCK_UPDATION_LIST_NAME);
		processMapping.put(PROCESS_CODE_CAREER_MGMT, CAREER_MGMT_LIST_NAME);
		processMapping.put(PROCESS_CODE_CLAIMS, CLAIMS_LIST_NAME);
		processMapping.put(PROCESS_CODE_CLOSE_DOCUMENT, CLOSE_DOCUMENT_LIST_NAME);
		processMapping.put(PROCESS_CODE_ED_PERIOD_BAL, ED_PERIOD_BAL_LIST_NAME);
		processMapping.put(PROCESS_CODE_PAY_PERIOD, PAY_PERIOD_LIST_NAME);
		processMapping.put(PROCESS_CODE_PAYSCALE_PERIOD, PAYSCALE_PERIOD_LIST_NAME);
		processMapping.put(PROCESS_CODE_SYSTEM_ALERT, SYSTEM_ALERT_LIST_NAME);
		processMapping.put(PROCESS_CODE_SECURITY, SECURITY_LIST_NAME);
		processMapping.put(PROCESS_CODE_TMP_TABLE_PAY, TMP_TABLE_PAY_LIST_NAME);
		processMapping.put(PROCESS_CODE_TEMP_TABLE_DEL, TEMP_TABLE_DEL_LIST_NAME);
		processMapping.put(PROCESS_CODE_WEEKEND_DAYS, WEEKEND_DAYS_LIST_NAME);

	}

	/**
	 * Returning the list name for a given process. Returns list name populated in value part of the <code>processMapping</code> map
	 * object if found in
	 * <code>processMapping</code> else throws <code>IllegalArgumentException</code> <br>
	 * Throws IllegalArgumentException if mapping is not existing <br>
	 * All the processes available in the system must register itself using <code>processMapping</code> map
	 * 
	 * @param strProcessCode
	 *            - Name of the process to be executed
	 * @return String :- Name of the list object to be used
	 */
	public static String getListName(String strProcessCode) {

		String listName = processMapping.get(strProcessCode);

		if (Utilities.isNull(listName)) {
			throw new IllegalArgumentException("No mapping found for the given process. <br>" + "Please contact administrator");
		} else {
			return listName;
		}

	}

}
