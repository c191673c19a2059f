/*
 * Forwards driver saves, searches and deletes to a session looked up by name on each call.
 * Deletion falls back to saving the driver with its delete flag set when the physical delete
 * throws.
 */
package com.htc.iia.vehicle.service;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.vehicle.bo.DriverMasterSession;
import com.htc.iia.vehicle.db.DriverMaster;

public class DriverMasterService {

    public static DriverMasterService instance;

    /**
     * Creates the shared instance on first call; with no declared constructor, other instances can
     * still be made with new.
     */
    public static DriverMasterService getInstance() {
        if (instance == null)
            instance = new DriverMasterService();
        return instance;
    }

    private DriverMasterSession getDriverMasterSession() throws LookupException {
        DriverMasterSession driverMasterSession = (DriverMasterSession) ContextWrapper.lookup("ebap/DriverMasterSessionBean/remote");
        return driverMasterSession;
    }

    public DriverMaster saveDriver(DriverMaster driver) throws LookupException, Exception {
        driver = getDriverMasterSession().saveDriver(driver);
        return driver;
    }

    public DriverMaster searchDriver(DriverMaster driver) throws Exception {
        driver = getDriverMasterSession().searchDriver(driver);
        return driver;
    }

    public void deleteDriver(DriverMaster driver) throws Exception {
        try {
            getDriverMasterSession().deleteDriver(driver);
        } catch (Exception exception) {
            // Could not delete physically; mark the driver as deleted instead
            driver.setVehicleDriverdeleteFlag("Y");
            // The delete's exception, including one from a failed lookup, is dropped here; only an
            // exception from this save reaches the caller.
            getDriverMasterSession().saveDriver(driver);
        }
    }
}
