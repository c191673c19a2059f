package com.htc.iia.security.role.resolver;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.security.role.db.RoleEntityHome;

/**
 * <p>Title: Role Entity Resolver</p>
 * <p>Description: This class looks up the Role Entity home</p>
 */
public class RoleEntityResolver {
	
	/**
	 * Get a Reference to the Role EntityHome Bean
	 * @return
	 * @throws LookupException
	 */
	public static RoleEntityHome getHome() throws LookupException {

		RoleEntityHome home = null;
		
		home = (RoleEntityHome)ContextWrapper.lookup("RoleEntity");
		
		return home;
	}
}
