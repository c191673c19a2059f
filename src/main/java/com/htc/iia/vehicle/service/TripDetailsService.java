/*
 * Forwards trip-detail saves, fetches and deletes to a session looked up by name on each call;
 * each method returns or passes along exactly what the session gives.
 */
package com.htc.iia.vehicle.service;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.vehicle.bo.TripDetailsSession;
import com.htc.iia.vehicle.db.TripDetails;

public class TripDetailsService {

    public static TripDetailsService instance;

    /**
     * The protected constructor still lets subclasses and classes in this package create instances
     * beside the one getInstance holds.
     */
    protected TripDetailsService() {

    }

    public static TripDetailsService getInstance() {
        if (instance == null)
            instance = new TripDetailsService();
        return instance;
    }

    private TripDetailsSession getTripDetailsSession() throws LookupException {
        TripDetailsSession tripDetailsSession = (TripDetailsSession) ContextWrapper.lookup("ebap/TripDetailsSessionBean/remote");
        return tripDetailsSession;
    }

    /**
     * Callers should keep the returned trip details rather than the argument, since the session's
     * result replaces it.
     */
    public TripDetails saveTripDetails(TripDetails tripDetails) throws LookupException, Exception {
        tripDetails = getTripDetailsSession().saveTripDetails(tripDetails);
        return tripDetails;
    }

    public TripDetails fetchTripDetails(TripDetails tripDetails) throws Exception {
        return getTripDetailsSession().fetchTripDetails(tripDetails);
    }

    public void deleteTripDetails(TripDetails tripDetails) throws Exception {
        getTripDetailsSession().deleteTripDetails(tripDetails);
    }
}
