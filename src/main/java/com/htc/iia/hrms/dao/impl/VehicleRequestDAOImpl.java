package com.htc.iia.hrms.dao.impl;

import com.htc.iia.co.security.login.Company;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.hrms.dao.VehicleRequestDAO;
import com.htc.iia.hrms.db.VehicleRequest;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * Data access for vehicle requests.
 * 
 */
public class VehicleRequestDAOImpl implements VehicleRequestDAO {
	/**
	 * The single instance of DAO class.
	 */
	private static volatile VehicleRequestDAOImpl instance;

	/**
	 * Private constructor
	 */
	private VehicleRequestDAOImpl() {
	}

	/**
	 * Creates a Singleton Instance of DAO Class and returns it.
	 * 
	 * @return singleton instance of the DAO class
	 */
	public static VehicleRequestDAOImpl getInstance() {
		// The instance is created on the first call and then shared.
		if (instance == null) {
			synchronized (VehicleRequestDAOImpl.class) {
				if (instance == null) {
					instance = new VehicleRequestDAOImpl();
				}
			}
		}
		return instance;
	}

	/**
	 * Fetches Vehicle Request
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param vehicleRequestSK
	 *            the vehicle request s k
	 * @return the vehicle request
	 * @throws Exception
	 */
	@Override
	public VehicleRequest fetchVehicleRequestBySK(
			EntityManager entityManager, Long vehicleRequestSK)
			throws Exception {
		// Returns null when no vehicle request has this key.
		return entityManager.find(VehicleRequest.class, vehicleRequestSK);
	}

	@Override
	public ArrayList<String> fetchEmployeeDetails(Long personSK)
			throws Exception {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("PersonSK", personSK);
		ArrayList<String> employeeDetails = null;

		ArrayList<?> result = QueryManager.executeQuery(
				"FetchEmployeeDetailsForVehicleRequestSQL", params);
		// Only the columns of the first row are returned. The result is null when no row matches.
		if (result.size() > 0) {
			employeeDetails = (ArrayList<String>) result.get(0);
		}

		return employeeDetails;
	}

	/**
	 * Save vehicle request.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param vehicleRequest
	 *            the vehicle request
	 * @return the vehicle request
	 * @throws Exception
	 */
	@Override
	public VehicleRequest saveVehicleRequest(EntityManager entityManager,
			VehicleRequest vehicleRequest) throws Exception {
		// A request with a key is merged and one without a key is persisted. The argument is
		// returned in both cases, not the instance that merge returns.
		if (vehicleRequest.getVehicleRequestSK() != null) {
			entityManager.merge(vehicleRequest);
		} else {
			entityManager.persist(vehicleRequest);
		}
		return vehicleRequest;
	}

	/**
	 * Delete vehicle request.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param vehicleRequestSK
	 *            the vehicle request s k
	 * @throws Exception
	 */
	@Override
	public void deleteVehicleRequest(EntityManager entityManager,
			Long vehicleRequestSK) throws Exception {
		// The entity is loaded through this entity manager first, because remove acts only on a
		// managed instance.
		VehicleRequest vehicleRequest = fetchVehicleRequestBySK(entityManager,
				vehicleRequestSK);
		entityManager.remove(vehicleRequest);
	}

	/**
	 * Get company details
	 * 
	 * @param entityManager
	 *            entityManager
	 * @param companyID
	 *            company id
	 * @return company details
	 */
	@Override
	public Company getCompanyDetails(EntityManager entityManager, Long companyID)
			throws Exception {
		return entityManager.find(Company.class, companyID);
	}

	@Override
	public VehicleRequest fetchByVehicleRequestID(Long documentSK,
			EntityManager entityManager) {
		// This is the same lookup as fetchVehicleRequestBySK, with the arguments in the other
		// order and no checked exception.
		return entityManager.find(VehicleRequest.class, documentSK);
	}

}
