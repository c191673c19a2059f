/*
 * Remote contract for vehicle maintenance records: save, search, delete and cancel, each taking a
 * VehicleMaintenance entity and all but delete returning one.
 */
package com.htc.iia.vehicle.bo;

import com.htc.iia.vehicle.db.VehicleMaintenance;

import javax.ejb.Remote;

@Remote
public interface VehicleMaintenanceSession 
{
	public VehicleMaintenance save(VehicleMaintenance vehicleMaintenanceVO) throws Exception;

	public VehicleMaintenance search(VehicleMaintenance vehicleMaintenance) throws Exception;

	public void delete(VehicleMaintenance vehicleMaintenanceVO) throws Exception;
	
	public VehicleMaintenance cancel(VehicleMaintenance vehicleMaintenance) throws Exception;
}
