/*
 * Remote EJB contract for room occupancy lookups by accommodation type: code details, room
 * numbers, and availability between two timestamps, each returned as an untyped list.
 */
package com.htc.iia.accommodation.bo;

import java.sql.Timestamp;
import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface RoomOccupancySession {
	public ArrayList<?> fetchAccommodationCodeDetails(Long accomodationTypeSk)throws Exception;
	public ArrayList<?> fetchRoomNumbersForAccommodationCode(Long accomodationTypeSk)throws Exception;
	public ArrayList<?>fetchRoomAvailabilityDetails(Timestamp fromDate, Timestamp toDate, 
			Long accomodationTypeCode)throws Exception;
}
