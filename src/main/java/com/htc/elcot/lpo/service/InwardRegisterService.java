package com.htc.elcot.lpo.service;

import com.htc.elcot.lpo.bo.InwardRegisterSession;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;

/**
 * <p>
 * A InwardRegisterService class is a Service class for Inward Register module.
 * </p>
 * 
 */
public class InwardRegisterService {

	/**
	 * Shared instance, created lazily by getInstance.
	 */
	public static InwardRegisterService instance;

	public static InwardRegisterService getInstance() {
		if (instance == null) {
			instance = new InwardRegisterService();
		}
		return instance;
	}

	private InwardRegisterSession getInwardRegisterSession()
			throws LookupException {
		// A fresh lookup happens on every call, so no session reference outlives a method.
		InwardRegisterSession session = (InwardRegisterSession) ContextWrapper
				.lookup("ebap/InwardRegisterSessionBean/remote");
		return session;
	}

	/**
	 * Service method for saveCoordinationItem
	 * 
	 * @param coordinationItem
	 * @param employeeSK
	 * @param attsSK
	 * @param userName
	 * @param companySK
	 * @return CoordinationItem
	 * @throws Exception
	 */
	public CoordinationItem saveCoordinationItem(
			CoordinationItem coordinationItem, Long employeeSK,
			String attsSK, String userName, Long companySK)
			throws Exception {
		// The parameter is replaced by the session's result. The item handed back is the saved one
		// returned by the session, not the argument object.
		coordinationItem = getInwardRegisterSession().saveCoordinationItem(
				coordinationItem, employeeSK, attsSK, userName,
				companySK);
		return coordinationItem;
	}

	/**
	 * Service method for deleteInwardDetails
	 * 
	 * @param coordinationItemSK
	 * @throws Exception
	 */
	public void deleteInwardDetails(Long coordinationItemSK) throws Exception {
		// Deletes by a Long key, whereas deleteAttachedFiles below takes its note key as a String.
		getInwardRegisterSession().deleteInwardDetails(coordinationItemSK);
	}

	/**
	 * Method to fetch CoordinationItem details using primary key
	 * 
	 * @param coordinationItemSK
	 * @return coordinationItem
	 * @throws Exception
	 */
	public CoordinationItem fetchCoordinationItem(Long coordinationItemSK)
			throws Exception {
		return getInwardRegisterSession().fetchCoordinationItem(
				coordinationItemSK);
	}

	/**
	 * This method is used to get all details of files attached
	 * 
	 * @param coordinationItemSK
	 * @param notesEntity
	 * @return fileList
	 */
	public ArrayList getAttachedFilesDetails(String coordinationItemSK, String notesEntity)
			throws Exception {
		// The get-named methods in this class call fetch-named session methods. Keep both names in
		// mind when tracing calls.
		return getInwardRegisterSession().fetchAttachedFilesDetails(coordinationItemSK,
				notesEntity);
	}

	/**
	 * This method is used to retrive the active folder path
	 * 
	 * @return String (folder path)
	 */
	public String getCurrentFolderPath(String notesEntity)
			throws Exception {
		// notesEntity selects which folder path the session returns.
		return getInwardRegisterSession().fetchCurrentFolderPath(
				notesEntity);
	}

	/**
	 * This method is used to fetch the file name details by using a note SK.
	 * 
	 * @param String
	 *            notesSK
	 * @return ArrayList(fileList)
	 */
	public ArrayList getFileName(String notesSK) throws Exception {
		return getInwardRegisterSession().fetchFileName(notesSK);
	}

	/**
	 * This method is used to get whether the employee is administrator or not.
	 * 
	 * @param code
	 *            (Code of the employee)
	 * @param roles
	 *            (Roles of an employee)
	 * @return isAdmin (Boolean value)
	 */

	public Boolean isAdministrator(String code, ArrayList<Role> roles)
			throws Exception {
		// Same code-and-roles overload as in CloseFileService, but answered by this session.
		Boolean isAdmin = getInwardRegisterSession().isAdministrator(code,
				roles);
		return isAdmin;
	}

	/**
	 * This method is used to delete the attached files
	 * 
	 * @param notesSK
	 */
	public void deleteAttachedFiles(String notesSK) throws Exception {
		// The note key is a String and is forwarded unchanged.
		getInwardRegisterSession().deleteAttachedFiles(notesSK);
	}

	/**
	 * This method is used to get all details of Latest files added
	 * 
	 * @param coordinationItemSK
	 * @param notesEntity
	 * @return fileList
	 */
	public ArrayList getLatestFilesDetails(String coordinationItemSK, String notesEntity)
			throws Exception {
		// Takes the same arguments as getAttachedFilesDetails but calls the session's latest-files
		// query.
		return getInwardRegisterSession().fetchLatestFilesDetails(coordinationItemSK,
				notesEntity);
	}

}
