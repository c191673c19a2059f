/*
 * Declares the dashboard queries: counts for the dashboard, an admin-role check, and a vacation
 * summary returned as a String. Each takes an EntityManager and declares Exception.
 */
package com.htc.iia.hrms.dao;

import com.htc.iia.co.security.login.Role;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public interface HRMSDashboardDAO {

	/**
	 * Returns a two-level map from String to a String-to-Integer map. childOrganizationIDs arrives
	 * as one String, not a list.
	 */
	public HashMap<String, HashMap<String, Integer>> fetchDashboardDetails(String UserIDType, String userTypeSK, String childOrganizationIDs,
			Long roleSK,EntityManager em) throws Exception;

	/**
	 * Takes the role list and the user and organization IDs, and returns a Boolean object.
	 */
	public Boolean isAdminRole(ArrayList<Role> roles, String userID,String organizationID,EntityManager em)throws Exception;

	public String fetchDashboardDetailsForVacation(String userID,	String organizationID, String userType,	EntityManager entityManager) throws Exception;

}
