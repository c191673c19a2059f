/*
 * Holds the forward paths, command value, entity class name, messages and parameter names for loan
 * installment recovery. It also builds a static map that pairs field names for installment rows.
 * The map is filled in a static block at class load, and getRecoveryDetailsXmlVoMapping returns
 * that same instance.
 */
package com.htc.iia.vehicle.constants;

import java.util.HashMap;

/**
 * This class bundles the constants used for vehicle loan installments.
 */
public class VehicleLoanInstallmentConstants {
	
	/**
	 * Declared above the static block so it already holds an empty map when the block runs, since
	 * static initializers run in textual order.
	 */
	private static HashMap<String, String> recoveryMapParams = new HashMap<String, String>();

	public static final String FORWARD_PATH_UPDATE = "Update";
	
	public static final String FORWARD_PATH_SUCESS="success";

	public static final String FORM_PARAM_VALUE_CMD_SAVE = "Save";

	public static final String RECOVERY_DETAILS_EB = "com.htc.iia.vehicle.db.VehicleLoanInstallmentDetails";
	
	public static final String UNIQUE_KEY_VIOLATION_MESSAGE = "Transaction Failed : Reason : Duplication of loan detail sk and installment number";
	
	public static final String INSTALLMENT_MESSAGE = "subsequent recovery dates should be greater";
	
	public static final String FORM_PARAMVALUE_HDN_XML="loanInstallmentDetailXML";
	
	public static final String PAID_DATE="paidDate";
	
	public static final String COMPANY_ID="companyID";
	
	public static final String USER_MODIFIED="userModified";
	
	public static final String DATE_MODIFIED="dateModified";
	
	static {
		// installmentNumber, dueDate, dueAmount, recoveryDetailSK and londSK are renamed. The
		// entries from paidDate to userCreated keep their names.
		recoveryMapParams.put("RowTagName", "ROW");
		recoveryMapParams.put("recoveryDetailSK", "loanInstallmentDetailSK");
		recoveryMapParams.put("londSK", "loanDetailsSK");
		recoveryMapParams.put("installmentNumber", "loanInstallmentNumber");
		recoveryMapParams.put("dueDate", "installmentDate");
		recoveryMapParams.put("dueAmount", "installmentAmount");
		recoveryMapParams.put("paidDate", "paidDate");
		recoveryMapParams.put("paidAmount", "paidAmount");
		recoveryMapParams.put("status", "status");
		recoveryMapParams.put("remarks", "remarks");
		recoveryMapParams.put("dateCreated", "dateCreated");
		recoveryMapParams.put("userCreated", "userCreated");
	}

	/**
	 * Returns the shared map itself, so a change made by one caller persists for every later
	 * caller.
	 */
	public static HashMap<String, String> getRecoveryDetailsXmlVoMapping() {
		return recoveryMapParams;
	}
}
