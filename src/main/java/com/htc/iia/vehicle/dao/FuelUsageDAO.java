package com.htc.iia.vehicle.dao;

import com.htc.iia.vehicle.db.FuelUsageDetails;

import javax.persistence.EntityManager;

/**
 * This interface helps in performing various database operations related to the
 * entity <code>FuelUsageDetails</code>.
 * 
 */
public interface FuelUsageDAO {
	/**
	 * This method saves the Fuel Usage details.
	 * 
	 * @param entityManager
	 *            the <code>EntityManager</code> object used to access a
	 *            persistence context.
	 * @param fuelUsageDetails
	 *            the <code>FuelUsageDetails</code> object having all the fuel
	 *            usage details.
	 * @throws Exception
	 *             throws exception.
	 */
	void saveFuelUsageDetail(EntityManager entityManager, FuelUsageDetails fuelUsageDetails) throws Exception;

	/**
	 * This method deletes the Fuel Usage details.
	 * 
	 * @param entityManager
	 *            the <code>EntityManager</code> object used to access a
	 *            persistence context.
	 * @param fuelUsageDetails
	 *            the <code>FuelUsageDetails</code> object having all the fuel
	 *            usage details.
	 */
	void deleteFuelUsage(EntityManager entityManager, FuelUsageDetails fuelUsageDetails);
	
	/**
	 * Uses the caller's EntityManager like the other methods. Unlike saveFuelUsageDetail, it
	 * declares no checked exception, so any failure reaches the caller as an unchecked exception.
	 */
	void updateFuelUsageDetail(EntityManager entityManager, FuelUsageDetails fuelUsageDetails);
}
