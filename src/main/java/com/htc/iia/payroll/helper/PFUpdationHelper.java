/*
 * Builds EDTypePeriodBalance entities from the PF updation form's XML through DOMToVO. The map
 * from getOtherParameters supplies the audit fields, the company ID and the form's pay period.
 */
package com.htc.iia.payroll.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.constants.PFUpdationConstants;
import com.htc.iia.payroll.db.EDTypePeriodBalance;
import com.htc.iia.payroll.form.PFUpdationForm;

import java.util.ArrayList;
import java.util.HashMap;

public class PFUpdationHelper {
	
	static final Logger log = Logger.getInstance(PFUpdationHelper.class);
	
	public static ArrayList<EDTypePeriodBalance> toDomainObject(PFUpdationForm form,UserProfile userProfile) throws Exception {
		HashMap<String, String> othersHashMap = getOtherParameters(form,userProfile);
		// The result is cast to ArrayList, so createValuable must return that type or
		// ClassCastException is thrown.
		ArrayList<EDTypePeriodBalance> periodBalance = (ArrayList<EDTypePeriodBalance>) 
								DOMToVO.createValuable(form.getPfUpdationXML(),PFUpdationConstants.className.get("periodBalance"),
						PFUpdationConstants.periodBalanceMap, othersHashMap);
		return periodBalance;
	}

	private static HashMap<String, String> getOtherParameters(PFUpdationForm form,UserProfile userProfile) {
		HashMap<String, String> otherParameters = new HashMap<String, String>();
		otherParameters.put("userModified", userProfile.getUserName());
        otherParameters.put("dateModified", Utilities.now().toString());
        otherParameters.put("companyID",userProfile.getCompanyID());
        // The pay period SK goes in as the form's string without parsing, while the modification
        // date is the toString form of Utilities.now().
        otherParameters.put("payPeriodSK",form.getPayPeriodSK());
		return otherParameters;
	}

}
