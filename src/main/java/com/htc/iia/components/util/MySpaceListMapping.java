/*
 * Maps request codes to the names of their approval or listing lists. A static HashMap is filled
 * once when the class loads, and getListName looks codes up in it, rejecting any code without an
 * entry. The map is private and is not modified after the static block, so each lookup sees the
 * same 23 pairs.
 */
package com.htc.iia.components.util;

import com.htc.iia.framework.util.Utilities;

import java.util.HashMap;

public class MySpaceListMapping {
	/**
	 * Written only in the static initializer below; class initialization makes those entries
	 * visible to every thread before getListName can run.
	 */
	private static HashMap<String, String> codeMapping = new HashMap<String, String>();
	/**
	 * Lookup keys. Matching is exact and case-sensitive, and not every code uses underscores: for
	 * example "TENDERREQUEST" maps but "TENDER_REQUEST" does not.
	 */
	private static final  String CODE_CMS_ENRL_REQ="CL_CMS_ENRL_REQ";
	private static final  String CODE_CL_REF_LETTER="CL_REF_LETTER";
	private static final  String CODE_CL_ME_REIM="CL_ME_REIM";
	private static final  String CODE_CL_GE_REIM="CL_GE_REIM";
	private static final  String CODE_CL_TRA_ALLOWANCE="CL_TRA_ALLOWANCE";
	private static final  String CODE_CL_LV_TRA_ALLOWANCE="CL_LV_TRA_ALLOWANCE";
	private static final  String CODE_HR_ACC_REQ="HR_ACC_REQ";
	private static final  String CODE_HR_LOAN_ADV="HR_LOAN_ADV";
	private static final  String CODE_HR_LEAVE_ENCASH="HR_LEAVE_ENCASH";
	private static final  String CODE_HR_LE_APPR="HR_LE_APPR";
	private static final  String CODE_VEHICLE_REQUEST="VEHICLE_REQUEST";
	private static final  String CODE_TENDER_REQUEST="TENDERREQUEST";
	private static final  String CODE_INDENT="INDENT";
	private static final  String CODE_CONTINGENCY_PURCHASE="CONTINGENCYPURCHASE";
	private static final  String CODE_STORES_INDENT="STORESINDENT";
	private static final  String CODE_GOODS_RECEIPT="GOODSRECEIPT";
	private static final  String CODE_STORES_RECEIPT="STORESRECEIPT";
	private static final  String CODE_GATE_PASS="GATEPASS";
	private static final  String CODE_GOODS_ISSUE="GOODSISSUE";
	private static final  String CODE_STORES_AUDIT="STORESAUDIT";
	private static final  String CODE_INVOICE="INVOICE";
	private static final  String CODE_PURCHASE_RETURN="PURCHASERETURN";
	private static final  String CODE_STORES_INWARD="STORESINWARD";

	
	/**
	 * Values returned by getListName, one per code. Naming is not uniform: some names begin with
	 * MySpace and others end with it, so each must be used exactly as written here.
	 */
	private static final  String HR_LEAVE_ENCASH_LIST_NAME="MySpaceLeaveEncashmentList";
	private static final  String CL_REF_LETTER_LIST_NAME="MySpaceReferralApprovalList";
	private static final  String CL_ME_REIM_LIST_NAME="MySpaceMedicalBillReimbursementApprovalList";
	private static final  String CL_GE_REIM_LIST_NAME="MySpaceGeneralReimbursementApprovalList";
	private static final  String CL_TRA_ALLOWANCE_LIST_NAME="MySpaceTravelAllowanceApprovalList";
	private static final  String CMS_ENRL_REQ_LIST_NAME="MySpaceCMSEnrollmentApprovalList";
	private static final  String CL_LV_TRA_ALLOWANCE_LIST_NAME="MySpaceLeaveTravelAllowanceApprovalList";
	private static final  String HR_LE_APPR_LIST_NAME="MySpaceLeaveApprovalList";
	private static final  String HR_ACC_REQ_LIST_NAME="MySpaceAccommodationRequestApprovalList";
	/**
	 * Although its constant name starts with HR, this value is paired with CODE_VEHICLE_REQUEST in
	 * the static block.
	 */
	private static final  String HR_VEHICLE_REQUEST="MySpaceVehicleRequestListSQL";
	private static final  String HR_LOAN_ADV_LIST_NAME="MySpaceLoansAndAdvanceApprovalList";
	private static final  String TENDER_REQUEST_LIST_NAME="MySpaceTenderRequestApprovalList";
	private static final  String INDENT_LIST_NAME="MySpaceIndentApprovalList";
	private static final  String CONTINGENCY_PURCHASE_LIST_NAME="MySpaceContingencyPurchaseApprovalList";
	private static final  String STORES_INDENT_LIST_NAME="StoresIndentMySpaceList";
	private static final  String GOODS_RECEIPT_LIST_NAME="GoodsReceiptMySpaceList";
	private static final  String STORES_RECEIPT_LIST_NAME="StoresReceiptMySpaceList";
	private static final  String GATE_PASS_LIST_NAME="GatePassMySpaceList";
	private static final  String GOODS_ISSUE_LIST_NAME="GoodsIssueMySpaceList";
	private static final  String STORES_AUDIT_LIST_NAME="StoresAuditMySpaceList";
	private static final  String INVOICE_LIST_NAME="InvoiceMySpaceList";
	private static final  String PURCHASE_RETURN_LIST_NAME="PurchaseReturnMySpaceList";
	private static final  String STORES_INWARD_LIST_NAME="StoresInwardMySpaceList";
	
	
	static{
		// Each of the 23 code constants is put exactly once, and every key is distinct, so no
		// entry overwrites another. Adding a code needs both a constant pair above and a put here,
		// or getListName will reject it.
		codeMapping.put(CODE_CL_GE_REIM, CL_GE_REIM_LIST_NAME);
		codeMapping.put(CODE_CL_LV_TRA_ALLOWANCE, CL_LV_TRA_ALLOWANCE_LIST_NAME);
		codeMapping.put(CODE_CL_ME_REIM, CL_ME_REIM_LIST_NAME);
		codeMapping.put(CODE_CL_REF_LETTER, CL_REF_LETTER_LIST_NAME);
		codeMapping.put(CODE_CL_TRA_ALLOWANCE, CL_TRA_ALLOWANCE_LIST_NAME);
		codeMapping.put(CODE_CMS_ENRL_REQ, CMS_ENRL_REQ_LIST_NAME);
		codeMapping.put(CODE_CONTINGENCY_PURCHASE, CONTINGENCY_PURCHASE_LIST_NAME);
		codeMapping.put(CODE_GATE_PASS, GATE_PASS_LIST_NAME);
		codeMapping.put(CODE_GOODS_ISSUE, GOODS_ISSUE_LIST_NAME);
		codeMapping.put(CODE_GOODS_RECEIPT, GOODS_RECEIPT_LIST_NAME);
		codeMapping.put(CODE_HR_ACC_REQ, HR_ACC_REQ_LIST_NAME);	
		codeMapping.put(CODE_HR_LE_APPR, HR_LE_APPR_LIST_NAME);
		codeMapping.put(CODE_HR_LOAN_ADV, HR_LOAN_ADV_LIST_NAME);
		codeMapping.put(CODE_INDENT, INDENT_LIST_NAME);
		codeMapping.put(CODE_PURCHASE_RETURN, PURCHASE_RETURN_LIST_NAME);
		codeMapping.put(CODE_INVOICE, INVOICE_LIST_NAME);
		codeMapping.put(CODE_STORES_AUDIT, STORES_AUDIT_LIST_NAME);
		codeMapping.put(CODE_STORES_INDENT, STORES_INDENT_LIST_NAME);
		codeMapping.put(CODE_STORES_RECEIPT, STORES_RECEIPT_LIST_NAME);
		codeMapping.put(CODE_TENDER_REQUEST, TENDER_REQUEST_LIST_NAME);
		codeMapping.put(CODE_HR_LEAVE_ENCASH, HR_LEAVE_ENCASH_LIST_NAME);
		// The vehicle entry is the only one whose value constant does not follow the *_LIST_NAME
		// naming.
		codeMapping.put(CODE_VEHICLE_REQUEST, HR_VEHICLE_REQUEST);
		codeMapping.put(CODE_STORES_INWARD, STORES_INWARD_LIST_NAME);
		
		
	}


	/**
	 * Example: "INDENT" returns "MySpaceIndentApprovalList". An unmapped code, such as "indent" or
	 * null, makes get return null. That result is passed to Utilities.isNull, and the method
	 * throws instead of returning when it reports true.
	 */
	public static String getListName(String code){
		String listName = codeMapping.get(code);
		if(Utilities.isNull(listName)){
			// The message embeds an HTML <br> tag, so it breaks onto two lines where it is shown
			// as HTML and shows the tag literally elsewhere.
			throw new IllegalArgumentException("No mapping found for the given code. <br>Please contact administrator");
		}
		return listName;
	}
	
}
