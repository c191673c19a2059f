package com.htc.iia.meeting.bo.logic;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.meeting.dao.RoomAvailabilityDAO;
import com.htc.iia.meeting.dao.daoimpl.RoomAvailabilityDAOImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;

import javax.persistence.EntityManager;

/**
 * This class is concerned with IIA-RoomAvailability functionality.
 *
 */
public class RoomAvailabilityLogic {
	
	private static final Logger log = Logger
			.getInstance(RoomAvailabilityLogic.class);
	
	/**
	 * Returns the instance of {@link RoomAvailabilityDAO}
	 * @return The instance of {@link RoomAvailabilityDAO}
	 */
	private static RoomAvailabilityDAO getRoomAvailabilityDAO() {
		return RoomAvailabilityDAOImpl.getInstance();
	}
	
	/**
	 * This method builds the hourly headers between the start time and the end time and returns them as an Array list of string.
	 * 
	 * @param screenParams
	 *            The screen parameters.
	 * @return The ArrayList<?> containing the values.
	 * @exception Exception
	 *                Exception
	 */
	public static ArrayList<?> fetchHeaderDetails(HashMap screenParams) throws Exception {
		System.out.println("Header Details");
		
		// Both keys must be present and numeric. A missing key throws NullPointerException, and
		// non-numeric text throws NumberFormatException.
		Double fromTime = Double.parseDouble((screenParams.get("fromTime")).toString());
		Double toTime  = Double.parseDouble((screenParams.get("toTime")).toString());

		// The range is widened to whole hours so a partial hour still gets a column: 9.5 to 17.25
		// becomes 9 to 18, giving nine headers, 09:00 through 17:00.
		fromTime =  Math.floor(fromTime);
		toTime = Math.ceil(toTime);

		ArrayList headerDetails = new ArrayList();
		
		for(Double i = fromTime;i < toTime;i++){
			String headers = i.toString();
			System.out.println(headers);
			// Double.toString gives "9.0". The part before the dot is padded to two digits, so
			// "9.0" becomes "09:00" and "14.0" becomes "14:00".
			if((headers.split("\\.")[0]).length() == 1){
				headerDetails.add("0"+headers.split("\\.")[0]+":00");	
			}else{
				headerDetails.add(headers.split("\\.")[0]+":00");
			}
			
		}
		System.out.println("Header Details --------"+headerDetails.toString());
		return headerDetails;
	}
	
	/**
	 * This method fetches the Room Description Details based on the 'seating capacity',starttime, end time.This will return as a ArrayList.Then that list is returned from this method.
	 * 
	 * @param entityManager
	 *            The EntityManager
	 * @param screenParams
	 *            The screen parameters.
	 * @return The ArrayList<?> containing the room Description details
	 * @exception Exception
	 *                Exception
	 */
	public static ArrayList<?> fetchRoomDescriptionDetails(EntityManager entityManager,HashMap screenParams) throws Exception {
		ArrayList roomDetails = getRoomAvailabilityDAO().fetchRoomDescriptionDetails(entityManager,screenParams);
		
		return roomDetails;
	}
	
	/**
	 * This method fetches the Room Availability Details based on the screen Params list.This will return as a HashMap.Then that hashmap is returned from this method.
	 * 
	 * @param entityManager
	 *            The EntityManager
	 * @param screenParams
	 *            The screen parameters.
	 * @return The HashMap<?,?> containing the room availability details
	 * @exception Exception
	 *                Exception
	 */
	public static HashMap<?,?> fetchRoomAvailDetails(EntityManager entityManager,HashMap screenParams) throws Exception {
		HashMap eachRoomDetail = getRoomAvailabilityDAO().fetchRoomAvailDetails(entityManager,screenParams);
		
		return eachRoomDetail;
	}
	

	/**
	 * This method Maps the roomdescription details and room Availability details.
	 * 
	 * @param roomDesc
	 *            An ArrayList<?>
	 * @param roomAvailDetails
	 *            An HashMap<?,?>
	 * @return The TreeMap<?,?> containing the roomdetails
	 * @exception Exception
	 *                Exception
	 */

	public static TreeMap<?,?> mapRoomAvailDetails(ArrayList<?> roomDesc,HashMap<?,?> roomAvailDetails) throws Exception {
		
		System.out.println("Inside Room Mapping");

		//maps the room description with the room availability.
		HashMap roomDetailsWithMapping = roomAvailDetails;
		// Every room added below shares this one empty list.
		ArrayList emptyValues = new ArrayList();
		
		for (int i = 0; i < roomDesc.size(); i++) {
			if (!roomAvailDetails.containsKey(roomDesc.get(i))) {
				roomDetailsWithMapping.put(roomDesc.get(i), emptyValues);
			}
		}

		//sorts the hashmap and return treemap
		TreeMap sortedRoomDetails = new TreeMap();
		sortedRoomDetails.putAll(roomDetailsWithMapping);

		return sortedRoomDetails;
	}

}
