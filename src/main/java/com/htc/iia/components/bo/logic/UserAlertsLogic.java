/*
 * Counts a person's alerts in a company by running the named query "UserAlerts" with PersonSK and
 * CompanyID and reading the first cell of the first row.
 */
package com.htc.iia.components.bo.logic;

import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class UserAlertsLogic implements Serializable {
	
	@SuppressWarnings("compatibility:8810073454113208687")
	private static final long serialVersionUID = 2615261291967987389L;

	public static Long getUserAlertsCount(String personSK, String companyID)
			throws Exception {
		HashMap params = new HashMap();
		params.put("PersonSK", personSK);
		params.put("CompanyID", companyID);
		
		Long count = new Long(0);
		ArrayList userAlerts = null;
		
		// When personSK counts as null, the query is skipped and the method returns 0.
		if (!Utilities.isNull(personSK)) 
			userAlerts = QueryManager.executeQuery("UserAlerts", params);
		
		if (userAlerts != null && userAlerts.size() > 0) {
			ArrayList userAlert = (ArrayList) userAlerts.get(0);
			// The cell is cast to String, so the query must return its count as text; non-numeric
			// text makes Long.valueOf throw NumberFormatException.
			count = Long.valueOf((String) userAlert.get(0));
		}
		return count;
	}
	
}
