/*
 * Stores and reads meeting rooms and their accessory rows through a caller-supplied JPA
 * EntityManager, with getInstance handing out one lazily created instance. Accessory rows are
 * found by room key with the named query "roomaccessories" and are filled in with code and
 * description through the named query "accessories". Saving writes the room first and then each
 * accessory row by its mode, flushing after every step. Save and delete print and rethrow errors,
 * while the fetch prints and swallows them.
 */
package com.htc.iia.meeting.dao.daoimpl;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.meeting.dao.RoomMaintenanceDAO;
import com.htc.iia.meeting.db.Accessories;
import com.htc.iia.meeting.db.MeetingRoom;
import com.htc.iia.meeting.db.RoomMaintenance;

import java.util.ArrayList;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class RoomMaintenanceDAOImpl implements RoomMaintenanceDAO {

	private static final Logger log = Logger.getInstance(RoomMaintenanceDAOImpl.class);
	private static RoomMaintenanceDAOImpl instance;

	protected RoomMaintenanceDAOImpl() {
	}

	public static RoomMaintenanceDAOImpl getInstance() {
		if (instance == null) {
			instance = new RoomMaintenanceDAOImpl();
		}
		return instance;
	}

	/**
	 * The room's accessory rows are removed before the room itself. Errors are printed and
	 * passed on to the caller.
	 */
	public void deleteRoomMaintenance(EntityManager em, MeetingRoom room) {
		ArrayList<RoomMaintenance> list = null;
		try {
			Query roomMaintenanceQry = em.createNamedQuery("roomaccessories");
			roomMaintenanceQry.setParameter("RoomSK", room.getRoomSK());
			list = (ArrayList<RoomMaintenance>) roomMaintenanceQry.getResultList();

			for (RoomMaintenance roomMaintenance : list) {
				roomMaintenance = em.find(RoomMaintenance.class, roomMaintenance
						.getRoomAccessorieSK());
				em.remove(roomMaintenance);
				em.flush();
			}
			
			MeetingRoom meetingRoom = em.find(MeetingRoom.class, room.getRoomSK());
			em.remove(meetingRoom);
			em.flush();
			
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	public ArrayList<RoomMaintenance> fetchRoomMaintenance(EntityManager em, MeetingRoom room) throws Exception {
		ArrayList<RoomMaintenance> list = null;
		try {
			Query roomMaintenanceQry = em.createNamedQuery("roomaccessories");
			roomMaintenanceQry.setParameter("RoomSK", room.getRoomSK());
			list = (ArrayList<RoomMaintenance>) roomMaintenanceQry.getResultList();
			
			// One query object is reused and AccessorieSK is rebound for each row. getSingleResult
			// throws when no accessory or several accessories match, and the catch then returns
			// the list with the later rows left without code and description.
			Query accessoriesQry = em.createNamedQuery("accessories");
			for (RoomMaintenance roomMaintenance : list){
				accessoriesQry.setParameter("AccessorieSK", roomMaintenance.getAccessorieSK());
				Accessories accessorie = (Accessories) accessoriesQry.getSingleResult();
				roomMaintenance.setAccessorieCode(accessorie.getAccessorieCode());
				roomMaintenance.setAccessorieDesc(accessorie.getAccessorieDesc());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	public MeetingRoom saveRoomMaintenance(EntityManager em, MeetingRoom room,
			ArrayList<RoomMaintenance> lst) throws Exception {
		try {	
			if(room.getRoomSK()!=null){
				// For an existing room, the stored company id, creator and creation date replace
				// the incoming values before the merge, so an edit cannot change them. An unknown
				// key makes find return null, and the next line then throws.
				MeetingRoom mtgRoom = em.find(MeetingRoom.class,room.getRoomSK());
				room.setCompanyId(mtgRoom.getCompanyId());
				room.setUserCreated(mtgRoom.getUserCreated());
				room.setDateCreated(mtgRoom.getDateCreated());
				em.merge(room);
				em.flush();
			}else{
				em.persist(room);
				em.flush();
			}
			
			if (lst.size() > 0) {
				for (RoomMaintenance roomMaintenance : lst) {
					String mode = roomMaintenance.getMode();
					// The key is read after the room has been written and flushed, so accessory
					// rows of a newly persisted room get whatever key the room holds at that
					// point.
					roomMaintenance.setRoomSK(room.getRoomSK());
					if ("create".equals(mode)) {
						em.persist(roomMaintenance);
						em.flush();
					} else if ("delete".equals(mode) && roomMaintenance.getRoomAccessorieSK()>0){
						roomMaintenance = em.find(RoomMaintenance.class, roomMaintenance.getRoomAccessorieSK());
						em.remove(roomMaintenance);
						em.flush();
					} else if ("update".equals(mode)) {
						em.merge(roomMaintenance);
						em.flush();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		// The caller's room object is returned, not the managed copy that merge produces.
		return room;
	}
}
