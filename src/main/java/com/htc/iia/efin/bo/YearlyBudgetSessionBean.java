/*
 * Stateless EJB that serves the yearly budget contract by handing each call to YearlyBudgetLogic.
 * Only the save passes the container-injected EntityManager, and if the save fails the container
 * transaction is marked for rollback before the exception is rethrown.
 */
package com.htc.iia.efin.bo;

import com.htc.iia.efin.ib.YearlyBudgetIB;
import com.htc.iia.efin.logic.YearlyBudgetLogic;
import com.htc.iia.framework.log.Logger;

import java.io.Serializable;
import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class YearlyBudgetSessionBean implements  YearlyBudgetSession, Serializable {
	
	private static final long serialVersionUID = 1L;
	
	static final Logger log = Logger.getInstance(YearlyBudgetSessionBean.class);
	
	@PersistenceContext (unitName="postgresDataSource")
	private  EntityManager		   entityManager;
    private SessionContext sctx;  

  
    @Resource
    private void setSessionContext(SessionContext sctx) {
        this.sctx = sctx;
    }

	public ArrayList getPeriodDetail(String currentCompanyID,
			String currentFY) throws Exception {		
		return YearlyBudgetLogic.getPeriodDetails(currentCompanyID, currentFY);
	}
	
	public boolean saveBudgetDetails(YearlyBudgetIB ib) throws Exception {
		try{
			return YearlyBudgetLogic.saveBudgetDetails(ib, entityManager);
		}
		catch(Exception e)
		{
			// Marking rollback-only keeps changes made through the entity manager from committing,
			// even though the exception still reaches the caller.
			sctx.setRollbackOnly();
			e.printStackTrace();
			throw e;
		}
	}

}
