/*
 * Saves and fetches a ScheduleHeader meeting, attaches a list of ScheduleDetails to a header under
 * a user id, and deletes a meeting by a Long id.
 */
package com.htc.iia.academic.dao;

import com.htc.iia.academic.db.ScheduleDetails;
import com.htc.iia.academic.db.ScheduleHeader;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface ScheduleMeetingDAO {
	public ScheduleHeader saveMeeting(EntityManager entityManager, ScheduleHeader uiScheduleHeader) throws Exception;
	/**
	 * Takes the header itself rather than its id; unlike saveMeeting, it declares no checked
	 * exception.
	 */
	public void saveStudents(EntityManager entityManager, ArrayList<ScheduleDetails> arrRegistrationVO, String userId, ScheduleHeader scheduleHeader);
	public ScheduleHeader getScheduleHeader(EntityManager entityManager, Long meetingId) throws Exception;
	public void deleteMeeting(EntityManager entityManager, Long arrMeetingID);
}
