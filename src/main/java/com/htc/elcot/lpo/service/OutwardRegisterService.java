package com.htc.elcot.lpo.service;

import com.htc.elcot.lpo.bo.OutwardRegisterSession;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

/**
 * <p>
 * A OutwardRegisterService class is a Service class for Outward Register.
 * </p>
 *
 */
public class OutwardRegisterService {

	/**
	 * Single instance. The private constructor leaves getInstance as the only way to obtain it.
	 */
	private static OutwardRegisterService instance;

	/**
	 * Generate default constructor.
	 */
	private OutwardRegisterService() {

	}

	/**
	 * This method is used to get OutwardRegisterService instance
	 * 
	 * @return the OutwardRegisterService
	 */
	public static OutwardRegisterService getInstance() {
		if (instance == null) {
			instance = new OutwardRegisterService();
		}
		return instance;
	}

	/**
	 * This method is used to get OutwardRegisterSession
	 * 
	 * @return the OutwardRegisterSession
	 */
	private OutwardRegisterSession getOutwardRegisterSession()
			throws LookupException {
		// The session is looked up on every call.
		OutwardRegisterSession session = (OutwardRegisterSession) ContextWrapper
				.lookup("ebap/OutwardRegisterSessionBean/remote");
		return session;
	}

	/**
	 * This method is used to save the outward register details using session bean
	 * 
	 * @param coordinationItem
	 *            (value object for coordinationItem)
	 * @param coordinationItemSK
	 *            (coordinationItemSK)
	 * @param coordinationItemCISK
	 *            (coordinationItemCISK)
	 * @throws Exception
	 */
	public void save(CoordinationItem coordinationItem,
			long coordinationItemSK, long coordinationItemCISK)
			throws Exception {
		// Both keys are primitive longs. A null Long from the caller throws NullPointerException
		// on unboxing before the session is called.
		getOutwardRegisterSession().save(coordinationItem, coordinationItemSK,
				coordinationItemCISK);
	}

}
