/*
 * Looks up the session home and creates a session object on every call, with no caching.
 */
package com.htc.iia.security.userprofile.resolver;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.security.userprofile.logic.UserProfileSession;
import com.htc.iia.security.userprofile.logic.UserProfileSessionHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * This Resolves the UserProfileSession
 */
public final class UserProfileSessionResolver {

	/**
	 * This method is used to get UserProfileSession
	 * 
	 * @return UserProfileSession
	 */
	public static UserProfileSession getUserProfileSession() throws LookupException, CreateException, RemoteException {
		UserProfileSessionHome userHome = null;
		// The lookup uses the name "PartySession" and narrows the result to the home interface.
		userHome = (UserProfileSessionHome) ContextWrapper.lookupAndNarrow("PartySession", UserProfileSessionHome.class);
		// Each call returns a newly created session object.
		return userHome.create();
	}
}
