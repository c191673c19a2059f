/*
 * Stateless bean that exposes institute registration operations remotely. Each method passes its
 * arguments and the container-injected entity manager to a static InstituteRegistrationLogic
 * method and returns that result unchanged. Save and the two-argument update also carry the
 * caller's UserProfile into the logic layer. The single-argument updateInstituteDetails instead
 * asks the logic layer for the next assigned role and returns it as a string. Fetches come in
 * three forms: by key returning the value entity, by key returning a view object, and by user name
 * plus registration key returning the detail entity.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.db.InstituteRegistrationDetail;
import com.htc.iia.academic.db.InstituteRegistrationValue;
import com.htc.iia.academic.logic.InstituteRegistrationLogic;
import com.htc.iia.academic.vo.InstituteRegistrationVO;
import com.htc.iia.co.security.login.UserProfile;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Institute Registration Business Services
 */
@Stateless
public class InstituteRegistrationSessionBean implements InstituteRegistrationSession {

	/**
	 * The entity manager.
	 */
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	/**
	 * Session context.
	 */
	private SessionContext sctx;

	/**
	 * Sets the session context for this bean.
	 * 
	 * @param sessionContext
	 *            the session context
	 */
	@Resource
	private void setSessionContext(SessionContext sessionContext) {
		// Only container injection assigns sctx; the method is private and the class has no other
		// setter.
		sctx = sessionContext;
	}

	/**
	 * @param instituteRegistrationValue
	 * @param userProfile
	 * @throws Exception
	 * 
	 */
	@Override
	public InstituteRegistrationValue saveInstituteDetails(InstituteRegistrationValue instituteRegistrationValue,
			UserProfile userProfile) throws Exception {
		// The returned value is whatever the logic layer hands back after saving, which may be a
		// different instance from the argument.
		InstituteRegistrationValue instituteRegistrationV = InstituteRegistrationLogic.saveInstituteDetails(
				entityManager, instituteRegistrationValue, userProfile);
		return instituteRegistrationV;
	}

	/**
	 * @param instituteRegistrationDetailsSK
	 * @return
	 * @throws Exception
	 */
	@Override
	public InstituteRegistrationValue fetchInstituteRegistrationDetails(Long instituteRegistrationDetailsSK)
			throws Exception {
		InstituteRegistrationValue registrationValue = InstituteRegistrationLogic.fetchInstituteRegistrationDetails(
				entityManager, instituteRegistrationDetailsSK);
		return registrationValue;
	}

	/**
	 * Returns an InstituteRegistrationVO rather than the entity, for callers that need the
	 * view-object form of a registration looked up by key.
	 */
	@Override
	public InstituteRegistrationVO fetchInstituteRegistrationDetailVO(Long instituteRegistrationDotailSK)
			throws Exception {
		InstituteRegistrationVO registrationValueVO = InstituteRegistrationLogic.fetchInstituteRegistrationDetailVO(
				entityManager, instituteRegistrationDotailSK);
		return registrationValueVO;
	}

	/**
	 * Though it is named as an update, this overload calls updateNextAssignedRole and returns that
	 * role name, not a saved record.
	 */
	@Override
	public String updateInstituteDetails(UserProfile userProfile) throws Exception {
		String nextAssignedRole = InstituteRegistrationLogic.updateNextAssignedRole(entityManager, userProfile);
		return nextAssignedRole;
	}

	/**
	 * @param instituteRegistrationDetail
	 * @param userProfile
	 * @return
	 * @throws Exception
	 */
	@Override
	public InstituteRegistrationDetail updateInstituteDetails(
			InstituteRegistrationDetail instituteRegistrationDetail, UserProfile userProfile) throws Exception {
		// This overload takes the detail entity and returns the detail that the logic layer
		// produces after the update.
		InstituteRegistrationDetail instituteRegistrationDetailUpdate = InstituteRegistrationLogic
				.updateInstituteDetails(entityManager, instituteRegistrationDetail, userProfile);
		return instituteRegistrationDetailUpdate;
	}

	/**
	 * @param userName
	 * @param instituteRegistrationClientSK
	 * @return
	 * @throws Exception
	 */
	@Override
	public InstituteRegistrationDetail fetchInstituteDetail(String userName, Long instituteRegistrationClientSK) throws Exception {
		// Both the user name and the registration key are forwarded, and
		// InstituteRegistrationLogic decides how they combine to select the record.
		InstituteRegistrationDetail instituteRegistrationDetail = InstituteRegistrationLogic.fetchInstituteDetail(
				entityManager, userName, instituteRegistrationClientSK);
		return instituteRegistrationDetail;
	}

}
