/*
 * Holds the meeting module's shared string constants (JNDI names, sequence names, query keys and
 * parameter names, form tab commands and mail types) and six lookup maps that the static block
 * builds once, when the class is first initialized. The maps are public, not final and mutable, so
 * every caller reads the same instances and sees any change another caller makes. The String
 * constants are compile-time constants, which the compiler copies into each class that uses them,
 * so changing one means rebuilding those classes too.
 */
package com.htc.iia.meeting.constants;

import java.util.HashMap;

public class MeetingConstants
{
    /**************
     * 
     *                    INITIALIZING VARIABLES
     */
    static {
        // initializeVariables has to stay first: each later method calls put on a map it creates,
        // and a null map would make class initialization fail, leaving the class unusable.
        initializeVariables();
        initializeClassName();
        initializeParticipantHashMap();
        initializeActionItemHashMap();
        initializeAgendaHashMap();
        initializeDAOMethodName();
        initializeDTOMethodName();
    }
    /**
     * These fields are declared after the static block and have no initializer, so they keep the
     * maps the block assigned; adding an initializer such as = null here would run after the block
     * and wipe them.
     */
    public static HashMap<String, String> className;
    public static HashMap<String, String> participantHashMap;
    public static HashMap<String, String> actionItemHashMap;
    public static HashMap<String, String> agendaHashMap;
	public static HashMap<String, String> daoMethodName;
	public static HashMap<String, String> dtoMethodName;
    /**
     * 
     *                     INITIALIZING VARIABLES
     ***********************************************************************
     * 
     *                     JNDI NAMES
     ***********************************************************************/
    public static final String JNDI_ROOM_MAINTENANCE_SESSION_SB = "ebap/RoomMaintenanceSessionBean/remote";
    /**
     * Remote session bean names; JNDI_MEETING_SESSION_SB further down belongs to the same set.
     */
    public static final String JNDI_PERSON_GROUP_SESSION_SB = "ebap/PersonGroupSessionBean/remote";
    public static final String JNDI_ROOM_AVAILABILITY_SESSION_SB = "ebap/RoomAvailabilitySessionBean/remote";
    public static final String JNDI_MEETING_HOME_SESSION_SB = "ebap/MeetingHomeSessionBean/remote";
    /**
     * 
     *                    JNDI NAMES
     ***********************************************************************
     * 
     *                     DATABASE SEQUENCE
     ***********************************************************************/
    public static final String SEQ_ACCESSORIES = "mtng_accessories_seq";
    /**
     * More sequence names (meeting, action item, agenda and participant roles) sit among the
     * meeting constants below.
     */
    public static final String SEQ_MEETING_TYPES = "mtng_meeting_types_seq";
    public static final String SEQ_MTNG_MOM = "mtng_mom_seq";
    public static final String SEQ_MTNG_ROOM_OCCUPANCY = "mtng_rooms_occupancy_seq";
    /**
     * 
     *                    DATABASE SEQUENCE
     ***********************************************************************
     * 
     *                     NAMED QUERY
     ***********************************************************************/
    public static final String ACCESSORIES_NAMED_QUERY = "accessories";
    public static final String MEETING_ROOMS_NAMED_QUERY = "meetingrooms";
    /**
     * 
     *                    NAMED QUERY
     ***********************************************************************
     * 
     *                    MESSAGE CONSTANT
     ***********************************************************************/
    public static final String LBL_TRANSCOMPLETED = "Transaction completed successfully";
    /**
     * 
     *                    MESSAGE CONSTANT
     ***********************************************************************
     * 
     *                     QUERY PARAM CONSTANTS
     ***********************************************************************/
    public static final String ROOM_CODE_GENERATION = "MTNG";
    /**
     * RoomMaintenanceLogic.saveRoomMaintenance puts the room code under this key when it runs the
     * FETCH_ROOM_BY_ROOM_CODE query, so changing the key changes the parameter name that query
     * receives.
     */
    public static final String PARAM_NAME_ROME_CODE = "RoomCode";
    public static final String PARAM_NAME_ROME_SK = "RoomSK";
    public static final String PARAM_NAME_MEETING_ID = "@paramMeetingID";
    public static final String PARAM_NAME_MEETING_TYPE = "@paramMeetingType";
    public static final String PARAM_NAME_MEETING_PURPOSE = "@paramPurpose";
    public static final String PARAM_NAME_MEETING_DATE = "@paramMeetingDate";
    public static final String PARAM_NAME_MEETING_TIME = "@paramMeetingTime";
    public static final String PARAM_NAME_MEETING_DURATION = "@paramMeetingDuration";
    public static final String PARAM_NAME_MEETING_AGENDA_TABLE = "@paramAgendaTable";
    public static final String PARAM_NAME_MEETING_ROOM = "@paramMeetingRoom ";
    public static final String PARAM_NAME_MEETING_MOM = "@paramMOM";
    /**
     * Key of the SQL that saveRoomMaintenance runs to find rooms by room code; it reads the first
     * column of the first row returned as the room SK.
     */
    public static final String FETCH_ROOM_BY_ROOM_CODE = "FetchRoomByRoomCodeSQL";
    /**
     * 
     *                    QUERY PARAM CONSTANTS
     ***********************************************************************
     * 
     *                    Meeting Related Constants
     ***********************************************************************/
    public static final String MEETING_SEQ = "meeting_seq"; //For meeting table // SEQUENCE USED TO GENERATE 'MEETING/SK' ID
    public static final String SEQ_MTNG_ACTION_ITEM = "mtng_action_item_seq"; //For mtng_action_item table
    public static final String MEETING_AGENDA_SEQ = "mtng_agenda_seq";
    public static final String SEQ_MTNG_PARTICIPANTS_GROUP = "mtng_participant_roles_seq";
    public static final String FORM_PARAM_NAME_TAB_NAME = "tabName";
    public static final String JNDI_MEETING_SESSION_SB =  "ebap/MeetingSessionBean/remote";
    public static final String FORM_PARAM_MEETING_TAB = "executeMeeting";
    public static final String FORM_PARAM_MEETING_MOM_TAB = "executeMeetingMOM";
    public static final String FORM_PARAM_MEETING_PARTICIPANT_TAB = "executeParticipants";
    public static final String FORM_PARAM_MEETING_ACTION_ITEM_TAB = "executeActionItem";
    public static final String FORM_PARAM_MEETING_AGENDA_TAB = "executeAgenda";
    public static final String FORM_PARAM_SENT_AGENDA_MAIL = "sendAgendaMail";
    public static final String FORM_PARAM_SENT_MOM_MAIL = "sendMomMail";
    //Dynamic Dhtmltable related process
    public static final String DYNAMIC_TABLE_ROW_MODE_DELETE = "delete";
    /**
     * These mode strings equal the MODE_ values of PersonGroupConstants and
     * RoomMaintenanceConstants, and the maps below have mode entries for participant, action item
     * and agenda rows.
     */
    public static final String DYNAMIC_TABLE_ROW_MODE_CREATE = "create";
    public static final String DYNAMIC_TABLE_ROW_MODE_UPDATE = "update";

    //EBAP field Constants
    public static final String COMPANY_ID = "companyID";
    /**
     * COMPANY_ID is spelled companyID, the same as in the accessories mapping of
     * RoomMaintenanceConstants, while the person group mapping uses companyId.
     */
    public static final String USER_MODIFIED = "userModified";
    public static final String DATE_MODIFIED = "dateModified";
    
    /**
     * Message thrown if no number is generated
     */
    public static final String EXCEPTION_MESSAGE_ON_GENERATING_REQUEST_NUMBER = "Exception occured while generating request number.";
    /**
     * Number generator code for meeting IDs; it differs from ROOM_CODE_GENERATION (MTNG), which
     * RoomMaintenanceLogic passes when it generates a room code.
     */
    public static final String NUMBER_GENERATION_MEETING_ID = "MTG";
    
    /** Mail related constants */
    public static final String MAIL_TYPE_AGENDA = "agenda";
    public static final String MAIL_TYPE_MOM = "mom";
    public static final String PARAM_NAME_MEETING_PARTICIPANT_DECLINED = "@paramDeclinedParticipant";
    
    /**
     * These mail types are upper case, unlike the lower-case agenda and mom types above, so any
     * comparison has to use the exact text.
     */
    public static final String MAIL_TYPE_CANCELLED = "MEETING_CANCELLED";
    public static final String MAIL_TYPE_RESCHEDLUE = "MEETING_RESCHEDLUE";
    
    public static final String MEETING_CALENDER = "MeetingCalenderXML";
    /**
     * 
     *                    INNER METHODS
     ***********************************************************************/
    private static void initializeVariables()
    {
        // Running this again would replace each map with an empty one and drop every entry the
        // fill methods added.
        className = new HashMap<String, String>();
        participantHashMap = new HashMap<String, String>();
        agendaHashMap = new HashMap<String, String>();
        daoMethodName = new HashMap<String, String>();
        dtoMethodName = new HashMap<String, String>();
        actionItemHashMap = new HashMap<String, String>();
        
    }
    private static void initializeClassName()
    {
        // Maps each key to a fully qualified entity class name in the db package; a key with no
        // entry gives null from get.
        className.put("participants", "com.htc.iia.meeting.db.Participants");
        className.put("actionItems", "com.htc.iia.meeting.db.ActionItem");
        className.put("meetingAgenda", "com.htc.iia.meeting.db.MeetingAgenda");
        
    }
    private static void initializeParticipantHashMap()
    {
	    // RowTagName holds the row element name ROW; the other entries pair one name with another,
	    // for example status with statusSK and remarks with participantStatus.
	    participantHashMap.put("RowTagName", "ROW");	
	    participantHashMap.put("isInternalPerson", "isInternal");
	    participantHashMap.put("isMandatory", "isMandatory");
	    participantHashMap.put("participantSK", "participantSK");
	    participantHashMap.put("meetingSK", "meetingSK");
	    participantHashMap.put("status", "statusSK");
	    participantHashMap.put("personSK", "participantPersonSK");
	    participantHashMap.put("name", "participantName");
	    participantHashMap.put("role", "participantRoleSK");
	    participantHashMap.put("email", "emailId");
	    participantHashMap.put("remarks", "participantStatus");
	    participantHashMap.put("userCreated", "userCreated");
	    participantHashMap.put("dateCreated", "dateCreated");
	    participantHashMap.put("participantMode", "mode");
	    participantHashMap.put("participantGroupSK", "participantGroupSK");
		
    }
    private static void initializeActionItemHashMap()
    {
	    // Same layout as the participant map: ROW under RowTagName, then name pairs such as
	    // actionItem to description and actionItemParticipantSK to participantSK.
	    actionItemHashMap.put("RowTagName", "ROW");
	    actionItemHashMap.put("actionItemSK", "mtngActionItemSK");
	    actionItemHashMap.put("meetingSK", "mtngSK");
	    actionItemHashMap.put("prsSK", "prsSK");
	    actionItemHashMap.put("actionItem", "description");
	    actionItemHashMap.put("actionItemParticipantSK", "participantSK");
	    actionItemHashMap.put("estimatedStartDate", "estimatedStartDate");
	    actionItemHashMap.put("estimatedEndDate", "estimatedEndDate");
	    actionItemHashMap.put("estimatedTime", "estimatedDuration");
	    actionItemHashMap.put("actualStartDate", "actualStartDate");
	    actionItemHashMap.put("actualEndDate", "actualEndDate");
	    actionItemHashMap.put("actualTimeSpent", "actualDuration");
	    actionItemHashMap.put("status", "statusSK");
	    actionItemHashMap.put("userCreated", "userCreated");
	    actionItemHashMap.put("dateCreated", "dateCreated");
	    actionItemHashMap.put("actionItemMode", "mode");
		
    }

    private static void initializeAgendaHashMap()
    {
	    // Here meetingSK maps to agendaMeetingSK, while the action item map gives mtngSK and the
	    // participant map keeps meetingSK, so the same key yields a different value in each map.
	    agendaHashMap.put("RowTagName", "ROW");
	    agendaHashMap.put("agendaSK", "agendaSK");
	    agendaHashMap.put("meetingSK", "agendaMeetingSK");
	    agendaHashMap.put("agendaPersonSK", "participantSK");
	    agendaHashMap.put("agenda", "agendaSubject");
	    agendaHashMap.put("duration", "agendaDuration");
	    agendaHashMap.put("userCreated", "userCreated");
	    agendaHashMap.put("dateCreated", "dateCreated");
	    agendaHashMap.put("agendaMode", "agendaMode");
		
    }
    
    
    
	/**
	 * Both method maps have the same six keys, so one key gives a save method name here and a
	 * getter name in dtoMethodName; for example, MeetingAgenda gives saveAgenda and getAgendaList.
	 */
	private static void initializeDAOMethodName() {
		daoMethodName.put("Meeting", "saveMeeting");
		daoMethodName.put("MeetingMOM", "saveMeetingMOM");
		daoMethodName.put("MeetingParticipants", "saveParticipants");
		daoMethodName.put("MeetingActionItems", "saveActionItems");
		daoMethodName.put("MeetingAgenda", "saveAgenda");
		daoMethodName.put("MeetingRoomOccupancy", "saveMeetingRoomOccupancy");		
	}
	/**
	 * Keys have to stay in step with daoMethodName, because a key added to only one map gives null
	 * from the other.
	 */
	private static void initializeDTOMethodName() {
		dtoMethodName.put("Meeting", "getMeeting");
		dtoMethodName.put("MeetingMOM", "getMeetingMOM");
		dtoMethodName.put("MeetingParticipants", "getParticipantsList");
		dtoMethodName.put("MeetingActionItems", "getActionItemList");
		dtoMethodName.put("MeetingAgenda", "getAgendaList");
		dtoMethodName.put("MeetingRoomOccupancy", "getRoomOccupancy");		
	}
}
