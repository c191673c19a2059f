/*
 * Serves accommodation dashboard data by delegating to a remote dashboard session bean obtained
 * through a naming lookup. Callers take the shared instance from getAccommodationDashboardService,
 * then call isAdminRole or fetchDashboardDetails. Each of those resolves the session anew through
 * getAccomodationDashboardSession, so nothing is cached between calls. Results from the session
 * are passed back unchanged.
 */
package com.htc.iia.accommodation.service;

import com.htc.iia.accommodation.bo.AccommodationDashboardSession;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;

public class AccommodationDashboardService {

    private static AccommodationDashboardService accommodationDashboardService = null;

    private static Logger log = Logger.getInstance(AccommodationDashboardService.class);

    /* Creating a private constructor so that no one can create instances */
    private AccommodationDashboardService() {
    }

    /**
     * Constructs the instance only when none exists yet; every call, including later ones, writes
     * a debug line before returning the stored instance.
     */
    public static AccommodationDashboardService getAccommodationDashboardService() {
        if (accommodationDashboardService == null) {
            accommodationDashboardService = new AccommodationDashboardService();
        }
        log.debug("Got Accommodation dashboard service instance. ");
        return accommodationDashboardService;
    }

    /**
     * Gets the session object
     * @return
     * @throws LookupException
     */
    private AccommodationDashboardSession getAccomodationDashboardSession() throws LookupException {
        // Lookup failures propagate as LookupException, and an object bound under this name that
        // is not a dashboard session fails the cast with ClassCastException.
        AccommodationDashboardSession accomodationDashboardSession = (AccommodationDashboardSession) ContextWrapper.lookup("ebap/AccommodationDashboardSessionBean/remote");

        log.info("Got Academic Dashboard Session in service layer. ");

        return accomodationDashboardSession;
    }

    /**
     *
     * @param roles
     * @param personSK
     * @param companyID
     * @return
     * @throws Exception
     */
    public Boolean isAdminRole(ArrayList<Role> roles, String personSK, String companyID) throws Exception {
        // The session is looked up before anything is asked of it, so a lookup failure is thrown
        // before any role check runs.
        AccommodationDashboardSession session = getAccomodationDashboardSession();
        return session.isAdminRole(roles);
    }

    /**
     * Fetch Dashboard Details
     * @param primaryRoleSK
     * @param departmentSK
     * @param companyID
     * @param personSK
     * @return
     * @throws Exception
     */
    public HashMap<String, HashMap<String, Integer>> fetchDashboardDetails(String primaryRoleSK, String departmentSK, String companyID, Long personSK) throws Exception {
        HashMap<String, HashMap<String, Integer>> tmpMap;
        // Returns the nested map built by the session as is; this method neither reads nor changes
        // its entries.
        tmpMap = getAccomodationDashboardSession().fetchDashboardDetails(primaryRoleSK, departmentSK, companyID, personSK);
        return tmpMap;
    }
}
