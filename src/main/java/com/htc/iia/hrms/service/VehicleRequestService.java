package com.htc.iia.hrms.service;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.hrms.bo.VehicleRequestSession;
import com.htc.iia.hrms.db.VehicleRequest;

import java.util.ArrayList;

/**
 * Class for Vehicle Request
 */
public class VehicleRequestService {
	public static VehicleRequestService instance;
	  
	  public static VehicleRequestService getInstance() {
		    if (instance == null) {
		      instance = new VehicleRequestService();
		    }
		    return instance;
		  }
	/**
	 * This method is used to save vehicle request
	 * @param vehicleRequest
	 * @return VehicleRequest
	 * @throws Exception 
	 */
	public VehicleRequest saveVehicleRequest(VehicleRequest vehicleRequest) throws Exception {
		return getVehicleRequestSession().saveVehicleRequest(vehicleRequest);
	}
	
	/**
	 * Fetches Vehicle Request by vehicleRequestSK
	 * @param vehicleRequestSK
	 * @return VehicleRequest
	 * @throws Exception 
	 */
	public VehicleRequest fetchVehicleRequestBySK(Long vehicleRequestSK) throws Exception {
		return getVehicleRequestSession().fetchVehicleRequestBySK(vehicleRequestSK);
	}
	
	/**
	 * Fetches associate employee details by personSK
	 * @param personSK
	 * @return ArrayList<String>
	 * @throws Exception 
	 */
	public ArrayList<String> fetchEmployeeDetails(Long personSK) throws Exception  {
		return getVehicleRequestSession().fetchEmployeeDetails(personSK);
	}
	
	/**
	 * This method is used to delete the Request for the Vehicle bySK
	 * @param vehicleRequestSK
	 * @throws Exception
	 */
	public void deleteVehicleRequest(Long vehicleRequestSK) throws Exception {
		getVehicleRequestSession().deleteVehicleRequest(vehicleRequestSK);
	}
	
	/**
	 * This method is used to check whether the user is an admin by the given role code and roles
	 * @param travelDeskAdmin
	 * @param roles
	 * @return Boolean
	 * @throws Exception 
	 */
	public Boolean isAdmin(String travelDeskAdmin, ArrayList<Role> roles) throws Exception {
		return getVehicleRequestSession().isAdmin(travelDeskAdmin, roles);
	}
	
	/**
	 * This method is used to initiate "VehicleRequestSession" to get forward
	 * request
	 * 
	 * @return VehicleRequestSession
	 * @throws LookupException
	 */
	private VehicleRequestSession getVehicleRequestSession() throws LookupException {
		VehicleRequestSession vehicleRequestUser = (VehicleRequestSession) ContextWrapper.lookup(
				"ebap/VehicleRequestSessionBean/remote");
		return vehicleRequestUser;
	}
}
