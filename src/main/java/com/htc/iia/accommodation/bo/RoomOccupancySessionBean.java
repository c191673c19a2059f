/*
 * Stateless bean that forwards each occupancy lookup to RoomOccupancyLogic with the
 * container-injected entity manager. It wraps any failure from the logic in a new Exception before
 * rethrowing it.
 */
package com.htc.iia.accommodation.bo;

import com.htc.iia.accommodation.bo.logic.RoomOccupancyLogic;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class RoomOccupancySessionBean implements RoomOccupancySession , Serializable{
@PersistenceContext(unitName = "postgresDataSource")
private EntityManager entityManager;
	@Override
	public ArrayList<?> fetchAccommodationCodeDetails(Long accomodationTypeSk)
			throws Exception {
		try{
			return RoomOccupancyLogic.fetchAccommodationCodeDetails(entityManager, accomodationTypeSk);
		}catch(Exception ex){
			throw new Exception(ex);
		}
	}
	
	@Override
	public ArrayList<?> fetchRoomNumbersForAccommodationCode(Long accomodationTypeSk)
			throws Exception {
		try{
			return RoomOccupancyLogic.fetchRoomNumbersForAccommodationCode(entityManager, accomodationTypeSk);
		}catch(Exception ex){
			throw new Exception(ex);
		}
	}

	/**
	 * The dates are passed on as given; this bean checks neither their order nor null.
	 */
	@Override
	public ArrayList<?> fetchRoomAvailabilityDetails(Timestamp fromDate,
			Timestamp toDate, Long accomodationTypeCodeSk) throws Exception {
		try{
			return RoomOccupancyLogic.fetchRoomAvailabilityDetails(entityManager, fromDate, toDate, accomodationTypeCodeSk);
		}catch(Exception ex){
			throw new Exception(ex);
			
		}
	}

}
