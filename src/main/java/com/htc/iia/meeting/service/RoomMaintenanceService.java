package com.htc.iia.meeting.service;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.meeting.bo.RoomMaintenanceSession;
import com.htc.iia.meeting.db.MeetingRoom;
import com.htc.iia.meeting.db.RoomMaintenance;

import java.util.ArrayList;

/**
 * This class acts as a delegate class to call Session class methods for fetching/saving/deleting Room Maintenance details
 * 
 */
public class RoomMaintenanceService
{

    public static RoomMaintenanceService instance;

    /**
     * Default Constructor
     */
    protected RoomMaintenanceService()
    {

    }

    /**
     * This method is used to get instance of RoomMaintenanceService class
     * 
     * @return RoomMaintenanceService instance
     */
    public static RoomMaintenanceService getInstance()
    {

        if (instance == null)
        {
            instance = new RoomMaintenanceService();
        }

        return instance;
    }

    /**
     * This method returns instance of RoomMaintenanceSession class using JNDI lookup
     * 
     * @return RoomMaintenanceSession instance
     * @throws LookupException
     */
    private RoomMaintenanceSession getRoomMaintenanceSession() throws LookupException
    {
        RoomMaintenanceSession session = (RoomMaintenanceSession) ContextWrapper.lookup("ebap/RoomMaintenanceSessionBean/remote");
        return session;
    }

    /**
     * Remote method to fetch the Room Maintenance details
     * 
     * @param meetingRoom
     * @return ArrayList<RoomMaintenance>
     * @throws Exception
     */
    public ArrayList<RoomMaintenance> fetchRoomMaintenance(MeetingRoom meetingRoom) throws Exception
    {
        return getRoomMaintenanceSession().fetchRoomMaintenance(meetingRoom);
    }

    /**
     * Remote method to save the Room Maintenance details
     * 
     * @param meetingRoom
     * @param roomMaintenanceList
     * @return MeetingRoom
     * @throws Exception
     */
    public MeetingRoom saveRoomMaintenance(MeetingRoom meetingRoom, ArrayList<RoomMaintenance> roomMaintenanceList) throws Exception
    {
        return getRoomMaintenanceSession().saveRoomMaintenance(meetingRoom, roomMaintenanceList);
    }

    /**
     * Remote method to delete the Room Maintenance details
     * 
     * @param meetingRoom
     * @throws Exception
     */
    public void deletRoomMaintenance(MeetingRoom meetingRoom) throws Exception
    {
        getRoomMaintenanceSession().deleteRoomMaintenance(meetingRoom);
    }

}
