/*
 * Loads, saves and deletes accommodation requests, and reads their detail rows through named SQL
 * run by QueryManager. fetchAccommodationRequest returns a list of two elements: the employee
 * salary rows from fetchEmployee first, then the request detail rows. save merges an existing
 * request after restoring its creation audit fields from the stored row, or persists a new one. A
 * request marked cancelled is first replaced by its stored copy with the routing cleared.
 */
package com.htc.iia.hrms.dao.impl;

import com.htc.iia.co.enums.DocumentStatusEnum;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.hrms.dao.AccommodationRequestDAO;
import com.htc.iia.hrms.db.AccommodationRequest;
import com.htc.iia.hrms.db.AccommodationTypes;
import com.htc.iia.hrms.enums.AccommodationRequestProcessStatusEnum;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class AccommodationRequestDAOImpl implements AccommodationRequestDAO {

	/**
	 * Single instance shared by all callers, created by getInstance on its first call.
	 */
	private static AccommodationRequestDAOImpl instance;

	private AccommodationRequestDAOImpl() {
	}

	public static AccommodationRequestDAOImpl getInstance() {
		if (instance == null) {
			instance = new AccommodationRequestDAOImpl();
		}
		return instance;
	}

	public AccommodationRequest fetchAccommodationRequestByID(Long id,
			EntityManager manager) {
		AccommodationRequest accommodationRequest = manager
				.find(AccommodationRequest.class, id);
		return accommodationRequest;
	}

	/**
	 * Index 0 of the result holds the employee salary rows and index 1 holds the request detail
	 * rows. Both are scoped to the same company and employee.
	 */
	public ArrayList fetchAccommodationRequest(Long accommodationRequestSK,
			Long employeeSK, String companyID) throws Exception {

		ArrayList employeeRequestDetails = new ArrayList();
		ArrayList employeeSalaryDetail = fetchEmployee(employeeSK, companyID);
		employeeRequestDetails.add(employeeSalaryDetail);
		HashMap<Object, Object> reqParams = new HashMap<Object, Object>();

		reqParams.put("CompanyID", companyID);
		reqParams.put("EmployeeSK", employeeSK);
		reqParams.put("RequestSK", accommodationRequestSK);

		ArrayList accommodationRequestDetail = QueryManager.executeQuery(
				"AccommodationRequestDetailSQL", reqParams);
		employeeRequestDetails.add(accommodationRequestDetail);
		return employeeRequestDetails;
	}

	private ArrayList fetchEmployee(Long employeeSK, String companyID)
			throws Exception {

		HashMap<Object, Object> empParams = new HashMap<Object, Object>();
		empParams.put("CompanyID", companyID);
		empParams.put("EmployeeSK", employeeSK);

		ArrayList employeeSalaryDetail = QueryManager.executeQuery(
				"EmployeeDetailsWithSalarySQL", empParams);
		return employeeSalaryDetail;
	}

	/**
	 * Method to save or update AccommodationRequest
	 * 
	 * @param accommodationRequest
	 * @param manager
	 * @return AccommodationRequest
	 * @exception DuplicateRecordFoundException
	 */
	public AccommodationRequest save(
			AccommodationRequest accommodationRequest, EntityManager manager)
			throws DuplicateRecordFoundException {

		// The process status must not be null. A cancelled request discards the caller's other
		// changes: the stored copy is reloaded, its next role is cleared, and its status is set to
		// OPEN, with the process status kept as CANCELLED. Because that copy has a key, it then
		// takes the merge branch below.
		if (accommodationRequest.getProcessStatus().equals(AccommodationRequestProcessStatusEnum.CANCELLED)) {
			accommodationRequest = fetchAccommodationRequestByID(
					accommodationRequest.getAccommodationRequestSk(), manager);
			accommodationRequest.setNextAssignedRole(null);
			accommodationRequest.setStatus(DocumentStatusEnum.OPEN);
			accommodationRequest.setProcessStatus(AccommodationRequestProcessStatusEnum.CANCELLED);
		}
		if (accommodationRequest.getAccommodationRequestSk() != null) {

			AccommodationRequest request = manager
					.find(AccommodationRequest.class,
							accommodationRequest.getAccommodationRequestSk());

			// Creation user and date are taken from the stored row, so a save cannot change them.
			accommodationRequest.setUserCreated(request.getUserCreated());

			accommodationRequest.setDateCreated(request.getDateCreated());
			manager.merge(accommodationRequest);

		} else {
			accommodationRequest.setAccommodationRequestSk(null);
			manager.persist(accommodationRequest);
		}

		return accommodationRequest;
	}

	/**
	 * Method to delete AccommodationRequest
	 * 
	 * @param id
	 * @param manager
	 * @throws Exception
	 */
	public void delete(Long id, EntityManager manager) throws Exception {
		// Loads the managed request by key and removes it.
		manager.remove(fetchAccommodationRequestByID(id, manager));
	}
	

	
	/**
	 * Method to fetch an Accommodation type by its key
	 * 
	 * @param entityManager 
	 * @param accommodationTypeSK
	 * @return AccommodationTypes
	 */
	public AccommodationTypes fetchAccommodationType(EntityManager entityManager,Long accommodationTypeSK) {
		// Loads the accommodation type by its key through the given EntityManager.
		AccommodationTypes accommodationType = entityManager
		.find(AccommodationTypes.class, accommodationTypeSK);
		return accommodationType;
	}



}
