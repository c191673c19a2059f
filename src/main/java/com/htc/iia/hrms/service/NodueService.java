/*
 * Passes no-due certificate work to a NodueSession: listing approvers and header data for an
 * employee, company and purpose, saving a certificate, and checking administrator roles. Each
 * public method looks up the session by name before forwarding. The getNodueService method creates
 * the shared instance on its first call.
 */
package com.htc.iia.hrms.service;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.hrms.bo.NodueSession;
import com.htc.iia.hrms.db.NodueHeader;

import java.util.ArrayList;

public class NodueService {

	private static NodueService nodueService = null;
	private static Logger log = Logger.getInstance(NodueService.class);

	private NodueService() {
	}

	public static NodueService getNodueService() {
		if (nodueService == null) {
			nodueService = new NodueService();
		}
		return nodueService;
	}

	/**
	 * This method and fetchNodueHeader take the same three keys, and both return string lists
	 * straight from the session.
	 */
	public ArrayList<String> fetchApprovers(Long employeeSK, String companyID, Long purposeSK) throws Exception {
		NodueSession nodueSession = getNodueSession();
		return nodueSession.fetchApprovers(employeeSK, companyID, purposeSK);
	}

	public ArrayList<String> fetchNodueHeader(Long employeeSK, String companyID, Long purposeSK) throws Exception {
		NodueSession nodueSession = getNodueSession();
		return nodueSession.fetchNodueHeader(employeeSK, companyID, purposeSK);
	}

	/**
	 * Returns the header that the session hands back, not the argument.
	 */
	public NodueHeader saveNodueCertificate(NodueHeader nodueHeader) throws Exception {
		NodueSession nodueSession = getNodueSession();
		return nodueSession.saveNodueCertificate(nodueHeader);
	}

	public Boolean isAdministrator(String code, ArrayList<Role> roles) throws Exception {
		Boolean isAdmin = getNodueSession().isAdministrator(code, roles);
		return isAdmin;
	}

	private NodueSession getNodueSession() throws LookupException {
		NodueSession nodueSession = (NodueSession) ContextWrapper.lookup("ebap/NodueSessionBean/remote");
		return nodueSession;
	}

}
