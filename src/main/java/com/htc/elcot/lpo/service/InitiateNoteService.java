package com.htc.elcot.lpo.service;

import com.htc.elcot.lpo.bo.InitiateNoteSession;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;

/**
 * <p>
 * A InitiateNoteService class is a Service class for InitiateNote module.
 * </p>
 * 
 */
public class InitiateNoteService {

	/**
	 * Single instance. The private constructor leaves getInstance as the only way to obtain it.
	 */
	private static InitiateNoteService instance;

	private InitiateNoteService() {

	}

	public static InitiateNoteService getInstance() {
		if (instance == null) {
			instance = new InitiateNoteService();
		}
		return instance;
	}

	private InitiateNoteSession getInitiateNoteSession()
			throws LookupException {
		// Looked up again for every call.
		return (InitiateNoteSession) ContextWrapper
				.lookup("ebap/InitiateNoteSessionBean/remote");
	}

	/**
	 * Service method for saveInitiatNote
	 * 
	 * @param coordinationItems
	 * @param userName
	 * @param companySK
	 * @return ArrayList<CoordinationItem>
	 * @throws Exception
	 */
	public ArrayList<CoordinationItem> saveInitiateNote(
			ArrayList<CoordinationItem> coordinationItems, String userName, Long companySK)
			throws Exception {
		// The whole list is saved in one session call. Callers should use the returned list.
		return getInitiateNoteSession().saveInitiateNote(coordinationItems, userName,
				companySK);
	}

	/**
	 * Service method for searchInitiatNotes
	 * 
	 * @param coordinationItem
	 * @return ArrayList<CoordinationItem>
	 * @throws Exception
	 */
	public ArrayList<CoordinationItem> searchInitiateNote(
			CoordinationItem coordinationItem) throws Exception {
		// The item is used as search criteria and returns a list of matches.
		return getInitiateNoteSession().searchInitiateNote(coordinationItem);
	}

	/**
	 * This method is used to fetch the Reporting MD Name which is set in the
	 * Parameter
	 * 
	 * @param orgSK
	 * @param mdDept
	 * @return reporting person name
	 */
	public String getReportingPersonName(String orgSK,
			String mdDept) throws Exception {

		// Both keys are strings and are passed on unchanged.
		return getInitiateNoteSession().getReportingPersonName(orgSK,
				mdDept);

	}

	/**
	 * This method is used to check Whether Employee has requested leave or not
	 * 
	 * @param personSK
	 * @param deptSK
	 * @return
	 * @throws Exception
	 */
	public Integer isEmployeeOnLeave(Long personSK, Long deptSK)
			throws Exception {
		// Returns an Integer rather than a Boolean, despite the "is" prefix. Its values are set by
		// the session.
		return getInitiateNoteSession().isEmployeeOnLeave(personSK,
				deptSK);
	}

}
