/*
 * Prepares purchase approval records and the workflow requests built from them. getApprovalDetails
 * maps an approval XML string onto approval objects through the approval field mapping. It then
 * stamps every object with the approving user's identity, department, role, company, financial
 * year and the current dates. toWorkflowRequestVO copies one such approval into a workflow
 * request, so the approver fields it reads are the ones getApprovalDetails filled in.
 */
package com.htc.iia.purchase.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.constants.PurchaseApprovalConstants;
import com.htc.iia.purchase.vo.PurchaseApprovalVO;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class is a helper class for Purchase Approval.
 */
public class PurchaseApprovalHelper {
	private final static Logger log = Logger
			.getInstance(PurchaseApprovalHelper.class);

	/**
	 * This method is to convert the xml string to form of VO's.
	 * 
	 * @param approvalXML
	 * @param userProfile
	 * @return list of PurchaseApprovalVO
	 * @throws Exception
	 */
	public static ArrayList<PurchaseApprovalVO> getApprovalDetails(String approvalXML, UserProfile userProfile) throws Exception {
		log.debug("getApprovalDetails called");
		ArrayList<PurchaseApprovalVO> purchaseApprovalVOs = null;
		HashMap<String, String> hMapFields = PurchaseApprovalConstants.getApprovalMapping();		
		// The mapper builds the approval objects from the XML using the field mapping supplied by
		// the constants class.
		purchaseApprovalVOs = DOMToVO.createValuable(approvalXML, "com.htc.iia.purchase.vo.PurchaseApprovalVO", hMapFields);
		int ivalue=purchaseApprovalVOs.size();

		for (int i = 0; i < ivalue; i++) {
			PurchaseApprovalVO approvalVO = purchaseApprovalVOs.get(i);
			// Every parsed row gets the same approver values, so all approvals in one call are
			// recorded as made by the current user; the approved date keeps the time of day, while
			// the created date below is today without time.
			approvalVO.setApprovedDate(Utilities.now());
			approvalVO.setUser(userProfile.getUserName());
			approvalVO.setUserModified(userProfile.getUserName());
			approvalVO.setApproverPartySK(Long.valueOf(userProfile.getPartySK()));
			approvalVO.setDepartmentSK(Long.valueOf(userProfile.getDepartmentSK()));
			approvalVO.setApproverRoleSK(Long.valueOf(userProfile.getPrimaryRoleSK()));
			approvalVO.setCompanyID(userProfile.getCompanyID());
			approvalVO.setDateCreated(Utilities.getCurrentDateWithoutTime());
			approvalVO.setFinancialYear(userProfile.getFinancialYear());
			approvalVO.setApproverFullName(userProfile.getPrsFullName());
			approvalVO.setApproverSK(Long.valueOf(userProfile.getPrsSK()));
		}
		return (purchaseApprovalVOs);
	}


	/**
	 * This method is to convert the VO of approval to workflow request VO.
	 * 
	 * @param approvalVO
	 * @return workflowRequestVO
	  * @throws Exception
	 */
	public static WorkflowRequestVO toWorkflowRequestVO(PurchaseApprovalVO approvalVO) throws Exception{
		log.debug("********toWorkflowRequestVO called*******");
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();

			// The workflow code is looked up from the document type through the constants class,
			// not copied from the approval.
			workflowRequestVO.setCode(PurchaseApprovalConstants.getDocumentCode(approvalVO.getDocumenttype()));
			workflowRequestVO.setDocumentSK(approvalVO.getDocumentSK());
			if(approvalVO.getDocumentSubTypeSK() != null){
				workflowRequestVO.setDocumentSubTypeCode(approvalVO.getDocumentSubTypeSK().toString());
			}
			workflowRequestVO.setDocumentSubTypeCode(approvalVO.getDocumentSubTypeCode());
			workflowRequestVO.setDepartmentSK(approvalVO.getDepartmentSK());
			workflowRequestVO.setCompanyID(approvalVO.getCompanyID());
			// Owner party and role come from the approver fields, so the approving user becomes
			// the owner of the request.
			workflowRequestVO.setOwnerPartySK(approvalVO.getApproverPartySK());
			workflowRequestVO.setRoleSK(approvalVO.getApproverRoleSK());
			workflowRequestVO.setAmount(approvalVO.getAmount());
			workflowRequestVO.setUser(approvalVO.getUser());
			workflowRequestVO.setStatus(approvalVO.getStatus());
			workflowRequestVO.setDateCreated(approvalVO.getDateCreated());
			// Modification time is the moment of conversion, while the creation date is carried
			// over from the approval.
			workflowRequestVO.setDateModified(Utilities.now());
			workflowRequestVO.setPublicRemarks(approvalVO.getRemarks());

		
		return workflowRequestVO;
	}

}
