package com.htc.iia.meeting.bo.logic;

import com.htc.iia.framework.log.Logger;

/**
 * This is the Entry point for all requests from the Meeting Home Screen.
 *
 */
public class MeetingHomeLogic {

	private static final Logger log = Logger
			.getInstance(MeetingHomeLogic.class);
	
	/**
	 * Instantiates the MeetingHomeBuilder. Calls generateMeetingDetailXml()
	 * @param userSk
	 * @param companyID
	 * @return
	 * @throws Exception
	 */
	public static StringBuffer fetchMeetingDetails(Long userSk,String companyID) throws Exception {
		
		// The builder has no fields, so a new instance per call carries nothing between requests.
		MeetingHomeBuilder builder = new MeetingHomeBuilder();
		return builder.generateMeetingDetailXml(userSk,companyID);
	}

}
