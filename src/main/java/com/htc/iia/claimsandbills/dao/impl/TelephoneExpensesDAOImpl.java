/*
 * Saves telephone expense headers and detail rows through an EntityManager passed by the caller. A
 * row without a key is inserted; a row with one is stamped with the current time and the user from
 * the profile, then merged. One shared instance is created lazily and holds no other state.
 */
package com.htc.iia.claimsandbills.dao.impl;

import com.htc.iia.claimsandbills.dao.TelephoneExpensesDAO;
import com.htc.iia.claimsandbills.db.PhoneExpenseDetail;
import com.htc.iia.claimsandbills.db.PhoneExpenseHeader;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.Iterator;

import javax.persistence.EntityManager;

/**
 * @see com.htc.iia.claimsandbills.dao.TelephoneExpensesDAO
 */
public class TelephoneExpensesDAOImpl implements TelephoneExpensesDAO {


    private static final Logger log = Logger.getInstance(TelephoneExpensesDAOImpl.class);
    
    /**
     * Created on the first getInstance call and returned on every later call.
     */
    private static TelephoneExpensesDAOImpl instance = null;
    /**
     * Singleton method to get the instance of the DAO.
     * Creates instance if required.
     *
     */

	private TelephoneExpensesDAOImpl() {
	}

	public static TelephoneExpensesDAOImpl getInstance() {
		if(instance == null) {
			instance = new TelephoneExpensesDAOImpl();
		} //end if

		return instance;

	}
	
	@Override
	public PhoneExpenseHeader saveHeaderDetails(EntityManager entityManager, PhoneExpenseHeader headerDetails,
			UserProfile userProfile) throws Exception {
		
		// A new header is persisted as is, with no modified stamp; an existing one is merged, and
		// the header returned is the argument itself, not the copy that merge returns.
		if(headerDetails.getPhoneExpensesHeaderSK() == null){
			entityManager.persist(headerDetails);			
		}
		else{
			headerDetails.setDateModified(Utilities.now());
			headerDetails.setUserModified(userProfile.getPrsID());
			entityManager.merge(headerDetails);			
		}		
		
		return headerDetails;
	}

	@Override
	public ArrayList<PhoneExpenseDetail> saveExpenseDetails(EntityManager entityManager,
			ArrayList<PhoneExpenseDetail> expenseDetails, UserProfile userProfile) throws Exception {
		
		ArrayList<PhoneExpenseDetail> responseExpenseDetails = new ArrayList<PhoneExpenseDetail>();
		
		Iterator<PhoneExpenseDetail> iter = expenseDetails.iterator();
		
		while (iter.hasNext()) {
			PhoneExpenseDetail expense = iter.next();
			
			if(expense.getPhoneExpensesDetailSK() != null){
				expense.setDateModified(Utilities.now());
				expense.setUserModified(userProfile.getPrsID());
				expense = entityManager.merge(expense);
				// Flushing after each merge sends that row's update at once, so a database error
				// shows up at the row that caused it.
				entityManager.flush();
			}
			else{
				// persist makes the passed object managed, so it can go into the response
				// unchanged.
				entityManager.persist(expense);
			}
			
			// The response keeps input order and holds the managed objects: the copies
			// returned by merge for updated rows.
			responseExpenseDetails.add(expense);			
		}			
		
		
		return responseExpenseDetails;
	}

}
