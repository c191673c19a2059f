package com.htc.iia.hrms.bo.logic;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.hrms.dao.HRMSDashboardDAO;
import com.htc.iia.hrms.dao.impl.HRMSDashboardDAOImpl;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * Thin delegation to the dashboard DAO. No rules are applied at this level.
 */
public class HRMSDashboardLogic {

	private static Logger log = Logger.getInstance(HRMSDashboardLogic.class);


	/**
	 * API to fetch Dashboard Details
	 * 
	 * @param roleSK
	 * @param organizationSK
	 * @param companyID
	 * @param personSK
	 * @param entityManager
	 * @return hrmsDashboard Details
	 * @throws Exception
	 */
	public static HashMap<String, HashMap<String, Integer>> fetchDashboardDetails(String roleSK,String organizationSK,String companyID,Long personSK, EntityManager entityManager) throws Exception {

		HashMap<String, HashMap<String, Integer>> tmpMap = getHRMSDashboardDAO().fetchDashboardDetails(roleSK,organizationSK,companyID,personSK,entityManager);
		return tmpMap;
	}
	
	/**
	 * API to check Admin Role
	 * 
	 * @param roles
	 * @param personSK
	 * @param companyID
	 * @param entityManager
	 * @return
	 * @throws Exception
	 */
	public static Boolean isAdminRole(ArrayList<Role> roles,String personSK,String companyID,EntityManager entityManager) throws Exception{
		return getHRMSDashboardDAO().isAdminRole(roles,personSK,companyID,entityManager);
	}

	/**
	 *  API to get HRMSDashboardDAO Instance
	 * 
	 * @return
	 */
	private static HRMSDashboardDAO getHRMSDashboardDAO() {
		// The DAO is looked up on every call rather than held in a field.
		HRMSDashboardDAO hrmsDashboardDAO = HRMSDashboardDAOImpl.getInstance();
		log.debug("Got HRMSDashboardDAO instance.");
		return hrmsDashboardDAO;
	}

	/**
	 * API to fetch Dashboard Details for Vacation
	 * 
	 * @param partySK
	 * @param companyID
	 * @param documentCode
	 * @param entityManager
	 * @return
	 * @throws Exception
	 */
	public static String fetchDashboardDetailsForVacation(String partySK,String companyID,String documentCode, EntityManager entityManager) throws Exception {
		// Arguments are passed through unchanged, so the DAO defines behaviour on null or unknown
		// codes.
		return getHRMSDashboardDAO().fetchDashboardDetailsForVacation(partySK, companyID, documentCode, entityManager); 
	}
}
