package com.htc.iia.vehicle.bo.logic;

import com.htc.iia.vehicle.dao.DriverMasterDAO;
import com.htc.iia.vehicle.dao.impl.DriverMasterDAOImpl;
import com.htc.iia.vehicle.db.DriverMaster;

import javax.persistence.EntityManager;

public class DriverMasterLogic {

	/**
	 * To get an instance of DAO in DAOImplementation Layer
	 * 
	 * @return dao- Instance of DAO Layer
	 */

	private static DriverMasterDAO getDriverMasterDAO() {
		return DriverMasterDAOImpl.getInstance();
	}

	/**
	 * Method is used to save DriverMaster
	 * 
	 * @param driverMaster
	 * @return driverMaster
	 * @throws NumberFormatException
	 * @throws Exception
	 */
	public static DriverMaster saveDriver(EntityManager entityManager,
			DriverMaster driverMaster) throws NumberFormatException, Exception {
		return getDriverMasterDAO().saveDriver(entityManager, driverMaster);
	}

	/**
	 * Method is used to search DriverMaster
	 * 
	 * @param driverMaster
	 * @return driverMaster
	 * @throws Exception
	 */
	public static DriverMaster searchDriver(EntityManager entityManager,
			DriverMaster driverMaster) throws Exception {
		// Only the key of the given object is used for the lookup; its other fields are ignored.
		return getDriverMasterDAO().searchDriver(entityManager,
				driverMaster.getDriverMasterSK());
	}

	/**
	 * Method is used to delete DriverMaster
	 * 
	 * @param driverMaster
	 * @throws Exception
	 */
	public static void deleteDriver(EntityManager entityManager,
			DriverMaster driverMaster) throws Exception {
		// JPA remove accepts only a managed instance, so the row is loaded again by its key. The
		// object the caller passes may be detached.
		driverMaster = entityManager.find(DriverMaster.class,
				driverMaster.getDriverMasterSK());
		entityManager.remove(driverMaster);
	}

}
