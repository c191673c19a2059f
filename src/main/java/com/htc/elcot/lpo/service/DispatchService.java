package com.htc.elcot.lpo.service;

import com.htc.elcot.lpo.bo.DispatchSession;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

/**
 * <p>
 * A DispatchService class is a Service class for Dispatch.
 * </p>
 *
 */
public class DispatchService {

	/**
	 * Shared instance, created on the first getInstance call.
	 */
	public static DispatchService instance;

	/**
	 * This method is used to get DispatchService instance
	 * 
	 * @return the DispatchService
	 */
	public static DispatchService getInstance() {
		if (instance == null) {
			instance = new DispatchService();
		}
		return instance;
	}

	private DispatchSession getDispatchSession() throws LookupException {
		// A fresh lookup happens on each call.
		DispatchSession session = (DispatchSession) ContextWrapper
				.lookup("ebap/DispatchSessionBean/remote");
		return session;
	}

	/**
	 * This method is used to get all details for Dispatch
	 * 
	 * @param coordinationItemSK
	 *            (Surrogate Key of Coordination Item)
	 * @return coordinationItem (It is a coordination item object)
	 */
	public CoordinationItem fetchCoordinationItem(Long coordinationItemSK) throws Exception {
		// Returns whatever item the session loads for the given key.
		return getDispatchSession().fetchCoordinationItem(coordinationItemSK);
	}

}
