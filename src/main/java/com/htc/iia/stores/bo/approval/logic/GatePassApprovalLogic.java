/*
 * Applies one approval decision to a gate pass document. The header is loaded and stamped with the
 * next role, Active status, process status, modifier and date. A workflow request is then built
 * with the header's business partner as owner. Final approval with no next approver records the
 * approver, updates received quantities through updateReceivedQuantity and mails the owner. An
 * in-progress or info-required step mails the next role, rejected or on-hold statuses mark the
 * header Inactive and mail the owner, a draft mails the owner a fixed text, and any other status
 * keeps only the header stamps.
 */
package com.htc.iia.stores.bo.approval.logic;

import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum;
import com.htc.iia.purchase.stores.co.enums.StoresProcessStatusEnum;
import com.htc.iia.stores.bo.StoresApprovable;
import com.htc.iia.stores.dao.GatePassDAO;
import com.htc.iia.stores.dao.InventoryDocumentHeaderDAO;
import com.htc.iia.stores.dao.impl.GatePassDAOImpl;
import com.htc.iia.stores.dao.impl.InventoryDocumentHeaderDAOImpl;
import com.htc.iia.stores.vo.StoresApprovalVO;

import java.util.HashMap;

import javax.persistence.EntityManager;

public class GatePassApprovalLogic implements StoresApprovable {
	
	/** Logger */
	private static final Logger log = Logger.getInstance(GoodsReceiptApprovalLogic.class);

	@Override
    public void updateApprovalProcessStatus(EntityManager entityManager,
			StoresApprovalVO approvalVO) throws Exception {
		log.debug("updateApprovalProcessStatus called in GoodsReceiptApprovalLogic");

    	InventoryDocumentHeaderDAO inventoryDocumentHeaderDAO = InventoryDocumentHeaderDAOImpl.getInstance();
    	// The fetched header is dereferenced at once, so the document key must match an existing
    	// header.
    	InventoryDocumentHeader inventoryDocumentHeader = inventoryDocumentHeaderDAO.fetchInventoryDocumentHeader(entityManager, approvalVO.getDocumentSK());
    	inventoryDocumentHeader.setNextAssignedRole(approvalVO.getNextApprover());
    	inventoryDocumentHeader.setStatus("Active");
    	inventoryDocumentHeader.setProcessStatus(StoresProcessStatusEnum.fromCode(approvalVO.getStatus()));
    	inventoryDocumentHeader.setUserModified(approvalVO.getUser());
    	inventoryDocumentHeader.setDateModified(approvalVO.getDateCreated());
    	
    	
    	WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
    	workflowRequestVO.setCode("GATEPASS");
    	workflowRequestVO.setDocumentSK(approvalVO.getDocumentSK());
    	workflowRequestVO.setOwnerPartySK(approvalVO.getApproverPartySK());
    	workflowRequestVO.setDocumentNumber(approvalVO.getDocumentNumber());
    	workflowRequestVO.setStatus(approvalVO.getStatus());
    	workflowRequestVO.setUser(approvalVO.getUser());
    	workflowRequestVO.setPublicRemarks(approvalVO.getRemarks());
		workflowRequestVO.setLoginPersonSK(approvalVO.getApproverSK());
		workflowRequestVO.setOwnerPersonSK(inventoryDocumentHeader.getBusinessPartnerSK());

    	// Received quantities change only on the last approval, when no next approver is set.
    	if(Utilities.isNull(approvalVO.getNextApprover()) && StoresProcessStatusEnum.APPROVED.getCode().equals(approvalVO.getStatus())) {
        	inventoryDocumentHeader.setApprovedDate(approvalVO.getDateCreated());
        	inventoryDocumentHeader.setApprovedBy(approvalVO.getApproverFullName());
        	// This runs before the mail, so a failure here propagates and the owner is not
        	// notified.
        	updateReceivedQuantity(entityManager,inventoryDocumentHeader);
        	WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
    	} else if(!Utilities.isNull(approvalVO.getNextApprover()) 
    		&& (PurchaseProcessStatusEnum.APPROVAL_INPROGRESS.getCode().equals(approvalVO.getStatus()) || PurchaseProcessStatusEnum.INFOREQUIRED.getCode().equals(approvalVO.getStatus()))) {  
    		HashMap nextAssignedRoles = new HashMap();
    		log.info("----------------- ----------- approvalVO.getNextApprover()" + approvalVO.getNextApprover());
    		nextAssignedRoles.put("ROLE_ID", approvalVO.getNextApprover());
    		WorkflowManager.sendMailForSubmit(workflowRequestVO, nextAssignedRoles);
    	} else if(!(StoresProcessStatusEnum.REJECTED.getCode().equals(approvalVO.getStatus())) && !(StoresProcessStatusEnum.ONHOLD.getCode().equals(approvalVO.getStatus())) ) {
    		if(PurchaseProcessStatusEnum.DRAFT.getCode().equals(approvalVO.getStatus()))
			{
				// The fixed text replaces only the request's status, not the header's process
				// status.
				workflowRequestVO.setStatus("not approved as it needs information from the owner");
				WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
			}
    	} else {
        	// Reached for REJECTED or ONHOLD codes that missed the earlier branches; both close
        	// the gate pass as Inactive before the owner is told.
        	inventoryDocumentHeader.setStatus("Inactive");
        	WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
    	}
    }

	/**
	 * Hands the approved header to the GatePassDAO instance obtained for this entity manager,
	 * which performs the quantity update.
	 */
	public void updateReceivedQuantity(EntityManager entityManager,InventoryDocumentHeader inventoryDocumentHeader)
			throws Exception
	{


		GatePassDAO gatePassDAO = GatePassDAOImpl.getInstance(entityManager);
		gatePassDAO.updateReceivedQuantity(inventoryDocumentHeader);

	}
}
