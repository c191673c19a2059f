/*
 * Maps room maintenance form input onto a MeetingRoom and onto RoomMaintenance rows for the room's
 * accessories. The room method treats a missing key or "0" as a new room. The accessory method
 * parses the accessories XML into RoomMaintenanceVO objects, copies each into a new
 * RoomMaintenance, and stamps audit fields according to the row's mode.
 */
package com.htc.iia.meeting.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.meeting.constants.RoomMaintenanceConstants;
import com.htc.iia.meeting.db.MeetingRoom;
import com.htc.iia.meeting.db.RoomMaintenance;
import com.htc.iia.meeting.form.RoomMaintenanceForm;
import com.htc.iia.meeting.vo.RoomMaintenanceVO;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class is to handle the Conversion for details and Domain objects
 */
public class RoomMaintenanceHelper {

	/** New logger instance */
	static final Logger log = Logger.getInstance(RoomMaintenanceHelper.class);

	/*
	 * This method is to set the inputs in the form into the Meeting Room
	 * Domain Object
	 */
	public static MeetingRoom toDomainObject(
			RoomMaintenanceForm roomMaintenanceForm, MeetingRoom meetingRoom,
			UserProfile userProfile) throws Exception {

		// "0" counts as no key, so the room keeps whatever key it already had and is handled as
		// new further down.
		if (!Utilities.isNull(roomMaintenanceForm.getRoomSK())&&!roomMaintenanceForm.getRoomSK().equals("0")){
			meetingRoom.setRoomSK(Long.valueOf(roomMaintenanceForm.getRoomSK()));
		}


		if (!Utilities.isNull(roomMaintenanceForm.getRoomSiteSK()))
			meetingRoom.setRoomSiteSK(Long.valueOf(roomMaintenanceForm.getRoomSiteSK()));

		if (!Utilities.isNull(roomMaintenanceForm.getRoomCode()))
			meetingRoom.setRoomCode(roomMaintenanceForm.getRoomCode());

		if (!Utilities.isNull(roomMaintenanceForm.getRoomDesc()))
			meetingRoom.setRoomDescription(roomMaintenanceForm.getRoomDesc());

		if (!Utilities.isNull(roomMaintenanceForm.getRoomCapacity()))
			meetingRoom.setRoomCapacity(Long.valueOf(roomMaintenanceForm.getRoomCapacity()));

		if (!Utilities.isNull(roomMaintenanceForm.getRoomBlock()))
			meetingRoom.setRoomBlock(roomMaintenanceForm.getRoomBlock());

		// No value gives "N" and "on" gives "Y"; any other value leaves the room's existing
		// accessible status.
		if (Utilities.isNull(roomMaintenanceForm.getRoomAccessible()))
			meetingRoom.setRoomAccessibleStatus("N");
		else if (roomMaintenanceForm.getRoomAccessible().equals("on"))
			meetingRoom.setRoomAccessibleStatus("Y");

		// The form's status date, or now, is set here. A new room has it reset to now further
		// down, so only an existing room keeps the form's date.
		if (!Utilities.isNull(roomMaintenanceForm.getRoomStatusDate()))
			meetingRoom.setRoomStatusDate(Utilities.getTimeStamp(roomMaintenanceForm.getRoomStatusDate()));
		else
			meetingRoom.setRoomStatusDate(Utilities.now());

		if(!Utilities.isNull(roomMaintenanceForm.getRoomStatus()))

			meetingRoom.setRoomActiveFlag(roomMaintenanceForm.getRoomStatus());




		// A new room gets company, creator and creation time from the profile. An existing room
		// keeps the creator and creation date sent back on the form, if present, and gets the
		// profile as modifier.
		if (Utilities.isNull(roomMaintenanceForm.getRoomSK())||roomMaintenanceForm.getRoomSK().equals("0")){
			meetingRoom.setRoomStatusDate(Utilities.now());
			meetingRoom.setCompanyId(userProfile.getCompanyID());
			meetingRoom.setUserCreated(userProfile.getPrsID());
			meetingRoom.setDateCreated(Utilities.now());
		}else{
			meetingRoom.setCompanyId(userProfile.getCompanyID());
			if(!Utilities.isNull(roomMaintenanceForm.getUserCreated())){
				meetingRoom.setUserCreated(roomMaintenanceForm.getUserCreated());
			}
			if(!Utilities.isNull(roomMaintenanceForm.getDateCreated())){
				meetingRoom.setDateCreated(Utilities.getTimeStamp(roomMaintenanceForm.getDateCreated()));
			}
			meetingRoom.setUserModified(userProfile.getPrsID());
			meetingRoom.setDateModified(Utilities.now());

		}
		return meetingRoom;
	}

	/**
	 * Appends to the caller's list rather than replacing it, so earlier entries stay. Each VO must
	 * have a non-null mode. "create" nulls the key and stamps the creator; "update" keeps the VO's
	 * creation details and stamps the modifier; any other mode keeps only the copied fields and
	 * company ID. Creator and modifier here are the profile's user name, not the person ID used
	 * for rooms.
	 */
	public static ArrayList<RoomMaintenance> toDomainObject(
			RoomMaintenanceForm roomMaintenanceForm,
			ArrayList<RoomMaintenance> roomMaintenanceList, UserProfile userProfile) throws Exception {

		ArrayList<RoomMaintenanceVO> roomMaintenanceVOList = toDomainForRoomMaintenanceDetails(roomMaintenanceForm.getAccessoriesXML(), RoomMaintenanceConstants.accessoriesMappingFields);
		for(RoomMaintenanceVO roomMaintenanceVO:roomMaintenanceVOList){
			RoomMaintenance roomMaintenance = new RoomMaintenance();
			roomMaintenance.setRoomAccessorieSK(roomMaintenanceVO.getRoomAccrSK());
			roomMaintenance.setRoomSK(roomMaintenanceVO.getRoomSK());
			roomMaintenance.setAccessorieSK(roomMaintenanceVO.getAccessoriesSK());
			roomMaintenance.setRoomAccessorieQuantity(roomMaintenanceVO.getRoomAccrQuantity());
			roomMaintenance.setRoomAccessorieRemarks(roomMaintenanceVO.getRoomAccrRemarks());
			roomMaintenance.setCompanyId(userProfile.getCompanyID());
			roomMaintenance.setMode(roomMaintenanceVO.getMode());
			if(roomMaintenanceVO.getMode().equals("create")){
				roomMaintenance.setRoomAccessorieSK(null);
				roomMaintenance.setCompanyId(userProfile.getCompanyID());
				roomMaintenance.setUserCreated(userProfile.getUserName());
				roomMaintenance.setDateCreated(Utilities.now());
			}else if(roomMaintenanceVO.getMode().equals("update")){
				roomMaintenance.setUserCreated(roomMaintenanceVO.getUserCreated());
				roomMaintenance.setDateCreated(roomMaintenanceVO.getDateCreated());
				roomMaintenance.setUserModified(userProfile.getUserName());
				roomMaintenance.setDateModified(Utilities.now());
			}
    		roomMaintenanceList.add(roomMaintenance);
		}
		log.info(roomMaintenanceVOList);
		return roomMaintenanceList;
	}

	/**
	 * Parses the XML into RoomMaintenanceVO objects through DOMToVO, using the given mapping.
	 */
	public static ArrayList<RoomMaintenanceVO> toDomainForRoomMaintenanceDetails(
			String xmlString, HashMap<String, String> xmlMapping)
			throws Exception {
		return DOMToVO.createValuable(xmlString,
				"com.htc.iia.meeting.vo.RoomMaintenanceVO", xmlMapping);
	}
}
