/*
 * Contract for per-document approval handlers. AcademicApprovalLogic loads an implementation by
 * class name through its no-argument constructor, then passes it the approval record, the entity
 * manager and the user profile.
 */
package com.htc.iia.academic.bo.logic;

import com.htc.iia.academic.vo.AcademicApprovalVO;
import com.htc.iia.co.security.login.UserProfile;

import javax.persistence.EntityManager;

/**
 * @Description: AcademicApprovable
 * @Project: Academic
 * @File Name:AcademicApprovable.java
 */
public interface AcademicApprovable {
	public void updateApprovalProcessStatus(AcademicApprovalVO approvalVO,
			EntityManager entityManager, UserProfile userProfileVO)
			throws Exception;
}
