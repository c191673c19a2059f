/*
 * Forwards vehicle-maintenance saves, searches, deletes and cancellations to a session looked up
 * by name on each call, returning the session's result where there is one.
 */
package com.htc.iia.vehicle.service;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.vehicle.bo.VehicleMaintenanceSession;
import com.htc.iia.vehicle.db.VehicleMaintenance;

public class VehicleMaintenanceService {

    /**
     * Declared volatile so a thread that sees a non-null value also sees the fully built instance.
     */
    private static volatile VehicleMaintenanceService instance = null;
    private static Logger log = Logger.getInstance(VehicleMaintenanceService.class);

    private VehicleMaintenanceService() {

    }

    /**
     * The first null check skips the lock once the instance exists; the second, inside the lock,
     * stops two threads that both passed the first check from each creating an instance.
     */
    public static VehicleMaintenanceService getInstance() {
        if (instance == null) {
            synchronized (VehicleMaintenanceService.class) {
                if (instance == null) {
                    instance = new VehicleMaintenanceService();
                }
            }

        }
        return instance;
    }

    private VehicleMaintenanceSession getVehicleMaintenanceSession() throws LookupException {
        VehicleMaintenanceSession vehicleMaintenanceSession = (VehicleMaintenanceSession) ContextWrapper.lookup("ebap/VehicleMaintenanceSessionBean/remote");
        return vehicleMaintenanceSession;
    }

    public VehicleMaintenance save(VehicleMaintenance vehicleMaintenance) throws Exception {
        return getVehicleMaintenanceSession().save(vehicleMaintenance);
    }

    public VehicleMaintenance search(VehicleMaintenance vehicleMaintenance) throws Exception {
        return getVehicleMaintenanceSession().search(vehicleMaintenance);
    }

    public void delete(VehicleMaintenance vehicleMaintenance) throws Exception {
        getVehicleMaintenanceSession().delete(vehicleMaintenance);
    }

    /**
     * Returns the record as the session gives it back after cancelling.
     */
    public VehicleMaintenance cancel(VehicleMaintenance vehicleMaintenance) throws Exception {
        return getVehicleMaintenanceSession().cancel(vehicleMaintenance);
    }
}
