package com.htc.iia.hrms.dao;

import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.hrms.db.AccommodationRequest;
import com.htc.iia.hrms.db.AccommodationTypes;

import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * DAO for the Accommodation Request.
 **/
public interface AccommodationRequestDAO {

	/**
	 * Method to fetch Accommodation Request by Accommodation Request SK.
	 * @param accommodationRequestSK - Accommodation Request SK
	 * @param entityManager - Entity Manager object.
	 * @return AccommodationRequest - entity bean.
	 */
	AccommodationRequest fetchAccommodationRequestByID(Long accommodationRequestSK,EntityManager entityManager);

	/**
	 * Method to fetch accommodation request.
	 * @param travelRequestSK - Travel Request SK
	 * @param employeeSK - Employee SK.
	 * @param companyID - company id.
	 * @return ArrayList- ArrayList containing the searched record.
	 */
	ArrayList fetchAccommodationRequest(Long travelRequestSK, Long employeeSK , String companyID) throws Exception;

	/**
	 * Method to save accommodation request to the database.<BR>
	 * Duplicate check on travel request number.
	 * @param accommodationRequest - accommodation request bean.
	 * @param entityManager - Entity Manager object.
	 * @return AccommodationRequest - will return the saved entity bean.
	 */
	AccommodationRequest save(AccommodationRequest accommodationRequest,EntityManager entityManager) throws DuplicateRecordFoundException;


	/**
	 * Method to delete accommodation request based on the SK.
	 * @param accommodationRequestSK - Accommodation Request SK.
	 * @param entityManager - Entity Manager object.
	 */
	void delete(Long accommodationRequestSK, EntityManager entityManager) throws Exception;

	/**
	 * Method to get accommodation type.
	 * @param entityManager - Entity manager object.
	 * @param accommodationTypeSK - accommodation type sk.
	 * @return AccommodationTypes - entity bean.
	 */
	AccommodationTypes fetchAccommodationType(
			EntityManager entityManager, Long accommodationTypeSK);
}
