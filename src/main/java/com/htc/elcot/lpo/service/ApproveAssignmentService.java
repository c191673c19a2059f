package com.htc.elcot.lpo.service;

import com.htc.elcot.lpo.bo.ApproveAssignmentSession;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * <p>
 * A ApproveAssignmentService class is a Service class for Approve Assignment.
 * </p>
 *
 */
public class ApproveAssignmentService {

	/**
	 * Single shared instance, created on the first getInstance call. The class holds no other
	 * state, so each method below looks up the session again.
	 */
	private static ApproveAssignmentService instance;

	private ApproveAssignmentService() {

	}

	/**
	 * This method is used to get ApproveAssignmentService instance
	 *
	 * @return the ApproveAssignmentService
	 */
	public static ApproveAssignmentService getInstance() {
		// Created lazily on first use. Every later call returns the same object.
		if (instance == null) {
			instance = new ApproveAssignmentService();
		}
		return instance;
	}

	/**
	 * This method is used to get ApproveAssignmentSession
	 *
	 * @return the ApproveAssignmentSession
	 */
	private ApproveAssignmentSession getApproveAssignmentSession()
			throws LookupException {
		// The session is looked up by its JNDI name on every call and never cached. A failed
		// lookup reaches the caller of each public method as LookupException.
		return (ApproveAssignmentSession) ContextWrapper
				.lookup("ebap/ApproveAssignmentSessionBean/remote");
	}

	/**
	 * Send to Section
	 *
	 * @param coordinationItem
	 * @param employeeSK
	 * @throws Exception
	 */

	public void sendToSection(CoordinationItem coordinationItem,
			String employeeSK) throws Exception {
		// Forwards both arguments as given. Any failure in the session propagates through the
		// declared Exception.
		getApproveAssignmentSession().sendToSection(coordinationItem,
				employeeSK);
	}

	/**
	 * Method to get the parameter value set for MD Office Project.
	 * 
	 * @return the parameter value
	 */
	public String getMDOfficeProjectParameter() throws Exception {
		return getApproveAssignmentSession().getMDOfficeProjectParameter();
	}

	/**
	 * Method to get reciever name.
	 * 
	 * @param prsSK
	 * @param deptSK
	 * @return
	 * @throws Exception
	 */
	public String getReciverName(String prsSK, String deptSK) throws Exception {
		return getApproveAssignmentSession().getReciverName(prsSK, deptSK);
	}

	/**
	 * Method to get reciever sk.
	 * 
	 * @param prsSK
	 * @param deptSK
	 * @return
	 * @throws Exception
	 */
	public String getReciverSK(String prsSK, String deptSK) throws Exception {
		return getApproveAssignmentSession().getReciverSK(prsSK, deptSK);
	}

	/**
	 * Method to get persnsk who rasied from section detail based on rasied for
	 * persnsk.
	 * 
	 * @param currentSK
	 * @return
	 * @throws Exception
	 */
	public HashMap getRaisedPresonSK(String currentSK) throws Exception {
		// Returns the session's map as a raw HashMap. Its keys and value types are set by the
		// session.
		return getApproveAssignmentSession().getRaisedPresonSK(currentSK);
	}

	/**
	 * Method to get the loggedin person for the last modified section.
	 * 
	 * @param currentSK
	 * @return
	 * @throws Exception
	 */
	public ArrayList getNextNoteAddingPerson(String currentSK) throws Exception {
		// Returns a raw ArrayList whose element type is set by the session.
		return getApproveAssignmentSession().getNextNoteAddingPerson(currentSK);
	}

	/**
	 * This method is used to check property value of backward enabled
	 * parameter.
	 *
	 * @return boolean
	 */
	public boolean isBackWardEnabled() throws Exception {
		return getApproveAssignmentSession().isBackWardEnabled();
	}
}
