/*
 * Remote contract that returns dashboard figures as nested string-keyed maps of integers for a
 * vehicle type, organization, company and role, plus an admin-role check.
 */
package com.htc.iia.vehicle.bo;

import com.htc.iia.co.security.login.Role;

import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.Remote;

@Remote
public interface VehicleDashboardSession
{
	public HashMap<String, HashMap<String, Integer>> fetchDashboardDetails(String vehicleType, String organizationSk, String companyCode, Long roleSK)throws Exception;
	public Boolean isAdminRole(ArrayList<Role> roles, String roleId,String companyCode)throws Exception;
}
