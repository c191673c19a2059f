/*
 * Contract for types whose approval status is updated through an EntityManager supplied by the
 * caller.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.hrms.vo.HRMSApprovalVO;

import javax.persistence.EntityManager;

public interface HRMSApprovable {
	public void updateApprovalProcessStatus(HRMSApprovalVO approvalVO, EntityManager entityManager) throws Exception ;
}
