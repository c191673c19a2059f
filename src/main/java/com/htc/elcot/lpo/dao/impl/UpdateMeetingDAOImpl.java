/*
 * Saves and edits UpdateMeeting rows using the EntityManager the caller passes on each call, so
 * the one shared DAO holds no persistence state. saveMeeting treats a null userNameSK as a new
 * row: it draws a number from the FetchUpdateMeetingSequence query, stamps the given time, then
 * persists and flushes. Otherwise it merges the argument. updateMeeting loads the stored row by
 * its key and copies only the description into it.
 */
package com.htc.elcot.lpo.dao.impl;

import com.htc.elcot.lpo.dao.UpdateMeetingDAO;
import com.htc.elcot.lpo.db.UpdateMeeting;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class UpdateMeetingDAOImpl implements UpdateMeetingDAO{
	
	private static final Logger log = Logger
	.getInstance(UpdateMeetingDAOImpl.class);
	private static UpdateMeetingDAOImpl updateMeetingDAOImpl = null;
	
	private UpdateMeetingDAOImpl() {
		
	}

	/**
	 * Creates the instance on the first call and returns that same instance on every later call.
	 */
	public static UpdateMeetingDAO getInstance() {
		if (updateMeetingDAOImpl == null) {
			updateMeetingDAOImpl = new UpdateMeetingDAOImpl();
		}

		return updateMeetingDAOImpl;
	}

	@Override
	public UpdateMeeting saveMeeting(EntityManager entityManager,Timestamp ts,UpdateMeeting updateMeeting) throws Exception {
		HashMap queryParameters = new HashMap();

		ArrayList fetchSeq;
		System.out.println("**********inside daoimpl");
		if(updateMeeting.getUserNameSK()==null){
		// The query runs with an empty parameter map; the first column of its first row, read as a
		// String, becomes userNameSK.
		ArrayList fetchUp = QueryManager.executeQuery(
				"FetchUpdateMeetingSequence", queryParameters);
		// If the query returns no rows, or its value fails the Utilities.isNull check, nothing is
		// persisted and the argument comes back unchanged.
		if (fetchUp != null && fetchUp.size() > 0) {
			fetchSeq = ((ArrayList) fetchUp.get(0));
			if (!Utilities.isNull((String) fetchSeq.get(0))) {
				updateMeeting.setUserNameSK(Utilities
						.convertToLong((String) fetchSeq.get(0)));
				updateMeeting.setCurrentDate(ts);
				entityManager.persist(updateMeeting);
				entityManager.flush();
			}
		}
		}
		else{
			// The edited argument is merged and the managed copy is returned.
			updateMeeting=entityManager.merge(updateMeeting);
			// On this branch ts is not applied, so currentDate keeps whatever the caller set; the
			// flush writes the merge immediately.
			entityManager.flush();
		}

		return updateMeeting;
	}

	@Override
	public UpdateMeeting fetchUpdateMeetingByID(Long updatemeetingSK,
			EntityManager entityManager) throws Exception {
		
		UpdateMeeting updateMeeting = entityManager.find(UpdateMeeting.class, updatemeetingSK); 
		return updateMeeting;
	}

	@Override
	public UpdateMeeting updateMeeting(EntityManager entityManager,Timestamp ts,UpdateMeeting updateMeeting)
			throws Exception {
		System.out.println("**********inside update daoimpl");
		UpdateMeeting temp=new UpdateMeeting();
		// A null key skips the update, and the argument is returned untouched.
		if (updateMeeting.getUsernameReferenceSK() != null) {
			updateMeeting.setCurrentDate(ts);
			 // If no row has this key, find returns null and the next line throws
			 // NullPointerException.
			 temp = entityManager.find(UpdateMeeting.class,
					updateMeeting.getUsernameReferenceSK());
			 temp.setDescription(updateMeeting.getDescription());
			// Only the description reaches the stored row; ts was set on the argument, which is
			// what the method returns, not on the managed copy.
			entityManager.merge(temp);
			entityManager.flush();
		}
		return updateMeeting;
	}	
		
}
