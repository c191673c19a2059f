package com.htc.elcot.lpo.bo.logic;

import com.htc.elcot.lpo.dao.UpdateMeetingDAO;
import com.htc.elcot.lpo.dao.impl.UpdateMeetingDAOImpl;
import com.htc.elcot.lpo.db.UpdateMeeting;
import com.htc.iia.framework.log.Logger;

import java.sql.Timestamp;

import javax.persistence.EntityManager;

/**
 * 
 * 
 * A class, providing business level services.
 * 
 * 
 */
public class UpdateMeetingLogic {
	private static final Logger log = Logger.getInstance(UpdateMeetingLogic.class);

	/**
	 * Logic Method for fetching the DAO Instance
	 * 
	 * @return UpdateMeetingDAO
	 */
	public static UpdateMeetingDAO getMeetingUpdateDAO() {
		// Every method here goes through this DAO instance and passes its arguments on unchanged.
		return UpdateMeetingDAOImpl.getInstance();
	}

	// method to create details
	/**
	 * Logic saving UpdateMeeting Action Form
	 * 
	 * @param ts
	 * @param updateMeeting
	 * @param entityManager
	 * 
	 * @return
	 * @throws Exception
	 */
	public static UpdateMeeting saveUpdateMeeting(Timestamp ts, UpdateMeeting updateMeeting,EntityManager entityManager) throws Exception {
		System.out.println("*******^^^^^^^^inside logic class ");
		// The DAO takes its arguments in the order entity manager, timestamp, meeting, which
		// differs from this method's order.
		return getMeetingUpdateDAO().saveMeeting(entityManager,ts,updateMeeting);
	}

	/**
	 * Logic modify UpdateMeeting
	 * 
	 * @param ts
	 * @param updateMeeting
	 * @param entityManager
	 * 
	 * @return
	 * @throws Exception
	 */
	public static UpdateMeeting updateUpdateMeeting(Timestamp ts, UpdateMeeting updateMeeting,EntityManager entityManager)
			throws Exception {
		System.out.println("*******^^^^^^^^inside logic class ");
		// Same path as saveUpdateMeeting but calls the DAO's updateMeeting, with the same argument
		// reordering.
		return getMeetingUpdateDAO().updateMeeting(entityManager,ts,updateMeeting);
	}


	/**
	 * Logic fetching UpdateMeeting by its key
	 * 
	 * @param updatemeetingSK
	 * @return
	 * @throws Exception
	 */
	public static UpdateMeeting fetchUpdateMeetingByID(Long updatemeetingSK,EntityManager entityManager) throws Exception {
		// Returns whatever the DAO yields for the key, with no further checks here.
		return getMeetingUpdateDAO().fetchUpdateMeetingByID(updatemeetingSK,entityManager);
	}
}
