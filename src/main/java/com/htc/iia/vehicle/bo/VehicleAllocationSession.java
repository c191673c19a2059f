/*
 * Remote contract for vehicle allocations: save, delete and fetch an allocation, plus
 * IsVehicleAdmin, which answers a Boolean for a given allocation.
 */
package com.htc.iia.vehicle.bo;

import com.htc.iia.vehicle.db.VehicleAllocation;

import javax.ejb.Remote;

@Remote
public interface VehicleAllocationSession 
{
	public VehicleAllocation saveVehicleAllocationDetails(VehicleAllocation vehicleAllocaton) throws Exception;
	
	public void deleteVehicleAllocationDetails(VehicleAllocation vehicleAllocation) throws Exception;
	
	public VehicleAllocation fetchVehicleAllocationDetails(VehicleAllocation vehicleAllocaton) throws Exception;
	
	public Boolean IsVehicleAdmin(VehicleAllocation vehicleAllocaton)throws Exception;
}
