/*
 * Exposes single-payslip operations as a stateless session bean that hands each call to
 * SinglePayslipLogic, or to ProjectParameterLogic for the administrator check, along with the
 * container-injected EntityManager of the postgresDataSource unit. Besides that entity manager and
 * the session context it keeps no state between calls, and only save marks the transaction for
 * rollback when its logic call fails.
 */
package com.htc.iia.payroll.bo;

import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.payroll.bo.logic.SinglePayslipLogic;
import com.htc.iia.payroll.db.ActualPayHeader;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipCriteria;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipStack;

import java.sql.Timestamp;
import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Session Bean implementation class SinglePayslipSessionBean
 */
@Stateless
public class SinglePayslipSessionBean implements SinglePayslipSession {

	/**
	 * The container injects a transaction-scoped entity manager, so all logic calls within one
	 * bean method share one persistence context.
	 */
	@PersistenceContext(unitName = "postgresDataSource")
	EntityManager entityManager;

	
	
	private SessionContext ctx;
	
	 @Resource
	    private void setSessionContext ( SessionContext ctx ) {
	        this.ctx = ctx;
	    }

	
	
	
	@Override
	public PayslipStack findSalaryDetail(PayslipCriteria criteria)
			throws Exception {
		return SinglePayslipLogic.getSalaryDetail(entityManager, criteria);
		
	}

	@Override
	public void save(ActualPayHeader actualPayHeader,PayslipStack stack) throws Exception {
	
		// A checked exception does not by itself roll back a container-managed transaction, so
		// setRollbackOnly stops changes made before the failure from committing; the same
		// exception is then rethrown to the caller.
		try {
			SinglePayslipLogic.save(actualPayHeader,entityManager,stack);	
		} catch (Exception exception) {
			ctx.setRollbackOnly();
			throw exception;
		}
	}

	@Override
	public ActualPayHeader fetchActualPayDetail(PayslipCriteria criteria) throws Exception{
		return SinglePayslipLogic.fetchActualPayDetail(criteria,entityManager);
		
	}

	@Override
	public void delete(Long payHeaderID, PayslipCriteria criteria) throws Exception{
		
		SinglePayslipLogic.delete(payHeaderID,criteria, entityManager);
		
	}

	@Override
	public ArrayList getRemittanceInfo(Long uniqueId,
			String Query, Timestamp endDate) throws Exception {
		// Unlike the other delegations, no EntityManager is passed to the logic here.
		return SinglePayslipLogic.getRemittanceInfo(uniqueId,Query,endDate);
	}
	
	@Override
	public Boolean isAdministrator(String key,String value)throws Exception {
		return ProjectParameterLogic.containsParameter(key,value,entityManager);
	}
	
}
