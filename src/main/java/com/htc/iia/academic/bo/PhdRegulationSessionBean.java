/*
 * Stateless bean that forwards PhD regulation save, search and delete calls to static
 * PhdRegulationLogic methods, along with the container-injected entity manager. Results come back
 * from the logic layer unchanged.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.db.RegulationDetail;
import com.htc.iia.academic.db.RegulationHeader;
import com.htc.iia.academic.logic.PhdRegulationLogic;

import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class PhdRegulationSessionBean implements PhdRegulationSession {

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
	 * @param sessionContext
	 *            the session context
	 */
	@Resource
	private void setSessionContext(SessionContext sessionContext) {
		// Only container injection assigns sctx.
		sctx = sessionContext;
	}

	@Override
	public RegulationHeader save(RegulationHeader rHeader,
			ArrayList<RegulationDetail> regulationDetailList) throws Exception{
		// The header and its detail list reach the logic layer in one invocation, so both are
		// handled in the same container-managed transaction, which is the default for a stateless
		// bean method.
		return PhdRegulationLogic.save(entityManager, rHeader, regulationDetailList);
	}
	
	
	/**
	 * @param rHeader
	 * @return
	 * @throws Exception
	 */
	@Override
	public RegulationHeader search(RegulationHeader rHeader)throws Exception {
		return PhdRegulationLogic.search(entityManager, rHeader);
	}

	/**
	 * @param regulationSK
	 * @throws Exception
	 */
	@Override
	public void delete(String regulationSK)throws Exception {
		// The key arrives as a String and is passed to PhdRegulationLogic unchanged.
		PhdRegulationLogic.delete(entityManager,regulationSK);
	}
}
