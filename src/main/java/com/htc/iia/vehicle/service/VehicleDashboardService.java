/*
 * Fetches dashboard data and checks admin roles by forwarding to a session looked up by name on
 * every call. It logs at debug level both when the instance is handed out and when a session is
 * obtained.
 */
package com.htc.iia.vehicle.service;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.vehicle.bo.VehicleDashboardSession;

import java.util.ArrayList;
import java.util.HashMap;

public class VehicleDashboardService {

    private static VehicleDashboardService vehicleDashboardService;
    private static Logger log = Logger.getInstance(VehicleDashboardService.class);

    private VehicleDashboardService() {

    }

    /**
     * Logs on every call, not just when the instance is first created.
     */
    public static VehicleDashboardService getVehicleDashboardService() {
        if (vehicleDashboardService == null) {
            vehicleDashboardService = new VehicleDashboardService();
        }
        log.debug("Got employee service instance. ");
        return vehicleDashboardService;
    }

    /**
     * Returns the session's map as is: an outer map keyed by String whose values map String keys
     * to Integer values.
     */
    public HashMap<String, HashMap<String, Integer>> fetchDashboardDetails(String roleSK, String organizationSK, String companyID, Long personSK) throws Exception {
        HashMap<String, HashMap<String, Integer>> tmpMap = getVehicleDashboardSession().fetchDashboardDetails(roleSK, organizationSK, companyID, personSK);
        return tmpMap;
    }
    
    /**
     * Takes personSK as a String, unlike fetchDashboardDetails, which takes it as a Long.
     */
    public Boolean isAdminRole(ArrayList<Role> roles, String personSK, String companyID) throws Exception {
        VehicleDashboardSession session = getVehicleDashboardSession();
        return session.isAdminRole(roles, personSK, companyID);
    }

    private VehicleDashboardSession getVehicleDashboardSession() throws LookupException {
        VehicleDashboardSession vehicleDashboardSession = (VehicleDashboardSession) ContextWrapper.lookup("ebap/VehicleDashboardSessionBean/remote");
        log.debug("Got HRMS Dashboard Session in service layer. ");
        return vehicleDashboardSession;
    }
}
