/*
 * Applies an approval decision to a stored vehicle allocation and mails the people who must act
 * next. It loads the allocation by the approval's document key and copies the new process status,
 * next role and audit values onto it. It then fills a workflow request coded "VEHICLE_ALLOC",
 * picks the mail recipient from the status and next approver, and merges the allocation last. It
 * is reached through the VehicleApprovable interface after VehicleApprovalLogic has already
 * rewritten the status. For example, an approval that still has a next role arrives here as
 * approval-in-progress.
 */
package com.htc.iia.vehicle.bo.logic;

import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.vehicle.bo.VehicleApprovable;
import com.htc.iia.vehicle.dao.VehicleAllocationDAO;
import com.htc.iia.vehicle.dao.impl.VehicleAllocationDAOImpl;
import com.htc.iia.vehicle.db.VehicleAllocation;
import com.htc.iia.vehicle.enums.VehicleProcessStatusEnum;
import com.htc.iia.vehicle.vo.VehicleApprovalVO;

import java.util.HashMap;

import javax.persistence.EntityManager;

public class VehicleAllocationApprovalLogic implements VehicleApprovable {

        private static final Logger log = Logger.getInstance(VehicleAllocationApprovalLogic.class);		
        
        @Override
        public void updateApprovalProcessStatus(VehicleApprovalVO approvalVO, EntityManager entityManager)
		throws Exception {    
        	VehicleAllocationDAO vehicleMaintDAO = VehicleAllocationDAOImpl.getInstance();	
        	VehicleAllocation vehicleAllocation = null;
		// Exceptions are printed and rethrown. If a step fails, nothing is merged and the
		// caller receives the exception.
		try{
		System.out.println(approvalVO);        
		// The allocation is loaded first because the owner person key in the workflow request
		// comes from it.
		vehicleAllocation = vehicleMaintDAO.fetchVehicleAllocationDetail(entityManager, approvalVO.getDocumentSK());			
		vehicleAllocation.setProcessStatus(VehicleProcessStatusEnum.fromCode(approvalVO.getStatus()));
		vehicleAllocation.setNextAssignedRole(approvalVO.getNextApprover());
		vehicleAllocation.setUserModified(approvalVO.getUser());
		vehicleAllocation.setDateModified(approvalVO.getDateCreated());
		
		//update notification based on current user's approval status
		//if current user approved final then notification to requester
		//if current user has more notification to do then notification to next assigned role.
		//if current user rejected the approval then notification to requester.
		//if the document was sent back to draft then notification to requester.
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setCode("VEHICLE_ALLOC");	
		workflowRequestVO.setDocumentSK(approvalVO.getDocumentSK());
		workflowRequestVO.setOwnerPartySK(approvalVO.getApproverPartySK());
		workflowRequestVO.setStatus(approvalVO.getStatus());
		workflowRequestVO.setUser(approvalVO.getUser());
		workflowRequestVO.setPublicRemarks(approvalVO.getRemarks());
		workflowRequestVO.setLoginPersonSK(approvalVO.getApproverSK());
		workflowRequestVO.setOwnerPersonSK(vehicleAllocation.getPersonSK());
		// A final approval means an approved status with no next role. Only this case stamps the
		// approved date and the approver's name before the owner is mailed.
		if(approvalVO.getStatus().equals(VehicleProcessStatusEnum.APPROVED.getCode()) && Utilities.isNull(approvalVO.getNextApprover())) {
			vehicleAllocation.setApprovedDate(approvalVO.getDateCreated());
			vehicleAllocation.setApprovedBy(approvalVO.getApproverFullName());
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		}
		else if(!Utilities.isNull(approvalVO.getNextApprover()) && (VehicleProcessStatusEnum.APPROVAL_INPROGRESS.getCode().equals(approvalVO.getStatus())
        																	|| VehicleProcessStatusEnum.INFOREQUIRED.getCode().equals(approvalVO.getStatus()))) {
			// The next role goes into a map under "ROLE_ID", the same key the workflow manager
			// returns roles under, so sendMailForSubmit can address that role.
			HashMap nextAssignedRoles = new HashMap();
			log.info("----------------- ----------- approvalVO.getNextApprover()"+approvalVO.getNextApprover());
			nextAssignedRoles.put("ROLE_ID",approvalVO.getNextApprover());
			WorkflowManager.sendMailForSubmit(workflowRequestVO, nextAssignedRoles);
		}
		else if(VehicleProcessStatusEnum.REJECTED.getCode().equals(approvalVO.getStatus())) {
			workflowRequestVO.setStatus(approvalVO.getStatus());
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		} 
		else if(approvalVO.getStatus().equals(VehicleProcessStatusEnum.DRAFT.getCode())) {
			workflowRequestVO.setStatus("Info Required From Owner");
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		}
		entityManager.merge(vehicleAllocation);
		}
		catch(Exception e) {
			e.printStackTrace();
			throw e;
		}
        }
}
