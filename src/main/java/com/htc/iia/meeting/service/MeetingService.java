package com.htc.iia.meeting.service;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.meeting.bo.MeetingSession;
import com.htc.iia.meeting.dto.MeetingDTO;
import com.htc.iia.meeting.vo.MeetingVO;

import java.util.ArrayList;

/**
 * Acts as a delegate class between Business Object and Action class for meeting functionality
 * 
 */
public class MeetingService
{

	private static MeetingService meetingService;
	private static Logger log = Logger.getInstance(MeetingService.class);

	/**
	 * Privatized constructor
	 */
	private MeetingService()
	{
	}

	/**
	 * To get meeting service instance
	 * 
	 * @return meeting service instance
	 */
	public static MeetingService getMeetingService()
	{
		if (meetingService == null)
		{
			meetingService = new MeetingService();
		}
		log.debug("Got meeting service instance. ");
		return meetingService;
	}

	/**
	 * To save meeting details
	 * 
	 * @param meetingDTO
	 * @return saved meetingDTO
	 * @throws Exception
	 */
	public MeetingDTO save(MeetingDTO meetingDTO) throws Exception
	{
		MeetingSession meetingSession = getMeetingSession();
		System.out.println("meeting sessssssssssssssssssssssssiiiiiiiiiiiiiiiiiiiiiiiiiiooooooooooooooonnnnnnnnnnnnnnnn");
		MeetingDTO tempMeetingDTO = meetingSession.saveMeeting(meetingDTO);
		log.debug("Saved Meeting details in service layer. ");
		return tempMeetingDTO;
	}

	/**
	 * To get meeting session
	 * 
	 * @return Meeting session
	 * @throws LookupException
	 */
	private MeetingSession getMeetingSession() throws LookupException
	{
		MeetingSession meetingSession = (MeetingSession) ContextWrapper.lookup("ebap/MeetingSessionBean/remote");
		log.debug("Got Meeting session in service layer. ");
		return meetingSession;
	}

	/**
	 * To find meeting details based on meeting Sk
	 * 
	 * @param meetingSK
	 * @return meeting details
	 * @throws Exception
	 */

	public MeetingDTO findByMeetingID(Long meetingSK) throws Exception
	{
		MeetingSession meetingSession = getMeetingSession();
		MeetingDTO meetingDTO = meetingSession.searchMeeting(meetingSK);
		return meetingDTO;
	}

	/**
	 * To delete meeting details based on meeting Sk
	 * 
	 * @param meetingSK
	 * @return true if deleted
	 * @throws Exception
	 */
	public boolean delete(Long meetingSK) throws Exception
	{
		boolean isDeleted = false;
		MeetingSession meetingSession = getMeetingSession();

		isDeleted = meetingSession.deleteMeeting(meetingSK);
		log.debug("Delete Meeting details in service layer. ");
		return isDeleted;
	}

	/**
	 * To delete room occupancy based on meeting Sk
	 * 
	 * @param meetingSK
	 * @return true if deleted
	 * @throws Exception
	 */
	public boolean deleteRoomOccupancy(Long meetingSK) throws Exception
	{
		boolean isDeleted = false;
		MeetingSession meetingSession = getMeetingSession();

		isDeleted = meetingSession.deleteRoomOccupancy(meetingSK);
		log.debug("Delete Meeting details in service layer. ");
		return isDeleted;
	}

	/**
	 * To find group details based on group id
	 * 
	 * @param groupId
	 * @return group details
	 * @throws Exception
	 */
	public MeetingDTO findByGroupId(String groupId) throws Exception
	{
		MeetingSession meetingSession = getMeetingSession();
		MeetingDTO tempMeetingVO = meetingSession.searchGroup(groupId);
		log.debug("Delete Meeting details in service layer. ");
		return tempMeetingVO;
	}

	/**
	 * To find Availability of persons
	 * 
	 * @param meetingDTO
	 * @return availability result
	 * @throws Exception
	 */
	public boolean checkAvailability(MeetingDTO meetingDTO) throws Exception
	{
		boolean ret = false;
		MeetingSession meetingSession = getMeetingSession();
		ret = meetingSession.checkAvailability(meetingDTO);
		return ret;
	}

	/**
	 * To get status based on status Sk
	 * 
	 * @param statusSK
	 * @return status
	 * @throws Exception
	 */
	public String getStatus(Long statusSK) throws Exception
	{
		String ret = "";
		MeetingSession meetingSession = getMeetingSession();
		ret = meetingSession.getStatus(statusSK);
		return ret;
	}

	/**
	 * To get Meeting details based on person Sk
	 * 
	 * @param personSK
	 * @return meeting details
	 * @throws Exception
	 */
	public ArrayList<MeetingVO> getMeetingDetails(Long personSK) throws Exception
	{
		ArrayList<MeetingVO> ret = new ArrayList<MeetingVO>();
		MeetingSession meetingSession = getMeetingSession();
		ret = meetingSession.getMeetingDetails(personSK);
		return ret;
	}
}
