/*
 * Stateless bean that runs the whole approval list through VehicleApprovalLogic in the container
 * transaction. If anything fails, it prints the stack trace, marks the transaction rollback-only
 * and rethrows, so no entry in the batch is committed.
 */
package com.htc.iia.vehicle.bo;

import com.htc.iia.vehicle.bo.logic.VehicleApprovalLogic;
import com.htc.iia.vehicle.vo.VehicleApprovalVO;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class VehicleApprovalSessionBean implements VehicleApprovalSession, Serializable
{
	private static final long serialVersionUID = 1L;

	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;
	
	private SessionContext sctx;
	
	@Resource
	private void setSessionContext(SessionContext ctx) 
	{
		sctx = ctx;
	}
	
	@Override
	public void processApproval(ArrayList<VehicleApprovalVO> vehicleApprovalVo) throws RemoteException, Exception 
	{
		try
		{
			VehicleApprovalLogic.processApprovalLogic(vehicleApprovalVo, entityManager);
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
			// Needed because a checked exception leaving the bean does not roll back the
			// transaction on its own.
			sctx.setRollbackOnly();
			throw exception;
		}
	}
}
