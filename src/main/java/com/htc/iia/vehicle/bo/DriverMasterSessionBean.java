/*
 * Stateless bean that serves the driver contract by handing each call, together with its injected
 * entity manager, to static DriverMasterLogic methods, so it keeps no state of its own between
 * calls.
 */
package com.htc.iia.vehicle.bo;

import com.htc.iia.vehicle.bo.logic.DriverMasterLogic;
import com.htc.iia.vehicle.db.DriverMaster;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class DriverMasterSessionBean implements DriverMasterSession
{
	/**
	 * Container-injected, transaction-scoped manager for the named unit, passed into every logic
	 * call.
	 */
	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;

	@Override
	public DriverMaster saveDriver(DriverMaster saveDriverMaster) throws Exception
	{
		System.out.println("inside save Session Bean");
		return DriverMasterLogic.saveDriver(entityManager, saveDriverMaster);
	}

	@Override
	public DriverMaster searchDriver(DriverMaster searchVO) throws Exception
	{
		return DriverMasterLogic.searchDriver(entityManager, searchVO);
	}

	@Override
	public void deleteDriver(DriverMaster deleteDriverMaster) throws Exception
	{
		DriverMasterLogic.deleteDriver(entityManager, deleteDriverMaster);
	}
}
