package com.htc.elcot.lpo.helper;

import com.htc.elcot.lpo.constants.LPOConstants;
import com.htc.elcot.lpo.form.CallBookForm;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.vo.CoordinationItemVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Turns call-book XML into CoordinationItemVO lists.
 */
public class CallBookHelper {

	static final Logger	log	= Logger.getInstance(CallBookHelper.class);

	/**
	 * Gets the details of call book
	 * 
	 * @param form
	 *            the call book form
	 * @param userProfile
	 *            the user profile
	 * 
	 * @return the detailsof call book
	 * 
	 * @throws Exception
	 */
	public static ArrayList<CoordinationItemVO> getDetailsofCallBook(CallBookForm form, UserProfile userProfile) throws Exception {

		HashMap<String, String> hMapFields = LPOConstants.getCallBookMap();

		return DOMToVO.createValuable(form.getCallBookXML(), "com.htc.iia.components.vo.CoordinationItemVO", hMapFields);
	}

	/**
	 * Gets the call book entries to be revoked
	 * 
	 * @param form
	 *            the call book form
	 * @param userProfile
	 *            the user profile
	 * 
	 * @return the call book entries to be revoked
	 * 
	 * @throws Exception
	 */
	public static ArrayList<CoordinationItemVO> getFromCallBook(CallBookForm form, UserProfile userProfile) throws Exception {

		HashMap<String, String> hMapFields = LPOConstants.getRevokeCallBookMap();

		return DOMToVO.createValuable(form.getCallBookXML(), "com.htc.iia.components.vo.CoordinationItemVO", hMapFields);

		
	}

}
