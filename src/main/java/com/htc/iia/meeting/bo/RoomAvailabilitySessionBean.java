/*
 * Stateless bean implementing RoomAvailabilitySession as a thin pass-through to static
 * RoomAvailabilityLogic methods. Only the room description and availability calls receive the
 * injected entity manager. Header details and the mapping step are given just their arguments.
 */
package com.htc.iia.meeting.bo;

import com.htc.iia.meeting.bo.logic.RoomAvailabilityLogic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class RoomAvailabilitySessionBean implements RoomAvailabilitySession {

	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;
	
	/**
	 * Unlike the two fetch calls below, this one passes no entity manager, only the screen
	 * parameters.
	 */
	public ArrayList<?> fetchHeaderDetails(HashMap screenParams) throws Exception{
		return RoomAvailabilityLogic.fetchHeaderDetails(screenParams);
	}
	
	public ArrayList<?> fetchRoomDescriptionDetails(HashMap screenParams)throws Exception {
		return RoomAvailabilityLogic.fetchRoomDescriptionDetails(entityManager,screenParams);
	}
	
	public HashMap<?,?> fetchRoomAvailDetails(HashMap screenParams) throws Exception{
		return RoomAvailabilityLogic.fetchRoomAvailDetails(entityManager, screenParams);
	}
	
	public TreeMap<?,?> mapRoomAvailDetails(ArrayList<?> roomDesc, HashMap<?, ?> roomAvailDetails)throws Exception {
		return RoomAvailabilityLogic.mapRoomAvailDetails(roomDesc, roomAvailDetails);
	}

}
