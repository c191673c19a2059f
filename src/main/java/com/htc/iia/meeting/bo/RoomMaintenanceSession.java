package com.htc.iia.meeting.bo;

import com.htc.iia.meeting.db.MeetingRoom;
import com.htc.iia.meeting.db.RoomMaintenance;

import java.util.ArrayList;

import javax.ejb.Remote;

/**
 * Brief Description about the Class Name	 	 : RoomMaintenanceSession
 */
@Remote
public interface RoomMaintenanceSession {

	/**
	 * Brief Description about the Method Name	 : saveRoomMaintenance
	 * Input params 							 : MeetingRoom, ArrayList of RoomMaintenance		
	 * Return Type								 : MeetingRoom
	 * Exception Type							 : Exception
	 */
	public MeetingRoom saveRoomMaintenance(MeetingRoom meetingRoom,ArrayList<RoomMaintenance> accessoryDetails)throws Exception;
	/**
	 * Brief Description about the Method Name	 : fetchRoomMaintenance
	 * Input params 							 : MeetingRoom		
	 * Return Type								 : ArrayList<RoomMaintenance>
	 * Exception Type							 : Exception
	 */
	public ArrayList<RoomMaintenance> fetchRoomMaintenance(MeetingRoom meetingRoom)throws Exception;
	/**
	 * Brief Description about the Method Name	 : deleteRoomMaintenance
	 * Input params 							 : MeetingRoom		
	 * Exception Type							 : Exception
	 */
	public void deleteRoomMaintenance(MeetingRoom meetingRoom)throws Exception;
	
}
