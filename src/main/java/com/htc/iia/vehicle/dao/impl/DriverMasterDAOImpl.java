/*
 * Saves and looks up driver records through an EntityManager passed in by the caller, using one
 * lazily created shared instance. No transaction is begun or committed here.
 */
package com.htc.iia.vehicle.dao.impl;

import com.htc.iia.vehicle.dao.DriverMasterDAO;
import com.htc.iia.vehicle.db.DriverMaster;

import javax.persistence.EntityManager;

public class DriverMasterDAOImpl implements DriverMasterDAO{


	/**
	 * This is volatile so that a thread that finds it non-null, outside the lock in getInstance,
	 * sees a fully constructed object.
	 */
	private static volatile DriverMasterDAOImpl instance = null;

	private DriverMasterDAOImpl() {

	}

	public static DriverMasterDAOImpl getInstance() {
		if (instance == null)
			synchronized (DriverMasterDAOImpl.class) {
				// The check runs again inside the lock so that two threads that both passed the
				// first check cannot each create an instance.
				if (instance == null)
					instance = new DriverMasterDAOImpl();
			}
		return instance;
	}

	
	
	@Override
	public DriverMaster saveDriver(EntityManager entityManager,
			DriverMaster driverMaster) throws Exception {
		// A null surrogate key marks a new driver, which persist inserts. Otherwise merge updates
		// the row. The argument is returned as passed, not the managed copy that merge produces.
		if(driverMaster.getDriverMasterSK() == null) entityManager.persist(driverMaster);
		else entityManager.merge(driverMaster);
		return driverMaster;
	}
	
	@Override
	public DriverMaster searchDriver(EntityManager entityManager,Long driverMasterSK) throws Exception{
		// find returns null when no row has this key.
		DriverMaster driverMaster= entityManager.find(DriverMaster.class,driverMasterSK);
		return driverMaster;
		
	}

	@Override
	public void deleteDriver(EntityManager entityManager, Long driverMasterSK) throws Exception{
		
	}

}
