/*
 * Answers room occupancy queries by forwarding them to a remote room occupancy session bean:
 * accommodation codes for a type, room numbers, and room availability over a date range.
 * getService returns the shared instance. Each query looks the session up again through
 * getRoomOccupancySession before delegating, so no session is cached. Results come back as
 * wildcard-typed lists whose element types are set by the session.
 */
package com.htc.iia.accommodation.service;

import com.htc.iia.accommodation.bo.RoomOccupancySession;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;

import java.sql.Timestamp;
import java.util.ArrayList;

public class RoomOccupancyService {

    private static RoomOccupancyService roomOccupancyService = null;

    private static Logger log = Logger.getInstance(RoomOccupancyService.class);

    /* Creating a private constructor so that no one can create instances */
    private RoomOccupancyService() {
    }

    /**
     * Creates the instance on the first call and returns the same object on every later call.
     */
    public static RoomOccupancyService getService() {
        if (roomOccupancyService == null) {
            roomOccupancyService = new RoomOccupancyService();
        }
        return roomOccupancyService;
    }

    /**
     *
     * @return RoomOccupancySession
     * @throws LookupException
     */
    private RoomOccupancySession getRoomOccupancySession() throws LookupException {
        // Looks the bean up by name each time; lookup errors arrive as LookupException, and an
        // object of another type fails the cast.
        RoomOccupancySession session = (RoomOccupancySession) ContextWrapper.lookup("ebap/RoomOccupancySessionBean/remote");
        return session;
    }

    /**
     *
     * @param accommodationTypeSK
     * @return
     * @throws Exception
     */
    public ArrayList<?> fetchAccommodationCodeDetails(Long accommodationTypeSK) throws Exception {
        // The type key is passed through unchanged, and the list from the session is returned
        // without filtering.
        return getRoomOccupancySession().fetchAccommodationCodeDetails(accommodationTypeSK);
    }

    /**
     *
     * @param accommodationTypeSK
     * @return
     * @throws Exception
     */
    public ArrayList<?> fetchRoomNumbersForAccommodationCode(Long accommodationTypeSK) throws Exception {
        // Takes the same type key as fetchAccommodationCodeDetails and forwards it to a different
        // session method.
        return getRoomOccupancySession().fetchRoomNumbersForAccommodationCode(accommodationTypeSK);
    }

    /**
     *
     * @param fromDate
     * @param toDate
     * @param accommodationTypeSK
     * @return
     * @throws LookupException
     * @throws Exception
     */
    public ArrayList<?> fetchRoomAvailabilityDetails(Timestamp fromDate, Timestamp toDate, Long accommodationTypeSK)
            throws LookupException, Exception {

        // No check is made here that fromDate precedes toDate; the timestamps and type key reach
        // the session exactly as given.
        return getRoomOccupancySession().fetchRoomAvailabilityDetails(fromDate, toDate, accommodationTypeSK);
    }
}
