/*
 * Stateless bean that hands each trip details call and its injected entity manager to static
 * TripDetailsLogic methods, returning whatever they produce.
 */
package com.htc.iia.vehicle.bo;

import com.htc.iia.vehicle.bo.logic.TripDetailsLogic;
import com.htc.iia.vehicle.db.TripDetails;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class TripDetailsSessionBean implements TripDetailsSession
{
	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;

	@Override
	public TripDetails saveTripDetails(TripDetails tDetails) throws Exception
	{
		// Save maps to the logic method named saveTripDetailsDetails; the returned entity comes
		// from that call and may differ from the argument.
		return TripDetailsLogic.saveTripDetailsDetails(entityManager, tDetails);
	}

	@Override
	public TripDetails fetchTripDetails(TripDetails tripDetails) throws Exception
	{
		return TripDetailsLogic.fetchTripDetails(entityManager, tripDetails);
	}

	@Override
	public void deleteTripDetails(TripDetails trDetails) throws Exception
	{
		TripDetailsLogic.deleteTripDetails(entityManager, trDetails);
	}
}
