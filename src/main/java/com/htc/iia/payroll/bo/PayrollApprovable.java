/*
 * Contract for updating approval process status from a PayrollApprovalVO, using an EntityManager
 * the caller supplies.
 */
package com.htc.iia.payroll.bo;

import com.htc.iia.payroll.vo.PayrollApprovalVO;

import javax.persistence.EntityManager;

public interface PayrollApprovable {
	public void updateApprovalProcessStatus(PayrollApprovalVO approvalvo, EntityManager entityManager) throws Exception;
}
