/*
 * Declares save, delete and two fetch operations for vehicle maintenance through the caller's
 * EntityManager. One fetch takes an example entity, the other a key.
 */
package com.htc.iia.vehicle.dao;

import com.htc.iia.vehicle.db.VehicleMaintenance;

import javax.persistence.EntityManager;

public interface VehicleMaintenanceDAO {

	VehicleMaintenance save(EntityManager entityManager, VehicleMaintenance vehicleAccident) throws Exception;
	
	void delete(EntityManager entityManager, VehicleMaintenance vehicleService) throws Exception;
	
	VehicleMaintenance fetchServiceDetail(EntityManager entityManager, VehicleMaintenance vehicleService) throws Exception;

	VehicleMaintenance fetchVehicleServiceDetail(EntityManager entityManager, Long vehicleMaintenanceSK) throws Exception;
}
