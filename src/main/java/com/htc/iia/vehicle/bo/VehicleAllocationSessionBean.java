/*
 * Stateless bean that passes allocation requests, together with its injected entity manager, to
 * VehicleAllocationLogic. Only the save path guards its work: on failure it marks the container
 * transaction rollback-only and rethrows, so writes made during that call are not committed.
 */
package com.htc.iia.vehicle.bo;

import com.htc.iia.vehicle.bo.logic.VehicleAllocationLogic;
import com.htc.iia.vehicle.db.VehicleAllocation;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * @Description : This bean is to process vehicles allocation details
 */
@Stateless 
public class VehicleAllocationSessionBean implements VehicleAllocationSession   
{
	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;
	
	/**
	 * Set by the container through the resource setter below; save uses it to flag the transaction
	 * for rollback.
	 */
	private SessionContext sessionContext;
	
	@Resource 
	private void setSessionContext(SessionContext sessionContext) 
	{
		this.sessionContext = sessionContext;
	}
	
	@Override
	public VehicleAllocation saveVehicleAllocationDetails(VehicleAllocation vehicleAllocaton) throws Exception 
	{
		try
		{
			vehicleAllocaton = VehicleAllocationLogic.saveVehicleAllocationDetails(entityManager, vehicleAllocaton);
		}
		catch(Exception exception)
		{
			// A rethrown checked exception does not roll back a container transaction by itself,
			// so the flag is set before rethrowing.
			sessionContext.setRollbackOnly();
			throw exception;
		}
		return vehicleAllocaton;
	}

	@Override
	public void deleteVehicleAllocationDetails(VehicleAllocation vehicleAllocation) throws Exception 
	{
		VehicleAllocationLogic.deleteVehicleAllocationDetails(entityManager, vehicleAllocation);
	}

	@Override
	public VehicleAllocation fetchVehicleAllocationDetails(VehicleAllocation vehicleAllocaton) throws Exception 
	{
		return VehicleAllocationLogic.fetchVehicleAllocationDetails(entityManager, vehicleAllocaton);
	}
	
	@Override
	public Boolean IsVehicleAdmin(VehicleAllocation vehicleAllocaton)throws Exception
	{
		return VehicleAllocationLogic.IsVehicleAdmin(entityManager, vehicleAllocaton);
	}
}
