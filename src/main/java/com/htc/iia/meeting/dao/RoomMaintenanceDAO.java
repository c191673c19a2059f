/*
 * Declares save, fetch and delete of maintenance records tied to a MeetingRoom, all through the
 * caller's EntityManager. Saving takes the room together with its record list and returns a
 * MeetingRoom.
 */
package com.htc.iia.meeting.dao;

import com.htc.iia.meeting.db.MeetingRoom;
import com.htc.iia.meeting.db.RoomMaintenance;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface RoomMaintenanceDAO {
	
	public MeetingRoom saveRoomMaintenance(EntityManager em, MeetingRoom room, ArrayList<RoomMaintenance> rmList)throws Exception;
	public ArrayList<RoomMaintenance> fetchRoomMaintenance(EntityManager em, MeetingRoom room)throws Exception;
	public void deleteRoomMaintenance(EntityManager em, MeetingRoom room)throws Exception;

}
