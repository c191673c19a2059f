package com.htc.iia.meeting.bo;

import com.htc.iia.meeting.bo.logic.RoomMaintenanceLogic;
import com.htc.iia.meeting.db.MeetingRoom;
import com.htc.iia.meeting.db.RoomMaintenance;

import java.util.ArrayList;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Brief Description about the Business Class Name	 : RoomMaintenanceSessionBean
 */
@Stateless
public class RoomMaintenanceSessionBean implements RoomMaintenanceSession
{
	/**
	 * Injected for the postgresDataSource unit and handed to the static RoomMaintenanceLogic by
	 * every method.
	 */
	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;

	/**
	 * Brief Description about the Method Name	 : deleteRoomMaintenance
	 * Input params 							 : MeetingRoom		
	 * Exception Type							 : Exception
	 */
	public void deleteRoomMaintenance(MeetingRoom meetingRoom)throws Exception{
		RoomMaintenanceLogic.deleteRoomMaintenance(entityManager, meetingRoom);
	}
	/**
	 * Brief Description about the Method Name	 : fetchRoomMaintenance
	 * Input params 							 : MeetingRoom		
	 * Return Type								 : ArrayList<RoomMaintenance>
	 * Exception Type							 : Exception
	 */
	public ArrayList<RoomMaintenance> fetchRoomMaintenance(MeetingRoom meetingRoom)throws Exception{
		return RoomMaintenanceLogic.fetchRoomMaintenance(entityManager, meetingRoom);
	}
	/**
	 * Brief Description about the Method Name	 : saveRoomMaintenance
	 * Input params 							 : MeetingRoom, ArrayList of RoomMaintenance		
	 * Return Type								 : MeetingRoom
	 * Exception Type							 : Exception
	 */
	public MeetingRoom saveRoomMaintenance(MeetingRoom meetingRoom,ArrayList<RoomMaintenance> accessoryDetails)throws Exception{
		// Returns whatever the logic returns; RoomMaintenanceAction reads a null MeetingRoom as a
		// room code that is not unique.
		return RoomMaintenanceLogic.saveRoomMaintenance(entityManager, meetingRoom, accessoryDetails); 
	}	
	
}
