/*
 * Remote contract for meeting schedules: saves and fetches headers, saves student details for a
 * tab against a header, and deletes a meeting by key.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.db.ScheduleDetails;
import com.htc.iia.academic.db.ScheduleHeader;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface ScheduleMeetingSession {

  ScheduleHeader saveMeeting(ScheduleHeader scheduleHeader) throws Exception;

  void saveStudents(ArrayList<ScheduleDetails> studentDetailsList, String selectedTab, ScheduleHeader scheduleSelected);

  ScheduleHeader getScheduleHeader(Long scheduleSK) throws Exception;

  void deleteMeeting(Long scheduleIdSK);

}
