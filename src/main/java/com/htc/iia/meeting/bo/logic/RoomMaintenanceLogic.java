package com.htc.iia.meeting.bo.logic;

import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.meeting.constants.MeetingConstants;
import com.htc.iia.meeting.dao.RoomMaintenanceDAO;
import com.htc.iia.meeting.dao.daoimpl.RoomMaintenanceDAOImpl;
import com.htc.iia.meeting.db.MeetingRoom;
import com.htc.iia.meeting.db.RoomMaintenance;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * Stateless static facade over the room maintenance DAO. Saving refuses a room code that another
 * room already uses, and signals this by returning null.
 */
public class RoomMaintenanceLogic
{
    private static final Logger log = Logger.getInstance(RoomMaintenanceLogic.class);
    private static RoomMaintenanceDAO getRoomMaintenanceDAO()
    {
        return RoomMaintenanceDAOImpl.getInstance();
    }
    
    /**
     * Fetches the room maintenance entries of the given meeting room.
     * @param entityManager
     * @param meetingRoom
     * @return
     * @throws Exception
     */
    public static ArrayList<RoomMaintenance> fetchRoomMaintenance(EntityManager entityManager,MeetingRoom meetingRoom) throws Exception
    {
    	/**
    	 * This method returns the RoomMaintenance list.
    	 */
        return getRoomMaintenanceDAO().fetchRoomMaintenance(entityManager,meetingRoom);
    }
    
    /**
     * This method is used to save a room.
     * If a room code is given, it first checks through the QueryManager that no
     * other room exists with the same RoomCode; in that case null is returned.
     */
    public static MeetingRoom saveRoomMaintenance(EntityManager entityManager,MeetingRoom meetingRoom,ArrayList<RoomMaintenance> roomMaintenanceList) throws Exception
    {
        // The uniqueness check runs only when a room code is present. Without one, the room is
        // given the next code of the number generator and goes to the DAO.
        if(!Utilities.isNull(meetingRoom.getRoomCode())) {
			HashMap<String, String> param = new HashMap<String, String>();
			param.put(MeetingConstants.PARAM_NAME_ROME_CODE, meetingRoom.getRoomCode());
            // Rows come back as lists. The first column of the first row is read below as the room
            // SK, so the query must keep that column first.
            ArrayList<?> roomDetail = QueryManager.executeQuery(MeetingConstants.FETCH_ROOM_BY_ROOM_CODE, param);
            log.info(roomDetail);
   
            /**
             * If the RoomSK is equal to null and if the size of the 
             * RoomDetail list greater than 0 then it will return null.
             */
            if (meetingRoom.getRoomSK() == null && roomDetail.size() > 0) {
            	//If the size of roomDetail list is greater than 0 and 
            	//RoomSK is null then the log will display roomDetail
           	  log.info(roomDetail);
           	  // A new room (no SK yet) whose code already exists is rejected. Callers must treat a
           	  // null result as "code taken", not as a save failure.
           	  return null; 
           }
            /**
             * If the RoomSK is not null and the RoomDetail list is not empty,
             * null is returned when the found room is a different one.
             */
           else if (meetingRoom.getRoomSK() != null && roomDetail.size() > 0 ){
        	 //If RoomSK is not equal to null and roomDetail list size is greater than 0
             //It will display roomDetail 
               log.info(roomDetail);
             /**
             * Seperates the field value from the table fields using ( get(0)) method.
             * 0 indicates RoomSK, retriving that value from the table.
             */
               ArrayList<?> row = (ArrayList<?>) roomDetail.get(0);
               // Going through String.valueOf accepts any numeric column type, e.g. BigDecimal 42
               // -> "42" -> 42L. A null column becomes "null" and throws NumberFormatException.
               // Only the first matching row is compared.
               Long roomSk = Long.valueOf(String.valueOf(row.get(0)));
               // A matching SK means the row found is this room itself, so an update that keeps
               // its own code is allowed.
               if (!meetingRoom.getRoomSK().equals(roomSk)) {
               //Another room already uses this room code.
                   return null; //Unique room code
                }
            }
        }
        // Reached when there is no code, no room has the code, or the room holding it is this one.
        if (Utilities.isNull(meetingRoom.getRoomCode()))
            meetingRoom.setRoomCode(generateRoomCode(meetingRoom, entityManager));
        return getRoomMaintenanceDAO().saveRoomMaintenance(entityManager,meetingRoom,roomMaintenanceList);
    }
    /**
     * Method that delete the RoomMaintenance based on the roomSk
     * @param entityManager
     * @param meetingRoom
     * @throws Exception
     */
    public static void deleteRoomMaintenance(EntityManager entityManager,MeetingRoom meetingRoom) throws Exception
    {
        getRoomMaintenanceDAO().deleteRoomMaintenance(entityManager,meetingRoom);
    }
    
    /**
     * Generates the room code through the number generator.
     * @param meetingRoom
     * @param entityManager
     * @return
     * @throws Exception
     */
    private static String generateRoomCode(MeetingRoom meetingRoom, EntityManager entityManager) 
    throws Exception 
    {
        /**
         * Printout Statement in console for the generation process using System.out.prinln.
         */
     	System.out.println("generation");
        //Setting data for number generator
        NumberGeneratorIB numberInfo = new NumberGeneratorIB();
        // The number is keyed by the "MTNG" code, the current year, the room's creation date and
        // its company. parseLong throws NumberFormatException if the company id is null or not
        // numeric.
        numberInfo.setNumberGenCode(MeetingConstants.ROOM_CODE_GENERATION);
        //Get the current year and convert it to big decimal
        numberInfo.setYear(new BigDecimal(Utilities.getYear(Utilities.now())));
        //Set the date of creation
        numberInfo.setDocumentDate(meetingRoom.getDateCreated());
        //Set the company id
        numberInfo.setCompanyID(Long.parseLong(meetingRoom.getCompanyId()));
        //Generate number
        String generatedNo = NumberGeneratorDAOImpl.getInstance().
        generateNumber(entityManager, numberInfo);
        //Return generateNo
        return generatedNo;
    }
}
