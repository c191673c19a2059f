/*
 * Holds the lookup data for role reassignment. It has a map from document-type code to a list
 * name, a map from database table name to the fully qualified name of a reassignment logic class,
 * and string constants for those codes, table names, form values and messages. The static
 * initializer fills both static HashMaps once, when the class loads, and the two accessors at the
 * end read them. RoleReassignmentLogic uses RR_TRANSACTION_STATUS as the status of the workflow
 * request it builds.
 */
package com.htc.iia.co.workflow.rolereassignment.constants;

import java.util.HashMap;

public class RoleReassignmentConstants {

	/**
	 * Keys are document-type codes and values are list names, and several codes share one value;
	 * for example, every code in the first group yields "RoleTransactionList".
	 */
	private static HashMap<String, String> tableListMap 	   = new HashMap<String, String>();
	/**
	 * Keys are table names and values are class names. Both maps are created here, above the
	 * static block, because field initializers and static blocks run in textual order, and the
	 * puts would otherwise hit a null map.
	 */
	private static HashMap<String, String> tableLogicClassMap  = new HashMap<String, String>();
	
	static {

		// Keys are written as literals rather than through the RR_*_DOC_TYPE constants, so
		// changing a constant's value does not change the key here, and the two must be edited
		// together.
		tableListMap.put( "R", 		 "RoleTransactionList"             );
		tableListMap.put( "JV", 	 "RoleTransactionList"             );
		tableListMap.put( "CE", 	 "RoleTransactionList"             );
		tableListMap.put( "OF",	     "RoleTransactionList"             );
		tableListMap.put( "GR", 	 "RoleTransactionList"             );
		tableListMap.put( "AS", 	 "RoleTransactionList"             );
		tableListMap.put( "SD", 	 "RoleTransactionList"             );
		tableListMap.put( "GA", 	 "RoleTransactionList"             );
		tableListMap.put( "PR",		 "RoleTransactionList"   		   );
		
		// "R" is put a second time with the same value, so the map still holds one "R" entry and
		// the lookup result does not change.
		tableListMap.put( "R", 		 "RoleTransactionList"             );
		tableListMap.put( "SI", 	 "RoleTransactionList"             );
		tableListMap.put( "SP",		 "RoleTransactionList"             );
		tableListMap.put( "CA",		 "RoleTransactionList"             );
		tableListMap.put( "SA",		 "RoleTransactionList"             );
		tableListMap.put( "GP",		 "RoleTransactionList"             );
		tableListMap.put( "P",		 "RoleTransactionList"             );
		
		tableListMap.put( "EA",      "RoleTransactionList"             );
		
		tableListMap.put( "SPAY",    "RoleTransactionList"             );
		tableListMap.put( "SDR",     "RoleTransactionList"             );
		tableListMap.put( "EMDR",    "RoleTransactionList"             );
		
		// "BUDGET" is the only code in the groups above whose value differs: it yields
		// "RoleGlBudgetAssignList".
		tableListMap.put( "BUDGET",  "RoleGlBudgetAssignList"          );
		
		tableListMap.put( "HR_CAREER_MGMT", "RoleReassignCareerManagementList"        );
		tableListMap.put( "HR_JOB_VACANCY","RoleReassignJobVacancyList"         	);
		tableListMap.put( "HR_ACC_REQ", "RoleReassignAccommodationRequestList"    );
		tableListMap.put( "HR_ACC_ALLO","RoleReassignAccommodationAllocationList" );
		tableListMap.put( "HR_LOAN_ADV","RoleReassignLoanAdvanceList" 			  );
		tableListMap.put( "HR_EMP_SUPERANNUATION","RoleReassignEmployeeSettlementList"     		 );
		tableListMap.put( "HR_COMMUTATION","RoleReassignCommutationList" 		  );
		tableListMap.put( "HR_EMP_SALARY","RoleReassignEmployeeSalaryList" 		  );
		// HR_EMP_SALARY and HR_EMP_PENSION both yield "RoleReassignEmployeeSalaryList", so the
		// list name alone does not tell the two codes apart.
		tableListMap.put( "HR_EMP_PENSION","RoleReassignEmployeeSalaryList" 	  );
		tableListMap.put( "HR_EMP_INCREMENT","RoleReassignEmployeeIncrementList"  );
		tableListMap.put( "HR_LEAVE_ENCASH","RoleReassignLeaveEncashmentList"	  );
		
		// Each code from here to the end of the block maps to its own distinct list name.
		tableListMap.put( "INDENT",	"RoleReassignIndentList");
		tableListMap.put( "TENDERREQUEST", 	"RoleReassignTenderRequestList");
		tableListMap.put( "TENDERRESPONSE", 	"RoleReassignTenderResponseList");
		tableListMap.put( "TENDERRESPONSEAMENDMENT", 	"RoleReassignTenderResponseAmendmentList");
		tableListMap.put( "CONTINGENCYPURCHASE", 	"RoleReassignContingencyList");
		tableListMap.put( "FIXEDRATECONTRACT", 	"RoleReassignFixedRateContractList");
		tableListMap.put( "PURCHASEORDER", 		"RoleReassignPurchaseOrderList");
		tableListMap.put( "PURCHASEORDERAMENDMENT", 	"RoleReassignPOAmendmentList");
		tableListMap.put( "WORKORDERAMENDMENT", "RoleReassignWOAmendmentList");
		tableListMap.put( "WORKORDER", 			"RoleReassignWorkOrderList");
		
		tableListMap.put( "GOODSRECEIPT", 				"RoleReassignGoodsReceiptList");
		tableListMap.put( "PURCHASERETURN", 			"RoleReassignPurchaseReturnList");
		tableListMap.put( "STORESINDENT", 				"RoleReassignStoresIndentList");
		tableListMap.put( "GOODSISSUE", 				"RoleReassignGoodsIssueList");
		tableListMap.put( "GATEPASS", 					"RoleReassignGatePassList");
		tableListMap.put( "STORESAUDIT", 	            "RoleReassignStoresAuditList");
		
		// Stores
		
		tableListMap.put( "STORESRECEIPT", 	"RoleReassignStoresReceiptList");
		tableListMap.put( "STORESINWARD", 	"RoleReassignStoresInwardList");
		tableListMap.put( "INVOICE", 		"RoleReassignInvoiceList");
		// Payroll
		
		tableListMap.put( "PAYSLIPSINGLE", "RoleReassignPaySlipSingleList");
		tableListMap.put( "STOPSALARY", "RoleReassignStopSalaryList");
		tableListMap.put( "PAYSALARY", "RoleReassignPaySalaryList");
		tableListMap.put( "PENSIONPAYSLIP", "RoleReassignPensionPaySlipList");
		
		//CMS and Referralletter	
		
		tableListMap.put( "CL_CMS_ENRL_REQ", 	       "RoleReassignCMSEnrollmentList");
		// CL_TRA_ALLOWANCE and CL_LV_TRA_ALLOWANCE are separate keys with separate lists, because
		// keys are matched whole, not by substring.
		tableListMap.put( "CL_REF_LETTER", 		       "RoleReassignReferralLetterList");
		tableListMap.put( "CL_TRA_ALLOWANCE", 		   "RoleReassignTravelAllowanceList");
		
		
		tableListMap.put( "CL_LV_TRA_ALLOWANCE", 	   "RoleReassignLeaveTravelAllowanceList");
		tableListMap.put( "CL_ME_REIM", 		   	   "RoleReassignMedicalReimbursementList");
		tableListMap.put( "CL_GE_REIM", 		       "RoleReassignGeneralReimbursementList");
		
		// HR_LE_APPR and HR_ARREAR come after the claims group. Order has no effect on a HashMap
		// lookup, and a repeated key would simply replace the earlier value.
		tableListMap.put( "HR_LE_APPR", "RoleReassignLeaveList"      );
		tableListMap.put( "HR_ARREAR", "RoleReassignArrearList"      );
		
		// Class names are held as plain strings, so the compiler does not check that the classes
		// exist, and renaming or moving one of them needs a matching edit here.
		tableLogicClassMap.put("fin_transactions",     			   "com.htc.iia.efin.logic.EfinReassignmentLogic");
		tableLogicClassMap.put("fin_gl_budget_assign", 			   "com.htc.iia.efin.logic.EfinBudgetReassignmentLogic");
		tableLogicClassMap.put("pma_career_history", 		"com.htc.iia.hrms.bo.logic.CareerManagementReassignmentLogic");
		tableLogicClassMap.put("pma_vacancies", 			"com.htc.iia.hrms.bo.logic.JobVacancyReassignmentLogic");
		tableLogicClassMap.put("pma_accommodation_requests", 		"com.htc.iia.hrms.bo.logic.AccommodationRequestReassignmentLogic");
		tableLogicClassMap.put("pma_accommodation_allocations", 	"com.htc.iia.hrms.bo.logic.AccommodationAllocationReassignmentLogic");
		tableLogicClassMap.put("pma_loan_details", 			"com.htc.iia.hrms.bo.logic.LoansandAdvancesReassignmentLogic");
		tableLogicClassMap.put("pma_emp_superannuation", 	"com.htc.iia.hrms.bo.logic.EmployeeSettlementReassignmentLogic");
		tableLogicClassMap.put("pma_emp_benefits", 			"com.htc.iia.hrms.bo.logic.CommutationReassignmentLogic");
		tableLogicClassMap.put("prl_employee_salary", 			"com.htc.iia.hrms.bo.logic.EmployeeSalaryReassignmentLogic");
		tableLogicClassMap.put("prl_prs_increments", 			"com.htc.iia.hrms.bo.logic.EmployeeIncrementReassignmentLogic");
		tableLogicClassMap.put("pma_leave_encash_header", 		"com.htc.iia.hrms.bo.logic.LeaveEncashmentReassignmentLogic");
		
		// The base table and its _tmp variant map to different classes, so a lookup must use the
		// exact table name, including the suffix.
		tableLogicClassMap.put("bap_sales_document_header", "com.htc.iia.purchase.bo.logic.PurchaseReassignmentLogic");
		tableLogicClassMap.put("bap_sales_document_header_tmp", "com.htc.iia.purchase.bo.logic.PurchaseOrderAmendmentReassignmentLogic");
		
		//Stores
		
		tableLogicClassMap.put("ims_document_header", "com.htc.iia.stores.bo.logic.StoresReassignmentLogic");
		
		tableLogicClassMap.put("prl_actual_pay_header", 			"com.htc.iia.payroll.bo.logic.PayrollReassignmentLogic");
		
		//CMS and Referralletter		
		
		tableLogicClassMap.put("pma_request_headers", 			    "com.htc.iia.claimsandbills.bo.logic.RequestHeaderReassignmentLogic");
		// Lookups are case-sensitive: "PMA_CLAIMS" finds nothing, because only the lower-case key
		// is stored.
		tableLogicClassMap.put("pma_claims", 			    	    "com.htc.iia.claimsandbills.bo.logic.BillsAndClaimsReassignmentLogic");
		tableLogicClassMap.put("pma_medical_referral_letters", 		"com.htc.iia.claimsandbills.bo.logic.ReferralLetterReassignmentLogic");
		
		
		tableLogicClassMap.put("pma_leave", 		"com.htc.iia.hrms.bo.logic.LeaveReassignmentLogic");
		tableLogicClassMap.put("prl_arrear_pay_header", 		"com.htc.iia.hrms.bo.logic.ArrearReassignmentLogic");
	}
	
	/**
	 * Each of the 21 table-name constants below appears as a literal key among the 21 keys of
	 * tableLogicClassMap, so a change to one must be copied to the other by hand.
	 */
	public static final String RR_EFIN_TRANSACTION_TABLE_NAME			= "fin_transactions";
	public static final String RR_EFIN_BUDGET_TRANSACTION_TABLE_NAME	= "fin_gl_budget_assign";
	
	public static final String RR_HRMS_CAREER_MANAGEMENT_TABLE_NAME		= "pma_career_history";
	public static final String RR_HRMS_JOB_VACANCY_TABLE_NAME		    = "pma_vacancies";
	public static final String RR_HRMS_ACCOM_REQUEST_TABLE_NAME		    = "pma_accommodation_requests";
	public static final String RR_HRMS_ACCOM_ALLOCATION_TABLE_NAME		= "pma_accommodation_allocations";
	
	public static final String RR_HRMS_LOAN_ADVANCE_TABLE_NAME			= "pma_loan_details";
	public static final String RR_HRMS_EMP_SETTLEMENT_TABLE_NAME		= "pma_emp_superannuation";
	public static final String RR_HRMS_COMMUTATION_TABLE_NAME			= "pma_emp_benefits";
	public static final String RR_HRMS_EMP_SALARY_TABLE_NAME			= "prl_employee_salary";
	public static final String RR_HRMS_EMP_INCREMENT_TABLE_NAME			= "prl_prs_increments";
	public static final String RR_HRMS_LEAVE_ENCASHMENT_TABLE_NAME		= "pma_leave_encash_header";
	public static final String RR_HRMS_LEAVE_TABLE_NAME		= "pma_leave";
	public static final String RR_HRMS_ARREAR_TABLE_NAME		= "prl_arrear_pay_header";
	
	/**
	 * Passing RR_PURCHASE_INDENT_TABLE_NAME to getTableLogicClassMappings yields the
	 * PurchaseReassignmentLogic class name, while RR_PURCHASE_ORDER_AMENDMENT_TABLE_NAME yields
	 * the amendment class.
	 */
	public static final String RR_PURCHASE_INDENT_TABLE_NAME			= "bap_sales_document_header";
	public static final String RR_PURCHASE_ORDER_AMENDMENT_TABLE_NAME	= "bap_sales_document_header_tmp";
	
	public static final String RR_PAYROLL_TABLE_NAME	    	= "prl_actual_pay_header";
	public static final String RR_STORES_TABLE_NAME	    	= "ims_document_header";
	
	public static final String RR_CLAIMS_REQ_HEADER_TABLE_NAME	    	= "pma_request_headers";
	public static final String RR_CLAIMS_TABLE_NAME	    	= "pma_claims";
	public static final String RR_CLAIMS_RERERRAL_LETTER_NAME	= "pma_medical_referral_letters";
	
	/**
	 * Each purchase code here equals one key of tableListMap.
	 */
	public static final String RR_PURCHASE_INDENT_DOC_TYPE						= "INDENT";
	public static final String RR_PURCHASE_TENDER_REQUEST_DOC_TYPE				= "TENDERREQUEST";
	public static final String RR_PURCHASE_TENDER_RESPONSE_DOC_TYPE				= "TENDERRESPONSE";
	public static final String RR_PURCHASE_TENDER_RESPONSE_AMENDMENT_DOC_TYPE	= "TENDERRESPONSEAMENDMENT";
	public static final String RR_PURCHASE_CONTINGENCY_PURCHASE_DOC_TYPE		= "CONTINGENCYPURCHASE";
	public static final String RR_PURCHASE_FIXED_RATE_DOC_TYPE					= "FIXEDRATECONTRACT";
	public static final String RR_PURCHASE_PURCHASE_ORDER_DOC_TYPE				= "PURCHASEORDER";
	public static final String RR_PURCHASE_PURCHASE_ORDER_AMENDMENT_DOC_TYPE	= "PURCHASEORDERAMENDMENT";
	public static final String RR_PURCHASE_WORK_ORDER_AMENDMENT_DOC_TYPE	    = "WORKORDERAMENDMENT";
	public static final String RR_PURCHASE_WORK_ORDER_DOC_TYPE	    			= "WORKORDER";
	
	/**
	 * Codes in this group are looked up in tableListMap as exact, case-sensitive strings, and all
	 * of them yield "RoleTransactionList".
	 */
	public static final String RR_EFIN_RECEIPT_DOC_TYPE			= "R";
	public static final String RR_EFIN_JV_DOC_TYPE				= "JV";
	public static final String RR_EFIN_CE_DOC_TYPE				= "CE";
	public static final String RR_EFIN_OTH_FEES_DOC_TYPE		= "OF";
	public static final String RR_EFIN_GR_DOC_TYPE				= "GR";
	public static final String RR_EFIN_AS_DOC_TYPE				= "AS";
	public static final String RR_EFIN_SD_DOC_TYPE				= "SD";
	public static final String RR_EFIN_GA_DOC_TYPE				= "GA";
	public static final String RR_EFIN_PR_DOC_TYPE				= "PR";
	/**
	 * This has the same value as RR_EFIN_RECEIPT_DOC_TYPE, so an equals check between the two
	 * constants is always true, and both select the same tableListMap entry.
	 */
	public static final String RR_EFIN_EMD_DOC_TYPE				= "R";
	 
	public static final String RR_EFIN_SI_DOC_TYPE				= "SI";
	public static final String RR_EFIN_SP_DOC_TYPE				= "SP";
	public static final String RR_EFIN_CA_DOC_TYPE				= "CA";
	public static final String RR_EFIN_SA_DOC_TYPE				= "SA";
	public static final String RR_EFIN_GP_DOC_TYPE				= "GP";
	public static final String RR_EFIN_PAYMENT_DOC_TYPE			= "P";
	public static final String RR_EFIN_EA_DOC_TYPE				= "EA";
	
	public static final String RR_EFIN_SPAY_DOC_TYPE				= "SPAY";
	public static final String RR_EFIN_SDR_DOC_TYPE					= "SDR";
	public static final String RR_EFIN_EMDR_DOC_TYPE				= "EMDR";
	public static final String RR_EFIN_BUDGET_DOC_TYPE				= "BUDGET";
	
	public static final String FORM_PARAMVALUE_REASSIGN             = "reassign";
	public static final String FORM_PARAMVALUE_CLEAR                = "clear";
	public static final String FORWARD_PATH_POST                    = "Post";
	
	// HRMS MODULE DOCUMENTTYPE CODES
	
	public static final String RR_HRMS_ACC_ALLOCATION_DOC_TYPE				= "HR_ACC_ALLO";
	/**
	 * Each HRMS code is a literal key of tableListMap, and HR_EMP_PENSION is the only one that
	 * shares its list with another code.
	 */
	public static final String RR_HRMS_ACC_REQUEST_DOC_TYPE					= "HR_ACC_REQ";
	public static final String RR_HRMS_JOB_VACANCY_DOC_TYPE					= "HR_JOB_VACANCY";
	public static final String RR_HRMS_LOAN_ADVANCE_DOC_TYPE				= "HR_LOAN_ADV";
	public static final String RR_HRMS_CAREER_MGNT_DOC_TYPE					= "HR_CAREER_MGMT";
	public static final String RR_HRMS_EMP_SALARY_DOC_TYPE					= "HR_EMP_SALARY";
	public static final String RR_HRMS_EMP_PENSION_DOC_TYPE				    = "HR_EMP_PENSION";
	public static final String RR_HRMS_LEAVE_DOC_TYPE				    = "HR_LE_APPR";
	public static final String RR_HRMS_ARREAR_DOC_TYPE				    = "HR_ARREAR";
	
	// Document types for Employee Settlement, Commutation and Employee Increment
						
	public static final String RR_HRMS_EMP_SETTLEMENT_DOC_TYPE                = "HR_EMP_SUPERANNUATION";
	public static final String RR_HRMS_COMMUTATION_DOC_TYPE                   = "HR_COMMUTATION";
	public static final String RR_HRMS_EMP_INCREMENT_DOC_TYPE                  = "HR_EMP_INCREMENT";
	
	// Document type for Leave Encashment
    
    public static final String RR_HRMS_LEAVE_ENCASHMENT_DOC_TYPE = "HR_LEAVE_ENCASH";
	
	/**
	 * Each stores code is a key of tableListMap, spelled in the same upper case.
	 */
	public static final String RR_STORES_GOODS_RECEIPT_DOC_TYPE		= "GOODSRECEIPT";
	public static final String RR_STORES_PURCHASE_RETURN_DOC_TYPE	= "PURCHASERETURN";
	public static final String RR_STORES_INDENT_DOC_TYPE			= "STORESINDENT";
	public static final String RR_STORES_GOODS_ISSUE_DOC_TYPE		= "GOODSISSUE";
	public static final String RR_STORES_GATE_PASS_DOC_TYPE			= "GATEPASS";
	public static final String RR_STORES_AUDIT_DOC_TYPE			    = "STORESAUDIT";
	
	public static final String RR_STORES_RECEIPT_DOC_TYPE			= "STORESRECEIPT";
	public static final String RR_STORES_INWARD_DOC_TYPE			= "STORESINWARD";
	public static final String RR_STORES_INVOICE_DOC_TYPE		    = "INVOICE";
		
	/**
	 * The four payroll codes each have their own list in tableListMap, while tableLogicClassMap
	 * holds a single payroll table, prl_actual_pay_header.
	 */
	public static final String RR_PAYROLL_PAY_SLIP_SINGLE_DOC_TYPE	= "PAYSLIPSINGLE";
	public static final String RR_PAYROLL_STOP_SALARY_DOC_TYPE		= "STOPSALARY";
	public static final String RR_PAYROLL_PAY_SALARY_DOC_TYPE		= "PAYSALARY";
	public static final String RR_PAYROLL_PENSION_PAY_SLIP_DOC_TYPE		= "PENSIONPAYSLIP";
	
	/**
	 * The six claims codes in this block and the next all start with CL_, and each is a key of
	 * tableListMap.
	 */
	public static final String RR_CLAIMS_CMS_ENROLLMENT_DOC_TYPE	    = "CL_CMS_ENRL_REQ";
	public static final String RR_CLAIMS_REFERRAL_LETTER_DOC_TYPE	    = "CL_REF_LETTER";
	public static final String RR_CLAIMS_TRAVEL_ALLOWANCE_DOC_TYPE	    = "CL_TRA_ALLOWANCE";
	
	public static final String RR_CLAIMS_LEAVE_ALLOWNACE_DOC_TYPE		= "CL_LV_TRA_ALLOWANCE";
	public static final String RR_CLAIMS_MEDICAL_REIMBURSEMENT_DOC_TYPE = "CL_ME_REIM";
	public static final String RR_CLAIMS_GENERAL_REIMBURSEMENT_DOC_TYPE = "CL_GE_REIM";
	
	/**
	 * Holds an identifier, not SQL text.
	 */
	public static final String RR_QUERY_TRANSACTION_TABLENAME_SQL	= "TransactionTableNameSQL";

	/**
	 * RoleReassignmentLogic sets this as the status of the workflow request it builds, so the
	 * request carries this exact text, spaces and case included.
	 */
	public static final String RR_TRANSACTION_STATUS		= "Role Reassigned";
	
	public static final String RR_SUBTYPE_JOIN_CONDITION	= "documentSubTypeCondition";

	public static final String CMD_SUCCESS		= "success";
	public static final String CMD_SEARCH		= "search";
	
	/**
	 * RR_STATUS_SUCCESS_MESSAGE and RR_MESSAGE hold key names, while MESSAGE_UNABLE_TO_PERFORM
	 * holds a full sentence.
	 */
	public static final String RR_STATUS_SUCCESS_MESSAGE = "reassignedSuccess";
	public static final String RR_MESSAGE			     = "message";
	public static final String MESSAGE_UNABLE_TO_PERFORM = "Unable to perform the transaction.";
	
	/**
	 * Returns the shared static map itself, not a copy, so a put or remove by any caller changes
	 * the mappings that every later caller sees.
	 */
	public static HashMap<String, String> getTableListMappings() {
		return tableListMap;
	}
	
	/**
	 * Looks the table name up by exact match. An unknown name, a name in a different case or a
	 * name with spaces returns null, and so does a null name, since no null key is ever put.
	 */
	public static String getTableLogicClassMappings( String tableName ) {
		return tableLogicClassMap.get( tableName );
	}
}
