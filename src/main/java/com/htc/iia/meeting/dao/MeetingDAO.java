/*
 * Declares persistence operations for meetings and their linked records: participants, action
 * items, agenda entries, minutes and room occupancy. It also declares lookups of rooms, groups,
 * status and details. Every method except fetchCompanyDetails takes the caller's EntityManager, so
 * the caller keeps control of transaction scope and lifetime.
 */
package com.htc.iia.meeting.dao;

import com.htc.iia.meeting.db.ActionItem;
import com.htc.iia.meeting.db.Meeting;
import com.htc.iia.meeting.db.MeetingAgenda;
import com.htc.iia.meeting.db.MeetingMOM;
import com.htc.iia.meeting.db.MeetingRoom;
import com.htc.iia.meeting.db.MeetingRoomOccupancy;
import com.htc.iia.meeting.db.Participants;
import com.htc.iia.meeting.dto.MeetingDTO;
import com.htc.iia.meeting.vo.MeetingVO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.persistence.EntityManager;

public interface MeetingDAO {
	
	public Meeting saveMeeting(EntityManager em,Object obj);
	public MeetingDTO searchMeeting(EntityManager em,Long meetingRoomId);
	public boolean  deleteMeeting(EntityManager em,Long meetingId);
	public boolean deleteRoomOccupancy(EntityManager em, Long roomOccupancyId);
	public ArrayList<Participants> saveParticipants(EntityManager em, Collection<Participants> participantsList);
	public ArrayList<ActionItem> saveActionItems(EntityManager em, Collection<ActionItem> actionItemList);
	public MeetingMOM saveMeetingMOM(EntityManager em, MeetingMOM meetingMom);
	/**
	 * Unlike the other save methods, this one declares a checked Exception, so callers must catch
	 * or propagate it.
	 */
	public MeetingRoomOccupancy saveMeetingRoomOccupancy(EntityManager em, MeetingRoomOccupancy meetingRoomOccupancy) throws Exception;
	public MeetingRoom searchMeetingRoom(EntityManager em, Long meetingRoomId);
	public ArrayList<MeetingAgenda> saveAgenda(EntityManager em, Collection<MeetingAgenda> agendaList);
	public MeetingDTO searchGroup(EntityManager em, String personEmail);
	/**
	 * Checks a proposed occupancy given as a whole object, not as separate room and time values,
	 * and returns only a yes or no.
	 */
	public boolean checkAvailability(EntityManager em, MeetingRoomOccupancy meetingRoomObcc);
	public String getStatus(EntityManager em, Long meetingId) throws Exception;
	public ArrayList<MeetingVO> getMeetingDetails(EntityManager em,Long meetingId) throws Exception;
	/**
	 * Receives no EntityManager, so any data it reads must come from a source that the
	 * implementation holds itself.
	 */
	public HashMap<String,Object> fetchCompanyDetails() throws Exception;
}
