/*
 * Remote interface for dashboard data. It covers Integer values grouped under two levels of String
 * keys for a role, organization, company and person, an admin-role check, and a String result for
 * vacation documents.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.co.security.login.Role;

import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.Remote;

@Remote
public interface HRMSDashboardSession {
	public HashMap<String, HashMap<String, Integer>> fetchDashboardDetails(String roleSK, String organizationSK,
			String companyID, Long personSK) throws Exception;

	public Boolean isAdminRole(ArrayList<Role> roles, String personSK, String companyID) throws Exception;
	
	public String fetchDashboardDetailsForVacation(String partySK,String companyID,String documentCode) throws Exception;

}
