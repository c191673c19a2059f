package com.htc.iia.vehicle.dao;

import com.htc.iia.vehicle.db.DriverMaster;

import javax.persistence.EntityManager;

/**
 * Data access for DriverMaster records. Every method takes the EntityManager from the caller, so
 * the caller supplies the persistence context that the work runs in. Search and delete are keyed
 * by driverMasterSK alone.
 */
public interface DriverMasterDAO {
	/**
	 * This method saves driver details.
	 * 
	 * @param entityManager
	 *            the <code>EntityManager</code> object used to access a
	 *            persistence context.
	 *@param driver
	 *            argument is <code>DriverMaster</code> object.
	 * @return <code>DriverMaster</code> object
	 * @throws Exception
	 *             the business exception.
	 */
	DriverMaster saveDriver(EntityManager entityManager, DriverMaster driver)
			throws Exception;

	/**
	 * This method will search driver details
	 * 
	 * @param entityManager
	 *            the <code>EntityManager</code> object used to access a
	 *            persistence context.
	 * @param driverMasterSK
	 *            argument is <code>Long</code> object.
	 * @return <code>DriverMaster</code> object
	 * @throws Exception
	 */
	DriverMaster searchDriver(EntityManager entityManager, Long driverMasterSK)
			throws Exception;

	/**
	 * This method will delete details
	 * 
	 * @param entityManager
	 *            the <code>EntityManager</code> object used to access a
	 *            persistence context.
	 * @param driverMasterSK
	 *            argument is <code>Long</code> object.
	 */
	void deleteDriver(EntityManager entityManager, Long driverMasterSK)
			throws Exception;

}
