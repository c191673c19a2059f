/*
 * Remote contract to save, fetch and delete trip details, each call passing a TripDetails entity
 * across.
 */
package com.htc.iia.vehicle.bo;

import com.htc.iia.vehicle.db.TripDetails;

import javax.ejb.Remote;

@Remote
public interface TripDetailsSession
{
	public TripDetails saveTripDetails(TripDetails tripDetails) throws Exception;

	public TripDetails fetchTripDetails(TripDetails tripDetails) throws Exception;

	public void deleteTripDetails(TripDetails trDetails) throws Exception;
}
