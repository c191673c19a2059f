/*
 * Copies an AppItemStructureIB into an ApplicationItemStructure entity. It turns the text flags
 * into Booleans, the sort order into a BigDecimal and the company key into a Long, and stamps
 * creation data from the current time and the given user profile. The entity passed in is filled
 * and returned, so a caller may pass a new one or an existing one.
 */
package com.htc.iia.security.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.security.db.ApplicationItemStructure;
import com.htc.iia.security.ib.AppItemStructureIB;

import java.math.BigDecimal;

public class ApplicationItemStructureHelper {
	
	final static Logger log = Logger.getInstance(ApplicationItemStructureHelper.class);
	
	public static ApplicationItemStructure toDomainObject(AppItemStructureIB appItemStructureVO,ApplicationItemStructure applicationItemStructure,UserProfile userProfile) {
		// Only the exact, case-sensitive value "A" sets active; any other value, null included,
		// leaves it false. The "Y" check on executableRequired below works the same way.
		if ("A".equals(appItemStructureVO.getActiveFlag()))
		{
			applicationItemStructure.setActive(new Boolean(true));	
		}
		else
		{
			applicationItemStructure.setActive(new Boolean(false));
		}
		applicationItemStructure.setApplicationItemStructureCode(appItemStructureVO.getAppItemStructureCode());
		applicationItemStructure.setApplicationItemStructureDescription(appItemStructureVO.getAppItemStructureDesc());
		applicationItemStructure.setApplicationItemStructureSKReference(appItemStructureVO.getAppItemStructureSKRef());
		applicationItemStructure.setCompanyID(new Long(appItemStructureVO.getCompanySK()));
		if ("Y".equals(appItemStructureVO.getExecutableRequired()))
		{
			applicationItemStructure.setExecutableRequired(new Boolean(true));
		}
		else
		{
			applicationItemStructure.setExecutableRequired(new Boolean(false));
		}
		// The sort order is read through floatValue, so the BigDecimal holds the float's binary
		// value: 3 gives 3 and 2.5 gives 2.5. A null sort order becomes 0.
		if (appItemStructureVO.getSortOrder()!=null)
		{
			applicationItemStructure.setSortOrder(new BigDecimal(appItemStructureVO.getSortOrder().floatValue()));
		}
		else
		{
			applicationItemStructure.setSortOrder(new BigDecimal(0));
		}
		applicationItemStructure.setStatusDate(Utilities.now());
		applicationItemStructure.setDateCreated(Utilities.now());
		applicationItemStructure.setUserCreated(userProfile.getUserName());
		applicationItemStructure.setApplicationItemStructureSK(appItemStructureVO.getAppItemStructureSK());
		applicationItemStructure.setDateModified(appItemStructureVO.getDateModified());
		applicationItemStructure.setUserModified(appItemStructureVO.getUserModified());
		applicationItemStructure.setApplicationSK(appItemStructureVO.getApplicationSK());
		return applicationItemStructure;
	} 
	

}
