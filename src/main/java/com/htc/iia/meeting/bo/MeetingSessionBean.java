package com.htc.iia.meeting.bo;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.meeting.bo.logic.MeetingLogic;
import com.htc.iia.meeting.dto.MeetingDTO;
import com.htc.iia.meeting.vo.MeetingVO;

import java.io.Serializable;
import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stateless bean; each method passes the shared entity manager to the static MeetingLogic and
 * returns its result.
 */
@Stateless
public class MeetingSessionBean implements MeetingSession, Serializable {

	/**
	 * Needed because the bean implements Serializable.
	 */
	private static final long serialVersionUID = -932342685436133112L;
	
	private static Logger log = Logger.getInstance(MeetingSessionBean.class);
	
	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;
	private SessionContext sessionContext;
	
	@Resource
	private void setSessionContext(SessionContext sessionContext) {
		this.sessionContext = sessionContext;
	}
	/**
	 * Brief Description about the Method Name	 : saveMeeting
	 * Input params 							 : MeetingDTO		
	 * Return Type								 : MeetingDTO
	 * Exception Type							 : Exception
	 */

	public MeetingDTO saveMeeting(MeetingDTO meetingDTO) throws Exception {
		MeetingDTO tempMeetingVO = null;
		try{
			tempMeetingVO = MeetingLogic.saveMeeting(entityManager, meetingDTO);
		}
		catch(RuntimeException re){
			// Only runtime failures during save mark the transaction for rollback before being
			// rethrown; checked exceptions pass through without the mark.
			sessionContext.setRollbackOnly();
			throw re;
		}
		log.debug("Meeting details saved.");
		return tempMeetingVO;
	}

	/**
	 * Brief Description about the Method Name	 : searchMeeting
	 * Input params 							 : MeetingSK		
	 * Return Type								 : MeetingDTO
	 * Exception Type							 : Exception
	 */

	public MeetingDTO searchMeeting(Long meetingSK) throws Exception 
	{
		MeetingDTO meetingDTO = null;
		meetingDTO = MeetingLogic.searchMeeting(entityManager, meetingSK);
		return meetingDTO;
	}

	
	
	/**
	 * Brief Description about the Method Name	 : deleteMeeting
	 * Input params 							 : MeetingSK		
	 * Return Type								 : boolean
	 * Exception Type							 : Exception
	 */

	public boolean deleteMeeting(Long meetingSK) throws Exception 
	{
		boolean isDeleted = false;
		isDeleted =  MeetingLogic.deleteMeeting(entityManager, meetingSK);
		return isDeleted;
	}

	/**
	 * Brief Description about the Method Name	 : deleteRoomOccupancy
	 * Input params 							 : MeetingSK		
	 * Return Type								 : boolean
	 * Exception Type							 : Exception
	 */
	
	public boolean deleteRoomOccupancy(Long scheduleMeeting) throws Exception {
		boolean isDeleted = false;
		isDeleted = MeetingLogic.deleteRoomOccupancy(entityManager, scheduleMeeting);
		return isDeleted;
	}
	/**
	 * Brief Description about the Method Name	 : searchGroup
	 * Input params 							 : groupID		
	 * Return Type								 : MeetingDTO
	 * Exception Type							 : Exception
	 */

	public MeetingDTO searchGroup(String groupID) throws Exception {
		MeetingDTO meetingDTO = null;
		meetingDTO = MeetingLogic.searchGroup(entityManager, groupID);
		return meetingDTO;
	}

	/**
	 * Brief Description about the Method Name	 : checkAvailability
	 * Input params 							 : MeetingDTO		
	 * Return Type								 : boolean
	 * Exception Type							 : Exception
	 */

	public boolean checkAvailability(MeetingDTO meetingDTO) throws Exception 
	{
		boolean ret =  false;
		ret =  MeetingLogic.checkAvailability(entityManager, meetingDTO);
		return ret;
	}
	
	
	/**
	 * Brief Description about the Method Name	 : getStatus
	 * Input params 							 : statusSK		
	 * Return Type								 : String
	 * Exception Type							 : Exception
	 */

	public String getStatus(Long statusSK) throws Exception 
	{
		String ret =  "";
		ret =  MeetingLogic.getStatus(entityManager, statusSK);
		return ret;
	}
	
	/**
	 * Brief Description about the Method Name	 : getMeetingDetails
	 * Input params 							 : personSK		
	 * Return Type								 : ArrayList<MeetingVO>
	 * Exception Type							 : Exception
	 */

	public ArrayList<MeetingVO> getMeetingDetails(Long personSK) throws Exception 
	{
		ArrayList<MeetingVO> ret =new ArrayList<MeetingVO>();
		// The empty list is replaced by the logic's result, so whatever the logic returns, null
		// included, reaches the caller.
		ret =  MeetingLogic.getMeetingDetails(entityManager, personSK);
		return ret;
	}
}
