package com.htc.iia.claimsandbills.bo;

import com.htc.iia.claimsandbills.db.PhoneExpenseDetail;
import com.htc.iia.claimsandbills.db.PhoneExpenseHeader;
import com.htc.iia.co.security.login.UserProfile;

import java.util.ArrayList;

import javax.ejb.Remote;

/**
 * The remote interface for {@link TelephoneExpensesSessionBean} session.
 * 
 */
@Remote
public interface TelephoneExpensesSession {

	/**
	 * @param headerDetails
	 * @param loginPersonSK
	 * @return PhoneExpenseHeader
	 * @throws Exception
	 */
	public PhoneExpenseHeader saveHeaderDetails(PhoneExpenseHeader headerDetails, UserProfile loginPersonSK)
			throws Exception;

	/**
	 * @param expenseDetails
	 * @param loginPersonSK
	 * @return ArrayList<PhoneExpenseDetail>
	 * @throws Exception
	 */
	public ArrayList<PhoneExpenseDetail> saveExpenseDetails(ArrayList<PhoneExpenseDetail> expenseDetails,
			UserProfile loginPersonSK) throws Exception;
}
