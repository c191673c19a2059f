/*
 * Stateless bean that serves the depreciation contract by creating a new logic object for each
 * call and delegating to it. Each method catches any exception, marks the container transaction
 * rollback-only through the injected session context and rethrows it, so the transaction a failed
 * calculation or posting ran in is rolled back. The calculation, the transaction listing and the
 * posting receive the entity manager, and the key and account lookups get only their parameter
 * map.
 */
package com.htc.iia.assets.bo;

import com.htc.iia.assets.bo.logic.DepreciationCalculationLogic;
import com.htc.iia.assets.ib.DepreciationCalculationDetailsIB;

import java.util.ArrayList;
import java.util.HashMap;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class DepreciationCalculationSessionBean implements DepreciationCalculationSession {
	
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;
	private SessionContext ctx;

	/**
	 * The container injects the context before any business method runs, and every rollback guard
	 * in this class dereferences ctx.
	 */
	@Resource
	private void setSessionContext(SessionContext ctx) {
		this.ctx = ctx;
	}

	public void calculateDepreciation(DepreciationCalculationDetailsIB calculationDetails) throws Exception{
		try {
			DepreciationCalculationLogic logic = new DepreciationCalculationLogic();
			// The entity manager is the first argument here, but getDepreciationTransaction and
			// postTransaction take it as their last.
			logic.calculateDepreciation(entityManager, calculationDetails);
			return;
		} catch (Exception e) {
			ctx.setRollbackOnly();
			throw e;
		}
	}

	public ArrayList<?> getDepreciationTransaction(String companySK,String depreciationMethodSK,HashMap<String, String> params) throws Exception {
		try {
			DepreciationCalculationLogic logic = new DepreciationCalculationLogic();
			return logic.getDepreciationTransaction( companySK, depreciationMethodSK,params, entityManager);
		} catch (Exception e) {
			ctx.setRollbackOnly();
			throw e;
		}
	}

	public String fetchFinancialYearPeriodSK(HashMap<String, String> params)throws Exception {
		try {
			DepreciationCalculationLogic logic = new DepreciationCalculationLogic();
			return logic.fetchFinancialYearPeriodSK(params);
		} catch (Exception e) {
			ctx.setRollbackOnly();
			throw e;
		}
	}

	public String fetchOthersInstrumentTypeSK(HashMap<String, String> params) throws Exception {
		try {
			DepreciationCalculationLogic logic = new DepreciationCalculationLogic();
			return logic.fetchOthersInstrumentTypeSK(params);
		} catch (Exception e) {
			ctx.setRollbackOnly();
			throw e;
		}
	}

	public ArrayList<?> fetchDepreciationAssetClassAccount(HashMap<String, String> params) throws Exception {
		try {
			DepreciationCalculationLogic logic = new DepreciationCalculationLogic();
			return logic.fetchDepreciationAssetClassAccount(params);
		} catch (Exception e) {
			ctx.setRollbackOnly();
			throw e;
		}
	}

	public void postTransaction(String depreciationTransactionList,HashMap<String, String> queryMap) throws Exception {
		try {
			DepreciationCalculationLogic logic = new DepreciationCalculationLogic();
			// Posting runs inside the same guard, so an error partway through marks every write
			// made in this call's transaction for rollback.
			logic.postTransaction(depreciationTransactionList,queryMap, entityManager);
			return;
		} catch (Exception e) {
			ctx.setRollbackOnly();
			throw e;
		}
	}

}
