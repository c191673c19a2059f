/*
 * Declares persistence operations for vehicle allocations, each run through the caller's
 * EntityManager. An allocation can be fetched from an example entity or by key, saved with a
 * chosen process status or as approved, and deleted. IsVehicleAdmin gives a Boolean answer from an
 * allocation.
 */
package com.htc.iia.vehicle.dao;

import com.htc.iia.vehicle.db.VehicleAllocation;
import com.htc.iia.vehicle.enums.VehicleProcessStatusEnum;

import javax.persistence.EntityManager;

public interface VehicleAllocationDAO {

	VehicleAllocation fetchVehicleAllocationDetails(EntityManager entityManager, VehicleAllocation allocationVO) throws Exception;
	
	Boolean IsVehicleAdmin(EntityManager entityManager, VehicleAllocation allocationVO) throws Exception;
	
	/**
	 * The status comes as its own argument, apart from the entity.
	 */
	VehicleAllocation saveVehicleAllocationDetails( VehicleProcessStatusEnum status, EntityManager entityManage, VehicleAllocation allocationVO)throws Exception;
	
	VehicleAllocation saveVehicleApprovedAllocationDetails( EntityManager entityManage, VehicleAllocation allocationVO)throws Exception;
	
	void deleteVehicleAllocationDetails(EntityManager entityManager, VehicleAllocation allocationVO);

	VehicleAllocation fetchVehicleAllocationDetail(
			EntityManager entityManager, Long vehicleAllocationSK) throws Exception;
}
