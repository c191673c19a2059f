package com.htc.elcot.lpo.service;

import com.htc.elcot.lpo.bo.AssignedCurrentsSession;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

/**
 * <p>
 * A AssignedCurrentsService class is a Service class for Assigned Currents.
 * </p>
 * 
 */
public class AssignedCurrentsService {

	/**
	 * Single shared instance, created on the first getInstance call.
	 */
	private static AssignedCurrentsService instance;

	private AssignedCurrentsService() {

	}

	public static AssignedCurrentsService getInstance() {
		if (instance == null) {
			instance = new AssignedCurrentsService();
		}
		return instance;
	}

	private AssignedCurrentsSession getAssignedCurrentsSession()
			throws LookupException {
		// Every public method repeats this lookup, so no session reference is held between calls.
		return (AssignedCurrentsSession) ContextWrapper
				.lookup("ebap/AssignedCurrentsSessionBean/remote");
	}

	/**
	 * Service method for attachCurrentToFile
	 * 
	 * @param coordinationItem
	 * @param partySK
	 * @throws Exception
	 */
	public void attachCurrentToFile(CoordinationItem coordinationItem,
			String partySK) throws Exception {
		getAssignedCurrentsSession().attachCurrentToFile(coordinationItem,
				partySK);
	}

	/**
	 * method to fetch the file details and return the coordinationItem object
	 * 
	 * @param currentNumberSK
	 * @param currentFileSK
	 * @return coordinationitem
	 */
	public CoordinationItem getFileDetails(Long currentNumberSK,
			Long currentFileSK) throws Exception {
		// Both keys are boxed Longs and are passed on unchanged.
		return getAssignedCurrentsSession().getFileDetails(currentNumberSK,
				currentFileSK);
	}

	/**
	 * This method is used to get the department SK of the person.
	 * 
	 * @param prsSK
	 * @return department SK
	 */
	public Long fetchDeptSK(Long prsSK) throws Exception {
		return getAssignedCurrentsSession().fetchDeptSK(prsSK);
	}

	public void attachCurrentToFileAdmin(CoordinationItem coordinationItem,
			String partySK) throws Exception {
		// Only the coordination item is forwarded to the admin variant of the session call.
		getAssignedCurrentsSession()
				.attachCurrentToFileAdmin(coordinationItem);
	}
}
