/*
 * Records an approval decision on a work order indent and notifies the people involved through
 * workflow mail. The header is fetched by the VO's document key, and its status, process status,
 * modifier and modification date are overwritten from the VO. A WorkflowRequestVO is built from
 * the same VO, the logged-in profile and the document creator's person key. The status and next
 * approver then select the mail path before the header is merged through the given EntityManager.
 */
package com.htc.iia.accommodation.bo.logic;

import com.htc.iia.accommodation.dao.WorkOrderIndentDAO;
import com.htc.iia.accommodation.dao.impl.WorkOrderIndentDAOImpl;
import com.htc.iia.accommodation.db.IndentDocumentHeader;
import com.htc.iia.accommodation.enums.AccommodationProcessStatusEnum;
import com.htc.iia.accommodation.vo.AccommodationApprovalVO;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.dao.impl.WorkflowDAOImpl;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * Has no instance state, so callers can share a single instance.
 */
public class WorkOrderIndentApprovalLogic implements AccommodationApprovable {

	private static final Logger log = Logger.getInstance(WorkOrderIndentApprovalLogic.class);

	/**
	 * Returns the DAO singleton on each call.
	 */
	private static WorkOrderIndentDAO getWorkOrderIndentDAO() {
		return WorkOrderIndentDAOImpl.getInstance();
	}

	/**
	 * Uses the caller's EntityManager for both the header read and the owner lookup, so both see
	 * the same persistence context.
	 */
	@Override
	public void updateApprovalProcessStatus(AccommodationApprovalVO accommodationApprovalVO, EntityManager entityManager,
			UserProfile userProfile) throws Exception {
		WorkOrderIndentDAO workOrderIndentDAO = getWorkOrderIndentDAO();
		IndentDocumentHeader docHdr = null;
		try {
			// Everything below depends on this header: the owner lookup reads its creator ID, and
			// the merge saves the edits made to it.
			docHdr = workOrderIndentDAO.getDocumentHeader(accommodationApprovalVO.getDocumentSK(), entityManager);
			// Both status fields take the enum for the incoming code, so document and process
			// status always match after this method.
			docHdr.setStatus(AccommodationProcessStatusEnum.fromCode(accommodationApprovalVO.getStatus()));
			docHdr.setProcessStatus(AccommodationProcessStatusEnum.fromCode(accommodationApprovalVO.getStatus()));
			docHdr.setUserModified(accommodationApprovalVO.getUser());
			docHdr.setDateModified(accommodationApprovalVO.getDateCreated());
			WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
			workflowRequestVO.setCode(accommodationApprovalVO.getDocumentTypeCode());
			workflowRequestVO.setDocumentSK(accommodationApprovalVO.getDocumentSK());
			workflowRequestVO.setDocumentSubTypeSK(accommodationApprovalVO.getDocumentSubTypeSK());
			workflowRequestVO.setOwnerPartySK(accommodationApprovalVO.getApproverPartySK());
			workflowRequestVO.setStatus(accommodationApprovalVO.getStatus());
			workflowRequestVO.setUser(accommodationApprovalVO.getUser());
			workflowRequestVO.setPublicRemarks(accommodationApprovalVO.getRemarks());
			workflowRequestVO.setDocumentSubTypeCode(accommodationApprovalVO.getDocumentSubTypeCode());
			// The acting person key comes from the session profile; the login person key below is
			// the approver key taken from the VO.
			workflowRequestVO.setPersonSK(Utilities.convertToLong(userProfile.getPrsSK()));

			workflowRequestVO.setLoginPersonSK(accommodationApprovalVO.getApproverSK());
			// Maps the creator's person ID to a person key, so owner mails go to whoever raised
			// the indent.
			String ownerPersonSK = WorkflowDAOImpl.getInstance(entityManager).getPersonSKByPersonID(docHdr.getUserCreated());
			workflowRequestVO.setOwnerPersonSK(Utilities.convertToLong(ownerPersonSK));
			// A final approval, meaning APPROVED with no next approver, mails the owner. If
			// APPROVED comes with a next approver, no branch matches and only the merge follows.
			if (accommodationApprovalVO.getStatus().equals(AccommodationProcessStatusEnum.APPROVED.getCode())
					&& Utilities.isNull(accommodationApprovalVO.getNextApprover())) {
				docHdr.setNextRoleAssinged(accommodationApprovalVO.getNextApprover());
				workflowRequestVO.setStatus(accommodationApprovalVO.getStatus());
				WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
			} else if (!Utilities.isNull(accommodationApprovalVO.getNextApprover())
					&& ((AccommodationProcessStatusEnum.APPROVAL_INPROGRESS.getCode()).equals(accommodationApprovalVO.getStatus())
							|| AccommodationProcessStatusEnum.INFOREQUIRED.getCode().equals(accommodationApprovalVO.getStatus()))) {
				// For example, with status APPROVAL_INPROGRESS and next approver role R, the mail
				// data holds ROLE_ID=R, the header records R as the next role, and a submit mail
				// goes out.
				HashMap mailData = new HashMap<>();
				mailData.put("ROLE_ID", accommodationApprovalVO.getNextApprover());
				docHdr.setNextRoleAssinged(accommodationApprovalVO.getNextApprover());
				workflowRequestVO.setStatus(accommodationApprovalVO.getStatus());
				WorkflowManager.sendMailForSubmit(workflowRequestVO, mailData);
			} else if (AccommodationProcessStatusEnum.REJECTED.getCode().equals(accommodationApprovalVO.getStatus())) {
				// A rejected document triggers an owner mail, and the header's next role stays as
				// it was.
				workflowRequestVO.setStatus(accommodationApprovalVO.getStatus());
				WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
			} else if (accommodationApprovalVO.getStatus().equals(AccommodationProcessStatusEnum.DRAFT.getCode())) {
				// A return to DRAFT is reported to the owner with this fixed text instead of the
				// raw status code.
				workflowRequestVO.setStatus("Info Required From Owner");
				WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
			}
			// The merge comes after the branch so that a next role assigned above is persisted
			// together with the status fields.
			entityManager.merge(docHdr);
		} catch (Exception ex) {
			// Any failure is printed and rethrown unchanged, which means the header is not merged.
			ex.printStackTrace();
			throw ex;
		}
	}

}
