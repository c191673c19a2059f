package com.htc.iia.hrms.dao;

import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.hrms.db.Accommodation;
import com.htc.iia.hrms.db.AccommodationAllocation;
import com.htc.iia.hrms.db.AccommodationCharges;

import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * DAO for the Accommodation Allocation.
 **/
public interface AccommodationAllocationDAO {

	/**
	 * Method to fetch employee details based on employee sk.
	 * @param personSK - person sk.
	 * @param companyId - company id.
	 * @return ArrayList.
	 */
	ArrayList fetchEmployeeAllocationDetailsByID(Long personSK,String companyId) throws Exception;

	/**
	 * method to fetch requests based on sk.
	 * @param accommodationRequestSK - accommodation request sk
	 * @param companyId - company id.
	 * @return ArrayList.
	 */
	ArrayList fetchRequestDetailsByID(Long accommodationRequestSK, Long companyId) throws Exception;

	/**
	 * Method to fetch accommodation allocation details for view.
	 * It will fetch details based on request sk and allocation sk.
	 * @param accommodationRequestSK - Request sk
	 * @param accommodationAllocationSK - allocation sk
	 * @param companyID - company id
	 * @return ArrayList- ArrayList containing the search result.
	 */
	ArrayList fetchAccommodationAllocationDetailsByAllocationID(
			Long accommodationRequestSK, Long accommodationAllocationSK, Long companyID) throws Exception;
	/**
	 * Method to fetch charges field records.
	 * @param companyID - company id.
	 * @param accommodationTypeSK - accommodation type sk
	 * @param chargesFieldCode - charges field code
	 * @return ArrayList - will return the record found.
	 */
	ArrayList fetchChargesFields(String companyID,
			String accommodationTypeSK, String chargesFieldCode) throws Exception;

	/**
	 * method to fetch charges field details by allocation sk
	 * @param companyID - company id.
	 * @param accommodationAllocationSK - allocation sk
	 * @return ArrayList - will return the record found.
	 */
	ArrayList fetchChargesFieldsByAllocationSK(String companyID,
			Long accommodationAllocationSK) throws Exception;

	/**
	 * Method to save accommodation charges. Non DB method.
	 * @param accommodationAllocation - entity bean.
	 * @param entityManager - entity manager bean.
	 * @return ArrayList.
	 */
	ArrayList<AccommodationCharges> saveAccommodationCharges(
			AccommodationAllocation accommodationAllocation,
			EntityManager entityManager)throws Exception;

	/**
	 * Method to save accommodation allocation.
	 * <BR>Method will check the uniqueness on Accommodation and employee person sk.
	 * @param accommodationAllocation - entity bean AccommodationAllocation.
	 * @param entityManager - entity manager object.
	 * @return AccommodationAllocation - saved entity bean.
	 */
	AccommodationAllocation save(
			AccommodationAllocation accommodationAllocation,
			EntityManager entityManager) throws Exception;
	
	/**
	 * This method will save Accommodation Charges 
	 * while performing save check out operation.
	 * @param accommodationAllocation - entity bean AccommodationAllocation.
	 * @param entityManager - entity manager object.
	 * @return AccommodationAllocation - saved entity bean.
	 */
	AccommodationAllocation saveCheckOut(
			AccommodationAllocation accommodationAllocation,
			EntityManager entityManager) throws DuplicateRecordFoundException;
	

	/**
	 * Method to fetch check out details based on the employee person sk.
	 * @param employeePersonSK - employee sk.
	 * @param entityManager - entity manager.
	 * @return ArrayList.
	 */
	ArrayList fetchCheckOut(Long employeePersonSK,
			EntityManager entityManager) throws Exception;

	/**
	 * Method to delete the allocation.
	 * @param accommodationAllocationSK - allocation sk.
	 * @param entityManager - entity manager bean.
	 */
	void delete(Long accommodationAllocationSK,
			EntityManager entityManager) throws Exception;

	/**
	 * Based on the allocation sk fetch allocation request details.
	 * @param accommodationAllocationSK - Allocation SK.
	 * @param entityManager - Entity Manager Object.
	 * @return AccommodationAllocation - entity bean.
	 */
	AccommodationAllocation fetchAllocationRequestByID(
			Long accommodationAllocationSK, EntityManager entityManager);
	
	/**
	 * Based on SK fetch Accommodation.
	 * @param accommodationSK - Accommodation SK.
	 * @param entityManager - Entity Manager Object.
	 * @return Accommodation - entity bean.
	 */
	Accommodation fetchAccommodationByID(
			Long accommodationSK, EntityManager entityManager);
	
	/**
	 * Save Accommodation Allocation. This is Non DB Method.
	 * @param accommodationAllocation - entity bean.
	 * @param entityManager - Entity Manager object
	 */
	void saveAccommodationAllocation(AccommodationAllocation accommodationAllocation ,EntityManager entityManager);
	
	/**
	 * Update Accommodation Allocation. This is Non DB Method.
	 * @param accommodationAllocation - entity bean.
	 * @param entityManager - Entity Manager object.
	 */
	void updateAccommodationAllocation(AccommodationAllocation accommodationAllocation ,EntityManager entityManager);

}
