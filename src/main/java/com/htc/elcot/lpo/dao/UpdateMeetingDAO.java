/*
 * Declares save, update and fetch-by-ID for UpdateMeeting entities. Save and update take a
 * Timestamp for today from the caller along with the entity.
 */
package com.htc.elcot.lpo.dao;

import com.htc.elcot.lpo.db.UpdateMeeting;

import java.sql.Timestamp;

import javax.persistence.EntityManager;

public interface UpdateMeetingDAO {
	public UpdateMeeting saveMeeting(final EntityManager em , final Timestamp todayDate,
			final UpdateMeeting updatemeeting) throws Exception;
	
	public UpdateMeeting updateMeeting(final EntityManager em , final Timestamp todayDate,
			final UpdateMeeting updatemeeting) throws Exception;
	
	public UpdateMeeting fetchUpdateMeetingByID(final Long updateMeetingID, EntityManager em) throws Exception;


}
