package com.htc.elcot.lpo.service;

import com.htc.elcot.lpo.bo.AssignedSectionSession;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.framework.persistence.sql.QueryManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * <p>
 * A AssignedSectionService class is a Service class for Section Assignment
 * module.
 * </p>
 *
 */
public class AssignedSectionService {

	/**
	 * Created lazily by getInstance, which then keeps returning the same object.
	 */
	public static AssignedSectionService instance;

	public static AssignedSectionService getInstance() {
		if (instance == null) {
			instance = new AssignedSectionService();
		}
		return instance;
	}

	private AssignedSectionSession getAssignedSectionSession()
			throws LookupException {
		// Looked up again on every call, so no session reference is kept.
		return (AssignedSectionSession) ContextWrapper
				.lookup("ebap/AssignedSectionSessionBean/remote");
	}

	/**
	 * method to assin File to Section through the session bean.
	 * 
	 * @param coordinationItem
	 * @param employeeSK
	 * @throws Exception
	 */
	public void assignToSection(CoordinationItem coordinationItem,
			String employeeSK) throws Exception {
		// The session method called here is sendAssignToSection, not assignToSection.
		getAssignedSectionSession().sendAssignToSection(coordinationItem,
				employeeSK);
	}

	/**
	 * method used to fetch the employees under the Section
	 * 
	 * @return list of employee
	 */
	public ArrayList fetchEmployees(Long loggedinPrsSK, Long sectionSK)
			throws Exception {
		// Unlike the other methods, this one runs the named query directly through QueryManager
		// instead of the session bean. The two map keys must match the parameter names the query
		// "FetchEmployeesBasedOnSection" expects, or the values will not bind.
		HashMap params = new HashMap();
		params.put("sectionSK", sectionSK);
		params.put("loggedinPrsSK", loggedinPrsSK);
		return QueryManager.executeQuery("FetchEmployeesBasedOnSection",
				params);

	}
}
