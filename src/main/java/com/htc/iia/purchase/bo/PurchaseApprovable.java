/*
 * Contract for classes that update approval process status, given an EntityManager and a
 * PurchaseApprovalVO.
 */
package com.htc.iia.purchase.bo;

import com.htc.iia.purchase.vo.PurchaseApprovalVO;

import javax.persistence.EntityManager;

public interface PurchaseApprovable {

	public abstract void updateApprovalProcessStatus(EntityManager eManager, PurchaseApprovalVO approvalVO) throws Exception ;
}
