/*
 * Parses pay-deduction XML into ActualPayslip entities with DOMToVO. It hands over the company ID,
 * the user name and a formatted current date as extra values.
 */
package com.htc.iia.payroll.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.constants.PayDeductionConstants;
import com.htc.iia.payroll.db.ActualPayslip;

import java.util.ArrayList;
import java.util.HashMap;

public class PayDeductionHelper 
{
	private static final Logger log = Logger.getInstance(PayDeductionHelper.class);

	/**
	 * to actual payslip entity object
	 * @param xmlData	xml data
	 * @param userProfile user profile
	 * @return ArrayList<ActualPayslip> Actual Payslip ArrayList
	 * @throws Exception
	 */
	public static ArrayList<ActualPayslip> toDomainObject(String xmlData, UserProfile userProfile) throws Exception
	{
		
		// The mapping comes from PayDeductionConstants, and the cast requires createValuable to
		// return an ArrayList.
		ArrayList<ActualPayslip> payDeductionList =(ArrayList<ActualPayslip>) DOMToVO.createValuable(xmlData, 
				"com.htc.iia.payroll.db.ActualPayslip" , 
				PayDeductionConstants.getPayDeductionXMLEntityMapping(), getOtherParameters(userProfile));
		
		log.debug("payDeductionList size"+payDeductionList.size());
		return payDeductionList;
		
	}
	
	private static HashMap<String, String> getOtherParameters(UserProfile userProfile)
	{
		HashMap<String, String> otherMapParams = new HashMap<String, String>();
		otherMapParams.put("companyID", userProfile.getCompanyID());
		otherMapParams.put("userModified", userProfile.getUserName());
		// The date is formatted by Utilities.getDateFromTimestamp rather than taken from the
		// toString form of Utilities.now(), so dateModified may have a different text form from
		// the other helpers' values.
		otherMapParams.put("dateModified", Utilities.getDateFromTimestamp(Utilities.now()));
		return otherMapParams;
	}
}
