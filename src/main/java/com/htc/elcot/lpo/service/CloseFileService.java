package com.htc.elcot.lpo.service;

import com.htc.elcot.lpo.bo.CloseFileSession;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * <p>
 * A CloseFileService class is a service class for close file details.
 * </p>
 *
 */
public class CloseFileService {

	/**
	 * Shared instance, made on the first getInstance call.
	 */
	public static CloseFileService instance;

	public static CloseFileService getInstance() {
		if (instance == null) {
			instance = new CloseFileService();
		}
		return instance;
	}

	private CloseFileSession getCloseFileSession() throws LookupException {
		// Looked up again for every call, so nothing is cached between the update methods.
		CloseFileSession session = (CloseFileSession) ContextWrapper
				.lookup("ebap/CloseFileSessionBean/remote");
		return session;
	}

	/**
	 * This method used to save the close file details
	 *
	 * @param coordinationItemList
	 */
	public void upDateCloseFile(ArrayList<CoordinationItem> coordinationItemList)
			throws Exception {
		// The whole list is forwarded in one session call. The same applies to each upDate method
		// below.
		getCloseFileSession().upDateCloseFile(coordinationItemList);
	}

	/**
	 * This method used to save the Send Record Room details
	 *
	 * @param coordinationItemList
	 */
	public void upDateSendRecordRoom(
			ArrayList<CoordinationItem> coordinationItemList) throws Exception {
		getCloseFileSession().upDateSendRecordRoom(coordinationItemList);
	}

	/**
	 * This method used to save the Retrieve details
	 *
	 * @param coordinationItemList
	 */
	public void upDateRetrieve(ArrayList<CoordinationItem> coordinationItemList)
			throws Exception {
		getCloseFileSession().upDateRetrieve(coordinationItemList);
	}

	/**
	 * This method used to save the Dispose details
	 *
	 * @param coordinationItemList
	 */
	public void upDateDispose(ArrayList<CoordinationItem> coordinationItemList)
			throws Exception {
		getCloseFileSession().upDateDispose(coordinationItemList);
	}

	/**
	 * This method used to save the Ready To Close details
	 *
	 * @param coordinationItemList
	 */
	public void upDateReadyToCloseFile(
			ArrayList<CoordinationItem> coordinationItemList) throws Exception {
		getCloseFileSession().upDateReadyToCloseFile(coordinationItemList);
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
		// This overload takes the employee code and returns a single Boolean. The overload below
		// takes only the roles and returns a map.
		Boolean isAdmin = getCloseFileSession().isAdministrator(code, roles);
		return isAdmin;
	}

	/**
	 * This method is used to get the administrator details of the person.
	 * 
	 * @param roles
	 *            (Roles of an employee)
	 * @return HashMap values
	 */

	public HashMap<Boolean, String> isAdministrator(ArrayList<Role> roles)
			throws Exception {
		// The Boolean-to-String map shape is defined by the session. This method only forwards the
		// roles.
		return getCloseFileSession().isAdministrator(roles);
	}

}
