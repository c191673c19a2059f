/*
 * Declares three lookups over the caller's EntityManager: accommodation codes for an employee,
 * room numbers for one accommodation code, and room availability for a code within a check-in and
 * check-out window.
 */
package com.htc.iia.accommodation.dao;

import java.sql.Timestamp;
import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface RoomOccupancyDAO {

	public ArrayList<?> fetchAccommodationCodeDetails(EntityManager entityManager,
			Long employeeSK) throws Exception;

	public ArrayList<?> fetchRoomNumbersForAccommodationCode(
			EntityManager entityManager, Long accommodationCodeID) throws Exception;

	public ArrayList<?> fetchRoomAvailabilityDetails(EntityManager entityManager,
			Timestamp checkInDate, Timestamp checkOutDate, Long accommodationCodeID) throws Exception;
	
}
