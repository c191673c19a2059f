/*
 * Declares two dashboard queries run through the given EntityManager. One returns a two-level
 * string-keyed map of integers for a role, person, company and organization. The other gives a
 * Boolean admin check for a list of roles within a company and module.
 */
package com.htc.iia.vehicle.dao;

import com.htc.iia.co.security.login.Role;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public interface VehicleDashboardDAO {

	public HashMap<String, HashMap<String, Integer>> fetchDashboardDetails(
			String roleSK, String personSK, String companyId,
			Long organizationSK, EntityManager em) throws Exception;

	public Boolean isAdminRole(ArrayList<Role> roles, String companyId,
			String moduleName, EntityManager em) throws Exception;

}
