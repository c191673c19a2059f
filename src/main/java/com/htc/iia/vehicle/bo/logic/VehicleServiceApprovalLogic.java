/*
 * Applies one approval step to a vehicle service (maintenance) record and sends the matching
 * workflow mail. It loads the record by the approval's document key and sets its status and
 * process status from VehicleProcessStatusEnum. It then fills a WorkflowRequestVO under code
 * "VEHICLE", looking up the owner's person key from the user who created the record. At most one
 * mail path is chosen from the status and next approver. The record is merged after the mail step;
 * any exception is printed and rethrown.
 */
package com.htc.iia.vehicle.bo.logic;

import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.dao.impl.WorkflowDAOImpl;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.vehicle.bo.VehicleApprovable;
import com.htc.iia.vehicle.dao.VehicleMaintenanceDAO;
import com.htc.iia.vehicle.dao.impl.VehicleMaintenanceDAOImpl;
import com.htc.iia.vehicle.db.VehicleMaintenance;
import com.htc.iia.vehicle.enums.VehicleProcessStatusEnum;
import com.htc.iia.vehicle.vo.VehicleApprovalVO;

import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * 
 * @Description: This logic implements {@link VehicleApprovable} and provides business operations for Vehicle Service Approval  
 */
public class VehicleServiceApprovalLogic implements VehicleApprovable {
	
	private static final Logger log = Logger.getInstance(VehicleServiceApprovalLogic.class);	
	
	
	/**
	 * @Description: updateApprovalProcessStatus method is an implemented method from {@link VehicleApprovable} interface 
	 * @param approvalVO
	 * @param entityManager
	 * @see com.htc.iia.vehicle.bo.VehicleApprovable#updateApprovalProcessStatus(com.htc.iia.vehicle.vo.VehicleApprovalVO, javax.persistence.EntityManager)
	 */
	@Override
	public void updateApprovalProcessStatus(VehicleApprovalVO approvalVO, EntityManager entityManager) throws Exception {
		
		VehicleMaintenanceDAO vehicleMaintDAO=VehicleMaintenanceDAOImpl.getInstance();
		VehicleMaintenance vehicleMaintenance=null;
		try {
			
			System.out.println(approvalVO);
			vehicleMaintenance= vehicleMaintDAO.fetchVehicleServiceDetail(entityManager, approvalVO.getDocumentSK());
			// Status and process status both receive the same code from one enum lookup of the
			// approval status.
			vehicleMaintenance.setStatus(VehicleProcessStatusEnum.fromCode(approvalVO.getStatus()).getCode());
			vehicleMaintenance.setProcessStatus(VehicleProcessStatusEnum.fromCode(approvalVO.getStatus()).getCode());
			vehicleMaintenance.setUserModified(approvalVO.getUser());
			vehicleMaintenance.setDateModified(approvalVO.getDateCreated());
			
			
			
			WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
			workflowRequestVO.setCode("VEHICLE");
			workflowRequestVO.setDocumentSK(approvalVO.getDocumentSK());
			workflowRequestVO.setDocumentSubTypeSK(approvalVO.getDocumentSubTypeSK());
			workflowRequestVO.setOwnerPartySK(approvalVO.getApproverPartySK());
			workflowRequestVO.setStatus(approvalVO.getStatus());
			workflowRequestVO.setUser(approvalVO.getUser());
			workflowRequestVO.setPublicRemarks(approvalVO.getRemarks());
			workflowRequestVO.setDocumentSubTypeCode(approvalVO.getDocumentSubTypeCode());
			workflowRequestVO.setLoginPersonSK(approvalVO.getApproverSK());
			// The record stores only the creator's user id, so the owner's person key is found
			// through the workflow DAO and converted to a Long.
			String userId = vehicleMaintenance.getUserCreated();
			String personSK =WorkflowDAOImpl.getInstance(entityManager).getPersonSKByPersonID(userId);
			workflowRequestVO.setOwnerPersonSK(Utilities.convertToLong(personSK));
			
			
		// Branches are tested in order. For example, an APPROVED status with a next approver set
		// matches no branch, so no mail is sent, but the record is still merged.
		if (approvalVO.getStatus().equals(VehicleProcessStatusEnum.APPROVED.getCode()) && Utilities.isNull(approvalVO.getNextApprover())) {
			// SEND MAIL TO DOCUMENT OWNER
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);

		} else if (!Utilities.isNull(approvalVO.getNextApprover()) && (VehicleProcessStatusEnum.APPROVAL_INPROGRESS.getCode().equals(approvalVO.getStatus())  ||VehicleProcessStatusEnum.INFOREQUIRED.getCode().equals(approvalVO.getStatus()))) {
			HashMap<String, Object> notificationAttributes = new HashMap<String, Object>();
			log.info("----------------- ----------- approvalVO.getNextApprover()"+approvalVO.getNextApprover());
			notificationAttributes.put("ROLE_ID",approvalVO.getNextApprover());
			
			// The next user assigned is updated only in this branch; every other status leaves the
			// stored value unchanged.
			vehicleMaintenance.setNextUserAssigned(approvalVO.getNextApprover());
			
			
			workflowRequestVO.setStatus(approvalVO.getStatus());
			WorkflowManager.sendMailForSubmit(workflowRequestVO,notificationAttributes);

		} else if (VehicleProcessStatusEnum.REJECTED.getCode().equals
						(approvalVO.getStatus())) {
			workflowRequestVO.setStatus(approvalVO.getStatus());
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);

		} else if (approvalVO.getStatus().equals(VehicleProcessStatusEnum.DRAFT.getCode())) {
			// A DRAFT status reaches the owner as the literal text "Info Required From Owner"
			// instead of the status code.
			workflowRequestVO.setStatus("Info Required From Owner");
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);

		}
		
		// The merge follows the mail calls, so a failure while sending mail skips saving the
		// status change.
		entityManager.merge(vehicleMaintenance);
	} catch (Exception e) {
		e.printStackTrace();
		// Rethrows the same exception after printing its stack trace, so the caller still sees the
		// failure.
		throw e;
		
	}		
		
		

	}


}
