/*
 * Reads and writes accommodation allocations and their charge rows. Read methods put named
 * parameters into a HashMap, run named SQL through QueryManager and return its result list
 * unchanged. Write methods work on an EntityManager supplied by the caller, and none of them
 * begins or commits a transaction. save persists or merges the allocation, then the private
 * saveAccommodationCharges rebuilds the charge rows from copies of the stored rows, removes those
 * left stale by a room type or accommodation type change, and flushes. saveCheckOut, delete and
 * updateAccommodationAllocation load managed entities by key and change or remove them.
 */
package com.htc.iia.hrms.dao.impl;

import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.dao.AccommodationAllocationDAO;
import com.htc.iia.hrms.db.Accommodation;
import com.htc.iia.hrms.db.AccommodationAllocation;
import com.htc.iia.hrms.db.AccommodationCharges;
import com.htc.iia.hrms.db.Rooms;
import com.htc.iia.hrms.enums.AllocationStatusEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class AccommodationAllocationDAOImpl implements
		AccommodationAllocationDAO {
	static final Logger log = Logger.getInstance(AccommodationAllocationDAOImpl.class);
	/**
	 * Single instance shared by all callers, created by getInstance on its first call.
	 */
	private static AccommodationAllocationDAOImpl instance;

	private AccommodationAllocationDAOImpl() {
	}

	public static AccommodationAllocationDAOImpl getInstance() {
		if (instance == null) {
			instance = new AccommodationAllocationDAOImpl();
		}
		return instance;
	}

	/**
	 * Runs EmployeeDetailsWithSalarySQL for one employee within one company.
	 */
	public ArrayList fetchEmployeeAllocationDetailsByID(Long employeeID,
			String companyID) throws Exception {

		HashMap params = new HashMap();
		params.put("CompanyID", companyID);
		params.put("EmployeeSK", employeeID);

		ArrayList employeeRequestDetails = QueryManager.executeQuery(
				"EmployeeDetailsWithSalarySQL", params);
		return employeeRequestDetails;
	}

	/**
	 * Runs RequestDetailsWithoutAllocation for one employee and one request.
	 */
	public ArrayList fetchRequestDetailsByID(Long employeeID, Long requestID)
			throws Exception {
		HashMap params = new HashMap();
		params.put("EmployeeSK", employeeID);
		params.put("RequestSK", requestID);
		ArrayList employeeRequestDetails = QueryManager.executeQuery(
				"RequestDetailsWithoutAllocation", params);
		return employeeRequestDetails;
	}

	/**
	 * Runs AllocationDetails, matching the employee, the request and the allocation keys.
	 */
	public ArrayList fetchAccommodationAllocationDetailsByAllocationID(
			Long requestID, Long employeeID, Long allocationID)
			throws Exception {
		HashMap params = new HashMap();
		params.put("EmployeeSK", employeeID);
		params.put("RequestSK", requestID);
		params.put("AllocationSK", allocationID);
		ArrayList employeeRequestDetails = QueryManager.executeQuery(
				"AllocationDetails", params);
		return employeeRequestDetails;
	}

	/**
	 * Adds the room type and visitor clauses to the same buffer, so dynamicCondition ends up
	 * holding both. For example, roomTypeSK " 12 " and visitorSK null give "and   pac.acrg_rmt_sk
	 * = 12 and  pac.visitor_sk is null". A key that is not numeric makes Long.valueOf throw
	 * NumberFormatException, and the query never runs.
	 */
	public ArrayList fetchChargesFields(String accommodationTypeID,
			String roomTypeSK, String visitorSK) throws Exception {
		HashMap params = new HashMap();

		params.put("TypeSK", accommodationTypeID);
		StringBuffer buffer = new StringBuffer();
		// The keys are spliced into SQL, so only numeric values are accepted
		if(Utilities.isNull(roomTypeSK)){
			buffer.append("and pac.acrg_rmt_sk is null");
			params.put("dynamicCondition", buffer);
		} else {
			buffer.append("and   pac.acrg_rmt_sk = " + Long.valueOf(roomTypeSK.trim()));
			params.put("dynamicCondition", buffer);
		}
		if (Utilities.isNull(visitorSK)){
			buffer.append(" and  pac.visitor_sk is null");
			params.put("dynamicCondition", buffer);
		} else {
			buffer.append(" and  pac.visitor_sk = " + Long.valueOf(visitorSK.trim()));
			params.put("dynamicCondition", buffer);
		}
		ArrayList chargeFields = QueryManager.executeQuery(
				"AccommodationChargesFieldsByTypeSK", params);
		return chargeFields;
	}	

	
	/**
	 * Runs AccommodationChargesFieldsByAllocationSK for one accommodation type and one allocation.
	 */
	public ArrayList fetchChargesFieldsByAllocationSK(String typeID, Long allocationID) throws Exception {
		HashMap params = new HashMap();
		params.put("TypeSK", typeID);
		params.put("AllocationSK", allocationID);
		ArrayList chargeFields = QueryManager
		.executeQuery("AccommodationChargesFieldsByAllocationSK", params);
		return chargeFields;
	}

	/**
	 * Method to save or update AccommodationAllocation
	 * 
	 * @param accommodationAllocation
	 * @param entityManager
	 * @return AccommodationAllocation
	 * @throws Exception
	 */
	public AccommodationAllocation save(
			AccommodationAllocation accommodationAllocation,
			EntityManager entityManager) throws Exception {
		// A null allocation key means insert. Otherwise the previous accommodation type is read
		// through QueryManager before the merge and flush, so it still reflects the stored row.
		try {
			// Set when the allocation is newly inserted
			boolean identifier = false;
			// Stays 0 on insert, which is the type the charge lookup in saveAccommodationCharges
			// then searches under.
			Long allocationTypeSK = new Long(0);
			if (accommodationAllocation.getAccommodationAllocationSK() == null) {
				// Insert
				entityManager.persist(accommodationAllocation);
				identifier = true;
			} else {
				// Update
				allocationTypeSK = getAllocationType(accommodationAllocation
						.getAccommodationAllocationSK());
				entityManager.merge(accommodationAllocation);
			}
			// Charges are saved after the allocation so that they can take its key and type; the
			// flush then sends every pending change to the database.
			saveAccommodationCharges(accommodationAllocation, allocationTypeSK,
					entityManager, identifier);
			entityManager.flush();
		} catch (Exception e) {
			// The exception is printed and then rethrown unchanged to the caller.
			e.printStackTrace();
			throw e;
		}

		return accommodationAllocation;
	}

	/**
	 * Builds the saved charge rows from the incoming charges, and returns them through the
	 * allocation's charge list. identifier is true only for a new allocation, and allocationTypeSK
	 * is the type stored before the update.
	 */
	private void saveAccommodationCharges(
			AccommodationAllocation newAllocation, Long allocationTypeSK,
			EntityManager entityManager, boolean identifier) throws Exception {
		ArrayList<AccommodationCharges> charges = newAllocation.getAccommodationCharges();
		ArrayList<AccommodationCharges> tmpCharges = new ArrayList<AccommodationCharges>();
		Query chargesQuery1 = entityManager
				.createNamedQuery("FetchAccommodationChargesByType");
		chargesQuery1.setParameter("accommodationTypesSK", allocationTypeSK);
		chargesQuery1.setParameter("allocationSK", newAllocation
				.getAccommodationAllocationSK());
		
		// Looks up the charges stored under the allocation's previous type. On an update, the
		// check below compares the first stored and first incoming room type, reading null as 0,
		// so the incoming list must not be empty.
		ArrayList<AccommodationCharges> deleteCharges1 = (ArrayList) chargesQuery1
				.getResultList();
		// Room type changed on update: drop the existing charges
		if (deleteCharges1.size() > 0 && !identifier
				&& roomTypeKey(deleteCharges1.get(0).getAccommodationRoomTypeSK()) != 
					roomTypeKey(charges.get(0).getAccommodationRoomTypeSK())) {
			// These rows are removed before the loop below inserts their replacements under the
			// new room type.
			for (AccommodationCharges deleteCharge : deleteCharges1) {
				entityManager.remove(deleteCharge);
			}
		}
		
		
		// Each incoming charge starts from a deep copy of the stored row that has the incoming
		// charge's key. Its amount, charge type, visitor, pay frequency and room type are then
		// overwritten, and so are the allocation's request, key and type.
		for (AccommodationCharges accommodationCharges : charges) {
			AccommodationCharges chargesValue = null;
			chargesValue = entityManager.find(
					AccommodationCharges.class, accommodationCharges
							.getAccommodationChargesSK());
			AccommodationCharges tmpCharge = new AccommodationCharges();
			tmpCharge = (AccommodationCharges) Utilities.deepCopy(chargesValue);
			tmpCharge.setAccommodationChargeTypesSK(accommodationCharges
					.getAccommodationChargeTypesSK());
			tmpCharge.setAccommodationChargeAmount(accommodationCharges
					.getAccommodationChargeAmount());
			tmpCharge.setAccommodationRequestsSK(newAllocation
					.getAccommodationRequestSK());
			tmpCharge.setAllocationSK(newAllocation
					.getAccommodationAllocationSK());
			tmpCharge.setAccommodationTypesSK(newAllocation
					.getAccommodationTypesSK());
			
			tmpCharge.setVisitor_sk(accommodationCharges.getVisitor_sk());
			tmpCharge.setPay_frequency(accommodationCharges.getPay_frequency());
			// A room type of 0 is stored as null, so 0 and null both mean no room type. An
			// incoming 0 becomes null, and an incoming 7 stays 7.
			if (accommodationCharges.getAccommodationRoomTypeSK()!= null){
				if(accommodationCharges.getAccommodationRoomTypeSK().longValue()==0l){
					tmpCharge.setAccommodationRoomTypeSK(null);
				}else {
					tmpCharge.setAccommodationRoomTypeSK(accommodationCharges.getAccommodationRoomTypeSK());
				}
				
			}else{
				
				tmpCharge.setAccommodationRoomTypeSK(accommodationCharges.getAccommodationRoomTypeSK());
				
			}
			
			// For a new allocation, the copy is inserted as a new row: its key is cleared, the
			// creation audit fields are set, the modified fields are emptied and the active date
			// is set to now.
			if (identifier == true) {
				tmpCharge.setAccommodationChargeDateCreated(Utilities
						.getCurrentDateWithoutTime());
				tmpCharge.setAccommodationChargeUserCreated(newAllocation
						.getUserCreated());
				tmpCharge.setAccommodationChargeDateModified(null);
				tmpCharge.setAccommodationChargeUserModified(null);
				tmpCharge.setActiveDate(Utilities.now());
				tmpCharge.setAccommodationChargesSK(null);
				entityManager.persist(tmpCharge);
				
				
			} else if (deleteCharges1.size() > 0
					&& roomTypeKey(deleteCharges1.get(0).getAccommodationRoomTypeSK()) != roomTypeKey(tmpCharge
							.getAccommodationRoomTypeSK())) {
				tmpCharge.setAccommodationChargeDateCreated(Utilities
						.getCurrentDateWithoutTime());
				tmpCharge.setAccommodationChargeUserCreated(newAllocation
						.getUserCreated());
				tmpCharge.setAccommodationChargeDateModified(null);
				tmpCharge.setAccommodationChargeUserModified(null);
				tmpCharge.setAccommodationChargesSK(null);
				tmpCharge.setActiveDate(tmpCharge.getActiveDate());
				entityManager.persist(tmpCharge);
			}
			
			else {
				
				// Same room type on update: the copy keeps its key and is merged over the stored
				// row, with the modified audit fields set.
				tmpCharge.setAccommodationChargeDateModified(Utilities
						.getCurrentDateWithoutTime());
				tmpCharge.setAccommodationChargeUserModified(newAllocation
						.getUserModified());
				tmpCharge.setActiveDate(tmpCharge.getActiveDate());
				entityManager.merge(tmpCharge);
			
			}
			// The returned list holds these copies, not the managed instances.
			tmpCharges.add(tmpCharge);
		}

		// When an update changes the accommodation type, rows still stored under the previous type
		// are removed. For example, if the previous type is 3 and the new type is 5, rows of type
		// 3 for this allocation are fetched and removed. An insert skips this step.
		if (!allocationTypeSK.equals(newAllocation.getAccommodationTypesSK())
				&& !identifier) {
			Query chargesQuery = entityManager
					.createNamedQuery("FetchAccommodationChargesByType");
			chargesQuery.setParameter("accommodationTypesSK", allocationTypeSK);
			chargesQuery.setParameter("allocationSK", newAllocation
					.getAccommodationAllocationSK());
			ArrayList<AccommodationCharges> deleteCharges = (ArrayList) chargesQuery
					.getResultList();
			if (deleteCharges.size() > 0) {
				for (AccommodationCharges deleteCharge : deleteCharges) {
					entityManager.remove(deleteCharge);
				}
			}

		}
		// Replaces the allocation's charge list with the saved copies, so the caller of save sees
		// what was written.
		newAllocation.setAccommodationCharges(tmpCharges);
		entityManager.flush();
	}
	
	/**
	 * Method to fetch type of Accommodation in Allocation Request
	 * 
	 * @param allocationSK 
	 * @return Long
	 * @throws Exception
	 */
	private static Long getAllocationType(Long allocationSK) throws Exception {
		// Returns 0 when no row matches. Otherwise it returns the second column of the first row,
		// read as a String and converted to Long.
		Long allocationTypeSK = new Long(0);
		HashMap params = new HashMap();
		params.put("AllocationSK", allocationSK);
		ArrayList results = QueryManager.executeQuery("fetchAllocationTypeSK", params);
		if (results != null && results.size() > 0) {
			ArrayList tempResult = (ArrayList)results.get(0);
			if (tempResult != null && tempResult.size() > 0) {
				allocationTypeSK = Utilities.convertToLong((String)tempResult.get(1));
			}
		}
		return allocationTypeSK;
	}

	/**
	 * Compares room types as primitives, so a null and a 0 count as equal. Comparing two Long
	 * objects with != would compare references, not values.
	 */
	private static long roomTypeKey(Long roomTypeSK) {
		return roomTypeSK == null ? 0L : roomTypeSK.longValue();
	}
	
	

	/**
	 * Method to save or update AccommodationCharges
	 * 
	 * @param accommodationAllocation
	 * @param entityManager
	 * @return ArrayList of AccommodationCharges
	 * @throws Exception
	 */
	public ArrayList<AccommodationCharges> saveAccommodationCharges(
			AccommodationAllocation accommodationAllocation,
			EntityManager entityManager) throws Exception {

		ArrayList<AccommodationCharges> charges = accommodationAllocation
				.getAccommodationCharges();
		ArrayList<AccommodationCharges> tmpCharges = new ArrayList<AccommodationCharges>();
		// Unlike the private overload, this edits the managed charge rows of an existing
		// allocation directly. For a new
		// allocation (null key), a deep copy with a cleared key is persisted. For an existing one,
		// the row is merged only when getUserModified is set; otherwise the charge is left out of
		// the returned list.
		if (charges.size() > 0) {
			for (AccommodationCharges accommodationCharges : charges) {
				AccommodationCharges chargesValue = null;
				// find returns the managed row for the incoming key, so any change made to it
				// directly is tracked by the EntityManager.
				chargesValue = entityManager.find(
						AccommodationCharges.class, accommodationCharges
								.getAccommodationChargesSK());
				// For a new allocation, the managed row is swapped for a deep copy, so the stored
				// row stays unchanged.
				if (accommodationAllocation.getAccommodationAllocationSK() == null) {
					chargesValue = (AccommodationCharges) Utilities.deepCopy(chargesValue);
				}
				chargesValue.setAccommodationChargeTypesSK(accommodationCharges
						.getAccommodationChargeTypesSK());
				chargesValue.setAccommodationChargeAmount(accommodationCharges
						.getAccommodationChargeAmount());
				chargesValue
						.setAllocationSK(accommodationAllocation
								.getAccommodationAllocationSK());
				chargesValue
						.setAccommodationTypesSK(accommodationAllocation
								.getAccommodationTypesSK());
				if (accommodationAllocation.getAccommodationAllocationSK() == null) {
					chargesValue.setAccommodationChargeDateCreated(Utilities
							.getCurrentDateWithoutTime());
					chargesValue
							.setAccommodationChargeUserCreated(accommodationAllocation
									.getUserCreated());
					chargesValue.setAccommodationChargeDateModified(null);
					chargesValue.setAccommodationChargeUserModified(null);
					chargesValue.setAccommodationChargesSK(null);

					// The edited copy is deep-copied once more, and that second copy is both
					// persisted and returned.
					AccommodationCharges tmpCharge = new AccommodationCharges();
					tmpCharge = (AccommodationCharges) Utilities
							.deepCopy(chargesValue);
					entityManager.persist(tmpCharge);
					tmpCharges.add(tmpCharge);
				} else if (accommodationAllocation.getUserModified() != null) {
					chargesValue.setAccommodationChargeDateModified(Utilities
							.getCurrentDateWithoutTime());
					chargesValue
							.setAccommodationChargeUserModified(accommodationAllocation
									.getUserModified());
					// On an existing allocation, the managed row is changed in place; the merge
					// keeps those changes and the row is returned.
					entityManager.merge(chargesValue);
					tmpCharges.add(chargesValue);
				}
			}
		}
		return tmpCharges;
	}

	/**
	 * Method to delete AccommodationAllocation
	 * 
	 * @param accommodationAllocationSK
	 * @param entityManager
	 * @throws Exception
	 */
	public void delete(Long accommodationAllocationSK,
			EntityManager entityManager) throws Exception {
		// Charge rows are removed first, then the allocation itself. Each result of the
		// deleteAccommodationCharges query is read as an allocation, and its getCharges key names
		// the charge to remove.
		try {

			Query query = entityManager
					.createNamedQuery("deleteAccommodationCharges");
			query.setParameter("allocationSK", accommodationAllocationSK);
			List list = query.getResultList();
			for (int i = 0; i < list.size(); i++) {
				AccommodationAllocation allocation = (AccommodationAllocation) list
						.get(i);
				entityManager.remove(entityManager.find(
						AccommodationCharges.class, allocation.getCharges()
								.getAccommodationChargesSK()));
			}
			AccommodationAllocation allocation = entityManager
					.find(AccommodationAllocation.class,
							accommodationAllocationSK);
			entityManager.remove(allocation);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}

	}

	/**
	 * Method to save the check-out of an AccommodationAllocation
	 * 
	 * @param accommodationAllocation
	 * @param entityManager
	 * @return AccommodationAllocation
	 * @exception DuplicateRecordFoundException
	 */

	public AccommodationAllocation saveCheckOut(
			AccommodationAllocation accommodationAllocation,
			EntityManager entityManager) throws DuplicateRecordFoundException {
		
		// The managed allocation is loaded, and only its checkout date and remarks are copied from
		// the argument.
		AccommodationAllocation allocation=null;
		allocation = entityManager.find(
				AccommodationAllocation.class, accommodationAllocation
						.getAccommodationAllocationSK());
		allocation.setCheckoutDate(accommodationAllocation.getCheckoutDate());
		allocation.setCheckoutRemarks(accommodationAllocation.getCheckoutRemarks());
		Accommodation accommodation = entityManager.find(
				Accommodation.class, accommodationAllocation
						.getAccommodationSK());		
	
		// When compareTimestamps of the checkout date against now is negative, the room, or the
		// whole accommodation when no room is set, is marked VACANT and the allocation is closed.
		// Otherwise only the checkout fields are saved.
		if(Utilities.compareTimestamps(allocation.getCheckoutDate(), Utilities.now())<0){
			entityManager.merge(accommodation);
			
			if(allocation.getRoomSK()!=null){
				Rooms room=entityManager.find(Rooms.class, allocation.getRoomSK());
				room.setStatus("VACANT");
				entityManager.merge(room);
			}else{
				accommodation.setAccommodationStatus("VACANT");
				entityManager.merge(accommodation);
			}			
			allocation.setStatus(AllocationStatusEnum.CLOSED);
			
		}
		entityManager.merge(allocation);
		
		// Returns the argument, not the managed allocation that was updated.
		return accommodationAllocation;
	}

	/**
	 * Runs CheckoutDetails for one allocation key.
	 */
	public ArrayList fetchCheckOut(Long allocationSK,
			EntityManager entityManager) throws Exception {
		HashMap params = new HashMap();

		params.put("AllocationSK", allocationSK);

		ArrayList checkOut = QueryManager.executeQuery("CheckoutDetails",
				params);

		return checkOut;
	}

	public AccommodationAllocation fetchAllocationRequestByID(Long id,
			EntityManager entityManager) {
		AccommodationAllocation accommodationAllocation = entityManager
				.find(AccommodationAllocation.class, id);
		return accommodationAllocation;
	}

	public void saveAccommodationAllocation(
			AccommodationAllocation accommodationAllocation,
			EntityManager entityManager) {
		// The flush sends the merge to the database at once, so a failed write surfaces here
		// rather than at commit.
		entityManager.merge(accommodationAllocation);
		entityManager.flush();

	}

	public Accommodation fetchAccommodationByID(Long accommodationSK,
			EntityManager manager) {
		Accommodation accommodationRequest = manager.find(
				Accommodation.class, accommodationSK);
		return accommodationRequest;
	}

	/**
	 * Copies only the check-in date, to-date, eligible amount and modified audit fields onto the
	 * managed allocation. Every other field of the argument is ignored.
	 */
	public void updateAccommodationAllocation(
			AccommodationAllocation accommodationAllocation,
			EntityManager entityManager) {
		AccommodationAllocation tempAccommodationAllocation = entityManager
				.find(AccommodationAllocation.class,
						accommodationAllocation
								.getAccommodationAllocationSK());

		tempAccommodationAllocation
				.setCheckinDate(accommodationAllocation.getCheckinDate());
		tempAccommodationAllocation
				.setToDate(accommodationAllocation.getToDate());
		tempAccommodationAllocation
				.setEligibleAmount(accommodationAllocation.getEligibleAmount());
		tempAccommodationAllocation
				.setUserModified(accommodationAllocation.getUserModified());
		tempAccommodationAllocation.setDateModified(accommodationAllocation
				.getDateModified());

		entityManager.merge(tempAccommodationAllocation);

	}
	
	/**
	 * Passes when no row matches the request or when the third column of the first row is
	 * "Cancelled". Any other status throws, so a request with a live allocation cannot be chosen
	 * again.
	 */
	public void checkAllocationRequest(Long requestSK) throws Exception {
		HashMap params=new HashMap();
		params.put("requestSK", requestSK);
		ArrayList results=QueryManager.executeQuery("checkAllocationRequest", params);
		if(results.size()>0){
			ArrayList tempList=(ArrayList)results.get(0);
			String status=(String)tempList.get(2);
			if(!status.equals("Cancelled")){				
				throw new Exception("Please choose other reuest");	
			}
		}
	}

	

}
