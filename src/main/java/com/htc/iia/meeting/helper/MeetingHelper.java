/*
 * Copies string input from a MeetingForm onto meeting, minutes, participant, action item, agenda
 * and room occupancy objects, and stamps creation or modification details from the UserProfile.
 * For single records, a key string on the form decides between create and update. For the
 * XML-backed lists, DOMToVO.createValuable builds the rows. A surrogate key of 0 marks a new row
 * and is reset to null, and 0 in other keys means none. Slash-separated form dates go through
 * toTimestampFormat before Timestamp.valueOf, so the year must be the last of three parts. Every
 * method is static and the logger is the only shared state.
 */
package com.htc.iia.meeting.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.meeting.constants.MeetingConstants;
import com.htc.iia.meeting.db.ActionItem;
import com.htc.iia.meeting.db.Meeting;
import com.htc.iia.meeting.db.MeetingAgenda;
import com.htc.iia.meeting.db.MeetingMOM;
import com.htc.iia.meeting.db.MeetingRoomOccupancy;
import com.htc.iia.meeting.db.Participants;
import com.htc.iia.meeting.form.MeetingForm;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class is to handle the Conversion for details and Domain objects
 */
public class MeetingHelper {

	/** New logger instance */
	static final Logger log = Logger.getInstance(MeetingHelper.class);

	/*
	 * This method is to set the inputs in the form into the Meeting Domain
	 * Object
	 */
	public static Meeting toDomainObject(MeetingForm meetingForm,
			Meeting meeting, UserProfile userProfile) throws Exception {

		// A meeting key on the form marks an edit, so the key, ID and original creation time come
		// back from the form and only the modified stamps are new. Without a key, the creation
		// date is today. The form's dateCreated must be in Timestamp.valueOf format (yyyy-mm-dd
		// hh:mm:ss) or IllegalArgumentException is thrown, and new Long throws
		// NumberFormatException on a non-numeric key.
		if (!Utilities.isNull(meetingForm.getMeetingIdSK())) {
			meeting.setMeetingSK(new Long(meetingForm.getMeetingIdSK()));
			meeting.setMeetingID(meetingForm.getMeetingID());
			meeting.setDateCreated(Timestamp.valueOf(meetingForm
					.getDateCreated()));
			meeting.setDateModified(Utilities.getCurrentDateWithoutTime());
			meeting.setUserModified(userProfile.getPrsID());
		} else {
			meeting.setDateCreated(Utilities.getCurrentDateWithoutTime());
		}
		// Each optional field is copied only when the form supplies it, so fields left out keep
		// whatever the passed-in meeting already held; the same object is changed and returned.
		if (!Utilities.isNull(meetingForm.getUserCreated()))
			meeting.setUserCreated(meetingForm.getUserCreated());
		if (!Utilities.isNull(meetingForm.getArrangedBySk()))
			meeting.setMeetingArrangedBySK(new Long(meetingForm
					.getArrangedBySk()));
		if (!Utilities.isNull(meetingForm.getMeetingTypeSK()))
			meeting.setMeetingTypeSK(new Long(meetingForm.getMeetingTypeSK()));
		if (!Utilities.isNull(meetingForm.getMeetingStatus()))
			meeting.setMeetingStatusSK(new Long(meetingForm.getMeetingStatus()));
		if (!Utilities.isNull(meetingForm.getStartDate()))
			meeting.setMeetingDate(Timestamp.valueOf(toTimestampFormat(meetingForm
					.getStartDate())));// date
		if (!Utilities.isNull(meetingForm.getPurpose()))
			meeting.setMeetingPurpose(meetingForm.getPurpose());
		if (!Utilities.isNull(meetingForm.getMeetingDuration()))
			meeting.setMeetingDuration(meetingForm.getMeetingDuration());
		if (!Utilities.isNull(meetingForm.getStartTime()))
			meeting.setMeetingStartTime(meetingForm.getStartTime());
		if (!Utilities.isNull(meetingForm.getRoomSK()))
			meeting.setRoomSK(new Long(meetingForm.getRoomSK()));
		if (!Utilities.isNull(meetingForm.getVenue()))
			meeting.setMeetingVenueDetails(meetingForm.getVenue());
		if (!Utilities.isNull(meetingForm.getIsInternal())) {
			// Only "no", in any case, maps to "N"; any other supplied value, such as "yes" or
			// "false", maps to "Y".
			if (meetingForm.getIsInternal().equalsIgnoreCase("no"))
				meeting.setIsInternal("N");
			else
				meeting.setIsInternal("Y");
		}

		// The form's company ID only acts as a switch; the stored value comes from the user
		// profile.
		if (!Utilities.isNull(meetingForm.getCompanyID()))
			meeting.setMeetingCompanyID(userProfile.getCompanyID());
		if (!Utilities.isNull(meetingForm.getEndTime())) {
			meeting.setMeetingEndTime(meetingForm.getEndTime());
		}
		return meeting;
	}

	/*
	 * Converts a slash-separated date into "yyyy-mm-dd 00:00:00" by reversing
	 * the order of its parts
	 */
	public static String toTimestampFormat(String strDate) {
		String date = "";

		// The regex is a character class, so either a slash or an apostrophe splits the string.
		String[] dateArray = strDate.split("['/']");

		// Parts are appended last to first, with a hyphen after every part except the first, so
		// "dd/mm/yyyy" becomes "yyyy-mm-dd", the order Timestamp.valueOf needs.
		for (int i = dateArray.length - 1; i >= 0; i--) {
			if (i == 0) {
				date += dateArray[i];
			} else {
				date += dateArray[i] + "-";
			}
		}
		// A string with no separator stays a single part, and Timestamp.valueOf in the callers
		// then throws IllegalArgumentException; a null argument throws NullPointerException at the
		// split.
		date += " 00:00:00";
		return date;
	}

	/*
	 * This method is to set the inputs in the form into the Meeting MOM Domain
	 * Object
	 */
	public static MeetingMOM toDomainObjectMeetingMOM(MeetingForm meetingForm,
			MeetingMOM meetingMOM, UserProfile userProfile) throws Exception {

		// A minutes key on the form means an update, so only the modified date and, if given, the
		// form's modifying user are set. A new record instead gets today's date and the profile's
		// person ID as creator.
		if (!Utilities.isNull(meetingForm.getMomSK())) {
			meetingMOM.setMomSK(new Long(meetingForm.getMomSK()));

			meetingMOM.setMomDateModified(Utilities.getCurrentDateWithoutTime());
			if (!Utilities.isNull(meetingForm.getUserModified())) {
				meetingMOM.setMomUserModified(meetingForm.getUserModified());
			}
		} else {

			meetingMOM
					.setMomDateCreated(Utilities.getCurrentDateWithoutTime());
			meetingMOM.setMomUserCreated(userProfile.getPrsID());

		}
		// The minutes are linked to their meeting through the form's meeting key, and the company
		// ID comes from the profile whenever the form has one.
		if (!Utilities.isNull(meetingForm.getMeetingIdSK()))
			meetingMOM.setMomMtngSK(new Long(meetingForm.getMeetingIdSK()));
		if (!Utilities.isNull(meetingForm.getMomDiscussion()))
			meetingMOM.setMomDiscussion(meetingForm.getMomDiscussion());
		if (!Utilities.isNull(meetingForm.getCompanyID()))
			meetingMOM.setMomCompanyId(userProfile.getCompanyID());

		return meetingMOM;
	}

	/**
	 * Turns the participants XML into Participants rows and normalises each one. A key of 0
	 * becomes null and the row gets company, creator and timestamp; a positive key gets modifier
	 * and timestamp; a negative key gets neither. Text booleans become Y/N and zero foreign keys
	 * become null. Each row must carry non-null key, status and group values and non-null internal
	 * and mandatory strings, since they are unboxed or upper-cased without checks.
	 */
	public static ArrayList<Participants> toDomainObjectForParticipants(
			MeetingForm meetingForm, UserProfile userProfile) throws Exception {
		System.out.println("inside helper");
		HashMap<String, String> othersHashMap = getOtherParametersForDynamicTable(
				meetingForm, userProfile);

		// The extra map passed to DOMToVO.createValuable holds the shared company and modification
		// values plus "active" set to "true".
		othersHashMap.put("active", "true");
		log.debug(" Generated XML : " + meetingForm.getParticipantsXML());

		ArrayList<Participants> participants = DOMToVO.createValuable(
				meetingForm.getParticipantsXML(),
				MeetingConstants.className.get("participants"),
				MeetingConstants.participantHashMap, othersHashMap);
		for (Participants tempParticipants : participants) {
			if (tempParticipants.getParticipantSK().longValue() == 0) {
				tempParticipants.setParticipantSK(null);
				tempParticipants.setCompanyId(userProfile.getCompanyID());
				tempParticipants.setUserCreated(userProfile.getPrsID());
				tempParticipants.setDateCreated(Utilities.now());
			} else if (tempParticipants.getParticipantSK() > 0) {
				tempParticipants.setUserModified(userProfile.getPrsID());
				tempParticipants.setDateModified(Utilities.now());
			}

			// The comparison ignores case, so "true" or "True" gives "Y". Any other text gives "N"
			// and clears the person key, so an external participant keeps no person link.
			if (tempParticipants.getIsInternal().toUpperCase()
					.equals("TRUE")) {
				tempParticipants.setIsInternal("Y");
			} else {
				tempParticipants.setIsInternal("N");
				tempParticipants.setParticipantPersonSK(null);
			}
			if (tempParticipants.getIsMandatory().toUpperCase()
					.equals("TRUE")) {
				tempParticipants.setIsMandatory("Y");
			} else {
				tempParticipants.setIsMandatory("N");

			}
			// Zero in these optional keys stands for none and is stored as null.
			if (tempParticipants.getStatusSK().longValue() == 0)
				tempParticipants.setStatusSK(null);
			if (tempParticipants.getParticipantGroupSK().longValue() == 0)
				tempParticipants.setParticipantGroupSK(null);
		}
		log.debug("Setted Participants domain objects. ");
		return participants;
	}

	/**
	 * Builds the values shared by the list conversions: the profile's company ID, its user name as
	 * modifier, and today's date as a string. Each call returns a new map, so a caller's added
	 * "active" entry does not carry over to other calls.
	 */
	private static HashMap<String, String> getOtherParametersForDynamicTable(
			MeetingForm meetingForm, UserProfile userprofile) {

		System.out.println("inside other parameters");
		HashMap<String, String> otherParameters = new HashMap<String, String>();
		otherParameters.put("companyID", userprofile.getCompanyID());
		otherParameters.put("userModified", userprofile.getUserName());
		otherParameters.put("dateModified", Utilities
				.getCurrentDateWithoutTime().toString());
		log.debug("Setted Other parameters for dynamic table. ");

		return otherParameters;

	}

	/**
	 * Follows the same flow as the participants conversion, but new action items get no company
	 * stamp. Four foreign keys (status, meeting, participant, person) are nulled when 0, and these
	 * keys and the item key must be non-null on every parsed row.
	 */
	public static ArrayList<ActionItem> toDomainObjectForActionItems(
			MeetingForm meetingForm, UserProfile userProfile) throws Exception {
		System.out.println("inside helper");
		HashMap<String, String> othersHashMap = getOtherParametersForDynamicTable(
				meetingForm, userProfile);

		othersHashMap.put("active", "true");
		log.debug(" Generated XML : " + meetingForm.getActionItemXML());

		ArrayList<ActionItem> actionItems = DOMToVO.createValuable(
				meetingForm.getActionItemXML(),
				MeetingConstants.className.get("actionItems"),
				MeetingConstants.actionItemHashMap, othersHashMap);
		for (ActionItem actionItem : actionItems) {
			if (actionItem.getMtngActionItemSK().longValue() == 0) {
				actionItem.setMtngActionItemSK(null);
				actionItem.setUserCreated(userProfile.getPrsID());
				actionItem.setDateCreated(Utilities.now());
			} else if (actionItem.getMtngActionItemSK() > 0) {
				actionItem.setUserModified(userProfile.getPrsID());
				actionItem.setDateModified(Utilities.now());
			}

			if (actionItem.getStatusSK().longValue() == 0) {
				actionItem.setStatusSK(null);
			}
			if (actionItem.getMtngSK().longValue() == 0) {
				actionItem.setMtngSK(null);
			}
			if (actionItem.getParticipantSK().longValue() == 0) {
				actionItem.setParticipantSK(null);
			}
			if (actionItem.getPrsSK().longValue() == 0) {
				actionItem.setPrsSK(null);
			}
		}
		log.debug("Setted Action Items domain objects. ");
		return actionItems;
	}

	/**
	 * A key of 0 is nulled and the row gets creator and creation time; a positive key gets
	 * modifier and modification time; both get the profile's company ID. Nothing else on the rows
	 * is normalised.
	 */
	public static ArrayList<MeetingAgenda> toDomainObjectForAgenda(
			MeetingForm meetingForm, UserProfile userProfile) throws Exception {
		System.out.println("inside agenda helper");
		HashMap<String, String> othersHashMap = getOtherParametersForDynamicTable(
				meetingForm, userProfile);

		othersHashMap.put("active", "true");
		log.debug(" Generated XML : " + meetingForm.getAgendaXML());
		ArrayList<MeetingAgenda> agendaList = DOMToVO.createValuable(
				meetingForm.getAgendaXML(),
				MeetingConstants.className.get("meetingAgenda"),
				MeetingConstants.agendaHashMap, othersHashMap);
		for (MeetingAgenda tempAgenda : agendaList) {
			if (tempAgenda.getAgendaSK().longValue() == 0) {
				System.out.println("inside temp agenda");
				tempAgenda.setAgendaSK(null);
				tempAgenda.setAgendaCompanyId(userProfile.getCompanyID());
				tempAgenda.setUserCreated(userProfile.getPrsID());
				tempAgenda.setDateCreated(Utilities.now());
			} else if (tempAgenda.getAgendaSK() > 0) {
				tempAgenda.setAgendaCompanyId(userProfile.getCompanyID());
				tempAgenda.setUserModified(userProfile.getPrsID());
				tempAgenda.setDateModified(Utilities.now());
			}
		}

		return agendaList;
	}

	/**
	 * Builds a fresh occupancy holding only the date, start time, end time and room from the form,
	 * with no key, meeting link or audit stamps.
	 */
	public static MeetingRoomOccupancy toDomainObjectforAvailability(
			MeetingForm meetingForm, UserProfile userprofile) throws Exception {
		MeetingRoomOccupancy roomOccupancy = new MeetingRoomOccupancy();

		if (!Utilities.isNull(meetingForm.getStartDate())) {
			roomOccupancy.setOccupancyRoomDate(Timestamp.valueOf(toTimestampFormat(meetingForm.getStartDate())));

		}

		if (!Utilities.isNull(meetingForm.getStartTime())) {
			roomOccupancy.setOccupancyStartTime(meetingForm.getStartTime());
		}

		if (!Utilities.isNull(meetingForm.getRoomSK())) {
			roomOccupancy.setRoomSK(new Long(meetingForm.getRoomSK()));
		}
		if (!Utilities.isNull(meetingForm.getEndTime())) {
			roomOccupancy.setOccupancyEndTime(meetingForm.getEndTime());
		}
		return roomOccupancy;
	}

	public static MeetingRoomOccupancy toDomainObjectForRoomOccupancy(
			MeetingForm meetingForm, Meeting meeting, UserProfile userProfile)
			throws Exception {
		MeetingRoomOccupancy roomOccupancy = new MeetingRoomOccupancy();

		// An occupancy key on the form marks an update. The creation time is read from the same
		// form dateCreated field the meeting uses, so it must be in Timestamp.valueOf format. A
		// new occupancy gets today as its creation date.
		if (!Utilities.isNull(meetingForm.getOccupancySK())) {
			roomOccupancy
					.setOccupancySK(new Long(meetingForm.getOccupancySK()));
			roomOccupancy.setOccupancyDateCreated(Timestamp.valueOf(meetingForm
					.getDateCreated()));
			roomOccupancy.setOccupancyDateModified(Utilities
					.getCurrentDateWithoutTime());
			if (!Utilities.isNull(meetingForm.getUserModified())) {
				roomOccupancy.setOccupancyUserModified(meetingForm
						.getUserModified());

			}

		} else {
			roomOccupancy.setOccupancyDateCreated(Utilities
					.getCurrentDateWithoutTime());
		}
		if (!Utilities.isNull(meetingForm.getMeetingIdSK())) {
			roomOccupancy.setMtngSK(new Long(meetingForm.getMeetingIdSK()));
		}
		if (!Utilities.isNull(meetingForm.getRoomSK())) {
			roomOccupancy.setRoomSK(new Long(meetingForm.getRoomSK()));
		}
		if (!Utilities.isNull(meetingForm.getStartDate())) {
			roomOccupancy.setOccupancyRoomDate(Timestamp.valueOf(toTimestampFormat(meetingForm.getStartDate())));
		}

		// The occupancy's status key is taken from the form's meeting status.
		if (!Utilities.isNull(meetingForm.getMeetingStatus())) {
			roomOccupancy.setStatusSK(new Long(meetingForm.getMeetingStatus()));
		}

		if (!Utilities.isNull(meetingForm.getStartTime())) {
			roomOccupancy.setOccupancyStartTime(meetingForm.getStartTime());
		}

		if (!Utilities.isNull(meetingForm.getCompanyID())) {
			roomOccupancy.setOccupancyCompanyID(userProfile.getCompanyID());
		}

		if (!Utilities.isNull(meetingForm.getEndTime())) {
			roomOccupancy.setOccupancyEndTime(meetingForm.getEndTime());
		}

		// The creator always comes from the form, in both the create and update cases, and never
		// from the profile.
		if (!Utilities.isNull(meetingForm.getUserCreated())) {
			roomOccupancy.setOccupancyUserCreated(meetingForm.getUserCreated());
		}

		return roomOccupancy;
	}
}
