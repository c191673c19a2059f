package com.htc.iia.efin.service;

import com.htc.iia.efin.bo.YearlyBudgetSession;
import com.htc.iia.efin.ib.YearlyBudgetIB;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;

public class YearlyBudgetService {

	static final Logger log = Logger.getInstance(YearlyBudgetService.class);

	/**
	 * Singleton instance of <i>YearlyBudgetService</i> object.
	 */
	
	private static YearlyBudgetService instance = null;

	private YearlyBudgetService() {

	}

	public static YearlyBudgetService getInstance() {

		if (instance == null)
			instance = new YearlyBudgetService();
		return instance;
	}

	/**
	 * Based on the given company and financial period fetches the list of
	 * YearlyBudgetIB.
	 * @param companyID - company selected by the user
	 * @param currentPeriod - finalPeriod selected by the user
	 * @return retArray - list of YearlyBudgetIB
	 */
	
	public ArrayList getPeriodDetails(String companyID, String currentPeriod)
			throws Exception {
		log.debug("Inside Service Class");
		
		// Delegates to getPeriodDetail, in the singular, on the session. The list is returned as
		// the session builds it.
		return getYearlyBudgetSession().getPeriodDetail(companyID,
				currentPeriod);
	}

	/**
	 * Returns an <i>YearlyBudgetSession</i> instance to call the respective EJB methods.
	 * @return YearlyBudgetSession
	 * @throws LookupException
	 */
	
	private static YearlyBudgetSession getYearlyBudgetSession()
			throws LookupException {

		// Static so that the static saveBudgetDetails can use it without an instance. The session
		// is looked up again on every call.
		YearlyBudgetSession yearlyBudgetSession = (YearlyBudgetSession) ContextWrapper
				.lookup("ebap/YearlyBudgetSessionBean/remote");
		return yearlyBudgetSession;
	}

	/**
	 * Over all control comes here to save the updated budget details.
	 * @param yearlyBudgetIB
	 * @return
	 * @throws Exception
	 */
	
	public static boolean saveBudgetDetails(YearlyBudgetIB yearlyBudgetIB)
			throws Exception {
		// Static, so it can be called without getInstance. The boolean comes straight from the
		// session, and any exception from the lookup or the save propagates.
		return getYearlyBudgetSession()
				.saveBudgetDetails(yearlyBudgetIB);
	}

}
