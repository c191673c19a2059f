/*
 * Declares fetch, save and delete of VehicleRequest records on a caller-supplied EntityManager,
 * with lookups of employee details as Strings and of a Company by key.
 */
package com.htc.iia.hrms.dao;

import com.htc.iia.co.security.login.Company;
import com.htc.iia.hrms.db.VehicleRequest;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface VehicleRequestDAO {

	VehicleRequest fetchVehicleRequestBySK(EntityManager em,Long vrSK)throws Exception;

	ArrayList<String> fetchEmployeeDetails(Long employeePersonSk)throws Exception;

	VehicleRequest saveVehicleRequest(EntityManager em,VehicleRequest request)throws Exception;

	void deleteVehicleRequest(EntityManager em,Long vrSK)throws Exception;
	
	Company getCompanyDetails(EntityManager em,Long companySk)throws Exception;
	
	
	/**
	 * Takes the EntityManager last and declares no checked exception, unlike every other method
	 * here.
	 */
	VehicleRequest fetchByVehicleRequestID(Long override_id, EntityManager em);
}
