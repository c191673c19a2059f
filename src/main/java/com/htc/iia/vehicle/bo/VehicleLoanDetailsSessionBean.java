/*
 * Stateless bean that hands loan operations and its injected entity manager to
 * VehicleLoanDetailsLogic. Each of the four write paths (save, status, recovery save and recovery
 * close) wraps its call so that any failure marks the container transaction rollback-only before
 * rethrowing. Delete and the two fetches pass exceptions straight through. The logic calls take
 * the manager first or last, depending on the method.
 */
package com.htc.iia.vehicle.bo;

import com.htc.iia.vehicle.bo.logic.VehicleLoanDetailsLogic;
import com.htc.iia.vehicle.db.VehicleLoanDetails;

import java.io.Serializable;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class VehicleLoanDetailsSessionBean implements VehicleLoanDetailsSession,Serializable 
{
	private static final long serialVersionUID = 1L;

	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;
	
	/**
	 * Injected through the private resource setter and used only to flag rollback on the write
	 * paths.
	 */
	private SessionContext sctx;
	
	@Resource
	private void setSessionContext(SessionContext ctx)
	{
		sctx = ctx;
	}
	
	@Override
	public void delete(Long vehicleLoanSK) throws Exception
	{
		VehicleLoanDetailsLogic.delete(entityManager, vehicleLoanSK);
	}

	@Override
	public VehicleLoanDetails fetchLoanDetails(VehicleLoanDetails loandetails) throws Exception
	{
		return VehicleLoanDetailsLogic.fetchLoanDetails(entityManager, loandetails);
	}
	
	@Override
	public VehicleLoanDetails fetchLoanInstallmentDetails(Long vehicleLoanSK)throws Exception
	{
		return VehicleLoanDetailsLogic.fetchInstallmentDetails(entityManager, vehicleLoanSK);
	}

	@Override
	public VehicleLoanDetails save(VehicleLoanDetails loandetails, String action) throws Exception
	{
		try
		{
			// The action string goes to the logic unchanged; the result replaces the argument, so
			// the caller gets the entity the logic returned.
			loandetails = VehicleLoanDetailsLogic.save(entityManager, loandetails, action);
		}
		catch(Exception exception)
		{
			// Checked exceptions do not trigger rollback on their own, so the transaction is
			// flagged before the rethrow.
			sctx.setRollbackOnly();
			throw exception;
		}
		
		return loandetails;
	}
	
	
	@Override
	public VehicleLoanDetails saveLoanStatus(VehicleLoanDetails loandetails) throws Exception
	{
		try
		{
			loandetails = VehicleLoanDetailsLogic.saveLoanStatus(entityManager, loandetails);
		}
		catch(Exception exception)
		{
			sctx.setRollbackOnly();
			throw exception;
		}
		return loandetails;
	}

	@Override
	public VehicleLoanDetails saveRecoveryDetails(VehicleLoanDetails loandetails) throws Exception
	{
		try
		{	
			// The recovery logic takes the entity first and the manager second, unlike save.
			loandetails = VehicleLoanDetailsLogic.saveRecoveryDetails(loandetails, entityManager);
		}
		catch(Exception exception)
		{
			sctx.setRollbackOnly();
			exception.printStackTrace();
			throw exception;
		}
		return loandetails;
	}

	@Override
	public VehicleLoanDetails closeRecoveryDetails(VehicleLoanDetails closeRecoveryLoanDetails) throws Exception
	{
		try
		{	
			return VehicleLoanDetailsLogic.closeRecoveryDetails(closeRecoveryLoanDetails, entityManager);
		}
		catch(Exception exception)
		{
			sctx.setRollbackOnly();
			throw exception;
		}
	}
}
