/*
 * Remote EJB contract for accommodation allocation. It covers finding allocation details and
 * charges, saving, updating, cancelling and deleting an allocation, the check-out record, a
 * finance advance request and room validation. Most reads and writes return an AllocationFieldsVO
 * for the caller to display.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.hrms.db.AccommodationAllocation;
import com.htc.iia.hrms.vo.AllocationFieldsVO;

import javax.ejb.Remote;

@Remote
public interface AccommodationAllocationSession {

	/**
	 * The key and company arguments are passed on unchanged to the allocation logic.
	 * updateAllocation calls this to return refreshed details.
	 */
	public AllocationFieldsVO findAccommodationAllocationDetailsByID(
			Long requestID, Long employeeID, Long allocationID,
			String companyID, String roomTypeSK, String visitorSK)
			throws Exception;

	public AllocationFieldsVO findCharges(Long allocationID,
			Long accommodationTypeID, String roomTypeSK, String visitorSK)
			throws Exception;

	/**
	 * On failure the implementing bean marks the transaction rollback-only before rethrowing.
	 */
	public AllocationFieldsVO save(AccommodationAllocation accommodationAllocation, UserProfile userProfil)
			throws Exception;
	
	/**
	 * The allocation key and room type key are strings here, unlike the Long keys elsewhere in
	 * this interface.
	 */
	public AllocationFieldsVO cancelAllocation(String accommodationAllocationSK ,String roomTypeSK, UserProfile userProfil) throws Exception;

	public AccommodationAllocation saveCheckOut(AccommodationAllocation accommodationAllocation) throws Exception;
	
	public AccommodationAllocation fetchCheckOut(Long allocationSK) throws Exception;
	public void delete(Long accommodationAllocationID)throws Exception;
	/**
	 * Returns the allocation's details re-read after the update is flushed.
	 */
	public AllocationFieldsVO updateAllocation(AccommodationAllocation accommodationAllocation) throws Exception;
	public void requestForAdvance(FinanceTransaction financeTransaction)throws Exception;
	
	public String validateRooms(AccommodationAllocation allocation)throws Exception;
	/**
	 * Fetches the charges of an already saved accommodation allocation.
	 */
	public AllocationFieldsVO fetchChargesAfterSave(Long allocationID,
			Long accommodationTypeID, String roomTypeSK, String visitorSK)
			throws Exception;
	
}
