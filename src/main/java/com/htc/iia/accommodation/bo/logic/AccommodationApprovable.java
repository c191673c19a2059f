/*
 * Declares one hook that runs a document-specific approval step, given the approval record, entity
 * manager and user profile.
 */
package com.htc.iia.accommodation.bo.logic;

import com.htc.iia.accommodation.vo.AccommodationApprovalVO;
import com.htc.iia.co.security.login.UserProfile;

import javax.persistence.EntityManager;

public interface AccommodationApprovable {
	public void updateApprovalProcessStatus(AccommodationApprovalVO approvalVO,EntityManager entityManager, UserProfile userProfile) throws Exception;
}
