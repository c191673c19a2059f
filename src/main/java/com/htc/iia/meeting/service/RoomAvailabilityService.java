package com.htc.iia.meeting.service;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.meeting.bo.RoomAvailabilitySession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;

/**
 * This class acts as Delegate class between Delegator and Session class
 * 
 */
public class RoomAvailabilityService
{

    public static RoomAvailabilityService instance;

    /**
     * Default Constructor
     */
    protected RoomAvailabilityService()
    {

    }

    /**
     * This method is used to get instance of RoomAvailabilityService class
     * 
     * @return RoomAvailabilityService instance
     */
    public static RoomAvailabilityService getInstance()
    {
        if (instance == null)
        {
            instance = new RoomAvailabilityService();
        }
        return instance;
    }

    /**
     * Fetch room availability header details
     * 
     * @param screenParams
     * @return ArrayList<?>
     * @throws Exception
     */
    public ArrayList<?> fetchHeaderDetails(HashMap<?, ?> screenParams) throws Exception
    {
        return getRoomAvailabilitySession().fetchHeaderDetails(screenParams);
    }

    /**
     * Fetch room description details
     * 
     * @param screenParams
     * @return ArrayList<?>
     * @throws Exception
     */
    public ArrayList<?> fetchRoomDescriptionDetails(HashMap<?, ?> screenParams) throws Exception
    {
        return getRoomAvailabilitySession().fetchRoomDescriptionDetails(screenParams);
    }

    /**
     * Fetch room availability details
     * 
     * @param screenParams
     * @return HashMap<?, ?>
     * @throws Exception
     */
    public HashMap<?, ?> fetchRoomAvailDetails(HashMap<?, ?> screenParams) throws Exception
    {
        return getRoomAvailabilitySession().fetchRoomAvailDetails(screenParams);
    }

    /**
     * Map room description details and room available details
     * 
     * @param roomDesc
     * @param roomAvailDetails
     * @return TreeMap<?, ?>
     * @throws Exception
     */
    public TreeMap<?, ?> mapRoomAvailDetails(ArrayList<?> roomDesc, HashMap<?, ?> roomAvailDetails) throws Exception
    {
        return getRoomAvailabilitySession().mapRoomAvailDetails(roomDesc, roomAvailDetails);
    }

    /**
     * This method returns instance of RoomAvailabilitySession class using JNDI lookup
     * 
     * @return RoomAvailabilitySession instance
     * @throws LookupException
     */
    private RoomAvailabilitySession getRoomAvailabilitySession() throws LookupException
    {
        RoomAvailabilitySession session = (RoomAvailabilitySession) ContextWrapper.lookup("ebap/RoomAvailabilitySessionBean/remote");
        return session;
    }

}
