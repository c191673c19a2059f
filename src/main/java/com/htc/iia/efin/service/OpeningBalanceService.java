package com.htc.iia.efin.service;

import com.htc.iia.efin.bo.OpeningBalanceSession;
import com.htc.iia.efin.db.Balance;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;

public class OpeningBalanceService 
{

	static final Logger log = Logger
			.getInstance(OpeningBalanceService.class);

	/**
	 * Created on the first getInstance call and reused afterwards.
	 */
	private static OpeningBalanceService instance = null;

	private OpeningBalanceService() {

	}

	public static OpeningBalanceService getInstance() {

		if (instance == null)
			instance = new OpeningBalanceService();
		return instance;
	}

	
	/**
	 * Not implemented; always returns null.
	 * @param companyID
	 * @param currentPeriod
	 * @return null
	 * @throws Exception
	 */
	public  ArrayList getPeriodDetails(String companyID, String currentPeriod)
			throws Exception {
		log.debug("Inside Service Class");

		return null;
		
	}

	
	

	/**
	 * Returns an <i>openingBalanceSession</i> instance to call the respective EJB methods.
	 * @return OpeningBalanceSession
	 * @throws LookupException
	 */
	
	private static OpeningBalanceSession getOpeningBalanceSession()
			throws LookupException {
		
		// Static so that the static save method can use it without an instance. The session is
		// looked up anew on every call.
		OpeningBalanceSession openingBalanceSession = (OpeningBalanceSession) ContextWrapper
				.lookup("ebap/OpeningBalanceSessionBean/remote");
		return openingBalanceSession;
	}

	/**
	 * Stores the given <i>Opening Balance Details<i>.
	 * @param balanceList
	 * @throws Exception
	 */
	public static void saveOpeningBalanceDetails(ArrayList<Balance> balanceList)
			throws Exception {
			// Static, so it can be called without getInstance. Nothing is returned, and a lookup
			// or session exception propagates unchanged.
			getOpeningBalanceSession().saveOpeningBalanceDetails(balanceList);
	}

}
