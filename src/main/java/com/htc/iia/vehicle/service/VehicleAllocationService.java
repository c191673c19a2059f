/*
 * Forwards vehicle-allocation saves, fetches and deletes, plus a vehicle-admin check, to a session
 * looked up by name on each call. No state is kept besides the shared instance.
 */
package com.htc.iia.vehicle.service;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.vehicle.bo.VehicleAllocationSession;
import com.htc.iia.vehicle.db.VehicleAllocation;

public class VehicleAllocationService {

    public static VehicleAllocationService instance;

    /**
     * Protected, so subclasses and same-package classes can still create instances besides the
     * shared one.
     */
    protected VehicleAllocationService() {

    }

    public static VehicleAllocationService getInstance() {
        if (instance == null)
            instance = new VehicleAllocationService();
        return instance;
    }

    private VehicleAllocationSession getVehicleAllocationSession() throws LookupException {
        VehicleAllocationSession vehicleAllocationSession = (VehicleAllocationSession) ContextWrapper.lookup("ebap/VehicleAllocationSessionBean/remote");
        return vehicleAllocationSession;
    }

    /**
     * Returns the session's result in place of the argument, so callers should use the returned
     * allocation.
     */
    public VehicleAllocation saveVehicleAllocationDetails(VehicleAllocation vehicleAllocation) throws LookupException, Exception {
        vehicleAllocation = getVehicleAllocationSession().saveVehicleAllocationDetails(vehicleAllocation);
        return vehicleAllocation;
    }

    /**
     * Returns the session's boxed Boolean as is, so a caller that unboxes it relies on the session
     * returning a value.
     */
    public Boolean isVehicleAdmin(VehicleAllocation vehicleAllocation) throws Exception {
        return getVehicleAllocationSession().IsVehicleAdmin(vehicleAllocation);

    }

    public void deleteVehicleAllocationDetails(VehicleAllocation vehicleAllocation) throws Exception {
        getVehicleAllocationSession().deleteVehicleAllocationDetails(vehicleAllocation);
    }

    public VehicleAllocation fetchVehicleAllocationDetails(VehicleAllocation vehicleAllocation) throws Exception {
        return getVehicleAllocationSession().fetchVehicleAllocationDetails(vehicleAllocation);
    }
}
