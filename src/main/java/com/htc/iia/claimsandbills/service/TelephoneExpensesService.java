package com.htc.iia.claimsandbills.service;

import com.htc.iia.claimsandbills.bo.TelephoneExpensesSession;
import com.htc.iia.claimsandbills.db.PhoneExpenseDetail;
import com.htc.iia.claimsandbills.db.PhoneExpenseHeader;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;

public class TelephoneExpensesService {
	
	 // only one instance of this class will exist in the application at a given point in time
	private static volatile TelephoneExpensesService instance = null;
	
	
	/**
	 * Private, so callers always obtain the service through getInstance.
	 */
	private TelephoneExpensesService(){	
	}
	
	/**
	 * get the singleton instance
	 */
	public static TelephoneExpensesService getInstance(){
		if (instance == null)
			synchronized (TelephoneExpensesService.class) {
				if (instance == null)
					instance = new TelephoneExpensesService();
			}
		return instance;
	}
	
	/**
	 * look up the TelephoneExpensesSession
	 * @return TelephoneExpensesSession
	 */
	private TelephoneExpensesSession getTelephoneExpensesSession() throws LookupException {
		
		// The lookup runs on every call and nothing is cached, so each save repeats it. A failed
		// lookup surfaces as LookupException from the save method.
		TelephoneExpensesSession ejb = (TelephoneExpensesSession) ContextWrapper
				.lookup("ebap/TelephoneExpensesSessionBean/remote");
		
		return ejb;

	}
	
	/**
	 *  Used to save the Header of a Telephone Expense Document.
	 *  Returns phoneExpenseHeader
	 */
	public PhoneExpenseHeader saveHeaderDetails(PhoneExpenseHeader headerDetails, UserProfile userProfile) throws Exception {
		// Returns whatever the session hands back, which need not be the same object passed in, so
		// callers should keep using the returned header.
		return getTelephoneExpensesSession().saveHeaderDetails(headerDetails,userProfile);
	}
	
	/**
	 *  Used to save the detail table of Telephone Expense Document.
	 *  Returns phoneExpenseDetailsArray
	 */
	public ArrayList<PhoneExpenseDetail> saveExpenseDetails(ArrayList<PhoneExpenseDetail> expenseDetails, UserProfile userProfile) throws Exception {
		// Same contract as the header save: use the returned list, not the one passed in.
		return getTelephoneExpensesSession().saveExpenseDetails(expenseDetails,userProfile);
	}
}
