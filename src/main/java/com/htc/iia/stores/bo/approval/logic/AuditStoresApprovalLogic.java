/*
 * Applies one approval decision to a stores audit document. It loads the header by document key,
 * stamps it with the next role, process status, modifier and date, and builds a workflow request
 * whose owner is the header's indentor. The incoming status and next approver then pick one
 * outcome. On final approval it records the approver, pushes each detail line's temporary storage
 * rows into storage transactions through processStorageTransaction, and mails the owner. An
 * in-progress or info-required step mails the next role, a rejection marks the header Inactive and
 * mails the owner, and a draft mails the owner a fixed text.
 */
package com.htc.iia.stores.bo.approval.logic;

import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum;
import com.htc.iia.purchase.stores.co.enums.StoresProcessStatusEnum;
import com.htc.iia.stores.bo.StoresApprovable;
import com.htc.iia.stores.dao.InventoryDocumentHeaderDAO;
import com.htc.iia.stores.dao.impl.InventoryDocumentHeaderDAOImpl;
import com.htc.iia.stores.vo.StoresApprovalVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * This logic is delegator to update process status and availability status of Stores Audit. 
 *
 *
 */
public class AuditStoresApprovalLogic implements StoresApprovable {
	
	/** Logger */
	private static final Logger log = Logger.getInstance(AuditStoresApprovalLogic.class);
	
	@Override
    public void updateApprovalProcessStatus(EntityManager entityManager, StoresApprovalVO approvalVO) throws Exception {

    	log.debug("updateApprovalProcessStatus called in AuditStoresApprovalLogic");

    	// The fetched header is used without a null check, so the document key must match an
    	// existing header.
    	InventoryDocumentHeaderDAO documentHeaderDAO = InventoryDocumentHeaderDAOImpl.getInstance();
    	InventoryDocumentHeader storesAuditDocumentHeader = documentHeaderDAO.fetchInventoryDocumentHeader(entityManager, approvalVO.getDocumentSK());
    	storesAuditDocumentHeader.setNextAssignedRole(approvalVO.getNextApprover());
    	storesAuditDocumentHeader.setProcessStatus(StoresProcessStatusEnum.fromCode(approvalVO.getStatus()));
    	storesAuditDocumentHeader.setUserModified(approvalVO.getUser());
    	storesAuditDocumentHeader.setDateModified(approvalVO.getDateCreated());
    	// Active is set before branching, so every outcome except rejection leaves the header
    	// active.
    	storesAuditDocumentHeader.setStatus("Active");
    	
    	// The request is built once before branching because each mailing branch sends it; its
    	// status starts as the raw incoming code.
    	WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
    	workflowRequestVO.setCode("STORESAUDIT");
    	workflowRequestVO.setDocumentSK(approvalVO.getDocumentSK());
    	workflowRequestVO.setOwnerPartySK(approvalVO.getApproverPartySK());
    	workflowRequestVO.setDocumentNumber(approvalVO.getDocumentNumber());
    	workflowRequestVO.setStatus(approvalVO.getStatus());
    	workflowRequestVO.setUser(approvalVO.getUser());
    	workflowRequestVO.setPublicRemarks(approvalVO.getRemarks());
		workflowRequestVO.setLoginPersonSK(approvalVO.getApproverSK());
    	workflowRequestVO.setOwnerPersonSK(storesAuditDocumentHeader.getIndentorSK());
    	// Final approval needs both an empty next approver and the APPROVED code; an APPROVED code
    	// that still names a next approver goes on to the later checks instead.
    	if(Utilities.isNull(approvalVO.getNextApprover()) && StoresProcessStatusEnum.APPROVED.getCode().equals(approvalVO.getStatus())) {
        	storesAuditDocumentHeader.setStatus("Active");
        	storesAuditDocumentHeader.setApprovedDate(approvalVO.getDateCreated());
        	storesAuditDocumentHeader.setApprovedBy(approvalVO.getApproverFullName());
        	// Storage is updated before the owner is mailed, so an exception there propagates and
        	// no approval mail goes out.
        	processStorageTransaction(entityManager, storesAuditDocumentHeader);
        	WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
        	log.info("AuditStoresApprovalLogic ends");  
    	} else if(!Utilities.isNull(approvalVO.getNextApprover()) 
    			&& (PurchaseProcessStatusEnum.APPROVAL_INPROGRESS.getCode().equals(approvalVO.getStatus()) || PurchaseProcessStatusEnum.INFOREQUIRED.getCode().equals(approvalVO.getStatus()))) {
    		// The next approver travels under the ROLE_ID key, the only entry in this map.
    		HashMap nextAssignedRoles = new HashMap();
    		log.info("----------------- ----------- approvalVO.getNextApprover()" + approvalVO.getNextApprover());
    		nextAssignedRoles.put("ROLE_ID", approvalVO.getNextApprover());
    		WorkflowManager.sendMailForSubmit(workflowRequestVO, nextAssignedRoles);
    	} else if(StoresProcessStatusEnum.REJECTED.getCode().equals(approvalVO.getStatus())) {
        	storesAuditDocumentHeader.setStatus("Inactive");
    		WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
    	} else if(PurchaseProcessStatusEnum.DRAFT.getCode().equals(approvalVO.getStatus()))
		{
			// Only the request's status text changes here; the header keeps the process status
			// derived from the incoming code.
			workflowRequestVO.setStatus("not approved as it needs information from the owner");
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		}
    }

	/**
	 * For each detail line, fetches its temporary storage rows by detail key, product UOM and
	 * company, then applies each row as a storage transaction update at the header's location and
	 * storage location code. Each row is a list of strings: index 1 is the organization unit key,
	 * index 2 the project key and index 3 the quantity, and index 0 is not read.
	 */
	public void processStorageTransaction(EntityManager entityManager, InventoryDocumentHeader storesAuditDocumentHeader)
			throws Exception
	{

		InventoryDocumentHeaderDAO inventoryDocumentHeaderDAO = InventoryDocumentHeaderDAOImpl.getInstance();
		ArrayList<InventoryDocumentDetail> storesAuditDocumentDetails = inventoryDocumentHeaderDAO.fetchInventoryDocumentDetail(entityManager,
						storesAuditDocumentHeader.getDocumentHeaderSK());

		for (InventoryDocumentDetail storesAuditDocumentDetail : storesAuditDocumentDetails) {

			ArrayList<Object> temporaryStorageTransactions = inventoryDocumentHeaderDAO
					.fetchTemporaryStorageTransaction(storesAuditDocumentDetail.getDocumentDetailSK(),
							storesAuditDocumentDetail.getProductUomSK(), storesAuditDocumentDetail.getCompanyID());

			// A null or empty result leaves that detail line without any storage update.
			if (temporaryStorageTransactions != null && temporaryStorageTransactions.size() > 0)
			{

				for (int count = 0; count < temporaryStorageTransactions.size(); count++) {
					ArrayList<String> temporaryStorageTransaction = (ArrayList<String>) temporaryStorageTransactions
							.get(count);

					// Null keys stay null instead of reaching Long.valueOf; a non-numeric string
					// would throw NumberFormatException.
					Long organizationUnitSK = temporaryStorageTransaction.get(1) == null ? null
							: Long.valueOf(temporaryStorageTransaction.get(1));

					Long projectSK = temporaryStorageTransaction.get(2) == null ? null :
							Long.valueOf(temporaryStorageTransaction.get(2));

					// For example, a row whose entries 1 to 3 are "12", null and "5.0" updates
					// with organization unit 12, no project and quantity 5.0; a null quantity
					// string makes Double.valueOf throw.
					inventoryDocumentHeaderDAO.updateStorageTransaction(
							entityManager,
							storesAuditDocumentHeader.getLocationSK(),
							storesAuditDocumentHeader.getStorageLocationCodeSK(),
							storesAuditDocumentDetail.getProductUomSK(),
							organizationUnitSK,
							projectSK,
							String.valueOf(storesAuditDocumentHeader.getCompanyID()),
							Double.valueOf(temporaryStorageTransaction.get(3))
					);
				}
			}
		}

	}



}//End of AuditStoresApprovalLogic
