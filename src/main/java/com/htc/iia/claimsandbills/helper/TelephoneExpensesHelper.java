/*
 * Builds phone expense header and detail entities from the telephone expenses form.
 * headerToDomainObject checks whether a header already exists for the chosen pay period and site,
 * and if so reuses its key and creation audit data. detailsToDomainObject parses the submitted
 * detail XML and marks zero-keyed rows as new. Every detail row is linked to the header SK held on
 * the form, so that value must be filled before the details are converted.
 */
package com.htc.iia.claimsandbills.helper;

import com.htc.iia.claimsandbills.constants.TelephoneExpensesConstants;
import com.htc.iia.claimsandbills.db.PhoneExpenseDetail;
import com.htc.iia.claimsandbills.db.PhoneExpenseHeader;
import com.htc.iia.claimsandbills.form.TelephoneExpensesForm;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class TelephoneExpensesHelper {

	private static final Logger log = Logger.getInstance(TelephoneExpensesHelper.class);

	public static PhoneExpenseHeader headerToDomainObject(TelephoneExpensesForm telephoneExpensesForm, UserProfile userProfile) throws Exception {
		PhoneExpenseHeader expenseHeader = new PhoneExpenseHeader();
		ArrayList arrListHeader;
		HashMap<String,String> hmap=new HashMap<String, String>();
		hmap.put("periodSK", telephoneExpensesForm.getHdnPayPeriodSK());
		hmap.put("siteSK", telephoneExpensesForm.getHdnLocationSK());
		// The named query looks up an existing header for the period and site. Its row columns are
		// read as SK, creating user and creation date.
		arrListHeader=QueryManager.executeQuery("CheckForPhoneHeaderInsert", hmap);
		if(arrListHeader.size()>0)
		{
			// If several rows match, each pass overwrites the previous one, so the last row's
			// values remain on the header.
			for(int i=0;i<arrListHeader.size();i++)
			{
				ArrayList hm=(ArrayList)arrListHeader.get(i);
				String sk=hm.get(0).toString();
				expenseHeader.setUserCreated(hm.get(1).toString());
				expenseHeader.setDateCreated(Utilities.getTimeStamp(hm.get(2).toString()));
				expenseHeader.setPhoneExpensesHeaderSK(Long.valueOf(sk));
			}
		}
		else
		{
			// With no match, the null SK marks a new header, and the creator is recorded as the
			// user's person ID rather than the user name.
			expenseHeader.setPhoneExpensesHeaderSK(null);
			expenseHeader.setUserCreated(userProfile.getPrsID());
			expenseHeader.setDateCreated(Utilities.now());
		}
		expenseHeader.setPeriodSK(Long.valueOf(telephoneExpensesForm.getHdnPayPeriodSK()));
		expenseHeader.setSiteSK(Long.valueOf(telephoneExpensesForm.getHdnLocationSK()));
		// The total amount string must be a valid decimal, since new BigDecimal throws
		// NumberFormatException otherwise, for example on a blank value.
		expenseHeader.setTotalAmount(new BigDecimal(telephoneExpensesForm.getTotalExpenseAmt()));
		expenseHeader.setCompanyID(userProfile.getCompanyID());
		log.info("Expense Header ---------------------->" + expenseHeader);
		return expenseHeader;
	}

	public static ArrayList<PhoneExpenseDetail> detailsToDomainObject(TelephoneExpensesForm telephoneExpensesForm, UserProfile userProfile)
			throws Exception {
		ArrayList<PhoneExpenseDetail> expense_details = getPhoneExpenseDetailsXML(telephoneExpensesForm);
		Iterator<PhoneExpenseDetail> iter = expense_details.iterator();
		while (iter.hasNext()) {
			PhoneExpenseDetail expense = iter.next();
			// A detail SK of 0 marks a row added on the form: its SK is cleared and its creation
			// fields stamped. Rows with a real SK keep the audit values parsed from the XML.
			if (expense.getPhoneExpensesDetailSK().longValue() == 0) {
				expense.setPhoneExpensesDetailSK(null);
				expense.setUserCreated(userProfile.getPrsID());
				expense.setDateCreated(Utilities.now());
				expense.setUserModified(null);
				expense.setDateModified(null);
			}
			expense.setCompanyID(userProfile.getCompanyID());
			// Company and header SK are overwritten on every row, whether new or existing.
			expense.setPhoneExpensesHeaderSK(Long.valueOf(telephoneExpensesForm.getPhoneExpensesHeaderSK()));

		}
		log.info("Expense Header ---------------------->" + expense_details);
		return expense_details;
	}

	public static ArrayList<PhoneExpenseDetail> getPhoneExpenseDetailsXML(TelephoneExpensesForm telephoneExpensesForm) throws Exception {
		ArrayList<PhoneExpenseDetail> expenseDetailsList = new ArrayList<PhoneExpenseDetail>();
		String xmlSource = telephoneExpensesForm.getExpenseDetailsXML();
		// The empty list created above is replaced by the list that DOMToVO.createValuable builds
		// from the XML using the phone-expense detail mapping.
		expenseDetailsList = DOMToVO.createValuable(xmlSource, "com.htc.iia.claimsandbills.db.PhoneExpenseDetail",
				TelephoneExpensesConstants.getPhoneExpenseDetailsMapping());
		return expenseDetailsList;
	}
}
