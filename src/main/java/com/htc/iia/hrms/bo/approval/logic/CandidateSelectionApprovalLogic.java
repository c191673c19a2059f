/*
 * Approval handler for candidate selection whose status update does nothing: it reads no entity,
 * changes nothing and sends no mail.
 */
package com.htc.iia.hrms.bo.approval.logic;

import com.htc.iia.hrms.bo.HRMSApprovable;
import com.htc.iia.hrms.vo.HRMSApprovalVO;

import javax.persistence.EntityManager;

public class CandidateSelectionApprovalLogic implements HRMSApprovable {

	public CandidateSelectionApprovalLogic() {

	}

	@Override
	public void updateApprovalProcessStatus(HRMSApprovalVO approvalVO, EntityManager entityManager) {
	}
}
