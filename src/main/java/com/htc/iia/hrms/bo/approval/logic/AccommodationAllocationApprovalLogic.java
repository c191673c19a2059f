/*
 * Applies an approval decision to an accommodation allocation: it loads the allocation named by
 * the approval's document key, builds a workflow request describing the decision, updates the
 * allocation's next role and process status, and sends mail through WorkflowManager. A final
 * approval also marks the allocation ALLOTTED, closes the linked accommodation request and marks
 * the room or the whole accommodation occupied, using the static helpers on the same entity
 * manager. validateAccommoadtion separately rejects an allocation whose room is INACTIVE.
 */
package com.htc.iia.hrms.bo.approval.logic;

import com.htc.iia.accommodation.bo.logic.AccommodationApprovable;
import com.htc.iia.accommodation.vo.AccommodationApprovalVO;
import com.htc.iia.co.enums.DocumentStatusEnum;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.dao.AccommodationAllocationDAO;
import com.htc.iia.hrms.dao.AccommodationRequestDAO;
import com.htc.iia.hrms.dao.IIAOwnedAccommodationDAO;
import com.htc.iia.hrms.dao.impl.AccommodationAllocationDAOImpl;
import com.htc.iia.hrms.dao.impl.AccommodationRequestDAOImpl;
import com.htc.iia.hrms.dao.impl.IIAOwnedAccommodationDAOImpl;
import com.htc.iia.hrms.db.Accommodation;
import com.htc.iia.hrms.db.AccommodationAllocation;
import com.htc.iia.hrms.db.AccommodationRequest;
import com.htc.iia.hrms.db.Rooms;
import com.htc.iia.hrms.enums.AllocationStatusEnum;

import java.util.HashMap;

import javax.persistence.EntityManager;

public class AccommodationAllocationApprovalLogic implements AccommodationApprovable 
{

	/* (non-Javadoc)
	 * @see com.htc.iia.accommodation.bo.logic.AccommodationApprovable#updateApprovalProcessStatus(com.htc.iia.accommodation.vo.AccommodationApprovalVO, javax.persistence.EntityManager, com.htc.iia.co.security.login.UserProfile)
	 */
	@Override
	public void updateApprovalProcessStatus(AccommodationApprovalVO approvalVO, EntityManager entityManager,
			UserProfile userProfile)

					throws Exception 
	{

		AccommodationAllocationDAO accommodationAllocationDAO = AccommodationAllocationDAOImpl.getInstance();

		// Loaded first because its person key becomes the workflow owner below and its status
		// fields are set later in this method.
		AccommodationAllocation accommodationAllocation=accommodationAllocationDAO.fetchAllocationRequestByID(approvalVO.getDocumentSK(),entityManager);

		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		// Workflow code for allocation documents; the approver's party key goes in as owner party
		// while the allocation's person is the owner person.
		workflowRequestVO.setCode("HR_ACC_ALLO");
		workflowRequestVO.setDocumentSK(approvalVO.getDocumentSK());
		workflowRequestVO.setOwnerPartySK(approvalVO.getApproverPartySK());
		workflowRequestVO.setStatus(approvalVO.getStatus());
		workflowRequestVO.setUser(approvalVO.getUser());
		workflowRequestVO.setDocumentSubTypeCode(approvalVO.getDocumentSubTypeCode());
		workflowRequestVO.setPublicRemarks(approvalVO.getRemarks());
		workflowRequestVO.setLoginPersonSK(approvalVO.getApproverSK());

		workflowRequestVO.setOwnerPersonSK(accommodationAllocation.getPersonSK());

		if((approvalVO.getDocumentSubTypeSK())!=null)
		{
			workflowRequestVO.setDocumentSubTypeSK(approvalVO.getDocumentSubTypeSK());

		}

		// Final approval needs status APPROVED and no next approver. Example: APPROVED with a null
		// next approver sets ALLOTTED, closes the request, occupies the space and mails the owner;
		// APPROVED with a next approver goes to the else branch instead.
		if(approvalVO.getStatus().equals(HRMSProcessStatusEnum.APPROVED.getCode())&& Utilities.isNull(approvalVO.getNextApprover()))
		{			
			// The next approver is null on this path, so the assigned role is cleared.
			accommodationAllocation.setNextAssignedRole(approvalVO.getNextApprover());
			accommodationAllocation.setProcessStatus(AllocationStatusEnum.fromCode(approvalVO.getStatus()));
			accommodationAllocation.setStatus(AllocationStatusEnum.ALLOTTED);	
			updateAccommodationRequest(accommodationAllocation,entityManager);
			updateAccommodation(accommodationAllocation,entityManager);
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		}
		else
		{
			accommodationAllocation.setNextAssignedRole(approvalVO.getNextApprover());
			accommodationAllocation.setProcessStatus(AllocationStatusEnum.fromCode(approvalVO.getStatus()));

			// The next role is mailed only when a next approver is set and the status is in
			// progress or info required; the ROLE_ID key carries that role to the workflow mail.
			if(!Utilities.isNull(approvalVO.getNextApprover())&&(HRMSProcessStatusEnum.APPROVAL_INPROGRESS.getCode().equals(approvalVO.getStatus()) ||
					HRMSProcessStatusEnum.INFOREQUIRED.getCode().equals(approvalVO.getStatus())))
			{
				HashMap nextAssignedRoles = new HashMap();
				nextAssignedRoles.put("ROLE_ID", approvalVO.getNextApprover());
				WorkflowManager.sendMailForSubmit(workflowRequestVO, nextAssignedRoles);
			}
			else if(HRMSProcessStatusEnum.REJECTED.getCode().equals(approvalVO.getStatus()))
			{
				WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
			}
			else if(HRMSProcessStatusEnum.DRAFT.getCode().equals(approvalVO.getStatus()))
			{
				// Replaces the status code on the workflow request with a readable phrase before
				// mailing the owner; the allocation's process status was already set above from
				// the code.
				workflowRequestVO.setStatus("not approved as it needs information from the owner");
				WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
			}	
		}		
	}
	/**
	 * Sets the allocation's accommodation request to CLOSED and saves it through the request DAO.
	 */
	public static void updateAccommodationRequest(AccommodationAllocation accommodationAllocation,EntityManager entityManager) throws DuplicateRecordFoundException
	{
		AccommodationRequestDAO accommodationRequestDAO = AccommodationRequestDAOImpl.getInstance();		
		AccommodationRequest accommodationRequest = accommodationRequestDAO.fetchAccommodationRequestByID(accommodationAllocation.getAccommodationRequestSK(), entityManager);
		accommodationRequest.setStatus(DocumentStatusEnum.CLOSED);
		accommodationRequestDAO.save(accommodationRequest, entityManager);
	}
	/**
	 * When the allocation names a room only that room is updated, through updateRoom; otherwise
	 * the accommodation record gets the modifying user, today's date without time and the OCCUPIED
	 * code.
	 */
	public static void updateAccommodation(AccommodationAllocation accommodationAllocation,EntityManager entityManager) throws Exception
	{
		AccommodationAllocationDAO accommodationAllocationDAO=AccommodationAllocationDAOImpl.getInstance();		
		Accommodation accommodation = accommodationAllocationDAO.fetchAccommodationByID(accommodationAllocation.getAccommodationSK(),entityManager);

		if(accommodationAllocation.getRoomSK()!=null){

			updateRoom(accommodationAllocation,entityManager);
		}

		else{
			accommodation.setAccommodationUserModified(accommodationAllocation.getUserModified());
			accommodation.setAccommodationDateModified(Utilities.getCurrentDateWithoutTime());
			
			accommodation.setAccommodationStatus(AllocationStatusEnum.OCCUPIED.getCode());
		}

	}

	/**
	 * Loads the room by the allocation's room key, sets it OCCUPIED with the allocation's
	 * modifying user and today's date, and saves it.
	 */
	public static void updateRoom(AccommodationAllocation accommodationAllocation,EntityManager entityManager) throws Exception{

		IIAOwnedAccommodationDAO iiaOwnedAccommodationDAO = IIAOwnedAccommodationDAOImpl.getInstance();
		Rooms room= iiaOwnedAccommodationDAO.getRoomDetails(accommodationAllocation.getRoomSK(), entityManager);
		room.setStatus("OCCUPIED");
		room.setUserModified(accommodationAllocation.getUserModified());
		room.setDateModified(Utilities.getCurrentDateWithoutTime());

		iiaOwnedAccommodationDAO.saveRoomDetails(room,entityManager);	
	}


	/**
	 * Throws with a not-vacant message when the allocation's room has status INACTIVE; with no
	 * room key the accommodation is fetched by its key and no status is checked.
	 */
	public static void validateAccommoadtion(EntityManager entityManager,Long accommodationAllocationSK) throws Exception
	{

		AccommodationAllocationDAO accommodationAllocationDAO=AccommodationAllocationDAOImpl.getInstance();
		IIAOwnedAccommodationDAO iiaOwnedAccommodationDAO = IIAOwnedAccommodationDAOImpl.getInstance();

		AccommodationAllocation accommodationAllocation=accommodationAllocationDAO.fetchAllocationRequestByID(accommodationAllocationSK, entityManager);

		if(accommodationAllocation.getRoomSK()!=null){

			Rooms room= iiaOwnedAccommodationDAO.getRoomDetails(accommodationAllocation.getRoomSK(), entityManager);

			if(room.getStatus().equals("INACTIVE")){
				throw new Exception("requested accommodation is temporarily not vacant.");
			}
		}

		else{

			accommodationAllocationDAO.fetchAccommodationByID(accommodationAllocation.getAccommodationSK(),entityManager);
		}

	}
}
