/*
 * Creates one SecurityAPI by loading a fixed class name reflectively and caches it in a static
 * field shared by every factory instance. If loading fails the error is printed, null is returned,
 * and the next call tries again.
 */
package com.htc.iia.security;

import com.htc.iia.security.api.SecurityAPI;

public final class SecurityFactory 
{
	private static SecurityAPI securityAPI;
	public SecurityFactory() 
	{
		
	}
	public SecurityAPI getSecurityAPI()
	{
		if (securityAPI == null ) 
		{
			try
			{
				String className = getSecurityAPIClassName();
				Class APIPersistance = Class.forName(className);
				securityAPI = (SecurityAPI)APIPersistance.newInstance();
			}
			catch (Throwable t) 
			{
				t.printStackTrace();
			}
			
		}
		return securityAPI;
	}
	private String getSecurityAPIClassName() throws Exception{		
		String className = "com.htc.iia.security.api.SecurityAPIImpl";		
		return className;
	}
}
