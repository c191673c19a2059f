/*
 * Stateless bean that forwards meeting scheduling calls to static ScheduleMeetingLogic methods
 * with the container-injected entity manager. Saving and fetching a header return whatever the
 * logic gives back. Saving students and deleting a meeting return nothing and declare no checked
 * exceptions, so only unchecked failures from the logic reach the caller.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.bo.logic.ScheduleMeetingLogic;
import com.htc.iia.academic.db.ScheduleDetails;
import com.htc.iia.academic.db.ScheduleHeader;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class ScheduleMeetingSessionBean implements ScheduleMeetingSession {

	private static final long serialVersionUID = 8780536496574670217L;
	private static Logger log = Logger.getInstance(ScheduleMeetingSessionBean.class);
	/**
	 * The entity manager.
	 */
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	/**
	 * @param scheduleHeader
	 * @throws Exception
	 * @return the meeting header details
	 *
	 */
	@Override
	public ScheduleHeader saveMeeting(ScheduleHeader scheduleHeader) throws Exception {
		ScheduleHeader meetingHeader = null;
		// The header returned is the one the logic layer produces after saving, which may differ
		// from the instance passed in.
		meetingHeader = ScheduleMeetingLogic.saveMeeting(entityManager, scheduleHeader);
		return meetingHeader;
	}

	@Override
	public void saveStudents(ArrayList<ScheduleDetails> studentDetailsList, String selectedTab, ScheduleHeader scheduleHeader) {
		// The student list, the selected tab and the owning header go to the logic layer together
		// in one call.
		ScheduleMeetingLogic.saveStudents(entityManager, studentDetailsList, selectedTab, scheduleHeader);

	}

	/**
	 * @param scheduleSK
	 * @throws Exception
	 * @return the meeting header details
	 *
	 */
	@Override
	public ScheduleHeader getScheduleHeader(Long scheduleSK) throws Exception {
		ScheduleHeader meetingHeader = null;
		// Whatever the logic returns for this key is passed back as is, so a null result reaches
		// the caller as null.
		meetingHeader = ScheduleMeetingLogic.getScheduleHeader(entityManager, scheduleSK);
		return meetingHeader;
	}

	@Override
	public void deleteMeeting(Long scheduleIdSK) {
		// Only the schedule key is passed, so the logic layer decides what is removed along with
		// the meeting.
		ScheduleMeetingLogic.deleteMeeting(entityManager, scheduleIdSK);

	}

}
