package com.htc.elcot.lpo.service;

import com.htc.elcot.lpo.bo.FileMovementSystemSession;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.Document;

/**
 * <p>
 * A FileMovementSystemService class is a Service class for File Movement
 * System.
 * </p>
 *
 */

public class FileMovementSystemService {

	/**
	 * Single instance, created on the first getInstance call.
	 */
	private static FileMovementSystemService instance;

	public static FileMovementSystemService getInstance() {
		if (instance == null) {
			instance = new FileMovementSystemService();
		}
		return instance;
	}

	private FileMovementSystemService() {
	}

	private FileMovementSystemSession getFileMovementSystemSession()
			throws LookupException {
		// Looked up on every call rather than cached.
		return (FileMovementSystemSession) ContextWrapper
				.lookup("ebap/FileMovementSystemSessionBean/remote");

	}

	/**
	 * Service method for updateCloseFile
	 * 
	 * @param coordinationItem
	 * @throws Exception
	 */
	public void updateCloseFile(CoordinationItem coordinationItem)
			throws Exception {
		getFileMovementSystemSession().updateCloseFile(coordinationItem);

	}

	/**
	 * This method is used to get the, details for current, target date etc.
	 * 
	 * @param fileReferenceSK
	 * @param Year
	 * @param value
	 * @return ArrayList (current Details)
	 */

	public ArrayList fetchCurrentDetails(String fileReferenceSK,
			String Year, String value) throws Exception {
		// All three arguments, including the key and the year, are strings. Any conversion happens
		// in the session.
		return getFileMovementSystemSession().fetchCurrentDetails(fileReferenceSK,
				Year, value);
	}

	/**
	 * This method is used to get the current files for the given file reference.
	 * 
	 * @param fileReferenceSK
	 * @param value
	 * @return ArrayList (current files)
	 */

	public ArrayList fetchCurrentFiles(String fileReferenceSK,
			String value) throws Exception {
		return getFileMovementSystemSession().fetchCurrentFiles(
				fileReferenceSK, value);
	}

	/**
	 * This method is used to get the Month, year wise File pendency details.
	 * 
	 * @param String
	 *            orgSK
	 * @param String
	 *            month
	 * @param String
	 *            year
	 * @return DOM Document (File pendency)
	 */
	public Document fetchPendencyDetails(String orgSK, String month,
			String year) throws Exception {
		// Returns a DOM Document, not a list. Month and year are passed as strings.
		return getFileMovementSystemSession().fetchPendencyDetails(orgSK,
				month, year);
	}

	public String fetchOrgsSKByDescription(HashMap<String, Object> params)
			throws Exception {
		// The key names in params are decided by the session. This method only forwards them.
		return getFileMovementSystemSession().fetchOrgsSKByDescription(params);

	}

	/**
	 * To fetch the selected departments surrogate key
	 * 
	 * @return the selected department SK
	 */
	public String getSelectedDepartmentSK(String fileReferenceSK) throws Exception {
		// Calls fetchSelectedDepartmentSK on the session, although this method keeps the get
		// prefix.
		return getFileMovementSystemSession().fetchSelectedDepartmentSK(
				fileReferenceSK);
	}
}
