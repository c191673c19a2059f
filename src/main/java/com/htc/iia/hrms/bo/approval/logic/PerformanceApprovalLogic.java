/*
 * Implements the approval callback for performance documents with an empty body, so an approval
 * changes no stored state and sends no mail.
 */
package com.htc.iia.hrms.bo.approval.logic;

import com.htc.iia.hrms.bo.HRMSApprovable;
import com.htc.iia.hrms.vo.HRMSApprovalVO;

import javax.persistence.EntityManager;

public class PerformanceApprovalLogic implements HRMSApprovable {
	@Override
	public void updateApprovalProcessStatus(HRMSApprovalVO approvalVO, EntityManager entityManager) {
		// no approval handling for performance documents
	}
}
