package com.htc.iia.meeting.bo;

import com.htc.iia.meeting.bo.logic.MeetingHomeLogic;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Meeting Home Session Bean Implementation class
 * Brief description about Meeting Home Session bean
 * 
 *
 */
@Stateless
public class MeetingHomeSessionBean implements MeetingHomeSession{
	
	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;
	
	/**
	 * @param personSK
	 * @param companyId
	 * @return StringBuffer xml
	 * @throws Exception
	 * To fetch all details for MeetingHome
	 */
	public StringBuffer fetchMeetingDetails(Long personSK,String companyId
                                  )throws Exception{
		// Passes straight to the static logic; the sk in the interface is the person key here.
		return MeetingHomeLogic.fetchMeetingDetails(personSK,companyId);
	}
}
