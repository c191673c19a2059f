/*
 * Holds fixed keys and two shared lookup maps for Form 16A work. A static initializer creates both
 * maps and then fills them, so they are ready the first time the class is used. One map pairs a
 * logical name with a fully qualified class name. The other pairs remittance-detail field names
 * with other property names.
 */
package com.htc.iia.efin.constants;

import java.util.HashMap;

public class Form16AConstants {

	/**
	 * Public, non-final and shared: every caller reads the same map instance, so an entry added or
	 * replaced anywhere is seen by all later lookups.
	 */
	public static HashMap<String, String> className;

	public static HashMap<String, String> remittanceDetailHashMap;

	public static final String COMPANY_ID = "companyID";

	public static final String GENERATE_FORM_16A = "generateForm16A";

	static {
		// The maps must be created first, because both fields start out null; running either fill
		// method before this would throw a NullPointerException.
		initializeVariables();
		initializeClassName();
		initializeRemittanceDetailHashMap();

	}

	private static void initializeVariables() {
		className = new HashMap<String, String>();
		remittanceDetailHashMap = new HashMap<String, String>();
	}

	private static void initializeClassName() {
		className.put("remittanceDetail",
				"com.htc.iia.efin.db.TDSRemittanceDetail");

	}

	private static void initializeRemittanceDetailHashMap() {

		// Unlike the other entries, this one pairs a tag-name key with the value ROW rather than
		// two property names. Elsewhere keys and values are often but not always equal:
		// voucherNumber gives transactionNumber, while taxRate maps to itself.
		remittanceDetailHashMap.put("RowTagName", "ROW");
		remittanceDetailHashMap.put("voucherNumber", "transactionNumber");
		remittanceDetailHashMap.put("voucherNumberSK", "transactionSK");
		remittanceDetailHashMap.put("paymentDate", "payDate");
		remittanceDetailHashMap.put("paidAmount", "amount");
		remittanceDetailHashMap.put("taxDeduction", "tax");
		remittanceDetailHashMap.put("taxRate", "taxRate");
		remittanceDetailHashMap.put("challanDate", "remittedDate");
		remittanceDetailHashMap.put("challanNumber", "challanNumber");
		remittanceDetailHashMap.put("bankName", "bankName");
		remittanceDetailHashMap.put("branchName", "bankBranch");
		remittanceDetailHashMap.put("voucherNumberReference", "transactionReferenceNumber");
		remittanceDetailHashMap.put("voucherNumberReferenceSK", "transactionSKReference");
		remittanceDetailHashMap.put("userCreated", "userCreated");
		remittanceDetailHashMap.put("dateCreated", "dateCreated");
		remittanceDetailHashMap.put("paymentDetailsMode", "mode");
		remittanceDetailHashMap.put("bankSK", "bankSK");
		remittanceDetailHashMap.put("branchSK", "branchSK");
		remittanceDetailHashMap.put("remittanceDetailSK", "remittanceDetailSK");

	}

	public static final String LBL_MESSAGE = "Message";

	public static final String USER_CREATED = "userCreated";

	public static final String DATE_CREATED = "dateCreated";

	public static final String USER_MODIFIED = "userModified";

	public static final String DATE_MODIFIED = "dateModified";

	public static final String UNABLE_TO_COMPLETE_TRANSACTION = "Unable to complete the transaction.";

}
