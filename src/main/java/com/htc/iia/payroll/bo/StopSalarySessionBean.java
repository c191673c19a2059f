/*
 * Implements StopSalarySession as a stateless bean that passes its injected EntityManager and the
 * arguments straight to StopSalaryLogic and returns that result. The three write operations catch
 * any exception, mark the container transaction rollback-only and rethrow it. The read-only fetch
 * lets exceptions through without marking.
 */
package com.htc.iia.payroll.bo;

import com.htc.iia.payroll.bo.logic.StopSalaryLogic;
import com.htc.iia.payroll.db.ActualPayHeader;

import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class StopSalarySessionBean implements StopSalarySession {
	@PersistenceContext(unitName ="postgresDataSource")
	EntityManager entityManager;
	
	private SessionContext sessionContext;
	
	 /**
	  * The container calls this setter when it creates the bean, so sessionContext is set before
	  * any business method can reach the catch blocks.
	  */
	 @Resource
	    private void setSessionContext ( SessionContext sessionContext ) {
	        this.sessionContext = sessionContext;
	    }

	@Override
	public ArrayList fetchStoppedSalaryForEmployee(Long periodSK,String companyId) throws Exception {
		return StopSalaryLogic.fetchStoppedSalaryEmployee(entityManager,periodSK,companyId);
		
	}
	
	@Override
	public ArrayList stopSalary(ArrayList<ActualPayHeader> actualPayHeader,Long payPeriodSK,String companyId)
			throws Exception {
		ArrayList actHeader=null;
		try{
			// Rollback marking is needed because a checked exception alone does not roll back a
			// container-managed transaction; without it, any changes the logic made before failing
			// would be committed.
			actHeader=StopSalaryLogic.stopSalary(entityManager,actualPayHeader,payPeriodSK,companyId);
		}catch (Exception exception) {
			sessionContext.setRollbackOnly();
			throw exception;
		}
		return actHeader;		
	}

	@Override
	public ArrayList paySalary(ArrayList<ActualPayHeader> actualPayHeader,Long payPeriodSK,String companyId)
			throws Exception {
		ArrayList actHeader=null;
		try{
			actHeader=StopSalaryLogic.paySalary(entityManager,actualPayHeader,payPeriodSK,companyId);
		}catch (Exception exception) {
			sessionContext.setRollbackOnly();
			throw exception;
		}
		return actHeader;
		
	}

	@Override
	public ArrayList updateStopSalary(	ArrayList<ActualPayHeader> actualPayHeader,Long payPeriodSK,String companyId)
			throws Exception {
		// Same rollback marking as stopSalary, so a partly updated batch is not committed.
		try{
			return StopSalaryLogic.updateStopSalary(entityManager,actualPayHeader,payPeriodSK,companyId);
		}catch (Exception exception) {
			sessionContext.setRollbackOnly();
			throw exception;
		}
		
	}
}
