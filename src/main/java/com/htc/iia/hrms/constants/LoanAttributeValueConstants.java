/*
 * Holds constants for loan attribute values and recovery queries, plus a private table, read
 * through getloanAttributeValueXmlVoMapping, that renames row field names. The table is filled
 * once in the static block when the class loads.
 */
package com.htc.iia.hrms.constants;

import java.util.HashMap;

public class LoanAttributeValueConstants {

	/**
	 * Declared before the static block, so it is already an empty map when the block fills it,
	 * because Java runs static initializers in source order.
	 */
	private static HashMap<String,String> loanAttributeMapParams = new HashMap<String, String>();
	
	public static final String FORWARD_PATH_UPDATE = "Update";
	public static final String FORWARD_PATH_SUCESS = "success";
	public static final String FORM_PARAM_VALUE_CMD_SAVE = "Save";
	public static final String LOAN_ATTRIBUTE_VALUE_EB = "com.htc.iia.hrms.db.LoanAttributeValues";
	/**
	 * Prefix text only; it ends with Reason : so that text placed after it reads as the reason.
	 */
	public static final String UNIQUE_KEY_VIOLATION_MESSAGE = "Transaction Failed : Reason :";
	public static final String FORM_PARAMVALUE_HDN_XML = "loanAttribute";
	public final static String COMPANY_ID = "companyID";
	public static final String USER_MODIFIED = "userModified";
	public static final String DATE_MODIFIED = "dateModified";
	public static final String USER_CREATED = "userCreated";
	public static final String DATE_CREATED = "dateCreated";
	public static final String QUERY_PARAM_PERSONSK = "personSK";
	public static final String QUERY_PARAM_PAYPERIODSK = "payPeriodSK";
	public static final String RECOVERED_REMARKS = "Updated by payroll.";
	public static final String QUERY_PARAM_STATUS = "recoveryDetailStatus";
	public static final String QUERY_FETCH_RECOVERY_DETAIL="fetchRecoveryDetail";
	public static final String QUERY_FETCH_LAST_LOAN_OUTSTANDING_BALANCE="LoansAdavncesLastLoanBalanceSQL";
	
	
	static
	{
		// Apart from RowTagName, which holds ROW, the keys are renamed: loanSk gives loanDetailID,
		// attributeSk gives loanAttributeID, attrValue gives attributeValue and attrValueSk gives
		// loanAttributeValueSk. The audit fields keep their names.
		loanAttributeMapParams.put("RowTagName", "ROW");
		loanAttributeMapParams.put("loanSk", "loanDetailID");
		loanAttributeMapParams.put("attributeSk", "loanAttributeID");
		loanAttributeMapParams.put("attrValue", "attributeValue");
		loanAttributeMapParams.put("attrValueSk", "loanAttributeValueSk");
		loanAttributeMapParams.put("dateCreated", "dateCreated");
		loanAttributeMapParams.put("userCreated", "userCreated");
	}
	
	/**
	 * Returns the shared map, not a copy, so a caller that changes it changes it for every other
	 * caller.
	 */
	public static HashMap<String,String> getloanAttributeValueXmlVoMapping()
	{
		return loanAttributeMapParams;
	}
	
}
