/*
 * Command names, message keys and request parameter names for the Form 5A screen, plus a class
 * name table and a name table for Form 5A detail rows. The static block creates both maps and then
 * fills them; the maps are public and not final, so other code can replace or edit them.
 */
package com.htc.iia.payroll.constants;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Serialization stores no static fields, and every member here is static, so a serialized instance
 * carries none of these constants.
 */
public class Form5AConstants implements Serializable {

	private static final long serialVersionUID = 1176829970924848784L;

	public static final String FORM_5A = "FORM_5A";

	public static final String CMD_CMD = "cmd";

	/**
	 * Same value, "success", as SUCCESS_MESSAGE.
	 */
	public static final String CMD_FINDFORWARD = "success";

	public static final String CMD_SAVE = "save";

	public static final String CMD_SEARCH = "search";
	
	public static final String CMD_SEARCH_SAVE = "searchsave";

	public static final String CMD_UPDATE = "update";

	public static final String CMD_SUBMIT = "submit";

	public static final String CMD_LIST = "list";

	public static final String CMD_NEW = "new";

	public static final String CMD_DELETE = "delete";

	public static final String CMD_CLEAR = "clear";

	public static final String CMD_CLOSE = "close";

	public static final String CMD_FIND = "Find";

	public static final String SUCCESS_MESSAGE = "success";

	public static final String LIST_NAME = "listName";
	
	public static final String SITE_SK = "siteSK";
	
	public static final String PAY_PERIOD_SK = "payPeriodSK";

	/**
	 * These are message resource keys, whereas TRANSACTION_COMPLETED_SUCCESS_MESSAGE holds the
	 * literal text.
	 */
	public static final String TRANSACTION_COMPLETED = "Label.TransactionCompleted";

	public static final String TRANSACTION_ERROR = "Label.TransactionError";

	public static final String TRANSACTION_COMPLETED_SUCCESS_MESSAGE = "Transaction Completed Successfully";

	public static final String LABEL_INFO = "Label.Info";

	public static HashMap<String, String> className;
	
	public static HashMap<String, String> form5ADetailHashMap;

	static {
		// Order matters: the two fill methods call put on the maps, which stay null until
		// initializeVariables runs.
		initializeVariables();
		initializeClassName();
		initializeform5ADetailHashMap();
	}

	private static void initializeVariables() {
		className = new HashMap<String, String>();

		form5ADetailHashMap = new HashMap<String, String>();
	}

	private static void initializeClassName() {
		className.put("Form5ADetail", "com.htc.iia.payroll.db.Form5ADetail");
	}
	
	private static void initializeform5ADetailHashMap() {		
		// Every detail field maps to a property of the same name; only the "RowTagName" to "ROW"
		// entry differs.
		form5ADetailHashMap.put("RowTagName", "ROW");
		form5ADetailHashMap.put("form5ADetailSK", "form5ADetailSK");
		form5ADetailHashMap.put("empPayBand", "empPayBand");
		form5ADetailHashMap.put("noOfEmployees", "noOfEmployees");
		form5ADetailHashMap.put("rateOfTaxPerMonth", "rateOfTaxPerMonth");
		form5ADetailHashMap.put("cess", "cess");
		form5ADetailHashMap.put("amountOfTaxDeducted", "amountOfTaxDeducted");
		form5ADetailHashMap.put("form5AHeaderSK", "form5AHeaderSK");
	}

}
