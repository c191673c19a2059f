/*
 * Holds fixed string keys for the payroll approval screens and three lookup tables built once when
 * the class is loaded. The static block fills an approval field mapping, a table from list name to
 * document code and a table from list name to logic class name. getApprovalMapping,
 * getDocumentCode and getLogic then only read them. The last two tables share the same seven
 * list-name keys, so one list name yields both its code and its class name.
 */
package com.htc.iia.payroll.constants;

import java.util.HashMap;

public class PayrollApprovalConstants {
	public static final String  PAYROLL_APPROVAL_VO                         = "com.htc.iia.payroll.vo.PayrollApprovalVO";
	/**
	 * Fully qualified class names, and the method names below, are kept as plain strings, so
	 * nothing here checks that they exist; a rename elsewhere has to be copied here by hand.
	 */
	public static final String 	PAYSLIP_HRMS_APPROVAL_LOGIC_CLASS_NAME      = "com.htc.iia.hrms.bo.approval.logic.PayslipHRMSApprovalLogic";
	public static final String 	PAYSLIP_CLAIMS_APPROVAL_LOGIC_CLASS_NAME    = "com.htc.iia.claimsandbills.bo.approval.logic.PayslipClaimsApprovalLogic";
	public static final String 	PAYSLIP_HRMS_UPDATION_METHOD 			    = "updatePayslipApprovalLogic";
	public static final String 	PAYSLIP_HRMS_UPDATION_METHOD_ON_DELETE 		= "updatePayslipClaimsApprovalProcessOnDelete";
	public static final String 	PENSION_PAYSLIP_HRMS_UPDATION_METHOD 	    = "updateRecoveryDetail";
	public static final String 	PAYROLL_APPROVAL_XML                        = "payrollApprovalXML";
	public static final String 	MESSAGE                                     = "Message";
	public static final String  LABEL_ERROR_MESSAGE                         = "Unable to complete the transaction.";
	public static final String  LABEL_TRANSACTION_COMPLETED             	= "Label.TransactionCompleted"; 
	public static final String 	JSP_ERROR_MESSAGE                      		= "errorMessage";
	public static final String 	FORM_PARAM_NAME_DOCUMENT_LIST_NAME      	= "documentListName";
	/**
	 * Each request parameter name below holds the same string as its matching attribute key
	 * further down (listName, roleSK, orgSK, payPeriodSK, partySK), so a value read from the
	 * request can be stored back under the same name.
	 */
	public static final String 	FORM_PARAM_NAME_LIST_NAME               	= "listName";
	public static final String 	FORM_PARAM_NAME_ROLE_SK                 	= "roleSK";
	public static final String 	FORM_PARAM_NAME_ORG_SK                  	= "orgSK";
	public static final String 	FORM_PARAM_NAME_PAY_PERIOD_SK          		= "payPeriodSK";
	public static final String 	FORM_PARAM_NAME_PARTY_SK          		    = "partySK";
	public static final String 	FORM_ATTRIBUTE_KEY_LIST_NAME            	= "listName";
	public static final String 	FORM_ATTRIBUTE_KEY_ROLE_SK              	= "roleSK";
	public static final String 	FORM_ATTRIBUTE_KEY_ORG_SK               	= "orgSK";
	public static final String 	FORM_ATTRIBUTE_KEY_PAY_PERIOD_SK         	= "payPeriodSK";
	public static final String 	FORM_ATTRIBUTE_KEY_COMPANY_ID           	= "companyID";
	public static final String 	FORM_ATTRIBUTE_KEY_PARTY_SK           	    = "partySK";
	public static final String 	FORM_ATTRIBUTE_KEY_DOCUMENT_TYPE_CODE   	= "documentTypeCode";
    
    /**
     * These must stay above the static block, because static initializers run in source order and
     * the initialize methods would otherwise put into maps that are still null.
     */
    private static HashMap<String,String> approvalHashMap = new HashMap();
	private static HashMap<String,String> documentTypeHashMap = new HashMap();
	private static HashMap<String,String> documentTypeLogicHashMap = new HashMap();

	static{
		initializeApprovalHashMap();
		initializeDocumentTypeHashMap();
		initializeDocumentTypeLogicHashMap();
	}
	private static void initializeApprovalHashMap(){
		// Only RowTagName and approvalStatus map to a different string (ROW and status); every
		// other key maps to itself.
		approvalHashMap.put("RowTagName","ROW");
		approvalHashMap.put("documentType","documentType");
		approvalHashMap.put("payPeriodSK","payPeriodSK");
		approvalHashMap.put("documentSK","documentSK");
		approvalHashMap.put("approvalStatus","status");
		approvalHashMap.put("remarks","remarks");
	}
	
	private static void initializeDocumentTypeHashMap(){
		documentTypeHashMap.put("ContractEmployeeApprovalList","CONTRACTEMPLOYEE");
		documentTypeHashMap.put("SinglePayslipApprovalList","PAYSLIPSINGLE");
		documentTypeHashMap.put("StopSalaryApprovalList","STOPSALARY");
		documentTypeHashMap.put("PayslipToAllApprovalList","PAYSLIPTOALL");
		documentTypeHashMap.put("PaySalaryApprovalList","PAYSALARY");
		documentTypeHashMap.put("PensionSinglePayslipApprovalList","PENSIONPAYSLIP");
		documentTypeHashMap.put("PensionToAllApprovalList","PENSIONTOALL");
	}

	/**
	 * Keyed by the same seven list names as the code table, so StopSalaryApprovalList gives
	 * STOPSALARY from getDocumentCode and the StopSalaryApprovalLogic class name from getLogic; a
	 * list added to one table but not the other makes the other getter return null.
	 */
	private static void initializeDocumentTypeLogicHashMap(){
		documentTypeLogicHashMap.put("ContractEmployeeApprovalList","com.htc.iia.payroll.bo.approval.logic.ContractEmployeeApprovalLogic");
		documentTypeLogicHashMap.put("SinglePayslipApprovalList","com.htc.iia.payroll.bo.approval.logic.SinglePayslipApprovalLogic");
		documentTypeLogicHashMap.put("StopSalaryApprovalList","com.htc.iia.payroll.bo.approval.logic.StopSalaryApprovalLogic");
		documentTypeLogicHashMap.put("PayslipToAllApprovalList","com.htc.iia.payroll.bo.approval.logic.PayslipToAllApprovalLogic");
		documentTypeLogicHashMap.put("PaySalaryApprovalList","com.htc.iia.payroll.bo.approval.logic.PaySalaryApprovalLogic");
		documentTypeLogicHashMap.put("PensionSinglePayslipApprovalList","com.htc.iia.payroll.bo.approval.logic.PensionSinglePayslipApprovalLogic");
		documentTypeLogicHashMap.put("PensionToAllApprovalList","com.htc.iia.payroll.bo.approval.logic.PensionToAllApprovalLogic");
	}
	
	/**
	 * Returns the shared map itself, so any entry a caller puts or removes is seen by every later
	 * caller.
	 */
	public static HashMap<String,String> getApprovalMapping() {
		return approvalHashMap;
	}
	
	/**
	 * HashMap.get gives null for a list name not registered above, and getLogic behaves the same
	 * way.
	 */
	public static String getDocumentCode(String documentType) {
		return documentTypeHashMap.get(documentType);
	}

	public static String getLogic(String documentType){
		return documentTypeLogicHashMap.get(documentType);
	}
}
