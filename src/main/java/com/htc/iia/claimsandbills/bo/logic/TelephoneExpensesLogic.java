/*
 * Passes telephone expense headers and detail lines, together with the user's profile, straight to
 * the TelephoneExpensesDAOImpl instance and returns what it saves. No checks or changes are made
 * here.
 */
package com.htc.iia.claimsandbills.bo.logic;

import com.htc.iia.claimsandbills.dao.TelephoneExpensesDAO;
import com.htc.iia.claimsandbills.dao.impl.TelephoneExpensesDAOImpl;
import com.htc.iia.claimsandbills.db.PhoneExpenseDetail;
import com.htc.iia.claimsandbills.db.PhoneExpenseHeader;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public class TelephoneExpensesLogic {
	
	private static final Logger log = Logger.getInstance(TelephoneExpensesLogic.class);
	
	/**
	 * Fetched on every call rather than held in a field, so each save uses whatever instance the
	 * DAO's getInstance returns at that moment.
	 */
	private static TelephoneExpensesDAO getTelephoneExpensesDAO() {
		return TelephoneExpensesDAOImpl.getInstance();
	}
	
	public static PhoneExpenseHeader saveHeaderDetails(EntityManager em, PhoneExpenseHeader headerDetails, UserProfile userProfile) throws Exception {
		return getTelephoneExpensesDAO().saveHeaderDetails(em, headerDetails, userProfile);
	}
	
	public static ArrayList<PhoneExpenseDetail> saveExpenseDetails(EntityManager em, ArrayList<PhoneExpenseDetail> expenseDetails, UserProfile userProfile) throws Exception {
		return getTelephoneExpensesDAO().saveExpenseDetails(em, expenseDetails, userProfile);
	}
	
}
