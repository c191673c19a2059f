/*
 * Holds room availability constants: a sequence name, the entity class name, two SQL query keys
 * and a Find command string.
 */
package com.htc.iia.meeting.constants;

public class RoomAvailabilityConstants
{
    public static final String SEQ_MTNG_ROOM_AVAILABILITY = "mtng_room_availability_seq";
    public static final String CLASSNAME_ROOM_AVAILABILITY = "com.htc.iia.meeting.db.RoomAvailability";
    public static final String FETCH_ROOM_AVAILABILITY_DETAILS_QUERY = "FetchRoomAvailabilityDetailsSQL";
    public static final String FETCH_ROOM_DESC_AVAILABILITY_DETAILS_QUERY = "FetchRoomDescAvailabilityDetailsSQL";
    
    public static final String CMD_FIND = "Find";
}
