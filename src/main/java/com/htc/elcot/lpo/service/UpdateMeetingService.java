/*
 * Saves, updates and fetches meeting update records by forwarding to a remote session bean looked
 * up by name through ContextWrapper, with a lazily created shared instance.
 */
package com.htc.elcot.lpo.service;

import com.htc.elcot.lpo.bo.UpdateMeetingSession;
import com.htc.elcot.lpo.db.UpdateMeeting;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.sql.Timestamp;

public class UpdateMeetingService {

	private static UpdateMeetingService instance = null;

	private UpdateMeetingService() {

	}

	public static UpdateMeetingService getInstance() {
		if (instance == null) {
			instance = new UpdateMeetingService();

		}
		return instance;
	}

	public UpdateMeeting fetchUpdateMeetingByID(Long updatemeetingSK) throws Exception {
		return getUpdateMeetingSession().fetchUpdateMeetingByID(updatemeetingSK);
	}

	/**
	 * Looked up again on every call; no session is held by the service.
	 */
	private UpdateMeetingSession getUpdateMeetingSession()
			throws LookupException {
		UpdateMeetingSession updateMeetingsession = (UpdateMeetingSession) ContextWrapper
				.lookup("ebap/UpdateMeetingSessionBean/remote");
		return updateMeetingsession;
	}

	/**
	 * The timestamp travels with the record to the bean's saveUpdateMeeting, and the record the
	 * bean returns is passed back.
	 */
	public UpdateMeeting saveDescription(Timestamp ts,
			UpdateMeeting updateMeeting) throws LookupException, Exception {
		return getUpdateMeetingSession().saveUpdateMeeting(ts,
				updateMeeting);
	}
	
	/**
	 * Same shape as saveDescription but calls updateUpdateMeeting.
	 */
	public UpdateMeeting updateDescription(Timestamp ts,
			UpdateMeeting updateMeeting) throws LookupException, Exception {
		return getUpdateMeetingSession().updateUpdateMeeting(ts,
				updateMeeting);
	}
}
