/*
 * Declares room-availability lookups that take the caller's EntityManager and an untyped HashMap
 * of inputs, and return untyped lists or maps.
 */
package com.htc.iia.meeting.dao;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public interface RoomAvailabilityDAO {
	public ArrayList<?> fetchRoomDescriptionDetails(EntityManager em,HashMap inputMap)throws Exception;
	public HashMap fetchRoomAvailDetails(EntityManager em,HashMap inputMap)throws Exception;
}
