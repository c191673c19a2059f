/*
 * Contract for types that update an approval process status from a StoresApprovalVO, using the
 * EntityManager the caller supplies.
 */
package com.htc.iia.stores.bo;

import com.htc.iia.stores.vo.StoresApprovalVO;

import javax.persistence.EntityManager;

public interface StoresApprovable {
	public void updateApprovalProcessStatus(EntityManager entityManager,StoresApprovalVO storesApprovalVO) throws Exception;
}
