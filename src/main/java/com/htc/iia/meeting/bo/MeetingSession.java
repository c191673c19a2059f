package com.htc.iia.meeting.bo;

import com.htc.iia.meeting.dto.MeetingDTO;
import com.htc.iia.meeting.vo.MeetingVO;

import java.util.ArrayList;

import javax.ejb.Remote;

/**
 * Meeting Session Bean
 */
@Remote
public interface MeetingSession {

	/**
	 * Brief Description about the Method Name	 : saveMeeting
	 * Input params 							 : MeetingDTO		
	 * Return Type								 : MeetingDTO
	 * Exception Type							 : Exception
	 */

	public MeetingDTO saveMeeting(MeetingDTO meetingDTO) throws Exception;

	/**
	 * Brief Description about the Method Name	 : searchMeeting
	 * Input params 							 : MeetingSK		
	 * Return Type								 : MeetingDTO
	 * Exception Type							 : Exception
	 */

	public MeetingDTO searchMeeting(Long MeetingSK) throws Exception;

	/**
	 * Brief Description about the Method Name	 : deleteMeeting
	 * Input params 							 : MeetingSK		
	 * Return Type								 : boolean
	 * Exception Type							 : Exception
	 */

	public boolean deleteMeeting(Long MeetingSK) throws Exception;
	/**
	 * Brief Description about the Method Name	 : deleteRoomOccupancy
	 * Input params 							 : MeetingSK		
	 * Return Type								 : boolean
	 * Exception Type							 : Exception
	 */

	public boolean deleteRoomOccupancy(Long scheduleMeeting) throws Exception;
	
	
	/**
	 * Brief Description about the Method Name	 : searchGroup
	 * Input params 							 : groupID		
	 * Return Type								 : MeetingDTO
	 * Exception Type							 : Exception
	 */

	public MeetingDTO searchGroup(String groupID) throws Exception;
	
	/**
	 * Brief Description about the Method Name	 : checkAvailability
	 * Input params 							 : MeetingDTO		
	 * Return Type								 : boolean
	 * Exception Type							 : Exception
	 */

	public boolean checkAvailability(MeetingDTO meetingDTO) throws Exception;
	
	
	
	/**
	 * Brief Description about the Method Name	 : getStatus
	 * Input params 							 : statusSK		
	 * Return Type								 : String
	 * Exception Type							 : Exception
	 */

	public String getStatus(Long statusSK) throws Exception;
	
	/**
	 * Brief Description about the Method Name	 : getMeetingDetails
	 * Input params 							 : personSK		
	 * Return Type								 : ArrayList<MeetingVO>
	 * Exception Type							 : Exception
	 */

	public ArrayList<MeetingVO> getMeetingDetails(Long personSK) throws Exception;
	
}
