/*
 * Stateless bean that forwards batches of fuel usage rows, with the caller's profile and the
 * injected entity manager, to FuelUsageLogic for processing or deletion.
 */
package com.htc.iia.vehicle.bo;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.vehicle.bo.logic.FuelUsageLogic;
import com.htc.iia.vehicle.vo.FuelUsageVO;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * @Description : This bean is to fuel usage details
 */
@Stateless
public class FuelUsageSessionBean implements FuelUsageSession, Serializable 
{
	private static final long serialVersionUID = 1L;

	/**
	 * Transaction-scoped manager injected by the container and lent to every FuelUsageLogic call
	 * made here.
	 */
	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;
	
	private SessionContext sctx;

	/**
	 * The container calls this private setter when it creates the bean, because of the resource
	 * annotation, before any business method runs.
	 */
	@Resource
	private void setSessionContext(SessionContext ctx) 
	{
		this.sctx = ctx;
	}

	
	@Override
	public void processFuelUsage(ArrayList<FuelUsageVO> fuelUsage, UserProfile userProfile) throws RemoteException, Exception
	{
		FuelUsageLogic.processFuelUsage(entityManager, fuelUsage, userProfile);
	}


	@Override
	public void deleteFuelUsage(ArrayList<FuelUsageVO> fuelUsage, UserProfile userProfile) throws RemoteException, Exception 
	{
		FuelUsageLogic.deleteFuelUsage(entityManager, fuelUsage, userProfile);
	}
}
