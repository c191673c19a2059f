/*
 * A lazily created singleton that reports whether a list of roles includes an admin role, by
 * delegating to the remote AcademicDashboardSession bean. The session is looked up through
 * ContextWrapper on each isAdminRole call, and both the instance getter and the lookup write log
 * lines.
 */
package com.htc.iia.academic.service;

import com.htc.iia.academic.bo.AcademicDashboardSession;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;

public class AcademicDashboardService {

	/**
	 * Instance variable
	 */
	private static AcademicDashboardService academicDashboardService;

	/**
	 * Logger variable
	 */
	private static Logger log = Logger.getInstance(AcademicDashboardService.class);

	private AcademicDashboardService() {
		
	}

	/**
	 * This method for getting instance for
	 * "AcademicDashboardService" class
	 * 
	 * @return AcademicDashboardService
	 * 
	 */
	public static AcademicDashboardService getAcademicDashboardService() {
		if (academicDashboardService == null) {
			academicDashboardService = new AcademicDashboardService();
		}
		// This debug line runs on every call, not only the first one that creates the instance.
		log.debug("Got Purchase dashboard service instance. ");
		return academicDashboardService;
	}

	/**
	 * This method for get "AcademicDashboardSession" remote interface
	 * 
	 * @return AcademicDashboardSession
	 */
	private AcademicDashboardSession getAcademicDashboardSession() throws LookupException {
		AcademicDashboardSession academicDashboardSession = (AcademicDashboardSession) ContextWrapper
				.lookup("ebap/AcademicDashboardSessionBean/remote");
		log.info("Got Academic Dashboard Session in service layer. ");
		return academicDashboardSession;
	}
	
	public Boolean isAdminRole(ArrayList<Role> roles) throws Exception{
		AcademicDashboardSession session=getAcademicDashboardSession();
		// The roles list goes to the remote session unchanged. A failed lookup throws
		// LookupException before any remote call is made.
		return session.isAdminRole(roles);
	}

}
