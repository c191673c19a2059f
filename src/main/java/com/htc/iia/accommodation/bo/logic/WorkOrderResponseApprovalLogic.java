/*
 * Records an approver's decision on a work order response indent, with the same steps as the
 * request approval. It loads the header, sets status, process status, modifier and modified date,
 * and fills a WorkflowRequestVO from the approval. Then it sends the one workflow mail the status
 * and next approver call for, and merges the header. The owner's person SK is derived from the
 * loaded header's creator, so the header read must come before the mail is built. Entry and exit
 * are logged at info level.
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
 * Has no instance fields; only the static logger and the DAO getter are shared.
 */
public class WorkOrderResponseApprovalLogic implements AccommodationApprovable
{
	private static final Logger log = Logger.getInstance(WorkOrderResponseApprovalLogic.class);

	private static WorkOrderIndentDAO getWorkOrderIndentDAO()
	{
		return WorkOrderIndentDAOImpl.getInstance();
	}

	@Override
	public void updateApprovalProcessStatus(AccommodationApprovalVO approvalVO, EntityManager entityManager, UserProfile userProfile) throws Exception
	{
		WorkOrderIndentDAO workOrderIndentDAO = getWorkOrderIndentDAO();
		IndentDocumentHeader indentDocumentHeader = null;

		try
		{

			log.info("Inside WorkOrderResponseApprovalLogic");
			indentDocumentHeader = workOrderIndentDAO.getDocumentHeader(approvalVO.getDocumentSK(), entityManager);
			// The same enum from fromCode is written to both status fields.
			indentDocumentHeader.setStatus(AccommodationProcessStatusEnum.fromCode(approvalVO.getStatus()));
			indentDocumentHeader.setProcessStatus(AccommodationProcessStatusEnum.fromCode(approvalVO.getStatus()));
			indentDocumentHeader.setUserModified(approvalVO.getUser());
			indentDocumentHeader.setDateModified(approvalVO.getDateCreated());

			WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
			workflowRequestVO.setCode(approvalVO.getDocumentTypeCode());
			workflowRequestVO.setDocumentSK(approvalVO.getDocumentSK());
			workflowRequestVO.setDocumentSubTypeSK(approvalVO.getDocumentSubTypeSK());
			// The approver's party SK is stored as the owner party SK. The owner person SK comes
			// later, from the header's creator.
			workflowRequestVO.setOwnerPartySK(approvalVO.getApproverPartySK());
			workflowRequestVO.setStatus(approvalVO.getStatus());
			workflowRequestVO.setUser(approvalVO.getUser());
			workflowRequestVO.setPublicRemarks(approvalVO.getRemarks());
			workflowRequestVO.setDocumentSubTypeCode(approvalVO.getDocumentSubTypeCode());
			workflowRequestVO.setPersonSK(Utilities.convertToLong(userProfile.getPrsSK()));
			workflowRequestVO.setLoginPersonSK(approvalVO.getApproverSK());

			// The person ID of the header's creating user is resolved to a person SK for
			// addressing the owner mail.
			String personSK = WorkflowDAOImpl.getInstance(entityManager).getPersonSKByPersonID(indentDocumentHeader.getUserCreated());
			workflowRequestVO.setOwnerPersonSK(Utilities.convertToLong(personSK));

			// Final approval with no next approver mails the owner. An in-progress or
			// info-required status with a next approver mails for submit. A rejection mails the
			// owner, and a draft mails the owner with a fixed text. Any other status sends
			// nothing, and the status must not be null.
			if (approvalVO.getStatus().equals(AccommodationProcessStatusEnum.APPROVED.getCode()) && Utilities.isNull(approvalVO.getNextApprover()))
			{
				indentDocumentHeader.setNextRoleAssinged(approvalVO.getNextApprover());
				workflowRequestVO.setStatus(approvalVO.getStatus());
				WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
			}
			else if (!Utilities.isNull(approvalVO.getNextApprover()) && (AccommodationProcessStatusEnum.APPROVAL_INPROGRESS.getCode().equals(approvalVO.getStatus()) || AccommodationProcessStatusEnum.INFOREQUIRED.getCode().equals(approvalVO.getStatus())))
			{
				// The next approver is wrapped in a map under ROLE_ID for sendMailForSubmit and is
				// also recorded as the header's assigned role.
				HashMap nextAssignedRoles = new HashMap();
				nextAssignedRoles.put("ROLE_ID", approvalVO.getNextApprover());
				indentDocumentHeader.setNextRoleAssinged(approvalVO.getNextApprover());
				workflowRequestVO.setStatus(approvalVO.getStatus());
				WorkflowManager.sendMailForSubmit(workflowRequestVO, nextAssignedRoles);
			}
			else if (AccommodationProcessStatusEnum.REJECTED.getCode().equals(approvalVO.getStatus()))
			{
				workflowRequestVO.setStatus(approvalVO.getStatus());
				WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
			}
			else if (approvalVO.getStatus().equals(AccommodationProcessStatusEnum.DRAFT.getCode()))
			{
				// Replaces the DRAFT code with a fixed status text in the mail sent to the owner.
				workflowRequestVO.setStatus("Info Required From Owner");
				WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
			}
			
			// Merging last keeps the next-role update from the chosen branch.
			entityManager.merge(indentDocumentHeader);
			log.info("WorkOrderResponseApprovalLogic ends");
		}
		catch (Exception e)
		{
			// Failures are printed and rethrown, so the end log line and the merge do not run.
			e.printStackTrace();
			throw e;
		}
	}
}
