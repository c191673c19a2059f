/*
 * Applies one approval step to a stored vehicle request and sends the matching workflow mail. It
 * loads the request by the approval's document key and copies the status, user, date and next
 * approver onto it. It then fills a WorkflowRequestVO under code "VEH_REQ" and picks at most one
 * mail path from the status and whether a next approver is set. The changed request is merged only
 * after the mail step; any exception is printed and rethrown.
 */
package com.htc.iia.vehicle.bo.logic;

import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.dao.VehicleRequestDAO;
import com.htc.iia.hrms.dao.impl.VehicleRequestDAOImpl;
import com.htc.iia.hrms.db.VehicleRequest;
import com.htc.iia.vehicle.bo.VehicleApprovable;
import com.htc.iia.vehicle.vo.VehicleApprovalVO;

import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * 
 * @Description: This logic implements {@link VehicleApprovable} and provides business operations for Vehicle Request Approval  
 */
public class VehicleRequestApprovalLogic implements VehicleApprovable {
private static final Logger log = Logger.getInstance(VehicleRequestApprovalLogic.class);	
	
	
	/**
	 * @Description: updateApprovalProcessStatus method is an implemented method from {@link VehicleApprovable} interface 
	 * @param approvalVO
	 * @param entityManager
	 * @see com.htc.iia.vehicle.bo.VehicleApprovable#updateApprovalProcessStatus(com.htc.iia.vehicle.vo.VehicleApprovalVO, javax.persistence.EntityManager)
	 */
	@Override
	public void updateApprovalProcessStatus(VehicleApprovalVO approvalVO, EntityManager entityManager) throws Exception {
				
		VehicleRequestDAO vehicleRequestDAO=VehicleRequestDAOImpl.getInstance();
		VehicleRequest vehicleRequest=null;
		try {
			
			System.out.println(approvalVO);
			vehicleRequest= vehicleRequestDAO.fetchByVehicleRequestID(approvalVO.getDocumentSK(), entityManager);
			// Both the status code and the enum status field come from the same
			// HRMSProcessStatusEnum lookup of the approval status, so the two stay in step.
			vehicleRequest.setStatus(HRMSProcessStatusEnum.fromCode(approvalVO.getStatus()).getCode());
			vehicleRequest.setVehicleProcessStatus(HRMSProcessStatusEnum.fromCode(approvalVO.getStatus()));
			vehicleRequest.setUserModified(approvalVO.getUser());
			vehicleRequest.setDateModified(approvalVO.getDateCreated());
			
			// The next assigned role is copied for every status, including a null next approver;
			// the in-progress branch sets the same value again.
			vehicleRequest.setNextAssignedRole(approvalVO.getNextApprover());
			
			WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
			workflowRequestVO.setCode("VEH_REQ");
			workflowRequestVO.setDocumentSK(approvalVO.getDocumentSK());
			workflowRequestVO.setDocumentSubTypeSK(approvalVO.getDocumentSubTypeSK());
			workflowRequestVO.setOwnerPartySK(approvalVO.getApproverPartySK());
			workflowRequestVO.setStatus(approvalVO.getStatus());
			workflowRequestVO.setUser(approvalVO.getUser());
			workflowRequestVO.setPublicRemarks(approvalVO.getRemarks());
			workflowRequestVO.setDocumentSubTypeCode(approvalVO.getDocumentSubTypeCode());
			workflowRequestVO.setLoginPersonSK(approvalVO.getApproverSK());
			// The owner person is read from the stored request, not from the approval data.
			workflowRequestVO.setOwnerPersonSK(vehicleRequest.getPersonSK());
			
		// Branches are tested in order. An APPROVED status that still has a next approver matches
		// none of them, so no mail is sent, but the request is still merged.
		if (approvalVO.getStatus().equals(HRMSProcessStatusEnum.APPROVED.getCode()) && Utilities.isNull(approvalVO.getNextApprover())) {
			// SEND MAIL TO DOCUMENT OWNER
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);

		} else if (!Utilities.isNull(approvalVO.getNextApprover()) && (HRMSProcessStatusEnum.APPROVAL_INPROGRESS.getCode().equals(approvalVO.getStatus())  || HRMSProcessStatusEnum.INFOREQUIRED.getCode().equals(approvalVO.getStatus()))) {
			HashMap<String, Object> notificationAttributes = new HashMap<String, Object>();
			log.info("----------------- ----------- approvalVO.getNextApprover()"+approvalVO.getNextApprover());
			// The next approver's value is passed to the submit mail under the key ROLE_ID.
			notificationAttributes.put("ROLE_ID",approvalVO.getNextApprover());
			vehicleRequest.setNextAssignedRole(approvalVO.getNextApprover());
			workflowRequestVO.setStatus(approvalVO.getStatus());
			WorkflowManager.sendMailForSubmit(workflowRequestVO,notificationAttributes);

		} else if (HRMSProcessStatusEnum.REJECTED.getCode().equals
						(approvalVO.getStatus())) {
			workflowRequestVO.setStatus(approvalVO.getStatus());
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);

		} else if (approvalVO.getStatus().equals(HRMSProcessStatusEnum.DRAFT.getCode())) {
			// A DRAFT status reaches the owner as the literal text "Info Required From Owner"
			// instead of the status code.
			workflowRequestVO.setStatus("Info Required From Owner");
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);

		}
		
		// The merge follows the mail calls, so if a mail call fails the changed request is never
		// merged.
		entityManager.merge(vehicleRequest);
	} catch (Exception e) {
		e.printStackTrace();
		// Rethrows the same exception after printing it, so the caller sees the original failure.
		throw e;
		
	}		
		
		

	}


}
