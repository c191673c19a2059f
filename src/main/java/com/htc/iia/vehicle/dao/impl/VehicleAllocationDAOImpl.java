/*
 * Saves, deletes and loads vehicle allocation records through a JPA EntityManager and named SQL
 * run by QueryManager. Both the save and the field-by-field fetch first run VehicleAllocationSQL
 * with the requisition key to find an existing allocation row, so an allocation is located by its
 * requisition rather than by the SK on the passed object. Saving either updates that loaded entity
 * or persists the passed one. Fetching copies columns from the first row of a second query into
 * the passed object and returns it. The caller owns the EntityManager and its transaction, and the
 * class is used through one lazily created shared instance.
 */
package com.htc.iia.vehicle.dao.impl;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.vehicle.dao.VehicleAllocationDAO;
import com.htc.iia.vehicle.db.VehicleAllocation;
import com.htc.iia.vehicle.enums.VehicleProcessStatusEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class VehicleAllocationDAOImpl implements VehicleAllocationDAO{

	private static final Logger log = Logger.getInstance(VehicleAllocationDAOImpl.class);

	/**
	 * Shared instance, created by the first getInstance call and returned to every later caller.
	 */
	private static VehicleAllocationDAOImpl instance = null;

	/**
	 * Protected, so same-package code and subclasses can construct it; other callers obtain the
	 * shared instance through getInstance.
	 */
	protected VehicleAllocationDAOImpl() {
	}

	public static VehicleAllocationDAO getInstance() {
		if (instance == null) {
			instance = new VehicleAllocationDAOImpl();
		}
		return instance;
	}

	/**
	 * Upserts an allocation keyed by its requisition. If VehicleAllocationSQL returns a row, the
	 * stored allocation with that row's SK is loaded, updated and merged, and the loaded entity is
	 * returned; otherwise the passed object is persisted, flushed and returned itself. The process
	 * status decides how much is copied: APPROVED copies only the status SK and usage charge, and
	 * any other status copies the full set of trip, vehicle and audit fields.
	 */
	@Override
	public VehicleAllocation saveVehicleAllocationDetails(VehicleProcessStatusEnum vehicleProcessStatusEnum,
			EntityManager entityManager, VehicleAllocation vehicleAllocationDetails) throws Exception {
		
		// The logged value is the allocation SK, while the lookup below is keyed on the
		// requisition SK.
		log.info("AllocationSK--->" + vehicleAllocationDetails.getVehicleAllocationSK());
		HashMap<String, String> param = new HashMap<String, String>();
		// The requisition SK goes in under the parameter name AllocationSK, which
		// VehicleAllocationSQL reads; a null requisition SK becomes the text "null" through
		// String.valueOf.
		param.put("AllocationSK", String.valueOf(vehicleAllocationDetails.getVehicleRequistionSK()));
		ArrayList<?> allocationSK = QueryManager.executeQuery("VehicleAllocationSQL", param);
		// A null or empty result means no allocation exists yet for this requisition, and control
		// goes to the persist branch.
		if (allocationSK != null && allocationSK.size() > 0) {
			ArrayList<?> row = (ArrayList<?>) allocationSK.get(0);
			// The first column of the first row is the allocation SK; it can arrive as any object,
			// so it is turned into a string and parsed, e.g. a numeric 42 becomes "42" and then
			// 42L, while a null cell becomes "null" and makes Long.valueOf throw
			// NumberFormatException.
			Long VehicleAllocationSK = Long.valueOf(String.valueOf(row.get(0)));
			VehicleAllocation vehicleAllocations = null;
			// find returns the managed entity, so the setters below change its persistent state
			// directly.
			vehicleAllocations = entityManager.find(VehicleAllocation.class, VehicleAllocationSK);
			if (VehicleAllocationSK != null) {
				// equals is called on the constant, so a null process status on the input falls to
				// the else branch instead of throwing.
				if (VehicleProcessStatusEnum.APPROVED.equals(vehicleAllocationDetails.getProcessStatus())) {
					// Approval only moves the status and records the usage charge; trip details
					// entered earlier are left as stored.
					vehicleAllocations.setStatusSK(vehicleAllocationDetails.getStatusSK());
					vehicleAllocations.setUsageCharge(vehicleAllocationDetails.getUsageCharge());
				} else {
					// For any other status, the input's trip, vehicle, charge and partner fields
					// replace the stored ones, and the audit fields are stamped.
					vehicleAllocations.setStatusSK(vehicleAllocationDetails.getStatusSK());
					vehicleAllocations.setPassengerAllotedDate(vehicleAllocationDetails.getPassengerAllotedDate());
					vehicleAllocations.setVehicleJsAllottedDate(vehicleAllocationDetails.getVehicleJsAllottedDate());
					vehicleAllocations.setVehicleRequestNo(vehicleAllocationDetails.getVehicleRequestNo());
					vehicleAllocations.setRemarks(vehicleAllocationDetails.getRemarks());
					vehicleAllocations.setDepartureDate(vehicleAllocationDetails.getDepartureDate());
					vehicleAllocations.setDepartureTime(vehicleAllocationDetails.getDepartureTime());
					vehicleAllocations.setDeparturePlace(vehicleAllocationDetails.getDeparturePlace());
					vehicleAllocations.setDestinationPlace(vehicleAllocationDetails.getDestinationPlace());
					vehicleAllocations.setArrivalDate(vehicleAllocationDetails.getArrivalDate());
					vehicleAllocations.setArrivalTime(vehicleAllocationDetails.getArrivalTime());
					vehicleAllocations.setUsageCharge(vehicleAllocationDetails.getUsageCharge());
					vehicleAllocations.setVehicleMasterSK(vehicleAllocationDetails.getVehicleMasterSK());
					// The person name on the input is recorded as the modifying user.
					vehicleAllocations.setUserModified(vehicleAllocationDetails.getPrsName());
					vehicleAllocations.setDateModified(Utilities.getCurrentDateWithoutTime());
					vehicleAllocations.setProcessStatus(vehicleAllocationDetails.getProcessStatus());
					vehicleAllocations.setBusinessPartnerSk(vehicleAllocationDetails.getBusinessPartnerSk());
				}
				// The entity is already managed, so its changes are written when the caller's
				// transaction flushes or commits; the loaded entity is returned, not the input.
				entityManager.merge(vehicleAllocations);
				return vehicleAllocations;

			}

		} else {
			// No allocation was found, so the passed object itself becomes managed and is
			// inserted.
			entityManager.persist(vehicleAllocationDetails);
			// Flushing sends the insert to the database now, so a database error surfaces in this
			// call instead of at commit.
			entityManager.flush();
		}
		return vehicleAllocationDetails;
	}


	/**
	 * Removes the stored allocation with the input's allocation SK; a null SK, or an SK with no
	 * stored row, makes the call do nothing.
	 */
	@Override
	public void deleteVehicleAllocationDetails(EntityManager entityManager, VehicleAllocation vehicleAllocation) {
		log.info("--->" + vehicleAllocation.getVehicleAllocationSK());
		VehicleAllocation vehicleAlocations = vehicleAllocation.getVehicleAllocationSK() == null ? null : entityManager.find(VehicleAllocation.class,vehicleAllocation.getVehicleAllocationSK());
		if (vehicleAlocations != null) {
			entityManager.remove(vehicleAlocations);
		}
	}

	/**
	 * Fills the passed object from the database and returns that same object. VehicleAllocationSQL
	 * runs first to learn the allocation SK for the requisition. A null allocation SK on the input
	 * then selects VehicleAllocationFetchSQL, and a set one selects
	 * VehicleAllocationFetchLogicSQL. Only the first row of the chosen query is read; when it has
	 * no rows, the object comes back with at most its allocation SK changed.
	 */
	@Override
	public VehicleAllocation fetchVehicleAllocationDetails(EntityManager entityManager,
			VehicleAllocation vehicleAllocation) throws Exception {
		log.info("AllocationSK--->" + vehicleAllocation.getVehicleAllocationSK());
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("AllocationSK", String.valueOf(vehicleAllocation.getVehicleRequistionSK()));
		ArrayList allocationSK = QueryManager.executeQuery("VehicleAllocationSQL", param);
		
		// The two branches read the same column positions for most fields, but only the second
		// reads the registration number, process status, partner, vehicle master and travels name,
		// and the person name comes from column 27 here against 28 there.
		if (vehicleAllocation.getVehicleAllocationSK() == null) {
			ArrayList allocations = QueryManager.executeQuery("VehicleAllocationFetchSQL", param);
			if (allocationSK != null && allocationSK.size() > 0) {
				ArrayList<?> row = (ArrayList<?>) allocationSK.get(0);
				// The allocation SK from the first query is written onto the input, so the caller
				// receives it even though this branch was taken because it was missing.
				vehicleAllocation.setVehicleAllocationSK(Long.valueOf(String.valueOf(row.get(0))));
			}
			if (allocations != null && allocations.size() > 0) {
			ArrayList<?> row = (ArrayList<?>) allocations.get(0);
				vehicleAllocation.setPurpose(String.valueOf(row.get(1)));
				vehicleAllocation.setNoOfPassengers(String.valueOf(row.get(2)));
				// A null cell is first turned into the string "null" by String.valueOf, and that
				// string is what Utilities.isNull checks; the trip type is set only when the check
				// reports false.
				if (!Utilities.isNull(String.valueOf(row.get(3)))) {
					vehicleAllocation.setTripType(String.valueOf(row.get(3)));
				}

				// Fields copied with plain String.valueOf, like this one, receive the text "null"
				// for a null cell, unlike the fields below that test row.get for null first.
				vehicleAllocation.setSpecialInstructions(String.valueOf(row.get(4)));
				vehicleAllocation.setDeparturePlace(String.valueOf(row.get(5)));
				vehicleAllocation.setDepartureDateForSearch(String.valueOf(row.get(6)));
				vehicleAllocation.setDepartureTime(String.valueOf(row.get(7)));
				if (!Utilities.isNull(String.valueOf(row.get(8)))) {
					vehicleAllocation.setArrivalTime(String.valueOf(row.get(8)));
				}
				// A null mileage becomes BigDecimal 0.0 (parsed from "0.0", scale 1) rather than
				// null, while a cell holding 1520.5 gives BigDecimal 1520.5.
				if (row.get(9) == null) {
					vehicleAllocation.setEndMileage(new BigDecimal(String.valueOf(0.0)));
				} else {
					vehicleAllocation.setEndMileage(new BigDecimal(String.valueOf(row.get(9))));
				}
				// Columns 0, 10, 16, 17, 19, 25 and 26 are not read by this branch.
				vehicleAllocation.setDestinationPlace(String.valueOf(row.get(11)));
				vehicleAllocation.setArrivalDateForSearch(String.valueOf(row.get(18)));
				if (row.get(12) == null) {
					vehicleAllocation.setStartMileage(new BigDecimal(String.valueOf(0.0)));
				} else {
					vehicleAllocation.setStartMileage(new BigDecimal(String.valueOf(row.get(12))));
				}
				vehicleAllocation.setTxtEmployee(String.valueOf(row.get(13)));
				vehicleAllocation.setTxtDesignation(String.valueOf(row.get(14)));
				vehicleAllocation.setTxtDepartment(String.valueOf(row.get(15)));
				vehicleAllocation.setPrsName(String.valueOf(row.get(27)));
				if (row.get(24) == null) {
					vehicleAllocation.setUsageCharge(new BigDecimal(String.valueOf(0.0)));
				} else {

					vehicleAllocation.setUsageCharge(new BigDecimal(String.valueOf(row.get(24))));
				}
				if (row.get(23) == null) {
					// Null remarks and a null request number default to a single space, while a
					// null JS allotted date defaults to the empty string and a null status to 0L.
					vehicleAllocation.setRemarks(String.valueOf(" "));
				} else {
					vehicleAllocation.setRemarks(String.valueOf(row.get(23)));
				}
				if (row.get(21) == null) {
					vehicleAllocation.setVehicleRequestNo(String.valueOf(" "));
				} else {
					vehicleAllocation.setVehicleRequestNo(String.valueOf(row.get(21)));
				}
				if (row.get(20) == null) {
					vehicleAllocation.setStatusSK(0L);
				} else {
					vehicleAllocation.setStatusSK(Long.valueOf(String.valueOf(row.get(20))));
				}
				if (row.get(22) == null) {
					vehicleAllocation.setVehicleJsAllottedDate("");
				} else {
					vehicleAllocation.setVehicleJsAllottedDate(String.valueOf(row.get(22)));
				}
			}
			return vehicleAllocation;		
		} else {
			// This branch is taken when the caller already holds an allocation SK, yet param still
			// carries only the requisition SK.
			ArrayList allocations = QueryManager.executeQuery("VehicleAllocationFetchLogicSQL", param);
			if (allocationSK != null && allocationSK.size() > 0) {
				ArrayList<?> row = (ArrayList<?>) allocationSK.get(0);
				vehicleAllocation.setVehicleAllocationSK(Long.valueOf(String.valueOf(row.get(0))));
			}		
			System.out.print(allocations);
			if (allocations != null && allocations.size() > 0) {
				ArrayList<?> row = (ArrayList<?>) allocations.get(0);
				
				// Column 0 holds the registration number in this query, whereas the other branch
				// does not read it.
				vehicleAllocation.setVehicleRegNo(String.valueOf(row.get(0)));
				vehicleAllocation.setPurpose(String.valueOf(row.get(1)));
				vehicleAllocation.setNoOfPassengers(String.valueOf(row.get(2)));
				if (!Utilities.isNull(String.valueOf(row.get(3)))) {
					vehicleAllocation.setTripType(String.valueOf(row.get(3)));
				}

				vehicleAllocation.setSpecialInstructions(String.valueOf(row.get(4)));
				vehicleAllocation.setDeparturePlace(String.valueOf(row.get(5)));
				vehicleAllocation.setDepartureDateForSearch(String.valueOf(row.get(6)));
				vehicleAllocation.setDepartureTime(String.valueOf(row.get(7)));
				if (!Utilities.isNull(String.valueOf(row.get(8)))) {
					vehicleAllocation.setArrivalTime(String.valueOf(row.get(8)));
				}
				if (row.get(9) == null) {
					vehicleAllocation.setEndMileage(new BigDecimal(String.valueOf(0.0)));
				} else {
					vehicleAllocation.setEndMileage(new BigDecimal(String.valueOf(row.get(9))));
				}
				vehicleAllocation.setDestinationPlace(String.valueOf(row.get(11)));
				vehicleAllocation.setArrivalDateForSearch(String.valueOf(row.get(18)));
				if (row.get(12) == null) {
					vehicleAllocation.setStartMileage(new BigDecimal(String.valueOf(0.0)));
				} else {
					vehicleAllocation.setStartMileage(new BigDecimal(String.valueOf(row.get(12))));
				}
				vehicleAllocation.setTxtEmployee(String.valueOf(row.get(13)));
				vehicleAllocation.setTxtDesignation(String.valueOf(row.get(14)));
				vehicleAllocation.setTxtDepartment(String.valueOf(row.get(15)));
				// The person name comes from column 28 in this query, and column 27 is read below
				// as the process status text.
				vehicleAllocation.setPrsName(String.valueOf(row.get(28)));
				if (row.get(24) == null) {
					vehicleAllocation.setUsageCharge(new BigDecimal(String.valueOf(0.0)));
				} else {

					vehicleAllocation.setUsageCharge(new BigDecimal(String.valueOf(row.get(24))));
				}
				if (row.get(23) == null) {
					vehicleAllocation.setRemarks(String.valueOf(" "));
				} else {
					vehicleAllocation.setRemarks(String.valueOf(row.get(23)));
				}
				if (row.get(21) == null) {
					vehicleAllocation.setVehicleRequestNo(String.valueOf(" "));
				} else {
					vehicleAllocation.setVehicleRequestNo(String.valueOf(row.get(21)));
				}
				if (row.get(20) == null) {
					vehicleAllocation.setStatusSK(0L);
				} else {
					vehicleAllocation.setStatusSK(Long.valueOf(String.valueOf(row.get(20))));
				}
				if (row.get(22) == null) {
					vehicleAllocation.setVehicleJsAllottedDate("");
				} else {
					vehicleAllocation.setVehicleJsAllottedDate(String.valueOf(row.get(22)));
				}
				if (row.get(27) == null) {
					// A null process status is shown as Draft.
					vehicleAllocation.setTxtProcessStatus("Draft");
				} else {
					vehicleAllocation.setTxtProcessStatus(String.valueOf(row.get(27)));
				}
				// Partner, vehicle master and travels name are set only when their string form
				// passes Utilities.isNull; a non-numeric partner or master value makes
				// Long.valueOf throw NumberFormatException.
				if (!Utilities.isNull(String.valueOf(row.get(29)))) {
					vehicleAllocation.setBusinessPartnerSk(Long.valueOf(String.valueOf(row.get(29))));
					log.info("bp partner sk"+vehicleAllocation.getBusinessPartnerSk());
				}
				if (!Utilities.isNull(String.valueOf(row.get(19)))) {
					vehicleAllocation.setVehicleMasterSK(Long.valueOf(String.valueOf(row.get(19))));
					log.info("vehicle master sk"+vehicleAllocation.getVehicleMasterSK());
				}
				if(!Utilities.isNull(String.valueOf(row.get(30)))) {
					vehicleAllocation.setTravelsName(String.valueOf(row.get(30)));
					log.info("bp partner sk"+vehicleAllocation.getBusinessPartnerSk());
					
				}
			}
			return vehicleAllocation;
		}
	}

	/**
	 * Reports whether IsVehicleSQL returns at least one row for the input's primary role; a null
	 * or empty result gives false.
	 */
	@Override
	public Boolean IsVehicleAdmin(EntityManager entityManager, VehicleAllocation vehicleAllocation)
			throws Exception {
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("primaryRole", vehicleAllocation.getPrimaryRole());
		ArrayList vehicleAdmin = QueryManager.executeQuery("IsVehicleSQL", param);
		if (vehicleAdmin != null && vehicleAdmin.size() > 0) {
			return true;
		}
		return false;
	}

	/**
	 * Loads the allocation whose primary key is documentSK; JPA find returns null when none
	 * exists.
	 */
	@Override
	public VehicleAllocation fetchVehicleAllocationDetail(EntityManager entityManager, Long documentSK) throws Exception {
		VehicleAllocation vehicleAllocations = entityManager.find(VehicleAllocation.class, documentSK);
		return vehicleAllocations;
	}

	/** For Approved Vehicle Allocation Details **/
	@Override
	public VehicleAllocation saveVehicleApprovedAllocationDetails(EntityManager entityManager,
			VehicleAllocation vehicleAllocationDetails) throws Exception {
		return null;
	}
}
