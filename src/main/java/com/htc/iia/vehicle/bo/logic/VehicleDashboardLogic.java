package com.htc.iia.vehicle.bo.logic;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.vehicle.dao.VehicleDashboardDAO;
import com.htc.iia.vehicle.dao.impl.VehicleDashboardDAOImpl;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * Stateless pass-through to VehicleDashboardDAO; each call looks up the DAO instance again through
 * getVehicleDashboardDAO.
 */
public class VehicleDashboardLogic {
	private static Logger log = Logger.getInstance(VehicleDashboardLogic.class);

	/**
	 * the method to fetch dashboard details from the back end
	 * 
	 * @param roleSK
	 * @param organizationSK
	 * @param companyID
	 * @param personSK
	 * @param entityManager
	 * @return
	 * @throws Exception
	 */

	public static HashMap<String, HashMap<String, Integer>> fetchDashboardDetails(String roleSK,
			String organizationSK, String companyID, Long personSK, EntityManager entityManager)
			throws Exception {
		// The nested map is returned exactly as the DAO builds it; its keys and counts are not
		// filtered or checked here.
		HashMap<String, HashMap<String, Integer>> tmpMap = getVehicleDashboardDAO().fetchDashboardDetails(roleSK,
				organizationSK, companyID, personSK, entityManager);
		return tmpMap;
	}

	/**
	 * the method to check whether the given roles include an admin role
	 * 
	 * @param roles
	 * @param personSK
	 * @param companyID
	 * @param entityManager
	 * @return
	 * @throws Exception
	 */

	public static Boolean isAdminRole(ArrayList<Role> roles, String personSK, String companyID,
			EntityManager entityManager) throws Exception {
		return getVehicleDashboardDAO().isAdminRole(roles, personSK, companyID, entityManager);
	}

	/**
	 * the method that fetches the Vehicle dashboard dao instance.
	 * 
	 * @return Vehicle dashboard dao instance.
	 */
	private static VehicleDashboardDAO getVehicleDashboardDAO() {
		// Fetched on every call instead of being kept in a field.
		VehicleDashboardDAO vehicleDashboardDAO = VehicleDashboardDAOImpl.getInstance();
		log.debug("Got HRMSDashboardDAO instance.");
		return vehicleDashboardDAO;
	}

}
