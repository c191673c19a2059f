package com.htc.iia.accommodation.bo.logic;

import com.htc.iia.accommodation.dao.RoomOccupancyDAO;
import com.htc.iia.accommodation.dao.impl.RoomOccupancyDAOImpl;
import com.htc.iia.framework.log.Logger;

import java.sql.Timestamp;
import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * Pass-through to the room occupancy DAO. No method checks its arguments, so nulls reach the DAO
 * as given.
 */
public class RoomOccupancyLogic {
	
	private static final Logger log = Logger.getInstance(RoomOccupancyLogic.class);
	
	private static RoomOccupancyDAO getRoomOccupancyDAO() {
		return RoomOccupancyDAOImpl.getInstance();
	}
	
	
	
	/**
	 * Description: This method is used to fetch Accommodation Code Details
	 * 
	 * @param EntityManager
	 *            entityManager
	 * @param Long
	 *            accommodationTypeSK
	 * @return ArrayList<?>
	 * @exception Exception
	 */
	@SuppressWarnings("unchecked")
	public static ArrayList<?> fetchAccommodationCodeDetails(EntityManager entityManager, Long accommodationTypeSK) throws Exception {
		return getRoomOccupancyDAO().fetchAccommodationCodeDetails(entityManager,accommodationTypeSK);
	}

	/**
	 * Description: This method is used to fetch Room No Details
	 * 
	 * @param EntityManager
	 *            entityManager
	 * @param Long
	 *            accommodationTypeSK
	 * @return ArrayList<?>
	 * @exception Exception
	 */
	@SuppressWarnings("unchecked")
	public static ArrayList<?> fetchRoomNumbersForAccommodationCode(EntityManager entityManager,Long accommodationTypeSK) throws Exception{
		return getRoomOccupancyDAO().fetchRoomNumbersForAccommodationCode(entityManager,accommodationTypeSK);
	}

	/**
	 * Description: This method is used to fetch Room Availability Details
	 * 
	 * @param EntityManager
	 *            entityManager
	 * @param Timestamp
	 *            fromDate
	 * @param Timestamp
	 *            toDate
	 * @param Long
	 *            accommodationTypeSK
	 * @return ArrayList<?>
	 * @exception Exception
	 */
	@SuppressWarnings("unchecked")
	public static ArrayList<?> fetchRoomAvailabilityDetails(EntityManager entityManager,Timestamp fromDate, Timestamp toDate, Long accommodationTypeSK) throws Exception{
		// This layer does not check that fromDate is before toDate or that either date is present.
		// The DAO alone decides how the range is applied.
		return getRoomOccupancyDAO().fetchRoomAvailabilityDetails(entityManager,fromDate, toDate, accommodationTypeSK);
	}
}
