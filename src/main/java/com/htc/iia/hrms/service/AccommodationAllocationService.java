/*
 * Handles accommodation allocation work: fetching request and charge details, saving, cancelling,
 * updating and deleting allocations, recording check-out, requesting an advance and validating
 * rooms. Every public method first gets a session object through
 * getAccommodationAllocationSession, passes its arguments on unchanged and returns whatever the
 * session returns. No state is kept between calls apart from the lazily created singleton. No call
 * order is enforced at this layer.
 */
package com.htc.iia.hrms.service;

import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.hrms.bo.AccommodationAllocationSession;
import com.htc.iia.hrms.db.AccommodationAllocation;
import com.htc.iia.hrms.vo.AllocationFieldsVO;

public class AccommodationAllocationService {

	final static Logger log = Logger.getInstance(AccommodationAllocationService.class);
	/**
	 * Stays null until the first getInstance call creates it; later calls return the same object.
	 */
	private static AccommodationAllocationService instance = null;
	
	/**
	 * The private constructor makes getInstance the only way to obtain an instance.
	 */
	private AccommodationAllocationService() {};

	public static AccommodationAllocationService getInstance() {
		if (instance == null) {
			instance = new AccommodationAllocationService();
		}
		return instance;
	}

	// finds RequestDetails by ID
	public AllocationFieldsVO fetchAccommodationRequestByID(Long requestID,Long employeeID,Long allocationID,String adminCompanyID,String visitorID,String visitorIDSearch) 
			throws Exception {
		// All six identifiers go to the session in the same order. Nulls are passed on as given,
		// and the session decides what each combination of keys selects.
		return this.getAccommodationAllocationSession().findAccommodationAllocationDetailsByID(requestID,employeeID,allocationID,adminCompanyID,visitorID,visitorIDSearch);
	} // end of fetchAccommodationRequestByID

	/**
	 * Charges are keyed by allocation here, while fetchChargesAfterSave keys them by accommodation
	 * type. Both pass depth through as a string.
	 */
	public AllocationFieldsVO fetchCharges(Long employeeID,Long allocationID,String visitorID,String depth) throws Exception {
		return this.getAccommodationAllocationSession().findCharges(employeeID,allocationID,visitorID,depth);
	} // end of fetchCharges
	
	public AllocationFieldsVO fetchChargesAfterSave(Long employeeID,Long accommodationTypeID,String visitorID,String depth) throws Exception {

		return this.getAccommodationAllocationSession().fetchChargesAfterSave(employeeID,accommodationTypeID,visitorID,depth);
	} // end of fetchChargesAfterSave
	
	// saves a allocation
	public AllocationFieldsVO save(AccommodationAllocation accommodationAllocation, UserProfile up) 
			throws Exception {
		AllocationFieldsVO allocationVO = new AllocationFieldsVO();
		// The caller receives the VO produced by the session, which is built from the allocation
		// and the user profile.
		allocationVO = this.getAccommodationAllocationSession().save(accommodationAllocation, up);
		return allocationVO;
	} // end of save

	// cancels an allocation
	public AllocationFieldsVO cancelAllocation(String accommodationAllocationSK, String userSK, UserProfile up)
			throws Exception {
		// The allocation and user keys arrive here as strings, unlike the Long keys used by delete
		// and fetchCheckOut.
		AllocationFieldsVO fieldVO = this.getAccommodationAllocationSession().cancelAllocation(accommodationAllocationSK, userSK, up);
		return fieldVO;
	}

	// saves the checkout details
	public AccommodationAllocation saveCheckOut(AccommodationAllocation aa) throws Exception {

		// The parameter is reassigned to the session's return value, so callers should use the
		// returned allocation rather than the object they passed in.
		aa = this.getAccommodationAllocationSession().saveCheckOut(aa);
		return aa;
	}

	// To fetch check out details
	public AccommodationAllocation fetchCheckOut(Long allocationSK) throws Exception {
		AccommodationAllocation accommodationAllocation = new AccommodationAllocation();
		accommodationAllocation = this.getAccommodationAllocationSession().fetchCheckOut(allocationSK);
		return accommodationAllocation;
	}
	
	// deletes the allocation
	public void delete(Long accommodationAllocationSK) throws Exception {
		this.getAccommodationAllocationSession().delete(accommodationAllocationSK);
	} // end of delete
	
	// to get session bean refrence
	private AccommodationAllocationSession getAccommodationAllocationSession() throws LookupException {
		AccommodationAllocationSession session = null;
		session = (AccommodationAllocationSession) ContextWrapper
		.lookup("ebap/AccommodationAllocationSessionBean/remote");
		return session;
	}// end of getAccommodationAllocationSession().

	public AllocationFieldsVO updateAllocation(AccommodationAllocation accommodationAllocation) throws Exception {
		return this.getAccommodationAllocationSession().updateAllocation(accommodationAllocation);
	} // End of updateAllocation

	public void requestForAdvance(FinanceTransaction transaction)throws Exception {
		this.getAccommodationAllocationSession().requestForAdvance(transaction);
		
	} // End of requestForAdvance

	public String validateRooms(AccommodationAllocation savedAllocation) throws Exception {

		// The String result comes straight from the session, and this method does not interpret
		// it.
		return  this.getAccommodationAllocationSession().validateRooms(savedAllocation);
		
	} // End of ValidateRooms
} // end of  com.htc.iia.hrms.service.AccommodationAllocationService
