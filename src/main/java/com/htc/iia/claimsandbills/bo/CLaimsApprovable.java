/*
 * Contract for updating an approval's process status from a ClaimsApprovalVO through a supplied
 * EntityManager.
 */
package com.htc.iia.claimsandbills.bo;

import com.htc.iia.claimsandbills.vo.ClaimsApprovalVO;

import javax.persistence.EntityManager;

public interface CLaimsApprovable {
	
	public void updateApprovalProcessStatus(ClaimsApprovalVO claimsApprovalVO,EntityManager entityManager)throws Exception;

}
