/*
 * Hands meeting scheduling work to a remote session: saving a meeting header, sending student
 * detail rows along with a header and a tab name, reading a header by key, and deleting a meeting
 * by key. Callers get the shared instance from getInstance. Each method obtains the session from
 * getScheduleMeetingSession and returns whatever the session returns. No meeting data is held in
 * this class between calls.
 */
package com.htc.iia.academic.service;

import com.htc.iia.academic.bo.ScheduleMeetingSession;
import com.htc.iia.academic.db.ScheduleDetails;
import com.htc.iia.academic.db.ScheduleHeader;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;

	public class ScheduleMeetingService {

		private static ScheduleMeetingService instance;
		private String JNDI_SCHEDULE_MEETING_SESSION_BEAN = "ebap/ScheduleMeetingSessionBean/remote";

		private ScheduleMeetingService() {
		}

		/**
		 * Creates the instance under the class lock while the field is null; every later call
		 * returns that object.
		 */
		public static ScheduleMeetingService getInstance() {
			if (instance == null) {
				synchronized (ScheduleMeetingService.class) {
					instance = new ScheduleMeetingService();
				}
			}
			return instance;
		}
		
		/**
		 * Writes a line to standard output, then looks the session up anew; a lookup failure is
		 * thrown to the caller.
		 */
		public ScheduleMeetingSession getScheduleMeetingSession()
				throws Exception {
				System.out.println( "ebap/CandidateSelectionSessionBean/remote");
				ScheduleMeetingSession scheduleMeetingSession = (ScheduleMeetingSession)ContextWrapper.lookup( "ebap/ScheduleMeetingSessionBean/remote");
				return scheduleMeetingSession;
		}
		
		/**
		 * Returns the header the session gives back after saving, not the object that was passed
		 * in.
		 */
		public ScheduleHeader saveMeeting(ScheduleHeader header)throws Exception
		{
			ScheduleMeetingSession scheduleMeetingSession = this.getScheduleMeetingSession();
			ScheduleHeader scheduleHeader = scheduleMeetingSession.saveMeeting(header);
			return scheduleHeader;
			
		}
		
		/**
		 * The rows, the tab name and the header all go to the session in one call, and nothing
		 * comes back.
		 */
		public void saveStudents(ArrayList<ScheduleDetails> studentDetails, String selectedTab, ScheduleHeader scheduleHeader) throws Exception
		{
			ScheduleMeetingSession candidateSelectionSession = this.getScheduleMeetingSession();
			candidateSelectionSession.saveStudents(studentDetails,selectedTab,scheduleHeader);
		}
		
		public ScheduleHeader getScheduleHeader(Long scheduleHeaderSK) throws Exception
		{
			ScheduleMeetingSession candidateSelectionSession = this.getScheduleMeetingSession();
			ScheduleHeader scheduleHeader = candidateSelectionSession.getScheduleHeader(scheduleHeaderSK);
			return scheduleHeader;
		}
		
		/**
		 * Deletes by the header key; the session decides what else goes with the meeting.
		 */
		public void deleteMeeting(Long schduleHeader) throws Exception
		{
			ScheduleMeetingSession candidateSelectionSession = this.getScheduleMeetingSession();
			candidateSelectionSession.deleteMeeting(schduleHeader);
		}
}
