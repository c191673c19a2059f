/*
 * Stateless EJB that implements VehicleRequestSession by forwarding each call to the matching
 * static VehicleRequestLogic method, passing the container-managed entity manager for
 * postgresDataSource to every call except fetchEmployeeDetails. It adds no transaction or error
 * handling of its own, so exceptions from the logic reach the caller unchanged.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.hrms.bo.logic.VehicleRequestLogic;
import com.htc.iia.hrms.db.VehicleRequest;

import java.util.ArrayList;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless 
public class VehicleRequestSessionBean implements VehicleRequestSession {
	
	@PersistenceContext (unitName = "postgresDataSource") 
	private EntityManager entityManager;
	
	@Override
	public void deleteVehicleRequest(Long vehicleRequestSK) throws Exception {
		 VehicleRequestLogic.deleteVehicleRequest(entityManager,vehicleRequestSK);
		
	}

	@Override
	public VehicleRequest fetchVehicleRequestBySK(Long vehicleRequestSK) throws Exception {
		return VehicleRequestLogic.fetchVehicleRequestBySK(entityManager, vehicleRequestSK);
	}

	@Override
	public Boolean isAdmin(String roleCode,ArrayList<Role>  userRoles) throws Exception {
		return VehicleRequestLogic.isAdmin(entityManager,roleCode,userRoles);
	}

	@Override
	public ArrayList<String> fetchEmployeeDetails(Long personSK) throws Exception {
		// The only call here without the entity manager; it gets just the person key.
		return VehicleRequestLogic.fetchEmployeeDetails(personSK);
	}

	@Override
	public VehicleRequest saveVehicleRequest(VehicleRequest vehicleRequest) throws Exception {
		return VehicleRequestLogic.saveVehicleRequest(entityManager,vehicleRequest);
	}

}
