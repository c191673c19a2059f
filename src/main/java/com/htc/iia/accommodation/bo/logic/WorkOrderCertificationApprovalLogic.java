/*
 * Applies an approval decision to a work order certification document and sends the matching
 * workflow mail. The approval VO drives the whole flow: its document key loads the indent header,
 * and its status code overwrites the header's status fields. Its other fields fill a
 * WorkflowRequestVO. The status and the next approver then pick one of four mail paths. After
 * that, the changed header is merged through the caller's EntityManager, which also serves the
 * owner lookup.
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
 * Keeps only static members, so one instance can handle any number of approval calls.
 */
public class WorkOrderCertificationApprovalLogic implements AccommodationApprovable {

	private static final Logger log = Logger.getInstance(WorkOrderCertificationApprovalLogic.class);

	/**
	 * Looks up the DAO singleton on each call instead of caching it in a field.
	 */
	private static WorkOrderIndentDAO getWorkOrderIndentDAO() {
		return WorkOrderIndentDAOImpl.getInstance();
	}

	/**
	 * Processing runs in a fixed order: load the header, copy the decision onto it, build the mail
	 * request, pick a mail path by status, then merge the header.
	 */
	@Override
	public void updateApprovalProcessStatus(AccommodationApprovalVO accommodationApprovalVO, EntityManager entityManager,
			UserProfile userProfile) throws Exception {
		WorkOrderIndentDAO workOrderIndentDAO = getWorkOrderIndentDAO();
		IndentDocumentHeader docHdr = null;
		try {
			log.info("Inside WorkOrderCertificationApprovalLogic");
			// The header must be loaded first, because the owner lookup below reads its creator ID
			// and every setter here changes the loaded entity before it is merged.
			docHdr = workOrderIndentDAO.getDocumentHeader(accommodationApprovalVO.getDocumentSK(), entityManager);
			// The same status code is converted once for the document status and again for the
			// process status, so both fields always agree after an approval.
			docHdr.setStatus(AccommodationProcessStatusEnum.fromCode(accommodationApprovalVO.getStatus()));
			docHdr.setProcessStatus(AccommodationProcessStatusEnum.fromCode(accommodationApprovalVO.getStatus()));
			docHdr.setUserModified(accommodationApprovalVO.getUser());
			// The modification time comes from the approval VO's creation date, not from the
			// current clock.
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
			// The acting person comes from the logged-in profile, while the login person key is
			// the approver key carried in the VO.
			workflowRequestVO.setPersonSK(Utilities.convertToLong(userProfile.getPrsSK()));
			workflowRequestVO.setLoginPersonSK(accommodationApprovalVO.getApproverSK());
			// Resolves the document creator's person ID to a person key, so that owner-directed
			// mails can reach the creator.
			String ownerPersonSK = WorkflowDAOImpl.getInstance(entityManager).getPersonSKByPersonID(docHdr.getUserCreated());
			workflowRequestVO.setOwnerPersonSK(Utilities.convertToLong(ownerPersonSK));
			// Final approval is the case where the status is APPROVED and no next approver is
			// given. An APPROVED status that does name a next approver matches none of the
			// branches, so only the header merge runs.
			if (accommodationApprovalVO.getStatus().equals(AccommodationProcessStatusEnum.APPROVED.getCode())
					&& Utilities.isNull(accommodationApprovalVO.getNextApprover())) {
				docHdr.setNextRoleAssinged(accommodationApprovalVO.getNextApprover());
				workflowRequestVO.setStatus(accommodationApprovalVO.getStatus());
				WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
			} else if (!Utilities.isNull(accommodationApprovalVO.getNextApprover())
					&& (AccommodationProcessStatusEnum.APPROVAL_INPROGRESS.getCode().equals(accommodationApprovalVO.getStatus())
							|| AccommodationProcessStatusEnum.INFOREQUIRED.getCode().equals(accommodationApprovalVO.getStatus()))) {
				// An in-progress or info-required step with a next approver, for example role X,
				// sends a submit mail with ROLE_ID set to X and records X as the next role on the
				// header.
				HashMap mailData = new HashMap<>();
				mailData.put("ROLE_ID", accommodationApprovalVO.getNextApprover());
				docHdr.setNextRoleAssinged(accommodationApprovalVO.getNextApprover());
				workflowRequestVO.setStatus(accommodationApprovalVO.getStatus());
				WorkflowManager.sendMailForSubmit(workflowRequestVO, mailData);
			} else if (AccommodationProcessStatusEnum.REJECTED.getCode().equals(accommodationApprovalVO.getStatus())) {
				// A rejection updates only the header's status fields and then notifies the owner.
				workflowRequestVO.setStatus(accommodationApprovalVO.getStatus());
				WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
			} else if (accommodationApprovalVO.getStatus().equals(AccommodationProcessStatusEnum.DRAFT.getCode())) {
				// The header keeps its DRAFT status, but the mail request carries this literal
				// text in place of the status code.
				workflowRequestVO.setStatus("Info Required From Owner");
				WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
			}
			// The merge runs after the branches so that any next role set above is saved with the
			// status changes.
			entityManager.merge(docHdr);
			log.info("WorkOrderCertificationApprovalLogic ends");
		} catch (Exception ex) {
			// The trace is printed, then the same exception is rethrown, so the merge is skipped
			// and the caller sees the failure.
			ex.printStackTrace();
			throw ex;
		}
	}

}
