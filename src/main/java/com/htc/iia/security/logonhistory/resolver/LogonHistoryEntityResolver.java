/*
 * Looks up the logon-history local home through ContextWrapper under the name LogonHistoryEntity
 * and casts it; any other object bound there fails with ClassCastException.
 */
package com.htc.iia.security.logonhistory.resolver;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.security.logonhistory.db.LogonHistoryEntityHome;

public class LogonHistoryEntityResolver {

	public static LogonHistoryEntityHome getHome() throws LookupException {
		LogonHistoryEntityHome home = null;
		home = (LogonHistoryEntityHome) ContextWrapper
				.lookup("LogonHistoryEntity");
		return home;
	}

}
