/*
 * Serves as the shared entry point for dashboard counts, the admin-role check and vacation
 * dashboard text, and passes each call on to a HRMSDashboardSession. The session is looked up
 * again by name on every call rather than kept in a field. The only state held is the shared
 * instance and its logger, and the instance is built on the first getHRMSDashboardService call.
 */
package com.htc.iia.hrms.service;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.hrms.bo.HRMSDashboardSession;

import java.util.ArrayList;
import java.util.HashMap;

public class HRMSDashboardService {
	private static HRMSDashboardService hrmsDashboardService = null;
	private static Logger log = Logger.getInstance(HRMSDashboardService.class);

	private HRMSDashboardService() {

	}

	/**
	 * Creates the instance only while the field is still null, so later calls return the same
	 * object; a debug line is written on every call, including the first.
	 */
	public static HRMSDashboardService getHRMSDashboardService() {
		if (hrmsDashboardService == null) {
			hrmsDashboardService = new HRMSDashboardService();
		}
		log.debug("Got employee service instance. ");
		return hrmsDashboardService;
	}

	public HashMap<String, HashMap<String, Integer>> fetchDashboardDetails(String roleSK, String organizationSK,
			String companyID, Long personSK) throws Exception {
		HashMap<String, HashMap<String, Integer>> tmpMap = getHRMSDashboardSession().fetchDashboardDetails(roleSK,
				organizationSK, companyID, personSK);
		return tmpMap;
	}

	/**
	 * Here personSK is passed as a String, while fetchDashboardDetails takes it as a Long; both
	 * values go to the session unchanged.
	 */
	public Boolean isAdminRole(ArrayList<Role> roles, String personSK, String companyID) throws Exception {
		HRMSDashboardSession session = getHRMSDashboardSession();
		return session.isAdminRole(roles, personSK, companyID);
	}

	private HRMSDashboardSession getHRMSDashboardSession() throws LookupException {
		HRMSDashboardSession hrmsDashboardSession = (HRMSDashboardSession) ContextWrapper
				.lookup("ebap/HRMSDashboardSessionBean/remote");
		log.debug("Got HRMS Dashboard Session in service layer. ");
		return hrmsDashboardSession;
	}

	public String fetchDashboardDetailsForVacation(String partySK, String companyID, String documentCode)
			throws Exception {
		return getHRMSDashboardSession().fetchDashboardDetailsForVacation(partySK, companyID, documentCode);
	}
}
