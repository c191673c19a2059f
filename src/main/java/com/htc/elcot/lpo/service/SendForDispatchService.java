/*
 * Passes dispatch decisions for a coordination item to a remote session bean looked up by name
 * through ContextWrapper. The three save methods take the same item and employee key and differ
 * only in the bean method they call; none returns a value, so failure is reported only through
 * exceptions.
 */
package com.htc.elcot.lpo.service;

import com.htc.elcot.lpo.bo.SendForDispatchSession;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

public class SendForDispatchService {

	public static SendForDispatchService instance = null;

	private SendForDispatchService() {

	}

	public static SendForDispatchService getInstance() {
		if (instance == null) {
			instance = new SendForDispatchService();
		}
		return instance;
	}

	/**
	 * Looks the bean up again on every save; nothing is cached in this class.
	 */
	private SendForDispatchSession getSendForDispatchSession()
			throws LookupException {
		SendForDispatchSession session = (SendForDispatchSession) ContextWrapper
				.lookup("ebap/SendForDispatchSessionBean/remote");
		return session;
	}

	public void saveCoordinationItem(CoordinationItem coordinationItem,
			String employeeSK) throws Exception {
		getSendForDispatchSession().saveCoordinationItem(coordinationItem, employeeSK);

	}

	public void saveForNotToDispatch(CoordinationItem coordinationItem,
			String employeeSK) throws Exception {
		getSendForDispatchSession().saveForNotToDispatch(coordinationItem, employeeSK);
	}

	public void saveForDispatchWithoutTo(CoordinationItem coordinationItem,
			String employeeSK) throws Exception {
		getSendForDispatchSession().saveForDispatchWithoutTo(coordinationItem, employeeSK);
		
	}

}
