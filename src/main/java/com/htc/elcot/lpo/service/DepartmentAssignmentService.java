package com.htc.elcot.lpo.service;

import com.htc.elcot.lpo.bo.DepartmentAssignmentSession;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

/**
 * <p>
 * A DepartmentAssignmentService class is a Service class for Department
 * Assignment module.
 * </p>
 * 
 */
public class DepartmentAssignmentService {

	/**
	 * Shared instance, created lazily by getInstance.
	 */
	public static DepartmentAssignmentService instance;

	public static DepartmentAssignmentService getInstance() {
		if (instance == null) {
			instance = new DepartmentAssignmentService();
		}
		return instance;
	}

	private DepartmentAssignmentSession getDepartmentAssignmentSession()
			throws LookupException {
		// Looked up on every call rather than held in a field.
		DepartmentAssignmentSession session = (DepartmentAssignmentSession) ContextWrapper
				.lookup("ebap/DepartmentAssignmentSessionBean/remote");
		return session;
	}

	/**
	 * Service method for assignDepartment
	 * 
	 * @param coordinationItem
	 * @param personSK
	 * @throws Exception
	 */
	public void assignDepartment(CoordinationItem coordinationItem,
			String personSK) throws Exception {
		// The person key is passed as a String, unchanged.
		getDepartmentAssignmentSession().assignDepartment(coordinationItem,
			personSK);
	}
}
