/*
 * Stateless session bean that implements the accommodation request contract. Each method passes
 * its arguments and the injected entity manager to the matching static method on
 * AccommodationRequestLogic. Only save handles failure itself, by marking the transaction
 * rollback-only and rethrowing.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.hrms.bo.logic.AccommodationRequestLogic;
import com.htc.iia.hrms.db.AccommodationRequest;

import java.io.Serializable;
import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * REQUIRED makes every method join the caller's transaction or start a new one, which is the
 * transaction that save marks rollback-only.
 */
@TransactionAttribute(TransactionAttributeType.REQUIRED)
@Stateless
public class AccommodationRequestSessionBean implements
		AccommodationRequestSession, Serializable {

	private static final long serialVersionUID = 0L;
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	private SessionContext sctx;

	@Resource
	private void setSessionContext(SessionContext sctx) {
		this.sctx = sctx;
	}

	public AccommodationRequest findAccommodationRequestByID(Long id)
			throws Exception {
		return AccommodationRequestLogic.fetchAccommodationRequestByID(id,
				entityManager);
	}

	public ArrayList findAccommodationRequest(Long code,Long employeeID,String companyID)
			throws Exception {
		return AccommodationRequestLogic.fetchAccommodationRequest(code,employeeID,companyID,entityManager);
	}

	/**
	 * Returns the saved request from the logic layer. On failure the transaction is marked
	 * rollback-only and the exception is rethrown, so nothing is returned.
	 */
	public AccommodationRequest save(AccommodationRequest accommodationRequest,
			UserProfile userProfile) throws Exception {
		AccommodationRequest accommodationRequest1 = null;
		try {
			accommodationRequest1 = AccommodationRequestLogic.save(
					accommodationRequest, userProfile, entityManager);
		} catch (Exception e) {
			sctx.setRollbackOnly();
			accommodationRequest1 = accommodationRequest;
			throw e;
		}
		return accommodationRequest1;
	}
	
	public void delete(Long id) throws Exception{
		AccommodationRequestLogic.delete(id, entityManager);
	}

	public Boolean isAccommodationAdminstrator(String roleCode,ArrayList<Role> roles)
			throws Exception {
		return AccommodationRequestLogic.isAccommodationAdminstrator(roleCode,roles,
				entityManager);
	}
}
