package com.htc.iia.vehicle.constants;

/**
 * This class bundles all that are to be included in the JNDI naming service
 */
public class VehicleJNDIConstants {

	/**
	 * Remote session bean JNDI names, which must match each bean's deployed binding exactly.
	 */
	public static final String JNDI_FUEL_USAGE_SESSION_BEAN = "ebap/FuelUsageSessionBean/remote";
	
	public static final String JNDI_DRIVER_MASTER_SESSION_SB = "ebap/DriverMasterSessionBean/remote";
	
	public static final String JNDI_VEHICLE_APPROVAL_SESSION_BEAN = "ebap/VehicleApprovalSessionBean/remote";

	public static final String JNDI_VEHICLE_DASHBOARD_SESSION_BEAN = "ebap/VehicleDashboardSessionBean/remote";

}
