/*
 * Satisfies the approval interface with an empty method, so approving this document kind updates
 * no record and sends no mail.
 */
package com.htc.iia.hrms.bo.approval.logic;

import com.htc.iia.hrms.bo.HRMSApprovable;
import com.htc.iia.hrms.vo.HRMSApprovalVO;

import javax.persistence.EntityManager;

public class ConfidentialApprovalLogic implements HRMSApprovable {

  @Override
  public void updateApprovalProcessStatus(HRMSApprovalVO approvalVO, EntityManager entityManager) {

  }

}
