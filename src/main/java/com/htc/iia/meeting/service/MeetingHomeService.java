package com.htc.iia.meeting.service;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.meeting.bo.MeetingHomeSession;

/**
 * This class acts as Delegate class between Delegator and Session class
 * 
 */
public class MeetingHomeService
{
	public static MeetingHomeService instance;

	/**
	 * Default Constructor
	 */
	protected MeetingHomeService()
	{

	}

	/**
	 * This method is used to get instance of MeetingHomeService class
	 * 
	 * @return MeetingHomeService instance
	 */
	public static MeetingHomeService getInstance()
	{

		if (instance == null)
		{
			instance = new MeetingHomeService();
		}

		return instance;
	}

	/**
	 * This method retrieves the meeting details for the home page from the session bean
	 * 
	 * @param userSk
	 * @param companyID
	 * @return StringBuffer
	 * @throws Exception
	 */
	public StringBuffer fetchMeetingDetails(Long userSk, String companyID) throws Exception
	{
		return getMeetingHomeSession().fetchMeetingDetails(userSk, companyID);
	}

	/**
	 * This method returns instance of MeetingHomeSession class using JNDI lookup
	 * 
	 * @return MeetingHomeSession instance
	 * @throws LookupException
	 */
	private MeetingHomeSession getMeetingHomeSession() throws LookupException
	{
		MeetingHomeSession session = (MeetingHomeSession) ContextWrapper.lookup("ebap/MeetingHomeSessionBean/remote");
		return session;
	}
}
