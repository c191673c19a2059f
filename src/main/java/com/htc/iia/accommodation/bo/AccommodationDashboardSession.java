/*
 * Remote EJB contract for the accommodation dashboard: a check of whether a list of roles counts
 * as admin, and a lookup of nested counts keyed by strings for a role, department, company and
 * person.
 */
package com.htc.iia.accommodation.bo;

import com.htc.iia.co.security.login.Role;

import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.Remote;

@Remote
public interface AccommodationDashboardSession {

	public Boolean isAdminRole(ArrayList<Role> roles) throws Exception;

	public HashMap<String, HashMap<String, Integer>> fetchDashboardDetails(String primaryRole, String department,
			String companyID, Long loginPersonSK) throws Exception;
}
