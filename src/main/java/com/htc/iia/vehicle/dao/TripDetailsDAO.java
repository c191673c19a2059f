/*
 * Declares persistence operations for trip details, each run through the caller's EntityManager.
 * Save, submit and fetch take a TripDetails and return one.
 */
package com.htc.iia.vehicle.dao;

import com.htc.iia.vehicle.db.TripDetails;

import javax.persistence.EntityManager;

public interface TripDetailsDAO {

	TripDetails saveTripDetails(EntityManager entityManager,
			TripDetails tripVO) throws Exception;
	
	TripDetails submitTripDetails(EntityManager entityManager,
			TripDetails tripVO) throws Exception;
	
	TripDetails fetchTripDetails(EntityManager entityManager, TripDetails tripVo) throws Exception;
	
	void deleteTripDetails(EntityManager entityManager,
			TripDetails tripVO);
}
