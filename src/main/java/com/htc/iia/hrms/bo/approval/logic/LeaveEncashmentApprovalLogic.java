/*
 * Records the outcome of a leave-encashment approval step and checks an encashment request against
 * leave balances. updateApprovalProcessStatus loads the encashment header by document key and
 * copies the next role and status onto it. It builds an HR_LEAVE_ENCASH workflow request, then
 * picks one action from the status and whether a next approver is set: finalize the encashment,
 * mail the next approver role, or mail the owner. validateLeaveEncashment is a separate static
 * check that compares the requested days for each leave type with that type's old plus new
 * balance.
 */
package com.htc.iia.hrms.bo.approval.logic;

import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.bo.HRMSApprovable;
import com.htc.iia.hrms.bo.logic.LeaveEncashmentLogic;
import com.htc.iia.hrms.dao.LeaveEncashmentDAO;
import com.htc.iia.hrms.dao.impl.LeaveEncashmentDAOImpl;
import com.htc.iia.hrms.db.LeaveEncashDetail;
import com.htc.iia.hrms.db.LeaveEncashHeader;
import com.htc.iia.hrms.vo.HRMSApprovalVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class LeaveEncashmentApprovalLogic implements HRMSApprovable {
	final static Logger log = Logger.getInstance(LeaveEncashmentApprovalLogic.class);

	@Override
	public void updateApprovalProcessStatus(HRMSApprovalVO approvalVO, EntityManager entityManager) throws Exception {
		log.debug("LeaveEncashmentApprovalLogic called");
		LeaveEncashmentDAO leaveEncashmentDAO = LeaveEncashmentDAOImpl.getInstance();
		LeaveEncashHeader leaveEncashHeader = leaveEncashmentDAO.fetchLeaveEncashHeader(entityManager,
				approvalVO.getDocumentSK());
		// Role and status are set on the header before any branch, so they change even when no
		// mail is sent.
		leaveEncashHeader.setNextAssignedRole(approvalVO.getNextApprover());
		leaveEncashHeader.setStatus(approvalVO.getStatus());

		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setCode("HR_LEAVE_ENCASH");
		workflowRequestVO.setDocumentSK(approvalVO.getDocumentSK());
		workflowRequestVO.setOwnerPartySK(approvalVO.getApproverPartySK());
		workflowRequestVO.setStatus(approvalVO.getStatus());
		workflowRequestVO.setUser(approvalVO.getUser());
		workflowRequestVO.setPublicRemarks(approvalVO.getRemarks());
		workflowRequestVO.setLoginPersonSK(approvalVO.getApproverSK());
		String personSK = null;
		// The owner person is the employee on the header, not the approver; the key is turned into
		// a string and read back as a Long.
		personSK = String.valueOf(leaveEncashHeader.getEmployeeSK());
		workflowRequestVO.setOwnerPersonSK(Utilities.convertToLong(personSK));
		if (!Utilities.isNull(approvalVO.getDocumentSubTypeCode()))
			workflowRequestVO.setDocumentSubTypeCode(approvalVO.getDocumentSubTypeCode());

		log.debug("------------------------------ ************** approval VO status is :" + approvalVO.getStatus());
		log.debug("------------------------------ ************** approval VO getNextApprover is :"
				+ approvalVO.getNextApprover());
		log.debug("------------------------------ ************** approval VO DocumentSubTypeSK is :"
				+ approvalVO.getDocumentSubTypeSK());

		// Final approval needs both an empty next approver and the APPROVED code; getStatus() is
		// called on the value here, so status must be non-null.
		if (Utilities.isNull(approvalVO.getNextApprover())
				&& approvalVO.getStatus().equals(HRMSProcessStatusEnum.APPROVED.getCode())) {

			/*
			 * After Approval updating value to table
			 */
			LeaveEncashmentLogic.updateApprovedLeaveEncashment(entityManager, leaveEncashHeader);
			// The owner is mailed only after updateApprovedLeaveEncashment returns, so an
			// exception there stops the mail.
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		} else if (!Utilities.isNull(approvalVO.getNextApprover()) && (HRMSProcessStatusEnum.APPROVAL_INPROGRESS
				.getCode().equals(approvalVO.getStatus()) || HRMSProcessStatusEnum.INFOREQUIRED.getCode().equals(
						approvalVO.getStatus()))) {

			// notify the next approver role
			HashMap nextAssignedRoles = new HashMap();
			log.debug("----------------- ----------- approvalVO.getNextApprover()" + approvalVO.getNextApprover());
			// sendMailForSubmit reads the next approver role from the ROLE_ID key.
			nextAssignedRoles.put("ROLE_ID", approvalVO.getNextApprover());
			WorkflowManager.sendMailForSubmit(workflowRequestVO, nextAssignedRoles);
		} else {

			// After final rejection or drafting
			if (HRMSProcessStatusEnum.REJECTED.getCode().equals(approvalVO.getStatus())) {
				WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
			} else if (HRMSProcessStatusEnum.DRAFT.getCode().equals(approvalVO.getStatus())) {
				// For DRAFT the request status is replaced with text for the owner's mail;
				// statuses not matched by any branch send no mail.
				workflowRequestVO.setStatus("not approved as it needs information from the owner");
				WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
			}

		}

	}

	/**
	 * Returns false as soon as any detail asks for more days than its leave type's balance, and
	 * true when there are no balance rows or no details exceed them.
	 */
	public static Boolean validateLeaveEncashment(EntityManager entityManager, Long documentSK) throws Exception {
		LeaveEncashmentDAO leaveEncashmentDAO = LeaveEncashmentDAOImpl.getInstance();
		LeaveEncashHeader leaveEncashHeader = leaveEncashmentDAO.fetchLeaveEncashHeader(entityManager, documentSK);
		ArrayList availableBalance = leaveEncashmentDAO.fetchLeaveBalanceByEmployee(entityManager,
				leaveEncashHeader.getEmployeeSK());
		ArrayList<LeaveEncashDetail> leaveEncashDeatil = leaveEncashmentDAO.fetchLeaveEncashDeatil(entityManager,
				leaveEncashHeader.getHeaderSK());

		if (availableBalance != null && availableBalance.size() > 0) {

			for (int i = 0; i < availableBalance.size(); i++) {
				// Each balance row is a list of strings: index 1 is the leave type key, 2 the old
				// balance, 3 the new balance; blank values count as 0.
				ArrayList balance = (ArrayList) availableBalance.get(i);
				String ldbId = (String) balance.get(0);
				String leaveTypeSK = (String) balance.get(1);
				Double leaveOldBalance = Utilities.isNull((String) balance.get(2)) ? new Double(0)
						: Utilities.convertToDouble((String) balance.get(2));
				Double leaveNewBalance = Utilities.isNull((String) balance.get(3)) ? new Double(0)
						: Utilities.convertToDouble((String) balance.get(3));

				for (int j = 0; j < leaveEncashDeatil.size(); j++) {
					LeaveEncashDetail encashDeatil = leaveEncashDeatil.get(j);
					Double noOfDays = new Double(encashDeatil.getNoOfDays().doubleValue());
					// The detail's leave type key is compared as a string with the row's key, so
					// only details of this row's type are checked.
					if (String.valueOf(encashDeatil.getLeaveTypeSK()).equals(leaveTypeSK)) {

						Double balanceDays = leaveOldBalance + leaveNewBalance;

						// Example: old 4 plus new 2 gives 6 days, so a request for 7 days returns
						// false, while a request for 6 passes.
						if (balanceDays.compareTo(noOfDays) < 0)
							return false;

					}

				}

			}
		}
		return true;
	}

}
