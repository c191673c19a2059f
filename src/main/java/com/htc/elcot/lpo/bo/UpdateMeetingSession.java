/*
 * Remote contract for meeting updates: saving or updating one keyed by a timestamp, and fetching
 * one by a numeric key.
 */
package com.htc.elcot.lpo.bo;

import com.htc.elcot.lpo.db.UpdateMeeting;

import java.sql.Timestamp;

import javax.ejb.Remote;

@Remote
public interface UpdateMeetingSession {
	
	  UpdateMeeting saveUpdateMeeting(Timestamp updateSK, UpdateMeeting updateMeeting) throws Exception;
	  UpdateMeeting updateUpdateMeeting(Timestamp updateSK, UpdateMeeting updateMeeting) throws Exception;
 
	  UpdateMeeting fetchUpdateMeetingByID(Long updateSK) throws Exception;

}
