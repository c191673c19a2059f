/*
 * Stateless bean that forwards each maintenance operation and its injected entity manager to
 * static VehicleMaintenanceLogic methods and returns their results. None of the four methods
 * catches exceptions, so failures reach the caller as thrown.
 */
package com.htc.iia.vehicle.bo;

import com.htc.iia.vehicle.bo.logic.VehicleMaintenanceLogic;
import com.htc.iia.vehicle.db.VehicleMaintenance;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class VehicleMaintenanceSessionBean implements VehicleMaintenanceSession
{
	/**
	 * Transaction-scoped manager injected by the container for the named unit.
	 */
	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;
	
	private SessionContext sessionContext;
	
	@Resource
	private void setSessionContext(SessionContext sessionContext)
	{
		this.sessionContext = sessionContext;
	}

	/**
	 * Cancel returns the entity produced by the logic call rather than changing the argument in
	 * place here.
	 */
	@Override
	public VehicleMaintenance cancel(VehicleMaintenance vehicleMaintenanceVO) throws Exception
	{
		return VehicleMaintenanceLogic.cancel(entityManager, vehicleMaintenanceVO);
	}

	@Override
	public void delete(VehicleMaintenance vehicleMaintenanceVO) throws Exception
	{
		VehicleMaintenanceLogic.delete(entityManager, vehicleMaintenanceVO);
	}

	@Override
	public VehicleMaintenance save(VehicleMaintenance maintenance) throws Exception
	{
		return VehicleMaintenanceLogic.save(entityManager, maintenance);
	}

	@Override
	public VehicleMaintenance search(VehicleMaintenance vehicleMaintenance) throws Exception
	{
		return VehicleMaintenanceLogic.search(entityManager, vehicleMaintenance);
	}
}
