/*
 * Stateless bean that forwards meeting saves, updates and lookups to static meeting logic with the
 * injected entity manager as the last argument. Save and update share one pattern: print a marker,
 * delegate, and on failure mark rollback and rethrow; the fetch has no such handling.
 */
package com.htc.elcot.lpo.bo;

import com.htc.elcot.lpo.bo.logic.UpdateMeetingLogic;
import com.htc.elcot.lpo.db.UpdateMeeting;

import java.sql.Timestamp;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class UpdateMeetingSessionBean implements UpdateMeetingSession {

	/**
	 * Set through name rather than unitName, like the personal register bean.
	 */
	@PersistenceContext(name="postgresDataSource") EntityManager entityManager;
	
	private SessionContext sessionContext;
	@Resource
	private void setSessionContext(SessionContext sctx) {
		this.sessionContext = sctx;
	}
	
	@Override
	public UpdateMeeting saveUpdateMeeting(Timestamp updateSK, UpdateMeeting updateMeeting)throws Exception {
		try {
			System.out.println("inside sessionbean");
			return UpdateMeetingLogic.saveUpdateMeeting(updateSK, updateMeeting, entityManager);
		} catch (Exception exception) {
			System.out.println("exception");
			// Needed because the rethrown checked Exception would not by itself stop the container
			// transaction from committing the partial save.
			sessionContext.setRollbackOnly();
			throw exception;
		}
	}

	@Override
	public UpdateMeeting fetchUpdateMeetingByID(Long  updateSK) throws Exception{
		return UpdateMeetingLogic.fetchUpdateMeetingByID(updateSK, entityManager);
	}
	
	
	@Override
	public UpdateMeeting updateUpdateMeeting(Timestamp updateSK, UpdateMeeting updateMeeting)throws Exception {
		try {
			System.out.println("inside sessionbean");
			return UpdateMeetingLogic.updateUpdateMeeting(updateSK, updateMeeting, entityManager);
		} catch (Exception exception) {
			System.out.println("exception");
			sessionContext.setRollbackOnly();
			throw exception;
		}
	}

	
}
