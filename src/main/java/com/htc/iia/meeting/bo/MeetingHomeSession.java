/*
 * Remote EJB contract returning meeting details for a key and company.
 */
package com.htc.iia.meeting.bo;

import javax.ejb.Remote;

/**
 * Meeting Home Session Bean
 */
@Remote
public interface MeetingHomeSession {
	
	public StringBuffer fetchMeetingDetails(Long sk,String companyId)throws Exception;

}
