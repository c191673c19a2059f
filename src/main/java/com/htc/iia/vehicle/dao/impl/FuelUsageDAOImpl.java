/*
 * Inserts, updates and removes fuel-usage records through an EntityManager supplied by the caller.
 * Callers reach it through a single lazily created instance that is typed as the DAO interface.
 */
package com.htc.iia.vehicle.dao.impl;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.vehicle.dao.FuelUsageDAO;
import com.htc.iia.vehicle.db.FuelUsageDetails;

import javax.persistence.EntityManager;

/**
 * @ClassName : FuelUsageDAOImpl
 * @Description : This DAO implementation is for FuelUsage entity
 */
public class FuelUsageDAOImpl implements FuelUsageDAO {

	final static Logger log = Logger.getInstance(FuelUsageDAOImpl.class);

	private static FuelUsageDAOImpl instance = null;

	private FuelUsageDAOImpl() {
	}

	public static FuelUsageDAO getInstance() {
		if (instance == null)
			instance = new FuelUsageDAOImpl();
		return instance;
	}

	@Override
	public void saveFuelUsageDetail(EntityManager entityManager,
			FuelUsageDetails fuelUsageDetails) throws Exception {
		// merge both inserts and updates, since JPA persists a copy when the entity has no
		// existing identity. Save and update behave the same.
		entityManager.merge(fuelUsageDetails);
	}

	@Override
	public void deleteFuelUsage(EntityManager entityManager,
			FuelUsageDetails fuelUsageDetails) {
		// remove needs an entity managed by this EntityManager; JPA throws
		// IllegalArgumentException for a detached one.
		entityManager.remove(fuelUsageDetails);
	}

	@Override
	public void updateFuelUsageDetail(EntityManager entityManager,
			FuelUsageDetails fuelUsageDetails) {
		entityManager.merge(fuelUsageDetails);
	}

}
