/*
 * Holds string keys for vehicle allocation: a sequence name, several SQL names, the primaryRole
 * parameter name and a named query name.
 */
package com.htc.iia.vehicle.constants;

public class VehicleAllocationConstants {
	public static final String SEQ_VEHICLE_ALLOCATION = "flt_mgmt_vehicle_allocations_seq";
	
	public static final String FETCH_VEHICLE_ALLOCATION_DETAILS = "VehicleAllocationFetchSQL";
	
	public static final String IS_VEHICLE_ADMIN = "IsVehicleSQL";
	
	public static final String ROLE = "primaryRole";
	
	public final static String FETCH_VEHICLE_ALLOCATION_LOGIC_DETAILS = "VehicleAllocationFetchLogicSQL";
	
	public final static String FETCH_VEHICLE_ALLOCATION_SK = "VehicleAllocationSQL";
	
	/**
	 * Despite its name, the value is the parameter name AllocationSK.
	 */
	public final static String VEHICLEREQUISTION_SK = "AllocationSK";
	
	public final static String NAMED_QUERY_FETCH_VEHICLE_DETAIL = "vehicleallocation";
	
}
