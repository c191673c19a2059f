/*
 * Declares saving a phone expense header and a list of its detail rows; each method takes the
 * caller's EntityManager and the user profile and returns the saved header or list.
 */
package com.htc.iia.claimsandbills.dao;

import com.htc.iia.claimsandbills.db.PhoneExpenseDetail;
import com.htc.iia.claimsandbills.db.PhoneExpenseHeader;
import com.htc.iia.co.security.login.UserProfile;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface TelephoneExpensesDAO {

	public PhoneExpenseHeader saveHeaderDetails(EntityManager em,
			PhoneExpenseHeader phoneExpenseHeader, UserProfile userProfile)
			throws Exception;

	public ArrayList<PhoneExpenseDetail> saveExpenseDetails(EntityManager em,
			ArrayList<PhoneExpenseDetail> listObject, UserProfile userProfile) throws Exception;

	
}
