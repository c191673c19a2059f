package com.htc.elcot.lpo.service;

import com.htc.elcot.lpo.bo.FileMovementSession;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.components.vo.CoordinationItemVO;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * <p>
 * A FileMovementService class is a Service class for File Movement.
 * </p>
 *
 */
public class FileMovementService {

	/**
	 * Single instance. The private constructor leaves getInstance as the only way to obtain it.
	 */
	private static FileMovementService instance;

	/**
	 * Private constructor.
	 */
	private FileMovementService() {

	}

	/**
	 * This method is used to get FileMovementSession.
	 *
	 * @return FileMovementSession (FileMovementSession instance)
	 * @throws LookupException
	 */
	private FileMovementSession getFileMovementSession() throws LookupException {
		// The session is looked up on every call and never cached, so each public method pays for
		// one lookup.
		return (FileMovementSession) ContextWrapper
				.lookup("ebap/FileMovementSessionBean/remote");
	}

	/**
	 * This method is used to save ready to close.
	 *
	 * @param coordinationItem
	 *            (Instance of CoordinationItem)
	 * @return coordinationItem (Instance of CoordinationItem)
	 * @throws Exception
	 */
	public CoordinationItem readyToClose(CoordinationItem coordinationItem)
			throws Exception {
		// Returns the session's item. Callers should keep the returned object rather than the
		// argument.
		return getFileMovementSession().readyToClose(coordinationItem);
	}

	/**
	 * This method is used to get FileMovementService instance.
	 *
	 * @return FileMovementService (FileMovementService instance)
	 */

	public static FileMovementService getInstance() {
		// Created on first use. Every later call returns the same object.
		if (instance == null) {
			instance = new FileMovementService();
		}
		return instance;
	}

	/**
	 * This method is used to save File details.
	 *
	 * @param coordinationItem
	 *            (Instance of CoordinationItem)
	 * @param orgSK
	 *            (Surrogate Key of the organization)
	 * @return coordinationItem (Instance of CoordinationItem)
	 */

	public CoordinationItem saveFile(CoordinationItem coordinationItem,
			String orgSK) throws Exception {
		// orgSK arrives as a String, while saveNote and saveThread take companySK as a Long. Both
		// are passed through without conversion.
		return getFileMovementSession().saveFile(coordinationItem, orgSK);
	}

	/**
	 * This method is used to get whether the employee is administrator or not.
	 * 
	 * @param roles
	 *            (Roles of an employee)
	 * @return HashMap values
	 */

	public HashMap<Boolean, String> isAdministrator(ArrayList<Role> roles)
			throws Exception {
		// Same roles-only check as in CloseFileService, but answered by this session.
		return getFileMovementSession().isAdministrator(roles);
	}

	/**
	 * This method is used to get whether the employee is file creator or not.
	 * 
	 * @param roles
	 *            (Roles of an employee)
	 * @return Boolean value
	 */
	public Boolean isFileCreator(ArrayList<Role> roles) throws Exception {
		return getFileMovementSession().isFileCreator(roles);
	}

	/**
	 * This method is used to save coordinationItem and CoordinationItemCirculation.
	 *
	 * @param coordinationItem
	 *            (Instance of CoordinationItem)
	 * @param partySK
	 *            (Surrogate Key of loggedIn Person)
	 * @param userName
	 *            (Name of the loggedIn user)
	 * @param companySK
	 *            (Surrogate Key of the company)
	 * @return (Instance of CoordinationItem)
	 */
	public CoordinationItem saveNote(CoordinationItem coordinationItem,
			String partySK, String userName, Long companySK)
			throws Exception {
		// saveNote and saveThread take identical arguments and differ only in the session method
		// they call.
		return getFileMovementSession().saveNote(coordinationItem, partySK,
				userName, companySK);
	}

	/**
	 * This method is used to save coordinationItem and CoordinationItemCirculation.
	 *
	 * @param coordinationItem
	 *            (Instance of CoordinationItem)
	 * @param partySK
	 *            (Surrogate Key of loggedIn Person)
	 * @param userName
	 *            (Name of the loggedIn user)
	 * @param companySK
	 *            (Surrogate Key of the company)
	 * @return (Instance of CoordinationItem)
	 */
	public CoordinationItem saveThread(CoordinationItem coordinationItem,
			String partySK, String userName, Long companySK)
			throws Exception {
		return getFileMovementSession().saveThread(coordinationItem, partySK,
				userName, companySK);
	}

	/**
	 * This method is used to get the count of Notes, Files etc to display in
	 * Dashboard screen
	 * 
	 * @param params
	 *            (Dashboard query parameters)
	 * @return (HashMap of Dashboard Values)
	 */

	public HashMap<String, Integer> fetchDashboardCount(
			HashMap<String, String> params) throws Exception {
		// The keys of both the query map and the count map are defined by the session. Nothing is
		// added or checked here.
		return getFileMovementSession().fetchDashboardCount(params);
	}

	/**
	 * This method is used to get the draft Thread
	 * 
	 * @param currentSK
	 *            (Selected Current Surrogate Key)
	 * @return (ArrayList of Draft Thread)
	 * @throws Exception
	 */

	public ArrayList fetchDraftThread(Long currentSK) throws Exception {
		// Raw ArrayList. The element type of this and the next two fetch methods is set by the
		// session.
		return getFileMovementSession().fetchDraftThread(currentSK);
	}

	/**
	 * This method is used to get the draft Note
	 * 
	 * @param currentSK
	 *            (Selected Current Surrogate Key)
	 * @return (ArrayList of Draft Note)
	 * @throws Exception
	 */

	public ArrayList fetchDraftNote(Long currentSK) throws Exception {
		return getFileMovementSession().fetchDraftNote(currentSK);
	}

	/**
	 * This method is used to get the current added by the employee
	 * 
	 * @param currentSK
	 *            (Selected Current Surrogate Key)
	 * @return (ArrayList of Currents)
	 * @throws Exception
	 */

	public ArrayList fetchCurrent(Long currentSK) throws Exception {
		return getFileMovementSession().fetchCurrent(currentSK);
	}

	/**
	 * This method is used to get the Receiving Note Details
	 * 
	 * @param currentSK
	 *            (Surrogate Key of the current)
	 * @return coordinationItem
	 */

	public CoordinationItem getNoteFromCurrent(Long currentSK)
			throws Exception {
		return getFileMovementSession()
				.getNoteFromCurrent(currentSK);
	}

	/**
	 * This method is used to get the CoordinationItem Details
	 * 
	 * @param ciSK
	 *            (Surrogate Key of CoordinationItem)
	 * @return coordinationItem
	 */

	public CoordinationItem getCoordinationItem(Long ciSK)
			throws Exception {
		return getFileMovementSession().getCoordinationItem(ciSK);
	}

	/**
	 * This method is used to get the CoordinationItem Details by noteSK
	 * 
	 * @param noteSK
	 *            (Receiving Note Surrogate Key)
	 * @return CoordinationItem
	 */

	public CoordinationItem fetchThreadByNextAssignedPerson(Long noteSK)
			throws Exception {
		return getFileMovementSession()
				.fetchThreadByNextAssignedPerson(noteSK);
	}

	/**
	 * This method is used to get the targetDate
	 * 
	 * @param String
	 *            dateCreated, String priorityDays
	 * @return String targetDate
	 */

	public String getTargetDate(String dateCreated, String priorityDays)
			throws Exception {
		// The creation date and priority days both arrive as strings. Parsing and the date format
		// belong to the session, and the result is also a string.
		return getFileMovementSession()
				.getTargetDate(dateCreated, priorityDays);
	}

	/**
	 * This method is used to do call Book Functionality
	 * 
	 * @param coordinationItemVO
	 *            (value object for coordinationItem)
	 * @throws Exception
	 */

	public void moveToCallBook(CoordinationItemVO coordinationItemVO)
			throws LookupException, Exception {
		// The call book methods take the value object, not the CoordinationItem entity used
		// elsewhere in this class.
		getFileMovementSession().moveToCallBook(coordinationItemVO);
	}

	/**
	 * This method is used to do recall File from call book functionality
	 * 
	 * @param coordinationItemVO
	 *            (value object for coordinationItem)
	 * @throws Exception
	 */

	public void recallFromCallBook(CoordinationItemVO coordinationItemVO)
			throws Exception {
		getFileMovementSession().recallFromCallBook(coordinationItemVO);
	}

	/**
	 * This method is used to fetch the current SK for a file reference
	 * 
	 * @param fileReferenceSK
	 *            (Surrogate Key of the file reference)
	 * @return current SK
	 * @throws Exception
	 */

	public Long fetchCurrentSK(Long fileReferenceSK) throws Exception {
		// Maps a file reference key to a current key, passing the key unchanged.
		return getFileMovementSession().fetchCurrentSK(fileReferenceSK);
	}

	/**
	 * This method is used to display the org type.
	 * 
	 * @param orgsSK
	 * @return returnOrgType
	 */
	public String fetchOrganizationType(Long orgsSK) throws Exception {
		return getFileMovementSession().fetchOrganizationType(orgsSK);
	}

	/**
	 * This method is used to display the Concerned Approver name.
	 * 
	 * @param HashMap
	 *            queryParams
	 * @return
	 */
	public String getReportingPersonNameDesignation(HashMap queryParams)
			throws Exception {
		// The raw map is forwarded as is. Its keys must match what the session reads.
		return getFileMovementSession().getReportingPersonNameDesignation(
				queryParams);
	}
}
