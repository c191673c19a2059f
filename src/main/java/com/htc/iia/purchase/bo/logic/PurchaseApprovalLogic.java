/*
 * Applies a batch of approval decisions to purchase documents through the workflow engine.
 * processApprovalLogic walks the list and passes each entry that has a status to
 * updateProcessApprovalStatus. That method maps the status code to one of the update*Status
 * helpers. Each helper sets a workflow status string, calls WorkflowManager.approveTransaction,
 * and rewrites the entry's status, and sometimes its next approver, from the returned ROLE_ID. A
 * PurchaseApprovable chosen by document type is then created by reflection and stores the updated
 * entry. Approvals of type IndentApprovalList must first pass a budget check, and budget failures
 * are collected and reported instead of ending the batch.
 */
package com.htc.iia.purchase.bo.logic;

import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.bo.PurchaseApprovable;
import com.htc.iia.purchase.bo.approval.logic.IndentApprovalLogic;
import com.htc.iia.purchase.constants.PurchaseApprovalConstants;
import com.htc.iia.purchase.helper.PurchaseApprovalHelper;
import com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum;
import com.htc.iia.purchase.vo.PurchaseApprovalVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.persistence.EntityManager;

public class PurchaseApprovalLogic {
	private static final com.htc.iia.framework.log.Logger log = com.htc.iia.framework.log.Logger.getInstance(PurchaseApprovalLogic.class);
	private static String logicName;

	/**
	 * Returns null when no entry failed the budget check. Any other exception ends the loop and
	 * propagates, and entries handled before it stay processed.
	 */
	public static String processApprovalLogic(ArrayList<PurchaseApprovalVO> approvals, EntityManager entityManager) throws Exception {

        log.debug("processApprovalLogic called");
		Iterator<PurchaseApprovalVO> iter = approvals.iterator();
		StringBuffer documentNumber = new StringBuffer();
		String message = null;
		while (iter.hasNext()) {
			PurchaseApprovalVO approvalVO = iter.next();
			// Entries whose status Utilities.isNull treats as null are skipped, with no workflow
			// call and no persistence call.
			if(!Utilities.isNull(approvalVO.getStatus())){
                try {
                	updateProcessApprovalStatus(approvalVO, entityManager);
                } catch(Exception e) {
                    // The budget failure is recognised only by its exact message text, so this
                    // literal must stay identical to the one thrown in
                    // updateProcessApprovalStatus.
                    if("record(s) cannot be approved. Please make sure that budget is available.".equals(e.getMessage())) {
                        documentNumber.append(approvalVO.getDocumentNumber());
                        documentNumber.append(", ");
                        continue;
                    }
                    throw e;
                }
			}
		}
		// Strips the trailing separator. With failures D1 and D2 the buffer holds "D1, D2, ", trim
		// gives "D1, D2," and dropping the last character yields "D1, D2".
		if (documentNumber.toString().trim().length() > 0) {
		    message = documentNumber.toString().trim();
		    message = message.substring(0, message.length() - 1);
		}
        // Returns the document numbers that could not be approved for lack of budget, or null
		return message;
	}

	/**
	 * The status branches exclude each other. A status code that matches none of them leaves the
	 * entry unchanged but still reaches the reflective persistence step at the end.
	 */
	public static void updateProcessApprovalStatus(PurchaseApprovalVO approvalVO, EntityManager entityManager) throws Exception{
        // Stays true for every document type other than IndentApprovalList, so only that type is
        // budget-checked.
        Boolean status=true;
		log.debug("updateProcessApprovalStatus called");
		// The helpers reassign their own parameter, so this map is never filled and stays empty
		// here.
		HashMap<String, String> hashMap = new HashMap <String, String> ();
		WorkflowRequestVO workflowRequestVO = PurchaseApprovalHelper.toWorkflowRequestVO(approvalVO);
		// FOR REJECT
		if(PurchaseProcessStatusEnum.REJECTED.equals(PurchaseProcessStatusEnum.fromCode(approvalVO.getStatus()))){
			updateRejectedStatus(workflowRequestVO, approvalVO, hashMap);
		} else if(PurchaseProcessStatusEnum.INFOREQUIRED.equals(PurchaseProcessStatusEnum.fromCode(approvalVO.getStatus()))){
			updateInfoRequiredStatus(workflowRequestVO, approvalVO, hashMap) ;
		} else if(PurchaseProcessStatusEnum.INFOREQUIREDFROMOWNER.equals(PurchaseProcessStatusEnum.fromCode(approvalVO.getStatus()))){
			updateInfoRequiredFromOwnerStatus(workflowRequestVO, approvalVO, hashMap);
		} else if(PurchaseProcessStatusEnum.ONHOLD.equals(PurchaseProcessStatusEnum.fromCode(approvalVO.getStatus()))){
			updateOnHoldStatus(workflowRequestVO, approvalVO, hashMap);
		} else if(PurchaseProcessStatusEnum.APPROVED.equals(PurchaseProcessStatusEnum.fromCode(approvalVO.getStatus()))){
			
		log.info("approvalVO.getDocumenttype(): "+approvalVO.getDocumenttype());
			if(("IndentApprovalList").equals(approvalVO.getDocumenttype())) {
			    // The check runs before the workflow call, so a failed budget leaves the workflow
			    // and the entry untouched.
			    status = IndentApprovalLogic.validateBudgetAmount(entityManager, approvalVO.getDocumentSK());
			}
			if(!status) {
				throw new Exception("record(s) cannot be approved. Please make sure that budget is available.");
			}
			updateApprovedStatus(workflowRequestVO, approvalVO, hashMap);
		}
		// The class name is looked up from the document type. Class.forName and newInstance throw
		// if the class is unknown or cannot be created, and the cast needs it to implement
		// PurchaseApprovable. Any failure here comes after the workflow step has already been
		// taken.
		String logicName = PurchaseApprovalConstants.getLogic(approvalVO.getDocumenttype());
		PurchaseApprovable approvable = (PurchaseApprovable)Class.forName(logicName).newInstance();
		approvable.updateApprovalProcessStatus(entityManager, approvalVO);
	}
	
	/**
	 * The result always ends as REJECTED, whatever the workflow returns. The reassigned map is
	 * local to this method.
	 */
	public static void updateRejectedStatus(WorkflowRequestVO workflowRequestVO, PurchaseApprovalVO approvalVO, HashMap hashMap) throws Exception {
		workflowRequestVO.setStatus("Rejected");
    	hashMap = WorkflowManager.approveTransaction(workflowRequestVO);
    	approvalVO.setStatus(PurchaseProcessStatusEnum.REJECTED.getCode());
	}
	
	/**
	 * If the returned ROLE_ID equals the document owner's ROLE_ID, the approval has gone back to
	 * the owner and the document returns to DRAFT. Otherwise it stays APPROVAL_INPROGRESS with
	 * that role as next approver. If no ROLE_ID comes back, the status is left as it was.
	 */
	public static void updateInfoRequiredStatus(WorkflowRequestVO workflowRequestVO, PurchaseApprovalVO approvalVO, HashMap<String, String> hashMap) throws Exception {
		workflowRequestVO.setStatus("Info Required");
    	hashMap = WorkflowManager.approveTransaction(workflowRequestVO);
    	HashMap firstApproverMap = WorkflowManager.getDocumentOwner(workflowRequestVO);
    	if(hashMap != null && hashMap.get("ROLE_ID") != null){
    		if(firstApproverMap != null && hashMap.get("ROLE_ID").toString().equals(firstApproverMap.get("ROLE_ID").toString())) {
    			approvalVO.setStatus(PurchaseProcessStatusEnum.DRAFT.getCode());
    		} else {
    			approvalVO.setStatus(PurchaseProcessStatusEnum.APPROVAL_INPROGRESS.getCode());
 	   			approvalVO.setNextApprover(hashMap.get("ROLE_ID").toString());
			}
   		}
	}

	/**
	 * The workflow status string differs from the enum name here. The whole chain is sent back and
	 * the document always returns to DRAFT.
	 */
	public static void updateInfoRequiredFromOwnerStatus(WorkflowRequestVO workflowRequestVO, PurchaseApprovalVO approvalVO, HashMap hashMap) throws Exception {
		workflowRequestVO.setStatus("Rejected All Approvals");
		hashMap = WorkflowManager.approveTransaction(workflowRequestVO);
		approvalVO.setStatus(PurchaseProcessStatusEnum.DRAFT.getCode());
	}
    	
	/**
	 * Sets ONHOLD, and records the returned ROLE_ID as next approver when there is one.
	 */
	public static void updateOnHoldStatus(WorkflowRequestVO workflowRequestVO, PurchaseApprovalVO approvalVO, HashMap hashMap) throws Exception {
    	log.debug("updateOnHoldStatus called");
		workflowRequestVO.setStatus("On Hold");
    	hashMap = WorkflowManager.approveTransaction(workflowRequestVO);
    	approvalVO.setStatus(PurchaseProcessStatusEnum.ONHOLD.getCode());
    	if(hashMap.get("ROLE_ID") != null) {
    		approvalVO.setNextApprover(hashMap.get("ROLE_ID").toString());
		}
	}
    	
	/**
	 * No map or no ROLE_ID means no further approver, so the document is fully APPROVED. For
	 * example, a returned ROLE_ID such as R2 moves it to APPROVAL_INPROGRESS with R2 as next
	 * approver.
	 */
	public static void updateApprovedStatus(WorkflowRequestVO workflowRequestVO, PurchaseApprovalVO approvalVO, HashMap<String, String> hashMap) throws Exception {
    	log.debug("updateApprovedStatus called");
		workflowRequestVO.setStatus("Approved");
    	hashMap = WorkflowManager.approveTransaction(workflowRequestVO);
    	if(hashMap == null || hashMap.get("ROLE_ID") == null){
    		approvalVO.setStatus(PurchaseProcessStatusEnum.APPROVED.getCode());
    	} else{
    		approvalVO.setStatus(PurchaseProcessStatusEnum.APPROVAL_INPROGRESS.getCode());
    		approvalVO.setNextApprover(hashMap.get("ROLE_ID").toString());
    	}
	}

}
