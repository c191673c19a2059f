/*
 * Turns tender-analysis detail grid XML into DocumentDetail rows using the TenderAnalysisConstants
 * column map. The company, creating user and creation date from the profile are merged into every
 * row.
 */
package com.htc.iia.purchase.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.constants.TenderAnalysisConstants;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;

import java.util.ArrayList;
import java.util.HashMap;

public class TenderAnalysisHelper {

	/**
	 * @param documentDetailXML
	 * @param userProfile
	 * @return
	 */
	public static ArrayList<DocumentDetail> toDomainObject(
			String documentDetailXML, UserProfile userProfile) throws Exception  {

		HashMap<String, String> otherParameters = getOtherParameters(userProfile);
		ArrayList<DocumentDetail> documentDetailList = DOMToVO.createValuable(
				documentDetailXML,
				"com.htc.iia.purchase.stores.co.db.DocumentDetail",
				TenderAnalysisConstants.documentDetailHashMap, otherParameters);

		return documentDetailList;
	}

	/**
	 * @param userProfile
	 * @return
	 */
	public static HashMap<String, String> getOtherParameters(
			UserProfile userProfile) {
		// Only creation stamps are supplied, never modification ones, so these rows carry no
		// modifier.
		HashMap<String, String> otherMapParams = new HashMap<String, String>();
		otherMapParams.put("companyID", userProfile.getCompanyID());
		otherMapParams.put("userCreated", userProfile.getUserName());
		// The creation date is derived from the current timestamp through getDateFromTimestamp,
		// and its result is stored as text in the parameter map.
		otherMapParams.put("dateCreated", Utilities.getDateFromTimestamp(Utilities.now()));
		return otherMapParams;
	}
}
