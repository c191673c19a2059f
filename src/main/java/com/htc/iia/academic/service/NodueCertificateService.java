/*
 * Forwards no-due certificate work to a remotely looked-up session: fetching approvers and headers
 * for a student, company and purpose, saving a header, and checking administrator roles. Callers
 * get the shared instance from getNodueService. Each method then calls the private lookup helper
 * and returns the session's answer unchanged. Nothing from one call is kept for the next.
 */
package com.htc.iia.academic.service;

import com.htc.iia.academic.bo.NodueCertificateSession;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.hrms.db.NodueHeader;

import java.util.ArrayList;

public class NodueCertificateService {

	private static NodueCertificateService nodueCertificateService;
	
	private static Logger log = Logger.getInstance(NodueCertificateService.class);
	
	
	private NodueCertificateService() {
		
	}
	
	/**
	 * Builds the instance without locking on the first call and returns it on every later call.
	 */
	public static NodueCertificateService getNodueService() {
        if (nodueCertificateService == null) {
        	nodueCertificateService = new NodueCertificateService();
        }
        return nodueCertificateService;
    }
	
	
	
	public ArrayList<String> fetchApprovers( Long studentSK,String companyID,Long purposeSK) throws Exception{
		NodueCertificateSession nodueCertificateSession = this.getNodueCertificateSession();
		return nodueCertificateSession.fetchApprovers(studentSK,companyID,purposeSK);
	}

	public ArrayList<String> fetchNodueHeader( Long studentSK,String companyID,Long purposeSK) throws Exception {
		NodueCertificateSession nodueCertificateSession = this.getNodueCertificateSession();
		return nodueCertificateSession.fetchNodueHeader(studentSK,companyID,purposeSK);
	}
	
	public NodueHeader saveNodueCertificate(NodueHeader nodueHeader) throws Exception{
		NodueCertificateSession nodueCertificateSession = this.getNodueCertificateSession();
		return nodueCertificateSession.saveNodueCertificate(nodueHeader);
	}
	
	public Boolean isAdministrator(String loginSK,ArrayList<Role> listRole) throws Exception{
		// The session alone decides the answer from the login key and the given role list.
		Boolean isAdmin = this.getNodueCertificateSession().isAdministrator(loginSK, listRole);
		return isAdmin;
	}
	
	/**
	 * Does a new naming lookup on every call; a lookup failure is thrown as LookupException to
	 * whichever public method asked.
	 */
	private NodueCertificateSession getNodueCertificateSession() throws LookupException{
		NodueCertificateSession nodueSession = (NodueCertificateSession) ContextWrapper
				.lookup("ebap/NodueCertificateSessionBean/remote");
		return nodueSession;
	}
}
