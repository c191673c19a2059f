/*
 * Passes batches of fuel-usage records, together with the acting user's profile, to a session
 * looked up by name on every call, for processing or deletion.
 */
package com.htc.iia.vehicle.service;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.vehicle.bo.FuelUsageSession;
import com.htc.iia.vehicle.vo.FuelUsageVO;

import java.util.ArrayList;

public class FuelUsageService {

    private static FuelUsageService instance;

    private FuelUsageService() {
    }

    public static FuelUsageService getInstance() {
        if (instance == null) {
            instance = new FuelUsageService();
        }
        return instance;
    }

    /**
     * Hands the list and profile over unchanged, so an empty list is handled by the session.
     */
    public void processFuelUsage(ArrayList<FuelUsageVO> fuelUsage, UserProfile userProfile) throws Exception {
        getFuelUsageSession().processFuelUsage(fuelUsage, userProfile);
    }

    /**
     * Looks up a fresh session each time, so a lookup failure surfaces as LookupException from
     * whichever public method called it.
     */
    private FuelUsageSession getFuelUsageSession() throws LookupException {
        FuelUsageSession fuelUsageSession = (FuelUsageSession) ContextWrapper.lookup("ebap/FuelUsageSessionBean/remote");
        return fuelUsageSession;
    }

    public void deleteFuelUsage(ArrayList<FuelUsageVO> fuelDetails, UserProfile userProfile) throws Exception {
        getFuelUsageSession().deleteFuelUsage(fuelDetails, userProfile);

    }
}
