/*
 * Remote contract for vehicle requests: fetch, save and delete by surrogate key, employee detail
 * lookup by person key, and a check of whether a list of user roles matches an admin role code.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.hrms.db.VehicleRequest;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface VehicleRequestSession  {
	
	public VehicleRequest fetchVehicleRequestBySK(Long vehicleRequestSK) throws Exception;
	
	public ArrayList<String> fetchEmployeeDetails(Long personSK) throws Exception;
	
	public VehicleRequest saveVehicleRequest( VehicleRequest vehicleRequest) throws Exception;
	
	public void deleteVehicleRequest( Long vehicleRequestSK) throws Exception;
	
	public Boolean isAdmin(String roleCode,ArrayList<Role>  userRoles) throws Exception;
}
