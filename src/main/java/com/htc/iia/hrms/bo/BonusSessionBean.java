/*
 * Stateless EJB that implements BonusSession by forwarding each call to a static BonusLogic
 * method. All ten methods use the same wrapper: on any Exception the container transaction is
 * marked rollback-only and the exception is rethrown unchanged. Every method except
 * getSiteArrearPercent passes the injected EntityManager, so their reads and writes share the
 * caller's transaction.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.co.db.EmployeeSalary;
import com.htc.iia.co.vo.ActualPayHeaderVO;
import com.htc.iia.co.vo.BonusVO;
import com.htc.iia.hrms.bo.logic.BonusLogic;
import com.htc.iia.hrms.db.Bonus;

import java.util.ArrayList;
import java.util.HashMap;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class BonusSessionBean implements BonusSession 
{
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager; 
	/**
	 * Injected through the private setter below; every catch block in this class dereferences it.
	 */
	private SessionContext sessionContext;
	
	@Resource 
	private void setSessionContext(SessionContext sessionContext) { 
		this.sessionContext = sessionContext; 
	}

	/**
	 * Returns the Bonus produced by the logic layer. If a failure happens part way through the
	 * arrear rows, nothing is committed because of the rollback mark.
	 */
	public Bonus saveEmployeeArrear(ArrayList<ActualPayHeaderVO> actualPayHeaderVO,Bonus arearData) throws Exception{
		try{
			return BonusLogic.saveEmployeeArrear(actualPayHeaderVO,arearData,entityManager);

		}
		catch(Exception exception) {
			sessionContext.setRollbackOnly();
			throw exception;
		}
	}

	@Override
	public Bonus updateEmployeeArrears(ArrayList<ActualPayHeaderVO> arrearPayHeaderVO, Bonus arearData) throws Exception {
		try{
			return BonusLogic.updateEmployeeArrears(arrearPayHeaderVO,arearData,entityManager);

		}
		catch(Exception exception) {
			sessionContext.setRollbackOnly();
			throw exception;
		}
	}

	/**
	 * Single-argument overload; the other overload also forwards a Bonus arrear record to
	 * BonusLogic.
	 */
	public void makePayment(ActualPayHeaderVO actualPayHeaderVO)throws Exception{
		try{
			BonusLogic.makePayment(entityManager,actualPayHeaderVO);

		}
		catch(Exception exception) {
			sessionContext.setRollbackOnly();
			throw exception;
		}
	}

	@Override
	public void makePayment(ActualPayHeaderVO actualPayHeaderVO, Bonus arearData)throws Exception {
		try{
			BonusLogic.makePayment(entityManager,actualPayHeaderVO,arearData);

		}
		catch(Exception exception) {
			sessionContext.setRollbackOnly();
			throw exception;
		}
	}

	@Override
	public void processDelete(HashMap paramMap)
	throws Exception {
		try{
			BonusLogic.processDelete(entityManager,paramMap);

		}
		catch(Exception exception) {
			sessionContext.setRollbackOnly();
			throw exception;
		}

	}

	@Override
	public Bonus getBonus(HashMap paramMap) throws Exception {
		// Even read-only lookups mark rollback on failure, so a failed query here also aborts any
		// transaction the caller started around it.
		try{
			return BonusLogic.getBonus(entityManager,paramMap);

		}
		catch(Exception exception) {
			sessionContext.setRollbackOnly();
			throw exception;
		}
	}

	@Override
	public EmployeeSalary getEmployeeSalary(HashMap hParam) throws Exception {
		try{
			return BonusLogic.getEmployeeSalary(entityManager,hParam);

		}
		catch(Exception exception) {
			sessionContext.setRollbackOnly();
			throw exception;
		}
	}
	public Bonus getSiteArrearPercent(Bonus arearData, HashMap hParam) throws Exception {
		try{
			// This call receives no EntityManager, so whatever it computes does not go through
			// this bean's persistence context.
			return BonusLogic.getSiteArrearPercent(arearData, hParam);

		}
		catch(Exception exception) {
			sessionContext.setRollbackOnly();
			throw exception;
		}
	}

	@Override
	public Bonus recalculateArrears(Bonus arearData, HashMap hParam) throws Exception {
		try{
			return BonusLogic.recalculateArrears(entityManager, arearData, hParam);

		}
		catch(Exception exception) {
			sessionContext.setRollbackOnly();
			throw exception;
		}
	}

	@Override
	public void cancelSavedArrear(ArrayList<BonusVO> arrear) throws Exception {
		
		try{
			BonusLogic.cancelSavedArrear(entityManager,arrear);

		}
		catch(Exception e) {
			sessionContext.setRollbackOnly();
			throw e;
		}
	}

}
