/*
 * Prepares approval actions on stores documents for the workflow layer. getApprovalDetails parses
 * approval XML into StoresApprovalVO rows and stamps each row with the approving user's identity,
 * department, role and company, plus timestamps. toWorkflowRequestVO maps one such row to a
 * WorkflowRequestVO and resolves its document type to a workflow code through
 * StoresApprovalConstants. getStoresApprovalList returns the fixed set of approval list keys with
 * their display labels.
 */
package com.htc.iia.stores.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.stores.constants.StoresApprovalConstants;
import com.htc.iia.stores.vo.StoresApprovalVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class StoresApprovalHelper {
	
	private static final Logger log = Logger.getInstance( StoresApprovalHelper.class  );

	public static ArrayList<StoresApprovalVO> getApprovalDetails(
			String approvalXML, UserProfile userProfile) throws Exception {
		log.debug("getApprovalDetails called");
		HashMap<String, String> hMapFields = StoresApprovalConstants
				.getApprovalMapping();		
		ArrayList<StoresApprovalVO> storesApprovalVOs  = DOMToVO
				.createValuable(approvalXML,
						"com.htc.iia.stores.vo.StoresApprovalVO", hMapFields);
		// Every parsed row gets the same approver details from the profile, so one XML batch is
		// always recorded as approved by the current user. The approved date is the full current
		// time, while the creation date is the current date with no time part.
		int ivalue = storesApprovalVOs.size();
		for (int i = 0; i < ivalue; i++) {
			StoresApprovalVO approvalVO = storesApprovalVOs.get(i);
			approvalVO.setApprovedDate(Utilities.now());
			approvalVO.setUser(userProfile.getUserName());
			approvalVO.setUserModified(userProfile.getUserName());
			approvalVO.setApproverPartySK(Long.valueOf(userProfile
					.getPartySK()));			
			approvalVO.setDepartmentSK(Long.valueOf(userProfile
					.getDepartmentSK()));
			approvalVO.setApproverRoleSK(Long.valueOf(userProfile
					.getPrimaryRoleSK()));
			approvalVO.setCompanyID(userProfile.getCompanyID());
			approvalVO.setDateCreated(Utilities
					.getCurrentDateWithoutTime());
			approvalVO.setApproverFullName(userProfile.getPrsFullName());
			// The person key goes through Utilities.convertToLong, while the party, department and
			// role keys use Long.valueOf, which throws NumberFormatException on non-numeric text.
			approvalVO.setApproverSK(Utilities.convertToLong(userProfile.getPrsSK()));
		}		
		return storesApprovalVOs;
	}

	public static WorkflowRequestVO toWorkflowRequestVO(
			StoresApprovalVO approvalVO) throws Exception {
		log.debug("********toWorkflowRequestVO called*******");
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setCode(StoresApprovalConstants.getDocumentCode(approvalVO.getDocumenttype()));
		workflowRequestVO.setDocumentSK(approvalVO.getDocumentSK());
		// Both checks write the same field, so when both are present the sub-type code wins
		// because it is set second. For example, a sub-type key of 7 and a code of "X" give "X".
		if (approvalVO.getDocumentSubTypeSK() != null) {
			workflowRequestVO.setDocumentSubTypeCode(approvalVO
					.getDocumentSubTypeSK().toString());
		}
		if (approvalVO.getDocumentSubTypeCode() != null) {
			workflowRequestVO.setDocumentSubTypeCode(approvalVO
					.getDocumentSubTypeCode());
		}
		workflowRequestVO.setDepartmentSK(approvalVO.getDepartmentSK());
		workflowRequestVO.setCompanyID(approvalVO.getCompanyID());
		workflowRequestVO.setOwnerPartySK(approvalVO.getApproverPartySK());
		workflowRequestVO.setRoleSK(approvalVO.getApproverRoleSK());
		workflowRequestVO.setAmount(approvalVO.getAmount());
		workflowRequestVO.setUser(approvalVO.getUser());
		workflowRequestVO.setStatus(approvalVO.getStatus());
		workflowRequestVO.setDateCreated(approvalVO.getDateCreated());
		// The modification time is always now, while the creation date is carried over from the
		// row; getApprovalDetails sets that date with day precision.
		workflowRequestVO.setDateModified(Utilities.now());
		workflowRequestVO.setPublicRemarks(approvalVO.getRemarks());
		return workflowRequestVO;
	}
	public static LinkedHashMap<String, String> getStoresApprovalList() 
	{
		// A LinkedHashMap keeps insertion order, so callers see the entries in the order they are
		// put here. Keys are list identifiers and values are display labels.
		LinkedHashMap<String, String> storesApprovalList = new LinkedHashMap<String, String>();
		System.out.println("inisde populate list");
		storesApprovalList.put("GoodsReceiptApprovalList", "Goods Receipt");

		storesApprovalList.put("StoresIndentApprovalList", "Stores Voucher");

		storesApprovalList.put("GoodsIssueApprovalList", "Goods Issue");

		storesApprovalList.put("StoresInwardApprovalList", "Stores Inward");

		storesApprovalList.put("StoresReceiptApprovalList", "Stores Receipt");

		storesApprovalList.put("InvoiceApprovalList", "Invoice");

		storesApprovalList.put("AdhocBillsApprovalList", "Adhoc Bills");

		storesApprovalList.put("PurchaseReturnApprovalList", "Purchase Return");

		storesApprovalList.put("GatePassApprovalList", "Gate Pass");

		storesApprovalList.put("StoresAuditApprovalList", "Stores Audit");

		System.out.println("inisde populate list"+storesApprovalList.size());
		return storesApprovalList;
	}

}
